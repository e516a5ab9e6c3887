/*
 * Reads the system-wide animator duration scale, taking it from Settings.Global on API 17 and
 * later and from Settings.System on API 16. Both lookups fall back to 1.0 when the setting is
 * absent, and older platforms get the stored default.
 */
package app.animation;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

public class AnimationScaleReader {
    private static float defaultAnimatorScale = 1.0f;

    public float getAnimatorDurationScale(ContentResolver contentResolver) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        }
        if (Build.VERSION.SDK_INT == 16) {
            return Settings.System.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        }
        return defaultAnimatorScale;
    }
}
