/*
 * Shows the user's profile as a form with name, email and phone fields, plus buttons to update,
 * retry, change the password and log out. onCreate inflates the binding, registers four LiveData
 * observers on a shared SettingsViewModel, then wires click listeners and text watchers. The
 * observers switch the container between four view groups by applying cached ConstraintSets, fill
 * the fields from a User, and start MainActivity. Each text watcher sets a helper text and calls
 * revalidate, which enables the update button only when all three fields pass their checks. The
 * binding must be assigned before any ConstraintSet, observer or watcher touches it.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.di.UiExtKt;
import app.di.ValidationExtKt;
import app.helpers.CommonExtensionsKt;
import app.model.Country;
import resource.Resource;
import app.ui.binding.ProfileActivityBinding;
import app.viewmodel.SettingsViewModel;

import com.velledex.walletcodes.b2c.us.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import wallet.model.User;

/**
 * Screen state is only the binding, the cached ConstraintSets and userId; the form data itself
 * comes from the view model's LiveData.
 */
public final class ProfileActivity extends BaseActivity {

    /**
     * The store and factory providers defer their lookups until the first getViewModel call, which
     * happens in onCreate after super.onCreate, so the activity already has its ViewModelStore by
     * then.
     */
    private final Lazy viewModelLazy = new ViewModelLazy<SettingsViewModel>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Written only by handleDeleteResult, from the iso of a successful Country result.
     */
    private String userId;
    private ProfileActivityBinding binding;
    /**
     * Each of the four sets clones containerLayout's constraints on first access and then sets the
     * visibility of mainGroup, successGroup, errorGroup and loadingGroup so that exactly one is
     * visible. The Lazy caches the result, so the clone reflects the layout as it was at first
     * use, and it throws if read before onCreate assigns binding. This set shows successGroup.
     */
    private final Lazy editingLayout = LazyKt.lazy(() -> {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.containerLayout);
        constraintSet.setVisibility(binding.mainGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.successGroup.getId(), View.VISIBLE);
        constraintSet.setVisibility(binding.errorGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.loadingGroup.getId(), View.GONE);
        return constraintSet;
    });
    /**
     * Shows only loadingGroup. It is applied while the update state is Idle.
     */
    private final Lazy savingLayout = LazyKt.lazy(() -> {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.containerLayout);
        constraintSet.setVisibility(binding.mainGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.successGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.errorGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.loadingGroup.getId(), View.VISIBLE);
        return constraintSet;
    });
    /**
     * Shows only errorGroup. It is applied when a profile update fails.
     */
    private final Lazy errorLayout = LazyKt.lazy(() -> {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.containerLayout);
        constraintSet.setVisibility(binding.mainGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.successGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.errorGroup.getId(), View.VISIBLE);
        constraintSet.setVisibility(binding.loadingGroup.getId(), View.GONE);
        return constraintSet;
    });
    /**
     * Shows only mainGroup, the editable form. Both retry and the delayed return after a
     * successful update apply it.
     */
    private final Lazy successLayout = LazyKt.lazy(() -> {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.containerLayout);
        constraintSet.setVisibility(binding.mainGroup.getId(), View.VISIBLE);
        constraintSet.setVisibility(binding.successGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.errorGroup.getId(), View.GONE);
        constraintSet.setVisibility(binding.loadingGroup.getId(), View.GONE);
        return constraintSet;
    });

    /**
     * With the activity as lifecycle owner, LiveData delivers results only while it is started and
     * drops the observer when it is destroyed.
     */
    private final void observeUiState() {
        getViewModel().getProfileUpdateResult().observe(this, state -> handleProfileUpdateResult(this, state));
    }

    /**
     * Maps the update state to a visible group: Idle shows loading, Success shows the success
     * group and then the form, and Error shows the error group. Any other Resource subtype leaves
     * the screen unchanged.
     */
    private static final void handleProfileUpdateResult(ProfileActivity this$0, Resource state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(state, Resource.Idle.INSTANCE)) {
            ConstraintSet constraintSet = this$0.getSavingLayout();
            ProfileActivityBinding profileActivityBinding = this$0.binding;
            if (profileActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileActivityBinding = null;
            }
            constraintSet.applyTo(profileActivityBinding.containerLayout);
        } else if (state instanceof Resource.Success) {
            ConstraintSet constraintSet2 = this$0.getEditingLayout();
            ProfileActivityBinding profileActivityBinding2 = this$0.binding;
            if (profileActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileActivityBinding2 = null;
            }
            constraintSet2.applyTo(profileActivityBinding2.containerLayout);
            // Go back to the form two seconds after the update went through
            new Handler(Looper.getMainLooper()).postDelayed(() -> showSuccessLayout(this$0), 2000L);
            // Success data must be a non-null User, or checkNotNull throws. setText fires each
            // field's watcher, so the helper texts and the update button refresh from the server
            // values.
            EditText editText = this$0.binding.emailInput;
            Object data = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(data);
            editText.setText(((User) data).getEmail());
            EditText editText2 = this$0.binding.nameInput;
            Object data2 = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(data2);
            editText2.setText(((User) data2).getName());
            EditText editText3 = this$0.binding.phoneInput;
            Object data3 = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(data3);
            editText3.setText(((User) data3).getPhoneNumber());
        } else if (state instanceof Resource.Error) {
            ConstraintSet constraintSet3 = this$0.getErrorLayout();
            ProfileActivityBinding profileActivityBinding3 = this$0.binding;
            if (profileActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileActivityBinding3 = null;
            }
            constraintSet3.applyTo(profileActivityBinding3.containerLayout);
        }
    }

    /**
     * Applies the set that makes mainGroup visible, returning the screen to the form after the
     * success pause.
     */
    private static final void showSuccessLayout(ProfileActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConstraintSet constraintSet = this$0.getSuccessLayout();
        ProfileActivityBinding profileActivityBinding = this$0.binding;
        if (profileActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileActivityBinding = null;
        }
        constraintSet.applyTo(profileActivityBinding.containerLayout);
    }

    /**
     * A true loading value leaves this screen for MainActivity.
     */
    private final void observeFinished() {
        getViewModel().getLoading().observe(this, bool -> handleLoading(this, bool));
    }

    /**
     * The value must be non-null or checkNotNullExpressionValue throws. False does nothing, while
     * true starts MainActivity. For example, the sequence false, true navigates once, on the
     * second value.
     */
    private static final void handleLoading(ProfileActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            this$0.getViewModel().isGuest();
            Intent intent = new Intent(this$0, MainActivity.class);
            this$0.startActivity(CommonExtensionsKt.withNewTaskFlags(intent));
        }
    }

    /**
     * Despite its name, this subscribes to the delete result and keeps only the identifier it
     * carries.
     */
    private final void observeProfile() {
        getViewModel().getDeleteResult().observe(this, resource -> handleDeleteResult(this, resource));
    }

    /**
     * Only Success is handled, and its data must be a non-null Country whose iso becomes userId.
     * Other states are ignored.
     */
    private static final void handleDeleteResult(ProfileActivity this$0, Resource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource.Success) {
            Object data = ((Resource.Success) it).getData();
            Intrinsics.checkNotNull(data);
            this$0.userId = ((Country) data).getIso();
        }
    }

    /**
     * This observer fills the form on a successful logout result and navigates away on an error.
     */
    private final void observeErrors() {
        getViewModel().getLogoutResult().observe(this, resource -> handleLogoutResult(this, resource));
    }

    /**
     * Idle is skipped. Success fills the three fields exactly like a successful update, so the
     * watchers run too. Error shows a toast and then starts MainActivity.
     */
    private static final void handleLogoutResult(ProfileActivity this$0, Resource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!Intrinsics.areEqual(it, Resource.Idle.INSTANCE)) {
            if (it instanceof Resource.Success) {
                EditText editText = this$0.binding.emailInput;
                Object data = ((Resource.Success) it).getData();
                Intrinsics.checkNotNull(data);
                editText.setText(((User) data).getEmail());
                EditText editText2 = this$0.binding.nameInput;
                Object data2 = ((Resource.Success) it).getData();
                Intrinsics.checkNotNull(data2);
                editText2.setText(((User) data2).getName());
                EditText editText3 = this$0.binding.phoneInput;
                Object data3 = ((Resource.Success) it).getData();
                Intrinsics.checkNotNull(data3);
                editText3.setText(((User) data3).getPhoneNumber());
            } else if (it instanceof Resource.Error) {
                // The message is passed as a lambda, so the string resource is resolved only when
                // showToast invokes it.
                UiExtKt.showToast(this$0, () -> getErrorMessage(this$0, it));
                Intent intent = new Intent(this$0, MainActivity.class);
                this$0.startActivity(CommonExtensionsKt.withNewTaskFlags(intent));
            }
        }
    }

    /**
     * The Error's getUiMessage is a string resource id, turned into text with getString. The
     * caller has already checked that it is an Error, so the cast holds.
     */
    private static final String getErrorMessage(ProfileActivity this$0, Resource it) {
        String string = this$0.getString(((Resource.Error) it).getUiMessage());
        Intrinsics.checkNotNullExpressionValue(string, "getString(it.getUiMessage())");
        return string;
    }

    /**
     * Enables the update button only when the email passes isValidEmail and both the name and the
     * phone are non-null and not blank. The single & evaluates both operands, so isValidEmail
     * always runs. For example, name "Ann", a valid email and phone "  " leave z3 false, and the
     * button stays disabled.
     */
    private final void revalidate() {
        Button button = this.binding.updateButton;
        boolean z = ValidationExtKt.isValidEmail(String.valueOf(this.binding.emailInput.getText()));
        Editable text = this.binding.nameInput.getText();
        boolean z3 = false;
        boolean z4 = false;
        if (!(text == null || StringsKt.isBlank(text)) & z) {
            Editable text2 = this.binding.phoneInput.getText();
            if (!(text2 == null || StringsKt.isBlank(text2))) {
                z3 = true;
            }
            if (z3) {
                z4 = true;
            }
        }
        button.setEnabled(z4);
    }

    private final ConstraintSet getSavingLayout() {
        return (ConstraintSet) this.savingLayout.getValue();
    }

    private final ConstraintSet getErrorLayout() {
        return (ConstraintSet) this.errorLayout.getValue();
    }

    private final ConstraintSet getSuccessLayout() {
        return (ConstraintSet) this.successLayout.getValue();
    }

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    private final ConstraintSet getEditingLayout() {
        return (ConstraintSet) this.editingLayout.getValue();
    }

    /**
     * Routes the toolbar arrow through onBackPressed, so the task-root check applies to both back
     * paths.
     */
    private static final void onNavigationClick(ProfileActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Sends the current name, email and phone text, in that order, to updateProfile. The outcome
     * comes back through getProfileUpdateResult and handleProfileUpdateResult.
     */
    private static final void onUpdateClick(ProfileActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().updateProfile(String.valueOf(this$0.binding.nameInput.getText()), String.valueOf(this$0.binding.emailInput.getText()), String.valueOf(this$0.binding.phoneInput.getText()));
    }

    /**
     * Retry only shows the form again. The user must press update to resend.
     */
    private static final void onRetryClick(ProfileActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConstraintSet constraintSet = this$0.getSuccessLayout();
        ProfileActivityBinding profileActivityBinding = this$0.binding;
        if (profileActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileActivityBinding = null;
        }
        constraintSet.applyTo(profileActivityBinding.containerLayout);
    }

    /**
     * Starts ChangePasswordActivity without extra flags, so pressing back there returns to this
     * screen.
     */
    private static final void onChangePasswordClick(ProfileActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, ChangePasswordActivity.class);
        this$0.startActivity(intent);
    }

    /**
     * Only asks the view model to log out. Any navigation is left to the observers.
     */
    private static final void onLogoutClick(ProfileActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().logoutUser();
    }

    @Override
    public void onBackPressed() {
        // When this activity is the root of its task, default back handling would finish the
        // task's last activity. Instead it opens MainActivity through withNewTaskFlags.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(CommonExtensionsKt.withNewTaskFlags(intent));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before setContentView and before the observers, because every
        // handler and every ConstraintSet reads it. The observers are registered before logout()
        // is called, so its results reach handlers that are already attached.
        super.onCreate(savedInstanceState);
        ProfileActivityBinding binding = ProfileActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.getRoot());
        observeErrors();
        observeUiState();
        observeFinished();
        observeProfile();
        getViewModel().logout();
        this.binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        this.binding.updateButton.setOnClickListener(v -> onUpdateClick(this, v));
        this.binding.retryButton.setOnClickListener(v -> onRetryClick(this, v));
        this.binding.changePasswordButton.setOnClickListener(v -> onChangePasswordClick(this, v));
        this.binding.logoutButton.setOnClickListener(v -> onLogoutClick(this, v));
        TextView editTextName = this.binding.nameInput;
        Intrinsics.checkNotNullExpressionValue(editTextName, "binding.nameInput");
        // The name watcher shows R.string.input_validation_name when the text is null or blank and
        // clears it otherwise, then re-runs revalidate. The before and on callbacks are
        // intentionally empty.
        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if ((s == null || StringsKt.isBlank(s)) != true) {
                    ProfileActivity.this.binding.nameLayout.setHelperText(null);
                } else {
                    ProfileActivity.this.binding.nameLayout.setHelperText(ProfileActivity.this.getString(R.string.input_validation_name));
                }
                ProfileActivity.this.revalidate();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView editTextPhoneNumber = this.binding.phoneInput;
        Intrinsics.checkNotNullExpressionValue(editTextPhoneNumber, "binding.phoneInput");
        // The phone watcher follows the same blank check as the name watcher, but uses the phone
        // layout and R.string.input_validation_phone.
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if ((s == null || StringsKt.isBlank(s)) != true) {
                    ProfileActivity.this.binding.phoneLayout.setHelperText(null);
                } else {
                    ProfileActivity.this.binding.phoneLayout.setHelperText(ProfileActivity.this.getString(R.string.input_validation_phone));
                }
                ProfileActivity.this.revalidate();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ProfileActivityBinding profileActivityBinding2 = this.binding;
        if (profileActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileActivityBinding2 = null;
        }
        TextView editTextEmail = profileActivityBinding2.emailInput;
        Intrinsics.checkNotNullExpressionValue(editTextEmail, "binding.emailInput");
        // Unlike the other two, the email watcher tests isValidEmail on the text rather than
        // blankness. A rejected value shows R.string.input_validation_email, and the button is
        // re-checked either way.
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!ValidationExtKt.isValidEmail(String.valueOf(s))) {
                    ProfileActivity.this.binding.emailLayout.setHelperText(ProfileActivity.this.getString(R.string.input_validation_email));
                } else {
                    ProfileActivity.this.binding.emailLayout.setHelperText(null);
                }
                ProfileActivity.this.revalidate();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
