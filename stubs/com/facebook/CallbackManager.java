// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

import android.content.Intent;

/** Routes activity results to Facebook callbacks; the stand-in login never needs it. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
