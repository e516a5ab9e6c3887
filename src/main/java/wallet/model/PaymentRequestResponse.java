/*
 * Carries the JSON reply to a payment request, with Gson filling each field from its snake_case
 * key through @SerializedName. currency has no annotation, so its key comes from the Gson field
 * naming policy, which by default is the field name itself. Callers only get getters, so the
 * object is read-only to them once it is deserialized.
 */
package wallet.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestResponse {

    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("payment_id")
    private String paymentId;
    /**
     * action is a primitive int and smsStatus a primitive boolean, so if their keys are absent
     * they keep 0 and false instead of null.
     */
    @SerializedName("action")
    private int action;
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("html")
    private String html;
    @SerializedName("sms_status")
    private boolean smsStatus;
    @SerializedName("payment_account")
    private String paymentAccount;
    @SerializedName("valid_until")
    private String validUntil;
    @SerializedName("paypal_transaction_id")
    private String paypalTransactionId;
    private String currency;


    public final int getAction() {
        return this.action;
    }


    public final String getCurrency() {
        return this.currency;
    }


    public final String getHtml() {
        return this.html;
    }


    public final String getPaymentAccount() {
        return this.paymentAccount;
    }


    public final String getPaymentId() {
        return this.paymentId;
    }


    public final String getPaypalTransactionId() {
        return this.paypalTransactionId;
    }


    public final String getRedirectUrl() {
        return this.redirectUrl;
    }


    public final String getTransactionId() {
        return this.transactionId;
    }


    public final String getValidUntil() {
        return this.validUntil;
    }

    @Override
    public boolean equals(Object other) {
        // Returns at the first differing field, comparing references with Intrinsics.areEqual,
        // where null equals null, and comparing the int and the boolean with ==.
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentRequestResponse)) {
            return false;
        } else {
            PaymentRequestResponse that = (PaymentRequestResponse)other;
            if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentId, that.paymentId)) {
                return false;
            } else if (this.action != that.action) {
                return false;
            } else if (!Intrinsics.areEqual(this.redirectUrl, that.redirectUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.html, that.html)) {
                return false;
            } else if (this.smsStatus != that.smsStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentAccount, that.paymentAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.validUntil, that.validUntil)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paypalTransactionId, that.paypalTransactionId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currency, that.currency);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.transactionId == null ? 0 : this.transactionId.hashCode();
        byte multiplier = 31;
        result *= multiplier;
        String value = this.paymentId;
        // lastHash stays 0 and is only overwritten when paypalTransactionId is non-null, so a null
        // value contributes nothing at that step.
        int lastHash = 0;
        int hash = value == null ? 0 : value.hashCode();
        result += hash;
        result = result * multiplier + this.action;
        result = result * multiplier + (this.redirectUrl == null ? 0 : this.redirectUrl.hashCode());
        result = result * multiplier + (this.html == null ? 0 : this.html.hashCode());
        result *= multiplier;
        int smsHash;
        // The boolean folds in as 1 for true and 0 for false before the running result is
        // multiplied by 31 again.
        if (this.smsStatus) {
            smsHash = 1;
        } else {
            smsHash = 0;
        }

        result = (result + smsHash) * multiplier;
        value = this.paymentAccount;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result = (result + hash) * multiplier;
        value = this.validUntil;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result = (result + hash) * multiplier;
        value = this.paypalTransactionId;
        if (value != null) {
            lastHash = value.hashCode();
        }

        // Adds currency with no trailing multiply, giving the usual polynomial over all ten
        // fields: each field's hash is weighted by 31 raised to the number of fields after it, so
        // transactionId gets 31^9, and int overflow wraps silently.
        return (result + lastHash) * multiplier + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field, including smsStatus, which has no getter, so this is the only place
        // outside equals and hashCode where that value shows.
        return "PaymentRequestResponse(transactionId=" + this.transactionId + ", paymentId=" + this.paymentId + ", action=" + this.action + ", redirectUrl=" + this.redirectUrl + ", html=" + this.html + ", smsStatus=" + this.smsStatus + ", paymentAccount=" + this.paymentAccount + ", validUntil=" + this.validUntil + ", paypalTransactionId=" + this.paypalTransactionId + ", currency=" + this.currency + ")";
    }
}
