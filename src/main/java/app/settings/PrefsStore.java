/*
 * Wraps one SharedPreferences file, whose name comes from a string resource, with typed getters
 * and setters for a fixed set of keys. These cover the app language, the push token, a reminder
 * action, the default payment method, two timestamps, an install-referrer flag, a device id and
 * the last tracked transaction. The file is opened lazily the first time getPrefs runs, so
 * building the store does no disk access. Every setter uses commit(), which writes synchronously
 * and returns whether the write succeeded, so a call on the main thread blocks it for the write.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.velledex.walletcodes.b2c.us.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    private final Context context;

    // The preferences file is opened on first access
    private final Lazy prefs$delegate = LazyKt.lazy(
            () -> getContext().getSharedPreferences(getContext().getString(R.string.pref_file_name), 0));

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Unwraps the lazy value. Mode 0 passed when opening is Context.MODE_PRIVATE, so the file is
     * readable only by this app.
     */
    private final SharedPreferences getPrefs() {
        Object value = this.prefs$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-pref>(...)");
        return (SharedPreferences) value;
    }

    /**
     * Returns null when the key is absent. The generic pair shares the file with the typed
     * accessors, so getString("language_key") reads the same entry as getLanguageKey.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().getString(key, (String) null);
    }

    public final boolean setString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return getPrefs().edit().putString(key, value).commit();
    }

    /**
     * Falls back to "en" when no language was saved, the same default AppLocaleManager gives
     * Lingver, so the locale it applies is never empty.
     */
    public final String getLanguageKey() {
        String string = getPrefs().getString("language_key", "en");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final boolean setLanguageKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().edit().putString("language_key", key).commit();
    }

    /**
     * Token, reminder and device id all return null until their setter has run, so callers must
     * handle null.
     */
    public final String getFirebaseToken() {
        return getPrefs().getString("firebase_token", (String) null);
    }

    public final boolean setFirebaseToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return getPrefs().edit().putString("firebase_token", token).commit();
    }

    public final String getNotificationReminder() {
        return getPrefs().getString("notificationReminder", (String) null);
    }

    public final boolean setNotificationReminder(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return getPrefs().edit().putString("notificationReminder", action).commit();
    }

    /**
     * Returns "" when unset. clearDefaultPaymentMethod writes "" rather than removing the key, so
     * a cleared value and one never set read the same.
     */
    public final String getDefaultPaymentMethod() {
        String string = getPrefs().getString("default_payment_method_pref", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final boolean setDefaultPaymentMethod(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().edit().putString("default_payment_method_pref", key).commit();
    }

    public final boolean clearDefaultPaymentMethod() {
        return getPrefs().edit().putString("default_payment_method_pref", "").commit();
    }

    /**
     * Both timestamps default to 0 when never stored, and the unit is whatever the caller passed
     * to the matching setter.
     */
    public final long getLastReviewDate() {
        return getPrefs().getLong("last_date_app_review", 0);
    }

    public final boolean setLastReviewDate(long timestamp) {
        return getPrefs().edit().putLong("last_date_app_review", timestamp).commit();
    }

    public final long getLastShownPopup() {
        return getPrefs().getLong("last_shown_popup", 0);
    }

    public final boolean setLastShownPopup(long timestamp) {
        return getPrefs().edit().putLong("last_shown_popup", timestamp).commit();
    }

    public final boolean isInstallReferrerChecked() {
        return getPrefs().getBoolean("checkedInstallReferrer", false);
    }

    /**
     * One-way flag: this class only ever writes true, so once marked the check reports true from
     * then on.
     */
    public final boolean markInstallReferrerChecked() {
        return getPrefs().edit().putBoolean("checkedInstallReferrer", true).commit();
    }

    public final String getDeviceUuid() {
        return getPrefs().getString("deviceUuid", (String) null);
    }

    public final boolean setDeviceUuid(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return getPrefs().edit().putString("deviceUuid", uuid).commit();
    }

    /**
     * String.valueOf turns a null result into text, and the "" default covers a missing key, so an
     * absent transaction reads as "".
     */
    public final String getLastTrackedTransaction() {
        return String.valueOf(getPrefs().getString("lastTrackedTransaction", ""));
    }

    public final boolean setLastTrackedTransaction(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getPrefs().edit().putString("lastTrackedTransaction", id).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
