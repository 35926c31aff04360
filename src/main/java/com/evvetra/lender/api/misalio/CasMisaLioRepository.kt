package com.evvetra.lender.api.misalio

import io.reactivex.Completable
import api.ProfileApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import app.company.LenderCompany
import app.company.LenderIndividual
import app.io.FileIo
import app.util4.toFormDataPart
import app.util4.toRequestBody
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import java.io.File
import okhttp3.MultipartBody

/**
 * Implements ProfileApi by mapping its four update calls onto apiService's update, updateBoCompany
 * and updateBoIndividu methods. Every override has the same shape: an emptiness check that routes
 * to the argument-free overload, then a full call where each slot is either a built value or null.
 * Adding a form field means changing both the predicate and the argument list. If the field is
 * sent but not checked, a change that sets only that field is judged empty and goes out through
 * the argument-free call, dropping it.
 */
class CasMisaLioRepository(private val apiService: CasMisaLioApiService) :
  ProfileApi {
  private fun isEmptyIndividuUpdate(data: TormeRioIndividual): Boolean {
    return data.userId == null && (data.boType == null) &&
      (data.relationship == null) &&
      (CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(data.identityUrl) == null) &&
      (data.haveTaxId == null) &&
      (data.taxId == null) &&
      (data.npwpOwnership == null) &&
      (data.religionId == null) &&
      (data.maritalStatusId == null) &&
      (data.isForeigner == null) &&
      (data.countryId == null) &&
      (data.educationId == null) &&
      (data.sourceIncomeId == null) &&
      (data.monthlyGrossIncomeId == null) &&
      (data.lendingPurposeId == null) &&
      (data.otherLendingPurpose == null) &&
      (data.identityAddress == null) &&
      (data.provinceId == null) &&
      (data.cityId == null) &&
      (data.districtId == null) &&
      (data.subDistrictId == null) &&
      (data.postalCode == null) &&
      (data.rtRw == null) &&
      (data.isDomicileAddressSameWithIdentityAddress == null) &&
      (data.domicileAddress == null) &&
      (data.domicileProvinceId == null) &&
      (data.domicileCityId == null) &&
      (data.domicileDistrictId == null) &&
      (data.domicileSubDistrictId == null) &&
      (data.domicilePostalCode == null) &&
      (data.domicileRtRw == null) &&
      (data.officeProvinceId?.isNotBlank() != true) &&
      (data.officeAddress == null) &&
      (data.officeProvinceId == null) &&
      (data.officeCityId == null) &&
      (data.officePostalCode == null) &&
      (data.mailingAddress == null) &&
      (data.occupationTier1Id == null) &&
      (data.occupationTier2Id == null) &&
      (data.occupationTier3Id == null) &&
      (data.occupationLevel == null) &&
      (data.bussinessField == null) &&
      (data.bankId == null) &&
      (data.bankAccountHolder == null) &&
      (data.bankAccountNumber == null) &&
      (data.phoneNumber == null) &&
      (data.alternativePhoneNumber == null) &&
      (CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(data.npwpUrl) == null) &&
      (data.identityNumber == null) &&
      (data.fullName == null) &&
      (data.placeOfBirth == null) &&
      (data.gender == null) &&
      (data.dateOfBirth == null) &&
      (data.birthCountryId == null)
  }

  private fun isEmptyCompanyUpdate(data: TormeRioCompany): Boolean {
    return data.userId == null && (data.identityNumber == null) &&
      (data.boType == null) &&
      (data.relationship == null) &&
      (data.emailPic == null) &&
      (data.picPhoneNumber == null) &&
      (CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(data.npwpUrl) == null) &&
      (data.companyName == null) &&
      (data.companyTypeId == null) &&
      (data.taxId == null) &&
      (data.businessFieldId == null) &&
      (data.businessLisence == null) &&
      (data.businessLisenceNumber == null) &&
      (data.businessLisenceExpirationDate == null) &&
      (data.lendingPurposeId == null) &&
      (data.otherLendingPurpose == null) &&
      (data.sourceOfIncomeId == null) &&
      (data.companyAnnualIncomeId == null) &&
      (data.companyAddress == null) &&
      (data.countryId == null) &&
      (data.provinceId == null) &&
      (data.cityId == null) &&
      (data.postalCode == null) &&
      (data.companyPhoneNumber == null) &&
      (data.companyOtherPhoneNumber == null) &&
      (CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(data.identityUrl) == null) &&
      (data.picName == null) &&
      (data.genderId == null) &&
      (data.picPosition == null) &&
      (data.bankId == null) &&
      (data.bankAccountHolder == null) &&
      (data.bankAccountNumber == null) &&
      (data.dateOfEstablished == null)
  }

  private fun isEmptyPersonalUpdate(data: LenderCompany): Boolean {
    return data.companyName == null && (data.companyTypeId == null) &&
      (data.identityNumber == null) &&
      (data.dateOfEstablished == null) &&
      (
        CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(data.npwpUrl)
          == null
        ) &&
      (data.taxId == null) &&
      (data.businessFieldId == null) &&
      (data.businessLisence == null) &&
      (data.businessLisenceNumber == null) &&
      (data.businessLisenceExpirationDate == null) &&
      (data.lendingPurposeId == null) &&
      (data.otherLendingPurpose == null) &&
      (data.sourceOfIncomeId == null) &&
      (data.companyAnnualIncomeId == null) &&
      (data.companyAddress == null) &&
      (data.countryId == null) &&
      (data.provinceId == null) &&
      (data.cityId == null) &&
      (data.postalCode == null) &&
      (data.companyOtherPhoneNumber == null) &&
      (
        CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(data.identityUrl)
          == null
        ) &&
      (
        CasMisaLioRepository.ProfilePreparator.prepareSelfiePhoto(data.identitySelfieUrl)
          == null
        ) &&
      (data.picName == null) &&
      (data.genderId == null) &&
      (data.placeOfBirth == null) &&
      (data.dateOfBirth == null) &&
      (data.picPosition == null) &&
      (data.bankId == null) &&
      (data.bankAccountHolder == null) &&
      (data.bankAccountNumber == null) &&
      (data.emailPic == null) &&
      (data.picPhoneNumber == null)
  }

  private fun isSelfieOnlyUpdate(data: LenderIndividual): Boolean {
    return CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(data.identityUrl) == null && (data.identityNumber == null) &&
      (data.fullName == null) &&
      (data.birthCountryName == null) &&
      (data.birthCountryId == null) &&
      (data.placeOfBirth == null) &&
      (data.dateOfBirth == null) &&
      (data.gender == null) &&
      (data.religionId == null) &&
      (data.maritalStatusId == null) &&
      (data.isForeigner == null) &&
      (data.countryId == null) &&
      (data.educationId == null) &&
      (data.sourceIncomeId == null) &&
      (data.monthlyGrossIncomeId == null) &&
      (data.lendingPurposeId == null) &&
      (data.otherLendingPurpose == null) &&
      (data.identityAddress == null) &&
      (data.provinceId == null) &&
      (data.cityId == null) &&
      (data.districtId == null) &&
      (data.subDistrictId == null) &&
      (data.postalCode == null) &&
      (data.rtRw == null) &&
      (data.isDomicileAddressSameWithKtpAddress == null) &&
      (data.domicileAddress == null) &&
      (data.domicileProvinceId == null) &&
      (data.domicileCityId == null) &&
      (data.domicileDistrictId == null) &&
      (data.domicileSubDistrictId == null) &&
      (data.domicilePostalCode == null) &&
      (data.domicileRtRw == null) &&
      (data.officeAddress == null) &&
      (data.officeProvinceId == null) &&
      (data.officeCityId == null) &&
      (data.officePostalCode == null) &&
      (data.mailingAddress == null) &&
      (data.occupationTier1Id == null) &&
      (data.occupationTier2Id == null) &&
      (data.occupationTier3Id == null) &&
      (data.occupationLevel == null) &&
      (data.bussinessField == null) &&
      (data.bankId == null) &&
      (data.bankAccountHolder == null) &&
      (data.bankAccountNumber == null) &&
      (data.email == null) &&
      (data.phoneNumber == null) &&
      (data.alternativePhoneNumber == null) &&
      (CasMisaLioRepository.ProfilePreparator.prepareSelfiePhoto(data.identitySelfieUrl) == null)
  }

  /**
   * Sends a lender individual's profile through apiService.update. Text values become text/plain
   * bodies. Ids are converted with toString first, gender is sent by its id and the mailing
   * address by its name. Phone numbers lose only a leading "+62", so "+62811" is sent as "811"
   * while "0811" passes through unchanged. The identity image uses the extension-aware preparer
   * and the selfie the JPEG one. The NPWP slot is always null on this path.
   */
  override fun updateProfileData(data: LenderIndividual): Completable {
    // With no field and no new local image set, the argument-free overload is called instead of a
    // call made of nulls.
    if (isSelfieOnlyUpdate(data)) {
      return apiService.update()
    }
    // Arguments follow the service's parameter order; null leaves a field unset.
    return apiService.update(
      CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhotoByExtension(data.identityUrl),
      CasMisaLioRepository.ProfilePreparator.prepareSelfiePhoto(data.identitySelfieUrl),
      null,
      null,
      data.identityNumber?.toRequestBody("text/plain"),
      data.fullName?.toRequestBody("text/plain"),
      data.placeOfBirth?.toRequestBody("text/plain"),
      data.gender?.id?.toString()?.toRequestBody("text/plain"),
      null,
      null,
      data.identityAddress?.toRequestBody("text/plain"),
      null,
      data.birthCountryId?.toRequestBody("text/plain"),
      data.countryId?.toRequestBody("text/plain"),
      data.provinceId?.toRequestBody("text/plain"),
      data.cityId?.toRequestBody("text/plain"),
      data.rtRw?.toRequestBody("text/plain"),
      data.districtId?.toRequestBody("text/plain"),
      data.subDistrictId?.toRequestBody("text/plain"),
      data.postalCode?.toRequestBody("text/plain"),
      data.domicileRtRw?.toRequestBody("text/plain"),
      data.domicileDistrictId?.toRequestBody("text/plain"),
      data.domicileSubDistrictId?.toRequestBody("text/plain"),
      data.phoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      data.alternativePhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      null,
      null,
      null,
      data.bankId?.toString()?.toRequestBody("text/plain"),
      data.bankAccountHolder?.toRequestBody("text/plain"),
      data.bankAccountNumber?.toRequestBody("text/plain"),
      data.dateOfBirth?.let {
        // The birth date is formatted with the yyyy-MM-dd pattern before it becomes a text body; a
        // null date leaves the slot null.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      data.maritalStatusId?.toString()?.toRequestBody("text/plain"),
      data.religionId?.toString()?.toRequestBody("text/plain"),
      data.educationId?.toString()?.toRequestBody("text/plain"),
      data.occupationTier1Id?.toString()?.toRequestBody("text/plain"),
      data.occupationTier2Id?.toString()?.toRequestBody("text/plain"),
      data.occupationTier3Id?.toString()?.toRequestBody("text/plain"),
      data.occupationLevel?.toRequestBody("text/plain"),
      data.bussinessField?.toRequestBody("text/plain"),
      data.monthlyGrossIncomeId?.toString()?.toRequestBody("text/plain"),
      data.sourceIncomeId?.toString()?.toRequestBody("text/plain"),
      data.isDomicileAddressSameWithKtpAddress?.toString()
        ?.toRequestBody("text/plain"),
      data.mailingAddress?.name?.toRequestBody("text/plain"),
      data.domicileAddress?.toRequestBody("text/plain"),
      null,
      data.domicileProvinceId?.toRequestBody("text/plain"),
      data.domicileCityId?.toRequestBody("text/plain"),
      data.domicilePostalCode?.toRequestBody("text/plain"),
      data.isForeigner?.let {
        // The nationality flag maps true to "WNA" and false to "WNI". A null flag leaves the slot
        // null.
        if (it) {
          "WNA".toRequestBody("text/plain")
        } else {
          "WNI".toRequestBody("text/plain")
        }
      },
      data.lendingPurposeId?.toRequestBody("text/plain"),
      data.otherLendingPurpose?.toRequestBody("text/plain"),
      data.email?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      data.officeAddress?.toRequestBody("text/plain"),
      data.officeProvinceId?.toRequestBody("text/plain"),
      data.officeCityId?.toRequestBody("text/plain"),
      data.officePostalCode?.toRequestBody("text/plain"),
      null,
      null,
    )
  }

  /**
   * Sends a lender company's profile, also through apiService.update, filling the company, PIC,
   * licence and establishment slots. Here the identity image always goes out as image/jpeg, and
   * the NPWP image is included when it is a local file. The PIC birth date, licence expiry and
   * establishment date all use the same yyyy-MM-dd pattern. Both phone numbers drop a leading
   * "+62".
   */
  override fun updateProfileAddress(data: LenderCompany): Completable {
    // If every field is empty, the argument-free update() is used instead of the full call.
    if (isEmptyPersonalUpdate(data)) {
      return apiService.update()
    }
    // Long runs of null sit between filled slots, so adding or removing a single argument shifts
    // every later value into the wrong form field. Count each run against the service signature
    // before editing.
    return apiService.update(
      CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(
        data.identityUrl,
      ),
      CasMisaLioRepository.ProfilePreparator.prepareSelfiePhoto(
        data.identitySelfieUrl,
      ),
      CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(
        data.npwpUrl,
      ),
      null,
      data.identityNumber?.toRequestBody("text/plain"),
      data.picName?.toRequestBody("text/plain"),
      data.placeOfBirth?.toRequestBody("text/plain"),
      data.genderId?.id?.toString()?.toRequestBody("text/plain"),
      null,
      data.companyName?.toRequestBody("text/plain"),
      data.companyAddress?.toRequestBody("text/plain"),
      data.countryId?.toRequestBody("text/plain"),
      null,
      null,
      data.provinceId?.toRequestBody("text/plain"),
      data.cityId?.toRequestBody("text/plain"),
      null,
      null,
      null,
      data.postalCode?.toRequestBody("text/plain"),
      null,
      null,
      null,
      data.picPhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      data.companyOtherPhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      null,
      data.taxId?.toRequestBody("text/plain"),
      null,
      data.bankId?.toString()?.toRequestBody("text/plain"),
      data.bankAccountHolder?.toRequestBody("text/plain"),
      data.bankAccountNumber?.toRequestBody("text/plain"),
      data.dateOfBirth?.let {
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      data.lendingPurposeId?.toRequestBody("text/plain"),
      data.otherLendingPurpose?.toRequestBody("text/plain"),
      data.emailPic?.toRequestBody("text/plain"),
      data.businessFieldId?.toString()?.toRequestBody("text/plain"),
      data.businessLisence?.name?.toRequestBody("text/plain"),
      data.businessLisenceNumber?.toRequestBody("text/plain"),
      data.businessLisenceExpirationDate?.let {
        // Licence expiry uses the same date pattern as the other dates; an unset expiry keeps the
        // slot null.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      data.companyAnnualIncomeId?.toString()?.toRequestBody("text/plain"),
      data.sourceOfIncomeId?.toString()?.toRequestBody("text/plain"),
      data.picPosition?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      data.companyTypeId?.toRequestBody("text/plain"),
      data.dateOfEstablished?.let {
        // The establishment date fills the last slot of this call, formatted like the other dates.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
    )
  }

  /**
   * Sends a company beneficial owner through apiService.updateBoCompany. Unlike the lender paths,
   * it includes userId, boType and relationship, and its selfie slot is always null. Identity and
   * NPWP images become JPEG parts only when their URL is a local file path. The PIC, other and
   * company phone numbers each drop a leading "+62".
   */
  override fun updateBankData(data: TormeRioCompany): Completable {
    // A company form that is empty by isEmptyCompanyUpdate goes to the argument-free
    // updateBoCompany().
    if (isEmptyCompanyUpdate(data)) {
      return apiService.updateBoCompany()
    }
    // The long null runs fill slots this form does not supply, and the company address block comes
    // after them. The exact length of each run is what keeps later values in their fields.
    return apiService.updateBoCompany(
      CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(
        data.identityUrl,
      ),
      null,
      CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(
        data.npwpUrl,
      ),
      data.userId?.toString()?.toRequestBody("text/plain"),
      data.boType?.toRequestBody("text/plain"),
      data.relationship?.toRequestBody("text/plain"),
      data.identityNumber?.toRequestBody("text/plain"),
      data.picName?.toRequestBody("text/plain"),
      null,
      data.genderId?.id?.toString()?.toRequestBody("text/plain"),
      data.companyName?.toRequestBody("text/plain"),
      data.companyTypeId?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      data.picPhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      data.companyOtherPhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      null,
      data.taxId?.toRequestBody("text/plain"),
      data.bankId?.toString()?.toRequestBody("text/plain"),
      data.bankAccountHolder?.toRequestBody("text/plain"),
      data.bankAccountNumber?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      data.companyAddress?.toRequestBody("text/plain"),
      data.provinceId?.toRequestBody("text/plain"),
      data.cityId?.toRequestBody("text/plain"),
      data.postalCode?.toRequestBody("text/plain"),
      data.companyPhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      null,
      data.lendingPurposeId?.toRequestBody("text/plain"),
      data.otherLendingPurpose?.toRequestBody("text/plain"),
      data.emailPic?.toRequestBody("text/plain"),
      data.businessFieldId?.toString()?.toRequestBody("text/plain"),
      data.businessLisence?.name?.toRequestBody("text/plain"),
      data.businessLisenceNumber?.toRequestBody("text/plain"),
      data.businessLisenceExpirationDate?.let {
        // Licence expiry is formatted as yyyy-MM-dd before wrapping.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      data.companyAnnualIncomeId?.toString()?.toRequestBody("text/plain"),
      data.sourceOfIncomeId?.toString()?.toRequestBody("text/plain"),
      data.picPosition?.toRequestBody("text/plain"),
      null,
      data.dateOfEstablished?.let {
        // The establishment date uses the same pattern, and the final slot after it is always
        // null.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      null,
    )
  }

  override fun updateEmergencyContact(data: TormeRioIndividual): Completable {
    // An individual form that is empty by isEmptyIndividuUpdate goes to the argument-free
    // updateBoIndividu().
    if (isEmptyIndividuUpdate(data)) {
      return apiService.updateBoIndividu()
    }
    // isDomicileAddressSameWithIdentityAddress is the only value passed without toRequestBody, so
    // its type must already match that service parameter. officeProvinceId fills two adjacent
    // slots: first a derived "1" when it is non-blank (null when blank or null), then the raw id.
    // For example, "12" sends "1" and "12", while "" sends null and then an empty text body.
    return apiService.updateBoIndividu(
      CasMisaLioRepository.ProfilePreparator.prepareIdentityCardPhoto(
        data.identityUrl,
      ),
      null,
      CasMisaLioRepository.ProfilePreparator.prepareNpwpCardImage(
        data.npwpUrl,
      ),
      data.userId?.toString()?.toRequestBody("text/plain"),
      data.boType?.toRequestBody("text/plain"),
      data.relationship?.toRequestBody("text/plain"),
      data.identityNumber?.toRequestBody("text/plain"),
      data.fullName?.toRequestBody("text/plain"),
      data.placeOfBirth?.toRequestBody("text/plain"),
      data.gender?.id?.toString()?.toRequestBody("text/plain"),
      null,
      null,
      data.identityAddress?.toRequestBody("text/plain"),
      data.countryId?.toRequestBody("text/plain"),
      data.provinceId?.toRequestBody("text/plain"),
      data.cityId?.toRequestBody("text/plain"),
      data.rtRw?.toRequestBody("text/plain"),
      data.districtId?.toRequestBody("text/plain"),
      data.subDistrictId?.toRequestBody("text/plain"),
      data.postalCode?.toRequestBody("text/plain"),
      data.domicileRtRw?.toRequestBody("text/plain"),
      data.domicileDistrictId?.toRequestBody("text/plain"),
      data.domicileSubDistrictId?.toRequestBody("text/plain"),
      data.phoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      data.alternativePhoneNumber?.removePrefix("+62")?.toRequestBody("text/plain"),
      data.haveTaxId?.toString()?.toRequestBody("text/plain"),
      data.taxId?.toRequestBody("text/plain"),
      data.bankId?.toString()?.toRequestBody("text/plain"),
      data.bankAccountHolder?.toRequestBody("text/plain"),
      data.bankAccountNumber?.toRequestBody("text/plain"),
      data.dateOfBirth?.let {
        // The birth date is formatted as yyyy-MM-dd before becoming a text body.
        DatePickerUtil.formatDate(it, "yyyy-MM-dd")
      }?.toRequestBody("text/plain"),
      data.maritalStatusId?.toString()?.toRequestBody("text/plain"),
      data.religionId?.toString()?.toRequestBody("text/plain"),
      data.educationId?.toString()?.toRequestBody("text/plain"),
      data.occupationTier1Id?.toString()?.toRequestBody("text/plain"),
      data.occupationTier2Id?.toString()?.toRequestBody("text/plain"),
      data.occupationTier3Id?.toString()?.toRequestBody("text/plain"),
      data.occupationLevel?.toRequestBody("text/plain"),
      data.bussinessField?.toRequestBody("text/plain"),
      data.monthlyGrossIncomeId?.toString()?.toRequestBody("text/plain"),
      data.sourceIncomeId?.toString()?.toRequestBody("text/plain"),
      data.isDomicileAddressSameWithIdentityAddress,
      data.mailingAddress?.name?.toRequestBody("text/plain"),
      data.domicileAddress?.toRequestBody("text/plain"),
      null,
      data.domicileProvinceId?.toRequestBody("text/plain"),
      data.domicileCityId?.toRequestBody("text/plain"),
      data.domicilePostalCode?.toRequestBody("text/plain"),
      data.officeAddress?.toRequestBody("text/plain"),
      data.officeProvinceId
        ?.let { if (it.isBlank()) null else "1" }
        ?.toRequestBody("text/plain"),
      data.officeProvinceId?.toRequestBody("text/plain"),
      data.officeCityId?.toRequestBody("text/plain"),
      data.officePostalCode?.toRequestBody("text/plain"),
      null,
      data.isForeigner?.let {
        // This uses the same true/false mapping as updateProfileData, so both service calls
        // receive the same two values.
        if (it) {
          "WNA".toRequestBody("text/plain")
        } else {
          "WNI".toRequestBody("text/plain")
        }
      },
      data.lendingPurposeId?.toRequestBody("text/plain"),
      data.otherLendingPurpose?.toRequestBody("text/plain"),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      data.npwpOwnership?.id?.toRequestBody("text/plain"),
      null,
      data.birthCountryId?.toRequestBody("text/plain"),
    )
  }

  private object ProfilePreparator {
    /**
     * Picks the media type from the file's extension and uses the identity_card_image field name
     * either way. Only updateProfileData calls this variant.
     */
    fun prepareIdentityCardPhotoByExtension(identityUrl: String?): MultipartBody.Part? {
      return identityUrl?.takeIf { it.startsWith("file://") }?.removePrefix("file://")?.let {
        val file = File(it)
        // The when compares the exact string from FileIo.getExtension: "jpg" or "jpeg" gives
        // image/jpeg, and any other value, including other letter cases, gives image/png.
        when (FileIo.getExtension(file)) {
          "jpg", "jpeg" -> file.toFormDataPart(
            "identity_card_image",
            "image/jpeg",
          )
          else -> file.toFormDataPart(
            "identity_card_image",
            "image/png",
          )
        }
      }
    }

    /**
     * Uses the same identity_card_image field as the extension-aware version but always labels the
     * part image/jpeg, whatever the file's extension. It serves three of the update methods and
     * all four emptiness predicates.
     */
    fun prepareIdentityCardPhoto(identityUrl: String?): MultipartBody.Part? {
      return identityUrl?.takeIf { it.startsWith("file://") }?.removePrefix("file://")?.let {
        File(it).toFormDataPart(
          "identity_card_image",
          "image/jpeg",
        )
      }
    }

    fun prepareSelfiePhoto(selfieUrl: String?): MultipartBody.Part? {
      return selfieUrl?.takeIf { it.startsWith("file://") }?.removePrefix("file://")?.let {
        val file = File(it)
        file.toFormDataPart(
          "selfie_image",
          "image/jpeg",
        )
      }
    }

    /**
     * Builds the npwp_card_image part as image/jpeg. A null URL, or one that is not a local file
     * path, gives null, so nothing is sent for that image.
     */
    fun prepareNpwpCardImage(npwpUrl: String?): MultipartBody.Part? {
      return npwpUrl?.takeIf { it.startsWith("file://") }?.removePrefix("file://")?.let {
        File(it).toFormDataPart(
          "npwp_card_image",
          "image/jpeg",
        )
      }
    }
  }
}
