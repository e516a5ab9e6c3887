/*
 * Returns the activity's ViewModelStore each time it is invoked as a zero-argument Kotlin
 * function, so ViewModelLazy keeps the view model in that activity's store.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }

        public StoreProvider(ComponentActivity componentActivity) {
            // Only the activity reference is kept here, and the store is fetched when invoke runs.
            super(0);
            this.activity = componentActivity;
        }
    }
