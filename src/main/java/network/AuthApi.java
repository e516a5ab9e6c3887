/*
 * Declares the authentication endpoints as Retrofit POST calls that return RxJava Singles. Each
 * result is the server's StandardResponse envelope, typed by what the endpoint carries. Guest
 * login carries a Token; register, login, confirmation and refresh carry a User; logout and
 * FCM-token saving carry an FcmTokenResponse. Object is used where no payload is read.
 * AuthInterceptor calls refreshToken and blocks on it.
 */
package network;

import com.velledex.walletcodes.b2c.domain.source.model.request.LogoutRequest;
import com.velledex.walletcodes.b2c.domain.source.model.request.SaveFcmTokenRequest;
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse;

import io.reactivex.rxjava3.core.Single;

import app.request.GuestLoginRequest;
import app.request.LoginRequest;
import app.request.RefreshTokenRequest;
import app.request.RegisterRequest;
import app.request.ResendEmailRequest;
import app.request.ResetPasswordRequest;
import app.request.SocialLoginRequest;

import network.response.StandardResponse;

import retrofit2.Response;

import wallet.model.Token;
import wallet.model.User;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {
    @POST("auth/guest-login")
    Single<StandardResponse<Token>> guestLogin(@Body GuestLoginRequest guestLoginRequest);

    @POST("auth/register")
    Single<StandardResponse<User>> register(@Body RegisterRequest registerRequest);

    /**
     * The email goes as a query parameter, not in a body.
     */
    @POST("auth/forget-password")
    Single<StandardResponse<Object>> forgetPassword(@Query("email") String email);

    @POST("auth/resend-email")
    Single<StandardResponse<Object>> resendEmail(@Body ResendEmailRequest resendEmailRequest);

    /**
     * Wrapped in Response so callers see the HTTP status and headers as well as the parsed body;
     * socialLogin does the same.
     */
    @POST("auth/login")
    Single<Response<StandardResponse<User>>> login(@Body LoginRequest loginRequest);

    @POST("auth/social-login")
    Single<Response<StandardResponse<User>>> socialLogin(@Body SocialLoginRequest socialLoginRequest);

    @POST("auth/reset-password")
    Single<StandardResponse<Object>> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * The confirmation id travels as the id query parameter.
     */
    @POST("auth/confirm-register")
    Single<StandardResponse<User>> confirmRegister(@Query("id") String confirmationId);

    @POST("auth/refresh")
    Single<StandardResponse<User>> refreshToken(@Body RefreshTokenRequest request);

    @POST("auth/logout")
    Single<StandardResponse<FcmTokenResponse>> logout(@Body LogoutRequest request);

    @POST("auth/fcm-token")
    Single<StandardResponse<FcmTokenResponse>> saveFcmToken(@Body SaveFcmTokenRequest saveFcmTokenRequest);
}
