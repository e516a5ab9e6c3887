/*
 * Supplies, as a no-argument function, the ViewModelStore of the activity that hosts a fragment.
 * It reads the store from requireActivity() just as ActivityViewModelStoreProvider does, so view
 * models built with it are kept by the activity.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        ComponentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public FragmentViewModelStoreProvider(Fragment fragment) {
        // Lambda's constructor takes the arity, and 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
