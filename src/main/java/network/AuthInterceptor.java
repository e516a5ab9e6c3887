/*
 * Adds the stored access token to each outgoing OkHttp request and reacts to a lost session.
 * intercept loads the type 0 token and refreshes it through AuthApi.refreshToken when its expire
 * time has passed. It then sets the token as the authorization header and sends the request
 * through handleUnauthorized. handleUnauthorized clears the stored users and tokens when the
 * response body reports status 401. Every DAO and API call here blocks the calling thread until it
 * finishes.
 */
package network;

import android.util.Log;

import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.UserDao;
import app.model.Language;
import app.request.RefreshTokenRequest;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import network.response.StandardResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;

import wallet.model.Token;
import wallet.model.User;

public final class AuthInterceptor implements Interceptor {
    private final AuthApi authApi;

    private final UserDao userDao;

    private final TokenDao tokenDao;

    private final LanguageDao languageDao;

    private final Gson gson;

    /**
     * OkHttp's header replaces any authorization value the request already carries rather than
     * adding a second one.
     */
    private final Request.Builder addAuthorizationHeader(final Request.Builder builder, final String token) {
        builder.header("authorization", token);
        return builder;
    }

    /**
     * Responses with a non-2xx HTTP code are returned untouched; only successful ones have their
     * body inspected.
     */
    private final Response handleUnauthorized(final Chain chain, final Request request) throws IOException {
        final Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            final Gson gson = this.gson;
            final ResponseBody body = response.body();
            BufferedSource source;
            if (body == null) {
                source = null;
            }
            else {
                source = body.source();
            }
            if (source != null) {
                // Pulls the whole body into the source's buffer, so the clone below holds all of
                // it.
                source.request(Long.MAX_VALUE);
            }
            // read a copy of the body so the caller can still consume it
            String json = null;
            if (source != null) {
                final Buffer buffer = source.getBuffer();
                if (buffer != null) {
                    final Buffer clone = buffer.clone();
                    if (clone != null) {
                        final Charset forName = Charset.forName("UTF-8");
                        Intrinsics.checkNotNullExpressionValue(forName, "forName(\"UTF-8\")");
                        // Decoded as UTF-8 regardless of any charset the response declares.
                        json = clone.readString(forName);
                    }
                }
            }
            // a successful HTTP response can still carry a 401 status in its body
            StandardResponse parsed = null;
            try {
                // A missing body leaves json null, and fromJson then returns null, so the check
                // below is skipped.
                parsed = gson.fromJson(json, StandardResponse.class);
            }
            catch (JsonParseException e) {
                // the body is not a JSON object, so there is no status to inspect
            }
            if (parsed != null && parsed.getStatusCode() == 401) {
                // Both deletions finish before the response is returned, so later requests no
                // longer find the deleted token.
                this.userDao.deleteAll().blockingAwait();
                this.tokenDao.deleteTokens().blockingAwait();
            }
        }
        // The original response is returned in every case; a 401 in the body clears state but does
        // not change what the caller receives.
        return response;
    }

    /**
     * True only when n is strictly later than n2: with now 1,700 and an expire time of 1,600 the
     * token is expired, but at exactly 1,600 it is not. The caller passes Date.getTime(), so the
     * expire time must be in epoch milliseconds.
     */
    private final boolean isExpired(final long n, final long n2) {
        return n > n2;
    }

    public AuthInterceptor(final AuthApi authApi, final UserDao userDao, final TokenDao tokenDao, final LanguageDao languageDao, final Gson gson) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(tokenDao, "tokenDao");
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.authApi = authApi;
        this.userDao = userDao;
        this.tokenDao = tokenDao;
        this.languageDao = languageDao;
        this.gson = gson;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request request = chain.request();
        final Request authorized;
        try {
            // If this fails or yields null, the access below throws and the outer catch sends the
            // request unchanged.
            Token token = this.tokenDao.getTokensByType(0).blockingGet();
            Log.d(AuthInterceptor.class.getName(), "====> token loaded");
            if (this.isExpired(new Date().getTime(), token.getExpireTime())) {
                final Token tokenByType = this.tokenDao.getTokenByType(1);
                final Language selectedLanguage = this.languageDao.getSelectedLanguage();
                // A refresh is tried only when both a type 1 token and a selected language are
                // stored; otherwise the expired token is sent as is.
                if (tokenByType != null && selectedLanguage != null) {
                    try {
                        final StandardResponse standardResponse = this.authApi.refreshToken(new RefreshTokenRequest(selectedLanguage.getId(), token.getToken(), tokenByType.getToken())).blockingGet();
                        // A non-200 status or missing data leaves token as the expired one.
                        if (standardResponse.getStatusCode() == 200) {
                            if (standardResponse.getData() != null) {
                                final TokenDao tokenDao = this.tokenDao;
                                Token accessToken = ((User)standardResponse.getData()).getAccessToken();
                                // A null access token throws a NullPointerException here, which
                                // the RuntimeException catch below absorbs, keeping the expired
                                // token.
                                Intrinsics.checkNotNull(accessToken);
                                // Stored before use, so later requests read the refreshed token
                                // instead of refreshing again.
                                tokenDao.replaceAccessToken(accessToken);
                                token = ((User)standardResponse.getData()).getAccessToken();
                                Log.d(AuthInterceptor.class.getName(), "====> token refreshed");
                            }
                        }
                    }
                    catch (RuntimeException e) {
                        // The refresh did not yield a new token, so the expired token is sent.
                        Log.d(AuthInterceptor.class.getName(), "====> token refresh failed");
                    }
                }
            }
            authorized = this.addAuthorizationHeader(request.newBuilder(), token.getToken()).build();
        }
        catch (Exception t) {
            // No stored access token (a guest): the request goes out once, without authorization.
            return chain.proceed(request);
        }
        // Outside the try, so an IOException from the authorized call propagates instead of the
        // request being resent without authorization.
        return this.handleUnauthorized(chain, authorized);
    }
}
