package assetcore;

/** Where the downloaded asset packs lie. */
public final class AssetPackStore {
}
