/*
 * Holds a single int resource id, set in a static initializer.
 */
package app.resources2;

public final class ImageResIds {
    /**
     * Because it is assigned in a static block, it is not a compile-time constant, so callers read
     * the field at runtime instead of having the value inlined.
     */
    public static final int resId;

    static {
        resId = 2131230891;
    }
}
