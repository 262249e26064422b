/*
 * Configures the app's main screen on top of AbstractMainActivityBimAds by supplying its layout,
 * ad view, site id and a fixed set of seven swipeable sections. The inner SectionsPagerAdapter
 * builds one SectionInfoHolder per section in its constructor, and that list's order is both the
 * page order and the tab order. getSectionsPagerAdapter must run before addTabsForSections, which
 * reads the same cached adapter to create one action bar tab per page. Each page's fragment is
 * built from its holder's tab type and settings, and live streaming is switched off for the whole
 * screen.
 */
package com.velberio.android;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velberio.android.Utils.PreferenceUtils;
import com.velberio.android.ui.about.AboutFragment;
import com.velberio.android.ui.contact.ContactFragment;
import com.velberio.android.ui.feed.BIMFeedListFragment;
import com.velberio.android.ui.gasprices.GasPricesListFragment;
import com.velberio.android.ui.main.AbstractMainActivityBimAds;
import com.velberio.android.ui.main.BaseMainActivity;
import com.velberio.android.ui.main.IBIMFragmentPagerAdapter;
import com.velberio.android.ui.main.SectionInfoHolder;
import com.velberio.android.ui.placeholder.BlankFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AbstractMainActivityBimAds {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Stays null until getSectionsPagerAdapter first runs; from then on the same adapter serves
     * both the pager and the tab bar.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter = null;

    @Override
    public int getAdWebViewId() {
        return R.id.adWebView;
    }

    @Override
    protected int getMainActivityLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Live streaming is off for the whole screen, which is why getLiveStreamUrl can return null.
     */
    @Override
    protected boolean isLiveStreamEnabledGlobally() { return false; }

    @Override
    protected String getLiveStreamUrl() {
        return null;
    }

    @Override
    protected String getSiteId() {
        return getString(R.string.site_id);
    }

    @Override
    protected boolean shouldShowHomeIcon() {
        return false;
    }

    /**
     * Created on the first call and cached, so repeated calls return one adapter; creating it runs
     * initializeIconsAndTitles, which reads string resources, so the activity's resources must be
     * usable by then.
     */
    @Override
    protected FragmentPagerAdapter getSectionsPagerAdapter() {
        if (mSectionsPagerAdapter == null) {
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        }

        return mSectionsPagerAdapter;
    }

    /**
     * Reads the field directly rather than calling getSectionsPagerAdapter, so that method must
     * have run first; otherwise mSectionsPagerAdapter is null and the loop throws
     * NullPointerException. Tab i gets page i's title and icon, and the activity itself receives
     * the tab selection callbacks.
     */
    @Override
    protected void addTabsForSections(ActionBar actionBar) {
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(
                    actionBar.newTab()
                    .setText(mSectionsPagerAdapter.getPageTitle(i))
                    .setIcon(mSectionsPagerAdapter.getPageIconId(i))
                    .setTabListener(this));
        }
    }

    /**
     * If either coordinate is still unset, both are reset to 0.0, so a stored one is overwritten
     * too: latitude 10.5 with longitude -1 ends as 0.0 and 0.0. Once neither is -1, the method
     * changes nothing.
     */
    @Override
    protected void storeDefaultLatLong() {
        // -1 marks a coordinate that has not been stored yet
        if (PreferenceUtils.getLongitude() == -1.0F || PreferenceUtils.getLatitude() == -1.0F) {
            PreferenceUtils.setLatitude(0.0F);
            PreferenceUtils.setLongitude(0.0F);
        }
    }

    /**
     * Every position-based method indexes into mTabInfo, so valid positions run from 0 to
     * getCount() - 1 and anything outside that range throws IndexOutOfBoundsException from the
     * list.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter implements IBIMFragmentPagerAdapter {
        /**
         * Filled once in the constructor and not changed afterward, so the page count stays at
         * seven for the adapter's life.
         */
        private List<SectionInfoHolder> mTabInfo = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);

            initializeIconsAndTitles();
        }

        /**
         * Order matters: positions 0 to 6 are News, Sports, Business, Features, Editorial, Contact
         * and About, and that index is what getItem, getPageTitle, getPageIconId and the tab bar
         * all use. The local variable is reused, but a new SectionInfoHolder is created for each
         * section, so every list entry is a separate object.
         */
        private void initializeIconsAndTitles() {
            //News
            SectionInfoHolder sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.BIM_FEED_LIST);
            // Only the feed sections set an item count; it is passed on to the feed fragment in
            // getItem.
            sectionInfoHolder.setItemsShownCount(20);
            sectionInfoHolder.setIconResId(R.drawable.icon_news);
            sectionInfoHolder.setTitleResId(R.string.local_news_tab_title);
            sectionInfoHolder.setUrl(getString(R.string.news_feed_url));
            // Ad and tracking categories are set independently: Sports, Features and Editorial
            // report their own tracking names but share the News ad category.
            sectionInfoHolder.setAdCategory("News");
            sectionInfoHolder.setTrackingCategory("Local News");
            sectionInfoHolder.setHasOptionsMenu(true);
            mTabInfo.add(sectionInfoHolder);

            //Sports
            sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.BIM_FEED_LIST);
            sectionInfoHolder.setItemsShownCount(20);
            sectionInfoHolder.setIconResId(R.drawable.icon_sports);
            sectionInfoHolder.setTitleResId(R.string.sports_tab_title);
            sectionInfoHolder.setUrl(getString(R.string.sports_feed_url));
            sectionInfoHolder.setAdCategory("News");
            sectionInfoHolder.setTrackingCategory("Sports");
            sectionInfoHolder.setHasOptionsMenu(true);
            mTabInfo.add(sectionInfoHolder);

            //Business
            sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.BIM_FEED_LIST);
            sectionInfoHolder.setItemsShownCount(20);
            sectionInfoHolder.setIconResId(R.drawable.icon_business);
            sectionInfoHolder.setTitleResId(R.string.business_tab_title);
            sectionInfoHolder.setUrl(getString(R.string.business_feed_url));
            sectionInfoHolder.setAdCategory("Business");
            sectionInfoHolder.setTrackingCategory("Business");
            sectionInfoHolder.setHasOptionsMenu(true);
            mTabInfo.add(sectionInfoHolder);

            //Features
            sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.BIM_FEED_LIST);
            sectionInfoHolder.setItemsShownCount(20);
            sectionInfoHolder.setIconResId(R.drawable.icon_features);
            sectionInfoHolder.setTitleResId(R.string.features_tab_title);
            sectionInfoHolder.setUrl(getString(R.string.features_feed_url));
            sectionInfoHolder.setAdCategory("News");
            sectionInfoHolder.setTrackingCategory("Features");
            sectionInfoHolder.setHasOptionsMenu(true);
            mTabInfo.add(sectionInfoHolder);

            //Editorial
            sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.BIM_FEED_LIST);
            sectionInfoHolder.setItemsShownCount(20);
            sectionInfoHolder.setIconResId(R.drawable.icon_editorial);
            sectionInfoHolder.setTitleResId(R.string.editorial_tab_title);
            sectionInfoHolder.setUrl(getString(R.string.editorial_feed_url));
            sectionInfoHolder.setAdCategory("News");
            sectionInfoHolder.setTrackingCategory("Editorial");
            sectionInfoHolder.setHasOptionsMenu(true);
            mTabInfo.add(sectionInfoHolder);

            //Contact
            sectionInfoHolder = new SectionInfoHolder();
            // Contact and About carry no feed URL or ad category, explicitly turn off the live
            // stream button and options menu, and set no item count.
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.CONTACT);
            sectionInfoHolder.setIconResId(R.drawable.icon_contact);
            sectionInfoHolder.setTitleResId(R.string.contact_tab_title);
            sectionInfoHolder.setUrl("");
            sectionInfoHolder.setAdCategory("");
            sectionInfoHolder.setTrackingCategory("Contact Us");
            sectionInfoHolder.setHasOptionsMenu(false);
            sectionInfoHolder.setShowingLiveStreamButton(false);
            mTabInfo.add(sectionInfoHolder);

            //About
            sectionInfoHolder = new SectionInfoHolder();
            sectionInfoHolder.setTabType(BaseMainActivity.TabType.ABOUT);
            sectionInfoHolder.setIconResId(R.drawable.icon_about);
            sectionInfoHolder.setTitleResId(R.string.about_tab_title);
            sectionInfoHolder.setUrl("");
            sectionInfoHolder.setAdCategory("");
            sectionInfoHolder.setTrackingCategory("About Us");
            sectionInfoHolder.setHasOptionsMenu(false);
            sectionInfoHolder.setShowingLiveStreamButton(false);
            mTabInfo.add(sectionInfoHolder);
        }

        /**
         * Builds a new fragment from the holder at this position according to its tab type.
         * FragmentPagerAdapter calls this only when it has no fragment already stored for the
         * position, so these settings take effect when a page is first created.
         */
        @Override
        public Fragment getItem(int position) {
            SectionInfoHolder sectionInfoHolder = mTabInfo.get(position);
            Fragment fragment;

            switch (sectionInfoHolder.getTabType()) {
                case BIM_FEED_LIST:
                    // The arguments here run item count, URL, tracking category, ad category;
                    // GasPricesListFragment below takes the ad category before the tracking
                    // category, so keep the order straight when copying fields between cases.
                    fragment = BIMFeedListFragment.newInstance(
                            sectionInfoHolder.getItemsShownCount(),
                            sectionInfoHolder.getUrl(),
                            sectionInfoHolder.getTrackingCategory(),
                            sectionInfoHolder.getAdCategory(),
                            true);
                    break;
                case CONTACT:
                    fragment = ContactFragment.newInstance(false);
                    break;
                case ABOUT:
                    fragment = AboutFragment.newInstance();
                    break;
                case GAS_PRICES:
                    fragment = GasPricesListFragment.newInstance(
                            sectionInfoHolder.getUrl(),
                            sectionInfoHolder.getAdCategory(),
                            sectionInfoHolder.getTrackingCategory(),
                            sectionInfoHolder.getHasOptionsMenu());
                    break;
                // Web view, traffic, weather and any other tab type all get a BlankFragment built
                // from the section's title string and URL.
                case WEB_VIEW_TAB:
                    fragment = BlankFragment.newInstance(getString(sectionInfoHolder.getTitleResId()),
                            sectionInfoHolder.getUrl());
                    break;
                case TRAFFIC:
                    fragment = BlankFragment.newInstance(getString(sectionInfoHolder.getTitleResId()),
                            sectionInfoHolder.getUrl());
                    break;
                case WEATHER:
                    fragment = BlankFragment.newInstance(getString(sectionInfoHolder.getTitleResId()),
                            sectionInfoHolder.getUrl());
                    break;
                default:
                    fragment = BlankFragment.newInstance(getString(sectionInfoHolder.getTitleResId()),
                            sectionInfoHolder.getUrl());
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return mTabInfo.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(mTabInfo.get(position).getTitleResId());
        }

        @Override
        public int getPageIconId(int position) {
            return mTabInfo.get(position).getIconResId();
        }

        @Override
        public String getAdCategory(int position) {
            return mTabInfo.get(position).getAdCategory();
        }

        /**
         * True only when the live stream preference is on and this section also asks for the
         * button; Contact and About set false, so they never show it.
         */
        @Override
        public boolean isLiveStreamingVisible(int position) {
            return PreferenceUtils.getLiveStreamEnabled() && mTabInfo.get(position).isShowingLiveStreamButton();
        }
    }
}
