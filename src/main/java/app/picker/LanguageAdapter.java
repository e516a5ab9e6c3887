/*
 * Shows languages in a RecyclerView, with each row inflated from the country-language item layout
 * and filled by LanguageViewHolder. setLanguages and setSelectedLanguageCode both redraw every
 * row, so a new selection appears at once. The selected value is matched against row positions,
 * and taps go to the listener passed to the constructor.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Language;
import app.ui.binding.CountryLanguageItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    private final LanguageClickListener listener;
    private Integer selectedLanguageCode;
    /**
     * Starts empty, so the list shows no rows until setLanguages is called.
     */
    private List<Language> languages = CollectionsKt.emptyList();

    public LanguageAdapter(@NonNull LanguageClickListener onItemClickLanguageListener) {
        listener = onItemClickLanguageListener;
    }

    /**
     * Matches when the stored value equals the position, so a stored 0 checks the first row and
     * null checks none.
     */
    private boolean isSelected(int index) {
        return Intrinsics.areEqual(selectedLanguageCode, index);
    }

    /**
     * Stores the given list itself, so later changes made to it by the caller appear only after
     * another notify.
     */
    public final void setLanguages(@NonNull List<Language> value) {
        languages = value;
        notifyDataSetChanged();
    }

    public final void setSelectedLanguageCode(@Nullable Integer code) {
        selectedLanguageCode = code;
        // A full redraw removes the check mark from the old row and adds it to the new one in the
        // same pass.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountryLanguageItemBinding binding = CountryLanguageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(languages.get(position), isSelected(position), listener);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public interface LanguageClickListener {
        void onLanguageClick(@NonNull Language Language, int position);
    }
}
