// Plain stand-in for Play In-App Update (no tracking, no network).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
