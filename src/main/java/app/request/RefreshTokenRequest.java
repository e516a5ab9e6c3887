/*
 * Is the immutable JSON body for renewing a session. It sends the current access token and refresh
 * token with a language id under snake_case keys. It compares by value over all three.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;

    public RefreshTokenRequest(String languageId, String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Both tokens and the language id must be non-null, so the JSON always carries all three
        // keys.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.languageId = languageId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenRequest)) {
            return false;
        }
        RefreshTokenRequest refreshTokenRequest = (RefreshTokenRequest) obj;
        return Intrinsics.areEqual(this.languageId, refreshTokenRequest.languageId) && Intrinsics.areEqual(this.accessToken, refreshTokenRequest.accessToken) && Intrinsics.areEqual(this.refreshToken, refreshTokenRequest.refreshToken);
    }

    @Override
    public int hashCode() {
        // The three hashes fold in order (language, access, refresh), multiplying by 31 between
        // steps. The same two tokens with a different language therefore hash differently.
        return (((this.languageId.hashCode() * 31) + this.accessToken.hashCode()) * 31) + this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "RefreshTokenRequest(languageId=" + this.languageId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
