/*
 * Static helpers that inject the home activity, home fragment or 3DS activity by building a
 * component from the shared SdkComponent instance.
 */
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;

public final class HomeComponentKt {

    /**
     * Each call builds a new component and provider graph, so injected objects share nothing
     * created here; a null SdkComponent instance fails in Factory.create.
     */
    public static final void inject(PYPLHomeActivity instance) {
        DaggerHomeComponent.factory().create(SdkComponent.Companion.getInstance()).inject(instance);
    }

    public static final void inject(HomeFragment instance) {
        DaggerHomeComponent.factory().create(SdkComponent.Companion.getInstance()).inject(instance);
    }

    public static final void inject(ThreeDS20Activity threeDSActivity) {
        DaggerHomeComponent.factory().create(SdkComponent.Companion.getInstance()).inject(threeDSActivity);
    }
}
