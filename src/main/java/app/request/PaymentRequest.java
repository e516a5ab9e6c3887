/*
 * Is the mutable body of a payment call. Its 16 optional fields cover pricing, contact details,
 * voucher, game and server info, and two nested lists. Callers can start from the no-argument
 * constructor and fill fields through setters, or pass everything to the full constructor. The
 * masked constructor turns chosen arguments into null. equals, hashCode and toString cover all 16
 * fields, so every setter call changes equality and the hash.
 */
package app.request;

import com.velledex.walletcodes.b2c.domain.model.VerifiedInformation;
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets the object go through Java serialization. That only succeeds if
 * the actual List objects and their elements are serializable at run time.
 */
public final class PaymentRequest implements Serializable {
    @SerializedName("language_id")
    private String languageId;
    @SerializedName("country_id")
    private String countryId;
    /**
     * A boxed Long, so "no price chosen" is null rather than 0.
     */
    @SerializedName("price_id")
    private Long priceId;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("voucher_code")
    private String voucherCode;
    @SerializedName("reference")
    private String reference;
    @SerializedName("hp")
    private String hp;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("pin")
    private String pin;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("gifted_user_email")
    private String giftedUserEmail;
    @SerializedName("server")
    private String server;
    /**
     * Gson writes each list element as a nested JSON object under fields and validation. A null
     * list is left out under default Gson settings.
     */
    @SerializedName("fields")
    private List<DynamicInformation> fields;
    @SerializedName("validation")
    private List<VerifiedInformation> validation;

    /**
     * Every argument may be null; nothing is checked.
     */
    public PaymentRequest(String languageId, String countryId, Long priceId, String phoneNumber, String email, String voucherCode, String reference, String hp, String gameId, String pin, String transactionId, String paymentId, String giftedUserEmail, String server, List<DynamicInformation> fields, List<VerifiedInformation> validation) {
        this.languageId = languageId;
        this.countryId = countryId;
        this.priceId = priceId;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.voucherCode = voucherCode;
        this.reference = reference;
        this.hp = hp;
        this.gameId = gameId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.paymentId = paymentId;
        this.giftedUserEmail = giftedUserEmail;
        this.server = server;
        this.fields = fields;
        this.validation = validation;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    /**
     * The setters overwrite fields in place. Because hashCode reads these fields, an instance
     * should not be changed while it is a key in a HashMap or an element of a HashSet, or it will
     * no longer be found there.
     */
    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFields(List<DynamicInformation> fields) {
        this.fields = fields;
    }

    public final void setGiftedUserEmail(String giftedUserEmail) {
        this.giftedUserEmail = giftedUserEmail;
    }

    public final void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public final void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setValidation(List<VerifiedInformation> validation) {
        this.validation = validation;
    }

    // Each set bit in mask replaces the argument at that position with null.
    public PaymentRequest(String languageId, String countryId, Long priceId, String phoneNumber, String email, String voucherCode, String reference, String hp, String gameId, String pin, String transactionId, String paymentId, String giftedUserEmail, String server, List fields, List validation, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 is languageId, 2 countryId, 4 priceId, and so on up
        // to 32768 for validation. For example, mask 6 (2|4) nulls countryId and priceId and keeps
        // the rest. The marker argument is not read; it only gives this constructor its own
        // signature.
        this((mask & 1) != 0 ? null : languageId, (mask & 2) != 0 ? null : countryId, (mask & 4) != 0 ? null : priceId, (mask & 8) != 0 ? null : phoneNumber, (mask & 16) != 0 ? null : email, (mask & 32) != 0 ? null : voucherCode, (mask & 64) != 0 ? null : reference, (mask & 128) != 0 ? null : hp, (mask & 256) != 0 ? null : gameId, (mask & 512) != 0 ? null : pin, (mask & 1024) != 0 ? null : transactionId, (mask & 2048) != 0 ? null : paymentId, (mask & 4096) != 0 ? null : giftedUserEmail, (mask & 8192) != 0 ? null : server, (mask & 16384) != 0 ? null : fields, (mask & 32768) != 0 ? null : validation);
    }

    public PaymentRequest() {
        // 65535 is 2^16 - 1, so all 16 bits are set. Every argument becomes null, giving a request
        // with no field filled in.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        // The fields are compared in declared order, and the check stops at the first mismatch.
        // The lists use List.equals, which needs the same elements in the same order, so reordered
        // fields or validation entries make two requests unequal.
        return Intrinsics.areEqual(this.languageId, paymentRequest.languageId) && Intrinsics.areEqual(this.countryId, paymentRequest.countryId) && Intrinsics.areEqual(this.priceId, paymentRequest.priceId) && Intrinsics.areEqual(this.phoneNumber, paymentRequest.phoneNumber) && Intrinsics.areEqual(this.email, paymentRequest.email) && Intrinsics.areEqual(this.voucherCode, paymentRequest.voucherCode) && Intrinsics.areEqual(this.reference, paymentRequest.reference) && Intrinsics.areEqual(this.hp, paymentRequest.hp) && Intrinsics.areEqual(this.gameId, paymentRequest.gameId) && Intrinsics.areEqual(this.pin, paymentRequest.pin) && Intrinsics.areEqual(this.transactionId, paymentRequest.transactionId) && Intrinsics.areEqual(this.paymentId, paymentRequest.paymentId) && Intrinsics.areEqual(this.giftedUserEmail, paymentRequest.giftedUserEmail) && Intrinsics.areEqual(this.server, paymentRequest.server) && Intrinsics.areEqual(this.fields, paymentRequest.fields) && Intrinsics.areEqual(this.validation, paymentRequest.validation);
    }

    @Override
    public int hashCode() {
        String languageId = this.languageId;
        int i = 0;
        // The first fifteen fields fold with 31, each null counting as 0. The validation hash is
        // then added last. An all-null request, as made by the no-argument constructor, hashes to
        // 0.
        int hashCode = (((((((((((((((((((((((((((((languageId == null ? 0 : languageId.hashCode()) * 31) + (this.countryId == null ? 0 : this.countryId.hashCode())) * 31) + (this.priceId == null ? 0 : this.priceId.hashCode())) * 31) + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.voucherCode == null ? 0 : this.voucherCode.hashCode())) * 31) + (this.reference == null ? 0 : this.reference.hashCode())) * 31) + (this.hp == null ? 0 : this.hp.hashCode())) * 31) + (this.gameId == null ? 0 : this.gameId.hashCode())) * 31) + (this.pin == null ? 0 : this.pin.hashCode())) * 31) + (this.transactionId == null ? 0 : this.transactionId.hashCode())) * 31) + (this.paymentId == null ? 0 : this.paymentId.hashCode())) * 31) + (this.giftedUserEmail == null ? 0 : this.giftedUserEmail.hashCode())) * 31) + (this.server == null ? 0 : this.server.hashCode())) * 31) + (this.fields == null ? 0 : this.fields.hashCode())) * 31;
        List<VerifiedInformation> validation = this.validation;
        if (validation != null) {
            i = validation.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PaymentRequest(languageId=" + this.languageId + ", countryId=" + this.countryId + ", priceId=" + this.priceId + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", voucherCode=" + this.voucherCode + ", reference=" + this.reference + ", hp=" + this.hp + ", gameId=" + this.gameId + ", pin=" + this.pin + ", transactionId=" + this.transactionId + ", paymentId=" + this.paymentId + ", giftedUserEmail=" + this.giftedUserEmail + ", server=" + this.server + ", fields=" + this.fields + ", validation=" + this.validation + ")";
    }
}
