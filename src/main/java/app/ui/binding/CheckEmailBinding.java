/*
 * Binds the inflated activity_check_email layout to typed fields, following the same path: inflate
 * builds the tree, bind looks up each required child in a fixed order, and the private constructor
 * stores the references. A missing child stops binding with an exception that names the missing
 * id, so a returned binding was built only from lookups that succeeded. The root doubles as the
 * content layout and must be a ConstraintLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class CheckEmailBinding {
    /**
     * Same object as contentLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Set from the root itself, so this field is not a separate inner container.
     */
    public final ConstraintLayout contentLayout;

    public final TextView congrats2Tv;

    public final Group errorGroup;

    public final Group loadingGroup;

    /**
     * A Lottie view that plays its animation in place of a static image; it is found under the
     * p_point_iv id.
     */
    public final LottieAnimationView pointIv;

    public final MaterialButton retryBtn;

    public final Group successGroup;

    /**
     * Parameters must keep the same order as the arguments in bind, because several adjacent ones
     * share the TextView type and a swap would compile silently.
     */
    private CheckEmailBinding(ConstraintLayout rootView,
        ConstraintLayout contentLayout, TextView congrats1Tv,
        TextView congrats2Tv, TextView congrats3Tv, Group errorGroup,
        ImageView errorIv, TextView errorTv, Group loadingGroup,
        TextView loadingTv, LottieAnimationView pointIv,
        ProgressBar progressIndicator, MaterialButton retryBtn,
        Group successGroup) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.congrats2Tv = congrats2Tv;
        this.errorGroup = errorGroup;
        this.loadingGroup = loadingGroup;
        this.pointIv = pointIv;
        this.retryBtn = retryBtn;
        this.successGroup = successGroup;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckEmailBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build fitting LayoutParams
        // while still returning the layout's root for bind.
        View root = inflater.inflate(R.layout.activity_check_email, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckEmailBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out here with id left on the missing resource; the first absent
        // view in top-to-bottom order is the one reported.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at
            // once with ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.congrats_1_tv;
            TextView congrats1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (congrats1Tv == null) {
                break missingId;
            }

            id = R.id.congrats_2_tv;
            TextView congrats2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (congrats2Tv == null) {
                break missingId;
            }

            id = R.id.congrats_3_tv;
            TextView congrats3Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (congrats3Tv == null) {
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

            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.p_point_iv;
            // A child with this id that is not a LottieAnimationView throws ClassCastException
            // instead of the missing-view error.
            LottieAnimationView pointIv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (pointIv == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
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

            return new CheckEmailBinding((ConstraintLayout) rootView, contentLayout, congrats1Tv,
                congrats2Tv, congrats3Tv, errorGroup, errorIv, errorTv, loadingGroup, loadingTv,
                pointIv, progressIndicator, retryBtn, successGroup);
        }
        // The message ends in the entry name, for example id/retry_btn when the retry button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
