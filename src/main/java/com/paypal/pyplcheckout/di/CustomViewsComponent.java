/*
 * Describes a view-scoped component that supplies a ViewModelProvider.Factory and returns the
 * activity and fragment given to its nested Factory, which also takes the SdkComponent that
 * supplies shared services.
 */
package com.paypal.pyplcheckout.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

@ViewScope
public interface CustomViewsComponent {

    ViewModelProvider.Factory getFactory();

    interface Factory {
        CustomViewsComponent create(AppCompatActivity activity,
                                    Fragment fragment,
                                    SdkComponent sdkComponent);
    }

    AppCompatActivity getActivity();

    Fragment getFragment();
}
