/*
 * Fetches the support entries for a slug and a single support file by id from SupportApi, each
 * call wrapped with the base class's scheduler and remote Resource helpers.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.model.Support;
import com.velledex.walletcodes.b2c.domain.model.SupportFile;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import base.BaseRepository;

import resource.Resource;

import network.SupportApi;

public final class SupportRepository extends BaseRepository {

    private final SupportApi supportApi;

    public SupportRepository(SupportApi supportApi) {
        this.supportApi = supportApi;
    }

    public Single<Resource<ArrayList<Support>>> getSupports(String slug) {
        return addSingleSchedulers(toRemoteResource(supportApi.getSupports(slug)));
    }

    public Single<Resource<SupportFile>> getSupportFile(String fileId) {
        return addSingleSchedulers(toRemoteResource(supportApi.getSupportFile(fileId)));
    }
}
