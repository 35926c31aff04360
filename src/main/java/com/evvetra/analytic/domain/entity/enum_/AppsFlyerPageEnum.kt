/*
 * Maps deep-link page keys to enum constants, and each constant carries the exact string key it is
 * matched by.
 */
package com.evvetra.analytic.domain.entity.enum_

enum class AppsFlyerPageEnum(val value: String) {
    INBOX_PAGE("inbox_page"),
    PELUANG_PAGE("peluang_page"),
    TAMBAH_DANA_PAGE("tambah_dana_page"),
    AUTO_LENDING_PAGE("auto_lending_page"),
    KODE_REFERRAL_PAGE("kode_referral_page"),
    ALL_PROMO("all_promo"),
    PROMO_SAYA("promo_saya"),
    DOKUMEN_SAYA_PAGE("dokumen_saya_page"),
    /**
     * This key has no "_page" suffix, unlike most others, so lookups must pass
     * "menunggu_persetujuan".
     */
    SUB_PAGE_DOKUMEN_MENUNGGU_PERSETUJUAN("menunggu_persetujuan"),
    KALKULATOR_FINANSIAL_PAGE("kalkulator_finansial_page"),
    DAFTAR_PAGE("daftar_page"),
    PORTOFOLIO_PAGE("portofolio_page"),
    DANA_PAGE("dana_page"),
    LAINNYA_PAGE("lainnya_page"),
    PENGATURAN_AKUN_PAGE("pengaturan_akun_page"),
    LAPORAN_SAYA_PAGE("laporan_saya_page"),
    BANTUAN_PAGE("bantuan_page");

    companion object {
        /**
         * Scans the entries and compares keys exactly and case-sensitively. "dana_page" gives
         * DANA_PAGE, and an unknown or empty key gives null.
         */
        fun fromValue(value: String): AppsFlyerPageEnum? {
            AppsFlyerPageEnum.entries.forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
