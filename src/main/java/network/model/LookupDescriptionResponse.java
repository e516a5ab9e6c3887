package network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** lookup-description data for "dynamic_fields": label texts keyed by the fields' lookup keys. */
public final class LookupDescriptionResponse {
    @SerializedName("dynamic_fields")
    private Map<String, String> dynamicFields;

    public Map<String, String> getDynamicFields() {
        return dynamicFields;
    }
}
