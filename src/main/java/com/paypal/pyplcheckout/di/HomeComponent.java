/*
 * Declares an activity-scoped injector for the home activity, home fragment and 3DS activity,
 * which its Factory builds from the SdkComponent that supplies shared services.
 */
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;

@ActivityScope
public interface HomeComponent {
    void inject(PYPLHomeActivity activity);

    void inject(HomeFragment fragment);

    void inject(ThreeDS20Activity activity);

    public interface Factory {
         public HomeComponent create(SdkComponent sdkComponent);
    }
}
