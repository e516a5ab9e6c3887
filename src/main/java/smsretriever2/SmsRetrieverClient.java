/*
 * Declares the Google Play services API descriptor for the SMS retriever and an abstract client
 * bound to it, which subclasses complete with startSmsRetriever. The static client key and builder
 * feed the Api object, which GoogleApi uses to build its connection through
 * SmsRetrieverClientBuilder.
 */
package smsretriever2;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

import smsretriever.j_2;

/**
 * Client for the SMS retriever API.
 */
public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    private static final Api.ClientKey<j_2> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<j_2, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new SmsRetrieverClientBuilder();

    /**
     * Static fields initialise in textual order, so CLIENT_KEY and CLIENT_BUILDER must stay above
     * this line or the Api would receive nulls.
     */
    private static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    public SmsRetrieverClient(Context context) {
        // The options argument is null because the API takes NoOptions.
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public abstract Task<Void> startSmsRetriever();
}
