/*
 * Holds a snapshot of an update's availability, priority, download progress and up to four pending
 * intents, and picks the intent that launches a requested update type. getIntentForType reads the
 * type from AppUpdateOptions and prefers the plain intent for that type. It falls back to the
 * matching asset-pack intent only when canStartUpdate passes. Every field except installed is
 * final, so the choice depends only on the constructor values and the options passed in.
 */
package appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppUpdateInfo {

    public final int updateAvailability;

    public final int updatePriority;

    public final long bytesDownloaded;

    public final long totalBytesToDownload;

    @Nullable
    public final PendingIntent immediateIntent;

    @Nullable
    public final PendingIntent flexibleIntent;

    @Nullable
    public final PendingIntent immediateAssetPackIntent;

    @Nullable
    public final PendingIntent flexibleAssetPackIntent;

    /**
     * The only mutable field; it starts false, and nothing in this class reads or changes it.
     */
    public boolean installed = false;

    public AppUpdateInfo(
            @NonNull String packageName,
            int versionCode,
            int updateAvailability,
            int updatePriority,
            @Nullable Integer clientVersionStalenessDays,
            int installStatus,
            long availableVersionCode,
            long installDate,
            long bytesDownloaded,
            long totalBytesToDownload,
            @Nullable PendingIntent immediateIntent,
            @Nullable PendingIntent flexibleIntent,
            @Nullable PendingIntent immediateAssetPackIntent,
            @Nullable PendingIntent flexibleAssetPackIntent) {
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateAssetPackIntent = immediateAssetPackIntent;
        this.flexibleAssetPackIntent = flexibleAssetPackIntent;
    }

    /**
     * True only when the options allow asset-pack deletion and the downloaded count has not passed
     * the total: 50 of 100 bytes passes, 120 of 100 fails.
     */
    public final boolean canStartUpdate(AppUpdateOptions appUpdateOptions) {
        return appUpdateOptions.allowAssetPackDeletion() && bytesDownloaded <= totalBytesToDownload;
    }

    @Nullable
    public final PendingIntent getIntentForType(AppUpdateOptions appUpdateOptions) {
        // Type 0 and type 1 follow the same steps with their own intent pair, and any other type
        // returns null. The asset-pack fallback can itself be null, since those fields are
        // nullable.
        if (appUpdateOptions.appUpdateType() == 0) {
            if (flexibleIntent != null) {
                return flexibleIntent;
            }
            if (canStartUpdate(appUpdateOptions)) {
                return flexibleAssetPackIntent;
            }
            return null;
        }
        if (appUpdateOptions.appUpdateType() == 1) {
            if (immediateIntent != null) {
                return immediateIntent;
            }
            if (canStartUpdate(appUpdateOptions)) {
                return immediateAssetPackIntent;
            }
        }
        return null;
    }
}
