/*
 * Typed holder for one point history row: header, icon, title, subtitle and value texts, plus a
 * divider and a barrier that bind also requires. Only the three-argument inflate exists and it
 * takes a non-null parent, so a row is always inflated against a container. bind then resolves
 * seven children in order and throws naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.paypal.pyplcheckout.R;

/**
 * Provides direct reference to views in the point history item layout to avoid findViewById.
 */
public final class PointHistoryItemBinding {
    /**
     * Root ConstraintLayout of the row, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView itemHeader;

    public final ImageView itemIcon;

    public final TextView itemSubtitle;

    public final TextView itemTitle;

    public final TextView itemValue;

    /**
     * Runs only after every lookup in bind succeeded, so none of the kept references is null.
     */
    private PointHistoryItemBinding(
            ConstraintLayout rootView,
            Barrier barrier,
            View itemDivider,
            TextView itemHeader,
            ImageView itemIcon,
            TextView itemSubtitle,
            TextView itemTitle,
            TextView itemValue
    ) {
        this.rootView = rootView;
        this.itemHeader = itemHeader;
        this.itemIcon = itemIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.itemValue = itemValue;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                  boolean attachToParent) {
        // The layout comes from the app's R class named in full, because the R imported here is a
        // different one. Inflating with attach false returns the row itself to bind, not parent;
        // addView attaches it when requested.
        View root = inflater.inflate(com.velledex.walletcodes.b2c.us.R.layout.item_point_history, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointHistoryItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Only this lookup uses the imported R class; every other one names the app's R in
            // full. The layout's Barrier must therefore carry the imported id's integer value.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_divider;
            // Any View type is accepted for the divider, so this lookup needs no cast and cannot
            // throw ClassCastException.
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_header;
            TextView itemHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_subtitle;
            TextView itemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSubtitle == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = com.velledex.walletcodes.b2c.us.R.id.item_value;
            TextView itemValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }

            // Fails with ClassCastException if the row's root is not a ConstraintLayout.
            return new PointHistoryItemBinding((ConstraintLayout) rootView, barrier, itemDivider, itemHeader,
                    itemIcon, itemSubtitle, itemTitle, itemValue);
        }
        // id holds whichever of the seven lookups broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
