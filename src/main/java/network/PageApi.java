/*
 * Fetches one Page, chosen by the module named in the URL path.
 */
package network;

import io.reactivex.rxjava3.core.Single;

import network.response.StandardResponse;

import wallet.model.Page;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PageApi {
    @GET("page/{module}")
    Single<StandardResponse<Page>> getPage(@Path("module") String module);
}
