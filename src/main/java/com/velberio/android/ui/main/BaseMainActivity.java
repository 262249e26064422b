package com.velberio.android.ui.main;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.velberio.android.R;
import com.velberio.android.Utils.PreferenceUtils;
import com.velberio.android.Utils.StringUtils;
import com.velberio.android.ui.video.VideoPlayerActivity;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * <ul>
 * <li/> Displays tabs(ActionBar) for each section of the fragment
 * </ul>
 *
 *
 */
public abstract class BaseMainActivity extends FragmentActivity implements ActionBar.TabListener, LocationListener
{
    private static final String TAG = BaseMainActivity.class.getSimpleName();

    /**
     * Kind of content a section shows, held per section by SectionInfoHolder.
     */
    public enum TabType
    {
        BIM_FEED_LIST, EVENT_FEED_LIST, CONTEST_FEED_LIST, WEATHER, TRAFFIC, GAS_PRICES, WEB_VIEW_TAB, CONTACT, ABOUT
    }

    /**
     * The {@link ViewPager} that will display the sections.
     */
    private ViewPager mViewPager;

    // live stream layout
    private FrameLayout mLiveStreamLayout;

    // location stuff
    private LocationManager mLocationManager;
    private String bestProvider;

    @Override
    public void onStart()
    {
        super.onStart();
        // Paired with activityStop in onStop for analytics.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // start listening for location changes again
        mLocationManager.requestLocationUpdates(bestProvider, 20000, 1, this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // stop listening to location changes to save battery
        mLocationManager.removeUpdates(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must be positive. Otherwise creation aborts before any view is set.
        if (getMainActivityLayoutId() > 0)
        {
            setContentView(getMainActivityLayoutId());
        }
        else
        {
            throw new IllegalArgumentException("need to return valid layout from getMainActivityLayoutId");
        }

        // get reference to mLiveStream layout
        mLiveStreamLayout = (FrameLayout) findViewById(R.id.liveStreamLayout);

        // Set up the action bar.
        final ActionBar actionBar = getActionBar();
        // Assertions are normally off on Android, so a theme without an action bar fails with a
        // NullPointerException on the next call.
        assert actionBar != null;
        if (shouldShowHomeIcon())
        {
            actionBar.setLogo(R.drawable.home_icon);
        }
        else
        {
            // The home button is enabled in both branches.
            actionBar.setHomeButtonEnabled(true);
            actionBar.setLogo(new ColorDrawable(getResources().getColor(R.color.Transparent)));
        }
        actionBar.setHomeButtonEnabled(true);

        // ensure that action bar is displayed on scrollable layouts
        actionBar.show();

        // Tabs mode has to be set before addTabsForSections adds tabs.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.fragment_place);
        // onTabSelected calls getSectionsPagerAdapter again and indexes it by tab position. Tab
        // order and page order must therefore match.
        mViewPager.setAdapter(getSectionsPagerAdapter());

        // When swiping between different sections, select the corresponding tab.
        // We can also use ActionBar.Tab#select() to do this if we have a reference
        // to the Tab.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // This triggers onTabSelected, which sets the pager to this same page, keeping tab
                // and page in step.
                actionBar.setSelectedNavigationItem(position);
            }
        });

        // get references to location manager for updating latitude and longitude
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Define the criteria how to select the location provider -> use default
        Criteria criteria = new Criteria();
        // Empty criteria. false allows a disabled provider, which is why it is checked next.
        bestProvider = mLocationManager.getBestProvider(criteria, false);

        boolean enabled = mLocationManager.isProviderEnabled(bestProvider);
        if (enabled)
        {
            // Get the location from the given provider
            Location location = mLocationManager.getLastKnownLocation(bestProvider);

            if (location != null)
            {
                // Stored as floats, which keep about seven significant digits.
                PreferenceUtils.setLongitude((float) location.getLongitude());
                PreferenceUtils.setLatitude((float) location.getLatitude());
            }
        }

        // get the UUID
        String uuid = PreferenceUtils.getUUID();
        // Created once and persisted, so later launches reuse the same id.
        if (StringUtils.isNullOrEmpty(uuid))
        {
            uuid = StringUtils.ceateDashlessUUID();
            PreferenceUtils.setUUID(uuid);
        }

        // setupAdView comes last, after the UUID and site id are stored.
        PreferenceUtils.setSiteId(getSiteId());
        PreferenceUtils.setLiveStreamEnabled(isLiveStreamEnabledGlobally());
        storeDefaultLatLong();
        // Adding the first tab selects it. With this activity as listener, onTabSelected and the
        // ad calls run here, after the location, UUID and site id above are stored.
        addTabsForSections(actionBar);
        setupAdView();
    }

    // location stuff
    @Override
    public void onLocationChanged(Location location)
    {
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
    {
        int position = tab.getPosition();
        // When the given tab is selected, switch to the corresponding page in the ViewPager.
        mViewPager.setCurrentItem(position);
        // Runs on every tab selection. With the BIM ad base this requests a "News" ad, and
        // updateBannerAd below requests the page's own category.
        setupAdView();

        FragmentPagerAdapter sectionsPagerAdapter = getSectionsPagerAdapter();
        // Adapters without this interface get no title, page ad category or live stream change.
        if (sectionsPagerAdapter instanceof IBIMFragmentPagerAdapter)
        {
            IBIMFragmentPagerAdapter bimPagerAdapter = (IBIMFragmentPagerAdapter) sectionsPagerAdapter;

            // get the ad category for this page
            String category = bimPagerAdapter.getAdCategory(position);

            updateBannerAd(category);

            assert getActionBar() != null;
            getActionBar().setTitle(bimPagerAdapter.getPageTitle(position));

            // do we have a livestream to show?
            boolean showLiveStreaming = bimPagerAdapter.isLiveStreamingVisible(position);

            // show the live stream button only when enabled for the page and globally
            if (showLiveStreaming && isLiveStreamEnabledGlobally())
            {
                // display live stream layout
                mLiveStreamLayout.setVisibility(View.VISIBLE);

                // The listener is replaced each time. The stream URL is read when the button is
                // clicked, not now.
                ImageButton btnLiveStream = (ImageButton) findViewById(R.id.btnLiveStream);
                btnLiveStream.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        Intent videoPlayerIntent = new Intent(BaseMainActivity.this, VideoPlayerActivity.class);
                        videoPlayerIntent.putExtra("ARG_VIDEO_URL", getLiveStreamUrl());
                        startActivity(videoPlayerIntent);

                        // fade transition animation to indicate that we are switching pages
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
            }
            else
            {
                mLiveStreamLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
    {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
    {
    }

    /**
     * Must return a positive layout id, or onCreate throws IllegalArgumentException.
     */
    protected abstract int getMainActivityLayoutId();

    protected abstract FragmentPagerAdapter getSectionsPagerAdapter();

    protected abstract void addTabsForSections(ActionBar actionBar);

    protected abstract boolean shouldShowHomeIcon();

    protected abstract String getLiveStreamUrl();

    protected abstract boolean isLiveStreamEnabledGlobally();

    /**
     * Called from onCreate and on every tab selection.
     */
    protected abstract void setupAdView();

    protected abstract void storeDefaultLatLong();

    protected abstract String getSiteId();

    protected abstract void updateBannerAd(final String category);

}
