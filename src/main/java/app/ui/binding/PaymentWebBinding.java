/*
 * Wraps the views of one inflated layout that holds a web view, a loading indicator and a
 * no-installed-app state with two buttons, so callers reach them as typed fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up eight children in a fixed
 * order. It builds the object only when every one is present, and otherwise throws with the name
 * of the first id it could not find. A finished binding never changes.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Provides direct reference to views in the payment web layout to avoid findViewById.
 */
public final class PaymentWebBinding {
    /**
     * The layout's top-level view: the same object bind received, cast to ConstraintLayout and
     * returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton buttonChangePaymentMethod;

    public final MaterialButton buttonGoToPlayStore;

    public final ConstraintLayout constraintNoInstalledAppState;

    public final CircularProgressIndicator loadingIndicator;

    public final WebView webviewPayment;

    /**
     * Called only from bind after every lookup has returned non-null, so each stored field is
     * non-null.
     */
    private PaymentWebBinding(
            ConstraintLayout rootView,
            MaterialButton buttonChangePaymentMethod,
            MaterialButton buttonGoToPlayStore,
            ConstraintLayout constraintNoInstalledAppState,
            ImageView imageViewNoInstalledApp,
            CircularProgressIndicator loadingIndicator,
            TextView textViewDescriptionNoInstalledApp,
            TextView textViewTitleNoInstalledApp,
            WebView webviewPayment
    ) {
        this.rootView = rootView;
        this.buttonChangePaymentMethod = buttonChangePaymentMethod;
        this.buttonGoToPlayStore = buttonGoToPlayStore;
        this.constraintNoInstalledAppState = constraintNoInstalledAppState;
        this.loadingIndicator = loadingIndicator;
        this.webviewPayment = webviewPayment;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is not attached anywhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating against parent with attach false lets the inflater build the root's layout
        // params from parent while still returning the inflated root, not parent, for bind. The
        // root is then added by hand. Passing attachToParent true with a null parent fails in
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_payment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentWebBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so after a break it names the missing view. It
        // is declared outside the labeled block so the code after the block can read it.
        int id;
        // Each null lookup breaks out of this block and skips the constructor. Example: if both
        // buttons and the no-installed-app container are found but image_view_no_installed_app is
        // not, id still equals that id at the break, and the exception names it. Only the first
        // miss is reported per call.
        missingId: {
            id = R.id.button_change_payment_method;
            MaterialButton buttonChangePaymentMethod = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePaymentMethod == null) {
                break missingId;
            }

            id = R.id.button_go_to_play_store;
            MaterialButton buttonGoToPlayStore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonGoToPlayStore == null) {
                break missingId;
            }

            id = R.id.constraint_no_installed_app_state;
            ConstraintLayout constraintNoInstalledAppState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintNoInstalledAppState == null) {
                break missingId;
            }

            id = R.id.image_view_no_installed_app;
            ImageView imageViewNoInstalledApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewNoInstalledApp == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.text_view_description_no_installed_app;
            TextView textViewDescriptionNoInstalledApp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDescriptionNoInstalledApp == null) {
                break missingId;
            }

            id = R.id.text_view_title_no_installed_app;
            TextView textViewTitleNoInstalledApp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleNoInstalledApp == null) {
                break missingId;
            }

            id = R.id.webview_payment;
            WebView webviewPayment = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webviewPayment == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout, as does
            // any lookup above whose view has another type.
            return new PaymentWebBinding((ConstraintLayout) rootView, buttonChangePaymentMethod,
                    buttonGoToPlayStore, constraintNoInstalledAppState, imageViewNoInstalledApp,
                    loadingIndicator, textViewDescriptionNoInstalledApp, textViewTitleNoInstalledApp,
                    webviewPayment);
        }
        // getResourceName turns the integer id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
