/*
 * Is the immutable JSON body for creating an account. It holds language, country, name, email,
 * password, a reference value and a captcha token. All seven fields are required. Equality and
 * hash use all seven.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RegisterRequest {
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
    @SerializedName("reference")
    private final String reference;
    @SerializedName("g-recaptcha-response")
    private final String captchaKey;

    public RegisterRequest(String languageId, String countryId, String name, String email, String password, String reference, String captchaKey) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(reference, "reference");
        // reference is required here too, so a caller with nothing to send must still pass a
        // non-null string. PaymentRequest, by contrast, accepts a null reference.
        Intrinsics.checkNotNullParameter(captchaKey, "captchaKey");
        this.languageId = languageId;
        this.countryId = countryId;
        this.name = name;
        this.email = email;
        this.password = password;
        this.reference = reference;
        this.captchaKey = captchaKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        // The fields are compared in declared order, and the first mismatch ends the check with
        // false.
        return Intrinsics.areEqual(this.languageId, registerRequest.languageId) && Intrinsics.areEqual(this.countryId, registerRequest.countryId) && Intrinsics.areEqual(this.name, registerRequest.name) && Intrinsics.areEqual(this.email, registerRequest.email) && Intrinsics.areEqual(this.password, registerRequest.password) && Intrinsics.areEqual(this.reference, registerRequest.reference) && Intrinsics.areEqual(this.captchaKey, registerRequest.captchaKey);
    }

    @Override
    public int hashCode() {
        // Seven fields fold by multiplying by 31 before each next one is added, six
        // multiplications in all. Long inputs overflow int and wrap, which is harmless for a hash.
        return (((((((((((this.languageId.hashCode() * 31) + this.countryId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31) + this.reference.hashCode()) * 31) + this.captchaKey.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterRequest(languageId=" + this.languageId + ", countryId=" + this.countryId + ", name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", reference=" + this.reference + ", captchaKey=" + this.captchaKey + ")";
    }
}
