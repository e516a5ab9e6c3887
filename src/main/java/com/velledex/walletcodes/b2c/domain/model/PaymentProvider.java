/*
 * Gson-mapped bag of nullable, mutable strings, one per payment provider, each bound to the
 * provider's display-style JSON key. It has no constructor beyond the implicit default one, so
 * every field starts null. Parsing fills only the keys present in the JSON, and the setters can
 * overwrite any value afterwards without validation. Fields and accessors are declared in no fixed
 * order; Java lets a method refer to a field declared further down.
 */
package com.velledex.walletcodes.b2c.domain.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProvider {


    /**
     * The keys contain spaces or start with a digit, so they cannot be Java identifiers.
     * SerializedName holds the exact, case-sensitive key, and "7 eleven" or "7-Eleven" would not
     * bind.
     */
    @SerializedName("7 Eleven")
    private String sevenEleven;


    @SerializedName("FET")
    private String fet;

    @SerializedName("LinePay")
    private String linePay;
    @SerializedName("Taiwan Mobile")
    private String taiwanMobile;

    @SerializedName("Smart")
    private String smart;
    @SerializedName("Globe")
    private String globe;

    @SerializedName("Virtual ATM")
    private String virtualAtm;

    public final String getSevenEleven() {
        return sevenEleven;
    }

    public final String getFet() {
        return fet;
    }

    /**
     * Returns a field declared further down the class, which is legal in Java.
     */
    public final String getChungHwaTelecom() {
        return chungHwaTelecom;
    }

    public final String getLinePay() {
        return linePay;
    }

    public final String getTaiwanMobile() {
        return taiwanMobile;
    }

    public final String getSmart() {
        return smart;
    }

    public final String getGlobe() {
        return globe;
    }

    public final String getAsiaPasificTelecom() {
        return asiaPasificTelecom;
    }

    public final String getFamilyPort() {
        return familyPort;
    }

    public final String getOnlineBanking() {
        return onlineBanking;
    }

    public final String getVirtualAtm() {
        return virtualAtm;
    }

    public final String getCreditDebitCard() {
        return creditDebitCard;
    }

    public final String getTStar() {
        return tStar;
    }

    public final String getGoPay() {
        return goPay;
    }

    public final String getPPoint() {
        return pPoint;
    }

    public final String getMpu() {
        return mpu;
    }

    public final String getMix() {
        return mix;
    }

    @SerializedName("Chung Hwa Telecom")
    private String chungHwaTelecom;

    /**
     * The JSON key is spelled "Pacific" while the field and its accessors use asiaPasificTelecom.
     * Binding follows SerializedName, so only callers depend on the Java name.
     */
    @SerializedName("Asia Pacific Telecom")
    private String asiaPasificTelecom;

    @SerializedName("Family Port")
    private String familyPort;

    @SerializedName("Online Banking")
    private String onlineBanking;
    @SerializedName("Credit or Debit Card")
    private String creditDebitCard;

    /**
     * Every setter stores its argument as given, null included, with no check.
     */
    public final void setSevenEleven(String sevenEleven) {
        this.sevenEleven = sevenEleven;
    }

    public final void setFet(String fet) {
        this.fet = fet;
    }

    public final void setChungHwaTelecom(String chungHwaTelecom) {
        this.chungHwaTelecom = chungHwaTelecom;
    }

    public final void setLinePay(String linePay) {
        this.linePay = linePay;
    }

    public final void setTaiwanMobile(String taiwanMobile) {
        this.taiwanMobile = taiwanMobile;
    }

    public final void setSmart(String smart) {
        this.smart = smart;
    }

    public final void setGlobe(String globe) {
        this.globe = globe;
    }

    public final void setAsiaPasificTelecom(String asiaPasificTelecom) {
        this.asiaPasificTelecom = asiaPasificTelecom;
    }

    public final void setFamilyPort(String familyPort) {
        this.familyPort = familyPort;
    }

    public final void setOnlineBanking(String onlineBanking) {
        this.onlineBanking = onlineBanking;
    }

    public final void setVirtualAtm(String virtualAtm) {
        this.virtualAtm = virtualAtm;
    }

    public final void setCreditDebitCard(String creditDebitCard) {
        this.creditDebitCard = creditDebitCard;
    }

    public final void setTStar(String tStar) {
        this.tStar = tStar;
    }

    public final void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public final void setPPoint(String pPoint) {
        this.pPoint = pPoint;
    }

    public final void setMpu(String mpu) {
        this.mpu = mpu;
    }

    public final void setMix(String mix) {
        this.mix = mix;
    }

    @SerializedName("T Star")
    private String tStar;

    /**
     * The field pPoint binds to the plural key "P Points", so a singular key in the JSON would
     * leave it null.
     */
    @SerializedName("P Points")
    private String pPoint;

    @SerializedName("Go Pay")
    private String goPay;

    @SerializedName("MPU")
    private String mpu;

    @SerializedName("Mix")
    private String mix;

    /**
     * To add a provider, declare a field, give it its exact JSON key through SerializedName and
     * add a getter and setter pair.
     */
    @SerializedName("OVO")
    private String ovo;

    public final String getOvo() {
        return ovo;
    }

    public final void setOvo(String ovo) {
        this.ovo = ovo;
    }

    @SerializedName("Telenor")
    private String telenor;

    public final String getTelenor() {
        return telenor;
    }

    public final void setTelenor(String telenor) {
        this.telenor = telenor;
    }

    @SerializedName("KBZ")
    private String kbz;

    public final String getKbz() {
        return kbz;
    }

    public final void setKbz(String kbz) {
        this.kbz = kbz;
    }
}
