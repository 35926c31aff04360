package com.evvetra.lender.ui.register.individual.occupation

/**
 * An open interface rather than sealed, so handlers switching on it need an else branch, and new
 * implementations elsewhere go unchecked. Most members here are data classes or data objects, so
 * they compare by value and print readably in toString.
 */
interface OccupationEvent {

    /**
     * Pekerjaan
     */
    data object ChooseJobEvent : OccupationEvent

    /**
     * Jabatan
     */
    data class TypingPositionEvent(val value: String) : OccupationEvent

    /**
     * Bidang Pekerjaan
     */
    data class TypingFieldOfOccupationEvent(val value: String) : OccupationEvent

    /**
     * Nomor Telepon
     */
    data class TypingPhoneNumberEvent(val value: String) : OccupationEvent

    /**
     * Alamat Kantor
     */
    data class TypingCompanyAddressEvent(val value: String) : OccupationEvent

    /**
     * Provinsi Kantor
     */
    data object ChooseCompanyProvinceEvent : OccupationEvent

    /**
     * Kota Kantor
     */
    data object ChooseCompanyCityEvent : OccupationEvent

    /**
     * Kode Pos Kantor
     */
    data class TypingCompanyPostalCodeEvent(val value: String) : OccupationEvent

    /**
     * Sumber Dana
     */
    data object ChooseSourceIncomeEvent : OccupationEvent

    /**
     * Pendapatan Perbulan
     */
    data object ChooseMonthlyGrossIncomeEvent : OccupationEvent

    /**
     * Tujuan Investasi
     */
    data object ChooseInvestmentPurposeEvent : OccupationEvent

    /**
     * Jenjang Pendidikan
     */
    data object ChooseEducationLevelEvent : OccupationEvent

    /**
     * Kembali Ke halaman sebelumnya dan Simpan
     */
    data object BackAndSaveEvent : OccupationEvent

    /**
     * Selanjutnya ke halaman berikutnya
     */
    data object NextEvent : OccupationEvent

    /**
     * Kembali Ke halaman sebelumnya
     */
    data object BackEvent : OccupationEvent
}
