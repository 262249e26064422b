/*
 * Checks MainActivity's ad banner against the ad endpoint that StandInServer answers. It covers
 * the request a tab selection sends, the HTML wrapped around the reply, the requests sent at first
 * launch, and how the ad WebView's client hands links to other apps. The server echoes category
 * and site_id into the ad text, so the text shows which request produced it.
 */
package com.velberio.android.ui.main;

import static com.velberio.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velberio.android.AppTestSupport.StandInServerRule;
import com.velberio.android.MainActivity;
import com.velberio.android.R;
import com.velberio.android.Utils.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbstractMainActivityBimAdsTest {
    @Rule
    public final StandInServerRule mServer = new StandInServerRule();

    @Test
    public void selectingATabShowsAnAdOfItsCategory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final WebView adWebView = (WebView) activity.findViewById(R.id.adWebView);

        activity.getActionBar().getTabAt(2).select();
        // The wait is for the Business ad itself, because the ad already loaded for the first tab
        // would make the loaded data non-null on its own.
        waitFor(() -> shadowOf(adWebView).getLastLoadDataWithBaseURL() != null
                && shadowOf(adWebView).getLastLoadDataWithBaseURL().data.contains("Ad for Business readers"));

        // The user_id is the value PreferenceUtils holds, and lat and long are 0.0 in this run.
        String request = "https://ads.example/ad_m?site_id=1001&position=Mob_Btm_320x50&user_id="
                + PreferenceUtils.getUUID() + "&category=Business&lat=0.0&long=0.0";
        // The whole request list is the failure message, so a mismatch shows every URL that was
        // asked for.
        assertTrue(mServer.get().getRequests().toString(), mServer.get().getRequests().contains(request));
        String html = shadowOf(adWebView).getLastLoadDataWithBaseURL().data;
        // The reply is wrapped into a full page, which must start with a viewport meta tag and end
        // with the ad's link text and the closing tags.
        assertTrue(html, html.startsWith("<html><head><meta name='viewport'"));
        assertTrue(html, html.contains("site 1001</a></body></html>"));
    }

    @Test
    public void aFirstLaunchSendsTheDeviceDataWithEveryAdRequest() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // At least three ad requests must arrive, and every one must be for the News category with
        // the same user id.
        waitFor(() -> adRequests().size() >= 3);

        String request = "https://ads.example/ad_m?site_id=1001&position=Mob_Btm_320x50&user_id="
                + PreferenceUtils.getUUID() + "&category=News&lat=0.0&long=0.0";
        for (String adRequest : adRequests()) {
            assertEquals(request, adRequest);
        }
    }

    @Test
    public void linksInTheAdOpenOutsideTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView adWebView = (WebView) activity.findViewById(R.id.adWebView);

        for (String url : new String[] {"http://www.example.com/advertiser", "market://details?id=example"}) {
            // A true return means the WebView doesn't load the link itself. Instead, an
            // ACTION_VIEW intent for the same URL is started, for web links and market links
            // alike.
            assertTrue(shadowOf(adWebView).getWebViewClient().shouldOverrideUrlLoading(adWebView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }

        // With no store app on the device, a store link is dropped, not a crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(adWebView).getWebViewClient().shouldOverrideUrlLoading(adWebView, "market://details?id=example"));
    }

    private List<String> adRequests() {
        List<String> adRequests = new ArrayList<String>();
        // The list is copied to an array first, because the server's synchronized list can grow
        // from its own threads while this loop runs.
        for (String request : mServer.get().getRequests().toArray(new String[0])) {
            if (request.startsWith("https://ads.example/")) {
                adRequests.add(request);
            }
        }
        return adRequests;
    }
}
