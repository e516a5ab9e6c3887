/*
 * Holds one update check result: availability, install status and update type, two timestamps, and
 * four PendingIntents that form a primary and a fallback for each of the flexible and immediate
 * flows. getPendingIntent chooses among the intents for given options, and isUpdateTypeAllowed
 * reports whether it found one. The started flag lets AppUpdateManagerImpl launch a flow from each
 * instance at most once.
 */
package app.appupdate;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public class AppUpdateInfo {

  /**
   * The only mutable field; markUpdateStarted sets it and nothing resets it.
   */
  private boolean updateStarted = false;
  private final int availabilityStatus;
  private final int installStatus;
  private final int updateType;
  private final long lastUpdateTime;
  private final long maxTime;
  private final PendingIntent flexibleIntent;
  private final PendingIntent immediateIntent;
  private final PendingIntent flexibleFallbackIntent;
  private final PendingIntent immediateFallbackIntent;

  public static AppUpdateInfo create(
      String packageName,
      int availabilityStatus,
      int installStatus,
      int updateType,
      Integer unusedInteger,
      int unusedInt,
      long unusedFirstLong,
      long unusedSecondLong,
      long lastUpdateTime,
      long maxTime,
      PendingIntent flexibleIntent,
      PendingIntent immediateIntent,
      PendingIntent flexibleFallbackIntent,
      PendingIntent immediateFallbackIntent) {
    return new AppUpdateInfo(
        packageName,
        availabilityStatus,
        installStatus,
        updateType,
        unusedInteger,
        unusedInt,
        unusedFirstLong,
        unusedSecondLong,
        lastUpdateTime,
        maxTime,
        flexibleIntent,
        immediateIntent,
        flexibleFallbackIntent,
        immediateFallbackIntent);
  }

  private AppUpdateInfo(
      String packageName,
      int availabilityStatus,
      int installStatus,
      int updateType,
      Integer unusedInteger,
      int unusedInt,
      long unusedFirstLong,
      long unusedSecondLong,
      long lastUpdateTime,
      long maxTime,
      PendingIntent flexibleIntent,
      PendingIntent immediateIntent,
      PendingIntent flexibleFallbackIntent,
      PendingIntent immediateFallbackIntent) {

    this.availabilityStatus = availabilityStatus;
    this.installStatus = installStatus;
    this.updateType = updateType;
    this.lastUpdateTime = lastUpdateTime;
    this.maxTime = maxTime;
    this.flexibleIntent = flexibleIntent;
    this.immediateIntent = immediateIntent;
    this.flexibleFallbackIntent = flexibleFallbackIntent;
    this.immediateFallbackIntent = immediateFallbackIntent;
  }

  public int getAvailabilityStatus() {
    return availabilityStatus;
  }

  public int getUpdateType() {
    return updateType;
  }

  public int getInstallStatus() {
    return installStatus;
  }

  final void markUpdateStarted() {
    this.updateStarted = true;
  }

  final boolean isUpdateStarted() {
    return updateStarted;
  }

  /**
   * Gate for the fallback intents: it needs asset-pack deletion allowed and lastUpdateTime no
   * greater than maxTime, so 50 against 50 passes and 51 against 50 fails.
   */
  private final boolean isImmediateAllowed(AppUpdateOptions appUpdateOptions) {
    return appUpdateOptions.allowAssetPackDeletion() && this.lastUpdateTime <= this.maxTime;
  }

  /**
   * Shares getPendingIntent's choice, so a true here guarantees launchUpdateFlow gets a non-null
   * intent for the same options.
   */
  public boolean isUpdateTypeAllowed(AppUpdateOptions appUpdateOptions) {
    return getPendingIntent(appUpdateOptions) != null;
  }

  /**
   * Type 0 uses the flexible pair and type 1 the immediate pair. A non-null primary intent wins;
   * otherwise the fallback is returned when isImmediateAllowed passes, and any other type gives
   * null. Example: type 1, no immediateIntent, deletion allowed, lastUpdateTime 10 and maxTime 20
   * returns immediateFallbackIntent, which may itself be null.
   */
  final PendingIntent getPendingIntent(AppUpdateOptions appUpdateOptions) {
    if (appUpdateOptions.appUpdateType() == 0) {
      if (flexibleIntent != null) {
        return flexibleIntent;
      }
      if (isImmediateAllowed(appUpdateOptions)) {
        return flexibleFallbackIntent;
      }
    } else if (appUpdateOptions.appUpdateType() == 1) {
      if (immediateIntent != null) {
        return immediateIntent;
      }
      if (isImmediateAllowed(appUpdateOptions)) {
        return immediateFallbackIntent;
      }
    }
    // Fallback to null in case we can't get a intent for the appUpdateOptions.
    return null;
  }
}
