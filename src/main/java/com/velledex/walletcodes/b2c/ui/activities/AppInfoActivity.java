/*
 * Shows a screen with a toolbar back arrow and a text view reading "Version " followed by this
 * app's manifest versionName. The binding is inflated and stored in onCreate, and any exception
 * from onCreate is rethrown unchecked.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.AppInfoBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * This activity displays app information.
 */
public final class AppInfoActivity extends BaseActivity {
    /**
     * Null until onCreate calls setBinding; getBinding throws UninitializedPropertyAccessException
     * if the field is read earlier.
     */
    public AppInfoBinding binding;

    private static final void onNavigationClick(AppInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public final AppInfoBinding getBinding() {
        AppInfoBinding app_infoBinding = this.binding;
        if (app_infoBinding != null) {
            return app_infoBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(AppInfoBinding app_infoBinding) {
        // Rejects null, so once set the field stays non-null.
        Intrinsics.checkNotNullParameter(app_infoBinding, "<set-?>");
        this.binding = app_infoBinding;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onCreate(Bundle savedInstanceState) {
        // Any Throwable from this block, including one from super.onCreate, is rethrown unchanged
        // by sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            AppInfoBinding inflated = AppInfoBinding.inflate(this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
            this.setBinding(inflated);
            this.setContentView(this.getBinding().getRoot());
            this.getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    AppInfoActivity.onNavigationClick(AppInfoActivity.this, it);
                }
            });
            // Looks up this app's own package for the manifest's versionName.
            this.getBinding().appVersionTv.setText(Intrinsics.stringPlus("Version ", getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Throwable error) {
            // Rethrows checked exceptions (e.g. from getPackageInfo) unchecked
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is without being declared.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
