package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Country;
import app.repository.CountryRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;

import resource.Resource;
import wallet.model.User;

/**
 * The profile screen: the account and the selected country, profile updates, and logout. The
 * names follow the screen that calls them (logout() loads the profile).
 */
public final class SettingsViewModel extends BaseViewModel {
    public UserRepository userRepository;
    public CountryRepository configRepository;
    public PrefsStore prefManager;

    private final MutableLiveData<Resource<User>> logoutResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<User>> profileUpdateResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Country>> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<User>> changePasswordResult = new MutableLiveData<>();
    /** True once logout has finished and local data is wiped. */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public SettingsViewModel() {
        ServiceLocatorKt.provideRepository().injectSettingsViewModel(this);
    }

    public MutableLiveData<Resource<User>> getLogoutResult() {
        return logoutResult;
    }

    public MutableLiveData<Resource<User>> getProfileUpdateResult() {
        return profileUpdateResult;
    }

    public MutableLiveData<Resource<Country>> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Resource<User>> getChangePasswordResult() {
        return changePasswordResult;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /** Loads the account (GET user/{id}) and the selected country. */
    public void logout() {
        getCompositeDisposable().add(subscribeSingle(userRepository.getAccount(), logoutResult, null));
        getCompositeDisposable().add(subscribeSingle(configRepository.getSelectedCountry2(), deleteResult, null));
    }

    /** PUT user/{id}. */
    public boolean updateProfile(String name, String email, String phone) {
        return getCompositeDisposable().add(subscribeSingle(userRepository.updateUserInfo(name, email, phone), profileUpdateResult, null));
    }

    /** PUT user/{id} with the new password only. */
    public boolean changePassword(String password) {
        return getCompositeDisposable().add(subscribeSingle(userRepository.changePassword(password), changePasswordResult, null));
    }

    /** POST auth/logout for this device; local data is wiped whatever the answer. */
    public boolean logoutUser() {
        return getCompositeDisposable().add(userRepository.logout2(prefManager.getDeviceUuid())
                .subscribe(() -> loading.setValue(true), error -> loading.setValue(true)));
    }

    /** True after a guest checkout. */
    public boolean isGuest() {
        return "guest".equals(prefManager.getNotificationReminder());
    }
}
