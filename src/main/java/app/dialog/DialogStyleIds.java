package app.dialog;

/**
 * A static final int is inlined into callers when they compile, so changing it means recompiling
 * every caller.
 */
public final class DialogStyleIds {

    /** Compiled resource id. */
    public static final int STYLE_ID = 2131886209;
}
