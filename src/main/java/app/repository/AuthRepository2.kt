/*
 * Wraps the authentication API calls as RxJava Singles that resolve to Resource results, and
 * persists the signed-in user and tokens locally. Most requests first read the selected language,
 * and sometimes the selected country, from the DAOs to fill request ids and a platform tag, then
 * call AuthApi. After a successful login, social link or registration confirmation, the stored
 * user is replaced and the access and refresh tokens go into TokenDao, so later calls see the new
 * session. Scheduling comes from addSchedulers or, for the Steam URL, explicit subscribeOn and
 * observeOn.
 */
package app.repository

import app.dao.CountryDao
import app.dao.LanguageDao
import app.dao.TokenDao
import app.dao.UserDao
import app.request.GuestLoginRequest
import app.request.LoginRequest
import app.request.RegisterRequest
import app.request.ResendEmailRequest
import app.request.SocialLoginRequest
import app.settings.PrefsStore
import io.reactivex.rxjava3.schedulers.Schedulers
import base.BaseRepository
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.domain.source.model.request.SaveFcmTokenRequest
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import network.AuthApi
import resource.Resource
import wallet.model.Token
import wallet.model.User

/**
 * Holds no state of its own; all persistence goes through the injected DAOs and PrefsStore.
 */
class AuthRepository2(
    private val authApi: AuthApi,
    private val prefManager: PrefsStore,
    private val userDao: UserDao,
    private val languageDao: LanguageDao,
    private val countryDao: CountryDao,
    private val tokenDao: TokenDao
) : BaseRepository() {

    /**
     * Login needs the selected language id before the request can be built, and it keeps the raw
     * Response so the reward header can be read before the body is unwrapped.
     */
    fun login(email: String, password: String, captchaKey: String): Single<Resource<User>> =
        languageDao.getSelectedLanguageAsync()
            .flatMap { language ->
                authApi.login(LoginRequest(language.id, email, password, captchaKey))
            }
            .map { response ->
                // A "reward" header is attached to the returned user as extra info
                response.headers()["reward"]?.let {
                    response.body()?.data?.setExtraInfo(it)
                }
                // Only statusCode 200 counts as success; any other code becomes ErrorMessage with
                // the server message and code, and a null body becomes EmptyError wrapping
                // EmptyDataException.
                response.body()?.let { standardResponse ->
                    if (standardResponse.statusCode == 200) {
                        standardResponse.data?.let {
                            userDao.replaceAll(it)
                            // A null access or refresh token throws here; the onErrorResumeNext
                            // below turns that, like any network error, into EmptyError instead of
                            // failing the Single.
                            tokenDao.replaceAccessToken(it.accessToken!!)
                            tokenDao.replaceRefreshToken(it.refreshToken!!)
                        }
                        // Success is returned even when data is null, and in that case nothing was
                        // persisted.
                        Resource.Success(standardResponse.data)
                    } else Resource.Error.ErrorMessage(standardResponse.message, standardResponse.code)
                } ?: Resource.Error.EmptyError(EmptyDataException())
            }
            .onErrorResumeNext { Single.just(Resource.Error.EmptyError(it)) }
            .addSchedulers()

    /**
     * The language and country lookups run zipped, and the platform tag is the uppercased country
     * ISO, e.g. iso "de" gives "DE_app_android".
     */
    fun register(
        name: String,
        email: String,
        password: String,
        captchaKey: String
    ): Single<Resource<User>> =
        Single.zip(languageDao.getSelectedLanguageAsync(), countryDao.getSelected(),
            {lang, country -> RegisterRequest(lang.id, lang.countryId, name, email, password, "${country.iso.uppercase()}_app_android", captchaKey)}
        ).flatMap {
            request -> authApi.register(request)
        }.mapResponse().addSchedulers()

    fun resendEmail(email: String): Single<Resource<Any>> =
        languageDao.getSelectedLanguageAsync().flatMap {
            authApi.resendEmail(ResendEmailRequest(it.id, email))
        }.mapResponse().addSchedulers()

    /**
     * The response first writes a user built from the returned fields with 0L, then the returned
     * user itself, then both tokens, and is passed on to mapResponse unchanged.
     */
    fun confirmRegister(userId: String): Single<Resource<User>> =
        authApi.confirmRegister(userId).flatMap {
            it.data?.let { user ->
                userDao.replaceAll(User(user.id, user.name, user.email, 0L, user.confirmed, user.phoneNumber))
                userDao.replaceAll(user)
                tokenDao.replaceAccessToken(user.accessToken!!)
                tokenDao.replaceRefreshToken(user.refreshToken!!)
            }
            Single.just(it)
        }.mapResponse().addSchedulers()

    /**
     * Reads the first stored user, which login, social linking and confirmation write.
     */
    fun getCurrentUser(): Single<Resource<User>> = userDao.getFirst().asResource().addSchedulers()

    /**
     * Only a Success result stores its Token as the access token; the refresh token is left as it
     * was, and errors pass through untouched.
     */
    fun guestLogin(email: String, phoneNumber: String): Single<Resource<Token>> =
        languageDao.getSelectedLanguageAsync().flatMap {
            authApi.guestLogin(GuestLoginRequest(it.id, email, phoneNumber))
        }.mapResponse().map { response ->
            if (response is Resource.Success) tokenDao.replaceAccessToken(response.data!!)
            response
        }.addSchedulers()

    /**
     * Both preferences are read when saveFcmToken is called, because Single.just takes already
     * evaluated values; a missing Firebase token is sent as an empty string.
     */
    fun saveFcmToken(): Single<Resource<FcmTokenResponse>> =
        Single.zip(
            // Without a stored device id the request is sent as coming from an emulator
            Single.just(prefManager.getDeviceUuid() ?: "is-emulator"),
            Single.just(prefManager.getFirebaseToken() ?: "")
        ) { uuid, fcm -> SaveFcmTokenRequest(uuid, fcm) }
            .flatMap { authApi.saveFcmToken(it).mapResponse().addSchedulers() }

    /**
     * The country id of the selected language fills the path, e.g. countryId 5 gives
     * ".../steam/start/5". The system property walletcodes.steam.url can point it at another host.
     */
    fun getSteamLoginUrl(): Single<Resource<String>> =
        languageDao.getSelectedLanguageAsync()
            .subscribeOn(Schedulers.io())
            .flatMap { Single.just(String.format(System.getProperty("walletcodes.steam.url", "https://apis.rewards-app.example/") + "auth/steam/start/%s", it.countryId)) }
            .asResource()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Social linking follows login: the same reward header handling, the same 200 check, the same
     * storing of user and tokens, and the same conversion of any error to EmptyError, with the
     * uppercase ISO platform tag used by register.
     */
    fun linkSocialAccount(token: String, type: Int, socialId: String?, name: String?): Single<Resource<User>> =
        Single.zip(
            languageDao.getSelectedLanguageAsync(),
            countryDao.getSelected()
        ) { language, country ->
            SocialLoginRequest(
                    language.id,
                    language.countryId,
                    socialId,
                    name,
                    token,
                type=type,
                platform = "${country.iso.uppercase()}_app_android"
                )

        }
            .flatMap { request ->
                authApi.socialLogin(request)
            }
            .map { response ->
                response.headers()["reward"]?.let { extra ->
                    response.body()?.data?.setExtraInfo(extra)
                }
                response.body()?.let { standardResponse ->
                    if (standardResponse.statusCode == 200) {
                        standardResponse.data?.let { user ->
                            userDao.replaceAll(user)
                            tokenDao.replaceAccessToken(user.accessToken!!)
                            tokenDao.replaceRefreshToken(user.refreshToken!!)
                        }
                        Resource.Success(standardResponse.data)
                    } else Resource.Error.ErrorMessage(standardResponse.message, standardResponse.code)
                } ?: Resource.Error.EmptyError(EmptyDataException())
            }
            .onErrorResumeNext { Single.just(Resource.Error.EmptyError(it)) }
            .addSchedulers()

}
