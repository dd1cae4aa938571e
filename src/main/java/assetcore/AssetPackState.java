package assetcore;

/** The download state of the asset packs. */
public final class AssetPackState {
}
