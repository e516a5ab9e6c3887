// Plain stand-in for the Smartlook 1.x SDK (no tracking, no network).
package com.smartlook.sdk.smartlook.integration.model;

/** Base of the integrations passed to Smartlook.enableIntegration. */
public abstract class Integration {
    protected Integration() {}
}
