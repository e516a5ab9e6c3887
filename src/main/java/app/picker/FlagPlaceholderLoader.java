/*
 * Provides one shared step for image requests: it sets the flag placeholder drawable on the
 * builder and returns the same builder so further settings can be chained.
 */
package app.picker;

import com.velledex.walletcodes.b2c.us.R;

import coil.request.ImageRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class FlagPlaceholderLoader extends Lambda<ImageRequest.Builder> implements Function1<ImageRequest.Builder, ImageRequest.Builder> {
    public static final FlagPlaceholderLoader INSTANCE = new FlagPlaceholderLoader();

    @Override
    public final ImageRequest.Builder invoke(@NotNull ImageRequest.Builder builder) {
        return builder
                .placeholder(R.drawable.ic_flag_placeholder);
    }

    FlagPlaceholderLoader() {
        // Arity 1 for the Kotlin Lambda base, matching the single builder argument.
        super(1);
    }
}
