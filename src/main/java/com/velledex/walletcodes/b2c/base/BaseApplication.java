/*
 * Application entry point that builds the app-wide dependency container in onCreate and then
 * starts the Adjust, Smartlook, install-referrer, PayPal and Firebase messaging setup. The
 * container lives in a static field that the lifecycle callbacks, the referrer check and the FCM
 * token handler read back through getAppContainer or the Companion. The referrer check connects
 * asynchronously: startReferrerConnection opens it and the client reports back through
 * onInstallReferrerSetupFinished, which records success in preferences so later launches skip it.
 * The class also acts as Coil's ImageLoaderFactory, supplying an OkHttp-backed loader with a disk
 * cache.
 */
package com.velledex.walletcodes.b2c.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.paypal.checkout.config.PaymentButtonIntent;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import coil.util.CoilUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.integration.model.FirebaseCrashlyticsIntegration;

import com.paypal.checkout.config.SettingsConfig;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;

import app.di2.AppComponent;
import app.di2.AppComponentImpl;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.helpers.NotificationChannels;

import okhttp3.OkHttpClient;

import com.paypal.checkout.PayPalCheckout;

import app.settings.PrefsStore;

public final class BaseApplication extends Application
        implements ImageLoaderFactory,
                InstallReferrerStateListener {

    /**
     * Null until onCreate assigns it; the getters return it unchecked, so callers that need it
     * wrap it in checkNotNull.
     */
    private static AppComponent appContainer = null;

    public static final Companion Companion =
            new Companion(null);

    /**
     * Both are lazy, so the callbacks object and the referrer client are built on first use and
     * then reused; onTerminate depends on getting the same callbacks instance that onCreate
     * registered.
     */
    private final Lazy activityCallbacks;
    private final Lazy referrerClient;

    /**
     * Keeps Adjust session tracking and Smartlook recording in step with which activity is in the
     * foreground.
     */
    static final class LifecycleCallbacks
            implements Application.ActivityLifecycleCallbacks {

        public LifecycleCallbacks() {}

        @Override
        public void onActivityResumed(Activity activity) {
            // The second comparison is between two equal literals, so it is true and
            // Adjust.onResume runs on every resume.
            if (Intrinsics.areEqual("usa", "prod") ||
                    Intrinsics.areEqual("usa", "usa")) {
                Adjust.onResume();
            }
            // Fails with an exception if the container is unset; activities resume only after
            // Application.onCreate has assigned it.
            AppComponent container = Companion.getContainer();
            Intrinsics.checkNotNull(container);
            // Rechecked on every resume, so a change to the stored Smartlook flag takes effect the
            // next time any activity resumes; recording is only started or stopped when its state
            // differs.
            if (container.getGson().isSmartlookEnabled()) {
                if (!SmartlookBase.isRecording()) {
                    SmartlookBase.startRecording();
                }
            }
            else {
                if (SmartlookBase.isRecording()) {
                    SmartlookBase.stopRecording();
                }
            }
            Log.d(Reflection.getOrCreateKotlinClass(LifecycleCallbacks.class).getSimpleName(),
                    Intrinsics.stringPlus("++> smartlook: ", Boolean.valueOf(SmartlookBase.isRecording())));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The same always-true condition as in onActivityResumed, so Adjust.onPause pairs with
            // each onResume.
            if (Intrinsics.areEqual("usa", "prod") ||
                    Intrinsics.areEqual("usa", "usa")) {
                Adjust.onPause();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {}

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(
                Activity activity, Bundle bundle) {}
    }

    public BaseApplication() {
        // Built lazily with the application as context; apps that already checked the referrer
        // never construct the client.
        this.referrerClient =
                LazyKt.lazy(
                        () -> {
                            return InstallReferrerClient.newBuilder(this).build();
                        });
        this.activityCallbacks = LazyKt.lazy(ActivityCallbacksFactory.INSTANCE);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AppComponent getContainer() {
            return BaseApplication.getAppContainer();
        }
    }

    public static final AppComponent getAppContainer() {
        return appContainer;
    }

    /**
     * Skips the connection once the referrer has been recorded as checked; otherwise the outcome
     * arrives later in onInstallReferrerSetupFinished.
     */
    private final void startReferrerConnection() {
        AppComponent appContainer2 = appContainer;
        Intrinsics.checkNotNull(appContainer2);
        if (appContainer2.getPreferences().isInstallReferrerChecked()) {
            return;
        }
        getReferrerClient().startConnection(this);
    }

    private final LifecycleCallbacks getActivityCallbacks() {
        return (LifecycleCallbacks) this.activityCallbacks.getValue();
    }

    private final InstallReferrerClient getReferrerClient() {
        return (InstallReferrerClient) this.referrerClient.getValue();
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerServiceDisconnected() {}

    /**
     * A failed task is ignored and nothing is stored, so the token stays null and the next
     * onCreate requests it again.
     */
    private static final void onFcmTokenReceived(
            AppComponent appComponent, BaseApplication baseApplication, Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        PrefsStore preferences = appComponent.getPreferences();
        Object result = task.getResult();
        preferences.setFirebaseToken((String) result);
        Log.d(Reflection.getOrCreateKotlinClass(baseApplication.getClass()).getSimpleName(),
                Intrinsics.stringPlus("++> fcm: ", task.getResult()));
    }

    /**
     * Calls the receiver's onReceive directly with a hand-built INSTALL_REFERRER intent carrying
     * the referrer string, rather than sending a system broadcast.
     */
    private static final void sendInstallReferrerBroadcast(
            BaseApplication baseApplication, ReferrerDetails referrerDetails) {
        new com.google.android.gms.analytics.CampaignTrackingReceiver()
                .onReceive(
                        baseApplication.getApplicationContext(),
                        new Intent("com.android.vending.INSTALL_REFERRER")
                                .putExtra("referrer", referrerDetails.getInstallReferrer()));
    }

    private final void createNotificationChannels() {
        // Notification channels exist only from API 26; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.INSTANCE.createChannel(this, 3, true, "default", "General Notification Channel.");
            NotificationChannels.INSTANCE.createChannel(this, 4, true, "reminder", "Reminder Notification Channel.");
        }
    }

    /**
     * The environment resolves to LIVE because "usa" equals neither "dev" nor "demo"; the return
     * URL is the custom package string followed by "://paypalpay".
     */
    private final void initPayPal() {
        String string = getString(R.string.paypal_client_id);
        PayPalCheckout.setConfig(
                new CheckoutConfig(
                        this,
                        string,
                        Intrinsics.areEqual("usa", "dev") || Intrinsics.areEqual(
                                        "usa", "demo") ?
                                Environment.SANDBOX : Environment.LIVE,
                        CurrencyCode.USD,
                        UserAction.PAY_NOW,
                        PaymentButtonIntent.CAPTURE,
                        new SettingsConfig(false, false),
                        Intrinsics.stringPlus(getString(R.string.paypal_custom_package), "://paypalpay")));
    }

    /**
     * Coil calls this to obtain its shared loader; the OkHttp client is supplied through a factory
     * lambda, so it and its default disk cache are built only when Coil first needs them.
     */
    @Override
    public ImageLoader newImageLoader() {
        Context applicationContext = getApplicationContext();
        return new ImageLoader.Builder(applicationContext)
                .crossfade(true)
                .okHttpClient(
                        () -> {
                            return new OkHttpClient.Builder()
                                    .cache(CoilUtils.createDefaultCache(this.getApplicationContext()))
                                    .build();
                        })
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: startReferrerConnection, the lifecycle callbacks and the token handler
        // all read this container and throw or skip if it is null.
        appContainer = AppComponentImpl.factory().create(this);
        // Collection is on because "usa" differs from "dev".
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).setCrashlyticsCollectionEnabled(
                !Intrinsics.areEqual("usa", "dev"));
        Adjust.onCreate(
                new AdjustConfig(
                        this,
                        getString(R.string.adjust_key),
                        "production"));
        SmartlookBase.setup(getString(R.string.smartlook_key));
        Smartlook.enableIntegration(new FirebaseCrashlyticsIntegration());
        startReferrerConnection();
        initPayPal();

        registerActivityLifecycleCallbacks(getActivityCallbacks());
        createNotificationChannels();

        AppComponent appComponent = appContainer;
        if (appComponent != null) {
            // The device id is generated once and then kept in preferences across launches.
            if (appComponent.getPreferences().getDeviceUuid() == null) {
                PrefsStore preferences = appComponent.getPreferences();
                String uuid = UUID.randomUUID().toString();
                preferences.setDeviceUuid(uuid);
            }
            // The token request is asynchronous, so on a launch that fetches it the log below
            // still prints null; the value is stored when onFcmTokenReceived runs.
            if (appComponent.getPreferences().getFirebaseToken() == null) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                        task -> onFcmTokenReceived(appComponent, this, task));
            }
            Log.d(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName(),
                    Intrinsics.stringPlus("++> fcm: ",
                    appComponent.getPreferences().getFirebaseToken()));
        }
    }

    /**
     * Response codes follow the install-referrer library: 0 is OK, 1 is service unavailable, 2 is
     * feature not supported; any other code returns silently without marking the check done, so
     * the next launch tries again.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode != 2) {
                        return;
                    }
                    Log.e(BaseApplication.class.getName(),
                            "==> referrerClient: API not available on the current Play Store app.");
                    return;
                }
                Log.e(BaseApplication.class.getName(),
                        "==> referrerClient: Connection couldn't be established.");
                return;
            }
            // getInstallReferrer is reached only after a successful setup; the log prints the
            // referrer string twice, under both the URL and segments labels.
            ReferrerDetails installReferrer = getReferrerClient().getInstallReferrer();
            Log.d(BaseApplication.class.getName(),
                    "====> Dump all referrer details \nreferrerUrl: " +
                            installReferrer.getInstallReferrer() +
                            " \nreferrerUrlSegments: " +
                            installReferrer.getInstallReferrer() +
                            " \nreferrerClickTime: " +
                            installReferrer.getReferrerClickTimestampSeconds() +
                            " \nappInstallTime: " +
                            installReferrer.getInstallBeginTimestampSeconds() +
                            " \ninstantExperienceLaunched: " +
                            installReferrer.getGooglePlayInstantParam());
            // Posted to the main looper so the receiver's onReceive runs on the main thread.
            new Handler(getMainLooper()).post(
                    () -> sendInstallReferrerBroadcast(this, installReferrer));
            AppComponent appContainer2 = appContainer;
            Intrinsics.checkNotNull(appContainer2);
            // The check is marked done only on this success path, before the connection is closed;
            // every failure path leaves the flag unset.
            appContainer2.getPreferences().markInstallReferrerChecked();
            getReferrerClient().endConnection();
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException from getInstallReferrer, is
            // rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTerminate() {
        // Uses the same lazily built instance that onCreate registered, so the unregister matches
        // it.
        unregisterActivityLifecycleCallbacks(getActivityCallbacks());
        super.onTerminate();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
