/*
 * Immutable value holding an update type and an asset-pack-deletion flag, which AppUpdateInfo
 * reads to pick a PendingIntent. equals, hashCode and toString use only these two values.
 */
package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class AppUpdateOptionsImpl extends AppUpdateOptions {
  private final int appUpdateType;
  private final boolean allowAssetPackDeletion;

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Goes through the accessors of any AppUpdateOptions, so an object of another subclass with
    // the same type and flag is also equal.
    if (obj instanceof AppUpdateOptions) {
      AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
      if (this.appUpdateType == appUpdateOptions.appUpdateType() && this.allowAssetPackDeletion == appUpdateOptions.allowAssetPackDeletion()) {
        return true;
      }
    }
    return false;
  }

  public final String toString() {
    int appUpdateType = this.appUpdateType;
    boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
    StringBuilder sb = new StringBuilder(73);
    sb.append("AppUpdateOptions{appUpdateType=");
    sb.append(appUpdateType);
    sb.append(", allowAssetPackDeletion=");
    sb.append(allowAssetPackDeletion);
    sb.append("}");
    return sb.toString();
  }

  AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion, DefaultConstructorMarker defaultConstructorMarker) {
    this.appUpdateType = appUpdateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  public final boolean allowAssetPackDeletion() {
    return this.allowAssetPackDeletion;
  }

  public final int appUpdateType() {
    return this.appUpdateType;
  }

  public final int hashCode() {
    // Multiplies the type, XORed with 1000003, by 1000003 with silent int overflow. It then XORs
    // in Boolean.hashCode's values: 1231 when the flag is true, 1237 when false.
    return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
  }
}
