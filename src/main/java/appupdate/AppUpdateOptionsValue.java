/*
 * Immutable value holding an update type and an asset-pack deletion flag. Two options are equal
 * when both values match.
 */
package appupdate;

/** The options that {@link AppUpdateOptions#create} builds: an update type and the asset-pack flag. */
final class AppUpdateOptionsValue extends AppUpdateOptions {
    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    AppUpdateOptionsValue(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }

    @Override
    public int appUpdateType() {
        return appUpdateType;
    }

    @Override
    public boolean equals(Object o) {
        // Compares through the accessors, so it can equal any AppUpdateOptions implementation with
        // the same two values.
        return o instanceof AppUpdateOptions && ((AppUpdateOptions) o).appUpdateType() == appUpdateType
                && ((AppUpdateOptions) o).allowAssetPackDeletion() == allowAssetPackDeletion;
    }

    @Override
    public int hashCode() {
        // For example, type 1 hashes to 32 with deletion allowed and to 31 without.
        return appUpdateType * 31 + (allowAssetPackDeletion ? 1 : 0);
    }
}
