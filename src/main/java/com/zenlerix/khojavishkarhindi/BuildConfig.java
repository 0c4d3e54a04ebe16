package com.zenlerix.khojavishkarhindi;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zenlerix.khojavishkarhindi";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "4.9";
    public static final int VERSION_CODE = 40;
}
