package smsretriever2;

import android.content.Context;

import smsretriever.i_2;

/**
 * Creates clients for the SMS retriever API.
 */
public final class SmsRetriever {
    /**
     * Each call builds a new client. None is cached or shared.
     */
    public static SmsRetrieverClient a(Context context) {
        return new i_2(context);
    }
}
