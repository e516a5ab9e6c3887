/*
 * Binds the views of the settings layout: a toolbar, section headers, a list for social links and
 * a series of rows, each made of an item container, an icon and a button. inflate creates the
 * layout and passes its root to bind. bind resolves every required child inside one labeled block
 * and constructs the binding only when all lookups succeed. On the first missing view, control
 * leaves the block carrying that view's id, and a single throw after the block reports it, so one
 * error path serves all the lookups. Only the ten buttons, two row containers, the social header
 * and list, and one divider line are kept as public fields; the other views are checked and
 * dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_settings layout.
 */
public final class SettingsBinding {

    /**
     * The root of the inflated layout; it is the object passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialButton  aboutUsButton;
    public final MaterialButton  appInfoButton;
    public final MaterialButton  blogButton;
    public final MaterialButton  contactUsButton;
    public final MaterialButton  countryButton;
    /**
     * countryItem and languageItem are the only row containers exposed. The other rows are
     * reachable only through their buttons or through getRootView.
     */
    public final ConstraintLayout countryItem;
    public final MaterialButton  languageButton;
    public final ConstraintLayout languageItem;
    public final MaterialButton  privacyButton;
    public final MaterialButton  profileButton;
    public final TextView        socialHeader;
    /**
     * Looked up under the id social_media_rv. This class sets no adapter or layout manager on it.
     */
    public final RecyclerView    socialMediaList;
    public final MaterialButton  supportButton;
    public final MaterialButton  termsButton;
    /**
     * Typed as plain View, so any view class carrying the view_line_profile id satisfies the
     * lookup.
     */
    public final View            viewLineProfile;

    /**
     * Arguments arrive in the same order that bind looks them up. The icons, the headers, most
     * item containers, the profile auth item and the toolbar are accepted but not stored; bind has
     * already enforced that they exist.
     */
    private SettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton aboutUsButton,
            @NonNull ImageView aboutUsIcon,
            @NonNull ConstraintLayout aboutUsItem,
            @NonNull TextView accountHeader,
            @NonNull MaterialButton appinfoButton,
            @NonNull ImageView appinfoIcon,
            @NonNull ConstraintLayout appinfoItem,
            @NonNull MaterialButton blogButton,
            @NonNull ImageView blogIcon,
            @NonNull ConstraintLayout blogItem,
            @NonNull MaterialButton contactUsButton,
            @NonNull ImageView contactUsIcon,
            @NonNull ConstraintLayout contactUsItem,
            @NonNull MaterialButton countryButton,
            @NonNull ImageView countryIcon,
            @NonNull ConstraintLayout countryItem,
            @NonNull TextView generalHeader,
            @NonNull MaterialButton languageButton,
            @NonNull ImageView languageIcon,
            @NonNull ConstraintLayout languageItem,
            @NonNull ImageView personIcon,
            @NonNull MaterialButton privacyButton,
            @NonNull ImageView privacyIcon,
            @NonNull ConstraintLayout privacyItem,
            @NonNull ConstraintLayout profileAuthItem,
            @NonNull MaterialButton profileButton,
            @NonNull TextView socialHeader,
            @NonNull RecyclerView socialMediaList,
            @NonNull MaterialButton supportButton,
            @NonNull ImageView supportIcon,
            @NonNull ConstraintLayout supportItem,
            @NonNull ImageView termsIcon,
            @NonNull ConstraintLayout termsItem,
            @NonNull MaterialButton termsButton,
            @NonNull MaterialToolbar toolbar,
            @NonNull View viewLineProfile) {

        this.rootView         = rootView;
        this.aboutUsButton    = aboutUsButton;
        // The parameter follows the appinfo_btn id while the field is spelled appInfoButton;
        // callers see only the field name.
        this.appInfoButton    = appinfoButton;
        this.blogButton       = blogButton;
        this.contactUsButton  = contactUsButton;
        this.countryButton    = countryButton;
        this.countryItem      = countryItem;
        this.languageButton   = languageButton;
        this.languageItem     = languageItem;
        this.privacyButton    = privacyButton;
        this.profileButton    = profileButton;
        this.socialHeader     = socialHeader;
        this.socialMediaList  = socialMediaList;
        this.supportButton    = supportButton;
        this.termsButton      = termsButton;
        this.viewLineProfile  = viewLineProfile;
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // This initial value is never reported. Every path that reaches the throw first assigns
        // the id of the view that failed, and the success path returns before the throw. For
        // example, if about_us_btn resolves but about_us_icon does not, id becomes about_us_icon
        // and the message names that view.
        int id = R.id.about_us_btn;
        // The locals are declared before the labeled block so that the return inside the block can
        // use them; each starts as null and is replaced by its lookup result.
        MaterialButton aboutUsButton = null;
        ImageView aboutUsIcon = null;
        ConstraintLayout aboutUsItem = null;
        TextView accountHeader = null;
        MaterialButton appinfoButton = null;
        ImageView  appinfoIcon = null;
        ConstraintLayout  appinfoItem = null;
        MaterialButton blogButton = null;
        ImageView  blogIcon = null;
        ConstraintLayout  blogItem = null;
        MaterialButton contactUsButton = null;
        ImageView  contactUsIcon = null;
        ConstraintLayout  contactUsItem = null;
        MaterialButton countryButton = null;
        ImageView  countryIcon = null;
        ConstraintLayout  countryItem = null;
        TextView generalHeader = null;
        MaterialButton languageButton = null;
        ImageView languageIcon = null;
        ConstraintLayout  languageItem = null;
        ImageView  personIcon = null;
        MaterialButton privacyButton = null;
        ImageView  privacyIcon = null;
        ConstraintLayout  privacyItem  = null;
        ConstraintLayout  profileAuthItem = null;
        MaterialButton profileButton = null;
        TextView socialHeader = null;
        RecyclerView socialMediaList = null;
        MaterialButton supportButton = null;
        ImageView  supportIcon = null;
        ConstraintLayout supportItem = null;
        ImageView  termsIcon = null;
        ConstraintLayout  termsItem = null;
        MaterialButton termsButton = null;
        MaterialToolbar toolbar = null;
        View viewLineProfile = null;

        // A failed lookup leaves this block with the id of the missing view.
        bind:
        {
            // Lookups run in the order listed, so when several views are missing only the first in
            // this sequence is named; for example, a missing blog_icon hides a later missing
            // toolbar. Each failed check sets id and breaks out of the block, and any views
            // already found are discarded when the exception is thrown.
            aboutUsButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.about_us_btn);
            if (aboutUsButton == null) { id = R.id.about_us_btn; break bind; }
            aboutUsIcon      = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.about_us_icon);
            if (aboutUsIcon == null) { id = R.id.about_us_icon; break bind; }
            aboutUsItem      = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.about_us_item);
            if (aboutUsItem == null) { id = R.id.about_us_item; break bind; }
            accountHeader    = (TextView)           ViewBindings.findChildViewById(rootView, R.id.account_header);
            if (accountHeader == null) { id = R.id.account_header; break bind; }
            appinfoButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.appinfo_btn);
            if (appinfoButton == null) { id = R.id.appinfo_btn; break bind; }
            appinfoIcon      = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.appinfo_icon);
            if (appinfoIcon == null) { id = R.id.appinfo_icon; break bind; }
            appinfoItem      = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.appinfo_item);
            if (appinfoItem == null) { id = R.id.appinfo_item; break bind; }
            blogButton       = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.blog_btn);
            if (blogButton == null) { id = R.id.blog_btn; break bind; }
            blogIcon         = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.blog_icon);
            if (blogIcon == null) { id = R.id.blog_icon; break bind; }
            blogItem         = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.blog_item);
            if (blogItem == null) { id = R.id.blog_item; break bind; }
            contactUsButton  = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.contact_us_btn);
            if (contactUsButton == null) { id = R.id.contact_us_btn; break bind; }
            contactUsIcon    = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.contact_us_icon);
            if (contactUsIcon == null) { id = R.id.contact_us_icon; break bind; }
            contactUsItem    = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.contact_us_item);
            if (contactUsItem == null) { id = R.id.contact_us_item; break bind; }
            countryButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.country_btn);
            if (countryButton == null) { id = R.id.country_btn; break bind; }
            countryIcon      = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.country_icon);
            if (countryIcon == null) { id = R.id.country_icon; break bind; }
            countryItem      = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.country_item);
            if (countryItem == null) { id = R.id.country_item; break bind; }
            generalHeader    = (TextView)           ViewBindings.findChildViewById(rootView, R.id.general_header);
            if (generalHeader == null) { id = R.id.general_header; break bind; }
            languageButton   = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.language_btn);
            if (languageButton == null) { id = R.id.language_btn; break bind; }
            languageIcon     = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.language_icon);
            if (languageIcon == null) { id = R.id.language_icon; break bind; }
            languageItem     = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.language_item);
            if (languageItem == null) { id = R.id.language_item; break bind; }
            personIcon       = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.person_icon);
            if (personIcon == null) { id = R.id.person_icon; break bind; }
            privacyButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.privacy_btn);
            if (privacyButton == null) { id = R.id.privacy_btn; break bind; }
            privacyIcon      = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.privacy_icon);
            if (privacyIcon == null) { id = R.id.privacy_icon; break bind; }
            privacyItem      = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.privacy_item);
            if (privacyItem == null) { id = R.id.privacy_item; break bind; }
            profileAuthItem  = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.profile_auth_item);
            if (profileAuthItem == null) { id = R.id.profile_auth_item; break bind; }
            profileButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.profile_btn);
            if (profileButton == null) { id = R.id.profile_btn; break bind; }
            socialHeader     = (TextView)           ViewBindings.findChildViewById(rootView, R.id.social_header);
            if (socialHeader == null) { id = R.id.social_header; break bind; }
            // The field and local are named socialMediaList, but the layout id is social_media_rv,
            // so renaming the id means changing both lines here.
            socialMediaList  = (RecyclerView)       ViewBindings.findChildViewById(rootView, R.id.social_media_rv);
            if (socialMediaList == null) { id = R.id.social_media_rv; break bind; }
            supportButton    = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.support_btn);
            if (supportButton == null) { id = R.id.support_btn; break bind; }
            supportIcon      = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.support_icon);
            if (supportIcon == null) { id = R.id.support_icon; break bind; }
            supportItem      = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.support_item);
            if (supportItem == null) { id = R.id.support_item; break bind; }
            // The terms icon and item use term_condition ids while the terms button uses
            // terms_btn; all three must exist in the layout.
            termsIcon        = (ImageView)          ViewBindings.findChildViewById(rootView, R.id.term_condition_icon);
            if (termsIcon == null) { id = R.id.term_condition_icon; break bind; }
            termsItem        = (ConstraintLayout)   ViewBindings.findChildViewById(rootView, R.id.term_condition_item);
            if (termsItem == null) { id = R.id.term_condition_item; break bind; }
            termsButton      = (MaterialButton)     ViewBindings.findChildViewById(rootView, R.id.terms_btn);
            if (termsButton == null) { id = R.id.terms_btn; break bind; }
            // The toolbar id comes from another library's resource class. The same constant is
            // stored in id on failure, so the error message names it just like the app's own ids.
            toolbar          = (MaterialToolbar)    ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.toolbar);
            if (toolbar == null) { id = com.paypal.pyplcheckout.R.id.toolbar; break bind; }
            viewLineProfile  = ViewBindings.findChildViewById(rootView, R.id.view_line_profile);
            if (viewLineProfile == null) { id = R.id.view_line_profile; break bind; }

            // Reached only when every lookup returned non-null. The root is cast to LinearLayout
            // here, after all children were found, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            return new SettingsBinding(
                    (LinearLayout) rootView,
                    aboutUsButton, aboutUsIcon, aboutUsItem,
                    accountHeader,
                    appinfoButton, appinfoIcon, appinfoItem,
                    blogButton, blogIcon, blogItem,
                    contactUsButton, contactUsIcon, contactUsItem,
                    countryButton, countryIcon, countryItem,
                    generalHeader,
                    languageButton, languageIcon, languageItem,
                    personIcon,
                    privacyButton, privacyIcon, privacyItem,
                    profileAuthItem, profileButton,
                    socialHeader, socialMediaList,
                    supportButton, supportIcon, supportItem,
                    termsIcon, termsItem, termsButton,
                    toolbar, viewLineProfile);
        }
        // Reached only by a break out of the labeled block. getResourceName makes the message
        // readable by resolving the integer id to package:type/entry form; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so bind always receives the layout root itself; a
        // non-null parent only supplies layout params. Callers with no container pass null and
        // false. With attachToParent true and a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() { return rootView; }
}
