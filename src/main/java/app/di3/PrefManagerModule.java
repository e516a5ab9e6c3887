/*
 * Stateless singleton that wraps the given Context in a new PrefsStore on each providePrefManager
 * call and throws if the Context is null.
 */
package app.di3;

import android.content.Context;
import app.settings.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class PrefManagerModule {

    public static final PrefManagerModule INSTANCE = new PrefManagerModule();

    private PrefManagerModule() {
    }

    public final PrefsStore providePrefManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PrefsStore(context);
    }
}
