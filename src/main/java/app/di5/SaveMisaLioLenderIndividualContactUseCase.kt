/*
 * Collects a lender's email and two phone numbers, then saves them onto the lender's individual
 * record. Each validate method stores a (value, valid) pair and reports a message through the
 * Output callbacks when it rejects input. save() goes ahead only when all three pairs are valid
 * and no save is already running. It then fetches the profile, loads that profile's stored
 * individual data, overwrites the contact fields and writes the record back, reporting the result
 * on the main thread.
 */
package app.di5

import io.reactivex.CompletableSource
import app.auth.GetProfileUseCase
import app.company.LenderIndividual
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.util5.isValidEmail

class SaveMisaLioLenderIndividualContactUseCase(
    baseUseCaseImpl: com.evvetra.core.domain.usecase.UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Each state holds the value to save and whether it passed validation. Email and alternative
     * phone start invalid, so save() does nothing until their validate methods accept input, while
     * phoneState starts valid.
     */
    private var emailState = Pair(first = "", second = false)
    private var alternativePhoneState = Pair(first = "", second = false)
    private var phoneState = Pair<String?, Boolean>(first = null, second = true)
    private var callbacks: Output? = null

    fun validateEmail(email: String?) {
        when {
            email.isNullOrBlank() -> {
                emailState = Pair("", false)
                callbacks?.erroremail?.invoke(message.requiredFieldMessage())
            }
            !email.isValidEmail() -> {
                emailState = Pair("", false)
                callbacks?.erroremail?.invoke(message.invalidEmailMessage())
            }
            else -> {
                emailState = Pair(email, true)
            }
        }
    }

    fun validatePhone(phone: String?) {
        phoneState = when {
            // A blank number is optional here: it is stored as "-", counts as valid and shows no
            // error.
            phone.isNullOrBlank() -> Pair("-", true)
            else -> {
                // Strips the country code and leading zeros; a valid number then starts with 8 and has 9 to 13 digits
                val cleanedPhone =
                    phone.removePrefix("62").removePrefix("+62").trimStart('0')
                when {
                    // For example "0812345678" loses its leading zero to become "812345678", nine
                    // digits starting with 8, and is stored as "+62812345678". Input starting with
                    // "+62" is handled by the second removePrefix, because the first one only
                    // strips a bare "62".
                    cleanedPhone.firstOrNull() == '8' && cleanedPhone.length in 9..13 -> {
                        Pair("+62$cleanedPhone", true)
                    }
                    else -> {
                        callbacks?.errorAlternativePhoneNumber?.invoke(message.invalidPhoneNumberMessage())
                        // A rejected number stores null and blocks save() until a valid or blank
                        // number is entered.
                        Pair<String?, Boolean>(null, false)
                    }
                }
            }
        }
    }

    fun validateAlternativePhone(phone: String?) {
        alternativePhoneState = when {
            // Unlike validatePhone, this method reports a blank value as a required field, and the
            // blank value blocks saving.
            phone.isNullOrBlank() -> {
                callbacks?.errorPhoneNumber?.invoke(message.requiredFieldMessage())
                Pair("", false)
            }
            else -> {
                val cleanedPhone =
                    phone.removePrefix("62").removePrefix("+62").trimStart('0')
                when {
                    cleanedPhone.firstOrNull() == '8' && cleanedPhone.length in 9..13 -> {
                        Pair("+62$cleanedPhone", true)
                    }
                    else -> {
                        callbacks?.errorPhoneNumber?.invoke(message.invalidPhoneNumberMessage())
                        Pair("", false)
                    }
                }
            }
        }
    }

    fun save() {
        validateFields {
            getLoginStatus()
        }
    }

    private fun validateFields(
        onSuccess: () -> Unit
    ) {
        // Returns silently while a save is running or when any state is invalid. The validate
        // methods have already sent their error messages, so save() reports nothing itself.
        if (isDisposed()) return
        if (!emailState.second) return
        if (!alternativePhoneState.second) return
        if (!phoneState.second) return
        onSuccess()
    }

    private fun getLoginStatus() {
        // The flag is set before the request starts so repeated taps can't send a duplicate save.
        // It is cleared when the save ends or the profile request fails.
        setDisposed(true)
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({
                getLenderIndividual(it)
            }, {
                setDisposed(false)
            })
        )

    }

    private fun getLenderIndividual(profile: Profile) {
        // addDisposable registers the subscription so the base use case can dispose of it.
        // doFinally clears the running flag on success, error or disposal, before the results move
        // to the main thread.
        addDisposable(
            misaLioRepository
                .getLenderIndividualData(profile.id!!)
                .flatMapCompletable {
                    saveIndividualContact(profile, it)
                }
                .doFinally {
                    setDisposed(false)
                }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { completeProcess() },
                    {
                        handleSaveError(it)
                    }
                )
        )
    }

    private fun saveIndividualContact(
        profile: Profile,
        lenderIndividual: LenderIndividual
    ): CompletableSource {

        // The fetched record is updated in place, so any field not set here keeps the value the
        // repository returned.
        lenderIndividual.email = emailState.first
        lenderIndividual.phoneNumber = alternativePhoneState.first
        lenderIndividual.alternativePhoneNumber = phoneState.first

        return misaLioRepository.saveLenderIndividualData(profile.id!!, lenderIndividual)
    }

    private fun handleSaveError(throwable: Throwable) {
        // The message of an IllegalArgumentException is shown on the email field and is not
        // logged. Any other error is logged with the class name and passed to the base handler.
        if (throwable is IllegalArgumentException) {
            callbacks?.erroremail?.invoke(throwable.message.toString())
        } else {
            crashlytic.log("class: SaveMisaLioLenderIndividualContactUseCase")
            super.handleError(throwable)
        }
    }

    private fun completeProcess() {
        callbacks?.let {
            it.success()
        }
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    data class Output(
        val erroremail: ((message: String) -> Unit)?,
        val errorPhoneNumber: ((message: String) -> Unit)?,
        val errorAlternativePhoneNumber: ((message: String) -> Unit)?,
        var success: () -> Unit
    )
}
