/*
 * Holds one feature entry named CLIENT_TELEMETRY at version 1, and an array containing only that
 * entry.
 */
package app.ipc;

import app.dialog.FeatureVersion;

public final class ClientTelemetryKeys {
    public static final FeatureVersion CLIENT_TELEMETRY = new FeatureVersion("CLIENT_TELEMETRY", 1L);
    public static final FeatureVersion[] CLIENT_TELEMETRY_APIS = new FeatureVersion[]{CLIENT_TELEMETRY};
}
