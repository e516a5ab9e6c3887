/*
 * Drives a sign-up screen: a reCAPTCHA check through SafetyNet yields a token, and that token goes
 * with the name, email and password fields to RegistrationViewModel.signUp. One root layout is
 * switched among four lazily built ConstraintSets; each clones the root and then shows just one of
 * the loading, main, verify and message groups, except emailErrorConstraints, which keeps the
 * layout as inflated. Text watchers keep the register button enabled only while all three inputs
 * pass validation. Two observed streams of Resource states, sign-up and unregister, choose which
 * set to apply and fill the message views.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.ui.binding.RegisterActivityBinding;
import app.helpers.CommonExtensionsKt;
import resource.Resource;
import app.di.TextSpansKt;
import app.di.ValidationExtKt;
import app.viewmodel.RegistrationViewModel;
import util.ViewUtils;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class RegisterActivity extends BaseActivity {
    /**
     * Resolved on the first getViewModel call from the store and factory that the two provider
     * objects supply, so the constructor does no lookup.
     */
    private final Lazy<RegistrationViewModel> viewModel;
    /**
     * Lazy because getLayoutInflater needs an attached activity, which the constructor does not
     * yet have; the first access is setContentView in onCreate.
     */
    private final Lazy<RegisterActivityBinding> binding;
    /**
     * Each set copies the root's constraints at its first access, so what it holds depends on the
     * layout's state at that moment.
     */
    private final Lazy<ConstraintSet> emailErrorConstraints;
    private final Lazy<ConstraintSet> loadingConstraints;
    private final Lazy<ConstraintSet> idleConstraints;
    private final Lazy<ConstraintSet> successConstraints;

    public RegisterActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
        binding = LazyKt.lazy(() -> RegisterActivityBinding.inflate(getLayoutInflater()));
        // Initial form layout as inflated
        emailErrorConstraints = LazyKt.lazy(() -> {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().getRootView());
            return constraintSet;
        });
        // Built on the first Idle state from either observed stream.
        loadingConstraints = LazyKt.lazy(() -> {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().getRootView());
            // Each set shows exactly one of the four views.
            constraintSet.setVisibility(getBinding().loadingGroup.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(getBinding().mainGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().verifyGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().messageGroup.getId(), ConstraintSet.GONE);
            return constraintSet;
        });
        // Despite its name, this set shows verifyGroup and is the layout applied after a
        // successful sign-up and after the three-second delay in onSubmitStateChanged.
        idleConstraints = LazyKt.lazy(() -> {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().getRootView());
            constraintSet.setVisibility(getBinding().loadingGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().mainGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().verifyGroup.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(getBinding().messageGroup.getId(), ConstraintSet.GONE);
            return constraintSet;
        });
        // Shows messageGroup and is used for both success and error messages, so messageText and
        // messageImage must be set whenever it is applied.
        successConstraints = LazyKt.lazy(() -> {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().getRootView());
            constraintSet.setVisibility(getBinding().loadingGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().mainGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().verifyGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(getBinding().messageGroup.getId(), ConstraintSet.VISIBLE);
            return constraintSet;
        });
    }

    /**
     * All three restore methods apply the same set; they differ only in which outcome of
     * onSubmitStateChanged posts them.
     */
    private final void restoreIdleAfterError() {
        getIdleConstraints().applyTo(getBinding().getRootView());
    }

    private final void restoreIdleAfterInfo() {
        getIdleConstraints().applyTo(getBinding().getRootView());
    }

    private final void restoreIdleAfterSuccess() {
        getIdleConstraints().applyTo(getBinding().getRootView());
    }

    /**
     * String.valueOf turns a null Editable into the text "null" rather than failing. The boolean
     * from signUp is ignored by the only caller, and the outcome arrives through the
     * getSignUpResult observer.
     */
    private final boolean submitRegistration(String safetyNetToken) {
        return getViewModel().signUp(String.valueOf(getBinding().nameEditText.getText()), String.valueOf(getBinding().emailEditText.getText()), String.valueOf(getBinding().passwordEditText.getText()), safetyNetToken);
    }

    private final void updateSubmitEnabled() {
        Button registerButton = getBinding().registerButton;
        boolean inputsValid = ValidationExtKt.isValidEmail(String.valueOf(getBinding().emailEditText.getText())) & ValidationExtKt.isStrongPassword(String.valueOf(getBinding().passwordEditText.getText()));
        Editable name = getBinding().nameEditText.getText();
        // A name of only spaces counts as blank, so the button stays disabled even when email and
        // password pass.
        registerButton.setEnabled(inputsValid & !(name == null || StringsKt.isBlank(name)));
    }

    private final RegisterActivityBinding getBinding() {
        return binding.getValue();
    }

    private final ConstraintSet getEmailErrorConstraints() {
        return emailErrorConstraints.getValue();
    }

    private final ConstraintSet getIdleConstraints() {
        return idleConstraints.getValue();
    }

    private final ConstraintSet getLoadingConstraints() {
        return loadingConstraints.getValue();
    }

    private final ConstraintSet getSuccessConstraints() {
        return successConstraints.getValue();
    }

    private final RegistrationViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * The returned Task is discarded; results are handled by the listeners attached in
     * requestCaptcha.
     */
    private final void onCaptchaButtonClick(View v) {
        requestCaptcha();
    }

    private final void onCaptchaFailure(Exception e) {
        ViewUtils.hideKeyboard(getBinding().getRootView());
        // Any captcha failure replaces the form with the message layout; nothing here posts a
        // return to another layout.
        getSuccessConstraints().applyTo(getBinding().getRootView());
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // The status code fills both the lookup of the string resource and its format
            // argument, so the chosen string can show the number.
            getBinding().messageText.setText(getString(CommonExtensionsKt.getCaptchaErrorMessage(apiException.getStatusCode()), Integer.valueOf(apiException.getStatusCode())));
            // Only these four status codes are reported to Crashlytics, with the code stored as a
            // custom key beside a generic throwable.
            if (CollectionsKt.listOf(new Integer[]{12006, 12007, 12008, 12013}).contains(apiException.getStatusCode())) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("recaptcha_err_code", apiException.getStatusCode());
                crashlytics.recordException(new Throwable("RECAPTCHA ERROR"));
            }
            return;
        }
        // A non-ApiException shows its own message text.
        getBinding().messageText.setText(e.getMessage());
    }

    private final void onCaptchaSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        CharSequence tokenResult = response.getTokenResult();
        // A null or empty token ends the flow silently: no sign-up call and no layout change.
        if (!(tokenResult == null || tokenResult.length() == 0)) {
            submitRegistration(response.getTokenResult());
        }
    }

    /**
     * Starts LoginActivity on top without finishing this one.
     */
    private final void onLoginClick(View v) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private final void onNavigateBack(View v) {
        onBackPressed();
    }

    /**
     * The local named successConstraints just holds whichever set is chosen; it is applied once at
     * the end.
     */
    private final void onRegisterStateChanged(Resource state) {
        ConstraintSet successConstraints;
        ViewUtils.hideKeyboard(getBinding().getRootView());
        // Idle here means the request is in progress, so the loading spinner set is shown.
        if (state instanceof Resource.Idle) {
            successConstraints = getLoadingConstraints();
        } else if (!(state instanceof Resource.Success)) {
            if (state instanceof Resource.Error.ErrorMessage) {
                Resource.Error.ErrorMessage errorMessage = (Resource.Error.ErrorMessage) state;
                // Code 1009 puts the server message on the email input and restores the
                // as-inflated form instead of the message layout.
                if (errorMessage.getCode() == 1009) {
                    getBinding().emailInputLayout.setError(errorMessage.getMessage());
                    successConstraints = getEmailErrorConstraints();
                } else {
                    getBinding().messageText.setText(errorMessage.getMessage());
                    successConstraints = getSuccessConstraints();
                }
            } else if (state instanceof Resource.Error.EmptyError) {
                getBinding().messageText.setText(getString(((Resource.Error.EmptyError) state).getMessageResId()));
                successConstraints = getSuccessConstraints();
            } else {
                // Any other state returns before applying a set, leaving the layout as it was,
                // though the keyboard is already hidden.
                return;
            }
        } else {
            successConstraints = getIdleConstraints();
        }
        successConstraints.applyTo(getBinding().getRootView());
    }

    /**
     * Returns to the as-inflated form from the message layout.
     */
    private final void onResendClick(View v) {
        ViewUtils.hideKeyboard(getBinding().getRootView());
        getEmailErrorConstraints().applyTo(getBinding().getRootView());
    }

    /**
     * Tapping the headline text triggers the unregister call; its result comes through
     * onSubmitStateChanged.
     */
    private final void onSubmitClick(View v) {
        getViewModel().unregisterFcmToken();
    }

    /**
     * Every outcome except Idle shows the message layout with the retry button hidden, then posts
     * a switch to the verify layout three seconds later.
     */
    private final void onSubmitStateChanged(Resource state) {
        ViewUtils.hideKeyboard(getBinding().getRootView());
        if (state instanceof Resource.Idle) {
            getLoadingConstraints().applyTo(getBinding().getRootView());
        } else if (state instanceof Resource.Success) {
            getSuccessConstraints().applyTo(getBinding().getRootView());
            getBinding().messageImage.setImageResource(R.drawable.ic_success_120);
            getBinding().messageText.setText(getString(R.string.register_successful_resend_email));
            getBinding().retryButton.setVisibility(View.GONE);
            // The posted runnable is not cancelled, so it can still apply the idle set after later
            // state changes within those three seconds.
            new Handler(Looper.getMainLooper()).postDelayed(() -> restoreIdleAfterSuccess(), 3000L);
        } else if (state instanceof Resource.Error.ErrorMessage) {
            getSuccessConstraints().applyTo(getBinding().getRootView());
            getBinding().messageText.setText(((Resource.Error.ErrorMessage) state).getMessage());
            getBinding().retryButton.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> restoreIdleAfterError(), 3000L);
        } else if (state instanceof Resource.Error.EmptyError) {
            getSuccessConstraints().applyTo(getBinding().getRootView());
            getBinding().messageText.setText(getString(((Resource.Error.EmptyError) state).getMessageResId()));
            getBinding().retryButton.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> restoreIdleAfterInfo(), 3000L);
        }
    }

    /**
     * PageActivity receives the page key "pnp"; openTermsPage sends "tnc".
     */
    private final void openPnpPage(View v) {
        startActivity(new Intent(this, PageActivity.class).putExtra("page", "pnp"));
    }

    private final void openTermsPage(View v) {
        startActivity(new Intent(this, PageActivity.class).putExtra("page", "tnc"));
    }

    private final void setupListeners() {
        // Applying this set first makes it the first clone of the root, taken before any other set
        // is applied, which is what lets it hold the layout as inflated.
        getEmailErrorConstraints().applyTo(getBinding().getRootView());
        getBinding().emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!ValidationExtKt.isValidEmail(String.valueOf(s))) {
                    RegisterActivity.this.getBinding().emailInputLayout.setHelperText(RegisterActivity.this.getString(R.string.input_validation_email));
                } else {
                    RegisterActivity.this.getBinding().emailInputLayout.setHelperText(null);
                    // The email is passed to the view model only once it validates; invalid edits
                    // do not clear the value set earlier.
                    RegisterActivity.this.getViewModel().setFcmToken(String.valueOf(s));
                }
                // Each watcher recomputes the button from all three fields, not just the one that
                // changed.
                RegisterActivity.this.updateSubmitEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!ValidationExtKt.isStrongPassword(String.valueOf(s))) {
                    RegisterActivity.this.getBinding().passwordInputLayout.setHelperText(RegisterActivity.this.getString(R.string.input_validation_password));
                } else {
                    RegisterActivity.this.getBinding().passwordInputLayout.setHelperText(null);
                }
                RegisterActivity.this.updateSubmitEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean z = true;
                // z stays true for a null or blank name, which shows the helper text.
                if (s != null && !StringsKt.isBlank(s)) {
                    z = false;
                }
                if (z) {
                    RegisterActivity.this.getBinding().nameInputLayout.setHelperText(RegisterActivity.this.getString(R.string.input_validation_name));
                } else {
                    RegisterActivity.this.getBinding().nameInputLayout.setHelperText(null);
                }
                RegisterActivity.this.updateSubmitEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The two labels are placed into the terms sentence first; setClickableLinks then attaches
        // a click handler to each label's text.
        getBinding().registerBodyText.setText(getString(R.string.register_tnc, getString(R.string.tnc_label), getString(R.string.pnp_label)));
        TextView textView = getBinding().registerBodyText;
        TextSpansKt.setClickableLinks(textView,
                new Pair<>(getString(R.string.tnc_label), (View.OnClickListener) view -> openTermsPage(view)),
                new Pair<>(getString(R.string.pnp_label), (View.OnClickListener) view -> openPnpPage(view)));
        // The register button starts the captcha; sign-up runs only after a non-empty token comes
        // back.
        getBinding().registerButton.setOnClickListener(view -> onCaptchaButtonClick(view));
        getBinding().doneButton.setOnClickListener(view -> onLoginClick(view));
        getBinding().registerHeadlineText.setOnClickListener(view -> onSubmitClick(view));
        getBinding().retryButton.setOnClickListener(view -> onResendClick(view));
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            // When this is the only activity in the task, back opens MainActivity through
            // withNewTaskFlags instead of closing the app.
            startActivity(CommonExtensionsKt.withNewTaskFlags(new Intent(this, MainActivity.class)));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be the content view before setupListeners applies any ConstraintSet to
        // its root.
        setContentView(getBinding().getRootView());
        getBinding().toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        setupListeners();
        // Observers are registered last, so any state delivered finds listeners and constraint
        // sets already in place.
        getViewModel().getSignUpResult().observe(this, state -> onRegisterStateChanged(state));
        getViewModel().getUnregisterResult().observe(this, state -> onSubmitStateChanged(state));
    }

    private final Task<SafetyNetApi.RecaptchaTokenResponse> requestCaptcha() {
        // The failure listener is tied to this activity's lifecycle, while the success listener is
        // added without an activity.
        return SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.g_captcha_key))
                .addOnSuccessListener(response -> onCaptchaSuccess(response))
                .addOnFailureListener(this, e -> onCaptchaFailure(e));
    }
}
