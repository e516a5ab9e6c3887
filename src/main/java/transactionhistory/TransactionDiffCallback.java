/*
 * Tells DiffUtil how two transaction lists differ. Rows are matched by transaction id, and a
 * matched row counts as changed only when the whole Transaction is not equal to the old one.
 */
package transactionhistory;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import wallet.model.Transaction;

public final class TransactionDiffCallback extends DiffUtil.Callback {
    private final List<Transaction> oldItems;
    private final List<Transaction> newItems;

    public TransactionDiffCallback(List<Transaction> oldItem, List<Transaction> newItem) {
        oldItems = oldItem;
        newItems = newItem;
    }

    // New list size
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    // Old list size
    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    // Same transaction when the ids match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual handles nulls, so two transactions that both have a null id count as
        // the same item.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    // Same contents when the items are equal
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on Transaction.equals, so any differing field causes the row to be rebound.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
