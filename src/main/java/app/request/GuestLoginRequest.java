/*
 * Is the immutable JSON body for a guest login by email and phone number, sent with a language id.
 * It compares by value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GuestLoginRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("email")
    private final String email;
    @SerializedName("phone_number")
    private final String phoneNumber;

    public GuestLoginRequest(String languageId, String email, String phoneNumber) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(email, "email");
        // All three values must be non-null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.languageId = languageId;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestLoginRequest)) {
            return false;
        }
        GuestLoginRequest guestLoginRequest = (GuestLoginRequest) obj;
        return Intrinsics.areEqual(this.languageId, guestLoginRequest.languageId) && Intrinsics.areEqual(this.email, guestLoginRequest.email) && Intrinsics.areEqual(this.phoneNumber, guestLoginRequest.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Three fields fold as ((h1*31)+h2)*31+h3. For example, "a", "b", "c" give 3105*31 + 99 =
        // 96354.
        return (((this.languageId.hashCode() * 31) + this.email.hashCode()) * 31) + this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "GuestLoginRequest(languageId=" + this.languageId + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
