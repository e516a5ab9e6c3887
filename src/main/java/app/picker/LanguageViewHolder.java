/*
 * Binds one language row. It sets the name text and shows the check image only when the row is
 * selected. It also installs a tap handler that sends the language and the row's position to the
 * adapter's listener.
 */
package app.picker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.CommonExtensionsKt;
import app.model.Language;
import app.ui.binding.CountryLanguageItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageViewHolder extends RecyclerView.ViewHolder  {

    private final CountryLanguageItemBinding binding;

    public LanguageViewHolder(@NonNull CountryLanguageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(
            @NonNull Language Data,
            boolean isSelected,
            @NonNull final LanguageAdapter.LanguageClickListener OnItemClickLanguageListener
    ) {
        // Replaced on every bind, so a recycled holder reports the language it shows now. The
        // position is read at tap time through getLayoutPosition.
        CommonExtensionsKt.setOnSafeClickListener(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                OnItemClickLanguageListener.onLanguageClick(Data, getLayoutPosition());
                return Unit.INSTANCE;
            }
        });
        // GONE also frees the space the check image would take.
        binding.checkedImage.setVisibility(
                isSelected ? View.VISIBLE : View.GONE
        );
        binding.nameText.setText(Data.getName());
    }
}
