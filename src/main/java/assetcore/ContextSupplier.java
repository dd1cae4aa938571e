package assetcore;

import android.content.Context;

/** A binding that gives the graph's context. */
public interface ContextSupplier {
    Context getContext();
}
