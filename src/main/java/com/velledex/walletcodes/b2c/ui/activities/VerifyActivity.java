/*
 * Screen that waits for the outcome of an unregister request on RegistrationViewModel and switches
 * one ConstraintLayout between three states, in which only groupMain, only groupLoading or only
 * groupMessage is visible. onCreate inflates the binding, passes the intent's "email" extra to the
 * view model, wires the two click listeners and then starts observing the unregister result.
 * onResultChanged maps each emitted Resource to one layout state: success opens MainActivity after
 * a delay, and errors return to the groupMain state after the same delay. Delayed steps run on a
 * main-thread Handler owned by the activity and cleared in onDestroy.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.ui.binding.VerifyBinding;
import com.velledex.walletcodes.b2c.us.R;
import resource.Resource;
import kotlin.jvm.functions.Function0;
import app.helpers.CommonExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import util.ViewUtils;
import app.viewmodel.RegistrationViewModel;

public final class VerifyActivity extends BaseActivity {
    static {
        // Creates one instance of the empty Companion when the class is initialised; no field
        // keeps it.
        new Companion(null);
    }

    /**
     * Resolves RegistrationViewModel on the first getViewModel call, using the store from
     * ViewModelStoreProvider and the activity's default factory from DefaultFactoryProvider; the
     * Lazy then returns that same instance.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Each of the three layout states is built once, on first use, by copying contentLayout's
     * current constraints. The binding must already be set. Exactly one of retry, pending or result
     * shows.
     */
    private final Lazy retryConstraintStateDelegate = LazyKt.lazy((Function0) new Function0<ConstraintSet>() {
        @Override
        public final ConstraintSet invoke() {
            // Cloning copies the root's constraints as they stand at first use; because the set is
            // cached, constraint changes made later are not picked up.
            ConstraintSet constraintSet = new ConstraintSet();
            VerifyActivity verifyActivity = VerifyActivity.this;
            constraintSet.clone(verifyActivity.getBinding().rootLayout);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMain.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupLoading.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMessage.getId(), ConstraintSet.GONE);
            return constraintSet;
        }
    });
    private final Lazy pendingConstraintStateDelegate = LazyKt.lazy((Function0) new Function0<ConstraintSet>() {
        @Override
        public final ConstraintSet invoke() {
            // Loading state, applied while the result is Idle.
            ConstraintSet constraintSet = new ConstraintSet();
            VerifyActivity verifyActivity = VerifyActivity.this;
            constraintSet.clone(verifyActivity.getBinding().rootLayout);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMain.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupLoading.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMessage.getId(), ConstraintSet.GONE);
            return constraintSet;
        }
    });
    private final Lazy resultConstraintStateDelegate = LazyKt.lazy((Function0) new Function0<ConstraintSet>() {
        @Override
        public final ConstraintSet invoke() {
            // Message state; onResultChanged fills imageMessage and textMessage after applying
            // this set.
            ConstraintSet constraintSet = new ConstraintSet();
            VerifyActivity verifyActivity = VerifyActivity.this;
            constraintSet.clone(verifyActivity.getBinding().rootLayout);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMain.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupLoading.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(verifyActivity.getBinding().groupMessage.getId(), ConstraintSet.VISIBLE);
            return constraintSet;
        }
    });
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still unset.
     */
    public VerifyBinding binding;
    /**
     * Bound to the main looper, so the delayed lambdas can touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyBinding inflatedBinding = VerifyBinding.inflate(getLayoutInflater());
        // Throws a NullPointerException with this text if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        setBinding(inflatedBinding);
        // The binding has to be in place before any lazy ConstraintSet or observer callback runs,
        // since all of them read it through getBinding.
        setContentView(getBinding().getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the key is present but maps to null, String.valueOf passes the text "null" to
            // setFcmToken; with no extras or no such key, the view model is left untouched.
            if (extras.containsKey("email")) {
                getViewModel().setFcmToken(String.valueOf(extras.getString("email")));
            }
        }
        bindClickListeners();
        // Registered last, with this activity as lifecycle owner, so the binding and click
        // listeners are already in place when a result arrives.
        getViewModel().getUnregisterResult().observe(this, resource -> onResultChanged(this, resource));
    }

    public final VerifyBinding getBinding() {
        VerifyBinding verifyBinding = this.binding;
        if (verifyBinding != null) {
            return verifyBinding;
        }
        // Throws when binding is read before setBinding; the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(VerifyBinding verifyBinding) {
        Intrinsics.checkNotNullParameter(verifyBinding, "<set-?>");
        this.binding = verifyBinding;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending task on this handler, which covers the error-path
        // retry switches as well as the delayed navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private final RegistrationViewModel getViewModel() {
        return (RegistrationViewModel) this.viewModelDelegate.getValue();
    }

    private final ConstraintSet getRetryConstraintState() {
        return (ConstraintSet) this.retryConstraintStateDelegate.getValue();
    }

    private final ConstraintSet getPendingConstraintState() {
        return (ConstraintSet) this.pendingConstraintStateDelegate.getValue();
    }

    private final ConstraintSet getResultConstraintState() {
        return (ConstraintSet) this.resultConstraintStateDelegate.getValue();
    }

    // Switches the layout to the state matching the latest result; error states fall back to retry after a delay.
    private static final void onResultChanged(VerifyActivity activity, Resource resource) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The keyboard is hidden on every emission before the type check; an emission of any other
        // Resource type changes nothing else.
        ViewUtils.hideKeyboard(activity.getBinding().getRoot());
        if (resource instanceof Resource.Idle) {
            // Idle shows groupLoading and hides groupMain and groupMessage.
            activity.getPendingConstraintState().applyTo(activity.getBinding().rootLayout);
        } else if (resource instanceof Resource.Success) {
            activity.getResultConstraintState().applyTo(activity.getBinding().getRoot());
            activity.getBinding().imageMessage.setImageResource(R.drawable.ic_success_120);
            activity.getBinding().textMessage.setText(activity.getString(R.string.register_successful_resend_email));
            // The success message stays up for 3000 ms before the main screen opens. The posted
            // task is removed when this activity is destroyed.
            activity.handler.postDelayed(() -> openMainScreen(activity), 3000);
        } else if (resource instanceof Resource.Error.ErrorMessage) {
            // ErrorMessage carries its own text, while EmptyError below carries a string resource
            // id that is resolved with getString.
            activity.getResultConstraintState().applyTo(activity.getBinding().getRoot());
            activity.getBinding().imageMessage.setImageResource(com.paypal.pyplcheckout.R.drawable.ic_error);
            activity.getBinding().textMessage.setText(((Resource.Error.ErrorMessage) resource).getMessage());
            // Each error emission posts its own task, so two errors within 3000 ms queue two retry
            // switches, and both apply the same state.
            activity.handler.postDelayed(() -> showRetryAfterErrorMessage(activity), 3000);
        } else if (resource instanceof Resource.Error.EmptyError) {
            activity.getResultConstraintState().applyTo(activity.getBinding().getRoot());
            activity.getBinding().imageMessage.setImageResource(com.paypal.pyplcheckout.R.drawable.ic_error);
            activity.getBinding().textMessage.setText(activity.getString(((Resource.Error.EmptyError) resource).getMessageRes()));
            activity.handler.postDelayed(() -> showRetryAfterEmptyError(activity), 3000);
        }
    }

    private static final void openMainScreen(VerifyActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Builds the same intent as onHomeClicked, passed through withNewTaskFlags; this activity
        // is not finished here.
        activity.startActivity(CommonExtensionsKt.withNewTaskFlags(new Intent().setClass(activity, MainActivity.class)));
    }

    private static final void showRetryAfterErrorMessage(VerifyActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Replaces the error message with the state where only groupMain is visible.
        activity.getRetryConstraintState().applyTo(activity.getBinding().getRoot());
    }

    private static final void showRetryAfterEmptyError(VerifyActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Has the same effect as showRetryAfterErrorMessage and is used by the EmptyError branch.
        activity.getRetryConstraintState().applyTo(activity.getBinding().getRoot());
    }

    private final void bindClickListeners() {
        // buttonOkay opens MainActivity at once, without waiting for any result or delay.
        getBinding().buttonOkay.setOnClickListener(view -> onHomeClicked(this, view));
        getBinding().textResend.setOnClickListener(view -> onResendClicked(this, view));
    }

    private static final void onHomeClicked(VerifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(CommonExtensionsKt.withNewTaskFlags(new Intent().setClass(activity, MainActivity.class)));
    }

    private static final void onResendClicked(VerifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only starts the request; the outcome reaches the screen through the observer registered
        // in onCreate.
        activity.getViewModel().unregisterFcmToken();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
