/*
 * Collects a KYC individual form one field at a time, validates it, and saves it through
 * MisaLioRepository. Each setter stores its input as a Pair of value and validity flag, and
 * reports field errors through the Output callbacks. Six fields are checked only when their
 * required flag is on. requestPhotoLookup runs an asynchronous tax id check that sets ktpPhoto,
 * and submit parks itself in pendingAction while that check is pending. When every check passes,
 * submit fetches the profile, loads the stored TormeRioIndividual, overwrites it with the form
 * values and saves it, then reports through success, completeWithError or handleError.
 */
package kyc.tormerio2

import io.reactivex.Single
import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider
import app.validation.TaxIdValidator
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import kyc.MisaLioTormeRioIndividualDataOption
import java.util.Date

/**
 * All form state lives in plain mutable fields with no locking, and repository results are
 * observed on schedulers.mainThread before they touch it. Call setCallbacks before any setter
 * whose error messages matter, because reports sent with no callbacks set are lost.
 */
class SaveKycTormeRioUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val checkTaxIdUseCase: TaxIdValidator,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    /**
     * These are display names stored beside the ids given to the two-argument setters. saveMisaLio
     * copies them into the entity's *Name properties, and a null id clears the matching note.
     */
    private var religionNote: String? = null
    private var grossIncomeNote: String? = null
    private var relationshipNote: String? = null
    /**
     * This stays null until setCallbacks is called. Every report goes through ?.invoke, so without
     * callbacks, validation still updates state but reports nothing.
     */
    private var callbacks: Output? = null
    /**
     * Holds a submit parked while the tax id check is pending, and every tax id outcome invokes
     * it. submitIfValid clears it first, so only the latest parked submit is kept.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * These gate the six identity fields. When a flag is false, its setter ignores input,
     * submitIfValid skips its check and saveMisaLio leaves the matching entity property null.
     */
    private var identityNumberRequired = false
    private var fullnameRequired = false
    private var placeOfBirthRequired = false
    private var birthCountryRequired = false
    private var dateOfBirthRequired = false
    private var genderRequired = false

    private var occupationDetail: String? = null
    private var educationNote: String? = null
    private var taxIdNote: String? = null
    private var countryNote: String? = null

    /**
     * Each form value is a Pair of (value, valid). Most start as invalid, so submit fails until
     * the matching setter has accepted a value.
     */
    private var identityNumber: Pair<String?, Boolean> = Pair(null, false)
    private var fullname: Pair<String?, Boolean> = Pair(null, false)
    private var placeOfBirth: Pair<String?, Boolean> = Pair(null, false)
    private var birthCountry: Pair<String?, Boolean> = Pair(null, false)
    private var dateOfBirth: Pair<Date?, Boolean> = Pair(null, false)
    private var gender: Pair<Gender?, Boolean> = Pair(null, false)
    /**
     * Starts as an empty, invalid code. Only setOccupation changes it, and saveMisaLio compares it
     * with "LAINNYA".
     */
    private var sourceOfIncome: Pair<String?, Boolean> = Pair("", false)
    private var otherOccupation: Pair<String?, Boolean> = Pair(null, false)
    /**
     * Holds the tax id result in three states: second is null while a lookup is pending, true when
     * accepted and false when rejected. It starts as null, so a submit before any lookup stays
     * parked until requestPhotoLookup resolves.
     */
    private var ktpPhoto: Pair<String?, Boolean?> = Pair(null, null)
    private var occupationId: Pair<Int?, Boolean> = Pair(null, false)
    private var educationId: Pair<Int?, Boolean> = Pair(null, false)
    /**
     * first is the answer and second records whether an answer was given. setForeigner also resets
     * taxId whenever it accepts a value.
     */
    private var isForeigner: Pair<Boolean?, Boolean> = Pair(false, false)
    private var taxId: Pair<String?, Boolean> = Pair("", false)
    private var countryId: Pair<Int?, Boolean> = Pair(null, false)
    private var religionId: Pair<Int?, Boolean> = Pair(null, false)
    private var grossIncomeId: Pair<Int?, Boolean> = Pair(null, false)
    private var relationshipId: Pair<String?, Boolean> = Pair(null, false)
    private var otherRelationship: Pair<String?, Boolean> = Pair(null, false)

    /**
     * Also clears getProfileUseCase's disposables, because the profile fetches started by
     * submitIfValid and requestPhotoLookup are held there.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    /**
     * valid receives the profile id and the freshly loaded entity only after every check below
     * passes. isDisposed is true while a save is in flight (saveMisaLio sets it and endLoading
     * clears it), so a submit during a save is dropped without any callback.
     */
    private fun submitIfValid(valid: (Int, TormeRioIndividual) -> Unit) {
        if (isDisposed) return

        pendingAction = null

        // Tax id check still running: submit again once it has finished
        if (null == ktpPhoto.second) {
            pendingAction = {
                submit()
            }
            return
        }

        // A rejected tax id fails the submit at once. A new check starts only when
        // requestPhotoLookup is called again.
        if (ktpPhoto.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }

        // Checks run in this order and stop at the first invalid field, firing only
        // completeWithError. Field messages come only from the setters, so a field that was never
        // set fails here with no message of its own.
        if (identityNumberRequired && !identityNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (fullnameRequired && !fullname.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (birthCountryRequired && !birthCountry.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (placeOfBirthRequired && !placeOfBirth.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (dateOfBirthRequired && !dateOfBirth.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (genderRequired && !gender.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        // The remaining checks are unconditional. otherOccupation and otherRelationship become
        // valid without input when setOccupation or setRelationship picks a value that needs no
        // extra text, and taxId does too after setForeigner(false).
        if (!sourceOfIncome.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!otherOccupation.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!occupationId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!educationId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!isForeigner.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!taxId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!countryId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!religionId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!grossIncomeId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!relationshipId.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (!otherRelationship.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        // This class passes only a success handler, so it reports nothing itself if the profile
        // fetch fails.
        getProfileUseCase.fetchProfile(
            GetProfileUseCase.GetProfileParams(
                fresh = false
            ),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    fetchKycOption(valid, it)
                }
            )
        )
    }

    /**
     * Reloads the stored entity, so the save changes only the properties that saveMisaLio writes.
     * If profile.id is null, nothing is subscribed and no callback fires. A load error ends in
     * completeWithError.
     */
    private fun fetchKycOption(valid: (Int, TormeRioIndividual) -> Unit, profile: Profile) {
        profile.id?.let {
            addDisposable(
                misaLioRepository.getTormeRioIndividualData(it)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        {
                            storeValidatedData(valid, profile, it)
                        },
                        {
                            ignoreError(it)
                        }
                    )
            )
        }
    }

    /**
     * profile.id is non-null here because fetchKycOption subscribes only inside profile.id?.let.
     */
    private fun storeValidatedData(valid: (Int, TormeRioIndividual) -> Unit, profile: Profile, data: TormeRioIndividual) {
        val id = profile.id!!
        valid(id, data)
    }

    private fun ignoreError(throwable: Throwable) {
        callbacks?.completeWithError?.invoke()
    }

    /**
     * isDisposed is set first so that submits arriving during the save are ignored. endLoading
     * clears it through doFinally on success, error or disposal.
     */
    private fun saveMisaLio(id: Int, beneficialOnwerIndividual: TormeRioIndividual) {
        isDisposed = true

        // The six conditional properties are cleared so that loaded values are dropped for fields
        // the form does not require.
        beneficialOnwerIndividual.identityNumber = null
        beneficialOnwerIndividual.fullName = null
        beneficialOnwerIndividual.birthCountryId = null
        beneficialOnwerIndividual.placeOfBirth = null
        beneficialOnwerIndividual.dateOfBirth = null
        beneficialOnwerIndividual.gender = null

        if (identityNumberRequired) {
            beneficialOnwerIndividual.identityNumber = identityNumber.first
        }
        if (fullnameRequired) {
            beneficialOnwerIndividual.fullName = fullname.first
        }
        if (placeOfBirthRequired) {
            beneficialOnwerIndividual.birthCountryId = placeOfBirth.first
        }
        if (birthCountryRequired) {
            beneficialOnwerIndividual.placeOfBirth = birthCountry.first
        }
        if (dateOfBirthRequired) {
            beneficialOnwerIndividual.dateOfBirth = dateOfBirth.first
        }
        if (genderRequired) {
            beneficialOnwerIndividual.gender = gender.first
        }
        // For example, setOccupation("LAINNYA") followed by setOtherOccupation("x") stores "x" in
        // relationship, while setOccupation("A") stores "A".
        if (sourceOfIncome.first == "LAINNYA") {
            beneficialOnwerIndividual.relationship = otherOccupation.first
        } else {
            beneficialOnwerIndividual.relationship = sourceOfIncome.first
        }

        // ktpPhoto.first is null here when the loaded entity had haveTaxId == false. Otherwise it
        // is the stored or stripped tax id accepted by handleLoadedData.
        beneficialOnwerIndividual.taxId = ktpPhoto.first
        beneficialOnwerIndividual.religionId = occupationId.first
        beneficialOnwerIndividual.religionName = occupationDetail
        beneficialOnwerIndividual.maritalStatusId = educationId.first
        beneficialOnwerIndividual.maritalStatusName = educationNote
        beneficialOnwerIndividual.isForeigner = isForeigner.first
        beneficialOnwerIndividual.countryId = taxId.first
        beneficialOnwerIndividual.countryName = taxIdNote
        beneficialOnwerIndividual.educationId = countryId.first
        beneficialOnwerIndividual.educationName = countryNote
        beneficialOnwerIndividual.sourceIncomeId = religionId.first
        beneficialOnwerIndividual.sourceIncomeName = religionNote
        beneficialOnwerIndividual.monthlyGrossIncomeId = grossIncomeId.first
        beneficialOnwerIndividual.monthlyGrossIncomeName = grossIncomeNote
        beneficialOnwerIndividual.lendingPurposeId = relationshipId.first
        beneficialOnwerIndividual.lendingPurposeName = relationshipNote
        beneficialOnwerIndividual.otherLendingPurpose = otherRelationship.first

        // The handlers run on schedulers.mainThread. A save error is logged and passed to
        // handleError rather than completeWithError.
        addDisposable(
            misaLioRepository.saveTormeRioIndividualData(id, beneficialOnwerIndividual)
                .doFinally(::endLoading)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    runCompletion()
                }, {
                    logAndReportError(it)
                })
        )
    }

    /**
     * Reopens submit once the save ends, whatever its outcome.
     */
    private fun endLoading() {
        isDisposed = false
    }

    private fun runCompletion() {
        callbacks?.success?.invoke()
    }

    /**
     * Writes a fixed class tag to the crash log before handing the throwable to the base class
     * handleError.
     */
    private fun logAndReportError(throwable: Throwable) {
        crashlytic.log("class: SaveMisaLioTormeRioIndividualIdentityPersonalDataUseCase")
        handleError(throwable)
    }

    /**
     * Removes underscores, hyphens and dots, so "12.345.678-9_" becomes "123456789". A null input
     * stays null.
     */
    private fun stripPunctuation(taxId: String?): String? {
        return taxId?.replace("_", "")?.replace("-", "")?.replace(".", "")?.replace("-", "")
    }

    /**
     * Loads the stored entity and its option data for the same profile. zip emits only when both
     * succeed, and either failure goes to ignoreLoadError. profile.id must be non-null, because !!
     * throws otherwise.
     */
    private fun loadKycOptions(taxId: String?, profile: Profile) {
        val zipped: Single<Pair<TormeRioIndividual, MisaLioTormeRioIndividualDataOption>>

        val getMisaLio = misaLioRepository.getTormeRioIndividualData(profile.id!!)
        val getKycOption = misaLioRepository.getTormeRioIndividualOptionData(profile.id!!)
        val zip: (TormeRioIndividual, MisaLioTormeRioIndividualDataOption) -> Pair<TormeRioIndividual, MisaLioTormeRioIndividualDataOption> =
            { updateData, kycOption ->
                Pair(updateData, kycOption)
            }

        zipped = Single.zip(getMisaLio, getKycOption, zip)
            .observeOn(schedulers.mainThread)

        addDisposable(
            zipped.subscribe({
                handleLoadedData(taxId, it)
            }, {
                ignoreLoadError(it)
            })
        )
    }

    private fun handleLoadedData(taxId: String?, it: Pair<TormeRioIndividual, MisaLioTormeRioIndividualDataOption>) {
        if (it.first.haveTaxId == false) {
            ktpPhoto = Pair(null, true)
            pendingAction?.invoke()
            return
        }

        if (!it.second.tax) {
            ktpPhoto = Pair(it.first.taxId, true)
            pendingAction?.invoke()
            return
        }

        if (it.first.identityUrl != null && it.first.identityUrl?.startsWith("file://") == false) {
            ktpPhoto = Pair(it.first.taxId, true)
            pendingAction?.invoke()
            return
        }

        // A blank or null entry fails at once with errorTaxId, and the validator is not called.
        if (taxId.isNullOrBlank()) {
            ktpPhoto = Pair(null, false)
            callbacks?.errorTaxId?.invoke(message.errorMessage())
            pendingAction?.invoke()
        } else {
            // The validator answers through its Output. Its error text goes to onPhotoMissing, and
            // on success the stripped tax id is kept.
            checkTaxIdUseCase.validate(taxId, TaxIdValidator.Output(
                error = {
                    onPhotoMissing(it)
                },
                success = {
                    onPhotoRetrieved(taxId)
                }
            ))
        }
    }

    /**
     * Rejects the tax id as ("", false) and forwards the validator's message. A parked submit then
     * ends in completeWithError.
     */
    private fun onPhotoMissing(it: String) {
        ktpPhoto = Pair("", false)
        callbacks?.errorTaxId?.invoke(it)
        pendingAction?.invoke()
    }

    /**
     * Accepts the stripped tax id, and a parked submit then moves on to the field checks.
     */
    private fun onPhotoRetrieved(taxId: String) {
        ktpPhoto = Pair(taxId, true)
        pendingAction?.invoke()
    }

    /**
     * A load failure rejects the tax id without any errorTaxId message, so a parked submit simply
     * ends in completeWithError.
     */
    private fun ignoreLoadError(throwable: Throwable) {
        ktpPhoto = Pair(null, false)
        pendingAction?.invoke()
    }

    /**
     * If the tax id check is pending, this call waits for it through pendingAction. Otherwise it
     * validates and saves immediately.
     */
    fun submit() {
        submitIfValid { id: Int, beneficialOnwerIndividual: TormeRioIndividual -> saveMisaLio(id, beneficialOnwerIndividual) }
    }

    /**
     * Ignored unless placeOfBirthRequired is set. The text "0" is rejected the same way as blank
     * input.
     */
    fun setPlaceOfBirth(field: String?) {
        if (!placeOfBirthRequired) return

        if (field.isNullOrBlank() || field == "0") {
            placeOfBirth = Pair("", false)
            callbacks?.errorBirthCountry?.invoke(message.errorMessage())
        } else {
            placeOfBirth = Pair(field, true)
        }
    }

    /**
     * A valid value set here is overwritten by a later setForeigner call, so call setForeigner
     * first.
     */
    fun setTaxId(field: String?, note: String?) {
        if (field.isNullOrBlank()) {
            taxId = Pair("", false)
            taxIdNote = null
            callbacks?.errorCountryId?.invoke(message.errorMessage())
        } else {
            taxId = Pair(field, true)
            taxIdNote = note
        }
    }

    /**
     * Ignored unless dateOfBirthRequired is set. Null is rejected, and any Date is accepted
     * without a range check.
     */
    fun setDateOfBirth(field: Date?) {
        if (!dateOfBirthRequired) return

        if (field == null) {
            dateOfBirth = Pair(null, false)
            callbacks?.errorDateOfBirth?.invoke(message.errorMessage())
        } else {
            dateOfBirth = Pair(field, true)
        }
    }

    fun setCountry(id: Int?, note: String?) {
        if (id == null) {
            countryId = Pair(null, false)
            countryNote = null
            callbacks?.errorEducationId?.invoke(message.errorMessage())
        } else {
            countryId = Pair(id, true)
            countryNote = note
        }
    }

    /**
     * The required flags are read by the setters at call time, so set them before the matching
     * field setter. Turning a flag on later leaves that field invalid until its setter runs again.
     */
    fun setPlaceOfBirthRequired(value: Boolean) {
        placeOfBirthRequired = value
    }

    fun setDateOfBirthRequired(value: Boolean) {
        dateOfBirthRequired = value
    }

    fun setFullnameRequired(value: Boolean) {
        fullnameRequired = value
    }

    fun setGenderRequired(value: Boolean) {
        genderRequired = value
    }

    fun setIdentityNumberRequired(value: Boolean) {
        identityNumberRequired = value
    }

    fun setBirthCountryRequired(value: Boolean) {
        birthCountryRequired = value
    }

    /**
     * Ignored unless fullnameRequired is set. Blank text, including whitespace only, is rejected.
     */
    fun setFullname(field: String?) {
        if (!fullnameRequired) return

        if (field.isNullOrBlank()) {
            fullname = Pair("", false)
            callbacks?.errorFullname?.invoke(message.errorMessage())
        } else {
            fullname = Pair(field, true)
        }
    }

    fun setGender(field: Gender?) {
        if (!genderRequired) return

        if (field == null) {
            gender = Pair(null, false)
            callbacks?.errorGender?.invoke(message.errorMessage())
        } else {
            gender = Pair(field, true)
        }
    }

    /**
     * A null id rejects the value and clears the note. Any non-null id, including 0, is accepted
     * with its note.
     */
    fun setGrossIncome(id: Int?, note: String?) {
        if (id == null) {
            grossIncomeId = Pair(null, false)
            grossIncomeNote = null
            callbacks?.errorGrossIncomeId?.invoke(message.errorMessage())
        } else {
            grossIncomeId = Pair(id, true)
            grossIncomeNote = note
        }
    }

    /**
     * Underscores are removed first, and then exactly 16 characters must remain.
     * "1234567890123456" passes, while "1234_567890" leaves 10 and gets
     * invalidIdentityNumberMessage. The length check counts any characters, not only digits.
     */
    fun setIdentityNumber(field: String?) {
        if (!identityNumberRequired) return

        val number = field?.replace("_", "")
        if (number.isNullOrBlank()) {
            identityNumber = Pair(null, false)
            callbacks?.errorIdentityNumber?.invoke(message.errorMessage())
        } else if (number.length != 16) {
            identityNumber = Pair(null, false)
            callbacks?.errorIdentityNumber?.invoke(message.invalidIdentityNumberMessage())
        } else {
            identityNumber = Pair(number, true)
        }
    }

    /**
     * A null value marks the answer as missing. true makes taxId invalid ("", false) until
     * setTaxId is called, while false marks taxId valid and empty, discarding any earlier entry.
     */
    fun setForeigner(value: Boolean?) {
        if (value == null) {
            isForeigner = Pair(false, false)
            callbacks?.errorisForeigner?.invoke(message.errorMessage())
        } else {
            isForeigner = Pair(value, true)

            taxId = if (value) {
                Pair("", false)
            } else {
                Pair("", true)
            }
        }
    }

    /**
     * id must be numeric text, because toInt() throws NumberFormatException otherwise. Id 5
     * requires setOtherRelationship afterwards, and any other id marks otherRelationship valid and
     * empty. Either way, previously entered other text is reset to null.
     */
    fun setRelationship(id: String?, note: String?) {
        if (id.isNullOrBlank()) {
            relationshipId = Pair(null, false)
            relationshipNote = null
            callbacks?.errorLendingPurposeId?.invoke(message.errorMessage())
        } else {
            relationshipId = Pair(id, true)

            otherRelationship = if (id.toInt() == 5) {
                Pair(null, false)
            } else {
                Pair(null, true)
            }

            relationshipNote = note
        }
    }

    /**
     * A null id rejects the value and clears the note. Otherwise the id and note are stored for
     * submitIfValid and saveMisaLio.
     */
    fun setEducation(id: Int?, note: String?) {
        if (id == null) {
            educationId = Pair(null, false)
            educationNote = null
            callbacks?.errorMaritalStatusId?.invoke(message.errorMessage())
        } else {
            educationId = Pair(id, true)
            educationNote = note
        }
    }

    /**
     * Ignored unless the current relationship id is 5, so call setRelationship first. The text is
     * kept as given, without trimming.
     */
    fun setOtherRelationship(field: String?) {
        if (relationshipId.first != null && relationshipId.first?.toInt() == 5) {
            if (field.isNullOrBlank()) {
                otherRelationship = Pair(null, false)
                callbacks?.errorOtherLendingPurposeId?.invoke(message.errorMessage())
            } else {
                otherRelationship = Pair(field, true)
            }
        }
    }

    /**
     * Ignored unless the occupation is "LAINNYA", so call setOccupation first.
     */
    fun setOtherOccupation(field: String?) {
        if (sourceOfIncome.first != null && sourceOfIncome.first == "LAINNYA") {
            if (field.isNullOrBlank()) {
                otherOccupation = Pair(null, false)
                callbacks?.errorOtherRelationship?.invoke(message.errorMessage())
            } else {
                otherOccupation = Pair(field, true)
            }
        }
    }

    /**
     * Replaces any earlier callbacks, and null silences all reports.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    /**
     * Ignored unless birthCountryRequired is set. Blank text is rejected.
     */
    fun setBirthCountry(field: String?) {
        if (!birthCountryRequired) return

        if (field.isNullOrBlank()) {
            birthCountry = Pair("", false)
            callbacks?.errorPlaceOfBirth?.invoke(message.errorMessage())
        } else {
            birthCountry = Pair(field, true)
        }
    }

    /**
     * Picking "LAINNYA" resets otherOccupation to invalid, so setOtherOccupation must follow. Any
     * other code marks it valid and empty. Blank input leaves otherOccupation unchanged.
     */
    fun setOccupation(id: String?) {
        if (id.isNullOrBlank()) {
            sourceOfIncome = Pair("", false)
            callbacks?.errorRelationship?.invoke(message.errorMessage())
        } else {
            if (id == "LAINNYA") {
                otherOccupation = Pair(null, false)
                sourceOfIncome = Pair(id, true)
            } else {
                otherOccupation = Pair(null, true)
                sourceOfIncome = Pair(id, true)
            }
        }
    }

    /**
     * A null id rejects the value and clears the note. The pair stored here is checked in
     * submitIfValid and copied to the entity in saveMisaLio.
     */
    fun setReligion(id: Int?, note: String?) {
        if (id == null) {
            occupationId = Pair(null, false)
            occupationDetail = null
            callbacks?.errorReligionId?.invoke(message.errorMessage())
        } else {
            occupationId = Pair(id, true)
            occupationDetail = note
        }
    }

    /**
     * A null id rejects the value and clears the note. Any non-null id is accepted together with
     * its note.
     */
    fun setMaritalStatus(id: Int?, note: String?) {
        if (id == null) {
            religionId = Pair(null, false)
            religionNote = null
            callbacks?.errorSourceIncomeId?.invoke(message.errorMessage())
        } else {
            religionId = Pair(id, true)
            religionNote = note
        }
    }

    /**
     * The typed value is stripped of punctuation before it reaches handleLoadedData. Submit cannot
     * finish until one of the handleLoadedData, validator or load-error paths sets ktpPhoto.
     */
    fun requestPhotoLookup(taxId: String?) {
        val sanitize = stripPunctuation(taxId)

        // Marks the check as pending before the fetch. If the profile fetch fails, it stays
        // pending and a parked submit is not resumed. If either load fails, the check fails.
        ktpPhoto = Pair(null, null)

        getProfileUseCase.fetchProfile(
            GetProfileUseCase.GetProfileParams(
                fresh = false
            ),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    loadKycOptions(sanitize, it)
                }
            )
        )
    }

    /**
     * Every entry is nullable and invoked with ?.invoke, so any of them can be left null. The
     * String entries receive a message from MessageProvider or the tax id validator, while success
     * and completeWithError report the result of submit.
     */
    data class Output(
        val errorIdentityNumber: ((String) -> Unit)?,
        val errorFullname: ((String) -> Unit)?,
        val errorBirthCountry: ((String) -> Unit)?,
        val errorPlaceOfBirth: ((String) -> Unit)?,
        val errorDateOfBirth: ((String) -> Unit)?,
        val errorGender: ((String) -> Unit)?,
        val errorRelationship: ((String) -> Unit)?,
        val errorOtherRelationship: ((String) -> Unit)?,
        val errorTaxId: ((String) -> Unit)?,
        val errorReligionId: ((String) -> Unit)?,
        val errorMaritalStatusId: ((String) -> Unit)?,
        val errorisForeigner: ((String) -> Unit)?,
        val errorCountryId: ((String) -> Unit)?,
        val errorEducationId: ((String) -> Unit)?,
        val errorSourceIncomeId: ((String) -> Unit)?,
        val errorGrossIncomeId: ((String) -> Unit)?,
        val errorLendingPurposeId: ((String) -> Unit)?,
        val errorOtherLendingPurposeId: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )

    companion object
}
