/*
 * Shows a list of transactions followed by one footer row whose look depends on a state number.
 * Positions 0 to n-1 hold transactions and position n holds the footer, marked by view type 200.
 * submitList diffs the old list against the new one with TransactionDiffCallback, then swaps the
 * list and dispatches the changes. setState only refreshes the footer row.
 */
package transactionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.ui.binding.FooterItemBinding;
import app.ui.binding.TransactionHistoryItemBinding;

import wallet.model.Transaction;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TransactionHistoryActionListener listener;
    private int state;
    private List<Transaction> items;

    static {
        new Companion(null);
    }

    public TransactionHistoryAdapter(final TransactionHistoryActionListener onTransactionHistoryActionListener) {
        listener = onTransactionHistoryActionListener;
        // State 2 starts the footer showing the load-more button, per FooterViewHolder.bind.
        state = 2;
        items = CollectionsKt.emptyList();
    }

    public final void setState(int value) {
        this.state = value;
        // The footer is always the last row
        notifyItemChanged(this.getItemCount() - 1);
    }

    public final void submitList(List<Transaction> value) {
        // The diff runs against the current list before items is replaced. Dispatching after the
        // swap makes any rebinds it triggers read the new list. The callback's sizes leave out the
        // footer, so the footer simply shifts as rows are inserted or removed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TransactionDiffCallback(this.items, value));
        this.items = value;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // 200 marks the footer row
        return position + 1 == this.getItemCount() ? 200 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by position. The footer is bound with a null
        // action.
        if (holder instanceof TransactionViewHolder) {
            ((TransactionViewHolder) holder).bind(items.get(position), listener);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(state, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only type 200 inflates the footer; every other type gets a transaction row.
        if (viewType == 200) {
            FooterItemBinding footerBinding = FooterItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = new FooterViewHolder(footerBinding);
        } else {
            TransactionHistoryItemBinding itemBinding = TransactionHistoryItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = new TransactionViewHolder(itemBinding);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer
        return this.items.size() + 1;
    }

    /**
     * Receives the clicks from the three buttons on each transaction row.
     */
    public interface TransactionHistoryActionListener {
        void onReorderClick(Transaction item);

        void onViewCodeClick(Transaction item);

        void onContactSupportClick();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
