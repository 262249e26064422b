/*
 * Stand-in for Google Analytics v3's EasyTracker, which no registry serves. Only the members the
 * app calls. It sends nothing over the network: it keeps every hit it was sent, with the fields set
 * before it, so that they can be read back.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyTracker {
    private static EasyTracker sInstance;

    private final Map<String, String> mFields = new HashMap<String, String>();
    private final List<Map<String, String>> mSentHits = new ArrayList<Map<String, String>>();

    private EasyTracker() {
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EasyTracker();
        }
        return sInstance;
    }

    /**
     * Sends a screen view named after the activity, as automatic activity tracking does.
     */
    public void activityStart(Activity activity) {
        set("&cd", activity.getClass().getCanonicalName());
        send(MapBuilder.createAppView().build());
    }

    /**
     * The real tracker dispatches its queued hits here. This one keeps them, so nothing is left to do.
     */
    public void activityStop(Activity activity) {
    }

    /**
     * Sets a field that every following hit carries.
     */
    public void set(String key, String value) {
        mFields.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(mFields);
        hit.putAll(params);
        mSentHits.add(hit);
    }

    /**
     * The library's EasyTracker has no such method. This returns the live list that send appends
     * to, so it grows with each later hit.
     */
    public List<Map<String, String>> getSentHits() {
        return mSentHits;
    }
}
