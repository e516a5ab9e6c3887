/*
 * Binds the views of a denomination selection layout: four ConstraintLayout Groups named for
 * loading, error, empty and list, price and value texts, a selection marker and a retry button.
 * inflate needs a parent and passes the inflated root to bind. bind resolves fifteen children in
 * order and builds the binding only if all are found. Otherwise it throws with the name of the
 * first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Provides direct reference to views in the select denomination item layout to avoid findViewById.
 */
public final class SelectDenominationItemBinding {
    /**
     * Top-level ConstraintLayout. It is separate from constraintRoot, which findChildViewById
     * locates among the root's children rather than the root itself.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton buttonTryAgain;

    public final ConstraintLayout constraintRoot;

    /**
     * Setting a Group's visibility sets it on each view the group references, so a caller switches
     * between layouts by toggling these four groups.
     */
    public final Group emptyGroup;

    public final Group errorGroup;

    public final Group listGroup;

    public final Group loadingGroup;

    public final TextView textViewOriPrice;

    public final TextView textViewPrice;

    public final TextView textViewValue;

    /**
     * Typed as a plain View, so any view type with this id satisfies bind.
     */
    public final View viewSelected;

    /**
     * Invoked only from bind once all fifteen lookups are non-null, so every field set here is
     * non-null.
     */
    private SelectDenominationItemBinding(
            ConstraintLayout rootView,
            MaterialButton buttonTryAgain,
            ConstraintLayout constraintMain,
            ConstraintLayout constraintRoot,
            Group emptyGroup,
            Group errorGroup,
            Group listGroup,
            Group loadingGroup,
            CircularProgressIndicator progressItem,
            TextView textViewEmptyError,
            TextView textViewLoading,
            TextView textViewNetworkError,
            TextView textViewOriPrice,
            TextView textViewPrice,
            TextView textViewValue,
            View viewSelected
    ) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.constraintRoot = constraintRoot;
        this.emptyGroup = emptyGroup;
        this.errorGroup = errorGroup;
        this.listGroup = listGroup;
        this.loadingGroup = loadingGroup;
        this.textViewOriPrice = textViewOriPrice;
        this.textViewPrice = textViewPrice;
        this.textViewValue = textViewValue;
        this.viewSelected = viewSelected;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDenominationItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach false keeps the returned view as the inflated root, which bind needs. parent is
        // still used for the root's layout params, and addView attaches the root when requested.
        View root = inflater.inflate(R.layout.item_select_denomination_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDenominationItemBinding bind(@NonNull View rootView) {

        int id;
        // Fifteen lookups run in this order and the first null breaks out. Example: a layout
        // lacking text_view_loading but containing the nine views before it fails with
        // text_view_loading's name. The five lookups after it never run in that call.
        missingId: {
            id = R.id.button_try_again;
            MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTryAgain == null) {
                break missingId;
            }

            id = R.id.constraint_main;
            ConstraintLayout constraintMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintMain == null) {
                break missingId;
            }

            id = R.id.constraint_root;
            ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            id = R.id.empty_group;
            Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.error_group;
            Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.list_group;
            Group listGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (listGroup == null) {
                break missingId;
            }

            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.progress_item;
            CircularProgressIndicator progressItem = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressItem == null) {
                break missingId;
            }

            id = R.id.text_view_empty_error;
            TextView textViewEmptyError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyError == null) {
                break missingId;
            }

            id = R.id.text_view_loading;
            TextView textViewLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLoading == null) {
                break missingId;
            }

            id = R.id.text_view_network_error;
            TextView textViewNetworkError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNetworkError == null) {
                break missingId;
            }

            id = R.id.text_view_ori_price;
            TextView textViewOriPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOriPrice == null) {
                break missingId;
            }

            id = R.id.text_view_price;
            TextView textViewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.text_view_value;
            TextView textViewValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            id = R.id.view_selected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new SelectDenominationItemBinding((ConstraintLayout) rootView, buttonTryAgain,
                    constraintMain, constraintRoot, emptyGroup, errorGroup, listGroup,
                    loadingGroup, progressItem, textViewEmptyError, textViewLoading,
                    textViewNetworkError, textViewOriPrice, textViewPrice, textViewValue,
                    viewSelected);
        }
        // Reached only via break, so id still holds the failing lookup; getResourceName converts
        // it to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
