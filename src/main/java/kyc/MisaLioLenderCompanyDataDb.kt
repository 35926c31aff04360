/*
 * Converts a LenderCompany KYC entity to and from two stored rows: one of encrypted strings and
 * one of the IVs that go with them. encrypt, in the companion, turns each non-null field into
 * text, with dates as dd-MM-yyyy, enums by constant name and ints by toString. It passes that text
 * to StringResolver.resolve and splits each returned pair across the two rows. decrypt runs the
 * other way on an instance: it hands each stored value and its IV to StringResolver.format, then
 * parses the text back into a date, enum or int. The two methods share no state, and decrypt
 * expects the IV row that encrypt built together with this row.
 */
package kyc

import app.company.LenderCompany
import app.contract.StringResolver
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender

/**
 * Holds the encrypted form of one lender company KYC record. Each nullable field pairs with the
 * same-named field of MisaLioLenderCompanyDataIvDb, which holds its IV. A field is null only
 * when the source value was null.
 */
data class MisaLioLenderCompanyDataDb(
    var userId: Int,
    val companyName: String?,
    val companyTypeId: String?,
    val companyTypeName: String?,
    val dateOfEstablished: String?,
    var boType: String?,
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
    val identitySelfieUrl: String?,
    val picName: String?,
    val genderId: String?,
    val placeOfBirth: String?,
    @get:JvmName("getDateOfBirth")
    val date_of_birth: String?,
    val picPosition: String?,
    val bankId: String?,
    val bankName: String?,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?
) {

    /**
     * The companion is named Encryptor, so encrypt can be called as
     * MisaLioLenderCompanyDataDb.encrypt or through Encryptor, with no instance needed.
     */
    companion object Encryptor {

        /**
         * Builds both stored rows from one entity in a single pass. Each field is resolved at most
         * once, a null field skips the resolver and leaves null in both rows, and userId is copied
         * unchanged into both. If only companyName and bankId are set, resolve runs twice and
         * every other column of both rows is null.
         */
        fun encrypt(
            userId : Int,
            entity: LenderCompany,
            crypto: StringResolver
        ): Pair<MisaLioLenderCompanyDataDb, MisaLioLenderCompanyDataIvDb> {

            // Every field below follows this form: the safe call runs the resolver only on a
            // non-null value, so each local is a nullable pair, and its first and second elements
            // are split between the two rows further down.
            val companyName = entity.companyName?.let { it ->
                crypto.resolve(it)
            }
            val companyTypeId = entity.companyTypeId?.let { it ->
                crypto.resolve(it)
            }
            val companyTypeName = entity.companyTypeName?.let { it ->
                crypto.resolve(it)
            }
            // Dates are written as dd-MM-yyyy text, and decrypt parses them with the same pattern.
            // Changing the pattern here without changing it in decrypt breaks the round trip for
            // every date field.
            val dateOfEstablished = entity.dateOfEstablished?.let { it ->
                crypto.resolve(DatePickerUtil.formatDate(it, "dd-MM-yyyy"))
            }
            // Enums are stored by constant name, which decrypt feeds back to BoType.valueOf. A
            // stored name that no longer matches a constant decodes to null rather than failing.
            val boType = entity.boType?.let { it ->
                crypto.resolve(it.name)
            }
            val emailPic = entity.emailPic?.let { it ->
                crypto.resolve(it)
            }
            // The local is named picNumber but comes from picPhoneNumber and fills the
            // picPhoneNumber position in both rows below.
            val picNumber = entity.picPhoneNumber?.let { it ->
                crypto.resolve(it)
            }
            val npwpUrl = entity.npwpUrl?.let { it ->
                crypto.resolve(it)
            }
            val taxId = entity.taxId?.let { it ->
                crypto.resolve(it)
            }
            // Numeric ids are turned into text before resolving, and decrypt reads them back with
            // toIntOrNull. An id of 14 is stored from the text 14 and comes back as 14.
            val businessFieldId = entity.businessFieldId?.let { it ->
                crypto.resolve(it.toString())
            }
            val businessFieldName = entity.businessFieldName?.let { it ->
                crypto.resolve(it)
            }
            // businessLisence is an enum stored by name; decrypt restores it through
            // BusineesLisence.valueOf, with null for an unknown name.
            val businessLisence = entity.businessLisence?.let { it ->
                crypto.resolve(it.name)
            }
            val businessLisenceNumber = entity.businessLisenceNumber?.let { it ->
                crypto.resolve(it)
            }
            val businessLisenceExpirationDate = entity.businessLisenceExpirationDate?.let { it ->
                crypto.resolve(DatePickerUtil.formatDate(it, "dd-MM-yyyy"))
            }
            val lendingPurposeId = entity.lendingPurposeId?.let { it ->
                crypto.resolve(it)
            }
            val lendingPurposeName = entity.lendingPurposeName?.let { it ->
                crypto.resolve(it)
            }
            val otherLendingPurpose = entity.otherLendingPurpose?.let { it ->
                crypto.resolve(it)
            }
            // Converted to text like businessFieldId, and read back in decrypt with toIntOrNull.
            val sourceOfIncomeId = entity.sourceOfIncomeId?.let { it ->
                crypto.resolve(it.toString())
            }
            val sourceOfIncomeName = entity.sourceOfIncomeName?.let { it ->
                crypto.resolve(it)
            }
            val companyAnnualIncomeId = entity.companyAnnualIncomeId?.let { it ->
                crypto.resolve(it.toString())
            }
            val companyAnnualIncomeName = entity.companyAnnualIncomeName?.let { it ->
                crypto.resolve(it)
            }
            val companyAddress = entity.companyAddress?.let { it ->
                crypto.resolve(it)
            }
            val countryId = entity.countryId?.let { it ->
                crypto.resolve(it)
            }
            val countryName = entity.countryName?.let { it ->
                crypto.resolve(it)
            }
            val provinceId = entity.provinceId?.let { it ->
                crypto.resolve(it)
            }
            val provinceName = entity.provinceName?.let { it ->
                crypto.resolve(it)
            }
            val cityId = entity.cityId?.let { it ->
                crypto.resolve(it)
            }
            val cityName = entity.cityName?.let { it ->
                crypto.resolve(it)
            }
            val postalCode = entity.postalCode?.let { it ->
                crypto.resolve(it)
            }
            val companyPhoneNumber = entity.companyPhoneNumber?.let { it ->
                crypto.resolve(it)
            }
            val companyOtherPhoneNumber = entity.companyOtherPhoneNumber?.let { it ->
                crypto.resolve(it)
            }
            val identityUrl = entity.identityUrl?.let { it ->
                crypto.resolve(it)
            }
            val identityNumber = entity.identityNumber?.let { it ->
                crypto.resolve(it)
            }
            val identitySelfieUrl = entity.identitySelfieUrl?.let { it ->
                crypto.resolve(it)
            }
            val picName = entity.picName?.let { it ->
                crypto.resolve(it)
            }
            // genderId holds an enum, so its name is resolved; decrypt rebuilds it with
            // Gender.valueOf.
            val genderId = entity.genderId?.let { it ->
                crypto.resolve(it.name)
            }
            val placeOfBirth = entity.placeOfBirth?.let { it ->
                crypto.resolve(it)
            }
            // The entity's dateOfBirth goes into the date_of_birth field of the data row. It is
            // formatted with the same dd-MM-yyyy pattern as the other dates.
            val dateOfBirth = entity.dateOfBirth?.let { it ->
                crypto.resolve(DatePickerUtil.formatDate(it, "dd-MM-yyyy"))
            }
            val picPosition = entity.picPosition?.let { it ->
                crypto.resolve(it)
            }
            // bankId is converted to text like the other numeric ids.
            val bankId = entity.bankId?.let { it ->
                crypto.resolve(it.toString())
            }
            val bankName = entity.bankName?.let { it ->
                crypto.resolve(it)
            }
            val bankAccountHolder = entity.bankAccountHolder?.let { it ->
                crypto.resolve(it)
            }
            val bankAccountNumber = entity.bankAccountNumber?.let { it ->
                crypto.resolve(it)
            }

            // Each resolved pair holds the IV first and the encrypted value second
            val dbModel = MisaLioLenderCompanyDataDb(
                userId,
                companyName?.second,
                companyTypeId?.second,
                companyTypeName?.second,
                dateOfEstablished?.second,
                boType?.second,
                emailPic?.second,
                picNumber?.second,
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
                identitySelfieUrl?.second,
                picName?.second,
                genderId?.second,
                placeOfBirth?.second,
                dateOfBirth?.second,
                picPosition?.second,
                bankId?.second,
                bankName?.second,
                bankAccountHolder?.second,
                bankAccountNumber?.second
            )
            // The IV row takes the first element of every pair. Both constructors are positional
            // and take many String? parameters, so a swapped argument still compiles. Each list
            // must follow its own constructor's declared order, so that every IV lands in the
            // same-named field that decrypt reads.
            val ivDbModel = MisaLioLenderCompanyDataIvDb(
                userId,
                companyName?.first,
                companyTypeId?.first,
                companyTypeName?.first,
                dateOfEstablished?.first,
                boType?.first,
                emailPic?.first,
                picNumber?.first,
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
                identitySelfieUrl?.first,
                picName?.first,
                genderId?.first,
                placeOfBirth?.first,
                dateOfBirth?.first,
                picPosition?.first,
                bankId?.first,
                bankName?.first,
                bankAccountHolder?.first,
                bankAccountNumber?.first
            )

            // The data row comes first and the IV row second. decrypt needs both, so callers that
            // store them must keep the two together under the same userId.
            return Pair(dbModel, ivDbModel)

        }
    }

    /**
     * Restores the entity from this row and its IV row. For each non-null field it passes that
     * field's IV and stored value to StringResolver.format, then turns the text back into the
     * field's type. A null field stays null and never reaches the resolver. The returned entity
     * carries no userId, which stays on the stored rows.
     */
    fun decrypt(
        ivModel: MisaLioLenderCompanyDataIvDb,
        crypto: StringResolver
    ): LenderCompany {

        // The !! makes a matching IV a precondition. If this row holds a value but the IV row's
        // field is null, the call throws NullPointerException and the whole decrypt fails, because
        // only the three enum fields below catch exceptions.
        val companyName = companyName?.let { it ->
            crypto.format(ivModel.companyName!!, it)
        }
        val companyTypeId = companyTypeId?.let { it ->
            crypto.format(ivModel.companyTypeId!!, it)
        }
        val companyTypeName = companyTypeName?.let { it ->
            crypto.format(ivModel.companyTypeName!!, it)
        }
        // The decrypted text is parsed with the same dd-MM-yyyy pattern that encrypt wrote.
        val dateOfEstablished = dateOfEstablished?.let { it ->
            DatePickerUtil.parseDate(crypto.format(ivModel.dateOfEstablished!!, it), "dd-MM-yyyy")
        }
        // Any exception inside this try yields null for boType alone instead of failing the whole
        // decrypt. That covers a missing IV, a resolver failure or a name that is not a BoType
        // constant.
        val boType = boType?.let { it ->
            try {
                BoType.valueOf(crypto.format(ivModel.boType!!, it))
            } catch (e: Exception){
                null
            }
        }
        val emailPic = emailPic?.let { it ->
            crypto.format(ivModel.emailPic!!, it)
        }
        val picPhoneNumber = picPhoneNumber?.let { it ->
            crypto.format(ivModel.picPhoneNumber!!, it)
        }
        val npwpUrl = npwpUrl?.let { it ->
            crypto.format(ivModel.npwpUrl!!, it)
        }
        val taxId = taxId?.let { it ->
            crypto.format(ivModel.taxId!!, it)
        }
        // toIntOrNull turns non-numeric or out-of-range text into null instead of throwing. For
        // example, 14 gives 14, while 3000000000 exceeds Int and gives null.
        val businessFieldId = businessFieldId?.let { it ->
            crypto.format(ivModel.businessFieldId!!, it).toIntOrNull()
        }
        val businessFieldName = businessFieldName?.let { it ->
            crypto.format(ivModel.businessFieldName!!, it)
        }
        val businessLisence = businessLisence?.let { it ->
            try {
                // The IV is read from ivModel.businessLicense. As with boType, any exception here
                // leaves only this field null.
                BusineesLisence.valueOf(crypto.format(ivModel.businessLicense!!, it))
            } catch (e: Exception) {
                null
            }
        }
        // The IV comes from ivModel.businessLicenseNumber, so a rename on either side must keep
        // this pairing intact.
        val businessLisenceNumber = businessLisenceNumber?.let { it ->
            crypto.format(ivModel.businessLicenseNumber!!, it)
        }
        // The IV comes from ivModel.businessLicenseExpirationDate, and the text is parsed with the
        // same pattern encrypt used.
        val businessLisenceExpirationDate = businessLisenceExpirationDate?.let { it ->
            DatePickerUtil.parseDate(crypto.format(ivModel.businessLicenseExpirationDate!!, it), "dd-MM-yyyy")
        }
        val lendingPurposeId = lendingPurposeId?.let { it ->
            crypto.format(ivModel.lendingPurposeId!!, it)
        }
        val lendingPurposeName = lendingPurposeName?.let { it ->
            crypto.format(ivModel.lendingPurposeName!!, it)
        }
        val otherLendingPurpose = otherLendingPurpose?.let { it ->
            crypto.format(ivModel.otherLendingPurpose!!, it)
        }
        // Read back as an int with toIntOrNull, so text that is not numeric becomes null.
        val sourceOfIncomeId = sourceOfIncomeId?.let { it ->
            crypto.format(ivModel.sourceOfIncomeId!!, it).toIntOrNull()
        }
        val sourceOfIncomeName = sourceOfIncomeName?.let { it ->
            crypto.format(ivModel.sourceOfIncomeName!!, it)
        }
        val companyAnnualIncomeId = companyAnnualIncomeId?.let { it ->
            crypto.format(ivModel.companyAnnualIncomeId!!, it).toIntOrNull()
        }
        val companyAnnualIncomeName = companyAnnualIncomeName?.let { it ->
            crypto.format(ivModel.companyAnnualIncomeName!!, it)
        }
        val companyAddress = companyAddress?.let { it ->
            crypto.format(ivModel.companyAddress!!, it)
        }
        val countryId = countryId?.let { it ->
            crypto.format(ivModel.countryId!!, it)
        }
        val countryName = countryName?.let { it ->
            crypto.format(ivModel.countryName!!, it)
        }
        val provinceId = provinceId?.let { it ->
            crypto.format(ivModel.provinceId!!, it)
        }
        val provinceName= provinceName?.let { it ->
            crypto.format(ivModel.provinceName!!, it)
        }
        val cityId = cityId?.let { it ->
            crypto.format(ivModel.cityId!!, it)
        }
        val cityName = cityName?.let { it ->
            crypto.format(ivModel.cityName!!, it)
        }
        val postalCode = postalCode?.let { it ->
            crypto.format(ivModel.postalCode!!, it)
        }
        val companyPhoneNumber = companyPhoneNumber?.let { it ->
            crypto.format(ivModel.companyPhoneNumber!!, it)
        }
        val companyOtherPhoneNumber = companyOtherPhoneNumber?.let { it ->
            crypto.format(ivModel.companyOtherPhoneNumber!!, it)
        }
        val identityUrl = identityUrl?.let { it ->
            crypto.format(ivModel.identityUrl!!, it)
        }
        val identityNumber = identityNumber?.let { it ->
            crypto.format(ivModel.identityNumber!!, it)
        }
        val identitySelfieUrl = identitySelfieUrl?.let { it ->
            crypto.format(ivModel.identitySelfieUrl!!, it)
        }
        val picName = picName?.let { it ->
            crypto.format(ivModel.picName!!, it)
        }
        // Same catch-to-null rule as boType: a failed decode leaves genderId null and the rest of
        // the entity intact.
        val genderId = genderId?.let { it ->
            try {
                Gender.valueOf(crypto.format(ivModel.genderId!!, it))
            } catch (e: Exception) {
                null
            }
        }
        val placeOfBirth = placeOfBirth?.let { it ->
            crypto.format(ivModel.placeOfBirth!!, it)
        }
        // Reads date_of_birth, the property whose JVM getter is named getDateOfBirth, and pairs it
        // with ivModel.dateOfBirth.
        val dateOfBirth = date_of_birth?.let { it ->
            DatePickerUtil.parseDate(crypto.format(ivModel.dateOfBirth!!, it), "dd-MM-yyyy")
        }
        val picPosition = picPosition?.let { it ->
            crypto.format(ivModel.picPosition!!, it)
        }
        // toIntOrNull applies here as for the other numeric ids.
        val bankId = bankId?.let { it ->
            crypto.format(ivModel.bankId!!, it).toIntOrNull()
        }
        val bankName = bankName?.let { it ->
            crypto.format(ivModel.bankName!!, it)
        }
        val bankAccountHolder = bankAccountHolder?.let { it ->
            crypto.format(ivModel.bankAccountHolder!!, it)
        }
        val bankAccountNumber = bankAccountNumber?.let { it ->
            crypto.format(ivModel.bankAccountNumber!!, it)
        }

        // Named arguments tie each decoded value to its parameter, so order here does not matter,
        // unlike the positional constructors in encrypt. An enum that failed to decode or an id
        // that was not numeric arrives here as null.
        return LenderCompany(
            companyName = companyName,
            companyTypeId = companyTypeId,
            companyTypeName = companyTypeName,
            dateOfEstablished = dateOfEstablished,
            emailPic = emailPic,
            boType = boType,
            picPhoneNumber = picPhoneNumber,
            npwpUrl = npwpUrl,
            taxId = taxId,
            businessFieldId = businessFieldId,
            businessFieldName = businessFieldName,
            businessLisence = businessLisence,
            businessLisenceNumber = businessLisenceNumber,
            businessLisenceExpirationDate = businessLisenceExpirationDate,
            lendingPurposeId = lendingPurposeId,
            lendingPurposeName = lendingPurposeName,
            otherLendingPurpose = otherLendingPurpose,
            sourceOfIncomeId = sourceOfIncomeId,
            sourceOfIncomeName = sourceOfIncomeName,
            companyAnnualIncomeId = companyAnnualIncomeId,
            companyAnnualIncomeName = companyAnnualIncomeName,
            companyAddress = companyAddress,
            countryId = countryId,
            countryName = countryName,
            provinceId = provinceId,
            provinceName = provinceName,
            cityId = cityId,
            cityName = cityName,
            postalCode = postalCode,
            companyPhoneNumber = companyPhoneNumber,
            companyOtherPhoneNumber = companyOtherPhoneNumber,
            identityUrl = identityUrl,
            identityNumber = identityNumber,
            identitySelfieUrl = identitySelfieUrl,
            picName = picName,
            genderId = genderId,
            placeOfBirth = placeOfBirth,
            dateOfBirth = dateOfBirth,
            picPosition = picPosition,
            bankId = bankId,
            bankName = bankName,
            bankAccountHolder = bankAccountHolder,
            bankAccountNumber = bankAccountNumber
        )
    }


}
