/*
 * Binds the views of the redeem-point layout into one object. These are a code input with its
 * TextInputLayout and container, a redeem button, a toolbar, and Group views with their icons and
 * titles for the main, loading, error and success states. Instances come from the inflate
 * overloads, which create the tree and pass its root to bind, or from calling bind on an existing
 * root. bind finds sixteen descendants in a fixed order and throws with the first missing id's
 * name. It treats the root itself as the container layout, so rootView and containerLayout always
 * refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@link R.layout#activity_redeem_point}.
 */
public final class RedeemPointActivityBinding {
    /**
     * Always the same object as containerLayout, because bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ImageView failedIcon;

    @NonNull
    public final TextView failedTitle;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final Group mainGroup;

    @NonNull
    public final MaterialButton redeemButton;

    /**
     * This is the root itself, taken by a cast rather than by id lookup, so the layout does not
     * need an id for it.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Group successGroup;

    /**
     * A Lottie animation view rather than a plain image. Because the lookup is generic, a view of
     * another class under this id fails with ClassCastException at assignment.
     */
    @NonNull
    public final LottieAnimationView successIcon;

    @NonNull
    public final TextView successTitle1;

    /**
     * Both success titles are looked up separately, and each must exist for bind to succeed.
     */
    @NonNull
    public final TextView successTitle2;

    /**
     * Its id comes from a library's R class, not the app's; the layout must still define a
     * MaterialToolbar under that id.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Receives the root twice, as rootView and as containerLayout, plus the sixteen looked-up
     * views. It is private, so only bind, which has verified them all, can create instances.
     */
    private RedeemPointActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText codeInput,
            @NonNull Group errorGroup,
            @NonNull ImageView failedIcon,
            @NonNull TextView failedTitle,
            @NonNull Group loadingGroup,
            @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull TextView loadingTitle,
            @NonNull Group mainGroup,
            @NonNull MaterialButton redeemButton,
            @NonNull ConstraintLayout redeemInputContainer,
            @NonNull TextInputLayout redeemInputLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull Group successGroup,
            @NonNull LottieAnimationView successIcon,
            @NonNull TextView successTitle1,
            @NonNull TextView successTitle2,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.errorGroup = errorGroup;
        this.failedIcon = failedIcon;
        this.failedTitle = failedTitle;
        this.loadingGroup = loadingGroup;
        this.mainGroup = mainGroup;
        this.redeemButton = redeemButton;
        this.containerLayout = containerLayout;
        this.successGroup = successGroup;
        this.successIcon = successIcon;
        this.successTitle1 = successTitle1;
        this.successTitle2 = successTitle2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RedeemPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params are generated for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemPointActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, not
        // parent. When attachToParent is true, parent must be non-null for the addView call that
        // follows.
        View root = inflater.inflate(R.layout.activity_redeem_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemPointActivityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. When the chain exits early, it still holds the id that
        // was not found.
        int id;
        id = R.id.code_input;
        TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
        if (codeInput != null) {
            id = R.id.error_group;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup != null) {
                id = R.id.failed_icon;
                ImageView failedIcon = ViewBindings.findChildViewById(rootView, id);
                if (failedIcon != null) {
                    id = R.id.failed_title;
                    TextView failedTitle = ViewBindings.findChildViewById(rootView, id);
                    if (failedTitle != null) {
                        id = R.id.loading_group;
                        Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
                        if (loadingGroup != null) {
                            // The loading indicator and loading title are checked right after
                            // loadingGroup, so a layout missing either one fails here before the
                            // main group is examined.
                            id = R.id.loading_indicator;
                            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (loadingIndicator != null) {
                                id = R.id.loading_title;
                                TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
                                if (loadingTitle != null) {
                                    id = R.id.main_group;
                                    Group mainGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (mainGroup != null) {
                                        id = R.id.redeem_btn;
                                        MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
                                        if (redeemButton != null) {
                                            id = R.id.redeem_input_container;
                                            ConstraintLayout redeemInputContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (redeemInputContainer != null) {
                                                // The eleventh lookup. Once it succeeds, every view
                                                // of the input area has been found.
                                                id = R.id.redeem_input_layout;
                                                TextInputLayout redeemInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (redeemInputLayout != null) {
                                                    // The root cast happens here, in the middle of the
                                                    // chain. A root that is not a ConstraintLayout
                                                    // throws ClassCastException after the first eleven
                                                    // lookups succeed and before the success and toolbar
                                                    // views are checked.
                                                    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
                                                    // id is reassigned only after the cast. If a later
                                                    // lookup fails, the message names that later view
                                                    // and never the root.
                                                    id = R.id.success_group;
                                                    Group successGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (successGroup != null) {
                                                        id = R.id.success_icon;
                                                        LottieAnimationView successIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (successIcon != null) {
                                                            id = R.id.success_title_1;
                                                            TextView successTitle1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (successTitle1 != null) {
                                                                id = R.id.success_title_2;
                                                                TextView successTitle2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (successTitle2 != null) {
                                                                    // Library R id constant; at runtime it is an int
                                                                    // like the rest. This is the sixteenth and last
                                                                    // lookup.
                                                                    id = com.paypal.pyplcheckout.R.id.toolbar;
                                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        // containerLayout fills both the root position and
                                                                        // the container position, which is why getRoot and
                                                                        // the containerLayout field return the same
                                                                        // instance.
                                                                        return new RedeemPointActivityBinding(
                                                                                containerLayout,
                                                                                codeInput,
                                                                                errorGroup,
                                                                                failedIcon,
                                                                                failedTitle,
                                                                                loadingGroup,
                                                                                loadingIndicator,
                                                                                loadingTitle,
                                                                                mainGroup,
                                                                                redeemButton,
                                                                                redeemInputContainer,
                                                                                redeemInputLayout,
                                                                                containerLayout,
                                                                                successGroup,
                                                                                successIcon,
                                                                                successTitle1,
                                                                                successTitle2,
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
        // Example: if code_input is absent, the very first lookup fails, id keeps code_input's id,
        // and nothing else is searched. If every lookup except the toolbar succeeds, the message
        // instead names the toolbar id from the library's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Returns the root given to bind, the same instance exposed as containerLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
