package settings;

/** The settings that asset-pack downloads are made with. */
public final class AssetPackSettings {
}
