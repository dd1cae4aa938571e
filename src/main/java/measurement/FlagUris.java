package measurement;

import android.net.Uri;

/** The content URI of a package's flags in the phenotype provider. */
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri build(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
