/*
 * Is the JSON body for editing a profile: language, country, name, email, password and phone.
 * Unlike most sibling requests, it accepts null for every field. Its equals and hashCode treat
 * null as a valid value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EditProfileRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("country_id")
    private final String countryId;
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("userphone")
    private final String userPhone;

    /**
     * There are no null checks, so any subset of fields may be null. With Gson's default settings,
     * null fields are left out of the JSON entirely.
     */
    public EditProfileRequest(String languageId, String countryId, String name, String email, String password, String userPhone) {
        this.languageId = languageId;
        this.countryId = countryId;
        this.name = name;
        this.email = email;
        this.password = password;
        this.userPhone = userPhone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfileRequest)) {
            return false;
        }
        EditProfileRequest editProfileRequest = (EditProfileRequest) obj;
        return Intrinsics.areEqual(this.languageId, editProfileRequest.languageId) && Intrinsics.areEqual(this.countryId, editProfileRequest.countryId) && Intrinsics.areEqual(this.name, editProfileRequest.name) && Intrinsics.areEqual(this.email, editProfileRequest.email) && Intrinsics.areEqual(this.password, editProfileRequest.password) && Intrinsics.areEqual(this.userPhone, editProfileRequest.userPhone);
    }

    @Override
    public int hashCode() {
        String languageId = this.languageId;
        // Each null field adds 0 before the next multiply by 31, so a request with every field
        // null hashes to 0. Two requests with the same fields set and the others null produce the
        // same hash.
        int hashCode = (((((((((languageId == null ? 0 : languageId.hashCode()) * 31) + (this.countryId == null ? 0 : this.countryId.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.password == null ? 0 : this.password.hashCode())) * 31;
        String userPhone = this.userPhone;
        return hashCode + (userPhone == null ? 0 : userPhone.hashCode());
    }

    @Override
    public String toString() {
        return "EditProfileRequest(languageId=" + this.languageId + ", countryId=" + this.countryId + ", name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", userPhone=" + this.userPhone + ")";
    }
}
