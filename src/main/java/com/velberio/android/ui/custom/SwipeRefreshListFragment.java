/*
 * Wraps the view built by ListFragment.onCreateView in a SwipeRefreshLayout made in code and
 * returns the wrapper as the fragment's view. setOnRefreshListener and setRefreshing forward to
 * that layout, so they work only after onCreateView has run; before it the field is null.
 */
package com.velberio.android.ui.custom;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ListFragment whose view sits inside a SwipeRefreshLayout, so that pulling the list down
 * refreshes it.
 */
public class SwipeRefreshListFragment extends ListFragment {

    /**
     * Set in onCreateView and replaced each time the view is recreated.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View listFragmentView = super.onCreateView(inflater, container, savedInstanceState);

        mSwipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext()) {
            // The layout's child is the ListFragment's container, which never scrolls itself.
            // Pulling down refreshes only when the list stands at its top.
            @Override
            public boolean canChildScrollUp() {
                // Direction -1 asks about scrolling toward the top; getListView is the enclosing
                // fragment's list.
                return ViewCompat.canScrollVertically(getListView(), -1);
            }
        };
        // MATCH_PARENT both ways so the list fills the refresh layout.
        mSwipeRefreshLayout.addView(listFragmentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return mSwipeRefreshLayout;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }
}
