package com.velberio.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.BIM.trinidadexpress";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "trinidadExpress";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "3.00";
}
