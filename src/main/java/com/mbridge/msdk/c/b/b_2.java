package com.mbridge.msdk.c.b;

/** The web environment check whose runnable b_2$2 stores its script on disk. */
final class b_2 {
    static String d() {
        return "WebEnvCheck";
    }
}
