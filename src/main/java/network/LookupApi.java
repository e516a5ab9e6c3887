/*
 * Reads lookup-description content as AboutUsContent, either for a given language id and front-end
 * key or for the key alone.
 */
package network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import network.model.AboutUsContent;
import network.response.StandardResponse;

import io.reactivex.rxjava3.core.Single;

public interface LookupApi {
    @GET("lookup-description")
    Single<StandardResponse<AboutUsContent>> getLookupByLanguage(@Query("language_id") String languageId, @Query("front_end_key") String frontEndKey);

    @GET("lookup-description")
    Single<StandardResponse<AboutUsContent>> getLookupByFrontEndKey(@Query("front_end_key") String frontEndKey);
}
