/*
 * Exposes the views of a point history screen: a balance readout, a user name, a list, a toolbar,
 * a retry button, and three ConstraintLayout Groups named for loading, no-connection and no-data.
 * Inflation passes the root to bind, which resolves sixteen children in a fixed order and throws
 * on the first one absent. A Group sets the visibility of all the views it references together, so
 * a caller can show one of these screens by toggling its group.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Provides direct reference to views in the point history layout to avoid findViewById.
 */
public final class PointHistoryBinding {
    /**
     * Top-level CoordinatorLayout of the inflated layout, exactly as given to bind.
     */
    private final CoordinatorLayout rootView;

    public final TextView balanceValue;

    public final RecyclerView historyList;

    /**
     * Changing this Group's visibility applies to every view it references in the layout. The same
     * holds for the two groups below.
     */
    public final Group loadingGroup;

    public final Group noConnectionGroup;

    public final Group noDataGroup;

    public final TextView noDataTitle;

    /**
     * Found with an id from a second R class, not the layout's own, so it is whichever child
     * carries that integer id.
     */
    public final ConstraintLayout parentLayout;

    public final MaterialButton retryButton;

    public final MaterialToolbar toolbar;

    public final TextView userName;

    /**
     * Invoked only after all sixteen lookups in bind returned non-null, so each assigned field is
     * non-null.
     */
    private PointHistoryBinding(
            CoordinatorLayout rootView,
            TextView balanceLabel,
            TextView balanceValue,
            ImageView errorIv,
            TextView errorTv,
            RecyclerView historyList,
            Group loadingGroup,
            CircularProgressIndicator loadingIndicator,
            TextView loadingTitle,
            Group noConnectionGroup,
            Group noDataGroup,
            ImageView noDataIcon,
            TextView noDataTitle,
            ConstraintLayout parentLayout,
            MaterialButton retryButton,
            MaterialToolbar toolbar,
            TextView userName
    ) {
        this.rootView = rootView;
        this.balanceValue = balanceValue;
        this.historyList = historyList;
        this.loadingGroup = loadingGroup;
        this.noConnectionGroup = noConnectionGroup;
        this.noDataGroup = noDataGroup;
        this.noDataTitle = noDataTitle;
        this.parentLayout = parentLayout;
        this.retryButton = retryButton;
        this.toolbar = toolbar;
        this.userName = userName;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload: the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent while attach is false still lets the inflater derive the root's layout
        // params from parent. addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_point_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointHistoryBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in a fixed order and stop at the first null. Example: if balance_label
        // through loading_title resolve but no_connection_group does not, id still holds
        // no_connection_group's id when the break runs, and the exception names it. Views later in
        // the order are not checked in that call.
        missingId: {
            id = R.id.balance_label;
            TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.balance_value;
            TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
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

            id = R.id.history_list;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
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

            id = R.id.no_connection_group;
            Group noConnectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (noConnectionGroup == null) {
                break missingId;
            }

            id = R.id.no_data_group;
            Group noDataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (noDataGroup == null) {
                break missingId;
            }

            id = R.id.no_data_icon;
            ImageView noDataIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noDataIcon == null) {
                break missingId;
            }

            id = R.id.no_data_title;
            TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataTitle == null) {
                break missingId;
            }

            // This id and the toolbar id below come from a second R class. findChildViewById
            // compares only the integer, so the layout's views must carry those same integer ids.
            id = com.paypal.pyplcheckout.R.id.parent;
            ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = com.paypal.pyplcheckout.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a CoordinatorLayout; a lookup
            // whose view has a different type also throws on its cast.
            return new PointHistoryBinding((CoordinatorLayout) rootView, balanceLabel, balanceValue,
                    errorIv, errorTv, historyList, loadingGroup, loadingIndicator, loadingTitle,
                    noConnectionGroup, noDataGroup, noDataIcon, noDataTitle, parentLayout,
                    retryButton, toolbar, userName);
        }
        // The message carries the resource name of the failed id rather than its number, in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
