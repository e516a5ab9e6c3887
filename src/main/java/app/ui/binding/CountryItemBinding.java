/*
 * Binds the four child views of the single-selection country list item layout into one object, so
 * callers reach them through fields instead of repeated lookups. An instance comes from inflate,
 * which builds the view tree and passes its root to bind, or from calling bind directly on a root
 * that already exists. bind checks each looked-up view before constructing the binding and throws
 * if any one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for {@link R.layout#item_single_selection_country_list}.
 */
public final class CountryItemBinding {
    /**
     * Root of the inflated item. bind casts the view it receives to ConstraintLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView nameText;

    private CountryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView checkIcon,
            @NonNull AppCompatImageView imageView,
            @NonNull TextView nameText,
            @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    /**
     * Inflates without attaching, so the returned root is the item itself. Passing parent still
     * lets the inflater build layout params for the root. When attachToParent is true, parent must
     * be non-null, because addView is then called on it.
     */
    @NonNull
    public static CountryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_selection_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, the thrown message
        // names exactly that view.
        int id;
        id = R.id.check_icon;
        ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
        if (checkIcon != null) {
            id = com.paypal.pyplcheckout.R.id.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.name;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.progress_indicator;
                    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        return new CountryItemBinding(
                                (ConstraintLayout) rootView,
                                checkIcon,
                                imageView,
                                nameText,
                                progressIndicator);
                    }
                }
            }
        }
        // Reached at the first lookup that returns null, and only that one id is reported even if
        // later views are also missing. Example: if check_icon is found but the image lookup
        // fails, id still holds the image id, and getResourceName turns it into its full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
