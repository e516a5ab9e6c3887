package checkout;

import com.google.gson.Gson;

import httpclient.Request;

import kotlininternal.DefaultConstructorMarker;
import kotlininternal.Intrinsics;

public final class OrderRequestBuilder {

    public OrderRequestBuilder(Request.Builder requestBuilder,
                               Gson gson) {
        Intrinsics.requireParameter(requestBuilder, "requestBuilder");
        Intrinsics.requireParameter(gson, "gson");
    }

    // Default-argument constructor: set bits in mask select the default values.
    public OrderRequestBuilder(Request.Builder requestBuilder,
                               Gson gson,
                               int mask,
                               DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the request builder and bit 2 defaults the Gson, so mask 3 defaults both.
        // Arguments in defaulted positions are ignored and may be null.
        this((mask & 1) != 0 ? new Request.Builder() : requestBuilder,
                (mask & 2) != 0 ? new Gson() : gson);
    }

}
