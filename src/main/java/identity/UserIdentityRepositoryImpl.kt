package identity

import io.reactivex.Completable as a_2
import io.reactivex.Single as v_2
import api.BraveNixApi
import app.company.LenderCompany
import app.company.LenderIndividual
import app.util4.toFormDataPart
import app.util4.toRequestBody
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.lender.api.user.CasUserApiService
import com.evvetra.lender.api.user.CoreUserApiService
import com.evvetra.lender.api.user.request.UpdateUserIdentityRequest
import com.evvetra.lender.domain.entity.UploadDocumentUserResult
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.crowdfund.view.signature.UserLanvira
import util.date.DateUtils2
import java.io.File

class UserIdentityRepositoryImpl(
    private val casUserApiService: CasUserApiService,
    private val coreUserApiService: CoreUserApiService
): BraveNixApi {
    override fun updateBankAccount(
        bank: Pair<Long, String>,
        accountName: String,
        accountNumber: String
    ): a_2 {
        // isSkprAgreed is always sent as false here, unlike updateSubscriptionEmail, which sends
        // true.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                autodebitBankId = bank.first,
                autodebitBankName = bank.second,
                autodebitBankAccountName = accountName,
                autodebitBankAccountNumber = accountNumber,
                isSkprApproved = false
            )
        )
    }

    override fun getProfileStatus(): v_2<LenderIndividual> {
        return casUserApiService.getUserIdentity().map { it.toPersonalIdentityRequest() }
    }

    override fun getNpwpStatus(): v_2<LenderCompany> {
        return casUserApiService.getUserIdentity().map { it.toCorporateIdentityRequest() }
    }

    override fun getPromoReward(
        provinceId: Int?, cityId: Int?, districtId: Int?
    ): v_2<Pair<String, String>> {
        return casUserApiService.getPositionAndBusinessFieldResponse(
            provinceId, cityId, districtId
        ).map { Pair(it.position ?: "", it.businessFields ?: "") }
    }
    override fun uploadNpwp(photo: File): a_2 {
        // Only "jpg" and "jpeg" are sent as image/jpeg; every other extension, including an
        // upper-case "JPG" or none at all, is labelled image/png.
        val photoPart = if (photo.extension != "jpg" && photo.extension != "jpeg")   photo.toFormDataPart("file_image", "image/png")
        else photo.toFormDataPart("file_image", "image/jpeg")
        // Whatever the result holds is dropped by o(), so callers only learn whether the upload
        // finished or failed.
        val npwpType = "npwp_card".toRequestBody("text/plain")
        return casUserApiService.uploadUserDocument(photoPart, npwpType).ignoreElement()
    }

    override fun requestVerificationAgain(): a_2 {
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                isResendVerification = true
            )
        )
    }

    override fun updateSubscriptionEmail(
        bankAccountName: String,
        bankAccountNumber: String,
        skprApproveTimestamp: String
    ): a_2 {
        // Both the autodebit account fields and the autodebit bank account fields carry the same
        // name and number, and the bank is fixed to id 6, "Bank Central Asia (BCA)", whatever the
        // user picked.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                autodebitAccountName = bankAccountName,
                autodebitAccountNumber = bankAccountNumber,
                isAutodebitActive = true,
                skprApproveTimestamp = skprApproveTimestamp,
                autodebitBankId = 6,
                autodebitBankName = "Bank Central Asia (BCA)",
                autodebitBankAccountName = bankAccountName,
                autodebitBankAccountNumber = bankAccountNumber,
                isSkprApproved = true
            )
        )
    }

    override fun getDocuments(documentType: Int, lang: String) =
        coreUserApiService.getDocuments(
            documentType = documentType, lang = lang
        )

    override fun updateNpwpOwnership(npwpNumber: String, npwpOwnership: NpwpOwnership?): a_2 {
        // hasTaxId is always true here; a null ownership sends a null npwpOwnershipId.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                hasTaxId = true,
                npwpOwnershipId = npwpOwnership?.id,
                npwpNumber = npwpNumber
            )
        )
    }

    /**
     * The flag is sent as hasTaxId, not as a separate email-notification field.
     */
    override fun updateEmailNotification(isEmailNotificationVisible: Boolean): a_2 {
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                hasTaxId = isEmailNotificationVisible
            )
        )
    }

    /**
     * String ids go through toIntOrNull, so a blank or non-numeric value is sent as null instead
     * of throwing. isIncome is always 1.
     */
    override fun updateUserProfile(lenderIndividual: LenderIndividual): a_2 {
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                identityNumber = lenderIndividual.identityNumber,
                fullName = lenderIndividual.fullName,
                identityMotherName = lenderIndividual.maidenName,
                religionId = lenderIndividual.religionId,
                birthDate = DateUtils2.formatDate(lenderIndividual.dateOfBirth),
                birthPlace = lenderIndividual.placeOfBirth,
                birthCountryId = lenderIndividual.birthCountryId?.toIntOrNull(),
                genderId = lenderIndividual.gender?.id,
                maritalStatusId = lenderIndividual.maritalStatusId,
                identityAddress = lenderIndividual.identityAddress,
                identityZipCode = lenderIndividual.postalCode,
                identityProvinceId = lenderIndividual.provinceId?.toIntOrNull(),
                identityCityId = lenderIndividual.cityId?.toIntOrNull(),
                identityDistrictId = lenderIndividual.districtId?.toIntOrNull(),
                identityVillageId = lenderIndividual.subDistrictId,
                isDomicileAddressSame = lenderIndividual.isDomicileAddressSameWithKtpAddress,
                domicileAddress = lenderIndividual.domicileAddress,
                domicileDetailAddress = lenderIndividual.domicileRtRw,
                domicileProvinceId = lenderIndividual.domicileProvinceId?.toIntOrNull(),
                domicileCityId = lenderIndividual.domicileCityId?.toIntOrNull(),
                domicileDistrictId = lenderIndividual.domicileDistrictId?.toIntOrNull(),
                domicileVillageId = lenderIndividual.domicileSubDistrictId,
                domicileZipCode = lenderIndividual.domicilePostalCode,
                hasTaxId = lenderIndividual.haveTaxId,
                isIncome = 1,
                incomeTypeId = lenderIndividual.occupationTier1Id,
                occupationTierId = lenderIndividual.occupationTier2Id,
                occupationTierTwoId = lenderIndividual.occupationTier3Id,
                positionId = lenderIndividual.occupationLevel,
                businessFieldId = lenderIndividual.bussinessField,
                officeAddress = lenderIndividual.officeAddress,
                officeProvinceId = lenderIndividual.officeProvinceId?.toIntOrNull(),
                officeCityId = lenderIndividual.officeCityId?.toIntOrNull(),
                officeZipCode = lenderIndividual.officePostalCode?.toIntOrNull(),
                officePhoneNumber = lenderIndividual.officePhoneNumber,
                educationId = lenderIndividual.educationId,
                occupationSourceId = lenderIndividual.sourceIncomeId,
                monthlyIncomeId = lenderIndividual.monthlyGrossIncomeId,
                cityLanviraId = lenderIndividual.lanviraId?.toIntOrNull(),
                director = lenderIndividual.correspondence,
                identityRtRw = lenderIndividual.rtRw
            )
        )
    }

    override fun updateUserAddress(
        lenderCompany: LenderCompany
    ): a_2 {
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                identityNumber = lenderCompany.identityNumber,
                identityAddress = lenderCompany.companyAddress,
                identityProvinceId = lenderCompany.provinceId?.toIntOrNull(),
                identityCityId = lenderCompany.cityId?.toIntOrNull(),
                identityDistrictId = lenderCompany.districtId,
                identityVillageId = lenderCompany.villageId,
                identityZipCode = lenderCompany.postalCode,
                birthDate = DateUtils2.formatDate(lenderCompany.dateOfBirth),
                birthPlace = lenderCompany.placeOfBirth,
                identityCountryId = lenderCompany.countryId?.toIntOrNull() ?: 1,
                fullName = lenderCompany.picName,
                genderId = lenderCompany.genderId?.id,
                companyName = lenderCompany.companyName,
                companyTypeId = lenderCompany.companyTypeId?.toIntOrNull(),
                companyBusinessFieldId = lenderCompany.businessFieldId,
                companyIssuedDate = DateUtils2.formatDate(lenderCompany.dateOfEstablished),
                businessLicenseType = lenderCompany.businessLisence?.name,
                businessLicenseNumber = lenderCompany.businessLisenceNumber,
                companyLicenseExpireDate = DateUtils2.formatDate(
                    date = lenderCompany.businessLisenceExpirationDate) ?: "",
                companyIncomeId = lenderCompany.sourceOfIncomeId,
                companyAnnualIncomeId = lenderCompany.companyAnnualIncomeId,
                companyPhoneNumber = lenderCompany.companyPhoneNumber?.removePrefix("+62")
                    ?.removePrefix("62")
                    ?.removePrefix("0"),
                picPosition = lenderCompany.picPosition,
                picPhoneNumber = lenderCompany.picPhoneNumber,
                companyOtherPhoneNumber = lenderCompany.companyOtherPhoneNumber,
            )
        )
    }

    override fun updateBankDetails(uuid: String, userLanvira: UserLanvira): a_2 {
        // The uuid argument is sent as bankId.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                isResendVerification = true,
                bankId = uuid,
                bankAccountNumber = userLanvira.bankAccountNumber,
                bankAccountName = userLanvira.bankAccountName,
                bankName = userLanvira.bankName,
                bankBranchName = userLanvira.bankBranchName,
            )
        )
    }

    override fun uploadDocument(photo: File, fileType: FileType): v_2<UploadDocumentUserResult> {
        // Same MIME choice as uploadNpwp: "jpg" or "jpeg" gives image/jpeg and anything else gives
        // image/png.
        val photoPart = if (photo.extension != "jpg" && photo.extension != "jpeg")   photo.toFormDataPart("file_image", "image/png")
        else photo.toFormDataPart("file_image", "image/jpeg")
        // The document type goes out as the lower-cased enum name, so renaming a FileType constant
        // changes what the server receives.
        val typePart = fileType.name.lowercase().toRequestBody("text/plain")
        return casUserApiService.uploadUserDocument(photoPart, typePart).map { it.toUploadDocumentUserResult() }
    }

    override fun resendVerification(): a_2 {
        // Sends isResendVerification = false, whereas requestVerificationAgain and
        // updateBankDetails send true.
        return casUserApiService.updateUserIdentity(UpdateUserIdentityRequest(isResendVerification = false))
    }

    override fun sendEmailBca() = casUserApiService.sendEmailBca()
}
