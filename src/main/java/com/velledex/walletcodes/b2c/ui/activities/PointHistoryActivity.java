/*
 * Shows a paged points history. The activity asks PointsViewModel to load a page and observes its
 * LiveData of Resource states. On each state it appends points to the view model's list, updates
 * the adapter's footer, or changes which view groups are visible by applying one of several cached
 * ConstraintSets. The point list and the page counter live in the view model, and the adapter is
 * given that same list, so both share it. onCreate starts observing before the first loadPoints
 * call, and later pages come from the footer callback and the retry button.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.points.PointsAdapter;

import app.base.BaseActivity;

import app.ui.binding.PointHistoryBinding;

import app.ui.listener.FooterAction;

import com.velledex.walletcodes.b2c.domain.model.Point;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resource.Resource;

import util.DateFormatter;

import app.viewmodel.PointsViewModel;

import util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class PointHistoryActivity extends BaseActivity implements FooterAction {
    /**
     * Scoped to this activity's ViewModelStore and built by its default factory, so the points
     * list and page counter outlive a configuration change; nothing is created until getViewModel
     * is first called.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PointsViewModel.class),
            new StoreProvider(this),
            new DefaultFactory(this));
    /**
     * Each Lazy here runs its factory once on the first getValue and then returns the same object,
     * so every ConstraintSet is built once and reused on later state changes.
     */
    private final Lazy binding = LazyKt.lazy(new BindingFactory());
    private final Lazy adapter = LazyKt.lazy(new AdapterFactory());
    private final Lazy initialConstraints = LazyKt.lazy(new InitialConstraintsFactory());
    private final Lazy listConstraints = LazyKt.lazy(new ListConstraintsFactory());
    private final Lazy errorConstraints = LazyKt.lazy(new ErrorConstraintsFactory());
    private final Lazy noInternetConstraints = LazyKt.lazy(new NoInternetConstraintsFactory());

    private final class BindingFactory extends Lambda<PointHistoryBinding> implements Function0<PointHistoryBinding> {
        @Override
        public final PointHistoryBinding invoke() {
            return PointHistoryBinding.inflate(PointHistoryActivity.this.getLayoutInflater());
        }

        BindingFactory() {
            super(0);
        }
    }

    private final class AdapterFactory extends Lambda<PointsAdapter> implements Function0<PointsAdapter> {
        @Override
        public final PointsAdapter invoke() {
            // Gives the adapter the view model's points list and the activity as its FooterAction;
            // onStateChanged appends to that same list and then notifies the adapter.
            return new PointsAdapter(PointHistoryActivity.this.getViewModel().getPoints(), PointHistoryActivity.this);
        }

        AdapterFactory() {
            super(0);
        }
    }

    private final class InitialConstraintsFactory extends Lambda<ConstraintSet> implements Function0<ConstraintSet> {
        @Override
        public final ConstraintSet invoke() {
            ConstraintSet constraintSet = new ConstraintSet();
            // Snapshots the parent layout's constraints at first access; the Idle state on page 1
            // applies it to bring that snapshot back.
            constraintSet.clone(PointHistoryActivity.this.getBinding().parentLayout);
            return constraintSet;
        }

        InitialConstraintsFactory() {
            super(0);
        }
    }

    private final class ListConstraintsFactory extends Lambda<ConstraintSet> implements Function0<ConstraintSet> {
        @Override
        public final ConstraintSet invoke() {
            ConstraintSet constraintSet = new ConstraintSet();
            PointHistoryActivity activity = PointHistoryActivity.this;
            constraintSet.clone(activity.getBinding().parentLayout);
            // Shows only the list and hides the three status groups; the error and no-internet
            // sets below differ only in which single view is VISIBLE.
            constraintSet.setVisibility(activity.getBinding().historyList.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(activity.getBinding().loadingGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().noDataGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().noConnectionGroup.getId(), ConstraintSet.GONE);
            return constraintSet;
        }

        ListConstraintsFactory() {
            super(0);
        }
    }

    private final class ErrorConstraintsFactory extends Lambda<ConstraintSet> implements Function0<ConstraintSet> {
        @Override
        public final ConstraintSet invoke() {
            ConstraintSet constraintSet = new ConstraintSet();
            PointHistoryActivity activity = PointHistoryActivity.this;
            constraintSet.clone(activity.getBinding().parentLayout);
            constraintSet.setVisibility(activity.getBinding().historyList.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().loadingGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().noDataGroup.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(activity.getBinding().noConnectionGroup.getId(), ConstraintSet.GONE);
            return constraintSet;
        }

        ErrorConstraintsFactory() {
            super(0);
        }
    }

    private final class NoInternetConstraintsFactory extends Lambda<ConstraintSet> implements Function0<ConstraintSet> {
        @Override
        public final ConstraintSet invoke() {
            ConstraintSet constraintSet = new ConstraintSet();
            PointHistoryActivity activity = PointHistoryActivity.this;
            // This runs inside the lazy factory, so the transition begins only when this set is
            // first built, not each time it is applied.
            TransitionManager.beginDelayedTransition(activity.getBinding().getRoot());
            constraintSet.clone(activity.getBinding().parentLayout);
            constraintSet.setVisibility(activity.getBinding().historyList.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().loadingGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().noDataGroup.getId(), ConstraintSet.GONE);
            constraintSet.setVisibility(activity.getBinding().noConnectionGroup.getId(), ConstraintSet.VISIBLE);
            return constraintSet;
        }

        NoInternetConstraintsFactory() {
            super(0);
        }
    }

    /**
     * The binding is inflated by whichever path first reaches it, and setContentView in onCreate
     * uses that same instance, so the constraint factories read the views that are on screen.
     */
    private final PointHistoryBinding getBinding() {
        return (PointHistoryBinding) this.binding.getValue();
    }

    private final ConstraintSet getListConstraints() {
        return (ConstraintSet) this.listConstraints.getValue();
    }

    private final ConstraintSet getInitialConstraints() {
        return (ConstraintSet) this.initialConstraints.getValue();
    }

    private final ConstraintSet getNoInternetConstraints() {
        return (ConstraintSet) this.noInternetConstraints.getValue();
    }

    private final ConstraintSet getErrorConstraints() {
        return (ConstraintSet) this.errorConstraints.getValue();
    }

    private final PointsAdapter getAdapter() {
        return (PointsAdapter) this.adapter.getValue();
    }

    private final PointsViewModel getViewModel() {
        return (PointsViewModel) this.viewModel.getValue();
    }

    private static final void onNavigationClick(final PointHistoryActivity pointHistoryActivity, View view) {
        pointHistoryActivity.onBackPressed();
    }

    private static final boolean onMenuItemClick(final PointHistoryActivity pointHistoryActivity, MenuItem menuItem) {
        // Any other item returns false, so the toolbar leaves it unhandled; the info item opens
        // SupportActivity with the fixed key and consumes the click.
        if (menuItem.getItemId() != R.id.info_item) {
            return false;
        }
        SupportActivity.Companion.start(pointHistoryActivity, "p-points");
        return true;
    }

    /**
     * Runs for every LiveData emission: Idle restores the initial layout or sets the footer,
     * Success appends a page, and the two error types adjust the footer, show a snackbar, or
     * switch layouts. Any other Resource type only hides the keyboard.
     */
    private static final void onStateChanged(final PointHistoryActivity pointHistoryActivity, Resource resource) {
        boolean hasItems;
        // Runs before the branching, so the keyboard is hidden on every state, Idle included.
        ViewUtils.hideKeyboard(pointHistoryActivity.getBinding().parentLayout);
        if (!(resource instanceof Resource.Idle)) {
            if (resource instanceof Resource.Success) {
                List list = (List) ((Resource.Success) resource).getData();
                // A Success with null data changes nothing: there is no append, no page advance
                // and no layout switch.
                if (list != null) {
                    pointHistoryActivity.getViewModel().getPoints().addAll(list);
                    int index = 0;
                    // Re-flags every point in the whole list, not just the new page, so the first
                    // new point is compared with the last point of the previous page.
                    Iterator it = pointHistoryActivity.getViewModel().getPoints().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // Throws only if the counter has wrapped past Integer.MAX_VALUE into
                        // negative values.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Dates are compared as their MMM-formatted text, and a null date compares
                        // as null, so two adjacent null-dated points count as the same month; for
                        // months formatted A, A, B the flags are true, false, true.
                        Point point = (Point) next;
                        // a point starts a new month when its month differs from the previous point's
                        point.setNewMonth(index == 0 || (index > 0 && !Intrinsics.areEqual(point.getDate() == null ? null : DateFormatter.format(point.getDate(), "MMM"), pointHistoryActivity.getViewModel().getPoints().get(index - 1).getDate() != null ? DateFormatter.format(pointHistoryActivity.getViewModel().getPoints().get(index - 1).getDate(), "MMM") : null)));
                        index = nextIndex;
                    }
                    PointsAdapter adapter = pointHistoryActivity.getAdapter();
                    adapter.setFooterState(2);
                    // The inserted range starts where the old list ended: with 20 points already
                    // held and 10 arriving, the size is 30, so 10 items from position 20 are
                    // reported.
                    adapter.notifyItemRangeInserted((pointHistoryActivity.getViewModel().getPoints().size() - list.size()) - 0, list.size() - 0);
                    // Advances only on a non-null Success; the Idle branch compares it with 1 to
                    // tell the first load from later pages.
                    pointHistoryActivity.getViewModel().setCurrentPage(pointHistoryActivity.getViewModel().getCurrentPage() + 1);
                    ConstraintSet listConstraints = pointHistoryActivity.getListConstraints();
                    // Applied on every successful page, including when the list is already
                    // visible.
                    listConstraints.applyTo(pointHistoryActivity.getBinding().parentLayout);
                }
            } else if (resource instanceof Resource.Error.ErrorMessage) {
                Resource.Error.ErrorMessage empty = (Resource.Error.ErrorMessage) resource;
                // This code only sets footer state 1 and leaves the current layout in place; any
                // other code puts the message in the no-data title and shows the error layout.
                if (empty.getCode() == 1065) {
                    pointHistoryActivity.getAdapter().setFooterState(1);
                } else {
                    pointHistoryActivity.getBinding().noDataTitle.setText(empty.getMessage());
                    ConstraintSet errorConstraints = pointHistoryActivity.getErrorConstraints();
                    errorConstraints.applyTo(pointHistoryActivity.getBinding().parentLayout);
                }
            } else if (resource instanceof Resource.Error.EmptyError) {
                // Footer state 2 is set for every EmptyError, before its message resource is
                // checked.
                pointHistoryActivity.getAdapter().setFooterState(2);
                Resource.Error.EmptyError empty2 = (Resource.Error.EmptyError) resource;
                if (empty2.getMessageRes() == R.string.error_no_internet) {
                    // With an item count of 0 or 1 the full no-internet layout replaces the
                    // screen; with 2 or more a short snackbar (duration -1) keeps the rows in
                    // view.
                    hasItems = pointHistoryActivity.getAdapter().getItemCount() > 1;
                    if (hasItems) {
                        Snackbar.make(pointHistoryActivity.getBinding().getRoot(), pointHistoryActivity.getString(R.string.error_no_internet), -1).show();
                    } else {
                        ConstraintSet noInternetConstraints = pointHistoryActivity.getNoInternetConstraints();
                        noInternetConstraints.applyTo(pointHistoryActivity.getBinding().parentLayout);
                    }
                } else {
                    // Any other EmptyError shows its message in the no-data title and switches to
                    // the error layout, as other ErrorMessage codes do.
                    pointHistoryActivity.getBinding().noDataTitle.setText(empty2.getMessage());
                    ConstraintSet errorConstraints2 = pointHistoryActivity.getErrorConstraints();
                    errorConstraints2.applyTo(pointHistoryActivity.getBinding().parentLayout);
                }
            }
        } else if (pointHistoryActivity.getViewModel().getCurrentPage() != 1) {
            // Idle after the first page only updates the footer and leaves the list shown; on page
            // 1 the whole screen returns to the initial snapshot.
            pointHistoryActivity.getAdapter().setFooterState(0);
        } else {
            ConstraintSet initialConstraints = pointHistoryActivity.getInitialConstraints();
            initialConstraints.applyTo(pointHistoryActivity.getBinding().parentLayout);
        }
    }

    private static final void onRetryClick(final PointHistoryActivity pointHistoryActivity, View view) {
        // Retry reloads through the view model, and the outcome arrives through onStateChanged.
        pointHistoryActivity.getViewModel().loadPoints();
    }

    /**
     * Footer load-more callback; it uses the same load path as the retry button.
     */
    @Override
    public void onLoadMoreClick() {
        getViewModel().loadPoints();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        getBinding().toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
        // The user name is inserted into a formatted resource string; both values come from intent
        // extras set by the caller.
        getBinding().userName.setText(getString(R.string.point_history_user_name, getIntent().getStringExtra("point_history_user_name")));
        getBinding().balanceValue.setText(getIntent().getStringExtra("point_history_balance"));
        RecyclerView recyclerView = getBinding().historyList;
        recyclerView.setHasFixedSize(true);
        // The first getAdapter call builds the adapter, which in turn creates the view model.
        recyclerView.setAdapter(getAdapter());
        // With the activity as lifecycle owner, states arrive only while it is started and the
        // observer is removed on destroy; registering before loadPoints means the first load's
        // states are seen.
        getViewModel().getPointsLiveData().observe(this, resource -> onStateChanged(this, resource));
        getBinding().retryButton.setOnClickListener(view -> onRetryClick(this, view));
        // Starts the first page load; each later load comes from onLoadMoreClick or the retry
        // button.
        getViewModel().loadPoints();
    }
}
