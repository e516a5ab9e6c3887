// Plain stand-in for legacy Google Analytics (no tracking, no network).
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the install-referrer broadcast and drops it. */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    public CampaignTrackingReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {}
}
