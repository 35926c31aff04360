/*
 * Collects a lender's KYC address form (identity address, domicile address, office address and
 * mailing choice) and saves it onto the lender's stored individual record. Each setter checks its
 * input, stores the value with a valid flag in a Pair and, on bad input, reports a message through
 * the matching callback on listener. submitForm runs validate, which walks those flags in a fixed
 * order and stops at the first failure; only when all pass does startSubmit fetch the profile,
 * load the lender record, copy the fields onto it and save it. The base class's disposed flag
 * doubles as the in-flight marker that startSubmit sets and its completion paths clear.
 */
package app.di5

import app.auth.GetProfileUseCase
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.config.IdTypeCodeCatalog
import app.platform.CrashlyticsLogger
import message.MessageProvider

/**
 * All form state lives in the instance fields below and persists between calls, so the screen must
 * keep one instance for the whole form. The repository, profile use case, scheduler provider and
 * logger are used only by startSubmit, and the message provider only by the setters.
 */
class SaveKycLenderAddressUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    // Each pair holds the entered value and whether it passed validation.
    private var identityAddress: Pair<String?, Boolean> = Pair("", false)
    private var identityProvinceId: Pair<String?, Boolean> = Pair("", false)
    /**
     * Detail fields hold the display name chosen with an id; they have no flag of their own and
     * are written to the record's name fields at save time.
     */
    private var identityProvinceDetail: String? = null
    private var identityCityId: Pair<String?, Boolean> = Pair("", false)
    private var identityCityDetail: String? = null
    private var identityDistrictId: Pair<String?, Boolean> = Pair("", false)
    private var identityDistrictDetail: String? = null
    private var identitySubDistrictId: Pair<String?, Boolean> = Pair("", false)
    private var identitySubDistrictDetail: String? = null
    /**
     * Unlike the id fields, postal codes hold null rather than an empty string whenever they are
     * invalid.
     */
    private var identityPostalCode: Pair<String?, Boolean> = Pair(null, false)
    private var identityRtRw: Pair<String?, Boolean> = Pair("", false)

    /**
     * Only first is read, by validate and startSubmit. Because it starts false, all seven domicile
     * fields are required until setSameAsDomicile(true) is called.
     */
    private var sameAsDomicile: Pair<Boolean, Boolean> = Pair(false, true)

    private var domicileAddress: Pair<String?, Boolean> = Pair("", false)
    private var domicileProvinceId: Pair<String?, Boolean> = Pair("", false)
    private var domicileProvinceDetail: String? = null
    private var domicileCityId: Pair<String?, Boolean> = Pair("", false)
    private var domicileCityDetail: String? = null
    private var domicileDistrictId: Pair<String?, Boolean> = Pair("", false)
    private var domicileDistrictDetail: String? = null
    private var domicileSubDistrictId: Pair<String?, Boolean> = Pair("", false)
    private var domicileSubDistrictDetail: String? = null
    private var domicilePostalCode: Pair<String?, Boolean> = Pair(null, false)
    private var domicileRtRw: Pair<String?, Boolean> = Pair("", false)


    /**
     * Office fields start invalid, so validate fails until each of the four office setters has
     * been called at least once, even with a null idTypeId (which marks them valid).
     */
    private var officeAddress: Pair<String?, Boolean> = Pair(null, false)
    private var officeProvinceId: Pair<String?, Boolean> = Pair(null, false)
    private var officeProvinceDetail: String? = null
    private var officeCityId: Pair<String?, Boolean> = Pair(null, false)
    private var officeCityDetail: String? = null
    private var officePostalCode: Pair<String?, Boolean> = Pair(null, false)

    /**
     * Starts invalid and becomes valid only through a non-null setMailingAddress call.
     */
    private var mailingAddress: Pair<MailingAddress?, Boolean> = Pair(null, false)

    /**
     * Id setters share one pattern: a null or blank id stores an empty string flagged invalid and
     * reports the required message; otherwise the id and its description are kept as valid.
     */
    fun setIdentityCityId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            identityCityId = Pair("", false)
            identityCityDetail = description
            // Errors are reported only if a listener is attached; with none, the invalid state is
            // still recorded but nothing reaches the screen.
            listener?.errorCityId?.invoke(message.requiredMessage())
        } else {
            identityCityId = Pair(id, true)
            identityCityDetail = description
        }
    }

    fun setIdentityDistrictId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            identityDistrictId = Pair("", false)
            identityDistrictDetail = null
            listener?.errorDistrictId?.invoke(message.requiredMessage())
        } else {
            identityDistrictId = Pair(id, true)
            identityDistrictDetail = description
        }
    }

    fun setDomicileAddress(domicileAddress: String?) {
        if (domicileAddress.isNullOrBlank()) {
            this.domicileAddress = Pair("", false)
            listener?.errorDomicileAddress?.invoke(message.requiredMessage())
        } else {
            this.domicileAddress = Pair(domicileAddress, true)
        }
    }

    fun setDomicileCityId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            domicileCityId = Pair("", false)
            domicileCityDetail = null
            listener?.errorDomicileCityId?.invoke(message.requiredMessage())
        } else {
            domicileCityId = Pair(id, true)
            domicileCityDetail = description
        }
    }

    fun setDomicileDistrictId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            domicileDistrictId = Pair("", false)
            domicileDistrictDetail = null
            listener?.errorDomicileDistrictId?.invoke(message.requiredMessage())
        } else {
            domicileDistrictId = Pair(id, true)
            domicileDistrictDetail = description
        }
    }

    fun setDomicilePostalCode(postalCode: String?) {
        // Length is checked on the raw string, not on digits: "12345" passes, "1234" gets the
        // invalid-length message, and "12a45" passes as five characters.
        if (postalCode.isNullOrBlank()) {
            domicilePostalCode = Pair(null, false)
            listener?.errorDomicilePostalCode?.invoke(message.requiredMessage())
        } else if (postalCode.length != 5) {
            domicilePostalCode = Pair(null, false)
            listener?.errorDomicilePostalCode?.invoke(message.invalidLengthMessage())
        } else {
            domicilePostalCode = Pair(postalCode, true)
        }
    }

    fun setDomicileProvinceId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            domicileProvinceId = Pair("", false)
            domicileProvinceDetail = null
            listener?.errorDomicileProvinceId?.invoke(message.requiredMessage())
        } else {
            domicileProvinceId = Pair(id, true)
            domicileProvinceDetail = description
        }
    }

    fun setDomicileRtRw(rtRw: String?) {
        // Digits are filtered out and must number exactly six. "001/002" keeps "001002" and
        // passes, while "1/2" keeps "12" and fails. The raw text, separator included, is what gets
        // stored, and a wrong digit count reports the required message, not the length one.
        if (rtRw.isNullOrBlank() || rtRw.filter { it.isDigit() }.takeIf { it.length == 6 } == null) {
            domicileRtRw = Pair("", false)
            listener?.errorDomicileRtRw?.invoke(message.requiredMessage())
        } else {
            domicileRtRw = Pair(rtRw, true)
        }
    }

    fun setDomicileSubDistrictId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            domicileSubDistrictId = Pair("", false)
            domicileSubDistrictDetail = null
            listener?.errorDomicileSubDistrictId?.invoke(message.requiredMessage())
        } else {
            domicileSubDistrictId = Pair(id, true)
            domicileSubDistrictDetail = description
        }
    }

    fun setIdentityAddress(identityAddress: String?) {
        if (identityAddress.isNullOrBlank()) {
            this.identityAddress = Pair("", false)
            listener?.errorIdentityAddress?.invoke(message.requiredMessage())
        } else {
            this.identityAddress = Pair(identityAddress, true)
        }
    }

    fun setSameAsDomicile(sameAsDomicile: Boolean) {
        // The flag is always set valid, so the boolean alone decides whether validate checks the
        // domicile fields and whether startSubmit copies identity values into them.
        this.sameAsDomicile = Pair(sameAsDomicile, true)
    }

    fun setMailingAddress(mailingAddress: MailingAddress?) {
        // The null check is the only rule; any non-null MailingAddress value is accepted.
        if (mailingAddress == null) {
            this.mailingAddress = Pair(null, false)
            listener?.errorMailingAddress?.invoke(message.requiredMessage())
        } else {
            this.mailingAddress = Pair(mailingAddress, true)
        }
    }

    // Office fields are only required for the ID types listed in the catalog.
    fun setOfficeAddress(officeAddress: String?, idTypeId: Int?) {
        // A null idTypeId is treated like an unsupported type: the field is cleared to null and
        // counted as valid.
        if (idTypeId == null) {
            this.officeAddress = Pair(null, true)
        } else if (idTypeId in IdTypeCodeCatalog.instance.supportedIds) {
            if (officeAddress.isNullOrBlank()) {
                this.officeAddress = Pair("", false)
                listener?.errorOfficeAddress?.invoke(message.requiredMessage())
            } else {
                this.officeAddress = Pair(officeAddress, true)
            }
        } else {
            this.officeAddress = Pair(null, true)
        }
    }

    fun setOfficeCityId(id: String?, description: String?, idTypeId: Int?) {
        if (idTypeId == null) {
            this.officeCityId = Pair(null, true)
            this.officeCityDetail = null
        } else if (idTypeId in IdTypeCodeCatalog.instance.supportedIds) {
            if (id.isNullOrBlank()) {
                this.officeCityId = Pair("", false)
                this.officeCityDetail = null
                listener?.errorOfficeCityId?.invoke(message.requiredMessage())
            } else {
                this.officeCityId = Pair(id, true)
                this.officeCityDetail = description
            }
        } else {

            // An unsupported type drops any office city entered earlier, so a value left over from
            // a supported type is not saved.
            this.officeCityId = Pair(null, true)
            this.officeCityDetail = null
        }
    }

    fun setOfficePostalCode(officePostalCode: String?, idTypeId: Int?) {
        if (idTypeId == null) {
            this.officePostalCode = Pair(null, true)
        } else if (idTypeId in IdTypeCodeCatalog.instance.supportedIds) {
            if (officePostalCode.isNullOrBlank()) {
                this.officePostalCode = Pair(null, false)
                listener?.errorOfficePostalCode?.invoke(message.requiredMessage())
            } else if (officePostalCode.length != 5) {
                this.officePostalCode = Pair(null, false)
                listener?.errorOfficePostalCode?.invoke(message.invalidLengthMessage())
            } else {
                this.officePostalCode = Pair(officePostalCode, true)
            }
        } else {

            this.officePostalCode = Pair(null, true)
        }
    }

    fun setOfficeProvinceId(id: String?, description: String?, idTypeId: Int?) {
        if (idTypeId == null) {
            this.officeProvinceId = Pair(null, true)
            this.officeProvinceDetail = null
        } else if (idTypeId in IdTypeCodeCatalog.instance.supportedIds) {
            if (id.isNullOrBlank()) {
                this.officeProvinceId = Pair("", false)
                this.officeProvinceDetail = null
                listener?.errorOfficeProvinceId?.invoke(message.requiredMessage())
            } else {
                this.officeProvinceId = Pair(id, true)
                this.officeProvinceDetail = description
            }
        } else {

            this.officeProvinceId = Pair(null, true)
            this.officeProvinceDetail = null
        }
    }

    /**
     * Errors for this field go to errorPostalCode, which has no identity prefix.
     */
    fun setIdentityPostalCode(postalCode: String?) {
        if (postalCode.isNullOrBlank()) {
            identityPostalCode = Pair(null, false)
            listener?.errorPostalCode?.invoke(message.requiredMessage())
        } else if (postalCode.length != 5) {
            identityPostalCode = Pair(null, false)
            listener?.errorPostalCode?.invoke(message.invalidLengthMessage())
        } else {
            identityPostalCode = Pair(postalCode, true)
        }
    }

    fun setIdentityProvinceId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            identityProvinceId = Pair("", false)
            identityProvinceDetail = null
            listener?.errorProvinceId?.invoke(message.requiredMessage())
        } else {
            identityProvinceId = Pair(id, true)
            identityProvinceDetail = description
        }
    }

    fun setIdentityRtRw(rtRw: String?) {
        // Same six-digit rule as setDomicileRtRw; failures report through errorRtRw.
        if (rtRw.isNullOrBlank() || rtRw.filter { it.isDigit() }.takeIf { it.length == 6 } == null) {
            identityRtRw = Pair("", false)
            listener?.errorRtRw?.invoke(message.requiredMessage())
        } else {
            identityRtRw = Pair(rtRw, true)
        }
    }

    fun setIdentitySubDistrictId(id: String?, description: String?) {
        if (id.isNullOrBlank()) {
            identitySubDistrictId = Pair("", false)
            identitySubDistrictDetail = null
            listener?.errorSubDistrictId?.invoke(message.requiredMessage())
        } else {
            identitySubDistrictId = Pair(id, true)
            identitySubDistrictDetail = description
        }

    }

    // Stops at the first invalid field; domicile fields are skipped when they match the identity address.
    private fun validate(onValidate: () -> Unit) {
        // Acts as an in-flight guard. startSubmit sets the disposed flag and doFinally (or a failed
        // profile fetch) clears it, so a second submit during a save returns here silently,
        // without calling completeWithError.
        if (isDisposed()) return
        // Checks run in order: identity, then domicile, office and mailing. Only the first failing
        // field triggers completeWithError. Field error callbacks are not re-sent here, so a field
        // whose setter was never called fails with no field message.
        if (!identityAddress.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identityProvinceId.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identityCityId.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identityDistrictId.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identitySubDistrictId.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identityPostalCode.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!identityRtRw.second) {
            listener?.completeWithError?.invoke()
            return
        }
        // Domicile is checked only when it differs from the identity address; otherwise any
        // invalid domicile flags are ignored.
        if (!sameAsDomicile.first) {
            if (!domicileAddress.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicileProvinceId.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicileCityId.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicileDistrictId.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicileSubDistrictId.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicilePostalCode.second) {
                listener?.completeWithError?.invoke()
                return
            }
            if (!domicileRtRw.second) {
                listener?.completeWithError?.invoke()
                return
            }
        }
        if (!officeAddress.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!officeProvinceId.second) {
            listener?.completeWithError?.invoke()
            return
        }

        if (!officeCityId.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!officePostalCode.second) {
            listener?.completeWithError?.invoke()
            return
        }
        if (!mailingAddress.second) {
            listener?.completeWithError?.invoke()
            return
        }
        // Reached only when every checked flag is true; submitForm passes startSubmit here.
        onValidate()
    }

    private fun startSubmit() {
        setDisposed(true)
        // The first lambda receives the profile. The second runs on failure and only clears the
        // in-flight flag, so a failed profile fetch produces no listener callback.
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ profile ->

                val lenderId = profile.id!!

                // The stored record is loaded first, so fields this use case does not assign keep
                // whatever the loaded record held; only the address fields below are overwritten
                // before saving.
                val disposable = misaLioRepository.getLenderIndividualData(lenderId).flatMapCompletable {
                    // Values are read from the instance fields when the record arrives, not when
                    // submitForm was called, so setters called during the load change what gets
                    // saved.
                    it.identityAddress = identityAddress.first
                    it.provinceId = identityProvinceId.first
                    it.provinceName = identityProvinceDetail
                    it.cityId = identityCityId.first
                    it.cityName = identityCityDetail
                    it.districtId = identityDistrictId.first
                    it.districtName = identityDistrictDetail
                    it.subDistrictId = identitySubDistrictId.first
                    it.subDistrictName = identitySubDistrictDetail
                    it.postalCode = identityPostalCode.first
                    it.rtRw = identityRtRw.first
                    it.isDomicileAddressSameWithKtpAddress = sameAsDomicile.first
                    // When the box is ticked, domicile is copied from the record's identity fields
                    // assigned just above, so this block must stay after them. The separate
                    // domicile fields are ignored even if they hold other values.
                    if (sameAsDomicile.first) {
                        it.domicileAddress = it.identityAddress
                        it.domicileProvinceId = it.provinceId
                        it.domicileProvinceName = it.provinceName
                        it.domicileCityId = it.cityId
                        it.domicileCityName = it.cityName
                        it.domicileDistrictId = it.districtId
                        it.domicileDistrictName = it.districtName
                        it.domicileSubDistrictId = it.subDistrictId
                        it.domicileSubDistrictName = it.subDistrictName
                        it.domicilePostalCode = it.postalCode
                        it.domicileRtRw = it.rtRw
                    } else {
                        it.domicileAddress = domicileAddress.first
                        it.domicileProvinceId = domicileProvinceId.first
                        it.domicileProvinceName = domicileProvinceDetail
                        it.domicileCityId = domicileCityId.first
                        it.domicileCityName = domicileCityDetail
                        it.domicileDistrictId = domicileDistrictId.first
                        it.domicileDistrictName = domicileDistrictDetail
                        it.domicileSubDistrictId = domicileSubDistrictId.first
                        it.domicileSubDistrictName = domicileSubDistrictDetail
                        it.domicilePostalCode = domicilePostalCode.first
                        it.domicileRtRw = domicileRtRw.first
                    }
                    // For unsupported or null ID types the office values are null, so any office
                    // data the loaded record held is overwritten with null.
                    it.officeAddress = officeAddress.first
                    it.officeProvinceId = officeProvinceId.first
                    it.officeProvinceName = officeProvinceDetail
                    it.officeCityId = officeCityId.first
                    it.officeCityName = officeCityDetail
                    it.officePostalCode = officePostalCode.first
                    it.mailingAddress = mailingAddress.first
                    // The Completable returned by the save is what flatMapCompletable subscribes
                    // to, so success fires only after the save completes.
                    misaLioRepository.saveLenderIndividualData(profile.id!!, it)
                }.doFinally {
                    // Clears the in-flight flag after success, error or disposal of the chain,
                    // letting submitForm run again.
                    setDisposed(false)
                }.observeOn(schedulers.mainThread).subscribe({
                    listener?.success?.invoke()
                }, {
                    // Logs a fixed label string, then passes the error to handleError; neither
                    // success nor completeWithError is called on this path.
                    crashlytic.log("class: SaveMisaLioLenderIndividualAddressUseCase")
                    handleError(it)
                })
                // Registering the subscription lets clearDisposables cancel a save that is still
                // in progress.
                addDisposable(disposable)
            }, {
                setDisposed(false)
            }))
    }

    override fun clearDisposables() {
        // Also clears the profile use case's subscriptions, because the profile request is made
        // through that use case rather than registered here.
        super.clearDisposables()
        this.getProfileUseCase.clearDisposables()
    }

    fun submitForm() {
        // Entry point for the screen. A failed check is reported only through completeWithError,
        // and success fires only after the save completes.
        validate { startSubmit() }
    }

    /**
     * Null until the screen attaches one; every call site uses a safe call, so with no listener,
     * errors and results are dropped without notice.
     */
    var listener: Output? = null

    /**
     * Field error callbacks receive the message text from MessageProvider; success and
     * completeWithError take no arguments. completeWithError is the only val, so it cannot be
     * replaced after construction.
     */
    data class Output(
        var errorIdentityAddress: ((String) -> Unit)?,
        var errorProvinceId: ((String) -> Unit)?,
        var errorCityId: ((String) -> Unit)?,
        var errorDistrictId: ((String) -> Unit)?,
        var errorSubDistrictId: ((String) -> Unit)?,
        var errorPostalCode: ((String) -> Unit)?,
        var errorRtRw: ((String) -> Unit)?,

        var errorDomicileAddress: ((String) -> Unit)?,
        var errorDomicileProvinceId: ((String) -> Unit)?,
        var errorDomicileCityId: ((String) -> Unit)?,
        var errorDomicileDistrictId: ((String) -> Unit)?,
        var errorDomicileSubDistrictId: ((String) -> Unit)?,
        var errorDomicilePostalCode: ((String) -> Unit)?,
        var errorDomicileRtRw: ((String) -> Unit)?,

        var errorOfficeAddress: ((String) -> Unit)?,
        var errorOfficeProvinceId: ((String) -> Unit)?,
        var errorOfficeCityId: ((String) -> Unit)?,
        var errorOfficePostalCode: ((String) -> Unit)?,

        var errorMailingAddress: ((String) -> Unit)?,
        var success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )

}
