/*
 * Reads and updates a user by id, and pages through the user's transactions and points.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.Point;

import app.request.EditProfileRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.response.StandardResponse;

import wallet.model.Transaction;
import wallet.model.User;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    @GET("user/{id}")
    Single<StandardResponse<User>> getUser(@Path("id") String id);

    /**
     * page and limit are primitives, so both are always sent and neither can be left out; the same
     * holds for getUserPoints.
     */
    @GET("user/transactions")
    Single<StandardResponse<List<Transaction>>> getUserTransactions(@Query("page") int page, @Query("limit") int limit);

    @PUT("user/{id}")
    Single<StandardResponse<User>> updateUser(@Path("id") String id, @Body EditProfileRequest editProfileRequest);

    @GET("user/points")
    Single<StandardResponse<List<Point>>> getUserPoints(@Query("page") int page, @Query("limit") int limit);
}
