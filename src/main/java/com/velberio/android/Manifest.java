/*
 * Holds the app's custom permission name as a string constant.
 */
package com.velberio.android;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.BIM.trinidadexpress.permission.MAPS_RECEIVE";
    }
}
