package app.factory

import app.company.LenderCompany
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addTo
import app.platform.CrashlyticsLogger
import portfolio.factory.CheckIdentityUseCase
import message.MessageProvider
import java.util.Date

class RegisterLenderCompanyRepresentativeUseCase(
    iBaseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val checkIdentityUseCase: CheckIdentityUseCase,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(iBaseUseCase) {

    var output: Output? = null

    /**
     * Used for when check identity isn't complete, and pass execution to nullable method with
     * new data without manually reset it.
     */
    private var pendingAction: (() -> Unit)? = null

    // Local data for input
    private var picName: String? = null
    private var pob: String? = null
    private var dob: Date? = null
    private var gender: Gender? = null
    private var position: String? = null

    private var phoneNumber: String? = null

    private var isValid: Boolean = true

    /**
     * The first value is the identity number being checked or the last one that passed the check.
     * The second is null while unchecked or pending, true when valid and false when rejected.
     */
    private var identityPair: Pair<String?, Boolean?> = Pair(null, null)

    private fun updateValidity(isEmpty: Boolean) {
        // Validity only ever drops here. execute resets it to true before re-running every setter.
        if (isEmpty) isValid = false
    }

    fun setDob(dob: Date?) {
        output?.errorDob?.invoke(if (dob == null) message.getRequiredMessage() else "")
        this.dob = dob
        updateValidity(dob == null)
    }

    fun setGender(gender: Gender?) {
        output?.errorGender?.invoke(if (gender == null) message.getRequiredMessage() else "")
        this.gender = gender
        updateValidity(gender == null)
    }

    fun setIdentityNumber(identityNumber: String?) {

        /**
         * No need to do check identity it's same with latest valid data.
         */
        val number = this.identityPair.first
        // Skips a repeat remote check once a result exists or a check is pending for the same
        // number. Because a failure stores a null number, a null input after a failure also returns early.
        if (number == identityNumber && (this.identityPair.second != null || number != null)) return

        if (identityNumber != null && identityNumber.isNotBlank()) {
            identityPair = Pair(identityNumber, null)
            this.checkIdentityUseCase.submitIdentityNumber(
                identityNumber,
                object : CheckIdentityUseCase.Callback {
                    override fun onSuccess() {
                        identityPair = Pair(identityNumber, true)
                        output?.errorIdentityNumber?.invoke("")
                        // When execute ran before the check finished, this resumes the submission
                        // through revalidate.
                        pendingAction?.invoke()
                    }

                    override fun onError(error: String) {
                        // The number is cleared on failure, so a retry with the same value checks
                        // it again.
                        identityPair = Pair(null, false)
                        output?.errorIdentityNumber?.invoke(error)
                    }
                }
            )
        } else {
            identityPair = Pair(null, false)
            output?.errorIdentityNumber?.invoke(this.message.getRequiredMessage())
        }
    }

    fun setPicName(picName: String?) {
        output?.errorPicName?.invoke(if (picName != null && picName.isNotBlank()) "" else this.message.getRequiredMessage())
        this.picName = picName
        updateValidity(picName == null || picName.isBlank())
    }

    fun setPhoneNumber(phoneNumber: String?) {
        // The phone number is optional and is never validated or reported through
        // errorPhoneNumber.
        this.phoneNumber = phoneNumber
    }

    fun setPob(pob: String?) {
        output?.errorPob?.invoke(if (pob != null && pob.isNotBlank()) "" else this.message.getRequiredMessage())
        this.pob = pob
        updateValidity(pob == null || pob.isBlank())
    }

    fun setPosition(position: String?) {
        output?.errorPosition?.invoke(if (position != null && position.isNotBlank()) "" else this.message.getRequiredMessage())
        this.position = position
        updateValidity(position == null || position.isBlank())
    }

    fun execute(allow: () -> Unit) {

        // Marked screen status data as valid, we will check for invalid later.
        isValid = true

        // A submission already in flight blocks a second one.
        if (this.isDisposed) return

        // Re-runs each setter so that every field error is shown at once and isValid is rebuilt.
        this.setIdentityNumber(identityPair.first)
        this.setPicName(picName)
        this.setGender(gender)
        this.setPob(pob)
        this.setDob(dob)
        this.setPosition(position)
        this.setPhoneNumber(this.phoneNumber)

        // If the checking is still not validated, attach pending action.
        if (this.identityPair.second == null) {
            // The pending action stays set after it runs, so every later successful identity check
            // revalidates again.
            this.pendingAction = fun() {
                this.revalidate()
            }
        }

        // A pending identity check, where second is null, does not block here; execution goes
        // ahead without a confirmed identity result.
        if (!isValid || identityPair.second == false) {
            this.output?.completeWithError?.invoke()
        } else {
            this.executeAllowed {
                allow()
            }
        }
    }

    fun revalidate() {
        this.execute { submit() }
    }

    private fun submit() {
        this.userRepository.submitLenderCompany(
            LenderCompany(
                picPhoneNumber = this.phoneNumber,
                identityNumber = this.identityPair.first,
                picName = this.picName,
                placeOfBirth = this.pob,
                picPosition = this.position,
                genderId = this.gender,
                dateOfBirth = this.dob,
            )
        )
            .doFinally { this.isDisposed = false }
            .doOnSubscribe { this.isDisposed = true }
            .observeOn(this.schedulers.mainThread)
            .subscribe({
                this.output?.success?.invoke()
            }, {
                this.crashlytic.log("class: RegisterLenderCompanyRepresentativeUseCase")
                this.handleError(it)
            }).addTo(this)
    }

    data class Output(
        val success: () -> (Unit),
        val completeWithError: () -> (Unit),
        val errorIdentityNumber: (message: String) -> (Unit),
        val errorPicName: (message: String) -> (Unit),
        val errorPosition: (message: String) -> (Unit),
        val errorPhoneNumber: (message: String) -> (Unit),
        val errorPob: (message: String) -> (Unit),
        val errorDob: (message: String) -> (Unit),
        val errorGender: (message: String) -> (Unit)
    )
}
