/*
 * Forwards denomination lookups and reorder submissions to their APIs, wrapping each call with the
 * base class's scheduler and remote Resource helpers.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Objects;

import base.BaseRepository;

import app.request.ReorderRequest;

import network.model.DenominationItem;

import resource.Resource;

import network.DenominationApi;
import network.ProductReorderApi;

public final class ReorderRepository extends BaseRepository {

    private final ProductReorderApi reorderApi;
    private final DenominationApi denominationApi;

    public ReorderRepository(ProductReorderApi reorderApi, DenominationApi denominationApi) {
        this.reorderApi = reorderApi;
        this.denominationApi = denominationApi;
    }

    public Single<Resource<List<Denomination>>> getDenominations(String productSlug, Boolean active, Boolean orderable, Integer size) {
        return addSingleSchedulers(toRemoteResource(denominationApi.getProductDenominations(productSlug, active, orderable, size)));
    }

    /**
     * requireNonNull runs while arguments are evaluated, so a null denomination id throws
     * NullPointerException to the caller at once rather than arriving as an error of the Single;
     * the product id fills both the first and second API arguments.
     */
    public Single<Resource<DenominationItem>> submitReorder(ReorderRequest reorderRequest) {
        return addSingleSchedulers(toRemoteResource(reorderApi.reorderProduct(
                reorderRequest.getProductId(),
                reorderRequest.getProductId(),
                Objects.requireNonNull(reorderRequest.getDenominationId())
        )));
    }
}
