package com.mbridge.msdk.foundation.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for the Mintegral SDK (not served): writes bytes to a file. */
public final class o_2 {
    private o_2() {
    }

    public static void a(byte[] bytes, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
