package assetcore;

import android.content.Context;

import java.io.File;

/** Finds the folder of asset packs kept on the device for local testing, or null when none is. */
public final class ContextLookup {
    private ContextLookup() {
    }

    public static File find(Context context) {
        File dir = context.getExternalFilesDir("local_testing");
        return dir != null && dir.isDirectory() ? dir : null;
    }
}
