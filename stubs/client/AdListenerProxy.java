// Stand-in for Google Mobile Ads' remote proxy of an AdListener (obfuscated).
package client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerProxy {

    public final AdListener listener;

    public AdListenerProxy(AdListener listener) {
        this.listener = listener;
    }
}
