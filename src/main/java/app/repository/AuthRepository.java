/*
 * Wraps the authentication API in reactive Singles that produce Resource results, passing each
 * call through the base class's fromApi and then prepare. requestPasswordReset sends only the
 * email. register first reads the selected language from languageDao, then sends the language id,
 * user id and both passwords through authApi.resetPassword, and subscribes on the io scheduler.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import app.model.Language;

import app.dao.LanguageDao;

import app.request.ResetPasswordRequest;

import resource.Resource;

import network.AuthApi;

public final class AuthRepository extends BaseRepository {
    private final AuthApi authApi;
    private final LanguageDao languageDao;

    public AuthRepository(AuthApi authApi, LanguageDao languageDao) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        this.authApi = authApi;
        this.languageDao = languageDao;
    }

    public final Single<Resource<Object>> requestPasswordReset(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return prepare(fromApi(this.authApi.forgetPassword(email)));
    }

    public final Single<Resource<Object>> register(String userId, String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // The request body needs the language id, so the API call is built inside flatMap and runs
        // only once a Language is emitted; if the language lookup fails, the mapper is never
        // called and no request is sent.
        Single h = this.languageDao.getSelectedLanguageAsync().flatMap(language -> register$lambda$0(this, userId, password, confirmPassword, language));
        Intrinsics.checkNotNullExpressionValue(h, "languageDao.getSelectedL…, confirmPassword))\n    }");
        // subscribeOn moves the subscription, and with it the language lookup and the API call,
        // onto the io pool; the other method in this class adds no subscribeOn of its own.
        Single result = prepare(fromApi(h)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "languageDao.getSelectedL…scribeOn(Schedulers.io())");
        return result;
    }

    private static final SingleSource register$lambda$0(AuthRepository this$0, String userId, String password, String confirmPassword, Language language) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(confirmPassword, "$confirmPassword");
        return this$0.authApi.resetPassword(new ResetPasswordRequest(language.getId(), userId, password, confirmPassword));
    }
}
