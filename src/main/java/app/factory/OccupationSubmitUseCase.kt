/*
 * Collects a lender's occupation and profile answers through setters, checks them, and sends them
 * to the user repository as one LenderIndividual record. submit runs validateOccupation, which
 * reports each field through the Output callbacks, passing an empty string to clear a message.
 * Only when no check failed does it hand submitOccupation to executeAllowed. submitOccupation
 * adjusts some fields, builds the record and subscribes to the repository call on the main thread.
 * Failed checks, successes and failed requests all end in complete, and the setters must run
 * before submit because they only store values.
 */
package app.factory

import app.company.LenderIndividual
import app.company.Occupation
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addTo
import message.MessageProvider

/**
 * Scenario: pengguna menyimpan atau mensubmit profil pekerjaannya
 */
class OccupationSubmitUseCase(
    baseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
) : BaseUseCase(baseUseCase) {

    private var isSubmitted = false
    /**
     * These flags switch optional checks on: each "other" flag demands one free-text field, and
     * isRequired governs the address, province, city and postal code checks and whether address
     * and phone are sent.
     */
    private var isOtherOccupation = false
    private var isOtherPosition = false
    private var isRequired = false

    /**
     * Its tier1Id drives the office block: null or 0 fails and skips every office-related check,
     * and some values rewrite the free-text fields before sending.
     */
    private var occupationInfo: Occupation? = null

    private var businessField: String? = null
    private var position: String? = null
    private var occupationAddress: String? = null
    private var sourceOfFund: Int? = null
    private var grossIncome: Int? = null
    private var postalCode: String? = null
    private var phoneNumber: String? = null

    private var education: Int? = null
    private var networth: Int? = null
    private var occupationType: Int? = null
    /**
     * Non-null with a default, so it is never validated and is sent as lendingPurposeId even when
     * its setter was never called, e.g. as "2".
     */
    private var employmentStatus: Int = 2

    /**
     * Callback result mengenai hasil dari occupation data yang disimpan
     */
    private var callbacks: Output? = null

    /**
     * Nothing is sent unless every check passes.
     */
    fun submit() {
        validateOccupation {
            submitOccupation()
        }
    }

    private fun validateOccupation(allow: () -> Unit) {
        // Returns without any callback, so complete is not invoked once the use case is disposed.
        if (isDisposed()) return

        // Collected across all checks instead of returning early, so every field gets its message
        // in one pass.
        var error = false

        // When this fails, the nested checks are not run, so their callbacks receive nothing and
        // any message shown earlier stays.
        if (occupationInfo?.tier1Id == null || occupationInfo?.tier1Id == 0) {
            callbacks?.errorOccupation?.invoke(message.requiredFieldError())
            error = true
        } else {
            callbacks?.errorOccupation?.invoke("")

            // Field pekerjaan lainnya hanya divalidasi bila pekerjaan sudah dipilih
            if (isOtherOccupation) {
                // With isOtherOccupation set, the position value must be non-blank and its message
                // goes to errorBusinessField; the next check pairs isOtherPosition with
                // businessField and errorPosition the same way.
                if (position.isNullOrBlank()) {
                    callbacks?.errorBusinessField?.invoke(message.requiredFieldError())
                    error = true
                } else {
                    callbacks?.errorBusinessField?.invoke("")
                }
            } else {
                callbacks?.errorBusinessField?.invoke("")
            }

            if (isOtherPosition) {
                if (businessField.isNullOrBlank()) {
                    callbacks?.errorPosition?.invoke(message.requiredFieldError())
                    error = true
                } else {
                    callbacks?.errorPosition?.invoke("")
                }
            } else {
                callbacks?.errorPosition?.invoke("")
            }

            // Each of these four checks fails only with isRequired true; otherwise the message is
            // cleared even for an empty value. Province messages come from sourceOfFund and city
            // messages from grossIncome.
            if (occupationAddress.isNullOrBlank() && isRequired) {
                callbacks?.errorOccupationAddress?.invoke(message.requiredFieldError())
                error = true
            } else {
                callbacks?.errorOccupationAddress?.invoke("")
            }

            if (sourceOfFund == null && isRequired) {
                callbacks?.errorOccupationProvince?.invoke(message.requiredFieldError())
                error = true
            } else {
                callbacks?.errorOccupationProvince?.invoke("")
            }

            if (grossIncome == null && isRequired) {
                callbacks?.errorOccupationCity?.invoke(message.requiredFieldError())
                error = true
            } else {
                callbacks?.errorOccupationCity?.invoke("")
            }

            if (postalCode.isNullOrBlank() && isRequired) {
                callbacks?.errorOccupationPostalCode?.invoke(message.requiredFieldError())
                error = true
            } else{
                    // Elvis binds tighter than <, so a null code counts as length 0. With
                    // isRequired true, "1234" gives the invalid-code message and "12345" clears
                    // it; with it false the message is always cleared.
                    if (postalCode?.length ?: 0 < 5 && isRequired) {
                        callbacks?.errorOccupationPostalCode?.invoke(message.invalidPostalCodeError())
                        error = true
                    } else {
                        callbacks?.errorOccupationPostalCode?.invoke("")
                    }
            }
        }

        // These three checks run whatever tier1Id is; networth reports through errorSourceOfFund
        // and occupationType through errorGrossIncome.
        if (education == null) {
            callbacks?.errorEducation?.invoke(message.requiredFieldError())
            error = true
        } else {
            callbacks?.errorEducation?.invoke("")
        }

        if (networth == null) {
            callbacks?.errorSourceOfFund?.invoke(message.requiredFieldError())
            error = true
        } else {
            callbacks?.errorSourceOfFund?.invoke("")
        }

        if (occupationType == null) {
            callbacks?.errorGrossIncome?.invoke(message.requiredFieldError())
            error = true
        } else {
            callbacks?.errorGrossIncome?.invoke("")
        }

        // No field is checked for funding purpose, so its message is always cleared.
        callbacks?.errorFundingPurpose?.invoke("")

        // executeAllowed comes from BaseUseCase; allow runs only if it invokes the given block.
        if (!error) {
            executeAllowed {
                invokeAction(allow)
            }
        } else {
            // On failure complete is the only closing callback; success is not called.
            callbacks?.complete?.invoke()
        }
    }

    private fun invokeAction(action: () -> Unit) {
        action.invoke()
    }

    /**
     * Runs only after validation passed; the field changes it makes persist after the call.
     */
    private fun submitOccupation() {
        // Address and phone stay null for later submits unless set again; phone is never
        // validated.
        if(!isRequired){
            occupationAddress = null
            phoneNumber = null
        }

        // For tier1Id 2 or 14 both free-text fields get fixed texts, replacing anything set
        // earlier.
        if (occupationInfo?.tier1Id == 2){
            businessField = "Ibu Rumah Tangga"
            position = "Tidak Ada"
        }

        if (occupationInfo?.tier1Id == 14){
            businessField = "Tidak Ada"
            position = "Tidak Ada"
        }


        // isOtherOccupation is filled from employmentStatus, which defaults to 2, not from the
        // Boolean flag. Nullable Ints are sent as text, or as null when they are not set.
        val occupation = LenderIndividual(
            educationId = education,
            sourceIncomeId = networth,
            monthlyGrossIncomeId = occupationType,
            lendingPurposeId = employmentStatus.toString(),
            officeAddress = occupationAddress,
            officeProvinceId = sourceOfFund?.toString(),
            officeCityId = grossIncome?.toString(),
            officePostalCode = postalCode,
            occupationTier1Id = occupationInfo?.tier1Id,
            occupationTier2Id = occupationInfo?.tier2Id,
            occupationTier3Id = occupationInfo?.tier3Id,
            officePhoneNumber = phoneNumber,
            occupationName = businessField,
            bussinessField = position,
        )

        // Results are observed on the main thread; doFinally clears loading after success or
        // error, and the subscription is passed to addTo with this use case.
        userRepository.submitLenderIndividual(occupation)
            .observeOn(schedulers.mainThread)
            .doFinally { onSubmitFinished() }
            .subscribe(
                { notifySuccess() },
                { throwable ->
                    onSubmitError(throwable)
                })
            .addTo(this)
    }

    private fun onSubmitFinished() {
        setLoading(false)
    }

    /**
     * success precedes complete, so complete works as the shared end signal.
     */
    private fun notifySuccess() {
        callbacks?.success?.invoke()
        callbacks?.complete?.invoke()
    }

    /**
     * complete is invoked before handleError, so the caller sees completion before the error is
     * handled.
     */
    private fun onSubmitError(throwable: Throwable) {
        callbacks?.complete?.invoke()
        handleError(throwable)
    }

    fun setOccupationInfo(occupationInfo: Occupation?) {
        this.occupationInfo = occupationInfo
    }

    fun setOccupationAddress(occupationAddress: String?) {
        this.occupationAddress = occupationAddress
    }

    fun setGrossIncome(grossIncome: Int?) {
        this.grossIncome = grossIncome
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    fun setPostalCode(postalCode: String?) {
        this.postalCode = postalCode
    }

    fun setSourceOfFund(sourceOfFund: Int?) {
        this.sourceOfFund = sourceOfFund
    }

    /**
     * Null is allowed; every callback use is null-safe, so messages then go nowhere.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setBusinessField(businessField: String?) {
        this.businessField = businessField
    }

    fun setOtherOccupation(otherOccupation: Boolean) {
        this.isOtherOccupation = otherOccupation
    }

    // Stored as the view model reports it (position "MANUAL"); the position check reads it.
    fun setOtherPosition(otherPosition: Boolean) {
        this.isOtherPosition = otherPosition
    }

    /**
     * Changes what is sent as well as what is checked.
     */
    fun setRequired(required: Boolean) {
        this.isRequired = required
    }

    fun setSubmitted(submitted: Boolean) {
        this.isSubmitted = submitted
    }

    fun setNetworth(networth: Int?) {
        this.networth = networth
    }

    /**
     * Each callback may be null and is then skipped; the String callbacks receive an error message
     * or an empty string that clears it.
     */
    data class Output(
        val complete: (() -> Unit)?,
        val success: (() -> Unit)?,
        val errorOccupation: ((String) -> Unit)?,
        val errorBusinessField: ((String) -> Unit)?,
        val errorPosition: ((String) -> Unit)?,
        val errorOccupationName: ((String) -> Unit)?,
        val errorOccupationAddress: ((String) -> Unit)?,
        val errorOccupationProvince: ((String) -> Unit)?,
        val errorOccupationCity: ((String) -> Unit)?,
        val errorOccupationPostalCode: ((String) -> Unit)?,
        val errorOccupationPhoneNumber: ((String) -> Unit)?,
        val errorEducation: ((String) -> Unit)?,
        val errorSourceOfFund: ((String) -> Unit)?,
        val errorGrossIncome: ((String) -> Unit)?,
        val errorNetworth: ((String) -> Unit)?,
        val errorFundingPurpose: ((String) -> Unit)?
    )

    fun setPosition(position: String?) {
        this.position = position
    }

    fun setEducation(education: Int?) {
        this.education = education
    }

    /**
     * Takes a non-null Int, so the default can be replaced but never cleared.
     */
    fun setEmploymentStatus(employmentStatus: Int) {
        this.employmentStatus = employmentStatus
    }

    fun setOccupationType(occupationType: Int?) {
        this.occupationType = occupationType
    }

}
