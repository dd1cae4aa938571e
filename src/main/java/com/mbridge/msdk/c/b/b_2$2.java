/*
 * Runnable that stores the held string as web_check_env_js_file.txt in the directory from e_2.b
 * for c_2.MBRIDGE_OTHER, deleting an existing copy first.
 */
package com.mbridge.msdk.c.b;

import com.mbridge.msdk.foundation.same.b.c_2;
import com.mbridge.msdk.foundation.same.b.e_2;
import com.mbridge.msdk.foundation.tools.o_2;
import com.mbridge.msdk.foundation.tools.q_2;

import java.io.File;

final class b_2$2 implements Runnable {
    public final b_2 owner;
    public final String content;

    public b_2$2(b_2 owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            final String downloadPath = e_2.b(c_2.MBRIDGE_OTHER);
            final File file = new File(downloadPath,"web_check_env_js_file.txt");
            if (file.exists()) {
                file.delete();
            }
            // getBytes() encodes with the platform default charset before the bytes and target
            // file go to o_2.a.
            o_2.a(this.content.getBytes(), file);
        } catch (final Exception ex) {
            q_2.a(b_2.d(), ex.getMessage());
        }
    }
}
