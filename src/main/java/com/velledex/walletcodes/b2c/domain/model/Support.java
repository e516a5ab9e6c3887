/*
 * Gson-mapped record with six nullable, mutable values: string file and entry ids, a key, a value,
 * a parent string and a boxed has-children flag. Every field stays null when its JSON key is
 * missing.
 */
package com.velledex.walletcodes.b2c.domain.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Support {

    @SerializedName("file_id")
    private String fileId;

    /**
     * This is a boxed Boolean rather than boolean, so a missing key gives null. Callers must check
     * for null before unboxing, or an if test throws NullPointerException.
     */
    @SerializedName("has_children")
    private Boolean hasChildren;   // nullable

    @SerializedName("id")
    private String id;

    @SerializedName("key")
    private String key;

    @SerializedName("parent")
    private String parent;

    @SerializedName("value")
    private String value;

    public final String getFileId() {
        return fileId;
    }

    public final Boolean getHasChildren() {
        return hasChildren;
    }

    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final String getParent() {
        return parent;
    }

    public final String getValue() {
        return value;
    }

    public final void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public final void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setParent(String parent) {
        this.parent = parent;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
