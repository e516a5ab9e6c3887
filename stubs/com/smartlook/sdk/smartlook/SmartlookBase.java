// Plain stand-in for the Smartlook 1.x SDK (no tracking, no network).
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.core.session.model.UserProperties;
import com.smartlook.sdk.smartlook.integration.model.Integration;

/** Nothing is recorded; only the recording on/off state is kept so isRecording() answers consistently. */
public class SmartlookBase {
    private static volatile boolean recording;

    protected SmartlookBase() {}

    public static void setup(String apiKey) {}

    public static boolean isRecording() {
        return recording;
    }

    public static void startRecording() {
        recording = true;
    }

    public static void stopRecording() {
        recording = false;
    }

    public static void resetSession(boolean resetUser) {}

    public static void setUserIdentifier(String identifier) {}

    public static void setUserProperties(UserProperties properties) {}

    public static void setUserProperty(String key, String value, boolean immutable) {}

    public static void enableIntegration(Integration integration) {}
}
