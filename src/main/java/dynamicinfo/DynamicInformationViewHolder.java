/*
 * Draws one DynamicInformation row: its name, a selection background and a text colour, and routes
 * clicks on the row to the adapter's listener. Each bind call installs a new click handler, so a
 * recycled row acts on the item it was bound to last.
 */
package dynamicinfo;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation;
import com.velledex.walletcodes.b2c.us.R;

import app.ui.binding.UserInfoSelectionItemBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.CommonExtensionsKt;

public final class DynamicInformationViewHolder extends RecyclerView.ViewHolder {
    private final UserInfoSelectionItemBinding binding;

    public DynamicInformationViewHolder(UserInfoSelectionItemBinding binding) {
        super(binding.getRootView());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(
            DynamicInformation data,
            DynamicInformationAdapter.OnClickUserInfoListener listener,
            boolean isSelected
    ) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "onCLickUserInfoListener");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The lambda captures this call's data, listener and isSelected values, and returns Unit
        // to match the Kotlin function type.
        CommonExtensionsKt.setOnSafeClickListener(view, () -> {
            // Clicking the already selected item does nothing
            if (!isSelected) {
                listener.onUserInfoClick(data);
            }
            return Unit.INSTANCE;
        });
        // Setting null for unselected rows is needed because a recycled view may still carry the
        // selection drawable from an earlier bind.
        this.binding.cardView.setBackground(isSelected ? ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_item_selection) : null);
        this.binding.infoText.setText(data.getName());
        // Selected rows get white text and all others cool_grey, again set on every bind so
        // recycled views are reset.
        this.binding.infoText.setTextColor(ContextCompat.getColor(this.itemView
                .getContext(), isSelected ? R.color.white : R.color.cool_grey));
    }
}
