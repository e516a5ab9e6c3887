/*
 * Is the immutable JSON body for an email-and-password login. It carries a language id and a
 * captcha response token. All four fields are required and take part in equality.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("g-recaptcha-response")
    private final String captchaKey;

    public LoginRequest(String languageId, String email, String password, String captchaKey) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // A null token is rejected like the other three fields, so the key is always present in
        // the JSON.
        Intrinsics.checkNotNullParameter(captchaKey, "captchaKey");
        this.languageId = languageId;
        this.email = email;
        this.password = password;
        this.captchaKey = captchaKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        return Intrinsics.areEqual(this.languageId, loginRequest.languageId) && Intrinsics.areEqual(this.email, loginRequest.email) && Intrinsics.areEqual(this.password, loginRequest.password) && Intrinsics.areEqual(this.captchaKey, loginRequest.captchaKey);
    }

    @Override
    public int hashCode() {
        // The four hashes fold in declared order, multiplying by 31 before each next field is
        // added.
        return (((((this.languageId.hashCode() * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31) + this.captchaKey.hashCode();
    }

    @Override
    public String toString() {
        return "LoginRequest(languageId=" + this.languageId + ", email=" + this.email + ", password=" + this.password + ", captchaKey=" + this.captchaKey + ")";
    }
}
