package network;

import rxjava.Single;

import network.model.LookupDescriptionResponse;
import network.response.StandardResponse;

import http.GET;
import http.Query;

public interface LookupDescriptionApi {
    @GET("lookup-description")
    Single<StandardResponse<LookupDescriptionResponse>> lookupDescription(@Query("front_end_key") String query);
}
