/*
 * Submits the signed-in user's MisaLio data after masking out every section the user has not opted
 * to send, and keeps the TormeRio records in step with it. submitMisaLio fetches the profile, and
 * updateMisaLio sends it to updateLenderIndividual or updateLenderCompany by status and user type.
 * Each of those zips option flags with stored data from misaLioRepository, nulls the disabled
 * sections, may submit, delete or retype TormeRio data, submits the lender data, and then calls
 * updateKycOptions. Each write is a Completable chained with andThen, so it starts only after the
 * previous one completes, and the first error ends the whole chain. Results reach the caller only
 * through the Output callbacks on the main thread.
 */
package app.kyc

import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import app.company.LenderCompany
import app.company.LenderIndividual
import app.identity.Profile
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Relies on BaseUseCase for the disposed flag, disposable tracking and the one-argument
 * handleError used below. The repositories are called only inside the Rx chain that submitMisaLio
 * builds.
 */
class SubmitMisaLioDataUseCase(baseUseCaseImpl: UseCase,
                                 private val misaLioRepository: MisaLioRepository,
                                 private val tormeRioRepository: TormeRioRepository,
                                 private val userRepository: UserRepository,
                                 private val schedulers: SchedulerProvider,
                                 private val crashlytic: CrashlyticsLogger) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Caller-supplied callbacks. Either may be null, and that outcome is then dropped silently
     * because both are invoked with ?.invoke(). success fires after the whole chain completes;
     * error fires after the failure has been logged.
     */
    data class Output(var success: (() -> Unit)? = null,
                      val error: (() -> Unit)? = null)

    /**
     * Returns the completable from tormeRioRepository.deleteTormeRio(). In the NOT_UPDATED
     * branches it runs before updateTormeRioOptions, so the options are updated only after the
     * delete has completed.
     */
    private fun getBeneficialOwners(): Completable = tormeRioRepository.deleteTormeRio()

    /**
     * Passed to doOnSubscribe by method reference, which is why it takes a Disposable. It passes
     * true to setDisposed when the chain is subscribed; submitMisaLio checks isDisposed before
     * building a chain.
     */
    private fun showLoading(disposable: Disposable) {
        setDisposed(true)
    }

    /**
     * Runs from doFinally, which fires after completion, after error or on disposal, so
     * setDisposed(false) is reached however the chain ends.
     */
    private fun hideLoading() {
        setDisposed(false)
    }

    /**
     * Runs on the main thread because the error subscriber sits after observeOn. The class tag is
     * logged first, then the throwable goes to BaseUseCase's handleError, and only then is the
     * caller's error callback invoked.
     */
    private fun handleError(output: Output, t: Throwable) {
        crashlytic.log("class: SubmitMisaLioDataUseCase")

        // Resolves to the one-argument overload from BaseUseCase rather than recursing, because
        // this private version takes two arguments.
        handleError(t)

        output.error?.invoke()
    }

    /**
     * Builds and submits the individual TormeRio record. The BiFunction mutates the stored record
     * in place, since result is the same reference as u, and flatMapCompletable hands it to
     * submitTormeRioIndividualData. profile.id!! throws when the id is null; because this runs
     * inside the outer chain's mappers, the throw becomes an error of that chain.
     */
    private fun updateIndividualBo(profile: Profile, boType: BoType?): Completable {
        // Single.zip subscribes to the option flags and the stored record together and waits for
        // both. If either fails, nothing is masked or submitted.
        return Single.zip(misaLioRepository.getTormeRioIndividualOptionData(profile.id!!),
                misaLioRepository.getTormeRioIndividualData(profile.id!!),
                BiFunction<MisaLioTormeRioIndividualDataOption, TormeRioIndividual, TormeRioIndividual> { t, u ->
                    val result = u
                    // Each option flag governs one section, and a false flag nulls every field in
                    // it so that section is left out of the submission. Sections overlap: taxId is
                    // cleared when either tax or information is false.
                    if (!t.identityCard) {
                        result.identityUrl = null
                    }
                    if (!t.tax) {
                        result.npwpUrl = null
                        result.npwpOwnership = null
                        result.taxId = null
                        result.haveTaxId = null
                    }
                    // A false information flag clears the personal, religion, marital, education,
                    // nationality, income and lending-purpose fields together.
                    if (!t.information) {
                        result.identityNumber = null
                        result.fullName = null
                        result.birthCountryId = null
                        result.placeOfBirth = null
                        result.dateOfBirth = null
                        result.gender = null
                        result.relationship = null
                        result.taxId = null
                        result.religionId = null
                        result.religionName = null
                        result.maritalStatusId = null
                        result.maritalStatusName = null
                        result.educationId = null
                        result.educationName = null
                        result.isForeigner = null
                        result.countryId = null
                        result.countryName = null
                        result.monthlyGrossIncomeId = null
                        result.monthlyGrossIncomeName = null
                        result.sourceIncomeId = null
                        result.sourceIncomeName = null
                        result.lendingPurposeId = null
                        result.lendingPurposeName = null
                        result.otherLendingPurpose = null
                    }
                    if (result.npwpUrl != null) {
                        if (!result.npwpUrl!!.contains("file://")) {
                            result.taxId = null
                        }
                    }
                    // A false contactAddress clears the identity, domicile, mailing and office
                    // address data together, including the flag saying the domicile equals the
                    // identity address.
                    if (!t.contactAddress) {
                        result.identityAddress = null
                        result.provinceId = null
                        result.provinceName = null
                        result.cityId = null
                        result.cityName = null
                        result.districtId = null
                        result.districtName = null
                        result.subDistrictId = null
                        result.subDistrictName = null
                        result.postalCode = null
                        result.rtRw = null
                        result.isDomicileAddressSameWithIdentityAddress = null
                        result.domicileAddress = null
                        result.domicileProvinceId = null
                        result.domicileProvinceName = null
                        result.domicileCityId = null
                        result.domicileCityName = null
                        result.domicileDistrictId = null
                        result.domicileDistrictName = null
                        result.domicileSubDistrictId = null
                        result.domicileSubDistrictName = null
                        result.domicilePostalCode = null
                        result.domicileRtRw = null
                        result.mailingAddress = null
                        result.officeAddress = null
                        result.officeCountryId = null
                        result.officeProvinceId = null
                        result.officeProvinceName = null
                        result.officeCityId = null
                        result.officeCityName = null
                        result.officeDistrictId = null
                        result.officeDistrictName = null
                        result.officePostalCode = null
                    }
                    // When the occupation section is sent, tier-2 and tier-3 ids default to 0
                    // instead of null. For example, tier1 = 4, tier2 = null, tier3 = null is
                    // submitted as 4, 0, 0. Tiers that are already non-null are left unchanged.
                    if (!t.occupationInformation) {
                        result.occupationName = null
                        result.occupationTier1Id = null
                        result.occupationTier2Id = null
                        result.occupationTier3Id = null
                        result.bcaCode = null
                        result.tanamDuitCode = null
                        result.occupationLevel = null
                        result.bussinessField = null
                    } else {
                        if (result.occupationTier2Id == null) {
                            result.occupationTier2Id = 0
                        }

                        if (result.occupationTier3Id == null) {
                            result.occupationTier3Id = 0
                        }
                    }
                    // A false bankAccount flag clears the bank id, name, holder and number
                    // together.
                    if (!t.bankAccount) {
                        result.bankId = null
                        result.bankName = null
                        result.bankAccountHolder = null
                        result.bankAccountNumber = null
                    }

                    // Set after all the masking, so the owner id and type are filled in whatever
                    // the flags say. boType?.value stores the enum's value, or null when boType is
                    // null.
                    result.userId = profile.id!!
                    result.boType = boType?.value

                    result
                })
                .flatMapCompletable { misaLioRepository.submitTormeRioIndividualData(it) }
    }

    /**
     * Builds the lender individual record in the same zip-and-mask way as updateIndividualBo.
     * flatMap then decides whether TormeRio data must be submitted, deleted or retyped before
     * submitLenderIndividualData runs. Every branch ends in Single.just(it), so the masked record
     * passes through unchanged, and the lender submit starts only after the TormeRio work has
     * completed.
     */
    private fun updateLenderIndividual(profile: Profile): Completable {
        // Both repository reads must succeed before any masking happens; the order in which they
        // complete does not matter to zip.
        return Single.zip(misaLioRepository.getLenderIndividualOptionData(profile.id!!),
                misaLioRepository.getLenderIndividualData(profile.id!!),
                BiFunction<MisaLioLenderIndividualDataOption, LenderIndividual, LenderIndividual> { t, u ->
                    val result = u
                    // Here identityCard covers both the identity photo URL and the selfie URL.
                    if (!t.identityCard) {
                        result.identityUrl = null
                        result.identitySelfieUrl = null
                    }
                    // A false tax flag clears the ownership, tax id, NPWP URL and haveTaxId fields
                    // at once.
                    if (!t.tax) {
                        result.npwpOwnership = null
                        result.taxId = null
                        result.npwpUrl = null
                        result.haveTaxId = null
                    }
                    // personalIdentity plays the role that information plays in
                    // updateIndividualBo. It also clears lanviraIdPlaceholder,
                    // otherLendingPurposeRaw, birthCountryName and cityNameRaw.
                    if (!t.personalIdentity) {
                        result.identityNumber = null
                        result.fullName = null
                        result.maritalStatusId = null
                        result.placeOfBirth = null
                        result.dateOfBirth = null
                        result.gender = null
                        result.taxId = null
                        result.religionId = null
                        result.religionName = null
                        result.lanviraIdPlaceholder = null
                        result.otherLendingPurposeRaw = null
                        result.isForeigner = null
                        result.countryId = null
                        result.countryName = null
                        result.educationId = null
                        result.educationName = null
                        result.sourceIncomeId = null
                        result.sourceIncomeName = null
                        result.birthCountryName = null
                        result.cityNameRaw = null
                        result.lendingPurposeId = null
                        result.lendingPurposeName = null
                        result.otherLendingPurpose = null
                    }
                    if (result.npwpUrl != null) {
                        if (!result.npwpUrl!!.contains("file://")) {
                            result.taxId = null
                        }
                    }
                    // Unlike the TormeRio version, this block clears the mailing address field by
                    // field and touches no office address.
                    if (!t.contactAddress) {
                        result.identityAddress = null
                        result.provinceId = null
                        result.provinceName = null
                        result.cityId = null
                        result.cityName = null
                        result.districtId = null
                        result.districtName = null
                        result.subDistrictId = null
                        result.subDistrictName = null
                        result.postalCode = null
                        result.rtRw = null
                        result.isDomicileAddressSameWithKtpAddress = null
                        result.domicileAddress = null
                        result.domicileProvinceId = null
                        result.domicileProvinceName = null
                        result.domicileCityId = null
                        result.domicileCityName = null
                        result.domicileDistrictId = null
                        result.domicileDistrictName = null
                        result.domicileSubDistrictId = null
                        result.domicileSubDistrictName = null
                        result.domicilePostalCode = null
                        result.domicileRtRw = null
                        result.mailingAddress = null
                        result.mailingProvinceId = null
                        result.mailingCityId = null
                        result.mailingSubDistrictId = null
                        result.mailingRtRw = null
                        result.mailingDistrictId = null
                        result.mailingPostalCode = null
                    }
                    // Same default as updateIndividualBo: with occupation enabled, missing tier-2
                    // and tier-3 ids become 0.
                    if (!t.occupation) {
                        result.occupationTier1Id = null
                        result.occupationName = null
                        result.occupationTier2Id = null
                        result.occupationTier3Id = null
                        result.bcaCode = null
                        result.tanamDuitCode = null
                        result.occupationLevel = null
                        result.bussinessField = null
                    } else {
                        if (result.occupationTier2Id == null) {
                            result.occupationTier2Id = 0
                        }

                        if (result.occupationTier3Id == null) {
                            result.occupationTier3Id = 0
                        }
                    }
                    // Clears the same four bank fields as the TormeRio individual record.
                    if (!t.bankAccount) {
                        result.bankId = null
                        result.bankName = null
                        result.bankAccountHolder = null
                        result.bankAccountNumber = null
                    }
                    // A section only this record has: a false emailAndContactInformation clears
                    // the email and both phone numbers.
                    if (!t.emailAndContactInformation) {
                        result.email = null
                        result.phoneNumber = null
                        result.alternativePhoneNumber = null
                    }

                    // No userId or boType is set here, so the boType read in flatMap is whatever
                    // the stored record holds.
                    result
                })
                .flatMap {
                    // The profile's boType comes from profile.details and is null when details is
                    // null. It is compared with the stored record's boType to choose the TormeRio
                    // action.
                    val boType = profile.details?.boType

                    // Only NOT_UPDATED and NEED_CORRECTION touch TormeRio data. updateMisaLio
                    // calls this method only for NOT_UPDATED, EXPIRED or NEED_CORRECTION, so the
                    // else branch passes EXPIRED records straight through.
                    when (profile.misaLioStatus) {
                        MisaLioStatus.NOT_UPDATED -> {
                            // The profile has a type but the record does not. This branch deletes
                            // via getBeneficialOwners, then calls updateTormeRioOptions, and
                            // submits no TormeRio data.
                            if (boType != null && it.boType == null) {
                                getBeneficialOwners()
                                        .andThen(misaLioRepository.updateTormeRioOptions(profile.id!!))
                                        .andThen(Single.just(it))
                            } else if (boType == null && it.boType != null) {
                                // Update by boType
                                when (it.boType) {
                                    // Reached when only the record has a type. The record's type
                                    // picks which TormeRio builder runs; its boType is passed on
                                    // and stamped into the TormeRio record.
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }
                                        .andThen(Single.just(it))
                            } else if ((boType == BoType.INDIVIDUAL && it.boType == BoType.COMPANY) ||
                                    (boType == BoType.COMPANY && it.boType == BoType.INDIVIDUAL)) {
                                // The types differ, one INDIVIDUAL and one COMPANY. TormeRio data
                                // for the record's type is submitted, then updateTormeRioByType is
                                // called with the profile's type; boType!! cannot fail because
                                // this branch needs a non-null profile type. Example: a COMPANY
                                // profile with an INDIVIDUAL record runs updateIndividualBo, then
                                // updateTormeRioByType(id, COMPANY).
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }.andThen(misaLioRepository.updateTormeRioByType(profile.id!!, boType!!))
                                        .andThen(Single.just(it))
                            } else if (boType == it.boType) {
                                // Update beneficial owner
                                when (it.boType) {
                                    // Also reached when both types are null. boType == it.boType
                                    // is then true, the when falls to else, and
                                    // Completable.complete() lets the record pass with no TormeRio
                                    // work.
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }
                                        .andThen(Single.just(it))
                            } else {
                                // Reached only when both types are non-null, differ, and are not
                                // the INDIVIDUAL/COMPANY pair.
                                Single.just(it)
                            }
                        }
                        MisaLioStatus.NEED_CORRECTION -> {
                            // isNullOrBlank treats missing details, a null rejectionBo and
                            // whitespace the same way. TormeRio data is resubmitted, by the
                            // record's type, only when rejectionBo has non-blank text.
                            if (!profile.details?.rejectionBo.isNullOrBlank()) {
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }.andThen(Single.just(it))
                            } else {
                                Single.just(it)
                            }
                        }
                        else -> Single.just(it)
                    }
                }
                .flatMapCompletable { misaLioRepository.submitLenderIndividualData(it) }
    }

    /**
     * Company version of updateIndividualBo. It zips the option flags with the stored TormeRio
     * company record, nulls disabled sections in place, sets userId and boType, and submits with
     * submitTormeRioCompanyData.
     */
    private fun updateCompanyBo(profile: Profile, boType: BoType?): Completable {
        return Single.zip(misaLioRepository.getTormeRioCompanyOptionData(profile.id!!),
                misaLioRepository.getTormeRioCompanyData(profile.id!!),
                BiFunction<MisaLioTormeRioCompanyDataOption, TormeRioCompany, TormeRioCompany> { t, u ->
                    val result = u
                    // taxId is cleared by a false tax flag or a false companyContactAddress flag.
                    if (!t.tax) {
                        result.taxId = null
                        result.npwpUrl = null
                    }
                    // A false companyContactAddress clears the company's name, type, establishment
                    // date, business field, licence, lending purpose and income fields.
                    if (!t.companyContactAddress) {
                        result.companyName = null
                        result.taxId = null
                        result.companyTypeId = null
                        result.dateOfEstablished = null
                        result.businessFieldId = null
                        result.businessFieldName = null
                        result.businessLisence = null
                        result.businessLisenceNumber = null
                        result.businessLisenceExpirationDate = null
                        result.lendingPurposeId = null
                        result.lendingPurposeName = null
                        result.otherLendingPurpose = null
                        result.sourceOfIncomeId = null
                        result.sourceOfIncomeName = null
                        result.companyAnnualIncomeId = null
                        result.companyAnnualIncomeName = null
                    }
                    // Same npwpUrl rule as the other builders, and it runs after both blocks that
                    // can clear taxId.
                    if (result.npwpUrl != null) {
                        if (!result.npwpUrl!!.contains("file://")) {
                            result.taxId = null
                        }
                    }
                    // A false companyInformation clears the company's address, country, province,
                    // city, postal code and both phone numbers.
                    if (!t.companyInformation) {
                        result.companyAddress = null
                        result.countryId = null
                        result.countryName = null
                        result.provinceId = null
                        result.provinceName = null
                        result.cityId = null
                        result.cityName = null
                        result.postalCode = null
                        result.companyPhoneNumber = null
                        result.companyOtherPhoneNumber = null
                    }
                    if (!t.picIdentityCard) {
                        result.identityUrl = null
                    }
                    // picInformation covers the PIC's email, phone, name, gender and position.
                    if (!t.picInformation) {
                        result.emailPic = null
                        result.picPhoneNumber = null
                        result.picName = null
                        result.genderId = null
                        result.picPosition = null
                    }

                    // This record's bank block clears the id, holder and account number.
                    if (!t.bankAccount) {
                        result.bankId = null
                        result.bankAccountHolder = null
                        result.bankAccountNumber = null
                    }

                    // Set after the masking, as in updateIndividualBo, so no flag can clear them.
                    result.userId = profile.id!!
                    result.boType = boType?.value

                    result
                })
                .flatMapCompletable {
                    misaLioRepository.submitTormeRioCompanyData(it)
                }
    }

    /**
     * Lender company version of updateLenderIndividual. It uses the same zip-and-mask step over
     * the company flags and the same TormeRio decision in flatMap, then calls
     * submitLenderCompanyData.
     */
    private fun updateLenderCompany(profile: Profile): Completable {
        return Single.zip(misaLioRepository.getLenderCompanyOptionData(profile.id!!),
                misaLioRepository.getLenderCompanyData(profile.id!!),
                BiFunction<MisaLioLenderCompanyDataOption, LenderCompany, LenderCompany> { t, u ->
                    val result = u
                    // taxId is cleared by either a false tax flag or a false companyIdentity flag.
                    if (!t.tax) {
                        result.taxId = null
                        result.npwpUrl = null
                    }
                    // Besides taxId, companyIdentity clears the business field, licence,
                    // lending-purpose and income fields.
                    if (!t.companyIdentity) {
                        result.taxId = null
                        result.businessFieldId = null
                        result.businessFieldName = null
                        result.businessLisence = null
                        result.businessLisenceNumber = null
                        result.businessLisenceExpirationDate = null
                        result.lendingPurposeId = null
                        result.lendingPurposeName = null
                        result.otherLendingPurpose = null
                        result.sourceOfIncomeId = null
                        result.sourceOfIncomeName = null
                        result.companyAnnualIncomeId = null
                        result.companyAnnualIncomeName = null
                    }
                    // Same npwpUrl rule as the other builders, and it runs after both blocks that
                    // can clear taxId.
                    if (result.npwpUrl != null) {
                        if (!result.npwpUrl!!.contains("file://")) {
                            result.taxId = null
                        }
                    }
                    // A false companyContactAddress clears the company's address, location and
                    // phone fields.
                    if (!t.companyContactAddress) {
                        result.companyAddress = null
                        result.countryId = null
                        result.countryName = null
                        result.provinceId = null
                        result.provinceName = null
                        result.cityId = null
                        result.cityName = null
                        result.postalCode = null
                        result.companyPhoneNumber = null
                        result.companyOtherPhoneNumber = null
                    }
                    // picIdentityCard clears both the PIC's identity photo and selfie URL.
                    if (!t.picIdentityCard) {
                        result.identityUrl = null
                        result.identitySelfieUrl = null
                    }
                    // picIdentity clears the PIC's identity number, name, gender, birth data and
                    // position. The PIC's phone and email are governed by
                    // emailAndContactInformation below.
                    if (!t.picIdentity) {
                        result.identityNumber = null
                        result.picName = null
                        result.genderId = null
                        result.placeOfBirth = null
                        result.dateOfBirth = null
                        result.picPosition = null
                    }

                    // Clears all four bank fields, including bankName.
                    if (!t.bankAccount) {
                        result.bankId = null
                        result.bankName = null
                        result.bankAccountHolder = null
                        result.bankAccountNumber = null
                    }
                    // Only the PIC's phone number and email belong to this section for company
                    // records.
                    if (!t.emailAndContactInformation) {
                        result.picPhoneNumber = null
                        result.emailPic = null
                    }

                    result
                })
                .flatMap {
                    // Same TormeRio decision table as in updateLenderIndividual, driven by the
                    // company record's boType.
                    val boType = profile.details?.boType

                    when (profile.misaLioStatus) {
                        MisaLioStatus.NOT_UPDATED -> {
                            if (boType != null && it.boType == null) {
                                getBeneficialOwners()
                                        .andThen(misaLioRepository.updateTormeRioOptions(profile.id!!))
                                        .andThen(Single.just(it))
                            } else if (boType == null && it.boType != null) {
                                // Update by boType
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }
                                        .andThen(Single.just(it))
                            } else if ((boType == BoType.INDIVIDUAL && it.boType == BoType.COMPANY) ||
                                    (boType == BoType.COMPANY && it.boType == BoType.INDIVIDUAL)) {
                                // The types differ: TormeRio data for the record's type is
                                // submitted first, then updateTormeRioByType records the profile's
                                // type.
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }.andThen(misaLioRepository.updateTormeRioByType(profile.id!!, boType!!))
                                        .andThen(Single.just(it))
                            } else if (boType == it.boType) {
                                // Update beneficial owner
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }
                                        .andThen(Single.just(it))
                            } else {
                                Single.just(it)
                            }
                        }
                        // With NEED_CORRECTION, TormeRio data is resubmitted only when rejectionBo
                        // is non-blank; otherwise the record goes straight to
                        // submitLenderCompanyData.
                        MisaLioStatus.NEED_CORRECTION -> {
                            if (!profile.details?.rejectionBo.isNullOrBlank()) {
                                when (it.boType) {
                                    BoType.COMPANY -> updateCompanyBo(profile, it.boType)
                                    BoType.INDIVIDUAL -> updateIndividualBo(profile, it.boType)
                                    else -> Completable.complete()
                                }.andThen(Single.just(it))
                            } else {
                                Single.just(it)
                            }
                        }
                        else -> Single.just(it)
                    }
                }
                .flatMapCompletable { misaLioRepository.submitLenderCompanyData(it) }
    }

    /**
     * Only these statuses trigger a submission. Any other status, including null, completes at
     * once with no repository writes, and submitMisaLio then reports success.
     */
    private fun updateMisaLio(profile: Profile): Completable {
        val verifiedMisaLioStatusList = listOf(
                MisaLioStatus.NOT_UPDATED,
                MisaLioStatus.EXPIRED,
                MisaLioStatus.NEED_CORRECTION
        )
        if (verifiedMisaLioStatusList.contains(profile.misaLioStatus)) {
            // updateKycOptions runs only after the lender data submit has completed, and it is
            // skipped if any earlier write fails.
            return if (profile.userType == UserType.INDIVIDUAL) {
                updateLenderIndividual(profile)
                        .andThen(misaLioRepository.updateKycOptions(profile.id!!))
            } else if (profile.userType == UserType.COMPANY) {
                updateLenderCompany(profile)
                        .andThen(misaLioRepository.updateKycOptions(profile.id!!))
            } else {
                // A user type that is neither INDIVIDUAL nor COMPANY becomes an error of the chain
                // and reaches the caller's error callback through handleError.
                Completable.error(RuntimeException("no user type"))
            }
        } else {
            return Completable.complete()
        }
    }

    /**
     * Entry point. It does nothing when isDisposed is true, and in that case neither callback is
     * invoked.
     */
    fun submitMisaLio(output: Output) {
        if (!isDisposed) {

            // If getProfile(true) fails, updateMisaLio is skipped and the error callback runs.
            // doFinally sits before observeOn, so hideLoading runs on the thread that ended the
            // upstream chain, not through the main-thread scheduler.
            val disposable = userRepository.getProfile(true)
                    .flatMapCompletable { updateMisaLio(it) }
                    .doOnSubscribe(this::showLoading)
                    .doFinally(this::hideLoading)
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        // Runs only after every write in updateMisaLio, including
                        // updateKycOptions, has completed.
                        output.success?.invoke()
                    }, {
                        handleError(output, it)
                    })

            // Passes the subscription to BaseUseCase's addDisposable, so this class keeps no
            // reference to it.
            addDisposable(disposable)
        }
    }
}
