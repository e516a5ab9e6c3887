/*
 * Runs the two password-reset requests, each publishing its Resource to its own LiveData with no
 * extra callback. The repository field is read directly, so a request throws a
 * NullPointerException if injection left it null. The requests do not depend on each other in
 * code, so either can run alone.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.AuthRepository;

import resource.Resource;

/** Forgotten password: the reset link by e-mail, then the new password for that user. */
public final class ForgotPasswordViewModel extends BaseViewModel {
    public AuthRepository forgetPasswordRepository;

    private final MutableLiveData<Resource<Object>> resetRequestResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> resetResult = new MutableLiveData<>();

    public ForgotPasswordViewModel() {
        ServiceLocatorKt.provideRepository().injectForgotPasswordViewModel(this);
    }

    public MutableLiveData<Resource<Object>> getResetRequestResult() {
        return resetRequestResult;
    }

    public MutableLiveData<Resource<Object>> getResetResult() {
        return resetResult;
    }

    /** POST auth/forget-password?email=. */
    public boolean requestPasswordReset(String email) {
        // The result reaches observers through resetRequestResult only.
        return getCompositeDisposable().add(subscribeSingle(forgetPasswordRepository.requestPasswordReset(email), resetRequestResult, null));
    }

    /** POST auth/reset-password for the user named in the reset link. */
    public boolean reset(String userId, String password, String confirmPassword) {
        // Goes through the repository's register method with all three values, and the result
        // reaches observers through resetResult.
        return getCompositeDisposable().add(subscribeSingle(forgetPasswordRepository.register(userId, password, confirmPassword), resetResult, null));
    }
}
