/*
 * Shows Support categories as selectable cards with a title-cased label and an icon chosen from
 * the entry's key. selectedPosition marks the highlighted card: each bind picks the selected or
 * normal background from it. A tap notifies the listener with the entry and then moves the
 * selection through setSelectedPosition, which rebinds the new and the old card. Tapping the
 * selected card again does not clear the selection, and setItems keeps the index.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;

import com.velledex.walletcodes.b2c.domain.model.Support;
import com.velledex.walletcodes.b2c.us.R;

import app.helpers.CommonExtensionsKt;

import icons.SupportIcons;

import java.util.ArrayList;

import kotlin.text.CharsKt;
import java.util.Locale;

public final class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportViewHolder> {

  private final ArrayList<Support> items = new ArrayList<>();
  private Callback<Support> listener;
  private int selectedPosition = RecyclerView.NO_POSITION;

  public SupportAdapter() {}

  @NonNull
  @Override
  public SupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_support, parent, false);
    return new SupportViewHolder(view);
  }

  /**
   * Swaps the card background by selection state and gives the icon 5 dp padding on every side,
   * converted to pixels on each bind.
   */
  private void updateCardStyle(
      boolean isSelected, @NonNull SupportViewHolder holder, @NonNull Context context) {
    holder
        .getCard()
        .setBackground(
            ContextCompat.getDrawable(
                context, isSelected ? R.drawable.support_selected : R.drawable.support_normal));

    holder
        .getIcon()
        .setPadding(
            CommonExtensionsKt.dpToPx(5), // Left padding in pixels
            CommonExtensionsKt.dpToPx(5), // Top padding in pixels
            CommonExtensionsKt.dpToPx(5), // Right padding in pixels
            CommonExtensionsKt.dpToPx(5) // Bottom padding in pixels
            );
  }

  @Override
  public void onBindViewHolder(@NonNull SupportViewHolder holder, int position) {
    Support support = items.get(position);

    String titleSupportValue = support.getValue();
    String title = null;
    if (titleSupportValue != null) {
      // Example: "cARD sUPPORT" lowers to "card support" and becomes "Card support"; an empty
      // string stays empty, and a null value sets a null label. Lowering uses the device locale,
      // title-casing the root locale.
      String lower = titleSupportValue.toLowerCase(Locale.getDefault());
      // Title-case the first character, keep the rest lower case
      title =
          lower.length() > 0
              ? CharsKt.titlecase(lower.charAt(0), Locale.ROOT).toString() + lower.substring(1)
              : lower;
    }
    holder.getLabel().setText(title);

    // Icon resource for the support key
    String key = support.getKey();
    // A null key gets the default icon.
    holder.getIcon().setImageResource(SupportIcons.iconFor(key));

    boolean isSelected = selectedPosition == position;

    Context context = holder.getCard().getContext();

    updateCardStyle(isSelected, holder, context);

    holder
        .getCard()
        .setOnClickListener(
            v -> {
              if (listener != null) {
                listener.accept(support);
              }
              // position is the one captured at bind time; tapping the already selected card keeps
              // it selected and just rebinds it.
              setSelectedPosition(position);
            });
  }

  /**
   * selectedPosition is not reset, so the same index stays highlighted in the new list if that
   * index still exists.
   */
  public void setItems(@NonNull ArrayList<Support> newData) {
    items.clear(); // Clear existing items
    items.addAll(newData); // Add new items (copy all content)
    notifyDataSetChanged(); // Notify the adapter
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setListener(@NonNull Callback<Support> listener) {
    this.listener = listener;
  }

  /**
   * Public so callers can preselect a card; it rebinds the new position first and then the
   * previous one, e.g. moving from 1 to 3 rebinds rows 3 and 1.
   */
  public void setSelectedPosition(int position) {
    int previousSelected = selectedPosition;
    selectedPosition = position;
    notifyItemChanged(position); // Update the clicked item
    notifyItemChanged(previousSelected); // Update the previously selected item
  }

  /**
   * Caches the label, icon and card views found in adapter_support.
   */
  public static final class SupportViewHolder extends RecyclerView.ViewHolder {

    private final TextView label;
    private final ImageView icon;

    private final LinearLayout card;

    public SupportViewHolder(@NonNull View itemView) {
      super(itemView);
      label = itemView.findViewById(R.id.support_tv);
      icon = itemView.findViewById(R.id.support_iv);

      ConstraintLayout root = itemView.findViewById(R.id.support_adapter_root);

      card = itemView.findViewById(R.id.support_card);
    }

    public LinearLayout getCard() {
      return card;
    }

    public ImageView getIcon() {
      return icon;
    }

    public TextView getLabel() {
      return label;
    }
  }
}
