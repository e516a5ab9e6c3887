/*
 * Wraps the inflated activity_change_password layout in an object whose public final fields point
 * at its child views, so callers reach them without repeated lookups. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree, bind resolves each id in a fixed
 * order and hands the results to the constructor, and getRoot gives back the root. bind either
 * returns a binding built only from lookups it has checked to be non-null, or it throws. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding {
    /**
     * Same object as layout, and it is what getRoot returns.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton changePasswordBtn;

    /**
     * Not a nested child: bind sets it by casting rootView itself, so changes to its constraints
     * or children affect the whole screen.
     */
    public final ConstraintLayout layout;

    /**
     * A ConstraintLayout Group sets the visibility of every widget it references, so callers can
     * switch a whole section at once instead of view by view.
     */
    public final Group errorGroup;

    public final TextView errorTv;

    /**
     * Nothing in this class decides which groups are visible together; callers must set each
     * group's visibility themselves.
     */
    public final Group loadingGroup;

    public final Group mainGroup;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordInputLayout;

    public final Group successGroup;

    public final MaterialToolbar toolbar;

    /**
     * Parameter order must match the argument order in bind exactly, since several neighbouring
     * parameters share a type such as TextView or Group and a swap would compile yet wire the
     * wrong view.
     */
    private ChangePasswordBinding(ConstraintLayout rootView,
        MaterialButton changePasswordBtn, ConstraintLayout layout,
        TextView changePasswordSubtitle, TextView changePasswordTitle,
        Group errorGroup, ImageView errorIv, TextView errorTv,
        ImageView imageViewSuccess, Group loadingGroup,
        CircularProgressIndicator loadingIndicator, TextView loadingTitle,
        Group mainGroup, TextInputEditText passwordInput,
        TextInputLayout passwordInputLayout, MaterialButton retryBtn,
        Group successGroup, TextView textViewSuccess,
        MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.changePasswordBtn = changePasswordBtn;
        this.layout = layout;
        this.errorGroup = errorGroup;
        this.errorTv = errorTv;
        this.loadingGroup = loadingGroup;
        this.mainGroup = mainGroup;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.successGroup = successGroup;
        this.toolbar = toolbar;
    }

    /**
     * Returns the view that inflate created or that was passed to bind; when inflate was called
     * without attaching, the caller must add this view to a container itself.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * own layout_ attributes take no effect until it is added somewhere.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent without
        // adding the view; attaching here instead would make inflate return parent, and bind would
        // then search the wrong view.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangePasswordBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // resource, so the code after the block knows which one to report. Example: if error_iv
        // and retry_btn are both absent, the break happens at error_iv, because lookups run top to
        // bottom.
        missingId: {
            id = R.id.change_password_btn;
            // A matching child of the wrong class fails here with ClassCastException rather than
            // the missing-view error.
            MaterialButton changePasswordBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordBtn == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, but only
            // after change_password_btn was found.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.change_password_subtitle;
            TextView changePasswordSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSubtitle == null) {
                break missingId;
            }

            id = R.id.change_password_title;
            TextView changePasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordTitle == null) {
                break missingId;
            }

            id = R.id.error_group;
            Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.error_iv;
            ImageView errorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIv == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.image_view_success;
            ImageView imageViewSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewSuccess == null) {
                break missingId;
            }

            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = R.id.main_group;
            Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (mainGroup == null) {
                break missingId;
            }

            id = R.id.password_input;
            TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.success_group;
            Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (successGroup == null) {
                break missingId;
            }

            id = R.id.text_view_success;
            TextView textViewSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSuccess == null) {
                break missingId;
            }

            // This id comes from a different R class than the others, so the layout's toolbar must
            // carry that exact id value to be found.
            id = com.paypal.pyplcheckout.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ChangePasswordBinding((ConstraintLayout) rootView, changePasswordBtn,
                layout, changePasswordSubtitle, changePasswordTitle, errorGroup, errorIv, errorTv,
                imageViewSuccess, loadingGroup, loadingIndicator, loadingTitle, mainGroup,
                passwordInput, passwordInputLayout, retryBtn, successGroup, textViewSuccess,
                toolbar);
        }
        // getResourceName returns package:type/entry text, so a missing password_input produces a
        // message ending in id/password_input.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
