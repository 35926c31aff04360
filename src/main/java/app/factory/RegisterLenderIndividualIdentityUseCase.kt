/*
 * Collects and validates a lender's personal identity and address fields, then submits them as one
 * LenderIndividual record. Each setter stores a value with a pass/fail flag and reports through
 * the matching Output callback: an empty string clears the error, other text describes it. The
 * identity number is also checked remotely, and its flag stays null until CheckIdentityUseCase
 * answers. start() re-runs every setter, waits if the identity check is pending, stops at the
 * first failing field, and otherwise builds the record and sends it through UserRepository.
 * Callers must set errorCallbacks before calling the setters, or every result is dropped.
 */
package app.factory

import app.company.LenderIndividual
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import message.MessageProvider
import portfolio.factory.CheckIdentityUseCase
import java.util.Date

/**
 * Only identityNumber and the address setters depend on the message provider's wording. The
 * schedulers are used only to move the submission result onto schedulers.mainThread before any
 * callback runs.
 */
class RegisterLenderIndividualIdentityUseCase(
    baseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val checkIdentityUseCase: CheckIdentityUseCase,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
) : BaseUseCase(baseUseCase) {

    /**
     * Each error callback gets either the text to show or an empty string that clears that field's
     * error. Every member is nullable, so a caller can pass only the callbacks it needs, and the
     * others are skipped through the safe calls. completeWithError fires once per start() that
     * finds a failing field, and success fires after the repository accepts the submission.
     */
    data class Output(
        val success: (() -> Unit)?,
        val errorIdentity: ((String) -> Unit)?,
        val errorFullname: ((String) -> Unit)?,
        val errorCountryOfBirth: ((String) -> Unit)?,
        val errorBirthdate: ((String) -> Unit)?,
        val errorBirthplace: ((String) -> Unit)?,
        val errorGender: ((String) -> Unit)?,
        val errorReligion: ((String) -> Unit)?,
        val errorMariageStatus: ((String) -> Unit)?,
        val errorMaidenName: ((String) -> Unit)?,
        val errorAddress: ((String) -> Unit)?,
        val errorRtRw: ((String) -> Unit)?,
        val errorProvince: ((String) -> Unit)?,
        val errorCity: ((String) -> Unit)?,
        val errorDistrict: ((String) -> Unit)?,
        val errorVillage: ((String) -> Unit)?,
        val errorPostalCode: ((String) -> Unit)?,
        val errorDomicileAddress: ((String) -> Unit)?,
        val errorDomicileRtRw: ((String) -> Unit)?,
        val errorDomicileProvince: ((String) -> Unit)?,
        val errorDomicileCity: ((String) -> Unit)?,
        val errorDomicileDistrict: ((String) -> Unit)?,
        val errorDomicileVillage: ((String) -> Unit)?,
        val errorDomicilePostalCode: ((String) -> Unit)?,
        val completeWithError: (() -> Unit)?,
    )

    // Run once the asynchronous identity check has finished
    private var pendingAction: (() -> Unit)? = null

    /**
     * While this stays null, validation still updates the stored pairs, but no error or success is
     * reported anywhere.
     */
    var errorCallbacks: Output? = null

    // Each pair holds the value and whether it passed validation (null = not checked yet)
    private var identityNumber: Pair<String?, Boolean?> = Pair(null, null)
    /**
     * Unlike identityNumber, these start as not valid rather than unchecked. A field that was
     * never set therefore fails checkFields after its setter runs again on the stored null.
     */
    private var fullName: Pair<String?, Boolean?> = Pair(null, false)
    private var maritalStatus: Pair<String?, Boolean?> = Pair(null, false)
    private var countryOfBirth: Pair<String?, Boolean?> = Pair(null, false)
    private var birthDate: Pair<Date?, Boolean?> = Pair(null, false)
    private var birthPlace: Pair<String?, Boolean?> = Pair(null, false)
    private var gender: Pair<Gender?, Boolean?> = Pair(null, false)
    private var occupation: Pair<String?, Boolean?> = Pair(null, false)
    private var maidenName: Pair<String?, Boolean?> = Pair(null, false)
    private var address: Pair<String?, Boolean?> = Pair(null, false)
    private var rtRw: Pair<String?, Boolean?> = Pair(null, false)
    private var province: Pair<String?, Boolean?> = Pair(null, false)
    private var city: Pair<String?, Boolean?> = Pair(null, false)
    private var district: Pair<String?, Boolean?> = Pair(null, false)
    private var village: Pair<String?, Boolean?> = Pair(null, false)
    private var postalCode: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileAddress: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileRtRw: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileProvince: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileCity: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileDistrict: Pair<String?, Boolean?> = Pair(null, false)
    private var domicileVillage: Pair<String?, Boolean?> = Pair(null, false)
    private var domicilePostalCode: Pair<String?, Boolean?> = Pair(null, false)
    /**
     * While this is true, the seven domicile fields are never re-validated, checked or copied into
     * the submitted record, whatever values they hold.
     */
    private var domicileSame = true

    /**
     * Every setter runs again on its stored value before any flag is read, so each field's error
     * callback fires in this pass, even for fields after the first failure. For example, empty
     * full name and postal code both show errors, and completeWithError is then invoked once.
     * allow runs only when no flag is false and the identity flag is not null.
     */
    private fun checkFields(allow: () -> Unit) {
        // Returns without re-validating while isDisposed() is true. grantAndRun sets that state
        // before the submission starts, and stopLoading clears it.
        if (isDisposed()) return

        // If the stored number is unchanged and already checked, this returns at once. With the
        // initial (null, null) pair, the skip does not apply, the blank branch runs, and the flag
        // becomes false instead of waiting.
        setIdentityNumber(identityNumber.first)
        setFullName(fullName.first)
        setCountryOfBirth(countryOfBirth.first)
        setBirthDate(birthDate.first)
        setBirthPlace(birthPlace.first)
        setGender(gender.first)
        setMaritalStatus(maritalStatus.first)
        setOccupation(occupation.first)
        setMaidenName(maidenName.first)
        setAddress(address.first)
        setRtRw(rtRw.first)
        setProvince(province.first)
        setCity(city.first)
        setDistrict(district.first)
        setVillage(village.first)
        setPostalCode(postalCode.first)

        // The domicile setters run only when the domicile address differs, which matches the later
        // checks and the fields copied in buildAndSubmit.
        if (!domicileSame) {
            setDomicileAddress(domicileAddress.first)
            setDomicileRtRw(domicileRtRw.first)
            setDomicileProvince(domicileProvince.first)
            setDomicileCity(domicileCity.first)
            setDomicileDistrict(domicileDistrict.first)
            setDomicileVillage(domicileVillage.first)
            setDomicilePostalCode(domicilePostalCode.first)
        }

        // Clears any earlier resume request, so a pass that gets past the pending check cannot be
        // replayed later by a late onSuccess.
        pendingAction = null

        // Identity check still running: retry when it completes
        if (identityNumber.second == null) {
            // onSuccess invokes this, which calls start() again and repeats the whole validation.
            // If the check ends in onError instead, nothing resumes and the caller must call
            // start() again.
            pendingAction = { resumeStart() }
            return
        }

        // The checks run in the order the fields appear on the form, and each failure ends the
        // pass right away. Because of this order, completeWithError is never invoked more than
        // once per pass.
        if (identityNumber.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (fullName.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (countryOfBirth.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (birthDate.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (birthPlace.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (gender.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (maritalStatus.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (occupation.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (maidenName.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (address.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (rtRw.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (province.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (city.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (district.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (village.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        if (postalCode.second == false) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }

        // These checks follow the same rule as the setter calls above. When domicileSame is true,
        // stale false flags on domicile fields cannot block submission.
        if (!domicileSame) {
            if (domicileAddress.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicileRtRw.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicileProvince.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicileCity.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicileDistrict.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicileVillage.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (domicilePostalCode.second == false) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
        }

        // executeAllowed is given a lambda that sets the state checked at the top of checkFields
        // and then runs allow. Whether and when that lambda runs depends on executeAllowed.
        executeAllowed { grantAndRun(allow) }
    }

    /**
     * Gives pendingAction a target that restarts the full flow, including submission, rather than
     * only the checks.
     */
    private fun resumeStart() {
        start()
    }

    /**
     * Sets the disposed state before allow runs, so a start() during the submission returns at the
     * check at the top of checkFields. stopLoading resets the state when the submission stream
     * ends.
     */
    private fun grantAndRun(allow: () -> Unit) {
        setDisposed(true)
        allow()
    }


    /**
     * Reached only through start(), after every checked flag is true, so each RT/RW value has
     * exactly six characters when it is split below. The mapping is as written: maritalStatus
     * feeds religionId and occupation feeds maritalStatusId, each through toIntOrNull, so "3"
     * gives 3 and "abc" gives null. haveTaxId is always sent as false.
     */
    private fun buildAndSubmit() {
        val lenderIndividual = LenderIndividual(
            identityNumber = identityNumber.first,
            fullName = fullName.first,
            birthCountryId = countryOfBirth.first,
            placeOfBirth = birthPlace.first,
            dateOfBirth = birthDate.first,
            gender = gender.first,
            haveTaxId = false,
            religionId = maritalStatus.first?.toIntOrNull(),
            maritalStatusId = occupation.first?.toIntOrNull(),
            identityAddress = address.first,
            provinceId = province.first,
            cityId = city.first,
            districtId = district.first,
            subDistrictId = village.first,
            postalCode = postalCode.first,
            rtRw = "${rtRw.first?.substring(0, 3)}/${rtRw.first?.substring(3, 6)}",
            maidenName = maidenName.first
        )

        // Set on every submission, so the server receives true together with empty domicile fields
        // when the addresses match.
        lenderIndividual.isDomicileAddressSameWithKtpAddress = domicileSame

        if (!domicileSame) {
            lenderIndividual.domicileAddress = domicileAddress.first
            // Splits the six-character value the same way as the main rtRw, for example "004011"
            // becomes "004/011".
            lenderIndividual.domicileRtRw = "${domicileRtRw.first?.substring(0, 3)}/${domicileRtRw.first?.substring(3, 6)}"
            lenderIndividual.domicileProvinceId = domicileProvince.first
            lenderIndividual.domicileCityId = domicileCity.first
            lenderIndividual.domicileDistrictId = domicileDistrict.first
            lenderIndividual.domicileSubDistrictId = domicileVillage.first
            lenderIndividual.domicilePostalCode = domicilePostalCode.first
        }

        // The result is delivered on the main thread. doFinally resets the disposed state whether
        // the call succeeds or fails, so start() can run again after an error. The subscription is
        // attached to this use case with addTo.
        userRepository.submitLenderIndividual(lenderIndividual)
            .observeOn(schedulers.mainThread)
            .doFinally { stopLoading() }
            .subscribe({ notifySuccess() }, { handleSubmitError(it) })
            .addTo(this)
    }

    /**
     * Passes false to setDisposed, so checkFields accepts the next start() call.
     */
    private fun stopLoading() = setDisposed(false)

    private fun notifySuccess() = errorCallbacks?.success?.invoke()

    /**
     * Submission failures go to the base class handler, not to completeWithError or any field
     * callback.
     */
    private fun handleSubmitError(e: Throwable) = handleError(e)

    /**
     * Kept as a method so the identity callbacks can replace the shared pair from inside the
     * anonymous object.
     */
    private fun setIdentityPair(pair: Pair<String?, Boolean?>) { identityNumber = pair }

    /**
     * Public entry point. Each call repeats validation, and the call that passes every check
     * submits the record.
     */
    fun start() {
        checkFields { buildAndSubmit() }
    }

    /**
     * Most text setters follow this pattern: null or blank stores (null, false) and reports
     * message.required(), otherwise the error is cleared and the value is stored as valid. When
     * the UI sets values, the callback fires before the field is stored.
     */
    fun setAddress(s: String?) {
        if (s == null || s.isBlank()) {
            address = Pair(null, false)
            errorCallbacks?.errorAddress?.invoke(message.required())
        } else {
            errorCallbacks?.errorAddress?.invoke("")
            address = Pair(s, true)
        }
    }

    fun setBirthDate(date: Date?) {
        if (date == null) {
            birthDate = Pair(null, false)
            errorCallbacks?.errorBirthdate?.invoke(message.required())
        } else {
            errorCallbacks?.errorBirthdate?.invoke("")
            birthDate = Pair(date, true)
        }
    }

    /**
     * Only null fails here, so a blank birth place is accepted as valid, unlike the other text
     * fields.
     */
    fun setBirthPlace(s: String?) {
        if (s == null) {
            birthPlace = Pair(null, false)
            errorCallbacks?.errorBirthplace?.invoke(message.required())
        } else {
            errorCallbacks?.errorBirthplace?.invoke("")
            birthPlace = Pair(s, true)
        }
    }

    fun setCity(s: String?) {
        if (s == null || s.isBlank()) {
            city = Pair(null, false)
            errorCallbacks?.errorCity?.invoke(message.required())
        } else {
            errorCallbacks?.errorCity?.invoke("")
            city = Pair(s, true)
        }
    }

    fun setCountryOfBirth(s: String?) {
        if (s == null || s.isBlank()) {
            countryOfBirth = Pair(null, false)
            errorCallbacks?.errorCountryOfBirth?.invoke(message.required())
        } else {
            errorCallbacks?.errorCountryOfBirth?.invoke("")
            countryOfBirth = Pair(s, true)
        }
    }

    fun setDistrict(s: String?) {
        if (s == null || s.isBlank()) {
            district = Pair(null, false)
            errorCallbacks?.errorDistrict?.invoke(message.required())
        } else {
            errorCallbacks?.errorDistrict?.invoke("")
            district = Pair(s, true)
        }
    }

    fun setDomicileAddress(s: String?) {
        if (s == null || s.isBlank()) {
            domicileAddress = Pair(null, false)
            errorCallbacks?.errorDomicileAddress?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileAddress?.invoke("")
            domicileAddress = Pair(s, true)
        }
    }

    fun setDomicileCity(s: String?) {
        if (s == null || s.isBlank()) {
            domicileCity = Pair(null, false)
            errorCallbacks?.errorDomicileCity?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileCity?.invoke("")
            domicileCity = Pair(s, true)
        }
    }

    fun setDomicileDistrict(s: String?) {
        if (s == null || s.isBlank()) {
            domicileDistrict = Pair(null, false)
            errorCallbacks?.errorDomicileDistrict?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileDistrict?.invoke("")
            domicileDistrict = Pair(s, true)
        }
    }

    /**
     * A present value must have exactly five characters. For example, "1234" is rejected with
     * message.lengthFive(), and the stored value becomes null.
     */
    fun setDomicilePostalCode(s: String?) {
        if (s == null || s.isBlank()) {
            domicilePostalCode = Pair(null, false)
            errorCallbacks?.errorDomicilePostalCode?.invoke(message.required())
        } else if (s.length != 5) {
            domicilePostalCode = Pair(null, false)
            errorCallbacks?.errorDomicilePostalCode?.invoke(message.lengthFive())
        } else {
            errorCallbacks?.errorDomicilePostalCode?.invoke("")
            domicilePostalCode = Pair(s, true)
        }
    }

    fun setDomicileProvince(s: String?) {
        if (s == null || s.isBlank()) {
            domicileProvince = Pair(null, false)
            errorCallbacks?.errorDomicileProvince?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileProvince?.invoke("")
            domicileProvince = Pair(s, true)
        }
    }

    /**
     * Expects six characters, three for RT then three for RW, which buildAndSubmit splits with a
     * slash. A wrong length reports message.required(), not a length message.
     */
    fun setDomicileRtRw(s: String?) {
        if (s == null || s.isBlank()) {
            domicileRtRw = Pair(null, false)
            errorCallbacks?.errorDomicileRtRw?.invoke(message.required())
        } else if (s.length != 6) {
            domicileRtRw = Pair(null, false)
            errorCallbacks?.errorDomicileRtRw?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileRtRw?.invoke("")
            domicileRtRw = Pair(s, true)
        }
    }

    fun setDomicileVillage(s: String?) {
        if (s == null || s.isBlank()) {
            domicileVillage = Pair(null, false)
            errorCallbacks?.errorDomicileVillage?.invoke(message.required())
        } else {
            errorCallbacks?.errorDomicileVillage?.invoke("")
            domicileVillage = Pair(s, true)
        }
    }

    fun setFullName(s: String?) {
        if (s == null || s.isBlank()) {
            fullName = Pair(null, false)
            errorCallbacks?.errorFullname?.invoke(message.required())
        } else {
            errorCallbacks?.errorFullname?.invoke("")
            fullName = Pair(s, true)
        }
    }

    fun setGender(g: Gender?) {
        if (g == null) {
            gender = Pair(null, false)
            errorCallbacks?.errorGender?.invoke(message.required())
        } else {
            errorCallbacks?.errorGender?.invoke("")
            gender = Pair(g, true)
        }
    }

    /**
     * Any value that is not skipped starts a new remote check. This includes a number whose
     * earlier check is still pending, because its flag is null.
     */
    fun setIdentityNumber(identity: String?) {
        // Skip the remote check when this number was already checked
        if (identityNumber.first == identity && identityNumber.second != null) return

        // A blank value fails locally and never reaches CheckIdentityUseCase.
        if (identity == null || identity.isBlank()) {
            identityNumber = Pair(null, false)
            errorCallbacks?.errorIdentity?.invoke(message.required())
        } else {
            // Marks the number as pending before the request, so checkFields waits instead of
            // failing while the answer is outstanding.
            setIdentityPair(Pair(identity, null))
            checkIdentityUseCase.submitIdentityNumber(identity, object : CheckIdentityUseCase.Callback {
                // Marks the number valid, clears its error, and resumes a start() that was
                // waiting. If the user changes the number before this arrives, the older response
                // still overwrites the pair with its own number.
                override fun onSuccess() {
                    setIdentityPair(Pair(identity, true))
                    errorCallbacks?.errorIdentity?.invoke("")
                    pendingAction?.invoke()
                }

                // Stores null as the value. A later checkFields therefore reaches the blank branch
                // and replaces this remote error text with message.required().
                override fun onError(error: String) {
                    setIdentityPair(Pair(null, false))
                    errorCallbacks?.errorIdentity?.invoke(error)
                }
            })
        }
    }

    /**
     * Takes effect at the next start(). It does not re-validate or clear the domicile fields.
     */
    fun setDomicileSame(domicileSame: Boolean) {
        this.domicileSame = domicileSame
    }

    fun setMaidenName(s: String?) {
        if (s == null || s.isBlank()) {
            maidenName = Pair(null, false)
            errorCallbacks?.errorMaidenName?.invoke(message.required())
        } else {
            errorCallbacks?.errorMaidenName?.invoke("")
            maidenName = Pair(s, true)
        }
    }

    /**
     * Reports through errorMariageStatus, and its value is submitted as maritalStatusId.
     */
    fun setOccupation(s: String?) {
        if (s == null || s.isBlank()) {
            occupation = Pair(null, false)
            errorCallbacks?.errorMariageStatus?.invoke(message.required())
        } else {
            errorCallbacks?.errorMariageStatus?.invoke("")
            occupation = Pair(s, true)
        }
    }

    fun setPostalCode(s: String?) {
        if (s == null || s.isBlank()) {
            postalCode = Pair(null, false)
            errorCallbacks?.errorPostalCode?.invoke(message.required())
        } else if (s.length != 5) {
            postalCode = Pair(null, false)
            errorCallbacks?.errorPostalCode?.invoke(message.lengthFive())
        } else {
            errorCallbacks?.errorPostalCode?.invoke("")
            postalCode = Pair(s, true)
        }
    }

    fun setProvince(s: String?) {
        if (s == null || s.isBlank()) {
            province = Pair(null, false)
            errorCallbacks?.errorProvince?.invoke(message.required())
        } else {
            errorCallbacks?.errorProvince?.invoke("")
            province = Pair(s, true)
        }
    }

    /**
     * Reports through errorReligion, and its value is submitted as religionId by buildAndSubmit.
     */
    fun setMaritalStatus(s: String?) {
        if (s == null || s.isBlank()) {
            maritalStatus = Pair(null, false)
            errorCallbacks?.errorReligion?.invoke(message.required())
        } else {
            errorCallbacks?.errorReligion?.invoke("")
            maritalStatus = Pair(s, true)
        }
    }

    /**
     * Same six-character rule as setDomicileRtRw. For example, "00102" fails with
     * message.required(), and "001002" is stored and later sent as "001/002".
     */
    fun setRtRw(s: String?) {
        if (s == null || s.isBlank()) {
            rtRw = Pair(null, false)
            errorCallbacks?.errorRtRw?.invoke(message.required())
        } else if (s.length != 6) {
            rtRw = Pair(null, false)
            errorCallbacks?.errorRtRw?.invoke(message.required())
        } else {
            errorCallbacks?.errorRtRw?.invoke("")
            rtRw = Pair(s, true)
        }
    }

    fun setVillage(s: String?) {
        if (s == null || s.isBlank()) {
            village = Pair(null, false)
            errorCallbacks?.errorVillage?.invoke(message.required())
        } else {
            errorCallbacks?.errorVillage?.invoke("")
            village = Pair(s, true)
        }
    }

    /**
     * Also clears CheckIdentityUseCase, so a pending identity request is cleared together with
     * this use case's own disposables.
     */
    public override fun clearDisposables() {
        super.clearDisposables()
        checkIdentityUseCase.clearDisposables()
    }
}
