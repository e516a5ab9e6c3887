/*
 * Binds the single-selection layout to its list and title: inflate creates the layout, and bind
 * resolves both children, throwing on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_single_selection layout.
 */
public final class SingleSelectionBinding {

    private final LinearLayout rootView;

    public final RecyclerView itemList;
    public final TextView     title;

    /**
     * rootLayout is the same object as rootView, since bind passes the root twice, and it is not
     * stored separately.
     */
    private SingleSelectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView itemList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.itemList  = itemList;
        this.title     = title;
    }

    @NonNull
    public static SingleSelectionBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root of the wrong type fails with ClassCastException before
        // any child lookup.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id = com.velledex.walletcodes.b2c.us.R.id.list;
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) throw missing(rootView, id);

        // The title id comes from another library's resource class, so the layout's title view
        // must carry that id value.
        id = com.paypal.pyplcheckout.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) throw missing(rootView, id);

        return new SingleSelectionBinding(rootLayout, rootLayout, itemList, title);
    }

    @NonNull
    public static SingleSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the layout root; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(
                com.velledex.walletcodes.b2c.us.R.layout.fragment_single_selection,
                parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() { return rootView; }

    /**
     * Returns rather than throws, so the call sites can write "throw missing(...)" and the message
     * names the missing view's resource.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }
}
