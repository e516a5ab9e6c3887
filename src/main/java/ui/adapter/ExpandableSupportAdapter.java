/*
 * Shows Support entries as rows that expand one at a time, with HTML content filled in after a
 * tap. A tap on a row title reports the entry's file id and position to the listener, toggles
 * selectedPosition and rebinds the previously selected row. The caller then supplies HTML through
 * setContent, which arms the one-shot pendingRender flag and rebinds the expanded row. That bind
 * renders the HTML, enables links and reports the position back through acceptIndex. The expected
 * order is setItems, then a tap, then setContent.
 */
package ui.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import callback.HtmlImageGetter;

import com.velledex.walletcodes.b2c.domain.model.Support;
import com.velledex.walletcodes.b2c.us.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ExpandableSupportAdapter
    extends RecyclerView.Adapter<ExpandableSupportAdapter.ChildViewHolder> {

  private final ArrayList<Support> items = new ArrayList<>();
  /**
   * Gets acceptWithIndex with the file id when a title is tapped, and acceptIndex once content has
   * been rendered into a row.
   */
  private IndexedCallback<String> listener;
  /**
   * Index of the one expanded row, or RecyclerView.NO_POSITION when all rows are collapsed.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  private ChildViewHolder fileHolder;
  private HtmlImageGetter imageGetter;
  private boolean pendingRender = false;

  private String content = "Loading ...";


  public ExpandableSupportAdapter() {}

  @NonNull
  @Override
  public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_support_childrens, parent, false);
    return new ChildViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
    Support support = items.get(position);

    boolean isSelected = selectedPosition == position;


    holder.getTitleButton().setText(support.getValue());

    holder.getContentView().setVisibility(isSelected ? View.VISIBLE : View.GONE);

    // One-shot flag set by setContent. The next bind of the expanded row renders the content into
    // it, then clears the flag.
    if (pendingRender && isSelected) {
      // The getter is made for the row that renders, so its images refresh that row.
      this.fileHolder = holder;
      this.imageGetter = new HtmlImageGetter(holder.getContentView().getResources(), holder.getContentView(), holder.getContentView().getContext());
      holder.getContentView().setText(HtmlCompat.fromHtml(this.content, 0, this.imageGetter, null));

      // Without LinkMovementMethod, links in the rendered HTML would show but not respond to taps.
      holder.getContentView().setMovementMethod(LinkMovementMethod.getInstance());

        pendingRender = false;

        if (this.listener != null) {
            listener.acceptIndex(position);
        }
    }

    holder
        .getExpandIcon()
        .setImageDrawable(
            isSelected != false
                ? ContextCompat.getDrawable(holder.getExpandIcon().getContext(), R.drawable.ic_arrow_up)
                : ContextCompat.getDrawable(holder.getExpandIcon().getContext(), R.drawable.ic_arrow_down));

    holder
        .getTitleButton()
        .setOnClickListener(
            v -> {
              // requireNonNull throws before the selection changes if the entry has no file id.
              if (listener != null) listener.acceptWithIndex(Objects.requireNonNull(support.getFileId()), position);

              final int checkedPosition = selectedPosition;

              // Toggle: with row 2 expanded, tapping row 2 gives NO_POSITION and tapping row 4
              // gives 4.
              selectedPosition = (selectedPosition == position) ? RecyclerView.NO_POSITION : position;

              // Only the old row is rebound here, which collapses it; the newly selected row is
              // redrawn when setContent notifies selectedPosition.
              notifyItemChanged(checkedPosition);
            });

  }

  /**
   * The expanded row is rebound to draw the content.
   */
  public void setContent(String content){
      this.content = content;
      this.pendingRender = true;
      // With no row expanded the flag stays armed, so the next bind of a row while it is selected
      // renders this content.
      if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition);
  }

  public void setItems(@NonNull ArrayList<Support> newData) {
    // Reset before the full rebind so no row of the new list starts expanded; pendingRender is
    // left as it was.
    selectedPosition = RecyclerView.NO_POSITION;
    items.clear();
    items.addAll(newData);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setListener(@NonNull IndexedCallback<String> listener) {
    this.listener = listener;
  }

  public final static class ChildViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleButton;
    private final TextView contentView;
    private final ImageView expandIcon;

    public ChildViewHolder(@NonNull View itemView) {
      super(itemView);

      titleButton = itemView.findViewById(R.id.support_children_title_btn);
      contentView = itemView.findViewById(R.id.support_children_content_tv);
      expandIcon = itemView.findViewById(R.id.support_children_expand_iv);
    }

    public TextView getContentView() {
      return contentView;
    }

    public ImageView getExpandIcon() {
      return expandIcon;
    }

    public TextView getTitleButton() {
      return titleButton;
    }
  }
}
