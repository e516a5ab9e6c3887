// Plain stand-in for the Smartlook 1.x SDK (no tracking, no network).
package com.smartlook.sdk.smartlook.core.session.model;

public class UserProperties {
    public UserProperties() {}

    public void putEmail(String email) {}

    public void putName(String name) {}
}
