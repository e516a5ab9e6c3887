/*
 * Reads the support entries under a parent slug and a single support file by id. Though both
 * parameters are named query, the slug goes out as a query parameter and the id as a path segment.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.Support;
import com.velledex.walletcodes.b2c.domain.model.SupportFile;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SupportApi {
    @GET("support")
    Single<StandardResponse<ArrayList<Support>>> getSupports(@Query("parent_slug") String query);
    @GET("support-file/{id}")
    Single<StandardResponse<SupportFile>> getSupportFile(@Path("id") String query);
}
