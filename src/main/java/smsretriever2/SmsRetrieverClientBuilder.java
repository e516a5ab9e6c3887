/*
 * Builds the connection object that GoogleApi asks for when the SMS retriever Api is used, passing
 * the context, looper, client settings and both connection callbacks to the j_2 constructor.
 */
package smsretriever2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import smsretriever.j_2;

final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is ignored, since the Api is declared with NoOptions.
        return new j_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
