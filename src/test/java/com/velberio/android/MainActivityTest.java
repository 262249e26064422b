/*
 * Robolectric tests of MainActivity with StandInServerRule serving the feeds: the tab bar and its
 * sync with the ViewPager, the device data MainActivity stores through PreferenceUtils, the
 * storing of the last known location and the analytics screen views. Each test builds its own
 * activity with setup, and Robolectric gives each test a fresh application, so the preferences
 * start empty every time.
 */
package com.velberio.android;

import static com.velberio.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.velberio.android.AppTestSupport.StandInServerRule;
import com.velberio.android.Utils.PreferenceUtils;
import com.google.analytics.tracking.android.EasyTracker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The rule makes JUnit start the server before and stop it after every test in this class.
     */
    @Rule
    public final StandInServerRule mServer = new StandInServerRule();

    @Test
    public void showsSevenTabsAndFollowsTheSelectedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.fragment_place);

        // Order and text must match the tabs MainActivity adds; the count is checked first so a
        // missing tab fails clearly.
        String[] titles = {"News", "Sports", "Business", "Features", "Editorial", "Contact", "About"};
        assertEquals(titles.length, actionBar.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], actionBar.getTabAt(i).getText());
            assertNotNull(actionBar.getTabAt(i).getIcon());
        }
        assertEquals("News", actionBar.getTitle());

        // Selecting a tab must move the pager and retitle the action bar with that tab's text.
        actionBar.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Business", actionBar.getTitle());

        // swiping to a page selects its tab
        pager.setCurrentItem(4);
        assertEquals(4, actionBar.getSelectedNavigationIndex());
        assertEquals("Editorial", actionBar.getTitle());

        // Checked with the live stream preference left at its default, false.
        assertEquals(View.GONE, activity.findViewById(R.id.liveStreamLayout).getVisibility());
    }

    @Test
    public void keepsTheDeviceDataAcrossLaunches() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Read after setup, so MainActivity must already have stored it during create or resume.
        String uuid = PreferenceUtils.getUUID();
        // The value doubles as the failure message; 32 lowercase hex digits is what
        // ceateDashlessUUID returns.
        assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
        assertEquals("1001", PreferenceUtils.getSiteId());
        // Zero tolerance below means the key holds a stored 0, not the getter's -1 default.
        assertEquals(false, PreferenceUtils.getLiveStreamEnabled());
        // no location was ever known
        assertEquals(0.0F, PreferenceUtils.getLatitude(), 0.0F);
        assertEquals(0.0F, PreferenceUtils.getLongitude(), 0.0F);

        // A second launch must reuse the stored UUID rather than store a new one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(uuid, PreferenceUtils.getUUID());
    }

    @Test
    public void storesTheLastKnownLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(10.65);
        location.setLongitude(-61.5);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Robolectric's shadow makes getLastKnownLocation return this location for the GPS
        // provider.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        Robolectric.buildActivity(MainActivity.class).setup();

        // The tolerance covers narrowing to float, since 10.65 has no exact float value.
        assertEquals(10.65F, PreferenceUtils.getLatitude(), 0.0001F);
        assertEquals(-61.5F, PreferenceUtils.getLongitude(), 0.0001F);
    }

    @Test
    public void sendsTheListScreenViewToAnalytics() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the first list has rows before reading the tracker's hits.
        waitFor(() -> ((ListView) activity.findViewById(android.R.id.list)).getCount() > 0);

        boolean sentActivityStart = false;
        boolean sentNewsList = false;
        // Each hit is a map of field keys; &cd holds the screen name and &t the hit type.
        for (Map<String, String> hit : EasyTracker.getInstance(activity).getSentHits()) {
            // |= keeps a flag true once any hit matches, so the order of hits does not matter.
            sentActivityStart |= "com.velberio.android.MainActivity".equals(hit.get("&cd"));
            // Also requires the app view hit type, the kind MapBuilder.createAppView builds.
            sentNewsList |= "/itemList/Local News".equals(hit.get("&cd")) && "appview".equals(hit.get("&t"));
        }
        assertTrue(sentActivityStart);
        assertTrue(sentNewsList);
    }
}
