package app.repository;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import hh.u_2;

import java.util.List;
import java.util.Objects;

import base.BaseRepository;

import app.request.ReorderRequest;

import dto.DenominationItem;

import resource.Resource;

import network.DenominationApi;
import network.ProductReorderApi;

/**
 * Denomination lookups and reorders go straight to the network with no local cache.
 */
public final class ReorderRepository extends BaseRepository {

    private final ProductReorderApi reorderApi;
    private final DenominationApi denominationApi;

    public ReorderRepository(ProductReorderApi reorderApi, DenominationApi denominationApi) {
        this.reorderApi = reorderApi;
        this.denominationApi = denominationApi;
    }

    public u_2<Resource<List<Denomination>>> getDenominations(String productSlug, Boolean active, Boolean orderable, Integer size) {
        return addSingleSchedulers(toRemoteResource(denominationApi.getProductDenominations(productSlug, active, orderable, size)));
    }

    /**
     * A null denomination id throws NullPointerException before any request is made.
     */
    public u_2<Resource<DenominationItem>> submitReorder(ReorderRequest reorderRequest) {
        return addSingleSchedulers(toRemoteResource(reorderApi.reorderProduct(
                reorderRequest.getProductId(),
                reorderRequest.getProductId(),
                Objects.requireNonNull(reorderRequest.getDenominationId())
        )));
    }
}
