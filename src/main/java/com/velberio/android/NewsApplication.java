/*
 * Passes itself, the application Context, to PreferenceUtils; that Context lives as long as the
 * process, so the preferences handle it opens never outlives its Context.
 */
package com.velberio.android;

import android.app.Application;

import com.velberio.android.Utils.PreferenceUtils;

/**
 * Named in the manifest, so it starts before any activity and hands PreferenceUtils its Context.
 */
public class NewsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.init(this);
    }
}
