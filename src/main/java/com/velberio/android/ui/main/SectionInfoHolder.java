/*
 * Mutable bean describing one section of the main activity: its TabType, icon and title resource
 * ids, URL, ad and tracking categories, items shown count, and menu and live stream flags. Setters
 * store values without checks, so unset fields read as null, 0 or false.
 */
package com.velberio.android.ui.main;

public class SectionInfoHolder
{
    private BaseMainActivity.TabType mTabType;
    /**
     * Plain int with no range check; a zero or negative count is stored as given.
     */
    private int mItemsShownCount;
    /**
     * A value of 0 means no resource has been set, since Android never assigns 0 as a resource id.
     */
    private int mIconResId;
    private int mTitleResId;
    private String mUrl;
    private String mAdCategory;
    private String mTrackingCategory;
    private boolean mHasOptionsMenu;
    private boolean mIsShowingLiveStreamButton;

    public BaseMainActivity.TabType getTabType()
    {
        return mTabType;
    }

    public void setTabType(BaseMainActivity.TabType tabType)
    {
        mTabType = tabType;
    }

    public int getItemsShownCount()
    {
        return mItemsShownCount;
    }

    public void setItemsShownCount(int itemsShownCount)
    {
        mItemsShownCount = itemsShownCount;
    }

    public int getIconResId()
    {
        return mIconResId;
    }

    public void setIconResId(int iconResId)
    {
        this.mIconResId = iconResId;
    }

    public int getTitleResId()
    {
        return mTitleResId;
    }

    public void setTitleResId(int titleResId)
    {
        this.mTitleResId = titleResId;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public void setUrl(String url)
    {
        this.mUrl = url;
    }

    public String getAdCategory()
    {
        return mAdCategory;
    }

    public void setAdCategory(String adCategory)
    {
        this.mAdCategory = adCategory;
    }

    public String getTrackingCategory()
    {
        return mTrackingCategory;
    }

    public void setTrackingCategory(String trackingCategory)
    {
        this.mTrackingCategory = trackingCategory;
    }

    public boolean getHasOptionsMenu()
    {
        return mHasOptionsMenu;
    }

    public void setHasOptionsMenu(boolean hasOptionsMenu)
    {
        this.mHasOptionsMenu = hasOptionsMenu;
    }

    public boolean isShowingLiveStreamButton()
    {
        return mIsShowingLiveStreamButton;
    }

    public void setShowingLiveStreamButton(boolean isShowingLiveStreamButton)
    {
        this.mIsShowingLiveStreamButton = isShowingLiveStreamButton;
    }
}
