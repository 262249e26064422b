/*
 * Shows a fetched banner ad in a WebView. updateBannerAd starts a BIMMobileAdFetcher with this
 * activity as listener, and onTaskComplete stores the returned HTML and loads it into the same
 * view. Links the ad opens are sent to displayBannerAd. BaseMainActivity drives the requests: it
 * calls setupAdView from onCreate, then setupAdView and updateBannerAd with the page's category on
 * each tab selection.
 */
package com.velberio.android.ui.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velberio.android.async.AsyncTaskCompleteListener;
import com.velberio.android.async.BIMMobileAdFetcher;
import com.velberio.android.model.MobileAd;

public abstract class AbstractMainActivityBimAds extends BaseMainActivity implements AsyncTaskCompleteListener<MobileAd>
{
    private static final String TAG = AbstractMainActivityBimAds.class.getSimpleName();

    // ad stuff
    private String bannerAdHtml;

    /**
     * Null when the layout has no ad view; fetches start only when it is non-null.
     */
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mWebView = (WebView) findViewById(getAdWebViewId());
        if (mWebView != null)
        {
            mWebView.setVisibility(View.VISIBLE);

            // make background transparent so ad will blend in
            mWebView.setBackgroundColor(Color.argb(1, 0, 0, 0));

            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient()
            {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    displayBannerAd(url);
                    // Returning true stops the WebView from navigating, so the ad stays on screen
                    // while the link opens outside it.
                    return true;
                }
            });
        }

    }

    /**
     * load up banner ad html
     */
    public void onTaskComplete(MobileAd aMobileAd)
    {
        bannerAdHtml = aMobileAd.getAdHTML();
        placeBannerAd();
    }

    protected void setupAdView()
    {
        // Looked up again because BaseMainActivity calls this from its own onCreate, before this
        // class's onCreate body has assigned mWebView.
        mWebView = (WebView) findViewById(getAdWebViewId());

        String category = "News"; // defaults to news
        updateBannerAd(category);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    public void updateBannerAd(final String category)
    {
        if (mWebView != null)
        {
            mWebView.getSettings().setJavaScriptEnabled(true);

            // user agent string sent along with the ad request
            String userAgent = mWebView.getSettings().getUserAgentString();

            // A new fetcher is made for each request and given this activity, so the ad reaches
            // onTaskComplete; the category and user agent are its two parameters.
            BIMMobileAdFetcher bimMobileAdFetcher = new BIMMobileAdFetcher(this);
            bimMobileAdFetcher.execute(category, userAgent);
        }

    }

    private void placeBannerAd()
    {
        String mime = "text/html";
        String encoding = "utf-8";

        mWebView.loadDataWithBaseURL(null, bannerAdHtml, mime, encoding, null);
    }

    private void displayBannerAd(String url)
    {
        if (url.startsWith("market://"))
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // no store app on the device to open the link
            }
        }
        else
        {
            try
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
            catch (Exception e)
            {
                // ignore failures to open the ad link
            }

            // fade transition animation to indicate that we are switching pages
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public abstract int getAdWebViewId();

}
