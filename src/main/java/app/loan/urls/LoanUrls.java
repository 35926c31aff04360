/*
 * Holds relative loan application page paths and hands them out through plain getters. Each path
 * gets the query view=mobile plus a lang parameter set to the app language code. The paths carry
 * no scheme or host.
 */
package app.loan.urls;

import com.evvetra.crowdfund.MyApplication;

public abstract class LoanUrls {
    /**
     * Each field is set once, when the class is first initialized, so getLanguageCode() is read at
     * that moment, and the getters keep returning that value even if the language code changes
     * later. If the code were "en", businessLoanUrl would end in "?view=mobile&lang=en". A null
     * code would give "lang=null" through string concatenation.
     */
    private static String businessLoanUrl = "/fasilitas-pinjaman/pengajuan/pinjaman-bisnis?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String distributorBuyerFinancingUrl = "/fasilitas-pinjaman/pengajuan/distributor-buyer-financing?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String supplyChainFinancingUrl = "/fasilitas-pinjaman/pengajuan/supply-chain-financing?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String employeeLoanUrl = "/fasilitas-pinjaman/pengajuan/pinjaman-karyawan?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String onlineMerchantFinancingUrl = "/fasilitas-pinjaman/pengajuan/online-merchant-financing?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String paylaterBusinessUrl = "/fasilitas-pinjaman/pengajuan/paylater-bisnis?view=mobile&lang="
            + MyApplication.getLanguageCode();
    private static String onlineCashLoanUrl = "/fasilitas-pinjaman/pengajuan/pinjaman-online-tunai?view=mobile&lang="
            + MyApplication.getLanguageCode();

    public static final String getBusinessLoanUrl() {
        return businessLoanUrl;
    }

    public static final String getOnlineCashLoanUrl() {
        return onlineCashLoanUrl;
    }

    public static final String getDistributorBuyerFinancingUrl() {
        return distributorBuyerFinancingUrl;
    }

    public static final String getEmployeeLoanUrl() {
        return employeeLoanUrl;
    }

    public static final String getOnlineMerchantFinancingUrl() {
        return onlineMerchantFinancingUrl;
    }

    public static final String getPaylaterBusinessUrl() {
        return paylaterBusinessUrl;
    }

    public static final String getSupplyChainFinancingUrl() {
        return supplyChainFinancingUrl;
    }
}
