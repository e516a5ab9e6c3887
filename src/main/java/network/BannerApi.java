/*
 * Fetches the banners configured for one module, named in the URL path, as a list inside a
 * StandardResponse.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.Banner;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BannerApi {
    @GET("banner/{module}")
    Single<StandardResponse<List<Banner>>> getBanners(@Path("module") String module);
}
