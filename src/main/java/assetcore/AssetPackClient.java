/*
 * Holds the context, pack store and downloader that back this AssetPackService, each given once at
 * construction and never changed here.
 */
package assetcore;

import android.content.Context;

import com.google.android.play.core.assetpacks.k_2;

/** The asset-pack manager over the store's service. */
public final class AssetPackClient implements AssetPackService {
    public final Context context;
    public final AssetPackStore store;
    public final k_2 downloader;

    public AssetPackClient(Context context, AssetPackStore store, k_2 downloader) {
        this.context = context;
        this.store = store;
        this.downloader = downloader;
    }
}
