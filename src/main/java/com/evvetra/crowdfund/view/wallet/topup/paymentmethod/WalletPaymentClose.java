/*
 * Gson-mapped payment result that holds an amount, an expiration date, a virtual-account number, a
 * redirect URL and a bill key and biller code pair. Every value is kept as a raw String, so
 * callers do any parsing. Only the last four fields have getters.
 */
package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import com.google.gson.annotations.SerializedName;

public class WalletPaymentClose {
    @SerializedName("amount")
    private String amount;

    /**
     * Stored exactly as the JSON gives it; no date parsing happens here.
     */
    @SerializedName("expiration_date")
    private String expirationDate;

    @SerializedName("mandiri_bill_key")
    private String mandiriBillKey;

    @SerializedName("mandiri_biller_code")
    private String mandiriBillerCode;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("va_number")
    private String vaNumber;

    public String getMandiriBillKey() {
        return mandiriBillKey;
    }

    public String getMandiriBillerCode() {
        return mandiriBillerCode;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getVaNumber() {
        return vaNumber;
    }
}
