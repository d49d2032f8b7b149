package com.game.tg.syll.mi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.game.tg.syll.mi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 110;
    public static final String VERSION_NAME = "1.1.0";
    // Field from build type: release
    public static final String COMPANY_NAME = "Example Games Studio";
    // Field from build type: release
    public static final String COMPANY_EMAIL = "";
    // Field from build type: release
    public static final long BUILD_TIMESTAMP = 1739808000000L;
}
