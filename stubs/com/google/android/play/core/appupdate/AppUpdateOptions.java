// Plain stand-in for Play In-App Update (no tracking, no network).
package com.google.android.play.core.appupdate;

/** Options of an update flow: type (0 flexible, 1 immediate) and whether asset packs may be deleted. */
public abstract class AppUpdateOptions {
    public abstract int appUpdateType();

    public abstract boolean allowAssetPackDeletion();
}
