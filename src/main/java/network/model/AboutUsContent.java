package network.model;

import app.model.AboutUs;

import com.google.gson.annotations.SerializedName;

/** lookup-description data for the about-us key (R.string.about_us_lookup_key). */
public final class AboutUsContent {
    @SerializedName("about_us")
    private AboutUs aboutUs;

    public AboutUs getAboutUs() {
        return aboutUs;
    }
}
