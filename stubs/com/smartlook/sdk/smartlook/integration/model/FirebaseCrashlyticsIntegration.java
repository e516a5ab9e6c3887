// Plain stand-in for the Smartlook 1.x SDK (no tracking, no network).
package com.smartlook.sdk.smartlook.integration.model;

public class FirebaseCrashlyticsIntegration extends Integration {
    public FirebaseCrashlyticsIntegration() {}
}
