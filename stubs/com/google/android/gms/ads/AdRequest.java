// Stand-in for Google Mobile Ads' AdRequest (built from its keyword set).
package com.google.android.gms.ads;

import request.KeywordList;

public class AdRequest {

    public final KeywordList keywords;

    public AdRequest(KeywordList keywords) {
        this.keywords = keywords;
    }
}
