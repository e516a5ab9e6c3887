/*
 * Builds the onboarding pages from three parallel resource arrays: two pages, or three when
 * showSettings adds the settings page. Every bind writes the selected Country's name and flag and
 * the selected Language's name into the page's fields, though the settings group is visible only
 * on the third page. setData and setCountry replace those values and rebind every page. Taps in
 * the settings area are routed to UspSettingListener.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ImageLoaderKt;

import app.model.Country;
import app.model.Language;

public final class UspAdapter extends RecyclerView.Adapter<UspAdapter.UspViewHolder> {

  /**
   * Receives the picker requests; it is called without a null check on each tap.
   */
  private final UspSettingListener listener;
  /**
   * The three arrays are indexed by the same position and have equal length, two or three entries;
   * getItemCount uses imageRes.
   */
  private final Integer[] imageRes;
  private final Integer[] titleRes;
  private final Integer[] subtitleRes;
  private final boolean showSettings;

  /**
   * Holds the selected Language, while flagInfo holds the selected Country; both may be null. A
   * null country leaves the country field untouched, a null language clears the language field.
   */
  private Language countryInfo;
  private Country flagInfo;

  public UspAdapter(
      UspSettingListener uspSettingListener,
      @Nullable Country country,
      @Nullable Language language,
      boolean showSettings) {
    listener = uspSettingListener;

    this.flagInfo = country;
    this.countryInfo = language;
    this.showSettings = showSettings;

    imageRes =
        showSettings
            ? new Integer[] {
              R.drawable.usp_welcome, R.drawable.usp_points, R.drawable.usp_language
            }
            : new Integer[] {R.drawable.usp_welcome, R.drawable.usp_points};

    titleRes =
        showSettings
            ? new Integer[] {
              R.string.usp_welcome_title, R.string.usp_points_title, R.string.usp_settings_title
            }
            : new Integer[] {R.string.usp_welcome_title, R.string.usp_points_title};
    subtitleRes =
        showSettings
            ? new Integer[] {
              R.string.usp_welcome_subtitle,
              R.string.usp_points_subtitle,
              R.string.usp_settings_subtitle
            }
            : new Integer[] {R.string.usp_welcome_subtitle, R.string.usp_points_subtitle};
  }

  /**
   * Replaces only the Language value, keeping the Country, and rebinds all pages.
   */
  public void setCountry(Language l) {
    this.countryInfo = l;
    notifyDataSetChanged();
  }

  /**
   * Replaces both values and rebinds all pages.
   */
  public void setData(Country c, Language l) {
    this.flagInfo = c;
    this.countryInfo = l;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public UspViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usp, parent, false);

    return new UspViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final UspViewHolder holder, int position) {
    // position selects the same index in all three arrays, so page 0 is the welcome page and page
    // 1 the points page.
    holder.getImage().setImageResource(imageRes[position]);
    holder.getTitle().setText(titleRes[position]);
    holder.getSubtitle().setText(subtitleRes[position]);

    if (this.flagInfo != null) {
      holder.getCountry().setText(this.flagInfo.getName(), true);
      // The loaded flag becomes the start icon of the country field.
      ImageLoaderKt.loadImage(
          this.flagInfo.getFlagUrl(),
          holder.itemView.getContext(),
          24,
          24,
          null,
          drawable -> {
            holder.getCountryLayout().setStartIconDrawable(drawable);
            // The callback is a Kotlin function type, so from Java it has to return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
          });
    }

    if (this.countryInfo != null) {
      holder.getLanguage().setText(this.countryInfo.getName(), true);
    } else {
      // Clearing the text keeps a reused holder from showing a language from an earlier bind.
      holder.getLanguage().setText("", true);
    }

    // The country area ignores the current values and always asks for the country picker.
    holder.getCountrySpinnerLayout().setOnClickListener(this::onCloseClick);
    // Tapping the language area needs a country first. With empty country text it opens the
    // country picker; otherwise it asks for the language picker.
    holder.getLanguageLayout().setOnClickListener(v -> onCountryClick(holder, v));

    // Page index 2 exists only when showSettings is true, so the group shows on the settings page
    // alone.
    holder.getSettingsGroup().setVisibility(position == 2 && showSettings ? View.VISIBLE : View.GONE);
  }

  private void onCloseClick(View v) {
    listener.onOpenCountries();
  }

  /**
   * Reads the text shown in this holder's country field rather than flagInfo, so the choice
   * follows what the page currently displays.
   */
  private void onCountryClick(@NonNull UspViewHolder holder, View v) {
    if (holder.getCountry().getText().length() == 0) listener.onOpenCountries();
    else listener.onOpenLanguages();
  }

  @Override
  public int getItemCount() {
    return imageRes.length;
  }

  /**
   * Implemented by the host; each method is called from a tap listener.
   */
  public interface UspSettingListener {
    void onOpenLanguages();

    void onOpenCountries();
  }

  /**
   * Looks up the page views from item_usp; countryLayout is the TextInputLayout that receives the
   * flag as its start icon, and settingsGroup toggles the visibility of the views it references
   * together.
   */
  public static final class UspViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView title;
    private final TextView subtitle;
    private final AutoCompleteTextView countryField;
    private final TextInputLayout countryLayout;
    private final View countrySpinnerLayout;
    private final AutoCompleteTextView languageField;
    private final View languageLayout;
    private final Group settingsGroup;

    public UspViewHolder(@NonNull View itemView) {
      super(itemView);

      image = itemView.findViewById(R.id.usp_image);
      title = itemView.findViewById(R.id.usp_title);
      subtitle = itemView.findViewById(R.id.usp_subtitle);
      countryField = itemView.findViewById(R.id.country_autocomplete);
      countryLayout = itemView.findViewById(R.id.country_spinner);
      countrySpinnerLayout = itemView.findViewById(R.id.country_spinner_layout);
      languageField = itemView.findViewById(R.id.language_autocomplete);
      languageLayout = itemView.findViewById(R.id.language_spinner_layout);
      settingsGroup = itemView.findViewById(R.id.settings_group);
    }

    public AutoCompleteTextView getCountry() {
      return countryField;
    }

    public View getCountrySpinnerLayout() {
      return countrySpinnerLayout;
    }

    public TextInputLayout getCountryLayout() {
      return countryLayout;
    }

    public ImageView getImage() {
      return image;
    }

    public AutoCompleteTextView getLanguage() {
      return languageField;
    }

    public View getLanguageLayout() {
      return languageLayout;
    }

    public Group getSettingsGroup() {
      return settingsGroup;
    }

    public TextView getSubtitle() {
      return subtitle;
    }

    public TextView getTitle() {
      return title;
    }
  }
}
