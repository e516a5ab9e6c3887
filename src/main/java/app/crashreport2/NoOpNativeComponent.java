/*
 * Implements the native crash contract with nothing behind it. Every setter discards its
 * arguments. The queries report data and a native session for any id, and report none as
 * finalized. The files object it returns answers null from each getter.
 */
package app.crashreport2;

import androidx.annotation.NonNull;

import java.io.File;

public final class NoOpNativeComponent implements NativeCrashComponent {

    /**
     * Holds no state, so one instance serves every call.
     */
    private static final NativeSessionFiles NO_OP_FILES = new NoOpSessionFiles();

    @Override
    public void initSession(@NonNull String sessionId, int versionCode, @NonNull String appVersionName, int appBuildVersion, long startedAtSeconds, long ramTotal, boolean isAccelerometerAvailable, int osCpuArch, @NonNull String osProcessorCount, @NonNull String osMachineName) {
    }

    @Override
    public void setSessionMetadata(@NonNull String sessionId, @NonNull String appID, @NonNull String appFlavor, @NonNull String baseAddressHex, int versionCode, @NonNull String driverId, @NonNull String nativeLibPath) {

    }

    @Override
    public void setSessionStartTime(@NonNull String sessionId, @NonNull String versionName, long versionCode) {

    }

    @Override
    public void recordSessionEvent(@NonNull String sessionId, @NonNull String tag, @NonNull String language, boolean isBackground) {

    }

    @Override
    public boolean hasSessionData(@NonNull String sessionId) {
        // True for any id, including ids never passed to initSession.
        return true;
    }

    @Override
    public NativeSessionFiles getSessionFiles(@NonNull String sessionId) {
        return NO_OP_FILES;
    }

    @Override
    public boolean hasNativeSession(@NonNull String sessionId) {
        return true;
    }

    @Override
    public boolean isSessionFinalized(@NonNull String sessionId) {
        // False for any id.
        return false;
    }

    private static final class NoOpSessionFiles implements NativeSessionFiles {

        @Override
        public File getMinidumpFile() { return null; }

        @Override
        public File getSessionFile() { return null; }

        @Override
        public File getDeviceInfoFile() { return null; }

        @Override
        public File getBinaryImagesFile() { return null; }

        @Override
        public File getFrameworkFile() { return null; }

        @Override
        public File getMetadataFile() {
            return null;
        }
    }
}
