package app.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velledex.walletcodes.b2c.domain.source.model.RedemptionUrl;

import java.util.ArrayList;

import wallet.model.Token;

/** Columns stored as JSON: a country's language ids, a user's tokens, a redemption URL. */
public final class RoomConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromStrings(ArrayList<String> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static ArrayList<String> toStrings(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @TypeConverter
    public static String fromToken(Token value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static Token toToken(String json) {
        return json == null ? null : GSON.fromJson(json, Token.class);
    }

    @TypeConverter
    public static String fromRedemptionUrl(RedemptionUrl value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static RedemptionUrl toRedemptionUrl(String json) {
        return json == null ? null : GSON.fromJson(json, RedemptionUrl.class);
    }
}
