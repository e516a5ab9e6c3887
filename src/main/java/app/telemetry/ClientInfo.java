/*
 * Immutable AutoValue record pairing a Platform tag with Android application details; instances
 * are created only through builder() and its generated build().
 */
package app.telemetry;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientInfo {
    public static ClientInfo.Builder builder() {
        return new AutoValue_ClientInfo.Builder();
    }

    public abstract ClientInfo.Platform getPlatform();

    public abstract AndroidClientInfo getApplicationInfo();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ClientInfo.Builder setPlatform(ClientInfo.Platform platform);

        public abstract ClientInfo.Builder setApplicationInfo(AndroidClientInfo applicationInfo);

        /**
         * The generated build() throws IllegalStateException if either property was never set,
         * because neither is marked nullable.
         */
        public abstract ClientInfo build();
    }

    public static enum Platform {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        private final int value;

        private Platform(int value) {
            this.value = value;
        }
    }
}
