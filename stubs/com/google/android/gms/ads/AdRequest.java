// Stand-in for Google Mobile Ads' AdRequest (built from its keyword set, which the stand-in ad server does not read).
package com.google.android.gms.ads;

import request.KeywordList;

public class AdRequest {

    public AdRequest(KeywordList keywords) {
    }
}
