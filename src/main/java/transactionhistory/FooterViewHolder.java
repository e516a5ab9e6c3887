/*
 * Footer row for a paged list that switches between three visibility layouts: a loading indicator
 * with text, a "no more data" message, or a load-more button. The constructor clones the inflated
 * root's constraints three times and sets the visibility of the same four views in each. bind
 * applies one of these sets according to a state number and then wires the button to the given
 * action.
 */
package transactionhistory;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FooterItemBinding;
import app.ui.listener.FooterAction;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view argument is ignored, and a null action makes the click do nothing.
     */
    private static final void invokeAction(FooterAction action, View view) {
        if (action != null) {
            action.onLoadMoreClick();
        }
    }

    /**
     * Each of the three sets fixes the visibility of all four footer views, so applying any one
     * fully replaces the previous state's look.
     */
    private final ConstraintSet stateTwoConstraints;
    private final ConstraintSet stateOneConstraints;
    private final ConstraintSet stateZeroConstraints;
    private final FooterItemBinding binding;

    static {
        new Companion(null);
    }

    public FooterViewHolder(final FooterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // State 0: loading indicator and text visible
        ConstraintSet zeroConstraints = new ConstraintSet();
        // Cloning from the inflated root copies its current constraints, so applyTo later changes
        // only visibility and keeps every view's position. This needs binding to be assigned
        // first, since getBinding reads that field.
        zeroConstraints.clone(this.getBinding().getRoot());
        zeroConstraints.setVisibility(this.getBinding().loadingProgress.getId(), ConstraintSet.VISIBLE);
        zeroConstraints.setVisibility(this.getBinding().loadingText.getId(), ConstraintSet.VISIBLE);
        zeroConstraints.setVisibility(this.getBinding().noMoreDataText.getId(), ConstraintSet.GONE);
        zeroConstraints.setVisibility(this.getBinding().loadMoreButton.getId(), ConstraintSet.GONE);
        Unit unit = Unit.INSTANCE;
        stateZeroConstraints = zeroConstraints;

        // State 2: only the load more button visible
        ConstraintSet twoConstraints = new ConstraintSet();
        twoConstraints.clone(this.getBinding().getRoot());
        twoConstraints.setVisibility(this.getBinding().loadingProgress.getId(), ConstraintSet.GONE);
        twoConstraints.setVisibility(this.getBinding().loadingText.getId(), ConstraintSet.GONE);
        twoConstraints.setVisibility(this.getBinding().noMoreDataText.getId(), ConstraintSet.GONE);
        twoConstraints.setVisibility(this.getBinding().loadMoreButton.getId(), ConstraintSet.VISIBLE);
        stateTwoConstraints = twoConstraints;

        // State 1: only the "no more data" text visible
        ConstraintSet oneConstraints = new ConstraintSet();
        oneConstraints.clone(this.getBinding().getRoot());
        oneConstraints.setVisibility(this.getBinding().loadingProgress.getId(), ConstraintSet.GONE);
        oneConstraints.setVisibility(this.getBinding().loadingText.getId(), ConstraintSet.GONE);
        oneConstraints.setVisibility(this.getBinding().noMoreDataText.getId(), ConstraintSet.VISIBLE);
        oneConstraints.setVisibility(this.getBinding().loadMoreButton.getId(), ConstraintSet.GONE);
        stateOneConstraints = oneConstraints;
    }

    public final FooterItemBinding getBinding() {
        return binding;
    }

    /**
     * Only states 0, 1 and 2 are handled; any other value applies nothing, so a recycled footer
     * keeps whichever set it last showed.
     */
    public final void bind(int state, final FooterAction action) {
        FooterItemBinding viewBinding = this.getBinding();
        switch (state) {
            case 0:
                stateZeroConstraints.applyTo(viewBinding.getRoot());
                break;
            case 1:
                stateOneConstraints.applyTo(viewBinding.getRoot());
                break;
            case 2:
                stateTwoConstraints.applyTo(viewBinding.getRoot());
                break;
        }
        // The listener is set on every bind so that a recycled holder calls the action from its
        // latest bind, not an earlier one.
        viewBinding.loadMoreButton.setOnClickListener(view -> invokeAction(action, view));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
