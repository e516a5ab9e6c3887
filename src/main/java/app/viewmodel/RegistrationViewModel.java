package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.AuthRepository2;

import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse;

import resource.Resource;
import wallet.model.User;

/**
 * Registration: sign up, resend the confirmation e-mail, confirm the e-mail link, then register
 * the device's push token. The names follow the screens that call them.
 */
public final class RegistrationViewModel extends BaseViewModel {
    public AuthRepository2 authRepository;

    private final MutableLiveData<Resource<User>> signUpResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> unregisterResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<User>> registerResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<FcmTokenResponse>> fcmTokenResult = new MutableLiveData<>();
    /** The e-mail address that confirmation e-mails are resent to. */
    private String email;

    public RegistrationViewModel() {
        ServiceLocatorKt.provideRepository().injectRegistrationViewModel(this);
    }

    public MutableLiveData<Resource<User>> getSignUpResult() {
        return signUpResult;
    }

    public MutableLiveData<Resource<Object>> getUnregisterResult() {
        return unregisterResult;
    }

    public MutableLiveData<Resource<User>> getRegisterResult() {
        return registerResult;
    }

    public MutableLiveData<Resource<FcmTokenResponse>> getFcmTokenResult() {
        return fcmTokenResult;
    }

    /** POST auth/register: an unconfirmed account; the server e-mails the confirmation link. */
    public boolean signUp(String name, String email, String password, String captcha) {
        this.email = email;
        return getCompositeDisposable().add(subscribeSingle(authRepository.register(name, email, password, captcha), signUpResult, null));
    }

    /** Remembers the e-mail address the confirmation e-mail is resent to. */
    public void setFcmToken(String email) {
        this.email = email;
    }

    /** POST auth/resend-email to the remembered address. */
    public boolean unregisterFcmToken() {
        return getCompositeDisposable().add(subscribeSingle(authRepository.resendEmail(email), unregisterResult, null));
    }

    /** POST auth/confirm-register with the id from the e-mail link; stores the user and tokens. */
    public boolean registerDevice(String id) {
        return getCompositeDisposable().add(subscribeSingle(authRepository.confirmRegister(id), registerResult, null));
    }

    /** POST auth/fcm-token with the stored push token. */
    public boolean fetchFcmToken() {
        return getCompositeDisposable().add(subscribeSingle(authRepository.saveFcmToken(), fcmTokenResult, null));
    }
}
