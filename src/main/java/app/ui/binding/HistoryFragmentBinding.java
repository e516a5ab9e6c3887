/*
 * Binds the inflated fragment_history layout to typed fields: filter chips and their ChipGroup,
 * the transaction list, and the message and button views. inflate builds the tree under a
 * caller-supplied parent, bind looks up each required child in a fixed order, and the private
 * constructor stores the references. There is no single-argument inflate, so callers must always
 * pass a parent and an attach flag. A missing child stops binding with an exception that names its
 * id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class HistoryFragmentBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each chip is looked up on its own as well as sitting inside filterGroup, so every chip id
     * must stay in the layout even if the group's contents change.
     */
    public final Chip chipStatusAll;

    public final Chip chipStatusFailed;

    public final Chip chipStatusPending;

    public final Chip chipStatusSuccess;

    /**
     * Holds the status chips; it is also searched for separately, so removing it from the layout
     * makes bind throw even if all four chips remain.
     */
    public final ChipGroup filterGroup;

    /**
     * Only the view is bound here; nothing in this class sets an adapter or layout manager, so
     * callers must supply both before rows can appear.
     */
    public final RecyclerView listTransactionHistory;

    /**
     * Required like every other lookup: a layout without login_btn cannot be bound even on screens
     * where the button is never shown.
     */
    public final MaterialButton loginBtn;

    public final TextView noDataSubtitle;

    public final TextView noDataTitle;

    public final MaterialButton retryBtn;

    /**
     * Argument order in bind must match this parameter list exactly, since neighbouring parameters
     * share types such as Chip, Group and TextView and a swap would compile yet wire the wrong
     * view.
     */
    private HistoryFragmentBinding(ConstraintLayout rootView,
        Chip chipStatusAll, Chip chipStatusFailed,
        Chip chipStatusPending, Chip chipStatusSuccess,
        ImageView errorIv, TextView errorTv, ChipGroup filterGroup,
        HorizontalScrollView filterLayout, RecyclerView listTransactionHistory,
        Group loadingGroup, CircularProgressIndicator loadingIndicator,
        TextView loadingTitle, MaterialButton loginBtn,
        Group noConnectionGroup, Group noDataGroup,
        ImageView noDataIcon, TextView noDataSubtitle,
        TextView noDataTitle, MaterialButton retryBtn,
        MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chipStatusAll = chipStatusAll;
        this.chipStatusFailed = chipStatusFailed;
        this.chipStatusPending = chipStatusPending;
        this.chipStatusSuccess = chipStatusSuccess;
        this.filterGroup = filterGroup;
        this.listTransactionHistory = listTransactionHistory;
        this.loginBtn = loginBtn;
        this.noDataSubtitle = noDataSubtitle;
        this.noDataTitle = noDataTitle;
        this.retryBtn = retryBtn;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent so it gets LayoutParams that parent understands;
     * attaching is decided separately below.
     */
    public static HistoryFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than parent, which
        // is what bind needs to search.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; fragment callers usually pass false and let the framework attach
        // the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HistoryFragmentBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id still holding the missing resource, so the code
        // after the block reports that one. Example: if filter_layout and no_data_icon are both
        // absent, filter_layout is reported, since it is checked first.
        missingId: {
            id = R.id.chip_status_all;
            Chip chipStatusAll = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatusAll == null) {
                break missingId;
            }

            id = R.id.chip_status_failed;
            Chip chipStatusFailed = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatusFailed == null) {
                break missingId;
            }

            id = R.id.chip_status_pending;
            Chip chipStatusPending = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatusPending == null) {
                break missingId;
            }

            id = R.id.chip_status_success;
            Chip chipStatusSuccess = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatusSuccess == null) {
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

            id = R.id.filter_group;
            // A child with this id that is not a ChipGroup fails with ClassCastException rather
            // than the missing-view error.
            ChipGroup filterGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            HorizontalScrollView filterLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.list_transaction_history;
            // The list is looked up beneath the root, so it may sit at any depth inside it.
            RecyclerView listTransactionHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listTransactionHistory == null) {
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

            id = R.id.login_btn;
            MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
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

            id = R.id.no_data_subtitle;
            TextView noDataSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataSubtitle == null) {
                break missingId;
            }

            id = R.id.no_data_title;
            TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataTitle == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            // This id comes from a different R class than the rest, so the layout's toolbar must
            // use that exact id value.
            id = com.paypal.pyplcheckout.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unlike the other bindings, the root is cast only here, after every lookup succeeds,
            // so a root that is not a ConstraintLayout throws ClassCastException only once all
            // children are found.
            return new HistoryFragmentBinding((ConstraintLayout) rootView, chipStatusAll,
                chipStatusFailed, chipStatusPending, chipStatusSuccess, errorIv, errorTv,
                filterGroup, filterLayout, listTransactionHistory, loadingGroup, loadingIndicator,
                loadingTitle, loginBtn, noConnectionGroup, noDataGroup, noDataIcon, noDataSubtitle,
                noDataTitle, retryBtn, toolbar);
        }
        // getResourceName gives package:type/entry text, so a missing no_data_title yields a
        // message ending in id/no_data_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
