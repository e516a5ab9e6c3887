/*
 * Binds the views of one inflated screen layout to typed fields, so screen code can reach its
 * buttons, progress indicators, groups, text views and toolbar without repeated id lookups.
 * Control enters through inflate or inflateInto, which inflate the layout and hand its root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * every required child by id in a fixed order and throws on the first one that is absent, so an
 * instance exists only when all of them were found. The instance holds only final references and
 * does not change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_landing_page layout.
 */
public final class LandingPageBinding {

    /**
     * The root of the inflated layout, returned by getRootView; it is the same object that was
     * passed to bind, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public view below is non-null in any constructed instance, because bind throws before
     * reaching the constructor if any lookup fails.
     */
    public final MaterialButton          facebookButton;
    public final MaterialButton          googleButton;
    public final MaterialButton          loginButton;
    public final MaterialButton          registerButton;
    public final MaterialButton          steamButton;
    public final CircularProgressIndicator facebookProgress;
    public final CircularProgressIndicator googleProgress;
    public final Group                   mainGroup;
    public final ConstraintLayout        parentLayout;
    public final Group                   rewardGroup;
    public final LottieAnimationView     successImage;
    public final TextView                successSubtitle;
    public final TextView                tncText;
    public final MaterialToolbar         toolbar;

    /**
     * Receives every view that bind required but keeps only some as fields: the two logos, the
     * divider lines, the "or" label and the success title and details are accepted and then
     * dropped. Their presence in the layout was already enforced by bind. The constructor is
     * private, so instances come only from bind.
     */
    private LandingPageBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton facebookButton,
            @NonNull MaterialButton googleButton,
            @NonNull MaterialButton loginButton,
            @NonNull MaterialButton registerButton,
            @NonNull MaterialButton steamButton,
            @NonNull android.widget.ImageView imageViewLogo,
            @NonNull android.widget.ImageView imageViewLogoGoogle,
            @NonNull CircularProgressIndicator loadingButtonFacebook,
            @NonNull CircularProgressIndicator loadingButtonGoogle,
            @NonNull Group mainGroup,
            @NonNull ConstraintLayout parent,
            @NonNull Group rewardGroup,
            @NonNull TextView successDetails,
            @NonNull LottieAnimationView successImage,
            @NonNull TextView successSubtitle,
            @NonNull TextView successTitle,
            @NonNull TextView textViewOr,
            @NonNull TextView tncTv,
            @NonNull MaterialToolbar toolbar,
            @NonNull View viewLineLeft,
            @NonNull View viewLineRight) {

        this.rootView             = rootView;
        this.facebookButton       = facebookButton;
        this.googleButton         = googleButton;
        this.loginButton          = loginButton;
        this.registerButton       = registerButton;
        this.steamButton          = steamButton;
        // The field names differ from the layout-based parameter names: the loading_button views
        // become the progress fields, parent becomes parentLayout and tncTv becomes tncText.
        this.facebookProgress     = loadingButtonFacebook;
        this.googleProgress       = loadingButtonGoogle;
        this.mainGroup            = mainGroup;
        this.parentLayout         = parent;
        this.rewardGroup          = rewardGroup;
        this.successImage         = successImage;
        this.successSubtitle      = successSubtitle;
        this.tncText              = tncTv;
        this.toolbar              = toolbar;
    }

    /**
     * Before each lookup the view's id is stored in the shared local, so the failure message names
     * exactly the view that was missing. Lookups run top to bottom, so when two views are absent
     * only the first is reported; for example, a missing login button hides a later missing
     * register button. findChildViewById searches the children of rootView, not rootView itself. A
     * view that is found but has the wrong class fails at its cast with ClassCastException instead
     * of the missing-view error.
     */
    @NonNull
    public static LandingPageBinding bind(@NonNull View rootView) {
        int id;

        id = com.velledex.walletcodes.b2c.us.R.id.button_facebook;
        MaterialButton facebookButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (facebookButton == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.button_google;
        MaterialButton googleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (googleButton == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.button_login;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.button_Register;
        MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (registerButton == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.button_steam;
        MaterialButton steamButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (steamButton == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.image_view_logo;
        android.widget.ImageView imageViewLogo = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogo == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.image_view_logo_google;
        android.widget.ImageView imageViewLogoGoogle = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogoGoogle == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.loading_button_facebook;
        CircularProgressIndicator loadingButtonFacebook = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (loadingButtonFacebook == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.loading_button_google;
        CircularProgressIndicator loadingButtonGoogle = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (loadingButtonGoogle == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.main_group;
        Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (mainGroup == null) throw missing(rootView, id);

        // The parent and toolbar ids come from another library's resource class rather than the
        // app's own. The layout must give those views the same id values for these lookups to
        // succeed.
        id = com.paypal.pyplcheckout.R.id.parent;
        ConstraintLayout parent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (parent == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.reward_group;
        Group rewardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (rewardGroup == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.success_details;
        TextView successDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (successDetails == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.success_image;
        LottieAnimationView successImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (successImage == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.success_subtitle;
        TextView successSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (successSubtitle == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.success_title;
        TextView successTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (successTitle == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.text_view_or;
        TextView textViewOr = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textViewOr == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.tnc_tv;
        TextView tncTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tncTv == null) throw missing(rootView, id);

        id = com.paypal.pyplcheckout.R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);

        // These plain View lookups have no cast, so any view class carrying the id satisfies them.
        id = com.velledex.walletcodes.b2c.us.R.id.view_line_left;
        View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
        if (viewLineLeft == null) throw missing(rootView, id);

        id = com.velledex.walletcodes.b2c.us.R.id.view_line_right;
        View viewLineRight = ViewBindings.findChildViewById(rootView, id);
        if (viewLineRight == null) throw missing(rootView, id);


        // The root is cast to CoordinatorLayout only after every child was found, so a root of
        // another type passes all the lookups and then fails here with ClassCastException.
        return new LandingPageBinding(
                (CoordinatorLayout) rootView,
                facebookButton, googleButton, loginButton, registerButton, steamButton,
                imageViewLogo, imageViewLogoGoogle,
                loadingButtonFacebook, loadingButtonGoogle,
                mainGroup, parent, rewardGroup,
                successDetails, successImage, successSubtitle, successTitle,
                textViewOr, tncTv, toolbar,
                viewLineLeft, viewLineRight);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must attach it itself, for example through setContentView.
     */
    @NonNull
    public static LandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LandingPageBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so that bind
        // receives the layout's own root rather than the parent. A non-null parent still supplies
        // the layout params for that root.
        View root = inflater.inflate(
                com.velledex.walletcodes.b2c.us.R.layout.activity_landing_page,
                parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRootView() { return rootView; }

    /**
     * Builds the exception rather than throwing it, so callers write "throw missing(...)" and the
     * compiler knows control ends there. getResourceName turns the integer id into
     * package:type/entry form, for example a name ending in id/button_login for the login button.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
