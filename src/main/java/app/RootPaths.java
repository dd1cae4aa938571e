package app;

/** The directories where a rooted device keeps its su tools; a "magisk" file in one marks root. */
public final class RootPaths {
    public static final String[] paths = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private RootPaths() {
    }
}
