/*
 * Serves the signed-in user's account, profile edits, transactions, points and logout by pairing
 * the remote user and auth APIs with local DAOs. Most remote flows first read the cached account
 * from userDao to get the user id. Profile edits also read the selected language for its language
 * and country ids. Network results are wrapped as Resource by the base class, and some successful
 * account or transaction results are written back into the DAOs. Logout clears the user, token,
 * transaction and dynamic field stores together.
 */
package app.repository;

import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteException;

import com.velledex.walletcodes.b2c.domain.model.Point;
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;
import com.velledex.walletcodes.b2c.domain.source.model.request.LogoutRequest;

import base.BaseRepository;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;
import resource.Resource;
import app.model.Language;
import app.request.EditProfileRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import network.AuthApi;
import network.UserApi;

import org.reactivestreams.Publisher;

import wallet.model.Transaction;
import wallet.model.User;

public final class UserRepository extends BaseRepository {
    private final AuthApi authApi;
    private final DynamicFieldDao dynamicFieldDao;
    private final LanguageDao languageDao;
    private final TokenDao tokenDao;
    private final TransactionDao transactionDao;
    private final UserApi userApi;
    private final UserDao userDao;

    public UserRepository(UserApi userApi, AuthApi authApi, UserDao userDao, TokenDao tokenDao,
                          LanguageDao languageDao, TransactionDao transactionDao,
                          DynamicFieldDao dynamicFieldDao) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(tokenDao, "tokenDao");
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        Intrinsics.checkNotNullParameter(transactionDao, "transactionDao");
        Intrinsics.checkNotNullParameter(dynamicFieldDao, "dynamicFieldDao");
        this.userApi = userApi;
        this.authApi = authApi;
        this.userDao = userDao;
        this.tokenDao = tokenDao;
        this.languageDao = languageDao;
        this.transactionDao = transactionDao;
        this.dynamicFieldDao = dynamicFieldDao;
    }

    /**
     * Sends only the new password: name, email and phone go as empty strings, and unlike
     * updateUserInfo the returned user is not cached.
     */
    public final Single<Resource<User>> changePassword(String newPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Single javaClass =
                languageDao.getSelectedLanguageAsync().flatMap(language -> changePasswordFlow(UserRepository.this, newPassword, language));
        Intrinsics.checkNotNullExpressionValue(javaClass, "languageDao\n        .get…)\n            }\n        }");
        return addSchedulers(toResource(javaClass));
    }

    private static final SingleSource changePasswordFlow(
            UserRepository this$0, String $newPassword, Language language) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($newPassword, "$newPassword");
        return this$0.userDao.getAccount()
                .flatMap(user -> changePasswordRequest(this$0, language, $newPassword, user));
    }

    /**
     * The language supplies the language and country ids, and the cached user supplies the id of
     * the account being updated.
     */
    private static final SingleSource changePasswordRequest(
            UserRepository this$0, Language language, String $newPassword, User user) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($newPassword, "$newPassword");
        UserApi userApi2 = this$0.userApi;
        return userApi2.updateUser(user.getId(),
                new EditProfileRequest(language.getId(), language.getCountryId(), "", "",
                        $newPassword, ""));
    }

    /**
     * Chains the selected language, the cached account and updateUser, then caches the returned
     * user on success. No parameter is null-checked here, unlike changePassword.
     */
    public final Single<Resource<User>> updateUserInfo(String name, String email, String userPhone) {
        Single javaClass =
                languageDao.getSelectedLanguageAsync().flatMap(language -> updateUserInfoFlow(UserRepository.this, name, email, userPhone, language));
        Intrinsics.checkNotNullExpressionValue(javaClass, "languageDao.getSelectedL…)\n            }\n        }");
        Single javaClass2 =
                toResource(javaClass).map(resource -> cacheAccount(UserRepository.this, (Resource) resource));
        Intrinsics.checkNotNullExpressionValue(javaClass2, "languageDao.getSelectedL…rn@map resource\n        }");
        return addSchedulers(javaClass2);
    }

    private static final SingleSource updateUserInfoFlow(
            UserRepository this$0, String $name, String $email, String $userPhone, Language language) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.userDao.getAccount()
                .flatMap(user -> updateUserInfoRequest(this$0, language, $name, $email, $userPhone, user));
    }

    private static final SingleSource updateUserInfoRequest(
            UserRepository this$0, Language language, String $name, String $email, String $userPhone,
            User user) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserApi userApi2 = this$0.userApi;
        // The password goes as null here, while name, email and phone carry the caller's values.
        return userApi2.updateUser(user.getId(),
                new EditProfileRequest(language.getId(), language.getCountryId(), $name, $email,
                        null, $userPhone));
    }

    private static final Resource cacheAccount(UserRepository this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a Success touches the cache, and its data must be non-null or checkNotNull throws;
        // any other Resource passes through unchanged.
        if (resource instanceof Resource.Success) {
            UserDao userDao2 = this$0.userDao;
            Object data = ((Resource.Success) resource).getData();
            Intrinsics.checkNotNull(data);
            userDao2.replaceAll((User) data);
        }
        return resource;
    }

    /**
     * Bit 0 of the mask means the page was not given, so it becomes 0; for example, page 7 with
     * mask 1 requests page 0. obj is ignored.
     */
    public static Single getUserTransactions$default(
            UserRepository userRepository, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return userRepository.getUserTransactions(i);
    }

    /**
     * Requests 20 transactions per page and, through fetchTransactionsPage, keeps requesting the
     * next page until one is not a Success.
     */
    public final Single<Resource<List<Transaction>>> getUserTransactions(int page) {
        Single javaClass =
                toResource(userApi.getUserTransactions(page, 20)).flatMap(resource -> fetchTransactionsPage(UserRepository.this, page, resource));
        Intrinsics.checkNotNullExpressionValue(javaClass, "userApi.getUserTransacti…Single.just(it)\n        }");
        return addSchedulers(javaClass);
    }

    // Stores a loaded page and then requests the next one until a non-success result arrives.
    private static final SingleSource fetchTransactionsPage(
            UserRepository this$0, int $page, Resource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource.Success) {
            // insertAll must finish before the next page is requested. The returned Single only
            // ever emits the first non-Success Resource: if pages 0 and 1 succeed and page 2
            // fails, subscribers see page 2's result, and pages 0 and 1 are already stored.
            return this$0.addCompletableSchedulers(this$0.transactionDao.insertAll(
                    (List) ((Resource.Success) it).getData()))
                    .andThen(this$0.getUserTransactions($page + 1));
        }
        return Single.just(it);
    }

    /**
     * Reads the cached account for its id and fetches that user from the API. A Success with a
     * user is stored through insertAndGetId, and the Resource itself is returned unchanged.
     */
    public final Single<Resource<User>> getAccount() {
        Single javaClass =
                userDao.getAccount().flatMap(user -> fetchAccountFromApi(UserRepository.this, user))
                        .map(resource -> saveAccountResult(UserRepository.this, (Resource) resource));
        Intrinsics.checkNotNullExpressionValue(javaClass, "userDao.getAccount()\n   …  return@map it\n        }");
        return addSchedulers(javaClass);
    }

    private static final SingleSource fetchAccountFromApi(UserRepository this$0, User user) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.toResource(this$0.userApi.getUser(user.getId()));
    }

    private static final Resource saveAccountResult(UserRepository this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            User user = (User) ((Resource.Success) resource).getData();
            // A Success with null data passes on without any write.
            if (user != null) {
                this$0.userDao.insertAndGetId(user);
            }
        }
        return resource;
    }

    /**
     * Uses the same page size of 20 as transactions, but points are neither paged onward nor
     * cached.
     */
    public final Single<Resource<List<Point>>> getUserPoints(int page) {
        return addSchedulers(toResource(userApi.getUserPoints(page, 20)));
    }

    public final Flowable<Resource<List<Transaction>>> observeTransactions() {
        Flowable javaClass =
                toListResource(transactionDao.getTransactions()).flatMap(resource -> getTransactionsOrEmpty(UserRepository.this, resource));
        Intrinsics.checkNotNullExpressionValue(javaClass, "transactionDao.getTransa…)\n            }\n        }");
        return addFlowableSchedulers(javaClass);
    }

    private static final Publisher getTransactionsOrEmpty(UserRepository this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only an EmptyError whose throwable is an EmptyDataException triggers a remote load;
        // every other resource, including other errors, is emitted as it is.
        if (resource instanceof Resource.Error.EmptyError &&
                (((Resource.Error.EmptyError) resource).getThrowable() instanceof EmptyDataException)) {
            // Starts at page 1, while getUserTransactions$default starts at 0. Loaded pages land
            // in transactionDao, and this inner stream emits the non-Success resource that ends
            // the paging.
            return this$0.getUserTransactions(1).toFlowable();
        }
        return Flowable.just(resource);
    }

    /**
     * Unlike getAccount, the fetched user is returned without being stored locally.
     */
    public final Single<Resource<User>> refreshAccount() {
        Single javaClass =
                userDao.getAccount().flatMap(user -> fetchAccountFlow(UserRepository.this, user));
        Intrinsics.checkNotNullExpressionValue(javaClass, "userDao.getAccount()\n   …addSchedulers()\n        }");
        return addSchedulers(javaClass);
    }

    private static final SingleSource fetchAccountFlow(UserRepository this$0, User user) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Schedulers are applied to this inner request and again to the outer chain in
        // refreshAccount.
        return this$0.addSchedulers(
                this$0.toResource(this$0.userApi.getUser(user.getId())));
    }

    public final Flowable<Resource<User>> observeAccount() {
        // onBackpressureLatest keeps only the newest account when the consumer falls behind, so
        // intermediate DAO emissions may be dropped.
        Flowable u = addFlowableSchedulers(userDao.getAccountFlowable()).onBackpressureLatest();
        Intrinsics.checkNotNullExpressionValue(u, "userDao.getAccountFlowab…().onBackpressureLatest()");
        return toItemResource(u);
    }

    /**
     * Removes only the locally stored transactions; nothing is sent to the server.
     */
    public final Completable clearTransactions() {
        return addCompletableSchedulers(transactionDao.deleteAll());
    }

    /**
     * The logout Resource is never inspected: whatever it holds, logoutCompletable then clears all
     * four local stores.
     */
    public final Completable logout2(String refreshToken) {
        Completable javaClass =
                toResource(authApi.logout(new LogoutRequest(refreshToken))).flatMapCompletable(resource -> logoutCompletable(UserRepository.this, resource));
        Intrinsics.checkNotNullExpressionValue(javaClass, "authApi\n        .logout(…pCompletable it\n        }");
        return addCompletableSchedulers(javaClass);
    }

    public final Completable deleteAccountById(long userId) {
        return addCompletableSchedulers(userDao.deleteById(userId));
    }

    /**
     * Runs the insert inside Completable.create, so its outcome becomes completion or an error
     * signal instead of a return value.
     */
    public final Completable saveAccount(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Completable completable = Completable.create(emitter -> saveUserCompletable(UserRepository.this, user, emitter));
        Intrinsics.checkNotNullExpressionValue(completable, "create {\n            try…)\n            }\n        }");
        return addCompletableSchedulers(completable);
    }

    private static final void saveUserCompletable(
            UserRepository this$0, User $user, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($user, "$user");
        try {
            // Any new rowid completes. Only -1, the failed insert, fails with
            // SQLiteAbortException.
            if (this$0.userDao.insertAndGetId($user) != -1) {
                emitter.onComplete();
            } else {
                emitter.onError(new SQLiteAbortException());
            }
        } catch (SQLiteException exception) {
            // Database errors thrown by the insert are passed to onError instead of escaping the
            // create callback.
            emitter.onError(exception);
        }
    }

    private static final CompletableSource logoutCompletable(UserRepository this$0, Resource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // mergeArray subscribes to all four deletions together and completes once every one
        // completes; an error in any of them fails the whole logout.
        return Completable.mergeArray(this$0.userDao.deleteAll(), this$0.tokenDao.deleteTokens(),
                this$0.transactionDao.deleteAll(), this$0.dynamicFieldDao.deleteAll());
    }
}
