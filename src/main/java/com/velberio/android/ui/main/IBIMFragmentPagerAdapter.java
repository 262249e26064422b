/*
 * Per-page data BaseMainActivity reads on each tab selection: title, ad category and live stream
 * visibility.
 */
package com.velberio.android.ui.main;

public interface IBIMFragmentPagerAdapter
{
    int getPageIconId(int position);

    CharSequence getPageTitle(int position);

    boolean isLiveStreamingVisible(int position);

    String getAdCategory(int position);

}
