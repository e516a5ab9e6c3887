/*
 * Shows countries in a RecyclerView, with one inflated row per entry holding its name, a flag
 * image and a check icon. setCountries replaces the whole list and redraws every row. The selected
 * value is compared with each row's position when the row is bound. Taps go to the listener given
 * to the constructor, with the country and its current position.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ImageLoaderKt;
import app.helpers.CommonExtensionsKt;
import app.model.Country;
import app.ui.binding.CountryItemBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private final CountryClickListener listener;
    /**
     * Null means no row is selected.
     */
    private Integer selectedCountryCode;
    private List<Country> countries = CollectionsKt.emptyList();

    public CountryAdapter(@NonNull CountryClickListener onItemClickCountryListener) {
        listener = onItemClickCountryListener;
    }

    /**
     * A row is selected when the stored value equals its position. For example, a stored 2 marks
     * the third row, and null matches none because the boxed position is never null.
     */
    private boolean isSelected(int index) {
        return Intrinsics.areEqual(selectedCountryCode, index);
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws all rows.
     */
    public final void setCountries(@NonNull List<Country> value) {
        countries = value;
        notifyDataSetChanged();
    }
    public final List<Country> getCountries() {
        return countries;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their check icon until they are
     * bound again, for example after a later setCountries.
     */
    public final void setSelectedCountryCode(@Nullable Integer code) {
        selectedCountryCode = code;
    }
    public final Integer getSelectedCountryCode() {
        return selectedCountryCode;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountryItemBinding binding = CountryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );
        return new CountryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, and it also decides the selection state.
        holder.bind(countries.get(position), isSelected(position), listener);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    
    /**
     * Keeps the row binding so bind can reach the name, image and check views without lookups.
     */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder  {

        private final CountryItemBinding binding;

        public CountryViewHolder(@NonNull CountryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(
                @NonNull Country country,
                boolean isSelected,
                @NonNull CountryClickListener onItemClickCountryListener
        ) {
            // The handler is replaced on every bind, so a recycled row reports the country it
            // shows now. getLayoutPosition is read when the tap happens, not at bind time.
            CommonExtensionsKt.setOnSafeClickListener(itemView, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onItemClickCountryListener.onCountryClick(country, getLayoutPosition());
                    return Unit.INSTANCE;
                }
            });
            binding.nameText.setText(country.getName());
            final AppCompatImageView imageView = binding.imageView;
            // The placeholder drawable from FlagPlaceholderLoader stays visible until the SVG flag
            // has loaded.
            ImageLoaderKt.loadSvg(imageView, country.getFlagUrl(), FlagPlaceholderLoader.INSTANCE);
            setSelectedIndicatorVisible(isSelected);
        }

        public final void setSelectedIndicatorVisible(boolean value) {
            // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
            binding.checkIcon.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    public interface CountryClickListener {
        void onCountryClick(@NonNull Country country, int position);
    }
}
