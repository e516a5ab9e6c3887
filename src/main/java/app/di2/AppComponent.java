/*
 * Declares the app-wide object graph: the Application Context and Resources, a shared Gson,
 * preferences, locale, remote config and in-app update managers, and the repositories that
 * features use. Callers get one component from Factory.create with the Application, then pull each
 * dependency through its getter. The getter names do not match the types they return, so pick a
 * getter by its return type. For example, getGson yields the RemoteConfigManager, while
 * getGsonInstance yields Gson.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import network.RemoteConfigManager;

import app.repository.AboutRepository;
import app.repository.AuthRepository;
import app.repository.AuthRepository2;
import app.repository.BannerRepository;
import app.repository.ContactUsRepository;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.LookUpRepository;
import app.repository.PageRepository;
import app.repository.PaymentRepository;
import app.repository.ProductRepository;
import app.repository.ReorderRepository;
import app.repository.SupportRepository;
import app.repository.TransactionRepository;
import app.repository.UserRepository;

import app.settings.AppLocaleManager;
import app.settings.PrefsStore;

import app.update.InAppUpdateManager;

public interface AppComponent {
    /**
     * Builds a component from the Application; the implementation rejects a null Application.
     */
    public interface Factory {
        AppComponent create(Application application);
    }
    Context getContext();

    BannerRepository getTokenStore();

    AuthRepository getCodeRepository();

    AuthRepository2 getAppState();

    AboutRepository getSettingsStore();

    RemoteConfigManager getGson();

    AppLocaleManager getCryptoStore();

    UserRepository getSessionStore();

    LookUpRepository getDatabaseHelper();

    Resources getResources();

    InAppUpdateManager getNetworkClient();

    CountryRepository getViewModelFactory();
    PaymentRepository getWalletUseCase();

    PrefsStore getPreferences();

    SupportRepository getCodeMapper();

    Gson getGsonInstance();

    PageRepository getAnalyticsStore();
    DenominationRepository getSdkClient();

    ReorderRepository getNotificationStore();

    ContactUsRepository getLogger();

    ProductRepository getClock();

    TransactionRepository getTaskRunner();
}
