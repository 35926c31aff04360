/*
 * Validates a company contact person's identity number, name, gender, phone, email and position
 * through setters that store each value with a validity flag and report errors through Output's
 * optional callbacks. execute checks the flags in that order and invokes completeWithError at the
 * first failing one. Otherwise it fetches the profile, loads the company data for the profile's
 * id, copies the six fields onto it and saves it. Phone numbers are normalised to a "+62" form
 * before they are stored.
 */
package app.kyc.tormerio3

import io.reactivex.CompletableSource
import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.util5.InputValidator

class SaveMisaLioTormeRioCompanyPicIdentityUseCase(
    baseUseCaseImpl: UseCase,
    private val messages: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val errorIdentityNumber: ((String) -> Unit)?,
        val errorName: ((String) -> Unit)?,
        val errorGender: ((String) -> Unit)?,
        val errorPhoneNumber: ((String) -> Unit)?,
        val errorEmail: ((String) -> Unit)?,
        val errorPosition: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )

    /**
     * Each Boolean records whether the last value passed validation. All start false, so execute
     * reports completeWithError until every setter has accepted a value.
     */
    private var identityNumber: Pair<String?, Boolean> = Pair(null, false)
    private var name: Pair<String?, Boolean> = Pair(null, false)
    private var gender: Pair<Gender?, Boolean> = Pair(null, false)
    private var phoneNumber: Pair<String?, Boolean> = Pair(null, false)
    private var email: Pair<String?, Boolean> = Pair(null, false)
    private var position: Pair<String?, Boolean> = Pair(null, false)

    private var callbacks: Output? = null

    // Runs the action only when every field has been validated; otherwise reports completeWithError.
    private fun runIfValid(action: () -> Unit) {
        if (isDisposed()) {
            return
        }
        // Only the first failing field triggers completeWithError, so the callback fires at most
        // once per execute call.
        if (!identityNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!name.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!gender.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!phoneNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!email.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!position.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        action()

    }

    private fun fetchProfile() {
        isDisposed = false
        val param = GetProfileUseCase.GetProfileParams(false)

        val succeedCallback = GetProfileUseCase.GetProfileCallback(
            success = { profile ->
                requestUpdate(profile)
            }
        )

        getProfileUseCase.execute(param, succeedCallback)
    }

    private fun requestUpdate(profile: Profile) {
        // profile.id must be non-null. The !! here throws inside the profile success callback,
        // while the one in updateKycRequest runs inside flatMapCompletable and so reaches the
        // error handler instead.
        misaLioRepository.getTormeRioCompanyData(profile.id!!)
            .flatMapCompletable { updateKycRequest(profile, it) }
            .doFinally { hideLoading() }
            .observeOn(schedulers.mainThread)
            .subscribe({
                notifySuccess()
            }, {
                crashlytic.log("class:SaveMisaLioTormeRioCompanyPicIdentityUseCase")
                handleError(it)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun updateKycRequest(
        profile: Profile,
        company: TormeRioCompany
    ): CompletableSource {
        // The fields are copied onto the loaded company record, so everything else in it is saved
        // unchanged.
        company.identityNumber = identityNumber.first
        company.picName = name.first
        company.genderId = gender.first
        company.picPhoneNumber = phoneNumber.first
        company.emailPic = email.first
        company.picPosition = position.first
        return misaLioRepository.saveTormeRioCompanyData(profile.id!!, company)
    }

    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        callbacks?.success?.invoke()
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setIdentityNumber(v: String?) {
        // Placeholder underscores are stripped first, so only the typed characters count, and they
        // must number exactly 16. For example, 15 digits plus underscores fails with the invalid
        // identity message.
        val valueParam = v?.replace("_", "")
        if (valueParam.isNullOrBlank()) {
            identityNumber = Pair(null, false)
            callbacks?.errorIdentityNumber?.invoke(messages.requiredField())
            return
        }
        if (valueParam.length != 16) {
            identityNumber = Pair(null, false)
            callbacks?.errorIdentityNumber?.invoke(messages.invalidIdentityNumber())
            return
        }
        identityNumber = Pair(valueParam, true)
    }

    fun setName(v: String?) {
        if (v.isNullOrBlank()) {
            name = Pair(null, false)
            callbacks?.errorName?.invoke(messages.requiredField())
            return
        }
        name = Pair(v, true)
    }

    fun setGender(v: Gender?) {
        if (v == null) {
            gender = Pair(null, false)
            callbacks?.errorGender?.invoke(messages.requiredField())
            return
        }
        gender = Pair(v, true)
    }

    fun setPhoneNumber(v: String?) {
        if (v.isNullOrBlank()) {
            phoneNumber = Pair("", false)
            callbacks?.errorPhoneNumber?.invoke(messages.requiredField())
            return
        }

        val validNumber = cleanPhoneNumber(v)

        // A number is accepted only if, after cleaning, it starts with 8 and has 9 to 13
        // characters. For example, "081234567890" cleans to "81234567890" (11 characters) and is
        // stored as "+6281234567890".
        if ((validNumber.firstOrNull() != '8')
            || (validNumber.length < 9)
            || (validNumber.length > 13)
        ) {
            phoneNumber = Pair("", false)
            callbacks?.errorPhoneNumber?.invoke(messages.invalidPhoneNumber())
        } else {
            phoneNumber = Pair("+62${validNumber}", true)
        }
    }

    // Strips the country code and any leading zeros.
    private fun cleanPhoneNumber(valueParam: String): String {
        // "62" is removed before "+62", so for "+62812…" the first call does nothing and the
        // second strips the country code. A digit string that starts with 62 loses those two
        // digits. Input made only of zeros returns an empty string, which then fails the leading-8
        // check.
        var validNumber = valueParam.removePrefix("62")
        validNumber = validNumber.removePrefix("+62")
        for (index in validNumber.indices) {
            if (validNumber[index] != '0') {
                return validNumber.substring(index)
            }
        }

        return ""
    }

    fun setEmail(v: String?) {
        if (v.isNullOrBlank()) {
            email = Pair(null, false)
            callbacks?.errorEmail?.invoke(messages.requiredField())
            return
        }

        if (!InputValidator.isValidEmail(v)) {
            // An invalid email stores "" rather than null, but execute only looks at the false
            // flag.
            email = Pair("", false)
            callbacks?.errorEmail?.invoke(messages.invalidEmail())
        } else email = Pair(v, true)
    }

    fun setPosition(v: String?) {
        if (v.isNullOrBlank()) {
            position = Pair(null, false)
            callbacks?.errorPosition?.invoke(messages.requiredField())
            return
        }
        position = Pair(v, true)
    }

    override fun clearDisposables() {
        // Also clears the profile use case's disposables, which covers a profile fetch that is
        // still running.
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    fun execute() {
        runIfValid {
            fetchProfile()
        }
    }
}
