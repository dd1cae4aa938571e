/*
 * Abstract update-request options with a factory that boxes the update type, fixes
 * allowAssetPackDeletion to false and passes both to AppUpdateOptionsValue.
 */
package appupdate;

import androidx.annotation.NonNull;

public abstract class AppUpdateOptions {
  public abstract boolean allowAssetPackDeletion();

  public abstract int appUpdateType();

  @NonNull
  public static AppUpdateOptions create(int appUpdateType) {
      Integer boxedType = appUpdateType;
      Boolean allowAssetPackDeletion = false;
      // Each null property is named in the IllegalStateException message. The capacity adds 28,
      // the length of "Missing required properties:", so with both missing the text reads "Missing
      // required properties: appUpdateType allowAssetPackDeletion".
      if (boxedType == null || allowAssetPackDeletion == null) {
          StringBuilder sb = new StringBuilder();
          if (boxedType == null) {
              sb.append(" appUpdateType");
          }
          if (allowAssetPackDeletion == null) {
              sb.append(" allowAssetPackDeletion");
          }
          String missing = String.valueOf(sb);
          String message = new StringBuilder(missing.length() + 28)
                  .append("Missing required properties:").append(missing).toString();
          throw new IllegalStateException(message);
      }
      return new AppUpdateOptionsValue(boxedType.intValue(), allowAssetPackDeletion.booleanValue());
  }
}
