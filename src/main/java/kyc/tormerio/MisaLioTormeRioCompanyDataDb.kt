/*
 * Converts one user's company profile between the TormeRioCompany entity and two storage records:
 * one holds the ciphertext for each field, the other holds the matching IV. encrypt passes each
 * non-null entity field to StringResolver.resolve. resolve returns a pair: its first part goes
 * into MisaLioTormeRioCompanyData and its second part into MisaLioTormeRioCompanyDataDb. decrypt
 * reverses this field by field, passing each stored IV and ciphertext to StringResolver.format and
 * rebuilding typed values. Ints, enums and dates are stored as text and parsed back when read, so
 * both records for a user must come from the same encrypt call.
 */
package kyc.tormerio

import app.company.TormeRioCompany
import app.contract.StringResolver
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender

/**
 * Holds one user's company beneficial-owner fields as ciphertext. Each field's IV is stored in the
 * matching field of MisaLioTormeRioCompanyData, and a field is null when the source value
 * was null.
 */
data class MisaLioTormeRioCompanyDataDb (
    val userId: Int,
    val companyName: String?,
    val companyTypeId: String?,
    val dateOfEstablished: String?,
    val emailPic: String?,
    val picPhoneNumber: String?,
    val npwpUrl: String?,
    val taxId: String?,
    val businessFieldId: String?,
    val businessFieldName: String?,
    val businessLisence: String?,
    val businessLisenceNumber: String?,
    val businessLisenceExpirationDate: String?,
    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    val otherLendingPurpose: String?,
    val sourceOfIncomeId: String?,
    val sourceOfIncomeName: String?,
    val companyAnnualIncomeId: String?,
    val companyAnnualIncomeName: String?,
    val companyAddress: String?,
    val countryId: String?,
    val countryName: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val postalCode: String?,
    val companyPhoneNumber: String?,
    val companyOtherPhoneNumber: String?,
    val identityUrl: String?,
    val identityNumber: String?,
    val picName: String?,
    val genderId: String?,
    val picPosition: String?,
    val bankId: String?,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?,
    val relationship : String?
) {
    // Decrypts each stored field with the matching IV from ivModel.
    fun decrypt(
            ivModel: MisaLioTormeRioCompanyData,
            crypto: StringResolver): TormeRioCompany? {
        // Arguments are positional, so their order must follow the TormeRioCompany
        // constructor rather than this class. For example, relationship is fourth here but last in
        // this class. Each `!!` means a stored ciphertext must have its IV; a ciphertext without
        // one throws NullPointerException instead of returning null.
        return TormeRioCompany(
                companyName?.let { crypto.format(ivModel.companyName!!,it) },
                companyTypeId?.let { crypto.format(ivModel.companyTypeId!!,it) },
                dateOfEstablished?.let {
                    // The decrypted text is parsed with the same "dd-MM-yyyy" pattern that encrypt
                    // uses to format dateOfEstablished. Changing the pattern on only one side
                    // breaks the round trip.
                    DatePickerUtil.parseDate(
                            crypto.format(ivModel.dateOfEstablished!!,it),
                            "dd-MM-yyyy")
                },
                relationship?.let { crypto.format(ivModel.relationship!!,it) },
                taxId?.let { crypto.format(ivModel.taxId!!,it) },
                businessFieldId?.let { crypto.format(ivModel.businessFieldId!!,it).toIntOrNull() },
                businessFieldName?.let { crypto.format(ivModel.businessFieldName!!,it) },
                businessLisence?.let {try {
                    // The enum is stored as its constant name. valueOf throws when the decrypted
                    // text matches no BusineesLisence constant, and the catch below turns that
                    // into null. Because the `!!` on ivModel.businessLicense is inside the try, a
                    // missing IV here also gives null instead of the NullPointerException that
                    // other fields throw.
                    BusineesLisence.valueOf(
                            crypto.format(
                                    ivModel.businessLicense!!,
                                    it
                            )
                    )
                } catch (e: Exception) {
                    // Catching Exception covers both IllegalArgumentException from valueOf and
                    // NullPointerException from the IV lookup, so this field is null whenever
                    // either step fails.
                    null
                } },
                businessLisenceNumber?.let { crypto.format(ivModel.businessLicenseNumber!!,it) },
                businessLisenceExpirationDate?.let {
                    // The expiration date follows the same rule as dateOfEstablished: it is parsed
                    // with the "dd-MM-yyyy" pattern, which must match the pattern encrypt uses for
                    // businessLisenceExpirationDate.
                    DatePickerUtil.parseDate(crypto.format
                    (ivModel.businessLicenseExpirationDate!!,it),"dd-MM-yyyy")
                },
                lendingPurposeId?.let {
                    // lendingPurposeId stays a String in both directions, so no toIntOrNull is
                    // applied here, unlike the numeric ids around it.
                    crypto.format(ivModel.lendingPurposeId!!, it) },
                lendingPurposeName?.let { crypto.format(ivModel.lendingPurposeName!!,it) },
                otherLendingPurpose?.let { crypto.format(ivModel.otherLendingPurpose!!,it) },
                sourceOfIncomeId?.let {
                    // Numeric ids are stored as decimal text. toIntOrNull turns "42" into 42, but
                    // it turns text that is not a valid Int, such as "4a" or "3000000000", into
                    // null instead of throwing.
                    crypto.format(ivModel.sourceOfIncomeId!!,it)?.toIntOrNull() },
                sourceOfIncomeName?.let { crypto.format(ivModel.sourceOfIncomeName!!,it) },
                companyAnnualIncomeId?.let {
                    // companyAnnualIncomeId is handled like sourceOfIncomeId: it is decrypted to
                    // decimal text and converted with toIntOrNull, so malformed or out-of-range
                    // text becomes null.
                    crypto.format(
                            ivModel.companyAnnualIncomeId!!,
                            it
                    )?.toIntOrNull()
                },
                companyAnnualIncomeName?.let { crypto.format(ivModel.companyAnnualIncomeName!!,it) },
                companyAddress?.let { crypto.format(ivModel.companyAddress!!,it) },
                countryId?.let { crypto.format(ivModel.countryId!!,it) },
                countryName?.let { crypto.format(ivModel.countryName!!,it) },
                provinceId?.let { crypto.format(ivModel.provinceId!!,it) },
                provinceName?.let { crypto.format(ivModel.provinceName!!,it) },
                cityId?.let { crypto.format(ivModel.cityId!!,it) },
                cityName?.let { crypto.format(ivModel.cityName!!,it) },
                postalCode?.let { crypto.format(ivModel.postalCode!!,it) },
                companyPhoneNumber?.let { crypto.format(ivModel.companyPhoneNumber!!,it) },
                companyOtherPhoneNumber?.let { crypto.format(ivModel.companyOtherPhoneNumber!!,it) },
                npwpUrl?.let { crypto.format(ivModel.npwpUrl!!,it) },
                identityUrl?.let { crypto.format(ivModel.identityUrl!!,it) },
                emailPic?.let { crypto.format(ivModel.emailPic!!,it) },
                picPhoneNumber?.let { crypto.format(ivModel.picPhoneNumber!!,it) },
                identityNumber?.let { crypto.format(ivModel.identityNumber!!,it) },
                picName?.let { crypto.format(ivModel.picName!!,it) },
                genderId?.let { try {
                    // Gender follows the same name-based scheme as BusineesLisence. Renaming a
                    // Gender constant makes records stored under the old name decrypt to null, and
                    // a missing IV is caught here too.
                    Gender.valueOf(
                            crypto.format(ivModel.genderId!!, it)
                    )
                } catch (e: Exception) {
                    null
                }},
                picPosition?.let { crypto.format(ivModel.picPosition!!,it) },
                bankId?.let { crypto.format(ivModel.bankId!!,it)?.toIntOrNull() },
                bankAccountHolder?.let { crypto.format(ivModel.bankAccountHolder!!,it) },
                bankAccountNumber?.let { crypto.format(ivModel.bankAccountNumber!!,it) },
                null,
                null
                )
    }

    /**
     * encrypt lives on the companion, so a fresh pair of records can be built from an entity
     * without an existing instance. userId is copied into both records without encryption.
     */
    companion object {
        // Encrypts each field; returns the encrypted values together with their IVs.
        fun encrypt(
                userId: Int,
                entity: TormeRioCompany,
                crypto: StringResolver
        ): Pair<MisaLioTormeRioCompanyDataDb,
                MisaLioTormeRioCompanyData> {
            // Each resolve call returns a pair. The first part is kept in
            // MisaLioTormeRioCompanyData and the second in this class, as the Pair built at the
            // end shows. A null entity field skips resolve and leaves both slots null, which is
            // how decrypt knows to skip that field.
            val companyName = entity.companyName?.let { crypto.resolve(it) }
            val companyTypeId = entity.companyTypeId?.let { crypto.resolve(it) }
            val dateOfEstablished = entity.dateOfEstablished?.let {
                // A date is formatted as "dd-MM-yyyy" text before encryption. decrypt parses it
                // with the same pattern, so the two strings must change together.
                crypto.resolve(DatePickerUtil.formatDate(it,"dd-MM-yyyy"))
            }
            val emailPic = entity.emailPic?.let { crypto.resolve(it) }
            val picPhoneNumber = entity.picPhoneNumber?.let { crypto.resolve(it) }
            val npwpUrl = entity.npwpUrl?.let { crypto.resolve(it) }
            val taxId = entity.taxId?.let { crypto.resolve(it) }
            // Int fields are encrypted as their decimal text, so 7 is stored as "7". decrypt
            // restores the number with toIntOrNull.
            val businessFieldId = entity.businessFieldId?.let { crypto.resolve(it.toString()) }
            val businessFieldName = entity.businessFieldName?.let { crypto.resolve(it) }
            // The enum is encrypted by its constant name, not its ordinal. This keeps stored
            // values stable when constants are reordered, but not when they are renamed.
            val businessLisence = entity.businessLisence?.let { crypto.resolve(it.name) }
            val businessLisenceNumber = entity.businessLisenceNumber?.let { crypto.resolve(it) }
            val businessLisenceExpirationDate = entity.businessLisenceExpirationDate?.let {
                crypto.resolve(DatePickerUtil.formatDate(it,"dd-MM-yyyy"))
            }
            val lendingPurposeId = entity.lendingPurposeId?.let { crypto.resolve(it) }
            val lendingPurposeName = entity.lendingPurposeName?.let { crypto.resolve(it) }
            val otherLendingPurpose = entity.otherLendingPurpose?.let { crypto.resolve(it) }
            // sourceOfIncomeId uses the same Int-to-text scheme as businessFieldId, and decrypt
            // reads it back with toIntOrNull.
            val sourceOfIncomeId = entity.sourceOfIncomeId?.let { crypto.resolve(it.toString()) }
            val sourceOfIncomeName = entity.sourceOfIncomeName?.let { crypto.resolve(it) }
            // companyAnnualIncomeId is also stored as decimal text.
            val companyAnnualIncomeId = entity.companyAnnualIncomeId?.let { crypto.resolve(it.toString()) }
            val companyAnnualIncomeName = entity.companyAnnualIncomeName?.let { crypto.resolve(it) }
            val companyAddress = entity.companyAddress?.let { crypto.resolve(it) }
            // countryId, provinceId and cityId are Strings on the entity, so they are encrypted
            // as-is and decrypt does no numeric conversion.
            val countryId = entity.countryId?.let { crypto.resolve(it) }
            val countryName = entity.countryName?.let { crypto.resolve(it) }
            val provinceId = entity.provinceId?.let { crypto.resolve(it) }
            val provinceName = entity.provinceName?.let { crypto.resolve(it) }
            val cityId = entity.cityId?.let { crypto.resolve(it) }
            val cityName = entity.cityName?.let { crypto.resolve(it) }
            val postalCode = entity.postalCode?.let { crypto.resolve(it) }
            val companyPhoneNumber = entity.companyPhoneNumber?.let { crypto.resolve(it) }
            val companyOtherPhoneNumber = entity.companyOtherPhoneNumber?.let { crypto.resolve(it) }
            val identityUrl = entity.identityUrl?.let { crypto.resolve(it) }
            val identityNumber = entity.identityNumber?.let { crypto.resolve(it) }
            val picName = entity.picName?.let { crypto.resolve(it) }
            // Gender is stored by name, like BusineesLisence, and decrypt restores it with
            // Gender.valueOf.
            val genderId = entity.genderId?.let { crypto.resolve(it.name) }
            val picPosition = entity.picPosition?.let { crypto.resolve(it) }
            // bankId is an Int stored as decimal text, and decrypt reads it back with toIntOrNull.
            val bankId = entity.bankId?.let { crypto.resolve(it.toString()) }
            val bankAccountHolder = entity.bankAccountHolder?.let { crypto.resolve(it) }
            val bankAccountNumber = entity.bankAccountNumber?.let { crypto.resolve(it) }
            // relationship is resolved last and passed last to both record constructors, but
            // decrypt passes it fourth to TormeRioCompany. Each constructor is positional, so
            // argument order must follow the target's declaration rather than the order used here.
            // In the MisaLioTormeRioCompanyData call below, three slots are always filled with
            // null and never receive a resolved value.
            val relationship = entity.relationship?.let { crypto.resolve(it) }
            return Pair(
                    MisaLioTormeRioCompanyDataDb( userId,
                    companyName?.second,
                    companyTypeId?.second,
                    dateOfEstablished?.second,
                    emailPic?.second,
                    picPhoneNumber?.second,
                    npwpUrl?.second,
                    taxId?.second,
                    businessFieldId?.second,
                    businessFieldName?.second,
                    businessLisence?.second,
                    businessLisenceNumber?.second,
                    businessLisenceExpirationDate?.second,
                    lendingPurposeId?.second,
                    lendingPurposeName?.second,
                    otherLendingPurpose?.second,
                    sourceOfIncomeId?.second,
                    sourceOfIncomeName?.second,
                    companyAnnualIncomeId?.second,
                    companyAnnualIncomeName?.second,
                    companyAddress?.second,
                    countryId?.second,
                    countryName?.second,
                    provinceId?.second,
                    provinceName?.second,
                    cityId?.second,
                    cityName?.second,
                    postalCode?.second,
                    companyPhoneNumber?.second,
                    companyOtherPhoneNumber?.second,
                    identityUrl?.second,
                    identityNumber?.second,
                    picName?.second,
                    genderId?.second,
                    picPosition?.second,
                    bankId?.second,
                    bankAccountHolder?.second,
                    bankAccountNumber?.second,
                            relationship?.second
                    ),
                    MisaLioTormeRioCompanyData( userId,
                            companyName?.first,
                            companyTypeId?.first,
                            dateOfEstablished?.first,
                            emailPic?.first,
                            picPhoneNumber?.first,
                            npwpUrl?.first,
                            taxId?.first,
                            businessFieldId?.first,
                            businessFieldName?.first,
                            businessLisence?.first,
                            businessLisenceNumber?.first,
                            businessLisenceExpirationDate?.first,
                            lendingPurposeId?.first,
                            lendingPurposeName?.first,
                            otherLendingPurpose?.first,
                            sourceOfIncomeId?.first,
                            sourceOfIncomeName?.first,
                            companyAnnualIncomeId?.first,
                            companyAnnualIncomeName?.first,
                            companyAddress?.first,
                            countryId?.first,
                            countryName?.first,
                            provinceId?.first,
                            provinceName?.first,
                            cityId?.first,
                            cityName?.first,
                            postalCode?.first,
                            companyPhoneNumber?.first,
                            companyOtherPhoneNumber?.first,
                            identityUrl?.first,
                            identityNumber?.first,
                            null,
                            picName?.first,
                            genderId?.first,
                            null,
                            null,
                            picPosition?.first,
                            bankId?.first,
                            bankAccountHolder?.first,
                            bankAccountNumber?.first,
                            relationship?.first
                    )
            )
        }

    }
}
