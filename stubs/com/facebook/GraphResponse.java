// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

import org.json.JSONObject;

/** A Graph API answer; this stand-in sends no request, so none is ever made. */
public final class GraphResponse {
    private GraphResponse() {}

    public FacebookRequestError getError() {
        return null;
    }

    public JSONObject getJSONObject() {
        return null;
    }
}
