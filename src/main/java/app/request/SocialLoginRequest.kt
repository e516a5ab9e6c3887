package app.request

import com.google.gson.annotations.SerializedName

/** auth/social-login. type: 0 Steam, 1 Google, 2 Facebook; platform: "<ISO2>_app_android". */
data class SocialLoginRequest(
    @SerializedName("language_id") val languageId: String,
    @SerializedName("country_id") val countryId: String?,
    @SerializedName("social_id") val socialId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("token") val token: String,
    @SerializedName("type") val type: Int,
    @SerializedName("platform") val platform: String,
)
