/*
 * Stand-in for Google Analytics v3's MapBuilder, which no registry serves. Only the members the
 * app calls: it builds the parameters of a hit.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> mParams = new HashMap<String, String>();

    /**
     * A screen view hit; the screen's name is the tracker's "&cd" field.
     */
    public static MapBuilder createAppView() {
        MapBuilder builder = new MapBuilder();
        builder.mParams.put("&t", "appview");
        return builder;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(mParams);
    }
}
