package assetcore;

import com.google.android.play.core.assetpacks.c_2;

/** Keeps the asset-pack SDK's store for the packs' bindings. */
public final class AssetPackHolder {
    public final c_2 store;

    public AssetPackHolder(c_2 store) {
        this.store = store;
    }
}
