/*
 * Shows the denomination picker as a RecyclerView list whose rows depend on a state value: a
 * loading row, one collapsed row with the chosen denomination, the full list, or a retry row.
 * Callers store the denominations, currency and selected position, then call setState, which fixes
 * the row count and rebinds every row. onBindViewHolder reads these shared fields and calls the
 * matching DenominationViewHolder bind method, passing on the listeners given at construction.
 * setDenominations does not notify, so a new list reaches the screen only at the next setState or
 * other refresh.
 */
package app.payment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import app.ui.binding.SelectDenominationItemBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DenominationAdapter extends RecyclerView.Adapter<DenominationViewHolder> {
    public interface DenominationClickListener {
        void onDenominationClick(Denomination data);
    }

    public interface SelectedDenominationClickListener {
        void onSelectedDenominationClick();
    }

    public interface RetryPaymentMethodListener {
        void onRetryClick();
    }

    /**
     * Handed to each holder on every bind: list-row taps go to denominationListener, collapsed-row
     * taps to selectedDenominationListener, and try-again taps to retryListener.
     */
    private final DenominationClickListener denominationListener;
    private final SelectedDenominationClickListener selectedDenominationListener;
    private final RetryPaymentMethodListener retryListener;

    private List<Denomination> denominations = CollectionsKt.emptyList();
    /**
     * Starts at 0, which is State.EMPTY, so a new adapter shows one row bound through bindHidden
     * until setState is called.
     */
    private int state;
    /**
     * Cached row count returned by getItemCount; only setState recomputes it.
     */
    private int itemCount = 1;
    private int selectedPosition;

    private String currency = "";

    public DenominationAdapter(DenominationClickListener onItemClickDenominationListener,
                               SelectedDenominationClickListener onItemClickSelectedDenominationListener,
                               RetryPaymentMethodListener onRetryPaymentMethodListener) {
        this.denominationListener = onItemClickDenominationListener;
        this.selectedDenominationListener = onItemClickSelectedDenominationListener;
        this.retryListener = onRetryPaymentMethodListener;
    }

    private boolean hasMultipleDenominations() {
        return denominations.size() > 1;
    }

    public final List<Denomination> getDenominations() {
        return denominations;
    }

    @Override
    public void onBindViewHolder(DenominationViewHolder holder, int position) {
        Denomination main;

        switch (state) {
            case State.EMPTY:
                holder.bindHidden();
                break;
            case State.LOADING:
                if (denominations.isEmpty()) {
                    holder.bindEmptyState();
                } else {
                    // The collapsed row shows the denomination at selectedPosition, and the last
                    // argument lets a tap reach the listener only when there is more than one
                    // denomination, so a list of 1 gives a row that ignores taps.
                    main = denominations.get(selectedPosition);
                    holder.bindSelectedDenomination(main, selectedDenominationListener, currency, hasMultipleDenominations());
                }
                break;
            case State.LOADED:
                if (denominations.isEmpty()) {
                    holder.bindEmptyState();
                } else {
                    main = denominations.get(position);
                    // In LOADED each row shows the denomination at its own index, and the row
                    // whose index equals selectedPosition is drawn with the selection marker.
                    holder.bindDenomination(main, position == selectedPosition, denominationListener, currency);
                }
                break;

            case State.RETRY:
                holder.bindRetry(retryListener);
                break;
        }
    }

    @Override
    public DenominationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SelectDenominationItemBinding binding = SelectDenominationItemBinding.inflate(layoutInflater, parent, false);
        return new DenominationViewHolder(binding);
    }

    public final void setState(@State int state) {
        this.state = state;
        // The count comes from the list stored right now: LOADED with 4 denominations gives 4
        // rows, and every other state gives 1. setDenominations must therefore run before setState
        // for a new list to be counted.
        this.itemCount = state == State.LOADED ? denominations.size() : 1;
        notifyDataSetChanged();
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDenominations(List<Denomination> value) {
        // Sorted ascending by first price through PriceComparator, so selectedPosition and row
        // positions index this sorted order.
        this.denominations = CollectionsKt.sortedWith(value, new PriceComparator());

    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({State.LOADED, State.LOADING, State.EMPTY, State.RETRY})
    public @interface State {
        int LOADED = 2;
        int LOADING = 1;
        int EMPTY = 0;
        int RETRY = 3;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public final void setSelectedPosition(int value) {
        // -1 maps to 0, so with no selection the cheapest denomination after sorting is shown as
        // chosen.
        this.selectedPosition = value == -1 ? 0 : value;
    }

    @Override
    public long getItemId(int position) {
        return -2L;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Companion instance
    static {
        new Companion((DefaultConstructorMarker) null);
    }
}
