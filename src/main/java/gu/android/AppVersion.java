/*
 * Holds build version fields as public, non-final static values.
 */
package gu.android;

public final class AppVersion {

    public static int versionCode = 10004;
    public static String versionName = "1.0.4";
    public static String vid = "48ml";
    public static long time = 1753863979616l;
}
