/*
 * Holds the static SafetyNet API definition and attestation client, and hands out SafetyNetClient
 * instances bound to an Activity.
 */
package app.parcel;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import attestation.AttestationApiImpl;
import attestation.AttestationClient;
import attestation.SafetyNetExtras;

import com.google.android.gms.common.api.Api;

public final class SafetyNet {
    @Deprecated
    @RecentlyNonNull
    public static final AttestationApi CLIENT = new AttestationApiImpl();
    @RecentlyNonNull
    public static final Api.AbstractClientBuilder<AttestationClient, Api.ApiOptions.NoOptions> CALLBACKS = new SafetyNetClientBuilder();
    @RecentlyNonNull
    public static final Api.ClientKey<AttestationClient> API_CLIENT_KEY = new Api.ClientKey<>();
    @Deprecated
    @RecentlyNonNull
    public static final Api<Api.ApiOptions.NoOptions> API;

    @RecentlyNonNull
    public static SafetyNetClient getClient(@RecentlyNonNull Activity activity) {
        return new SafetyNetClient(activity);
    }

    static {
        // Static initializers run in source order, so CALLBACKS and API_CLIENT_KEY are already set
        // when API is built here; placing this block above their declarations would pass nulls.
        API = new Api<>("SafetyNet.API", CALLBACKS, API_CLIENT_KEY);
        new SafetyNetExtras();
    }
}
