package app.kyc.tormerio

import app.company.TormeRioIndividual
import app.contract.StringResolver
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

/**
 * One stored row of an individual beneficial owner's KYC update data (table kyc_update_beneficial_owner_individual_data), every value in its encrypted text form; keyed by user id.
 */
data class BeneficialOwnerEntity(
    val userId: Int,
    val identityNumber: String?,
    val fullName: String?,
    val birthCountryId: String?,
    val placeOfBirth: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val identityUrl: String?,
    val npwpUrl: String?,
    val npwpOwnership: String?,
    val haveTaxId: String?,
    val relationship: String?,
    val taxId: String?,
    val religionId: String?,
    val religionName: String?,
    val maritalStatusId: String?,
    val maritalStatusName: String?,
    val educationId: String?,
    val educationName: String?,
    @get:JvmName("getIsForeigner")
    val isForeigner: String?,
    val countryId: String?,
    val countryName: String?,
    val monthlyGrossIncomeId: String?,
    val monthlyGrossIncomeName: String?,
    val sourceIncomeId: String?,
    val sourceIncomeName: String?,
    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    val otherLendingPurposeId: String?,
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
    val phoneNumber: String?,
    val alternativePhoneNumber: String?,
    @get:JvmName("getIsDomicileAddressSameWithIdentityAddress")
    val isDomicileAddressSameWithIdentityAddress: String?,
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
    val bankAccountNumber: String?
) {

    companion object {
        const val FORMAT_DATE = "dd-MM-yyyy"

        /**
         * Splits a TormeRioIndividual into the encrypted record (first) and the IV record
         * (second), both from the same resolve call per field. Dates are stored as "dd-MM-yyyy",
         * enums by name, numbers and flags as their text.
         */
        fun fromTormeRioIndividual(
            userId: Int,
            entity: TormeRioIndividual,
            crypto: StringResolver
        ): Pair<BeneficialOwnerEntity, BeneficialOwnerIvEntity> {
            val identityNumber = entity.identityNumber?.let { crypto.resolve(it) }
            val fullName = entity.fullName?.let { crypto.resolve(it) }
            val birthCountryId = entity.birthCountryId?.let { crypto.resolve(it) }
            val placeOfBirth = entity.placeOfBirth?.let { crypto.resolve(it) }
            val dateOfBirth = entity.dateOfBirth?.let { crypto.resolve(DatePickerUtil.formatDate(it, FORMAT_DATE)) }
            val gender = entity.gender?.let { crypto.resolve(it.name) }
            val identityUrl = entity.identityUrl?.let { crypto.resolve(it) }
            val npwpUrl = entity.npwpUrl?.let { crypto.resolve(it) }
            val npwpOwnership = entity.npwpOwnership?.let { crypto.resolve(it.name) }
            val haveTaxId = entity.haveTaxId?.let { crypto.resolve(it.toString()) }
            val relationship = entity.relationship?.let { crypto.resolve(it) }
            val taxId = entity.taxId?.let { crypto.resolve(it) }
            val religionId = entity.religionId?.let { crypto.resolve(it.toString()) }
            val religionName = entity.religionName?.let { crypto.resolve(it) }
            val maritalStatusId = entity.maritalStatusId?.let { crypto.resolve(it.toString()) }
            val maritalStatusName = entity.maritalStatusName?.let { crypto.resolve(it) }
            val educationId = entity.educationId?.let { crypto.resolve(it.toString()) }
            val educationName = entity.educationName?.let { crypto.resolve(it) }
            val isForeigner = entity.isForeigner?.let { crypto.resolve(it.toString()) }
            val countryId = entity.countryId?.let { crypto.resolve(it) }
            val countryName = entity.countryName?.let { crypto.resolve(it) }
            val monthlyGrossIncomeId = entity.monthlyGrossIncomeId?.let { crypto.resolve(it.toString()) }
            val monthlyGrossIncomeName = entity.monthlyGrossIncomeName?.let { crypto.resolve(it) }
            val sourceIncomeId = entity.sourceIncomeId?.let { crypto.resolve(it.toString()) }
            val sourceIncomeName = entity.sourceIncomeName?.let { crypto.resolve(it) }
            val lendingPurposeId = entity.lendingPurposeId?.let { crypto.resolve(it) }
            val lendingPurposeName = entity.lendingPurposeName?.let { crypto.resolve(it) }
            val otherLendingPurposeId = entity.otherLendingPurpose?.let { crypto.resolve(it) }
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
            val phoneNumber = entity.phoneNumber?.let { crypto.resolve(it) }
            val alternativePhoneNumber = entity.alternativePhoneNumber?.let { crypto.resolve(it) }
            val isDomicileAddressSameWithIdentityAddress = entity.isDomicileAddressSameWithIdentityAddress?.let { crypto.resolve(it.toString()) }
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

            val dbModel = BeneficialOwnerEntity(
                userId,
                identityNumber?.second,
                fullName?.second,
                birthCountryId?.second,
                placeOfBirth?.second,
                dateOfBirth?.second,
                gender?.second,
                identityUrl?.second,
                npwpUrl?.second,
                npwpOwnership?.second,
                haveTaxId?.second,
                relationship?.second,
                taxId?.second,
                religionId?.second,
                religionName?.second,
                maritalStatusId?.second,
                maritalStatusName?.second,
                educationId?.second,
                educationName?.second,
                isForeigner?.second,
                countryId?.second,
                countryName?.second,
                monthlyGrossIncomeId?.second,
                monthlyGrossIncomeName?.second,
                sourceIncomeId?.second,
                sourceIncomeName?.second,
                lendingPurposeId?.second,
                lendingPurposeName?.second,
                otherLendingPurposeId?.second,
                identityAddress?.second,
                provinceId?.second,
                provinceName?.second,
                cityId?.second,
                cityName?.second,
                districtId?.second,
                districtName?.second,
                subDistrictId?.second,
                subDistrictName?.second,
                postalCode?.second,
                rtRw?.second,
                phoneNumber?.second,
                alternativePhoneNumber?.second,
                isDomicileAddressSameWithIdentityAddress?.second,
                domicileAddress?.second,
                domicileProvinceId?.second,
                domicileProvinceName?.second,
                domicileCityId?.second,
                domicileCityName?.second,
                domicileDistrictId?.second,
                domicileDistrictName?.second,
                domicileSubDistrictId?.second,
                domicileSubDistrictName?.second,
                domicilePostalCode?.second,
                domicileRtRw?.second,
                officeAddress?.second,
                officeProvinceId?.second,
                officeProvinceName?.second,
                officeCityId?.second,
                officeCityName?.second,
                officePostalCode?.second,
                mailingAddress?.second,
                occupationName?.second,
                occupationTier1Id?.second,
                occupationTier2Id?.second,
                occupationTier3Id?.second,
                occupationLevel?.second,
                bussinessField?.second,
                bankName?.second,
                bankId?.second,
                bankAccountHolder?.second,
                bankAccountNumber?.second
            )
            val ivDbModel = BeneficialOwnerIvEntity(
                userId,
                identityNumber?.first,
                fullName?.first,
                birthCountryId?.first,
                placeOfBirth?.first,
                dateOfBirth?.first,
                gender?.first,
                identityUrl?.first,
                npwpUrl?.first,
                npwpOwnership?.first,
                haveTaxId?.first,
                relationship?.first,
                taxId?.first,
                religionId?.first,
                religionName?.first,
                maritalStatusId?.first,
                maritalStatusName?.first,
                educationId?.first,
                educationName?.first,
                isForeigner?.first,
                countryId?.first,
                countryName?.first,
                monthlyGrossIncomeId?.first,
                monthlyGrossIncomeName?.first,
                sourceIncomeId?.first,
                sourceIncomeName?.first,
                lendingPurposeId?.first,
                lendingPurposeName?.first,
                otherLendingPurposeId?.first,
                identityAddress?.first,
                provinceId?.first,
                provinceName?.first,
                cityId?.first,
                cityName?.first,
                districtId?.first,
                districtName?.first,
                subDistrictId?.first,
                subDistrictName?.first,
                postalCode?.first,
                rtRw?.first,
                phoneNumber?.first,
                alternativePhoneNumber?.first,
                isDomicileAddressSameWithIdentityAddress?.first,
                domicileAddress?.first,
                domicileProvinceId?.first,
                domicileProvinceName?.first,
                domicileCityId?.first,
                domicileCityName?.first,
                domicileDistrictId?.first,
                domicileDistrictName?.first,
                domicileSubDistrictId?.first,
                domicileSubDistrictName?.first,
                domicilePostalCode?.first,
                domicileRtRw?.first,
                officeAddress?.first,
                officeProvinceId?.first,
                officeProvinceName?.first,
                officeCityId?.first,
                officeCityName?.first,
                officePostalCode?.first,
                mailingAddress?.first,
                occupationName?.first,
                occupationTier1Id?.first,
                occupationTier2Id?.first,
                occupationTier3Id?.first,
                occupationLevel?.first,
                bussinessField?.first,
                bankName?.first,
                bankId?.first,
                bankAccountHolder?.first,
                bankAccountNumber?.first
            )
            return Pair(dbModel, ivDbModel)
        }
    }

    /**
     * Rebuilds the TormeRioIndividual from this encrypted record and the IV record written with it.
     */
    fun toTormeRioIndividual(
        ivModel: BeneficialOwnerIvEntity,
        crypto: StringResolver
    ): TormeRioIndividual {
        val identityNumber = identityNumber?.let { crypto.format(ivModel.identityNumber!!, it) }
        val fullName = fullName?.let { crypto.format(ivModel.fullName!!, it) }
        val birthCountryId = birthCountryId?.let { crypto.format(ivModel.birthCountryId!!, it) }
        val placeOfBirth = placeOfBirth?.let { crypto.format(ivModel.placeOfBirth!!, it) }
        val dateOfBirth = dateOfBirth?.let { DatePickerUtil.parseDate(crypto.format(ivModel.dateOfBirth!!, it), FORMAT_DATE) }
        val gender = gender?.let {
            try {
                Gender.valueOf(crypto.format(ivModel.gender!!, it))
            } catch (e: Exception) {
                null
            }
        }
        val identityUrl = identityUrl?.let { crypto.format(ivModel.identityUrl!!, it) }
        val npwpUrl = npwpUrl?.let { crypto.format(ivModel.npwpUrl!!, it) }
        val npwpOwnership = npwpOwnership?.let {
            try {
                NpwpOwnership.valueOf(crypto.format(ivModel.npwpOwnership!!, it))
            } catch (e: Exception) {
                null
            }
        }
        val haveTaxId = haveTaxId?.let { crypto.format(ivModel.haveTaxId!!, it).toBoolean() }
        val relationship = relationship?.let { crypto.format(ivModel.relationship!!, it) }
        val taxId = taxId?.let { crypto.format(ivModel.taxId!!, it) }
        val religionId = religionId?.let { crypto.format(ivModel.religionId!!, it).toIntOrNull() }
        val religionName = religionName?.let { crypto.format(ivModel.religionName!!, it) }
        val maritalStatusId = maritalStatusId?.let { crypto.format(ivModel.maritalStatusId!!, it).toIntOrNull() }
        val maritalStatusName = maritalStatusName?.let { crypto.format(ivModel.maritalStatusName!!, it) }
        val educationId = educationId?.let { crypto.format(ivModel.educationId!!, it).toIntOrNull() }
        val educationName = educationName?.let { crypto.format(ivModel.educationName!!, it) }
        val isForeigner = isForeigner?.let { crypto.format(ivModel.isForeigner!!, it).toBoolean() }
        val countryId = countryId?.let { crypto.format(ivModel.countryId!!, it) }
        val countryName = countryName?.let { crypto.format(ivModel.countryName!!, it) }
        val monthlyGrossIncomeId = monthlyGrossIncomeId?.let { crypto.format(ivModel.monthlyGrossIncomeId!!, it).toIntOrNull() }
        val monthlyGrossIncomeName = monthlyGrossIncomeName?.let { crypto.format(ivModel.monthlyGrossIncomeName!!, it) }
        val sourceIncomeId = sourceIncomeId?.let { crypto.format(ivModel.sourceIncomeId!!, it).toIntOrNull() }
        val sourceIncomeName = sourceIncomeName?.let { crypto.format(ivModel.sourceIncomeName!!, it) }
        val lendingPurposeId = lendingPurposeId?.let { crypto.format(ivModel.lendingPurposeId!!, it) }
        val lendingPurposeName = lendingPurposeName?.let { crypto.format(ivModel.lendingPurposeName!!, it) }
        val otherLendingPurposeId = otherLendingPurposeId?.let { crypto.format(ivModel.otherLendingPurposeId!!, it) }
        val identityAddress = identityAddress?.let { crypto.format(ivModel.identityAddress!!, it) }
        val provinceId = provinceId?.let { crypto.format(ivModel.provinceId!!, it) }
        val provinceName = provinceName?.let { crypto.format(ivModel.provinceName!!, it) }
        val cityId = cityId?.let { crypto.format(ivModel.cityId!!, it) }
        val cityName = cityName?.let { crypto.format(ivModel.cityName!!, it) }
        val districtId = districtId?.let { crypto.format(ivModel.districtId!!, it) }
        val districtName = districtName?.let { crypto.format(ivModel.districtName!!, it) }
        val subDistrictId = subDistrictId?.let { crypto.format(ivModel.subDistrictId!!, it) }
        val subDistrictName = subDistrictName?.let { crypto.format(ivModel.subDistrictName!!, it) }
        val postalCode = postalCode?.let { crypto.format(ivModel.postalCode!!, it) }
        val rtRw = rtRw?.let { crypto.format(ivModel.rtRw!!, it) }
        val phoneNumber = phoneNumber?.let { crypto.format(ivModel.phoneNumber!!, it) }
        val alternativePhoneNumber = alternativePhoneNumber?.let { crypto.format(ivModel.alternativePhoneNumber!!, it) }
        val isDomicileAddressSameWithIdentityAddress = isDomicileAddressSameWithIdentityAddress?.let { crypto.format(ivModel.isDomicileAddressSameWithIdentityAddress!!, it).toBoolean() }
        val domicileAddress = domicileAddress?.let { crypto.format(ivModel.domicileAddress!!, it) }
        val domicileProvinceId = domicileProvinceId?.let { crypto.format(ivModel.domicileProvinceId!!, it) }
        val domicileProvinceName = domicileProvinceName?.let { crypto.format(ivModel.domicileProvinceName!!, it) }
        val domicileCityId = domicileCityId?.let { crypto.format(ivModel.domicileCityId!!, it) }
        val domicileCityName = domicileCityName?.let { crypto.format(ivModel.domicileCityName!!, it) }
        val domicileDistrictId = domicileDistrictId?.let { crypto.format(ivModel.domicileDistrictId!!, it) }
        val domicileDistrictName = domicileDistrictName?.let { crypto.format(ivModel.domicileDistrictName!!, it) }
        val domicileSubDistrictId = domicileSubDistrictId?.let { crypto.format(ivModel.domicileSubDistrictId!!, it) }
        val domicileSubDistrictName = domicileSubDistrictName?.let { crypto.format(ivModel.domicileSubDistrictName!!, it) }
        val domicilePostalCode = domicilePostalCode?.let { crypto.format(ivModel.domicilePostalCode!!, it) }
        val domicileRtRw = domicileRtRw?.let { crypto.format(ivModel.domicileRtRw!!, it) }
        val officeAddress = officeAddress?.let { crypto.format(ivModel.officeAddress!!, it) }
        val officeProvinceId = officeProvinceId?.let { crypto.format(ivModel.officeProvinceId!!, it) }
        val officeProvinceName = officeProvinceName?.let { crypto.format(ivModel.officeProvinceName!!, it) }
        val officeCityId = officeCityId?.let { crypto.format(ivModel.officeCityId!!, it) }
        val officeCityName = officeCityName?.let { crypto.format(ivModel.officeCityName!!, it) }
        val officePostalCode = officePostalCode?.let { crypto.format(ivModel.officePostalCode!!, it) }
        val mailingAddress = mailingAddress?.let {
            try {
                MailingAddress.valueOf(crypto.format(ivModel.mailingAddress!!, it))
            } catch (e: Exception) {
                null
            }
        }
        val occupationName = occupationName?.let { crypto.format(ivModel.occupationName!!, it) }
        val occupationTier1Id = occupationTier1Id?.let { crypto.format(ivModel.occupationTier1Id!!, it).toIntOrNull() }
        val occupationTier2Id = occupationTier2Id?.let { crypto.format(ivModel.occupationTier2Id!!, it).toIntOrNull() }
        val occupationTier3Id = occupationTier3Id?.let { crypto.format(ivModel.occupationTier3Id!!, it).toIntOrNull() }
        val occupationLevel = occupationLevel?.let { crypto.format(ivModel.occupationLevel!!, it) }
        val bussinessField = bussinessField?.let { crypto.format(ivModel.bussinessField!!, it) }
        val bankName = bankName?.let { crypto.format(ivModel.bankName!!, it) }
        val bankId = bankId?.let { crypto.format(ivModel.bankId!!, it).toIntOrNull() }
        val bankAccountHolder = bankAccountHolder?.let { crypto.format(ivModel.bankAccountHolder!!, it) }
        val bankAccountNumber = bankAccountNumber?.let { crypto.format(ivModel.bankAccountNumber!!, it) }
        return TormeRioIndividual(
            identityNumber = identityNumber,
            fullName = fullName,
            birthCountryId = birthCountryId,
            placeOfBirth = placeOfBirth,
            dateOfBirth = dateOfBirth,
            gender = gender,
            identityUrl = identityUrl,
            npwpUrl = npwpUrl,
            npwpOwnership = npwpOwnership,
            haveTaxId = haveTaxId,
            relationship = relationship,
            taxId = taxId,
            religionId = religionId,
            religionName = religionName,
            maritalStatusId = maritalStatusId,
            maritalStatusName = maritalStatusName,
            educationId = educationId,
            educationName = educationName,
            isForeigner = isForeigner,
            countryId = countryId,
            countryName = countryName,
            monthlyGrossIncomeId = monthlyGrossIncomeId,
            monthlyGrossIncomeName = monthlyGrossIncomeName,
            sourceIncomeId = sourceIncomeId,
            sourceIncomeName = sourceIncomeName,
            lendingPurposeId = lendingPurposeId,
            lendingPurposeName = lendingPurposeName,
            otherLendingPurpose = otherLendingPurposeId,
            identityAddress = identityAddress,
            provinceId = provinceId,
            provinceName = provinceName,
            cityId = cityId,
            cityName = cityName,
            districtId = districtId,
            districtName = districtName,
            subDistrictId = subDistrictId,
            subDistrictName = subDistrictName,
            postalCode = postalCode,
            rtRw = rtRw,
            phoneNumber = phoneNumber,
            alternativePhoneNumber = alternativePhoneNumber,
            isDomicileAddressSameWithIdentityAddress = isDomicileAddressSameWithIdentityAddress,
            domicileAddress = domicileAddress,
            domicileProvinceId = domicileProvinceId,
            domicileProvinceName = domicileProvinceName,
            domicileCityId = domicileCityId,
            domicileCityName = domicileCityName,
            domicileDistrictId = domicileDistrictId,
            domicileDistrictName = domicileDistrictName,
            domicileSubDistrictId = domicileSubDistrictId,
            domicileSubDistrictName = domicileSubDistrictName,
            domicilePostalCode = domicilePostalCode,
            domicileRtRw = domicileRtRw,
            officeAddress = officeAddress,
            officeProvinceId = officeProvinceId,
            officeProvinceName = officeProvinceName,
            officeCityId = officeCityId,
            officeCityName = officeCityName,
            officePostalCode = officePostalCode,
            mailingAddress = mailingAddress,
            occupationName = occupationName,
            occupationTier1Id = occupationTier1Id,
            occupationTier2Id = occupationTier2Id,
            occupationTier3Id = occupationTier3Id,
            occupationLevel = occupationLevel,
            bussinessField = bussinessField,
            bankName = bankName,
            bankId = bankId,
            bankAccountHolder = bankAccountHolder,
            bankAccountNumber = bankAccountNumber,
            userId = userId
        )
    }
}
