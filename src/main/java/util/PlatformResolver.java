/*
 * Maps a platform name to a social icon drawable, with ic_social_link for any name it does not
 * know.
 */
package util;

import com.velledex.walletcodes.b2c.us.R;

import java.util.Locale;

/** The icon of a social platform named by the server ("facebook", "instagram", ...). */
public final class PlatformResolver {
    private PlatformResolver() {
    }

    public static int resolve(String platform) {
        // A null name falls to the default. Lowercasing with Locale.ROOT makes "YouTube" match
        // "youtube" whatever the device locale.
        switch (platform == null ? "" : platform.toLowerCase(Locale.ROOT)) {
            case "facebook":
                return R.drawable.ic_social_facebook;
            case "instagram":
                return R.drawable.ic_social_instagram;
            case "twitter":
                return R.drawable.ic_social_twitter;
            case "youtube":
                return R.drawable.ic_social_youtube;
            default:
                return R.drawable.ic_social_link;
        }
    }
}
