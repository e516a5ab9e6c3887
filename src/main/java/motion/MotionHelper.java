package motion;

import com.google.android.material.shape.ShapePath;

/**
 * Base motion; subclasses can override both methods.
 */
public class MotionHelper {
    // Default: a straight segment along the x axis up to the given length
    public void applyMotion(final float length, final float offset, final float amount, final ShapePath path) {
        path.lineTo(length, 0.0f);
    }

    /**
     * Always false in the base class.
     */
    boolean isEnabled() {
        return false;
    }
}
