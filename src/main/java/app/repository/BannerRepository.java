/*
 * Fetches banner lists from the banner API by placement key, either "home_pop_up" or
 * "home_slider", and returns them as Resources.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.model.Banner;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import resource.Resource;

import network.BannerApi;

public final class BannerRepository extends BaseRepository {
    private final BannerApi bannerApi;

    public BannerRepository(BannerApi bannerApi) {
        Intrinsics.checkNotNullParameter(bannerApi, "bannerApi");
        this.bannerApi = bannerApi;
    }

    public final Single<Resource<List<Banner>>> getHomePopUps() {
        // Here prepare wraps the raw API Single before fromApi, the reverse of the order the other
        // repositories in this package use.
        return fromApi(prepare(this.bannerApi.getBanners("home_pop_up")));
    }

    public final Single<Resource<List<Banner>>> getHomeSliders() {
        return fromApi(prepare(this.bannerApi.getBanners("home_slider")));
    }
}
