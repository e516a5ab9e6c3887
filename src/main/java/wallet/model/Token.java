/*
 * Stores one token as a Room entity keyed by its numeric type, so the table holds at most one row
 * per type. Gson maps token, type and expire_time. Every field is final and is set once by the
 * constructor, which rejects a null token string.
 */
package wallet.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Token {

    @SerializedName("token")
    private final String token;
    /**
     * Because type is the primary key, inserting a second token with the same type collides with
     * the stored row, and the insert's Room conflict strategy decides the outcome.
     */
    @PrimaryKey
    @SerializedName("type")
    private final int type;
    @SerializedName("expire_time")
    private final long expireTime;

    // The companion holds no state; it is only instantiated on class load.
    static {
        new Token.Companion((DefaultConstructorMarker)null);
    }

    public Token(String token, int type, long expireTime) {
        // Throws at once on a null token, so the field stays non-null for hashCode.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.type = type;
        this.expireTime = expireTime;
    }


    public final long getExpireTime() {
        return this.expireTime;
    }


    public final String getToken() {
        return this.token;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Token)) {
            return false;
        } else {
            Token that = (Token)other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else {
                return this.expireTime == that.expireTime;
            }
        }
    }

    @Override
    public int hashCode() {
        // token can skip the null check thanks to the constructor, and expireTime goes through
        // Long.hashCode, which XORs its high and low 32-bit halves.
        int result = this.token.hashCode();
        byte multiplier = 31;
        result = (result * multiplier + this.type) * multiplier;
        return result + Long.hashCode(this.expireTime);
    }

    @Override
    public String toString() {
        // The label printed here is expiry, while the field is expireTime and the JSON key is
        // expire_time.
        return "Token(token=" + this.token + ", type=" + this.type + ", expiry=" + this.expireTime + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
