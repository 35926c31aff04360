/*
 * Implements BraveNixApi over two user API services, where most methods either read the user
 * identity and map it to a domain shape, or send a partial UpdateUserIdentityRequest to
 * casUserApiService. Each write sets only the fields it names, so different calls update different
 * parts of the same identity. LenderIndividual and LenderCompany are flattened into that request,
 * with string ids parsed to Int. Uploads send the File as a multipart part together with a
 * text/plain type part. The class keeps no state of its own, so its methods need no call order,
 * and coreUserApiService is used only by getDocuments.
 */
package identity

import io.reactivex.Completable
import io.reactivex.Single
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
    /**
     * The pair's first value is sent as the bank id and its second as the bank name, along with
     * the holder and number; isSkprApproved is always false here.
     */
    override fun updateBankAccount(
        bank: Pair<Long, String>,
        accountName: String,
        accountNumber: String
    ): Completable {
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                bankId = bank.first,
                bankName = bank.second,
                bankAccountHolder = accountName,
                bankAccountNumber = accountNumber,
                isSkprApproved = false
            )
        )
    }

    override fun getProfileStatus(): Single<LenderIndividual> {
        // Reads the whole identity and converts it to the individual-lender shape; getNpwpStatus
        // reads the same endpoint but converts it to the company shape.
        return casUserApiService.getUserIdentity().map { it.toPersonalIdentityRequest() }
    }

    override fun getNpwpStatus(): Single<LenderCompany> {
        return casUserApiService.getUserIdentity().map { it.toCorporateIdentityRequest() }
    }

    override fun getPromoReward(
        provinceId: Int?, cityId: Int?, districtId: Int?
    ): Single<Pair<String, String>> {
        // Region ids may be null. A missing position or business field in the response becomes an
        // empty string, so neither half of the pair is ever null.
        return casUserApiService.getPositionAndBusinessFieldResponse(
            provinceId, cityId, districtId
        ).map { Pair(it.position ?: "", it.businessFields ?: "") }
    }
    override fun uploadNpwp(photo: File): Completable {
        // The extension check is exact and case-sensitive. scan.jpg and scan.jpeg are sent as
        // image/jpeg, while scan.JPG, scan.png or a file with no extension are labeled image/png.
        val photoPart = if (photo.extension != "jpg" && photo.extension != "jpeg")   photo.toFormDataPart("file_image", "image/png")
        else photo.toFormDataPart("file_image", "image/jpeg")
        val npwpType = "npwp_card".toRequestBody("text/plain")
        // The document type is the fixed text npwp_card, and ignoreElement drops the upload
        // response, so callers see only completion or an error.
        return casUserApiService.uploadUserDocument(photoPart, npwpType).ignoreElement()
    }

    override fun requestVerificationAgain(): Completable {
        // Sets only haveLanviraId to true; resendVerification sends the same single flag as false.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                haveLanviraId = true
            )
        )
    }

    override fun updateSubscriptionEmail(
        bankAccountName: String,
        bankAccountNumber: String,
        skprApproveTimestamp: String
    ): Completable {
        // Writes the RDL account name and number and the SKPR approval timestamp, and copies the
        // same name and number into the main bank fields. It uses a fixed bank id of 6 with a
        // fixed bank name and marks isSkprApproved true.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                rdlBankAccountName = bankAccountName,
                rdlBankcAccountNumber = bankAccountNumber,
                rdlUserPreference = true,
                skprApprovedTimestamp = skprApproveTimestamp,
                bankId = 6,
                bankName = "Bank Central Asia (BCA)",
                bankAccountHolder = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                isSkprApproved = true
            )
        )
    }

    /**
     * The return type is whatever coreUserApiService.getDocuments returns for these two arguments.
     */
    override fun getDocuments(documentType: Int, lang: String) =
        coreUserApiService.getDocuments(
            documentType, lang
        )

    override fun updateNpwpOwnership(npwpNumber: String, npwpOwnership: NpwpOwnership?): Completable {
        // haveNpwp is always sent as true; a null ownership sends a null npwpOwner.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                haveNpwp = true,
                npwpOwner = npwpOwnership?.id,
                npwpNumber = npwpNumber
            )
        )
    }

    override fun updateEmailNotification(isEmailNotificationVisible: Boolean): Completable {
        // The boolean is written to haveNpwp, and that is the only field this request sets.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                haveNpwp = isEmailNotificationVisible
            )
        )
    }

    override fun updateUserProfile(lenderIndividual: LenderIndividual): Completable {
        // String ids go through toIntOrNull, so a non-numeric value such as "12a" is sent as null
        // instead of throwing. Village ids and postal codes pass through unparsed, except
        // officePostalCode, which is parsed to Int. officeCountry is always 1, whatever the
        // profile holds.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                identityNumber = lenderIndividual.identityNumber,
                fullname = lenderIndividual.fullName,
                maidenName = lenderIndividual.maidenName,
                religion = lenderIndividual.religionId,
                dateOfBirth = DateUtils2.formatDate(lenderIndividual.dateOfBirth),
                placeOfBirth = lenderIndividual.placeOfBirth,
                countryOfBirth = lenderIndividual.birthCountryId?.toIntOrNull(),
                gender = lenderIndividual.gender?.id,
                maritalStatus = lenderIndividual.maritalStatusId,
                address = lenderIndividual.identityAddress,
                postalCode = lenderIndividual.postalCode,
                province = lenderIndividual.provinceId?.toIntOrNull(),
                city = lenderIndividual.cityId?.toIntOrNull(),
                district = lenderIndividual.districtId?.toIntOrNull(),
                village = lenderIndividual.subDistrictId,
                domicileSameWithKtp = lenderIndividual.isDomicileAddressSameWithKtpAddress,
                domicileAddress = lenderIndividual.domicileAddress,
                domicileRtRw = lenderIndividual.domicileRtRw,
                domicileProvince = lenderIndividual.domicileProvinceId?.toIntOrNull(),
                domicileCity = lenderIndividual.domicileCityId?.toIntOrNull(),
                domicileDistrict = lenderIndividual.domicileDistrictId?.toIntOrNull(),
                domicileVillage = lenderIndividual.domicileSubDistrictId,
                domicilePostalCode = lenderIndividual.domicilePostalCode,
                haveNpwp = lenderIndividual.haveTaxId,
                officeCountry = 1,
                occupationTier1Id = lenderIndividual.occupationTier1Id,
                occupationTier2Id = lenderIndividual.occupationTier2Id,
                occupationTier3Id = lenderIndividual.occupationTier3Id,
                position = lenderIndividual.occupationLevel,
                businessField = lenderIndividual.bussinessField,
                officeAddress = lenderIndividual.officeAddress,
                officeProvince = lenderIndividual.officeProvinceId?.toIntOrNull(),
                officeCity = lenderIndividual.officeCityId?.toIntOrNull(),
                officePostalCode = lenderIndividual.officePostalCode?.toIntOrNull(),
                officePhoneNumber = lenderIndividual.officePhoneNumber,
                education = lenderIndividual.educationId,
                sourceOfFund = lenderIndividual.sourceIncomeId,
                monthlyGrossIncome = lenderIndividual.monthlyGrossIncomeId,
                investmentObjective = lenderIndividual.lendingPurposeId?.toIntOrNull(),
                correspondence = lenderIndividual.correspondence,
                rtrw = lenderIndividual.rtRw
            )
        )
    }

    override fun updateUserAddress(
        lenderCompany: LenderCompany
    ): Completable {
        // This is the company counterpart of updateUserProfile: the PIC's name and gender fill
        // fullname and gender. Province and city are parsed to Int, while district and village are
        // sent as they are.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                identityNumber = lenderCompany.identityNumber,
                address = lenderCompany.companyAddress,
                province = lenderCompany.provinceId?.toIntOrNull(),
                city = lenderCompany.cityId?.toIntOrNull(),
                district = lenderCompany.districtId,
                village = lenderCompany.villageId,
                postalCode = lenderCompany.postalCode,
                dateOfBirth = DateUtils2.formatDate(lenderCompany.dateOfBirth),
                placeOfBirth = lenderCompany.placeOfBirth,
                country = lenderCompany.countryId?.toIntOrNull() ?: 1,
                fullname = lenderCompany.picName,
                gender = lenderCompany.genderId?.id,
                companyName = lenderCompany.companyName,
                companyBusinessForm = lenderCompany.companyTypeId?.toIntOrNull(),
                companyBusinessField = lenderCompany.businessFieldId,
                establishDate = DateUtils2.formatDate(lenderCompany.dateOfEstablished),
                licenseForm = lenderCompany.businessLisence?.name,
                licenseNumber = lenderCompany.businessLisenceNumber,
                licenseExpiry = DateUtils2.formatDate(
                    lenderCompany.businessLisenceExpirationDate) ?: "",
                companyDorvoTra = lenderCompany.sourceOfIncomeId,
                companyIncome = lenderCompany.companyAnnualIncomeId,
                companyPhoneNumber = lenderCompany.companyPhoneNumber?.removePrefix("+62")
                    ?.removePrefix("62")
                    ?.removePrefix("0"),
                picPosition = lenderCompany.picPosition,
                picPhoneNumber = lenderCompany.picPhoneNumber,
                altPhoneNumber = lenderCompany.companyOtherPhoneNumber,
            )
        )
    }

    override fun updateBankDetails(uuid: String, userLanvira: UserLanvira): Completable {
        // Marks the lanvira id as present and attaches the given uuid together with the lanvira
        // id, full name, email and identity number.
        return casUserApiService.updateUserIdentity(
            UpdateUserIdentityRequest(
                haveLanviraId = true,
                userUUID = uuid,
                lanviraId = userLanvira.lanviraId,
                lanviraFullName = userLanvira.fullName,
                lanviraEmail = userLanvira.lanviraEmail,
                lanviraIdentityNumber = userLanvira.identityNumber,
            )
        )
    }

    override fun uploadDocument(photo: File, fileType: FileType): Single<UploadDocumentUserResult> {
        // Uses the same exact, case-sensitive extension rule as uploadNpwp to choose image/jpeg or
        // image/png.
        val photoPart = if (photo.extension != "jpg" && photo.extension != "jpeg")   photo.toFormDataPart("file_image", "image/png")
        else photo.toFormDataPart("file_image", "image/jpeg")
        // The type part is the FileType constant's name in lower case. Unlike uploadNpwp, this
        // method keeps the response and maps it to UploadDocumentUserResult.
        val typePart = fileType.name.lowercase().toRequestBody("text/plain")
        return casUserApiService.uploadUserDocument(photoPart, typePart).map { it.toUploadDocumentUserResult() }
    }

    override fun resendVerification(): Completable {
        return casUserApiService.updateUserIdentity(UpdateUserIdentityRequest(haveLanviraId = false))
    }

    /**
     * Passes straight through to casUserApiService with no arguments.
     */
    override fun sendEmailBca() = casUserApiService.sendEmailBca()
}
