/*
 * Wraps Firebase Remote Config for the app's settings. The constructor applies a minimum fetch
 * interval and in-app defaults, starts a fetch-and-activate whose outcome is only logged, and
 * keeps the instance. The getters read the active values on each call, so they see the defaults
 * until the fetch completes. JSON-valued keys are parsed with a fresh Gson on every call, and each
 * block-list getter reparses block_list in full.
 */
package network;

import android.util.Log;

import com.velledex.walletcodes.b2c.domain.model.BlockList;
import com.velledex.walletcodes.b2c.domain.model.NotificationRetention;
import com.velledex.walletcodes.b2c.domain.model.PaymentMethodPackage;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.OfflinePaymentConfig;

import kotlin.Unit;

import java.util.List;

import com.velledex.walletcodes.b2c.us.R;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class RemoteConfigManager {
    private final FirebaseRemoteConfig remoteConfig;

    /**
     * Only logs; a failed fetch leaves the values already active, or the defaults, in place and is
     * not retried here.
     */
    private static final void onFetchComplete(FirebaseRemoteConfig firebaseRemoteConfig, Task task) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$this_apply");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            Log.i(firebaseRemoteConfig.getClass().getName(), "fetch success");
        } else {
            Log.i(Reflection.getOrCreateKotlinClass(firebaseRemoteConfig.getClass()).getSimpleName(), "fetch failed");
        }
    }

    /**
     * Each getter ending in 2 returns one list from a freshly parsed block list.
     */
    public final List<String> getCountryNames2() {
        return getBlockList().getCountryNames();
    }

    public final List<String> getLanguageNames2() {
        return getBlockList().getLanguageNames();
    }

    public final BlockList getBlockList() {
        // An empty block_list string, which is what a key with no value gives, makes fromJson
        // return null and the check below throw, so the key needs a JSON object from the defaults
        // or the fetch.
        Object obj = new Gson().fromJson(this.remoteConfig.getString("block_list"), BlockList.class);
        Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(remoteCo\u2026), BlockList::class.java)");
        return (BlockList) obj;
    }

    public final List<String> getPaymentMethodKeys2() {
        return getBlockList().getPaymentMethodKeys();
    }

    public final List<String> getProductIds2() {
        return getBlockList().getProductIds();
    }

    public final List<String> getExcludedDenominationIds() {
        return getBlockList().getDenominationIds();
    }

    public final boolean isSmartlookEnabled() {
        // False when the key has neither a fetched nor a default value.
        return this.remoteConfig.getBoolean("enable_smartlook");
    }

    public final NotificationRetention getNotificationRetention() {
        Object obj = new Gson().fromJson(this.remoteConfig.getString("notification_retention"), NotificationRetention.class);
        Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(\n       …tention::class.java\n    )");
        return (NotificationRetention) obj;
    }

    public final OfflinePaymentConfig getOfflinePaymentConfig() {
        // Unlike the other JSON getters, this one returns null instead of throwing when
        // offline_payment is empty.
        return new Gson().fromJson(this.remoteConfig.getString("offline_payment"), OfflinePaymentConfig.class);
    }

    public final List<PaymentMethodPackage> getPaymentMethodPackages() {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds PaymentMethodPackage objects rather than maps.
        Object obj = new Gson().fromJson(this.remoteConfig.getString("payment_method_package_list"), new TypeToken<List<? extends PaymentMethodPackage>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(\n       …Package>>() {}.type\n    )");
        return (List) obj;
    }

    public final long getAppReviewScheduleDuration() {
        // Returns 0 when the key has neither a fetched nor a default value.
        return this.remoteConfig.getLong("schedule_duration_app_review");
    }

    public RemoteConfigManager() {
        final FirebaseRemoteConfig config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Settings and defaults are requested before the fetch starts; both calls are
        // asynchronous, and their tasks are not awaited.
        config.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(SettingsInitializer.INSTANCE));
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener runs once the fetch completes; the constructor returns without waiting for
        // it.
        config.fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(config, task));
        this.remoteConfig = config;
    }

    // sets the minimum fetch interval to 720 seconds
    private static final class SettingsInitializer extends Lambda implements Function1 {
        public static final SettingsInitializer INSTANCE = new SettingsInitializer();

        /**
         * remoteConfigSettings calls this on the builder it creates; 720 seconds is 12 minutes, so
         * fetches within that time of the last one are served from cache.
         */
        public final void configure(FirebaseRemoteConfigSettings.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
            builder.setMinimumFetchIntervalInSeconds(720L);
        }

        @Override
        public Object invoke(Object obj) {
            configure((FirebaseRemoteConfigSettings.Builder) obj);
            return Unit.INSTANCE;
        }

        SettingsInitializer() {
            // Passes arity 1 to Kotlin's Lambda base to match Function1.
            super(1);
        }
    }
}
