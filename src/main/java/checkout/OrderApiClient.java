/*
 * Builds an order API client from an access token, a request builder, an OkHttp client, Gson and a
 * coroutine dispatcher, each checked for null on construction. The mask constructor replaces the
 * arguments whose bits are set with defaults before delegating, so callers may pass null for
 * those.
 */
package checkout;

import com.google.gson.Gson;
import com.paypal.pyplcheckout.services.api.NetworkObject;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class OrderApiClient {

    public OrderApiClient(String accessToken, OrderRequestBuilder createOrderRequestFactory, OkHttpClient okHttpClient, Gson gson, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(createOrderRequestFactory, "createOrderRequestFactory");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
    }

    // Default-argument constructor: set bits in mask select the default values.
    public OrderApiClient(String accessToken, OrderRequestBuilder createOrderRequestFactory, OkHttpClient okHttpClient, Gson gson, CoroutineDispatcher ioDispatcher, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 gives a default OrderRequestBuilder (built with mask 3, both of its defaults), bit
        // 4 the shared NetworkObject HTTP client, bit 8 a new Gson and bit 16 the IO dispatcher;
        // the access token has no bit and must be non-null.
        this(accessToken, (mask & 2) != 0 ? new OrderRequestBuilder(null, null, 3, null) : createOrderRequestFactory, (mask & 4) != 0 ? NetworkObject.INSTANCE.getOkHttpClient() : okHttpClient, (mask & 8) != 0 ? new Gson() : gson, (mask & 16) != 0 ? Dispatchers.getIO() : ioDispatcher);
    }
}
