/*
 * Gson-mapped wrapper for a single "html" string, which stays null when the JSON lacks that key.
 */
package com.velledex.walletcodes.b2c.domain.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SupportFile {
    @SerializedName("html")
    private String html;

    public final String getHtml() {
        return html;
    }

    public final void setHtml(String html) {
        this.html = html;
    }
}
