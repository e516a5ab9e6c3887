/*
 * Binds the views of the profile layout into one object. These include the name, email and phone
 * inputs with their TextInputLayout wrappers, the update, change-password, logout and retry
 * buttons, a toolbar, and Group views for the main, loading, error and success states. The
 * one-argument inflate creates the tree with no parent, the three-argument form can attach it to a
 * parent, and both hand the root to bind. bind resolves twenty-two child views in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws with the name of the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@link R.layout#activity_profile}.
 */
public final class ProfileActivityBinding {
    /**
     * The root is a NestedScrollView rather than a ConstraintLayout, so its content scrolls as one
     * unit. bind's cast fails with ClassCastException for any other root type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton changePasswordButton;

    @NonNull
    public final MaterialButton logoutButton;

    @NonNull
    public final MaterialButton updateButton;

    /**
     * Resolved with an id constant from a library's R class rather than the app's own. The layout
     * must still contain a ConstraintLayout under that id, or bind throws.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Text is read and written through the TextInputEditText fields. The TextInputLayout fields
     * below are the wrappers that show hints and errors.
     */
    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * Group helper. Changing its visibility changes every view it references, so each state's
     * views are shown or hidden through a single field.
     */
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final Group mainGroup;

    /**
     * A separate button from the three action buttons above; it is found under its own id.
     */
    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final Group successGroup;

    /**
     * MaterialToolbar whose id also comes from a library's R class. It is the last view bind looks
     * up.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    private ProfileActivityBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialButton changePasswordButton,
            @NonNull MaterialButton logoutButton,
            @NonNull MaterialButton updateButton,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull Group errorGroup,
            @NonNull ImageView errorIcon,
            @NonNull TextView errorText,
            @NonNull ImageView successIcon,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout phoneLayout,
            @NonNull Group loadingGroup,
            @NonNull TextView loadingText,
            @NonNull Group mainGroup,
            @NonNull ProgressBar progressIndicator,
            @NonNull MaterialButton retryButton,
            @NonNull Group successGroup,
            @NonNull TextView successText,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.changePasswordButton = changePasswordButton;
        this.logoutButton = logoutButton;
        this.updateButton = updateButton;
        this.containerLayout = containerLayout;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.errorGroup = errorGroup;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.loadingGroup = loadingGroup;
        this.mainGroup = mainGroup;
        this.retryButton = retryButton;
        this.successGroup = successGroup;
        this.toolbar = toolbar;
    }

    /**
     * Convenience form that passes no parent. Without a parent the inflater cannot generate layout
     * params, so the root's layout_ attributes are not applied until the view is attached
     * somewhere else.
     */
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * General form used by the overload above. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static ProfileActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the NestedScrollView root itself instead
        // of parent. Attaching is done separately on the next line.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileActivityBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched. When the chain stops at a null, id names the
        // missing view for the exception.
        int id;
        id = R.id.button_change_password;
        MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
        if (changePasswordButton != null) {
            id = R.id.button_logout;
            MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton != null) {
                id = R.id.button_update;
                MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
                if (updateButton != null) {
                    // Library-scoped id constant. At runtime it is just an int, so this lookup
                    // behaves like the others.
                    id = com.paypal.pyplcheckout.R.id.container;
                    ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (containerLayout != null) {
                        id = R.id.edit_text_email;
                        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                        if (emailInput != null) {
                            id = R.id.edit_text_name;
                            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
                            if (nameInput != null) {
                                id = R.id.edit_text_phone_number;
                                TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                if (phoneInput != null) {
                                    // Groups are required like any other view: a layout without
                                    // this group fails bind, even though Group helpers draw
                                    // nothing themselves.
                                    id = R.id.error_group;
                                    Group errorGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (errorGroup != null) {
                                        id = R.id.error_iv;
                                        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (errorIcon != null) {
                                            id = R.id.error_tv;
                                            TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                            if (errorText != null) {
                                                id = R.id.image_view_success;
                                                ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (successIcon != null) {
                                                    // Each TextInputLayout is resolved separately from
                                                    // its edit text, so both ids must exist in the
                                                    // layout.
                                                    id = R.id.input_layout_email;
                                                    TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (emailLayout != null) {
                                                        id = R.id.input_layout_name;
                                                        TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (nameLayout != null) {
                                                            id = R.id.input_layout_phone_number;
                                                            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (phoneLayout != null) {
                                                                id = R.id.loading_group;
                                                                Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
                                                                if (loadingGroup != null) {
                                                                    id = R.id.loading_tv;
                                                                    TextView loadingText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (loadingText != null) {
                                                                        id = R.id.main_group;
                                                                        Group mainGroup = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mainGroup != null) {
                                                                            // Typed as the platform ProgressBar, so any
                                                                            // ProgressBar subclass satisfies it. A view of an
                                                                            // unrelated class under this id raises
                                                                            // ClassCastException at this assignment.
                                                                            id = R.id.progress_indicator;
                                                                            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                            if (progressIndicator != null) {
                                                                                id = R.id.retry_btn;
                                                                                MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (retryButton != null) {
                                                                                    id = R.id.success_group;
                                                                                    Group successGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (successGroup != null) {
                                                                                        id = R.id.text_view_success;
                                                                                        TextView successText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (successText != null) {
                                                                                            // The twenty-second and final lookup. If it
                                                                                            // succeeds, every required view has been found.
                                                                                            id = com.paypal.pyplcheckout.R.id.toolbar;
                                                                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbar != null) {
                                                                                                // The NestedScrollView cast happens here, only after
                                                                                                // all children were found. A wrong root type
                                                                                                // therefore surfaces as ClassCastException, not as a
                                                                                                // missing-view error.
                                                                                                return new ProfileActivityBinding(
                                                                                                        (NestedScrollView) rootView,
                                                                                                        changePasswordButton,
                                                                                                        logoutButton,
                                                                                                        updateButton,
                                                                                                        containerLayout,
                                                                                                        emailInput,
                                                                                                        nameInput,
                                                                                                        phoneInput,
                                                                                                        errorGroup,
                                                                                                        errorIcon,
                                                                                                        errorText,
                                                                                                        successIcon,
                                                                                                        emailLayout,
                                                                                                        nameLayout,
                                                                                                        phoneLayout,
                                                                                                        loadingGroup,
                                                                                                        loadingText,
                                                                                                        mainGroup,
                                                                                                        progressIndicator,
                                                                                                        retryButton,
                                                                                                        successGroup,
                                                                                                        successText,
                                                                                                        toolbar);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed but edit_text_name is absent, the chain stops
        // at the sixth lookup with id set to that name id. The message carries its full resource
        // name, and the email, phone and later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. A
        // layout that lacks a required id fails on its first bind.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Returns the NestedScrollView that bind received. It is the outermost view of the inflated
     * tree, so it is the view that gets placed in a window or parent.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
