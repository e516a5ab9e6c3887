/*
 * Inflates the country or language selection row and exposes its root ConstraintLayout, check
 * image and name text. inflate passes the new tree to bind, which looks up the two children in a
 * fixed order and either builds the binding with both or throws, naming the first ID it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;

public final class CountryLanguageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView nameText;

  private CountryLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.nameText = nameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryLanguageItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's ID; for
    // example, if the check image exists but the name text does not, id is text_view_name when the
    // message is built.
    missingId: {
      id = R.id.image_view_checked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // it throw ClassCastException after both lookups have succeeded.
      return new CountryLanguageItemBinding((ConstraintLayout) rootView, checkedImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
