package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.ServiceLocatorKt
import app.repository.AuthRepository2
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import resource.Resource
import wallet.model.User

/**
 * E-mail login, social sign-in (type 0 Steam, 1 Google, 2 Facebook) and the session that follows
 * it. A new account comes back with a reward (User.extraInfo); a known one is reported through
 * [observableFailedReason] only, so the screen can say the account exists.
 */
class SignInViewModel : BaseViewModel() {
    lateinit var authRepository: AuthRepository2

    val observableSingIn = MutableLiveData<Resource<User>>()
    val observableFailedReason = MutableLiveData<Resource<User>>()
    val observeable = MutableLiveData<Resource<User>>()
    val tokenResult = MutableLiveData<Resource<String>>()
    val signInResult = MutableLiveData<Resource<User>>()
    val fcmResult = MutableLiveData<Resource<FcmTokenResponse>>()
    val loginResult = MutableLiveData<Resource<User>>()

    init {
        ServiceLocatorKt.provideRepository().injectSignInViewModel(this)
    }

    /** Starts the screen over: no sign-in in progress. */
    fun refresh() {
        observableSingIn.value = Resource.Idle
    }

    /** Google sends the account id as token and social id, Facebook its access token. */
    fun signIn(type: Int, idOrToken: String, name: String? = null, email: String? = null) {
        val socialId = if (type == 1) idOrToken else null
        observableSingIn.value = Resource.Idle
        compositeDisposable.add(authRepository.linkSocialAccount(idOrToken, type, socialId, name ?: email).subscribe({
            val user = (it as? Resource.Success)?.data
            if (user != null && user.extraInfo.isNullOrEmpty()) observableFailedReason.value = it
            else observableSingIn.value = it
        }, { observableSingIn.value = Resource.Error.EmptyError(it) }))
    }

    /** POST auth/login with the reCAPTCHA token; the user and tokens are stored on success. */
    fun login(email: String, password: String, captcha: String) {
        compositeDisposable.add(subscribeSingle(authRepository.login(email, password, captcha), loginResult, null))
    }

    /** The stored user, once signed in. */
    fun getSession() {
        compositeDisposable.add(subscribeSingle(authRepository.getCurrentUser(), observeable, null))
    }

    /** The Steam start page for the selected country. */
    fun fetchAccessToken() {
        compositeDisposable.add(subscribeSingle(authRepository.getSteamLoginUrl(), tokenResult, null))
    }

    /** Steam sign-in with the id and token the start page redirected with (and an e-mail for a new account). */
    fun signInWithAccessToken(type: Int, token: String, user_id: String, email: String? = null) {
        compositeDisposable.add(subscribeSingle(authRepository.linkSocialAccount(token, type, user_id, email), signInResult, null))
    }

    fun fetchFcmToken() {
        compositeDisposable.add(subscribeSingle(authRepository.saveFcmToken(), fcmResult, null))
    }
}
