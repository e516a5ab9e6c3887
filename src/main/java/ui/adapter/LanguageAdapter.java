/*
 * Lists languages with a check mark on the selected one and a progress spinner that appears after
 * a tap. It mirrors the country list without flags and uses the same row layout. The backing list
 * is created lazily and refilled by setLanguages. The adapter never changes the selection itself:
 * it tells the listener and shows the spinner, and the check mark follows each Language's selected
 * flag on the next bind.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.model.Language;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Built empty on first access by LanguageListInitializer and reused after that.
     */
    private final Lazy languages$delegate = LazyKt.lazy(LanguageListInitializer.INSTANCE);

    private final OnLanguageSelectedListener listener;

    public LanguageAdapter(OnLanguageSelectedListener languageListener) {
        this.listener = languageListener;
    }

    private final ArrayList<Language> getLanguages() {
        return (ArrayList) languages$delegate.getValue();
    }

    private static void handleLanguageClick(LanguageAdapter languageAdapter, Language language, LanguageViewHolder holder, View view) {
        // The listener runs first, then the spinner appears; nothing else on the row changes until
        // it is rebound.
        languageAdapter.listener.onLanguageSelected(language);
        holder.getProgressIndicator().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder languageViewHolder, int position) {
        Object obj = this.getLanguages().get(position);
        Language language = (Language) obj;
        TextView nameView = languageViewHolder.getNameView();
        nameView.setText(language.getName());
        // Hiding the spinner on bind clears one left visible by an earlier tap, whether on this
        // language or on the row the holder showed before it was recycled.
        languageViewHolder.getProgressIndicator().setVisibility(View.GONE);
        languageViewHolder.getCheckIcon().setVisibility(language.getSelected() ? View.VISIBLE : View.GONE);
        View itemView = languageViewHolder.itemView;
        itemView.setOnClickListener(v -> handleLanguageClick(this, language, languageViewHolder, v));

    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_selection_list, viewGroup, false);
        return new LanguageViewHolder(itemView);
    }

    /**
     * Copies the entries into the owned list and redraws every row, which also hides any spinner
     * left from a tap.
     */
    public final void setLanguages(List<Language> list) {
        this.getLanguages().clear();
        this.getLanguages().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.getLanguages().size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final ImageView checkIcon;
        private final CircularProgressIndicator progressIndicator;

        public LanguageViewHolder(View view) {
            super(view);
            // These ids are the same ones CountryAdapter's holder uses, because both adapters
            // inflate the same single-selection row layout.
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

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);

    }

}
