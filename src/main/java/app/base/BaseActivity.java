/*
 * Base class for activities. It hands each new base context to the locale manager before the
 * activity attaches it, and it installs a process-wide RxJava error handler that opens onboarding
 * on a LanguageException. On every screen except the splash, onboarding, country and language
 * screens, it watches a country check and sends the user back to the splash screen when the check
 * does not pass. The constructor takes the locale manager from the application container and
 * prepares a CountryViewModel that is created only when observeState first reads it.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.domain.source.exception.LanguageException;
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;

import app.di2.AppComponent;
import app.helpers.CommonExtensionsKt;
import resource.Resource;
import app.settings.AppLocaleManager;
import app.viewmodel.CountryViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class BaseActivity extends AppCompatActivity {

    private final AppLocaleManager component;
    private final Lazy<CountryViewModel> viewModel;

    public BaseActivity() {
        // The application container must already be set when any activity is constructed;
        // checkNotNull throws instead of letting component stay null.
        AppComponent appComponent = BaseApplication.Companion.getContainer();
        Intrinsics.checkNotNull(appComponent);
        this.component = appComponent.getCryptoStore();
        ActivityFactoryProvider factory = new ActivityFactoryProvider(this);
        // Creating the ViewModelLazy here is fine because both providers run only on the first
        // getValue call, after onCreate, when the activity's ViewModelStore is available.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(CountryViewModel.class),
                new ActivityStoreProvider(this), factory
        );
    }

    private CountryViewModel getViewModel() {
        return viewModel.getValue();
    }

    private void observeState() {
        // These screens skip the check, so a failed check can never relaunch the splash screen
        // from the splash screen itself or from the screens that fix the country or language.
        if (this instanceof SplashActivity || this instanceof OnBoardingActivity || this instanceof ChangeCountryActivity || this instanceof ChangeLanguageActivity) {
            return;
        }
        getViewModel().getCountryCheckLiveData().observe(this, state -> {
            if (state instanceof Resource.Success) {
                // Only a Success whose data is not exactly TRUE restarts the app, so both FALSE
                // and null data do. Idle and Error states are ignored.
                if (!Boolean.TRUE.equals(((Resource.Success<Boolean>) state).getData())) {
                    startActivity(CommonExtensionsKt.withNewTaskFlags(new Intent(this, SplashActivity.class)));
                }
            }
        });
        // The check starts after the observer is registered; its outcome reaches this activity
        // only through the LiveData above.
        getViewModel().detectCountry();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to newBase before super stores it as the base context, so
        // resources resolved later through this activity use that context.
        component.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context appContext = getApplicationContext();
        // RxJava keeps a single global handler, so each onCreate replaces the previous one. The
        // handler captures the application context rather than the activity, and it takes no
        // action on errors other than LanguageException.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof LanguageException) {
                appContext.startActivity(CommonExtensionsKt.withNewTaskFlags(new Intent(appContext, OnBoardingActivity.class)));
            }
        });
        observeState();
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy when the view
     * model is first requested.
     */
    public static final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;public final ViewModelProvider.Factory invoke() {
         return this.activity.getDefaultViewModelProviderFactory();
      }

        public ActivityFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Supplies the activity's ViewModelStore to ViewModelLazy; the not-null check throws if the
     * platform returns null.
     */
    public static final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity activity;public final ViewModelStore invoke() {
         ViewModelStore store = this.activity.getViewModelStore();
         Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
         return store;
      }

        public ActivityStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }
}
