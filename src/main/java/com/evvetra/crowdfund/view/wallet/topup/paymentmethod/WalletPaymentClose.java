package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import jd.c_2;

/**
 * All values are kept as Strings, amount and expiration_date included, so callers parse them
 * themselves.
 */
public class WalletPaymentClose {
    @c_2("amount")
    private String amount;

    @c_2("expiration_date")
    private String expirationDate;

    /**
     * The bill key and biller code are separate keys; a payment channel may fill these instead of
     * va_number.
     */
    @c_2("mandiri_bill_key")
    private String mandiriBillKey;

    @c_2("mandiri_biller_code")
    private String mandiriBillerCode;

    @c_2("redirect_url")
    private String redirectUrl;

    @c_2("va_number")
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
