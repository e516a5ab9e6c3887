/*
 * GoogleApi client over SafetyNet.API whose one call sends an attestation request for a nonce.
 */
package app.parcel;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import resultutil.PendingResultTasks;

public class SafetyNetClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Package-private, so outside code obtains instances through SafetyNet.getClient.
     */
    SafetyNetClient(Activity activity) {
        super(activity, SafetyNet.API, null, new com.google.android.gms.common.api.internal.a_2());
    }

    @RecentlyNonNull
    public com.google.android.gms.tasks.c_2<AttestationApi.AttestationResultFetcher> attestWithNonce(@RecentlyNonNull String nonce) {
        // Passes the pending result of SafetyNet.CLIENT.attest and a fresh
        // AttestationResultFetcher to PendingResultTasks.toResponseTask, and returns what it
        // builds.
        return PendingResultTasks.toResponseTask(SafetyNet.CLIENT.attest(this.b(), nonce), new AttestationApi.AttestationResultFetcher());
    }
}
