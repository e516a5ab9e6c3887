// Plain stand-in for Play In-App Update (no tracking, no network).
package com.google.android.play.core.install;

/** An install-progress report (status 2 downloading, 5 failed, 6 canceled, 11 downloaded). */
public class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    /** Test hook: build a state to hand to an InstallStateUpdatedListener. */
    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int installStatus() {
        return installStatus;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
