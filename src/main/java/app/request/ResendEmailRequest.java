/*
 * Is the immutable JSON body for asking the server to send an email again. It holds a language id
 * and an email, and compares by value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ResendEmailRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("email")
    private final String email;

    public ResendEmailRequest(String languageId, String email) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Both values must be non-null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.languageId = languageId;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendEmailRequest)) {
            return false;
        }
        ResendEmailRequest resendEmailRequest = (ResendEmailRequest) obj;
        return Intrinsics.areEqual(this.languageId, resendEmailRequest.languageId) && Intrinsics.areEqual(this.email, resendEmailRequest.email);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the language hash plus the email hash. For example, "a" and "b"
        // give 3105.
        return (this.languageId.hashCode() * 31) + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "ResendEmailRequest(languageId=" + this.languageId + ", email=" + this.email + ")";
    }
}
