/*
 * Single-choice list of text rows: tapping a row reports its string to the listener and moves the
 * highlight to that row. The selection is tracked as one index. Each holder remembers its text
 * view's original background and colours, so an unselected row can be restored after recycling.
 */
package ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;

import com.velledex.walletcodes.b2c.us.R;

import java.util.ArrayList;

public final class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.ContactUsViewHolder> {

    private final ArrayList<String> items = new ArrayList<>();
    /**
     * NO_POSITION means nothing is selected yet. replaceItems does not reset this index, so after
     * new items arrive the same row number stays highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private Callback<String> listener;

    /**
     * Applies the selected look, or restores the row's original look when it is not selected.
     */
    private static void applySelection(boolean isSelected, ContactUsViewHolder holder, Context context) {
        TextView textView = holder.getTextView();
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.bg_item_selection);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // Restoring the saved defaults matters because a recycled holder may still carry the
            // selected look from another row.
            textView.setBackground(holder.defaultBackground);
            textView.setTextColor(holder.defaultTextColors);
        }
    }

    private void handleItemClick(int position, View view) {
        // The listener receives the item text before the selection changes.
        if (listener != null) {
            listener.accept(items.get(position));
        }
        int previousPosition = selectedPosition;
        selectedPosition = position;
        // Both the new and the previous row are rebound. For example, with row 2 selected, tapping
        // row 5 redraws row 5 as selected and row 2 in its default look.
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
    }

    @Override
    public void onBindViewHolder(ContactUsViewHolder viewHolder, int position) {
        TextView textView = viewHolder.getTextView();
        textView.setText(this.items.get(position));
        boolean isSelected = this.selectedPosition == position;
        TextView itemTextView = viewHolder.getTextView();
        applySelection(isSelected, viewHolder, itemTextView.getContext());
        textView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public ContactUsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_contact_us_bs, viewGroup, false);
        return new ContactUsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final Callback<String> getListener() {
        return this.listener;
    }

    /**
     * The given list is copied into the owned list, so later changes to the argument do not reach
     * the adapter.
     */
    public final void replaceItems(ArrayList<String> arrayList) {
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final void setListener(Callback<String> callback) {
        listener = callback;
    }

    public static final class ContactUsViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ColorStateList defaultTextColors;
        private final Drawable defaultBackground;

        public ContactUsViewHolder(View view) {
            super(view);
            View itemTextView = view.findViewById(R.id.bs_item_tv);
            textView = (TextView) itemTextView;
            // Captured once per holder, before any selection styling is applied, to serve as the
            // unselected look.
            defaultTextColors = textView.getTextColors();
            defaultBackground = textView.getBackground();
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
