/*
 * Validates six identity fields of a person on the lender company, then saves them into the
 * company record on submit. Each setter stores its value with a validity flag and reports a
 * required or invalid message through the matching Output callback. On submit, any invalid field
 * triggers a single completeWithError callback. When all fields are valid and no save is running,
 * the profile is fetched and the company data is read by profile id. The six fields are then
 * overwritten on that record, and the record is written back with the result delivered on the main
 * thread. The inherited isDisposed flag marks a save in progress from the start of the profile
 * request until the request fails or the chain finishes.
 */
package app.factory5

import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.CompletableSource
import java.util.Date

class SaveMisaLioLenderCompanyPicIdentityUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    private var callbacks: Output? = null
    /**
     * Each field pairs the value to save with its validity, and missing or invalid input stores
     * null with false.
     */
    private var identityNumber: Pair<String?, Boolean> = null to false
    private var name: Pair<String?, Boolean> = null to false
    private var gender: Pair<Gender?, Boolean> = null to false
    private var placeOfBirth: Pair<String?, Boolean> = null to false
    private var dateOfBirth: Pair<Date?, Boolean> = null to false
    private var position: Pair<String?, Boolean> = null to false

    /**
     * Checks run in declaration order and stop at the first invalid field, so completeWithError
     * fires once per submit. A running save returns without any callback.
     */
    private fun runIfValid(action: () -> Unit) {
        if (isDisposed) {
            return
        }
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
        if (!placeOfBirth.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!dateOfBirth.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!position.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        action.invoke()
    }

    private fun fetchProfile() {
        isDisposed = true
        getProfileUseCase.fetchProfile(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onProfileFetched(it)
        }, {
            hideLoading()
        }))
    }

    private fun onProfileFetched(profile: Profile) {
        // Only the six fields assigned in sendUpdate change on the fetched record, and its other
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
        // Values are read when the company data arrives, so a setter called during the save
        // changes what is written, even to null.
        lenderCompany.identityNumber = identityNumber.first
        lenderCompany.picName = name.first
        lenderCompany.genderId = gender.first
        lenderCompany.placeOfBirth = placeOfBirth.first
        lenderCompany.dateOfBirth = dateOfBirth.first
        lenderCompany.picPosition = position.first
        return misaLioRepository.saveLenderCompanyData(profile.id!!, lenderCompany)
    }


    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        callbacks?.success?.invoke()
    }

    private fun handleSaveError(e: Throwable) {
        // Has no special cases: every failure is logged with the class name and passed to the base
        // handler.
        when (e) {
            else -> {
                crashlytic.log("class: SaveMisaLioLenderCompanyPicIdentityUseCase")
                super.handleError(e)
            }
        }
    }

    override fun clearDisposables() {
        super.clearDisposables()
        // Also clears the profile use case's disposables, so a pending profile request is dropped
        // together with the save.
        getProfileUseCase.clearDisposables()
    }

    fun setDateOfBirth(dateOfBirth: Date?) {
        when {
            dateOfBirth == null -> {
                this.dateOfBirth = null to false
                callbacks?.errorDateOfBirth?.invoke(message.requiredMessage())
            }
            else -> this.dateOfBirth = dateOfBirth to true
        }
    }

    fun setGender(gender: Gender?) {
        when {
            gender == null -> {
                this.gender = null to false
                callbacks?.errorGender?.invoke(message.requiredMessage())
            }
            else -> this.gender = gender to true
        }
    }

    fun setIdentityNumber(identityNumber: String?) {
        // Underscores are removed first: "1234567890123456" passes, while "12345678901234__"
        // shrinks to 14 characters and gets the invalid message.
        val number = identityNumber?.replace("_", "")
        when {
            number.isNullOrBlank() -> {
                this.identityNumber = null to false
                callbacks?.errorIdentityNumber?.invoke(message.requiredMessage())
            }
            // Only the length is checked, so any 16 characters that remain after removing
            // underscores are accepted.
            number.length != 16 -> {
                this.identityNumber = null to false
                callbacks?.errorIdentityNumber?.invoke(message.invalidIdentityNumberMessage())
            }
            else -> this.identityNumber = number to true
        }
    }

    fun setName(name: String?) {
        when {
            // Whitespace-only input counts as missing, and the same holds for place of birth and
            // position.
            name.isNullOrBlank() -> {
                this.name = null to false
                callbacks?.errorName?.invoke(message.requiredMessage())
            }
            else -> this.name = name to true
        }
    }

    /**
     * Setters called before this still record validity but report nothing, because callbacks is
     * null.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setPlaceOfBirth(placeOfBirth: String?) {
        when {
            placeOfBirth.isNullOrBlank() -> {
                this.placeOfBirth = null to false
                callbacks?.errorPlaceOfBirth?.invoke(message.requiredMessage())
            }
            else -> this.placeOfBirth = placeOfBirth to true
        }
    }

    fun setPosition(position: String?) {
        when {
            position.isNullOrBlank() -> {
                this.position = null to false
                callbacks?.errorPosition?.invoke(message.requiredMessage())
            }
            else -> this.position = position to true
        }
    }

    fun submit() {
        runIfValid {
            fetchProfile()
        }
    }

    /**
     * Every callback is nullable and called with ?.invoke, so a screen can leave out any it does
     * not handle.
     */
    data class Output(
        val errorIdentityNumber: ((String) -> Unit)?,
        val errorName: ((String) -> Unit)?,
        val errorGender: ((String) -> Unit)?,
        val errorPlaceOfBirth: ((String) -> Unit)?,
        val errorDateOfBirth: ((String) -> Unit)?,
        val errorPosition: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )

}
