/*
 * Defines a per-session contract for a native crash reporter, where every call is keyed by a
 * session id string. Callers feed a session with build, device, metadata, start-time and event
 * details. They then ask whether data or a native session exists for an id, whether it is
 * finalized, and which files it holds.
 */
package app.crashreport2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeCrashComponent {

    void initSession(@NonNull String sessionId, int versionCode, @NonNull String appVersionName,
                      int appBuildVersion, long startedAtSeconds, long ramTotal,
                      boolean isAccelerometerAvailable, int osCpuArch, @NonNull String osProcessorCount,
                      @NonNull String osMachineName);


    void setSessionMetadata(@NonNull String sessionId, @NonNull String appID, @NonNull String appFlavor,
                             @NonNull String baseAddressHex, int versionCode, @NonNull String driverId,
                             @NonNull String nativeLibPath);


    void setSessionStartTime(@NonNull String sessionId, @NonNull String versionName, long versionCode);


    void recordSessionEvent(@NonNull String sessionId, @NonNull String tag, @NonNull String language,
                             boolean isBackground);


    boolean hasSessionData(@NonNull String sessionId);


    /**
     * May return null when no files object can be supplied for the id.
     */
    @Nullable
    NativeSessionFiles getSessionFiles(@NonNull String sessionId);


    boolean hasNativeSession(@NonNull String sessionId);

    boolean isSessionFinalized(@NonNull String sessionId);
}
