package com.mbridge.msdk.foundation.same.b;

import java.io.File;

/** Stand-in for the Mintegral SDK (not served): the folder of each kind, under the temp folder. */
public final class e_2 {
    private e_2() {
    }

    public static String b(c_2 kind) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "mbridge/" + kind.name().toLowerCase());
        dir.mkdirs();
        return dir.getPath();
    }
}
