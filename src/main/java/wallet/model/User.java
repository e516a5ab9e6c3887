/*
 * Represents a user account as a Room entity keyed by a string id and as a Gson target, bundling
 * profile fields with optional access and refresh Token objects. The main constructor rejects a
 * null id, name, email or confirmed, while phoneNumber and both tokens may be null. The two
 * @Ignore constructors let callers leave out the tokens by going through the mask constructor.
 */
package wallet.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class User {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private final String id;
    @SerializedName("name")

    private final String name;
    @SerializedName("email")

    private final String email;
    /**
     * points is a primitive long, so it can never be null and compares with == in equals.
     */
    @SerializedName("points")

    private final long points;
    @SerializedName("confirmed")

    private final String confirmed;
    @SerializedName("phone_number")

    private final String phoneNumber;
    @SerializedName("access_token")

    private final Token accessToken;
    @SerializedName("refresh_token")

    private final Token refreshToken;

    /**
     * Set only through setExtraInfo and left out of equals, hashCode and toString, so changing it
     * never affects how a User compares, hashes or prints.
     */
    private  String extraInfo;

    public User(String id, String name, String email, long points, String confirmed, String phoneNumber,
                Token accessToken, Token refreshToken) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(confirmed, "confirmed");
        this.id = id;
        this.name = name;
        this.email = email;
        this.points = points;
        this.confirmed = confirmed;
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }


    public final Token getAccessToken() {
        return this.accessToken;
    }


    public final String getConfirmed() {
        return this.confirmed;
    }


    public final String getEmail() {
        return this.email;
    }


    public final String getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final long getPoints() {
        return this.points;
    }


    public final Token getRefreshToken() {
        return this.refreshToken;
    }


    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    // Mask bit 0x40 defaults the access token to null, bit 0x80 the refresh token.
    @Ignore
    public User(String id, String name, String email, long points, String confirmed, String phoneNumber,
                Token accessToken, Token refreshToken, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x40 and 0x80 of mask are tested; any other bits have no effect.
        this(id, name, email, points, confirmed, phoneNumber,
                (mask & 0x40) != 0 ? null : accessToken, (mask & 0x80) != 0 ? null : refreshToken);
    }

    @Ignore
    public User(String id, String name, String email, long points, String confirmed, String phoneNumber) {
        // 192 is 0x40 | 0x80, so both tokens end up null; the null token arguments passed here
        // would be replaced anyway.
        this(id, name, email, points, confirmed, phoneNumber, null, null, 192, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof User)) {
            return false;
        } else {
            User that = (User)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (this.points != that.points) {
                return false;
            } else if (!Intrinsics.areEqual(this.confirmed, that.confirmed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
            }
        }
    }

    @Override
    public int hashCode() {
        // id, name, email and confirmed are hashed without null checks because the main
        // constructor guarantees they are non-null; points goes through Long.hashCode.
        int result = this.id.hashCode() * 31 + this.name.hashCode();
        byte multiplier = 31;
        result = (result * multiplier + this.email.hashCode()) * multiplier;
        result = (result + Long.hashCode(this.points)) * multiplier;
        result = (result + this.confirmed.hashCode()) * multiplier;
        String phone = this.phoneNumber;
        // lastHash stays 0 unless refreshToken is set; token hashes come from Token.hashCode, so
        // two users holding equal tokens hash alike at those steps.
        int lastHash = 0;
        int hash = phone == null ? 0 : phone.hashCode();
        result = (result + hash) * multiplier;
        Token tokenValue = this.accessToken;
        if (tokenValue == null) {
            hash = 0;
        } else {
            hash = tokenValue.hashCode();
        }

        result = (result + hash) * multiplier;
        tokenValue = this.refreshToken;
        if (tokenValue != null) {
            lastHash = tokenValue.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public String toString() {
        String idValue = this.id;
        // Each token prints through Token.toString, which includes its raw token string, expiry
        // and type.
        return "User(id=" + idValue + ", name=" + this.name + ", email=" + this.email + ", points=" + this.points + ", confirmed=" + this.confirmed + ", phoneNumber=" + this.phoneNumber + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
