/*
 * Declares the event types the identity screen's handler receives: classes that carry a typed
 * string, a boolean or a chosen pair, and singleton objects for pickers and navigation. Each event
 * is built once per user action and passed as one value, so the handler dispatches on its concrete
 * type.
 */
package com.evvetra.lender.ui.register.individual.identity

/**
 * Not sealed, so a `when` over these events needs an else branch, and any code may add more
 * implementations.
 */
interface IdentityEvent {

    /**
     * A plain class, so two instances holding the same Boolean are still unequal.
     */
    class BooleanValueEvent(val value: Boolean) : IdentityEvent

    /**
     * Plain classes compare by identity: two events typed with identical text are never equal,
     * unlike the postal-code events.
     */
    class TypingTextEvent(val value: String) : IdentityEvent

    class TypingTextEvent2(val value: String) : IdentityEvent

    class TypingTextEvent3(val value: String) : IdentityEvent

    /**
     * As a data class, equality and hashCode follow the value, so two events built from "12345"
     * compare equal.
     */
    data class TypingDomicilePostalCodeEvent(val value: String) : IdentityEvent

    class TypingTextEvent4(val value: String) : IdentityEvent

    class TypingTextEvent5(val value: String) : IdentityEvent

    class TypingTextEvent6(val value: String) : IdentityEvent

    class TypingTextEvent7(val value: String) : IdentityEvent

    /**
     * Equal by value, like the domicile postal-code event.
     */
    data class TypingPostalCodeEvent(val value: String) : IdentityEvent

    /**
     * Holds the string exactly as passed, with no trimming or validation here.
     */
    class TypingTextEvent8(val value: String) : IdentityEvent

    /**
     * Jenis Kelamin
     */
    data class ChooseGenderEvent(val value: Pair<*, *>) : IdentityEvent

    /**
     * Tanggal Lahir
     */
    data object ChooseBirthDateEvent : IdentityEvent

    /**
     * Status Perkawinan
     */
    data object ChooseMariageStatusEvent : IdentityEvent

    /**
     * Negara Kelahiran
     */
    data object ChooseCountryOfBirthEvent : IdentityEvent

    /**
     * Provinsi Domisili
     */
    data object ChooseDomicileProvinceEvent : IdentityEvent

    /**
     * Kota Domisili
     */
    data object ChooseDomicileCityEvent : IdentityEvent

    /**
     * Kecamatan Domisili
     */
    data object ChooseDomicileDistrictEvent : IdentityEvent

    /**
     * Kelurahan Domisili
     */
    data object ChooseDomicileVillageEvent : IdentityEvent

    /**
     * Provinsi
     */
    data object ChooseProvinceEvent : IdentityEvent

    /**
     * Kota
     */
    data object ChooseCityEvent : IdentityEvent

    /**
     * Kecamatan
     */
    data object ChooseDistrictEvent : IdentityEvent

    /**
     * Kelurahan
     */
    data object ChooseVillageEvent : IdentityEvent

    /**
     * Agama
     */
    data object ChooseReligionEvent : IdentityEvent

    /**
     * Kembali Ke halaman sebelumnya dan Simpan
     */
    data object BackAndSaveEvent : IdentityEvent

    /**
     * Selanjutnya ke halaman berikutnya
     */
    data object NextEvent : IdentityEvent

    /**
     * Kembali Ke halaman sebelumnya
     */
    data object BackEvent : IdentityEvent
}
