/*
 * Holds a lender's identity address, domicile address, mailing-address choice, occupation and
 * office address as one immutable record, filled from a LenderIndividual through the companion's
 * fromData, which copies each field across without validation.
 */
package app.lender.address

import app.company.LenderIndividual
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress

/**
 * Every field is nullable except isDomicileSameWithAddress, so consumers must handle missing
 * values. The domicile fields are kept even when that flag is true, since nothing here clears or
 * overwrites them.
 */
data class AddressLenderIndividualModel(
    val addressKtp: String?,
    val rtRw: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val districtId: String?,
    val districtName: String?,
    val subDistrictId: String?,
    val subDistrictName: String?,
    val postalCode: String?,

    val isDomicileSameWithAddress: Boolean,
    val domicileAddress: String?,
    val domicileRtRw: String?,
    val domicileProvinceId: String?,
    val domicileProvinceName: String?,
    val domicileCityId: String?,
    val domicileCityName: String?,
    val domicileDistrictId: String?,
    val domicileDistrictName: String?,
    val domicileSubdistrictId: String?,
    val domicileSubdistrictName: String?,
    val domicilePostalCode: String?,
    val mailingAddress: MailingAddress?,

    val occupationId: Int?,
    val officeAddress: String?,
    val officeProviceId: String?,
    val officeProviceName: String?,
    val officeCityId: String?,
    val officeCityName: String?,
    val officePostalCode: String?
)
{
    /**
     * Naming the companion Factory lets callers write either
     * AddressLenderIndividualModel.fromData(x) or
     * AddressLenderIndividualModel.Factory.fromData(x).
     */
    companion object Factory
    {
        // Maps fields by name, with a few renames such as identityAddress to addressKtp and
        // occupationTier1Id to occupationId. Nulls pass straight through, except the domicile
        // flag: an unset isDomicileAddressSameWithKtpAddress becomes false, so that lender is
        // treated as having a separate domicile.
        fun fromData(data: LenderIndividual) = AddressLenderIndividualModel(
            addressKtp = data.identityAddress,
            rtRw = data.rtRw,
            provinceId = data.provinceId,
            provinceName = data.provinceName,
            cityId = data.cityId,
            cityName = data.cityName,
            districtId = data.districtId,
            districtName = data.districtName,
            subDistrictId = data.subDistrictId,
            subDistrictName = data.subDistrictName,
            postalCode = data.postalCode,
            isDomicileSameWithAddress = data.isDomicileAddressSameWithKtpAddress ?: false,
            domicileAddress = data.domicileAddress,
            domicileRtRw = data.domicileRtRw,
            domicileProvinceId = data.domicileProvinceId,
            domicileProvinceName = data.domicileProvinceName,
            domicileCityId = data.domicileCityId,
            domicileCityName = data.domicileCityName,
            domicileDistrictId = data.domicileDistrictId,
            domicileDistrictName = data.domicileDistrictName,
            domicileSubdistrictId = data.domicileSubDistrictId,
            domicileSubdistrictName = data.domicileSubDistrictName,
            domicilePostalCode = data.domicilePostalCode,
            mailingAddress = data.mailingAddress,
            occupationId = data.occupationTier1Id,
            officeAddress = data.officeAddress,
            officeProviceId = data.officeProvinceId,
            officeProviceName = data.officeProvinceName,
            officeCityId = data.officeCityId,
            officeCityName = data.officeCityName,
            officePostalCode = data.officePostalCode
        )
    }
}
