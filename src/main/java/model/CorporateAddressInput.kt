package model

import app.company.TormeRioCompany

/**
 * The company address form of the company beneficial owner in the KYC update: what the screen
 * submits and what the stored owner data prefills.
 */
data class CorporateAddressInput(
    val address: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val postalCode: String?,
    val alternativePhoneNumber: String?,
    val phoneNumber: String?
) {
    object Mapper {
        fun map(data: TormeRioCompany) = CorporateAddressInput(
            address = data.companyAddress,
            provinceId = data.provinceId,
            provinceName = data.provinceName,
            cityId = data.cityId,
            cityName = data.cityName,
            postalCode = data.postalCode,
            alternativePhoneNumber = data.companyOtherPhoneNumber,
            phoneNumber = data.companyPhoneNumber
        )
    }
}
