package app.address

import app.company.TormeRioIndividual
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress

/**
 * The individual beneficial owner's address step of the KYC update: the identity-card address,
 * the domicile address with its same-as-identity flag, the office address and the contact numbers,
 * as TormeRioAddressViewModel hands them to SaveMisaLioTormeRioAddressUseCase. The RT/RW values
 * are kept as typed, e.g. "001/002".
 */
data class AddressInput(
    val identityAddress: String?,
    val _rtRw: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val districtId: String?,
    val districtName: String?,
    val subDistrictId: String?,
    val subDistrictName: String?,
    val postalCode: String?,

    val domicileSameAsIdentity: Boolean,
    val domicileAddress: String?,
    val _domicileRtRw: String?,
    val domicileProvinceId: String?,
    val domicileProvinceName: String?,
    val domicileCityId: String?,
    val domicileCityName: String?,
    val domicileDistrictId: String?,
    val domicileDistrictName: String?,
    val domicileSubDistrictId: String?,
    val domicileSubDistrictName: String?,
    val domicilePostalCode: String?,

    val phoneNumber: String?,
    val alternativePhoneNumber: String?,

    val officeId: Int?,
    val officeAddress: String?,
    val officeProvinceId: String?,
    val officeProvinceName: String?,
    val officeCityId: String?,
    val officeCityName: String?,
    val officePostalCode: String?,
    val mailingAddress: MailingAddress?
) {
    object Mapper {
        /**
         * Copies the stored owner field by field; a missing same-as-identity flag counts as false.
         * The office entry is keyed by the owner's tier-1 occupation id.
         */
        fun map(data: TormeRioIndividual) = AddressInput(
            identityAddress = data.identityAddress,
            _rtRw = data.rtRw,
            provinceId = data.provinceId,
            provinceName = data.provinceName,
            cityId = data.cityId,
            cityName = data.cityName,
            districtId = data.districtId,
            districtName = data.districtName,
            subDistrictId = data.subDistrictId,
            subDistrictName = data.subDistrictName,
            postalCode = data.postalCode,
            domicileSameAsIdentity = data.isDomicileAddressSameWithIdentityAddress ?: false,
            domicileAddress = data.domicileAddress,
            _domicileRtRw = data.domicileRtRw,
            domicileProvinceId = data.domicileProvinceId,
            domicileProvinceName = data.domicileProvinceName,
            domicileCityId = data.domicileCityId,
            domicileCityName = data.domicileCityName,
            domicileDistrictId = data.domicileDistrictId,
            domicileDistrictName = data.domicileDistrictName,
            domicileSubDistrictId = data.domicileSubDistrictId,
            domicileSubDistrictName = data.domicileSubDistrictName,
            domicilePostalCode = data.domicilePostalCode,
            phoneNumber = data.phoneNumber,
            alternativePhoneNumber = data.alternativePhoneNumber,
            officeId = data.occupationTier1Id,
            officeAddress = data.officeAddress,
            officeProvinceId = data.officeProvinceId,
            officeProvinceName = data.officeProvinceName,
            officeCityId = data.officeCityId,
            officeCityName = data.officeCityName,
            officePostalCode = data.officePostalCode,
            mailingAddress = data.mailingAddress
        )
    }
}
