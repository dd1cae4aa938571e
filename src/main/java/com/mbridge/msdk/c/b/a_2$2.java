/*
 * Runnable that stores the held string as mraid_js.txt inside the directory path returned by e_2.b
 * for c_2.MBRIDGE_OTHER, replacing any earlier file. Any exception is caught and its message
 * logged, so run() never throws.
 */
package com.mbridge.msdk.c.b;

import com.mbridge.msdk.foundation.same.b.c_2;
import com.mbridge.msdk.foundation.same.b.e_2;
import com.mbridge.msdk.foundation.tools.o_2;
import com.mbridge.msdk.foundation.tools.q_2;

import java.io.File;

final class a_2$2 implements Runnable {
    public final a_2 owner;
    public final String content;

    public a_2$2(a_2 owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            final String downloadPath = e_2.b(c_2.MBRIDGE_OTHER);
            final File file = new File(downloadPath,"mraid_js.txt");
            // Any existing file is deleted first, so the file is rebuilt from this content alone.
            if (file.exists()) {
                file.delete();
            }
            // getBytes() uses the platform default charset.
            o_2.a(this.content.getBytes(), file);
        } catch (final Exception ex) {
            q_2.a("MraidJSController", ex.getMessage());
        }
    }
}
