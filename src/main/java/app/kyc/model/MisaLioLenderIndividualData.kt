package app.kyc.model

import app.company.LenderIndividual
import app.contract.StringResolver
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

/**
 * Holds the encrypted form of one individual lender's KYC update record (table
 * kyc_update_lender_individual_data). Each nullable field pairs with the same-named field of
 * MisaLioLenderIndividualIvData (a row of this same shape), which holds its IV. A field is null
 * only when the source value was null.
 */
data class MisaLioLenderIndividualData(
    var userId: Int,
    val identityNumber: String?,
    val fullName: String?,
    val birthCountryId: String?,
    val birthCountryName: String?,
    val placeOfBirth: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val boType: String?,
    val haveTaxId: String?,
    val taxId: String?,
    val religionId: String?,
    val religionName: String?,
    val maritalStatusId: String?,
    val maritalStatusName: String?,
    val isForeigner: String?,
    val countryId: String?,
    val countryName: String?,
    val educationId: String?,
    val educationName: String?,
    val sourceIncomeId: String?,
    val sourceIncomeName: String?,
    val monthlyGrossIncomeId: String?,
    val monthlyGrossIncomeName: String?,
    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    val otherLendingPurpose: String?,
    val identityAddress: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val districtId: String?,
    val districtName: String?,
    val subDistrictId: String?,
    val subDistrictName: String?,
    val postalCode: String?,
    val rtRw: String?,
    val isDomicileAddressSameWithKtpAddress: String?,
    val domicileAddress: String?,
    val domicileProvinceId: String?,
    val domicileProvinceName: String?,
    val domicileCityId: String?,
    val domicileCityName: String?,
    val domicileDistrictId: String?,
    val domicileDistrictName: String?,
    val domicileSubDistrictId: String?,
    val domicileSubDistrictName: String?,
    val domicilePostalCode: String?,
    val domicileRtRw: String?,
    val officeAddress: String?,
    val officeProvinceId: String?,
    val officeProvinceName: String?,
    val officeCityId: String?,
    val officeCityName: String?,
    val officePostalCode: String?,
    val mailingAddress: String?,
    val occupationName: String?,
    val occupationTier1Id: String?,
    val occupationTier2Id: String?,
    val occupationTier3Id: String?,
    val occupationLevel: String?,
    val bussinessField: String?,
    val bankName: String?,
    val bankId: String?,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?,
    val email: String?,
    val phoneNumber: String?,
    val alternativePhoneNumber: String?,
    val identityUrl: String?,
    val npwpUrl: String?,
    val npwpOwnership: String?,
    val identitySelfieUrl: String?
) {

    companion object {
        const val FORMAT_DATE = "dd-MM-yyyy"

        /**
         * Splits a LenderIndividual into the encrypted record (first) and the IV record (second),
         * both from the same resolve call per field. Dates are stored as "dd-MM-yyyy", enums by
         * name, numbers and flags as their text.
         */
        fun fromLenderIndividual(
            userId: Int,
            entity: LenderIndividual,
            crypto: StringResolver
        ): Pair<MisaLioLenderIndividualData, MisaLioLenderIndividualIvData> {
            val identityNumber = entity.identityNumber?.let { crypto.resolve(it) }
            val fullName = entity.fullName?.let { crypto.resolve(it) }
            val birthCountryId = entity.birthCountryId?.let { crypto.resolve(it) }
            val birthCountryName = entity.birthCountryName?.let { crypto.resolve(it) }
            val placeOfBirth = entity.placeOfBirth?.let { crypto.resolve(it) }
            val dateOfBirth = entity.dateOfBirth?.let { crypto.resolve(DatePickerUtil.formatDate(it, FORMAT_DATE)) }
            val gender = entity.gender?.let { crypto.resolve(it.name) }
            val boType = entity.boType?.let { crypto.resolve(it.name) }
            val haveTaxId = entity.haveTaxId?.let { crypto.resolve(it.toString()) }
            val taxId = entity.taxId?.let { crypto.resolve(it) }
            val religionId = entity.religionId?.let { crypto.resolve(it.toString()) }
            val religionName = entity.religionName?.let { crypto.resolve(it) }
            val maritalStatusId = entity.maritalStatusId?.let { crypto.resolve(it.toString()) }
            val maritalStatusName = entity.maritalStatusName?.let { crypto.resolve(it) }
            val isForeigner = entity.isForeigner?.let { crypto.resolve(it.toString()) }
            val countryId = entity.countryId?.let { crypto.resolve(it) }
            val countryName = entity.countryName?.let { crypto.resolve(it) }
            val educationId = entity.educationId?.let { crypto.resolve(it.toString()) }
            val educationName = entity.educationName?.let { crypto.resolve(it) }
            val sourceIncomeId = entity.sourceIncomeId?.let { crypto.resolve(it.toString()) }
            val sourceIncomeName = entity.sourceIncomeName?.let { crypto.resolve(it) }
            val monthlyGrossIncomeId = entity.monthlyGrossIncomeId?.let { crypto.resolve(it.toString()) }
            val monthlyGrossIncomeName = entity.monthlyGrossIncomeName?.let { crypto.resolve(it) }
            val lendingPurposeId = entity.lendingPurposeId?.let { crypto.resolve(it) }
            val lendingPurposeName = entity.lendingPurposeName?.let { crypto.resolve(it) }
            val otherLendingPurpose = entity.otherLendingPurpose?.let { crypto.resolve(it) }
            val identityAddress = entity.identityAddress?.let { crypto.resolve(it) }
            val provinceId = entity.provinceId?.let { crypto.resolve(it) }
            val provinceName = entity.provinceName?.let { crypto.resolve(it) }
            val cityId = entity.cityId?.let { crypto.resolve(it) }
            val cityName = entity.cityName?.let { crypto.resolve(it) }
            val districtId = entity.districtId?.let { crypto.resolve(it) }
            val districtName = entity.districtName?.let { crypto.resolve(it) }
            val subDistrictId = entity.subDistrictId?.let { crypto.resolve(it) }
            val subDistrictName = entity.subDistrictName?.let { crypto.resolve(it) }
            val postalCode = entity.postalCode?.let { crypto.resolve(it) }
            val rtRw = entity.rtRw?.let { crypto.resolve(it) }
            val isDomicileAddressSameWithKtpAddress = entity.isDomicileAddressSameWithKtpAddress?.let { crypto.resolve(it.toString()) }
            val domicileAddress = entity.domicileAddress?.let { crypto.resolve(it) }
            val domicileProvinceId = entity.domicileProvinceId?.let { crypto.resolve(it) }
            val domicileProvinceName = entity.domicileProvinceName?.let { crypto.resolve(it) }
            val domicileCityId = entity.domicileCityId?.let { crypto.resolve(it) }
            val domicileCityName = entity.domicileCityName?.let { crypto.resolve(it) }
            val domicileDistrictId = entity.domicileDistrictId?.let { crypto.resolve(it) }
            val domicileDistrictName = entity.domicileDistrictName?.let { crypto.resolve(it) }
            val domicileSubDistrictId = entity.domicileSubDistrictId?.let { crypto.resolve(it) }
            val domicileSubDistrictName = entity.domicileSubDistrictName?.let { crypto.resolve(it) }
            val domicilePostalCode = entity.domicilePostalCode?.let { crypto.resolve(it) }
            val domicileRtRw = entity.domicileRtRw?.let { crypto.resolve(it) }
            val officeAddress = entity.officeAddress?.let { crypto.resolve(it) }
            val officeProvinceId = entity.officeProvinceId?.let { crypto.resolve(it) }
            val officeProvinceName = entity.officeProvinceName?.let { crypto.resolve(it) }
            val officeCityId = entity.officeCityId?.let { crypto.resolve(it) }
            val officeCityName = entity.officeCityName?.let { crypto.resolve(it) }
            val officePostalCode = entity.officePostalCode?.let { crypto.resolve(it) }
            val mailingAddress = entity.mailingAddress?.let { crypto.resolve(it.name) }
            val occupationName = entity.occupationName?.let { crypto.resolve(it) }
            val occupationTier1Id = entity.occupationTier1Id?.let { crypto.resolve(it.toString()) }
            val occupationTier2Id = entity.occupationTier2Id?.let { crypto.resolve(it.toString()) }
            val occupationTier3Id = entity.occupationTier3Id?.let { crypto.resolve(it.toString()) }
            val occupationLevel = entity.occupationLevel?.let { crypto.resolve(it) }
            val bussinessField = entity.bussinessField?.let { crypto.resolve(it) }
            val bankName = entity.bankName?.let { crypto.resolve(it) }
            val bankId = entity.bankId?.let { crypto.resolve(it.toString()) }
            val bankAccountHolder = entity.bankAccountHolder?.let { crypto.resolve(it) }
            val bankAccountNumber = entity.bankAccountNumber?.let { crypto.resolve(it) }
            val email = entity.email?.let { crypto.resolve(it) }
            val phoneNumber = entity.phoneNumber?.let { crypto.resolve(it) }
            val alternativePhoneNumber = entity.alternativePhoneNumber?.let { crypto.resolve(it) }
            val identityUrl = entity.identityUrl?.let { crypto.resolve(it) }
            val npwpUrl = entity.npwpUrl?.let { crypto.resolve(it) }
            val npwpOwnership = entity.npwpOwnership?.let { crypto.resolve(it.name) }
            val identitySelfieUrl = entity.identitySelfieUrl?.let { crypto.resolve(it) }

            // The two rows have the same columns: the encrypted text (second) and its IV (first).
            fun row(part: (Pair<String, String>?) -> String?) = MisaLioLenderIndividualData(
                userId,
                part(identityNumber),
                part(fullName),
                part(birthCountryId),
                part(birthCountryName),
                part(placeOfBirth),
                part(dateOfBirth),
                part(gender),
                part(boType),
                part(haveTaxId),
                part(taxId),
                part(religionId),
                part(religionName),
                part(maritalStatusId),
                part(maritalStatusName),
                part(isForeigner),
                part(countryId),
                part(countryName),
                part(educationId),
                part(educationName),
                part(sourceIncomeId),
                part(sourceIncomeName),
                part(monthlyGrossIncomeId),
                part(monthlyGrossIncomeName),
                part(lendingPurposeId),
                part(lendingPurposeName),
                part(otherLendingPurpose),
                part(identityAddress),
                part(provinceId),
                part(provinceName),
                part(cityId),
                part(cityName),
                part(districtId),
                part(districtName),
                part(subDistrictId),
                part(subDistrictName),
                part(postalCode),
                part(rtRw),
                part(isDomicileAddressSameWithKtpAddress),
                part(domicileAddress),
                part(domicileProvinceId),
                part(domicileProvinceName),
                part(domicileCityId),
                part(domicileCityName),
                part(domicileDistrictId),
                part(domicileDistrictName),
                part(domicileSubDistrictId),
                part(domicileSubDistrictName),
                part(domicilePostalCode),
                part(domicileRtRw),
                part(officeAddress),
                part(officeProvinceId),
                part(officeProvinceName),
                part(officeCityId),
                part(officeCityName),
                part(officePostalCode),
                part(mailingAddress),
                part(occupationName),
                part(occupationTier1Id),
                part(occupationTier2Id),
                part(occupationTier3Id),
                part(occupationLevel),
                part(bussinessField),
                part(bankName),
                part(bankId),
                part(bankAccountHolder),
                part(bankAccountNumber),
                part(email),
                part(phoneNumber),
                part(alternativePhoneNumber),
                part(identityUrl),
                part(npwpUrl),
                part(npwpOwnership),
                part(identitySelfieUrl)
            )
            return Pair(row { it?.second }, row { it?.first })
        }
    }

    /**
     * Rebuilds the LenderIndividual from this encrypted record and the IV record written with it.
     */
    fun toLenderIndividual(
        ivModel: MisaLioLenderIndividualIvData,
        crypto: StringResolver
    ): LenderIndividual {
        return LenderIndividual(
            identityNumber = crypto.restore(ivModel.identityNumber, identityNumber),
            fullName = crypto.restore(ivModel.fullName, fullName),
            birthCountryId = crypto.restore(ivModel.birthCountryId, birthCountryId),
            birthCountryName = crypto.restore(ivModel.birthCountryName, birthCountryName),
            placeOfBirth = crypto.restore(ivModel.placeOfBirth, placeOfBirth),
            dateOfBirth = crypto.restore(ivModel.dateOfBirth, dateOfBirth)?.let { DatePickerUtil.parseDate(it, FORMAT_DATE) },
            gender = crypto.restoreEnum<Gender>(ivModel.gender, gender),
            boType = crypto.restoreEnum<BoType>(ivModel.boType, boType),
            haveTaxId = crypto.restore(ivModel.haveTaxId, haveTaxId)?.toBoolean(),
            taxId = crypto.restore(ivModel.taxId, taxId),
            religionId = crypto.restore(ivModel.religionId, religionId)?.toIntOrNull(),
            religionName = crypto.restore(ivModel.religionName, religionName),
            maritalStatusId = crypto.restore(ivModel.maritalStatusId, maritalStatusId)?.toIntOrNull(),
            maritalStatusName = crypto.restore(ivModel.maritalStatusName, maritalStatusName),
            isForeigner = crypto.restore(ivModel.isForeigner, isForeigner)?.toBoolean(),
            countryId = crypto.restore(ivModel.countryId, countryId),
            countryName = crypto.restore(ivModel.countryName, countryName),
            educationId = crypto.restore(ivModel.educationId, educationId)?.toIntOrNull(),
            educationName = crypto.restore(ivModel.educationName, educationName),
            sourceIncomeId = crypto.restore(ivModel.sourceIncomeId, sourceIncomeId)?.toIntOrNull(),
            sourceIncomeName = crypto.restore(ivModel.sourceIncomeName, sourceIncomeName),
            monthlyGrossIncomeId = crypto.restore(ivModel.monthlyGrossIncomeId, monthlyGrossIncomeId)?.toIntOrNull(),
            monthlyGrossIncomeName = crypto.restore(ivModel.monthlyGrossIncomeName, monthlyGrossIncomeName),
            lendingPurposeId = crypto.restore(ivModel.lendingPurposeId, lendingPurposeId),
            lendingPurposeName = crypto.restore(ivModel.lendingPurposeName, lendingPurposeName),
            otherLendingPurpose = crypto.restore(ivModel.otherLendingPurpose, otherLendingPurpose),
            identityAddress = crypto.restore(ivModel.identityAddress, identityAddress),
            provinceId = crypto.restore(ivModel.provinceId, provinceId),
            provinceName = crypto.restore(ivModel.provinceName, provinceName),
            cityId = crypto.restore(ivModel.cityId, cityId),
            cityName = crypto.restore(ivModel.cityName, cityName),
            districtId = crypto.restore(ivModel.districtId, districtId),
            districtName = crypto.restore(ivModel.districtName, districtName),
            subDistrictId = crypto.restore(ivModel.subDistrictId, subDistrictId),
            subDistrictName = crypto.restore(ivModel.subDistrictName, subDistrictName),
            postalCode = crypto.restore(ivModel.postalCode, postalCode),
            rtRw = crypto.restore(ivModel.rtRw, rtRw),
            isDomicileAddressSameWithKtpAddress = crypto.restore(ivModel.isDomicileAddressSameWithKtpAddress, isDomicileAddressSameWithKtpAddress)?.toBoolean(),
            domicileAddress = crypto.restore(ivModel.domicileAddress, domicileAddress),
            domicileProvinceId = crypto.restore(ivModel.domicileProvinceId, domicileProvinceId),
            domicileProvinceName = crypto.restore(ivModel.domicileProvinceName, domicileProvinceName),
            domicileCityId = crypto.restore(ivModel.domicileCityId, domicileCityId),
            domicileCityName = crypto.restore(ivModel.domicileCityName, domicileCityName),
            domicileDistrictId = crypto.restore(ivModel.domicileDistrictId, domicileDistrictId),
            domicileDistrictName = crypto.restore(ivModel.domicileDistrictName, domicileDistrictName),
            domicileSubDistrictId = crypto.restore(ivModel.domicileSubDistrictId, domicileSubDistrictId),
            domicileSubDistrictName = crypto.restore(ivModel.domicileSubDistrictName, domicileSubDistrictName),
            domicilePostalCode = crypto.restore(ivModel.domicilePostalCode, domicilePostalCode),
            domicileRtRw = crypto.restore(ivModel.domicileRtRw, domicileRtRw),
            officeAddress = crypto.restore(ivModel.officeAddress, officeAddress),
            officeProvinceId = crypto.restore(ivModel.officeProvinceId, officeProvinceId),
            officeProvinceName = crypto.restore(ivModel.officeProvinceName, officeProvinceName),
            officeCityId = crypto.restore(ivModel.officeCityId, officeCityId),
            officeCityName = crypto.restore(ivModel.officeCityName, officeCityName),
            officePostalCode = crypto.restore(ivModel.officePostalCode, officePostalCode),
            mailingAddress = crypto.restoreEnum<MailingAddress>(ivModel.mailingAddress, mailingAddress),
            occupationName = crypto.restore(ivModel.occupationName, occupationName),
            occupationTier1Id = crypto.restore(ivModel.occupationTier1Id, occupationTier1Id)?.toIntOrNull(),
            occupationTier2Id = crypto.restore(ivModel.occupationTier2Id, occupationTier2Id)?.toIntOrNull(),
            occupationTier3Id = crypto.restore(ivModel.occupationTier3Id, occupationTier3Id)?.toIntOrNull(),
            occupationLevel = crypto.restore(ivModel.occupationLevel, occupationLevel),
            bussinessField = crypto.restore(ivModel.bussinessField, bussinessField),
            bankName = crypto.restore(ivModel.bankName, bankName),
            bankId = crypto.restore(ivModel.bankId, bankId)?.toIntOrNull(),
            bankAccountHolder = crypto.restore(ivModel.bankAccountHolder, bankAccountHolder),
            bankAccountNumber = crypto.restore(ivModel.bankAccountNumber, bankAccountNumber),
            email = crypto.restore(ivModel.email, email),
            phoneNumber = crypto.restore(ivModel.phoneNumber, phoneNumber),
            alternativePhoneNumber = crypto.restore(ivModel.alternativePhoneNumber, alternativePhoneNumber),
            identityUrl = crypto.restore(ivModel.identityUrl, identityUrl),
            npwpUrl = crypto.restore(ivModel.npwpUrl, npwpUrl),
            npwpOwnership = crypto.restoreEnum<NpwpOwnership>(ivModel.npwpOwnership, npwpOwnership),
            identitySelfieUrl = crypto.restore(ivModel.identitySelfieUrl, identitySelfieUrl)
        )
    }
}
