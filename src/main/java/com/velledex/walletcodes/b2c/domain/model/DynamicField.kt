/*
 * Describes one form input field as both a Room table row, keyed by id and slug together, and a
 * Gson-parsed response object. Its nested converter lets Room store the field's list of
 * DynamicInformation choices as a single JSON text column.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.TypeConverter
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

@Keep
@Entity(primaryKeys = ["id", "slug"])
data class DynamicField (
    val id: String,
    var slug: String = "0",
    var isDenominationDynamicField: Boolean?,
    var order: Int?,

    @SerializedName("name") val name: String,
    @SerializedName("name_lookup_description_key") val nameLookUpDescriptionKey: String,
    @SerializedName("placeholder_lookup_description_key") val placeHolderLookUpDescriptionKey: String,
    @SerializedName("type") val type: Int,
    @SerializedName("data") val data: List<DynamicInformation>?,
    @SerializedName("tooltip_image") val toolTipImage: String?,
    @SerializedName("validation_regex") val validationRegex: String?,
    var value: String? = ""
) {

    class DataConverter {

        @TypeConverter
        fun toJson(value: List<DynamicInformation>?): String? {
            // An empty list is stored as null, so reading it back gives null rather than an empty
            // list.
            return if (value.isNullOrEmpty()) {
                null
            } else {
                Gson().toJson(value)
            }
        }

        @TypeConverter
        fun fromJson(json: String?): List<DynamicInformation>? {
            return if (json.isNullOrEmpty()) {
                null
            } else {
                // The anonymous TypeToken keeps the element type, so Gson builds
                // DynamicInformation objects instead of generic maps.
                Gson().fromJson(json, object : TypeToken<List<DynamicInformation>>() {}.type)
            }
        }
    }
}
