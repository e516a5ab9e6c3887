package app.viewmodel;

import androidx.lifecycle.w_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the subtitle holder; every invoke returns a new one.
 */
final class SubtitleSupplier extends Lambda<w_2<String>> implements Function0<w_2<String>> {
    public static final SubtitleSupplier INSTANCE = new SubtitleSupplier();

    SubtitleSupplier() {
        super(0);
    }

    @Override
    public final w_2<String> invoke() {
        return new w_2<>();
    }
}
