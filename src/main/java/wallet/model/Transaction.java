/*
 * Describes one purchase transaction both as a Gson-deserialized record and as a Room entity keyed
 * by its string id. Every field except redemptionUrl is final and set by the twelve-argument
 * constructor. The numeric fields use boxed Integer and Float so that absent values stay null.
 * redemptionUrl is the one mutable field, and equals, hashCode and toString all leave it out, so
 * two transactions that differ only in it compare equal.
 */
package wallet.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.velledex.walletcodes.b2c.domain.source.model.RedemptionUrl;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Transaction {

    @SerializedName("id")
    @PrimaryKey
    @NonNull
    private final String id;
    @SerializedName("product_id")

    private final String productId;
    @SerializedName("denomination_id")

    private final String denominationId;
    @SerializedName("status")

    private final Integer status;
    @SerializedName("denomination_name")

    private final String denominationName;
    @SerializedName("payment_method_name")

    private final String paymentMethodName;
    @SerializedName("quantity")

    private final Integer quantity;
    @SerializedName("currency")

    private final String currency;
    /**
     * Because total is a Float, equals compares it through Float.equals, where NaN equals NaN but
     * 0.0f and -0.0f differ.
     */
    @SerializedName("total")

    private final Float total;
    @SerializedName("p_points_collected")

    private final Integer pPointsCollected;
    @SerializedName("voucher_code")

    private final String voucherCode;
    @SerializedName("date")

    private final String date;
    /**
     * Not final and not a constructor argument: after Gson deserialization it holds whatever
     * redemption_url carried, and otherwise it stays null until setRedemptionUrl is called.
     */
    @SerializedName("redemption_url")

    private RedemptionUrl redemptionUrl;

    public Transaction(String id, String productId, String denominationId, Integer status,
                       String denominationName, String paymentMethodName,
                       Integer quantity, String currency, Float total,
                       Integer pPointsCollected, String voucherCode, String date) {
        // Only id is checked; every other argument may be null, and the getters can then return
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.productId = productId;
        this.denominationId = denominationId;
        this.status = status;
        this.denominationName = denominationName;
        this.paymentMethodName = paymentMethodName;
        this.quantity = quantity;
        this.currency = currency;
        this.total = total;
        this.pPointsCollected = pPointsCollected;
        this.voucherCode = voucherCode;
        this.date = date;
    }


    public final String getCurrency() {
        return this.currency;
    }


    public final String getDate() {
        return this.date;
    }


    public final String getDenominationId() {
        return this.denominationId;
    }


    public final String getDenominationName() {
        return this.denominationName;
    }


    public final String getId() {
        return this.id;
    }


    public final Integer getPPointsCollected() {
        return this.pPointsCollected;
    }


    public final String getPaymentMethodName() {
        return this.paymentMethodName;
    }


    public final String getProductId() {
        return this.productId;
    }


    public final Integer getQuantity() {
        return this.quantity;
    }


    public final RedemptionUrl getRedemptionUrl() {
        return this.redemptionUrl;
    }

    /**
     * Changing this value leaves equals and hashCode unchanged, so a transaction can be updated
     * while it sits in a HashSet or serves as a map key.
     */
    public final void setRedemptionUrl(RedemptionUrl redemptionUrl) {
        this.redemptionUrl = redemptionUrl;
    }


    public final Integer getStatus() {
        return this.status;
    }


    public final Float getTotal() {
        return this.total;
    }


    public final String getVoucherCode() {
        return this.voucherCode;
    }

    @Override
    public boolean equals(Object other) {
        // Stops at the first mismatching field; Integer and Float fields compare by value through
        // their equals, not by reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof Transaction)) {
            return false;
        } else {
            Transaction that = (Transaction)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.denominationId, that.denominationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.denominationName, that.denominationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentMethodName, that.paymentMethodName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, that.total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pPointsCollected, that.pPointsCollected)) {
                return false;
            } else if (!Intrinsics.areEqual(this.voucherCode, that.voucherCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.date, that.date);
            }
        }
    }

    @Override
    public int hashCode() {
        // id needs no null check because the constructor rejects null; each later field adds its
        // hash, or 0 when null, before the running result is multiplied by 31.
        int result = this.id.hashCode();
        byte multiplier = 31;
        result *= multiplier;
        String text = this.productId;
        // lastHash stays 0 unless date is non-null, and it is added with no final multiply, so
        // date has weight 1 and id has weight 31^11, with int overflow wrapping.
        int lastHash = 0;
        int hash = text == null ? 0 : text.hashCode();
        result = (result + hash) * multiplier;
        text = this.denominationId;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * multiplier;
        Integer number = this.status;
        if (number == null) {
            hash = 0;
        } else {
            hash = number.hashCode();
        }

        result = (result + hash) * multiplier;
        text = this.denominationName;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * multiplier;
        text = this.paymentMethodName;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * multiplier;
        number = this.quantity;
        if (number == null) {
            hash = 0;
        } else {
            hash = number.hashCode();
        }

        result = (result + hash) * multiplier;
        text = this.currency;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * multiplier;
        // Float.hashCode is derived from the float's bit pattern, which keeps it consistent with
        // the Float.equals used by equals.
        Float amount = this.total;
        if (amount == null) {
            hash = 0;
        } else {
            hash = amount.hashCode();
        }

        result = (result + hash) * multiplier;
        number = this.pPointsCollected;
        if (number == null) {
            hash = 0;
        } else {
            hash = number.hashCode();
        }

        result = (result + hash) * multiplier;
        text = this.voucherCode;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * multiplier;
        text = this.date;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public String toString() {
        // Prints all twelve constructor fields, voucherCode among them, but not redemptionUrl.
        String idValue = this.id;
        return "Transaction(id=" + idValue + ", productId=" + this.productId + ", denominationId=" + this.denominationId + ", status=" + this.status + ", denominationName=" + this.denominationName + ", paymentMethodName=" + this.paymentMethodName + ", quantity=" + this.quantity + ", currency=" + this.currency + ", total=" + this.total + ", pPointsCollected=" + this.pPointsCollected + ", voucherCode=" + this.voucherCode + ", date=" + this.date + ")";
    }
}
