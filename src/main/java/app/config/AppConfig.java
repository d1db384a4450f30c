/*
 * Holds fixed build constants: the application id, debug flag, build type, version code and
 * version name.
 */
package app.config;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.common.core";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
