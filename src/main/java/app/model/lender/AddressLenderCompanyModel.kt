/*
 * Address and contact view model for a lender company, built from a LenderCompany with every field
 * allowed to be null.
 */
package app.model.lender

import app.company.LenderCompany

data class AddressLenderCompanyModel(
        val address: String?,
        val countryId: String?,
        val countryName: String?,
        val provinceId: String?,
        val provinceName: String?,
        val cityId: String?,
        val cityName: String?,
        val postalCode: String?,
        val phoneNumber: String?,
        val otherPhoneNumber: String?
) {
        companion object {
                /**
                 * Copies the company fields one to one, except that the other phone number keeps
                 * only the text before its first '-': "0211-5550" becomes "0211", a value with no
                 * '-' stays whole, and null stays null.
                 */
                fun fromData(data: LenderCompany) = AddressLenderCompanyModel(
                        address = data.companyAddress,
                        countryId = data.countryId,
                        countryName = data.countryName,
                        provinceId = data.provinceId,
                        provinceName = data.provinceName,
                        cityId = data.cityId,
                        cityName = data.cityName,
                        postalCode = data.postalCode,
                        phoneNumber = data.companyPhoneNumber,
                        otherPhoneNumber = data.companyOtherPhoneNumber?.substringBefore("-")
                )
        }
}
