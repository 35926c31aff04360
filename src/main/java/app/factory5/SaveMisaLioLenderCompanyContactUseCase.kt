/*
 * Collects a contact email and phone number, validating each as it is set, and on submit writes
 * them into the lender company record kept by the repository. Each setter stores the value with a
 * validity flag and reports problems through the Output callbacks. Submit goes ahead only when
 * both flags are true and no save is running. A save fetches the profile, reads the company data
 * by profile id, overwrites the two contact fields and writes the record back. The inherited
 * isDisposed flag acts as the busy marker that every step shares.
 */
package app.factory5

import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.util5.isValidEmail
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.CompletableSource

class SaveMisaLioLenderCompanyContactUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    private var callbacks: Output? = null
    /**
     * Each Pair holds the value to save and whether it passed validation, and invalid input stores
     * an empty string with false.
     */
    private var emailInput: Pair<String, Boolean> = "" to false
    private var phoneInput: Pair<String, Boolean> = "" to false

    /**
     * Returns silently on any failed check, because the setters have already reported the field
     * error.
     */
    private fun runIfValid(action: () -> Unit) {
        if (isDisposed) {
            return
        }
        if (!emailInput.second) {
            return
        }
        if (!phoneInput.second) {
            return
        }
        action.invoke()
    }

    private fun fetchProfile() {
        // Stays set until doFinally (or a failed profile request) resets it, so submits made while
        // the save chain runs are ignored by runIfValid.
        isDisposed = true
        getProfileUseCase.fetchProfile(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onProfileFetched(it)
        }, {
            hideLoading()
        }))
    }

    private fun onProfileFetched(profile: Profile) {
        // Read-modify-write: only the contact fields of the fetched record change, so its other
        // fields keep their stored values. The !! requires a non-null profile id.
        val disposable = misaLioRepository.getLenderCompanyData(profile.id!!)
            .flatMapCompletable {
                sendUpdate(profile, it)
            }
            .doFinally {
                hideLoading()
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    notifySuccess()
                },
                {
                    handleSaveError(it)
                }
            )
        addDisposable(disposable)
    }

    private fun sendUpdate(
        profile: Profile,
        lenderCompany: LenderCompany
    ): CompletableSource {
        // Reads the fields when the company data arrives, so a setter called during the save
        // changes what is written.
        lenderCompany.emailPic = emailInput.first
        lenderCompany.picPhoneNumber = phoneInput.first
        return misaLioRepository.saveLenderCompanyData(profile.id!!, lenderCompany)
    }


    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        callbacks?.success?.invoke()
    }

    private fun handleSaveError(e: Throwable) {
        when (e) {
            is IllegalArgumentException -> {
                callbacks?.erroremail?.invoke(e.message.toString())
            }
            else -> {
                crashlytic.log("class: SaveMisaLioLenderCompanyContactUseCase")
                super.handleError(e)
            }
        }
    }

    fun setEmail(email: String?) {
        when {
            // Whitespace-only input counts as missing and gets the required message, not the
            // invalid one.
            email.isNullOrBlank() -> {
                emailInput = "" to false
                callbacks?.erroremail?.invoke(message.requiredMessage())
            }
            !email.isValidEmail() -> {
                emailInput = "" to false
                callbacks?.erroremail?.invoke(message.invalidEmailMessage())
            }
            else -> emailInput = email to true
        }
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setPhone(phone: String?) {
        val cleanPhone = when {
            phone.isNullOrBlank() -> {
                callbacks?.errorPhoneNumber?.invoke(message.requiredMessage())
                "" to false
            }
            else -> {
                // Drop the country code and any leading zeros before validating
                val newPhone = phone
                    .removePrefix("62").removePrefix("+62")
                    .run {
                        for (i in indices) {
                            if (this[i] != '0') {
                                return@run substring(i)
                            }
                        }
                        ""
                    }
                when {
                    // The local part must start with 8 and have 9 to 13 characters, so "812345678"
                    // is saved as "+62812345678".
                    newPhone.firstOrNull() != '8' || newPhone.length !in 9..13 -> {
                        callbacks?.errorPhoneNumber?.invoke(message.invalidPhoneMessage())
                        "" to false
                    }
                    else -> "+62$newPhone" to true
                }
            }
        }
        // Assigned after the whole when, so a failed input always replaces an earlier valid
        // number.
        phoneInput = cleanPhone
    }

    fun submit() {
        runIfValid {
            fetchProfile()
        }
    }

    data class Output(
        val erroremail: ((String) -> Unit)?,
        val errorPhoneNumber: ((String) -> Unit)?,
        var success: () -> Unit
    )

}
