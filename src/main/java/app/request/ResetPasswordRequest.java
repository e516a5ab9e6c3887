package app.request;

import com.google.gson.annotations.SerializedName;

/** auth/reset-password: the new password, twice, for the user named in the reset link. */
public final class ResetPasswordRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("password")
    private final String password;
    @SerializedName("confirm_password")
    private final String confirmPassword;

    public ResetPasswordRequest(String languageId, String userId, String password, String confirmPassword) {
        this.languageId = languageId;
        this.userId = userId;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
