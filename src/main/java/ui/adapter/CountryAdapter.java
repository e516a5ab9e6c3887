/*
 * Shows a list of countries, each with a flag, plus a check mark on the selected one and a
 * progress spinner that appears after a tap. The backing list is created lazily and refilled
 * through setCountries. Each bind sets a placeholder flag, starts an image load whose callback
 * swaps in the loaded flag, and hides the spinner. Selection is decided by the caller: a tap only
 * notifies the listener, and the check mark follows each Country's selected flag on the next bind.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ImageLoaderKt;
import app.model.Country;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    /**
     * The delegate builds an empty ArrayList on first access, and every later access returns that
     * same list.
     */
    private final Lazy countries$delegate = LazyKt.lazy(CountryListInitializer.INSTANCE);

    private final OnCountrySelectedListener listener;

    public CountryAdapter(OnCountrySelectedListener countryListener) {
        this.listener = countryListener;
    }

    private final ArrayList<Country> getCountries() {
        return (ArrayList) countries$delegate.getValue();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder countryViewHolder, int position) {
        Object obj = this.getCountries().get(position);
        Country country = (Country) obj;
        countryViewHolder.getNameView().setText(country.getName());
        TextView nameTextView = countryViewHolder.getNameView();
        View view = countryViewHolder.itemView;
        Context context = view.getContext();
        // The placeholder is set first so that a recycled row does not keep the previous country's
        // flag while the new one loads.
        nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_flag_placeholder), null, null, null);
        String flagUrl = country.getFlagUrl();
        View loaderView = countryViewHolder.itemView;
        Context loaderContext = loaderView.getContext();
        Integer num = 24;
        View placeholderView = countryViewHolder.itemView;
        Drawable placeholder = ContextCompat.getDrawable(placeholderView.getContext(), R.drawable.ic_flag_placeholder);
        // When the load finishes, FlagDrawableCallback sets the result as the name's start
        // drawable. The placeholder drawable is passed to the loader as well.
        ImageLoaderKt.loadImage(flagUrl, loaderContext, num, num, placeholder, new FlagDrawableCallback(countryViewHolder));

        // The spinner is hidden on every bind, so a spinner shown by a tap stays visible until the
        // row is bound again, for example after setCountries.
        countryViewHolder.getProgressIndicator().setVisibility(View.GONE);
        countryViewHolder.getCheckIcon().setVisibility(country.getSelected() ? View.VISIBLE : View.GONE);
        View itemView = countryViewHolder.itemView;
        itemView.setOnClickListener(v -> handleCountryClick(this, country, countryViewHolder, v));
    }

    private static void handleCountryClick(CountryAdapter countryAdapter, Country country, CountryViewHolder holder, View view) {
        // The listener runs before the spinner appears, and the row's check mark is not changed
        // here.
        countryAdapter.listener.onCountrySelected(country);
        holder.getProgressIndicator().setVisibility(View.VISIBLE);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_selection_list, viewGroup, false);
        return new CountryViewHolder(itemView);
    }

    /**
     * Clears and refills the same lazily created list instead of keeping the caller's list, so
     * later edits to the argument do not affect the adapter.
     */
    public final void setCountries(List<Country> list) {
        this.getCountries().clear();
        this.getCountries().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.getCountries().size();
    }

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView checkIcon;
        private final CircularProgressIndicator progressIndicator;

        public CountryViewHolder(View view) {
            super(view);
            View nameById = view.findViewById(R.id.name);
            nameView = (TextView) nameById;
            View checkById = view.findViewById(R.id.check_icon);
            checkIcon = (ImageView) checkById;
            View progressById = view.findViewById(R.id.progress_indicator);
            progressIndicator = (CircularProgressIndicator) progressById;
        }

        public final ImageView getCheckIcon() {
            return this.checkIcon;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final CircularProgressIndicator getProgressIndicator() {
            return this.progressIndicator;
        }
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

}
