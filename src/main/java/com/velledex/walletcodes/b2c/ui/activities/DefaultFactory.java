/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as a zero-argument Kotlin
 * function, which ViewModelLazy calls when the view model is first created.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        @Override
        public final ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

        public DefaultFactory(ComponentActivity componentActivity) {
            // The arity 0 matches Function0, and the activity is only read when invoke runs.
            super(0);
            this.activity = componentActivity;
        }
    }
