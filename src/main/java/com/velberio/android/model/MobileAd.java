/*
 * Mutable holder for one ad's HTML, which BimFeedItemDetailActivity loads into its WebView.
 */
package com.velberio.android.model;

/**
 * A fetched banner ad: the HTML to show, null when the ad server gave none.
 */
public class MobileAd {
    private String mAdHTML;

    public String getAdHTML() {
        return mAdHTML;
    }

    public void setAdHTML(String adHTML) {
        mAdHTML = adHTML;
    }
}
