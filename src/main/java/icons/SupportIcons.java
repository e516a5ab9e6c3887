package icons;

import com.velledex.walletcodes.b2c.us.R;

/** Icon of a top-level help-centre category, chosen by its support key. */
public final class SupportIcons {
    private SupportIcons() {}

    /** The category's icon; keys without their own icon, and null, get the default one. */
    public static int iconFor(String supportKey) {
        if (supportKey == null) {
            return R.drawable.g3_support_default;
        }
        switch (supportKey) {
            case "payments":
                return R.drawable.g3_support_payments;
            case "codes":
                return R.drawable.g3_support_codes;
            default:
                return R.drawable.g3_support_default;
        }
    }
}
