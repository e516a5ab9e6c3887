package app.update;

/**
 * Callbacks from InAppUpdateManager. It holds one listener at a time and clears it when a download
 * finishes or is canceled.
 */
public interface InAppUpdateListener {
    /*
     * Called when the update installation failed.
     */
    void onInstallFailed();

    /*
     * Called if no update is available or the update check failed.
     */
    void onUpdateNotAvailable();

    /**
     * Called if user aborted the update.
     */
    void onInstallCanceled();

    /*
     * Called when the update has been downloaded.
     */
    void onUpdateDownloaded();


    /*
     *  Downloading state.
     */
    void onDownloadProgress(long progress, long total);
}
