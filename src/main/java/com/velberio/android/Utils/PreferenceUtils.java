/*
 * Static getter and setter pairs over one SharedPreferences file, each pair reading and writing
 * its own key, and each getter returning a fixed default while its key was never written. The
 * handle is a single static field, so init must run before any getter or setter, which would
 * otherwise dereference null. Values written by one launch are read back by the next, as
 * MainActivityTest checks for the UUID.
 */
package com.velberio.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device data kept across launches in the app's SharedPreferences. NewsApplication hands it the
 * Context through init before any activity starts.
 */
public final class PreferenceUtils {
    private static final String PREFERENCES_NAME = "device_data";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LIVE_STREAM_ENABLED = "live_stream_enabled";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_SITE_ID = "site_id";

    /**
     * Shared by every method and set only by init; calling init again replaces it with a handle on
     * the same file.
     */
    private static SharedPreferences sPreferences;

    private PreferenceUtils() {
    }

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * -1 until a latitude is stored.
     */
    public static float getLatitude() {
        return sPreferences.getFloat(KEY_LATITUDE, -1.0F);
    }

    public static void setLatitude(float latitude) {
        // apply updates the in-memory copy at once, so the next getter sees the new value, and
        // writes to disk in the background without reporting failure.
        sPreferences.edit().putFloat(KEY_LATITUDE, latitude).apply();
    }

    /**
     * -1 until a longitude is stored.
     */
    public static float getLongitude() {
        return sPreferences.getFloat(KEY_LONGITUDE, -1.0F);
    }

    public static void setLongitude(float longitude) {
        sPreferences.edit().putFloat(KEY_LONGITUDE, longitude).apply();
    }

    public static boolean getLiveStreamEnabled() {
        // False until a value is stored.
        return sPreferences.getBoolean(KEY_LIVE_STREAM_ENABLED, false);
    }

    public static void setLiveStreamEnabled(boolean liveStreamEnabled) {
        sPreferences.edit().putBoolean(KEY_LIVE_STREAM_ENABLED, liveStreamEnabled).apply();
    }

    /**
     * Null until a UUID is stored.
     */
    public static String getUUID() {
        return sPreferences.getString(KEY_UUID, null);
    }

    public static void setUUID(String uuid) {
        sPreferences.edit().putString(KEY_UUID, uuid).apply();
    }

    public static String getSiteId() {
        // Null until a site id is stored, like getUUID.
        return sPreferences.getString(KEY_SITE_ID, null);
    }

    public static void setSiteId(String siteId) {
        sPreferences.edit().putString(KEY_SITE_ID, siteId).apply();
    }
}
