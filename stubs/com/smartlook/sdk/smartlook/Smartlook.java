// Plain stand-in for the Smartlook 1.x SDK (no tracking, no network).
package com.smartlook.sdk.smartlook;

/** Entry point; all calls are the static members of {@link SmartlookBase}. */
public final class Smartlook extends SmartlookBase {
    private Smartlook() {}
}
