// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

public final class GraphRequest {
    private GraphRequest() {}

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
