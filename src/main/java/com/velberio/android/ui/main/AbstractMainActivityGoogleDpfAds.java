/*
 * Ad base for main activities that adds no ad behaviour: onCreate only calls BaseMainActivity's,
 * setupAdView is empty, and updateBannerAd is left to subclasses.
 */
package com.velberio.android.ui.main;

import android.os.Bundle;
import android.webkit.WebView;

public abstract class AbstractMainActivityGoogleDpfAds extends BaseMainActivity
{
    private static final String TAG = AbstractMainActivityGoogleDpfAds.class.getSimpleName();

    // ad stuff
    private String bannerAdHtml;

    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


    }

    public void setupAdView()
    {
    }
}
