/*
 * Loads denominations and payment methods, then narrows them by rules read from
 * RemoteConfigManager and by the data itself. Top sellers drop ids on the exclusion list. Product
 * denominations drop entries that have no prices. Payment methods drop keys listed by
 * getPaymentMethodKeys2, and also the "points" key when points are disabled. In every branch, a
 * result left empty by filtering becomes an EmptyError carrying EmptyDataException rather than an
 * empty Success. Non-success resources pass through the filters unchanged.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import network.DenominationApi;
import network.RemoteConfigManager;

import network.response.StandardResponse;

import resource.Resource;

public final class DenominationRepository extends BaseRepository {
    private final DenominationApi denominationApi;
    private final RemoteConfigManager remoteConfigManager;

    public DenominationRepository(DenominationApi denominationApi, RemoteConfigManager remoteConfigManager) {
        Intrinsics.checkNotNullParameter(denominationApi, "denominationApi");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.denominationApi = denominationApi;
        this.remoteConfigManager = remoteConfigManager;
    }

    public final Single<Resource<List<Denomination>>> getTopSellers() {
        Single h = fromApi(this.denominationApi.getTopSellingDenominations()).flatMap(resource -> filterExcludedDenominations$lambda$0(this, resource));
        Intrinsics.checkNotNullExpressionValue(h, "denominationApi.getTopSe…t(resource)\n            }");
        return prepare(h);
    }

    /**
     * active, visible and max go straight to the API as given, including null.
     */
    public final Single<Resource<List<Denomination>>> getDenominations(String slug, Boolean active, Boolean visible, Integer max) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Single h = fromApi(this.denominationApi.getProductDenominations(slug, active, visible, max)).flatMap(resource -> filterDenominationsWithPrices$lambda$1(resource));
        Intrinsics.checkNotNullExpressionValue(h, "denominationApi.getDenom…t(resource)\n            }");
        return prepare(h);
    }

    /**
     * This call maps the raw response itself. A status other than 200 becomes ErrorMessage, and a
     * stream error becomes an EmptyError carrying it, so the Single does not fail.
     */
    public final Single<Resource<List<PaymentMethod>>> getPaymentMethods(String slug, Boolean pointsEnabled, String lang) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Single l = this.denominationApi.getPrices(slug, lang)
                .map(response -> toPaymentMethodResult$lambda$2(pointsEnabled, this, response))
                .onErrorResumeNext(e -> toPaymentMethodResult$lambda$3(e));
        Intrinsics.checkNotNullExpressionValue(l, "denominationApi\n        …ource.Error.Thrown(it)) }");
        return prepare(l);
    }

    /**
     * Keeps a denomination only if the string form of its id is absent from the remote exclusion
     * list. For example, id 42 is compared as "42", so an exclusion entry "42" drops it. The
     * exclusion list is read from remoteConfigManager again for each element.
     */
    private static final SingleSource filterExcludedDenominations$lambda$0(DenominationRepository this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            Object data = ((Resource.Success) resource).getData();
            // Success data must be non-null here; a Success holding null fails this check and
            // errors the stream.
            Intrinsics.checkNotNull(data);
            Collection destination = new ArrayList();
            for (Object element : (Iterable) data) {
                Denomination denomination = (Denomination) element;
                if (!this$0.remoteConfigManager.getExcludedDenominationIds().contains(String.valueOf(denomination.getId()))) {
                    destination.add(element);
                }
            }
            Resource.Success success = new Resource.Success((List) destination);
            // The Success is built before the emptiness check, but it is returned only when at
            // least one denomination survived.
            return Single.just(destination.isEmpty() ? new Resource.Error.EmptyError(new EmptyDataException()) : success);
        }
        return Single.just(resource);
    }

    /**
     * Keeps a denomination only when getPrices() is non-null and has at least one entry, so null
     * prices are dropped the same way as an empty list.
     */
    private static final SingleSource filterDenominationsWithPrices$lambda$1(Resource resource) {
        if (resource instanceof Resource.Success) {
            Object data = ((Resource.Success) resource).getData();
            Intrinsics.checkNotNull(data);
            Iterable iterable = (Iterable) data;
            Collection destination = new ArrayList();
            for (Object element : iterable) {
                Collection prices = ((Denomination) element).getPrices();
                boolean hasPrices = false;
                if (prices != null) {
                    if (!prices.isEmpty()) {
                        hasPrices = true;
                    }
                }
                if (hasPrices) {
                    destination.add(element);
                }
            }
            Resource.Success success = new Resource.Success((List) destination);
            return Single.just(destination.isEmpty() ? new Resource.Error.EmptyError(new EmptyDataException()) : success);
        }
        return Single.just(resource);
    }

    /**
     * For status 200, any method whose key appears in getPaymentMethodKeys2() is removed first.
     * Example: keys card, points and wallet, with wallet in that config list and pointsEnabled
     * FALSE, leave only card as a Success. With pointsEnabled null or TRUE, both card and points
     * remain, because only an exact FALSE triggers the second filter. Any other status ignores the
     * data and uses the response's getMessage() and getCode().
     */
    private static final Resource toPaymentMethodResult$lambda$2(Boolean pointsEnabled, DenominationRepository this$0, StandardResponse response) {
        List list;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (response.getStatusCode() == 200) {
            List data = (List) response.getData();
            if (data != null) {
                Collection filtered = new ArrayList();
                for (Object element : data) {
                    if (!this$0.remoteConfigManager.getPaymentMethodKeys2().contains(((PaymentMethod) element).getKey())) {
                        filtered.add(element);
                    }
                }
                list = (List) filtered;
            } else {
                list = null;
            }
            // Without points enabled, the "points" payment method is dropped as well
            if (Intrinsics.areEqual(pointsEnabled, Boolean.FALSE) && list != null) {
                Collection withoutPoints = new ArrayList();
                for (Object element : list) {
                    if (!Intrinsics.areEqual(((PaymentMethod) element).getKey(), "points")) {
                        withoutPoints.add(element);
                    }
                }
                list = (List) withoutPoints;
            }
            // Null data and a list emptied by either filter both end as EmptyError, so this method
            // never yields an empty Success.
            return list == null || list.isEmpty() ? new Resource.Error.EmptyError(new EmptyDataException()) : new Resource.Success(list);
        }
        return new Resource.Error.ErrorMessage(response.getMessage(), response.getCode());
    }

    private static final SingleSource toPaymentMethodResult$lambda$3(Throwable e) {
        Intrinsics.checkNotNullExpressionValue(e, "it");
        // Emitting a value instead of the error means downstream code sees a failed request as an
        // ordinary EmptyError, the same type used for an empty list.
        return Single.just(new Resource.Error.EmptyError(e));
    }
}
