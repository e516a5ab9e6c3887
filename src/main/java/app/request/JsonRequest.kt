package app.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** payment/verify-user: the denomination id and the entered field values by field name. */
data class JsonRequest(
    @SerializedName("language_id") val languageId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("data") val jsonObject: JsonObject,
)
