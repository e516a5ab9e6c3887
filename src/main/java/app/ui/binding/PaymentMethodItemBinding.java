/*
 * Binds the views of the payment-method checkout item layout into one object: its nested
 * ConstraintLayouts, its logo, its price and status texts, and Group views for the empty, error,
 * list and loading states. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind on an existing root. bind looks up seventeen child views in a fixed
 * order and constructs the binding only when all of them are present. Otherwise it throws an
 * exception naming the first one that is missing.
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

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for {@link R.layout#item_select_payment_method_checkout}.
 */
public final class PaymentMethodItemBinding {
    /**
     * Root returned by getRoot. It is set from the view passed to bind after a cast, so the
     * layout's outermost view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton tryAgainButton;

    /**
     * Found by id among the root's descendants, so it is a different view object from rootView
     * even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * The four Group fields are ConstraintLayout helpers. Setting visibility on one applies it to
     * every view that group references, so a single call can show or hide a whole set of views.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Group listGroup;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final TextView defaultPaymentText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View selectedView;

    /**
     * Private, so instances come only from bind, which has already verified that every argument is
     * non-null. It receives the root plus all seventeen looked-up views and assigns the public
     * fields.
     */
    private PaymentMethodItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton tryAgainButton,
            @NonNull ConstraintLayout constraintMain,
            @NonNull ConstraintLayout constraintPaymentMethodBg,
            @NonNull ConstraintLayout constraintRoot,
            @NonNull Group emptyGroup,
            @NonNull Group errorGroup,
            @NonNull ImageView logoImage,
            @NonNull Group listGroup,
            @NonNull Group loadingGroup,
            @NonNull CircularProgressIndicator progressItem,
            @NonNull TextView defaultPaymentText,
            @NonNull TextView emptyErrorText,
            @NonNull TextView loadingText,
            @NonNull TextView networkErrorText,
            @NonNull TextView originalPriceText,
            @NonNull TextView priceText,
            @NonNull View selectedView) {
        this.rootView = rootView;
        this.tryAgainButton = tryAgainButton;
        this.constraintRoot = constraintRoot;
        this.emptyGroup = emptyGroup;
        this.errorGroup = errorGroup;
        this.logoImage = logoImage;
        this.listGroup = listGroup;
        this.loadingGroup = loadingGroup;
        this.defaultPaymentText = defaultPaymentText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.selectedView = selectedView;
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false even when attachToParent is true. This way inflate returns
        // the item root rather than parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.item_select_payment_method_checkout, parent, false);
        // Attaching happens only after inflation. If attachToParent is true and parent is null,
        // this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. The nested ifs stop at the first null, leaving id
        // set to the view that was absent.
        int id;
        // The lookups run in a fixed order starting here. When several views are missing, this
        // order decides which id gets reported.
        id = R.id.button_try_again;
        MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
        if (tryAgainButton != null) {
            id = R.id.constraint_main;
            ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
            if (constraintMain != null) {
                id = R.id.constraint_payment_method_bg;
                ConstraintLayout constraintPaymentMethodBg = ViewBindings.findChildViewById(rootView, id);
                if (constraintPaymentMethodBg != null) {
                    id = R.id.constraint_root;
                    ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
                    if (constraintRoot != null) {
                        id = R.id.empty_group;
                        Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
                        if (emptyGroup != null) {
                            id = R.id.error_group;
                            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
                            if (errorGroup != null) {
                                id = R.id.image_view_logo;
                                ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                if (logoImage != null) {
                                    id = R.id.list_group;
                                    Group listGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (listGroup != null) {
                                        id = R.id.loading_group;
                                        Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (loadingGroup != null) {
                                            // The generic lookup is cast to
                                            // CircularProgressIndicator on assignment. If the
                                            // layout holds a view of an incompatible class under
                                            // this id, bind throws ClassCastException instead of
                                            // the missing-view error.
                                            id = R.id.progress_item;
                                            CircularProgressIndicator progressItem = ViewBindings.findChildViewById(rootView, id);
                                            if (progressItem != null) {
                                                id = R.id.text_view_default_payment;
                                                TextView defaultPaymentText = ViewBindings.findChildViewById(rootView, id);
                                                if (defaultPaymentText != null) {
                                                    id = R.id.text_view_empty_error;
                                                    TextView emptyErrorText = ViewBindings.findChildViewById(rootView, id);
                                                    if (emptyErrorText != null) {
                                                        id = R.id.text_view_loading;
                                                        TextView loadingText = ViewBindings.findChildViewById(rootView, id);
                                                        if (loadingText != null) {
                                                            id = R.id.text_view_network_error;
                                                            TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
                                                            if (networkErrorText != null) {
                                                                id = R.id.text_view_ori_price;
                                                                TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
                                                                if (originalPriceText != null) {
                                                                    id = R.id.text_view_price;
                                                                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (priceText != null) {
                                                                        id = R.id.view_selected;
                                                                        View selectedView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (selectedView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null. The root cast here throws
                                                                            // ClassCastException if the view passed in is not a
                                                                            // ConstraintLayout.
                                                                            return new PaymentMethodItemBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    tryAgainButton,
                                                                                    constraintMain,
                                                                                    constraintPaymentMethodBg,
                                                                                    constraintRoot,
                                                                                    emptyGroup,
                                                                                    errorGroup,
                                                                                    logoImage,
                                                                                    listGroup,
                                                                                    loadingGroup,
                                                                                    progressItem,
                                                                                    defaultPaymentText,
                                                                                    emptyErrorText,
                                                                                    loadingText,
                                                                                    networkErrorText,
                                                                                    originalPriceText,
                                                                                    priceText,
                                                                                    selectedView);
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
        // Example: if button_try_again and constraint_main are found but
        // constraint_payment_method_bg is not, id holds that third id. The message then reads
        // "Missing required view with ID: " followed by that id's full resource name, and no later
        // view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Returns the root given to bind, already typed as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
