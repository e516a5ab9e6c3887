// Plain stand-in for the Adjust SDK (no tracking, no network).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {}
}
