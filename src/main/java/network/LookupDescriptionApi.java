/*
 * Reads the lookup-description entry for one front_end_key and parses its data as a
 * LookupDescriptionResponse.
 */
package network;

import io.reactivex.rxjava3.core.Single;

import network.model.LookupDescriptionResponse;
import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LookupDescriptionApi {
    @GET("lookup-description")
    Single<StandardResponse<LookupDescriptionResponse>> lookupDescription(@Query("front_end_key") String query);
}
