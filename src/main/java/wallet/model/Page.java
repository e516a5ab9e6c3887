package wallet.model;

import com.google.gson.annotations.SerializedName;

/** A CMS page (page/{module}: "tnc", "pnp"): its title and HTML content. */
public final class Page {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
