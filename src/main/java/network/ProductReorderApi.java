/*
 * Fetches the reorder details of a product as a DenominationItem.
 */
package network;

import io.reactivex.rxjava3.core.Single;

import network.model.DenominationItem;
import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductReorderApi {
    /**
     * core_id appears twice: coreId fills the path segment, while productId is sent as the core_id
     * query parameter.
     */
    @GET("product/{core_id}/reorder")
    Single<StandardResponse<DenominationItem>> reorderProduct(
            @Path("core_id") String coreId,
            @Query("core_id") String productId,
            @Query("denomination_id") String denominationId);
}
