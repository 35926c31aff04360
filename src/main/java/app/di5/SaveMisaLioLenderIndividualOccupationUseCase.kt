/*
 * Collects a lender's occupation, position level and business field, and on submit writes them,
 * with the related tier ids and codes, into the stored lender record. setOccupation comes first:
 * it stores the ids and codes and resets the level and business-field pairs, marking them valid
 * only for occupations 2 and 14, which the other two setters then ignore. submit goes through
 * runIfValid, which for other occupations asks CheckPositionAndBusinessFieldUseCase.
 * applyValidation may then replace the level and business field from that result before it lets
 * the save run. The save loads the profile, reads the lender record, overwrites the occupation
 * fields, saves it and reports success on the main thread.
 */
package app.di5

import app.auth.GetProfileUseCase
import app.checkresult.CheckPositionAndBusinessResult
import app.company.LenderIndividual
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.occupation.CheckPositionAndBusinessFieldUseCase
import message.MessageProvider
import app.platform.CrashlyticsLogger

class SaveMisaLioLenderIndividualOccupationUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val checkPositionAndBusinessFieldUseCase: CheckPositionAndBusinessFieldUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    companion object {
        const val DEFAULT_LIMIT = 8
    }

    private var callbacks: Output? = null
    /**
     * Holds the value and a valid flag. The id starts null and invalid, so submit does nothing
     * until setOccupation receives a non-null id.
     */
    private var occupationIdPair: Pair<Int?, Boolean> = Pair(null, false)
    private var occupationName: String? = null
    private var positionId: Int? = null
    private var businessFieldId: Int? = null
    private var tanamDuitCode = ""
    /**
     * Copied from setOccupation and written to the record unchanged. positionLevel is also sent to
     * the check as bcaCode and saved as bcaCode.
     */
    private var positionLevel: Int = 0
    /**
     * For occupations 2 and 14, setOccupation marks these valid with a null value, and that null
     * is what gets saved.
     */
    private var occupationLevelPair: Pair<String?, Boolean> = Pair(null, false)
    private var businessFieldPair: Pair<String?, Boolean> = Pair(null, false)

    data class Output(
        var errorOcupation: ((Any?) -> Unit)?,
        var errorOccupationLevel: ((Any?) -> Unit)?,
        var errorBusinessField: ((Any?) -> Unit)?,
        var success: () -> Unit,
    )

    /**
     * Returns silently, with no error callbacks, while a save is in progress or any pair is
     * invalid. Both the level and business-field pairs are therefore already valid whenever the
     * check is started.
     */
    private fun runIfValid(valid: () -> Unit) {
        if (isDisposed) return
        if (!occupationIdPair.second) return
        if (!occupationLevelPair.second) return
        if (!businessFieldPair.second) return
        // Occupations 2 and 14 need no position and business field check
        when (occupationIdPair.first) {
            2, 14 -> valid()
            else -> checkPositionAndBusinessFieldUseCase.execute(
                input = CheckPositionAndBusinessFieldUseCase.Input(
                    tier2 = positionId,
                    tier3 = businessFieldId,
                    bcaCode = positionLevel,
                ),
                output = CheckPositionAndBusinessFieldUseCase.Output { applyValidation(valid, it) }
            )
        }
    }

    /**
     * Position and business field are handled the same way. A result of "MANUAL" keeps the user's
     * entry and passes only if that entry's flag is still true. Any other non-blank result
     * replaces the entry and marks it valid. A blank result keeps the entry and passes. Example:
     * position "MANUAL" with a valid level and businessField "X" saves "X" as the business field.
     * If the level's flag has become false, nothing runs and no error is shown.
     */
    private fun applyValidation(valid: () -> Unit, it: CheckPositionAndBusinessResult) {
        val shouldRun = if (it.position == "MANUAL") {
            occupationLevelPair.second
        } else {
            if (it.position.isNotBlank()) occupationLevelPair = Pair(it.position, true)
            true
        }
        when (shouldRun) {
            false -> {}
            true -> {
                val runnable = if (it.businessField == "MANUAL") {
                    businessFieldPair.second
                } else {
                    if (it.businessField.isNotBlank()) businessFieldPair = Pair(it.businessField, true)
                    true
                }
                when (runnable) {
                    false -> {}
                    true -> valid()
                }
            }
        }
    }

    private fun fetchProfile() {
        // Set before the profile request so a second submit is dropped by runIfValid until
        // hideLoading clears it after the save finishes or the profile request fails.
        isDisposed = true
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(fresh = false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = ::submitOccupation,
                error = { hideLoading() }
            )
        )
    }

    private fun submitOccupation(profile: Profile) {
        // Same read-modify-write as the bank save, so only the occupation fields set below change
        // on the stored record.
        val submission = misaLioRepository.getLenderIndividualData(lenderId = profile.id!!)
            .flatMapCompletable { it: LenderIndividual ->
                    it.apply {
                        occupationTier1Id = occupationIdPair.first
                        this.occupationTier2Id = this@SaveMisaLioLenderIndividualOccupationUseCase.positionId
                        this.occupationTier3Id = this@SaveMisaLioLenderIndividualOccupationUseCase.businessFieldId
                        // Inside apply, a plain occupationName or tanamDuitCode would resolve to
                        // the record's own property. The qualified this reads the use case's
                        // values instead.
                        this.occupationName = this@SaveMisaLioLenderIndividualOccupationUseCase.occupationName
                        this.tanamDuitCode = this@SaveMisaLioLenderIndividualOccupationUseCase.tanamDuitCode
                        this.bcaCode = positionLevel
                        this.occupationLevel = occupationLevelPair.first
                        this.bussinessField = businessFieldPair.first
                    }
                    misaLioRepository.saveLenderIndividualData(
                        userId = profile.id!!,
                        lenderData = it
                    )
                }
                .doFinally { hideLoading() }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { notifySuccess() },
                    { logError(it) }
                )
        addDisposable(submission)
    }

    private fun hideLoading() {
        this.isDisposed = false
    }

    private fun notifySuccess() {
        this.callbacks?.success?.invoke()
    }

    private fun logError(e: Throwable) {
        this.crashlytic.log("class: SaveMisaLioLenderIndividualOccupation")
        handleError(e)
    }

    /**
     * Ignored for occupations 2 and 14, whose pair setOccupation already marked valid. A call made
     * before any occupation is chosen is still checked, because a null id matches neither 2 nor
     * 14. Blank input stores an empty, invalid value and reports the required-field message.
     */
    fun setBusinessFieldCode(businessFieldCode: String?) {
        when (occupationIdPair.first) {
            2, 14 -> {
            }
            else -> {
                if (businessFieldCode.isNullOrBlank()) {
                    this.businessFieldPair = Pair("", false)
                    this.callbacks?.errorBusinessField?.invoke(this.message.requiredFieldMessage())
                } else {
                    this.businessFieldPair = Pair(businessFieldCode, true)
                }
            }
        }
    }

    /**
     * A null id invalidates only the occupation and clears its name, leaving the codes, ids and
     * both pairs untouched. A non-null id resets both pairs. After switching to an occupation
     * other than 2 or 14, the level and business field must be entered again before submit can
     * run.
     */
    fun setOccupation(
        occupationId: Int?,
        name: String,
        positionId: Int?,
        businessFieldId: Int?,
        positionLevel: Int,
        tanamDuitCode: String
    ) {
        if (occupationId == null) {
            this.occupationIdPair = Pair(null, false)
            occupationName = null
            this.callbacks?.errorOcupation?.invoke(this.message.requiredFieldMessage())
        } else {
            this.occupationIdPair = Pair(occupationId, true)
            when (occupationId) {
                2, 14 -> {
                    this.occupationLevelPair = Pair(null, true)
                    this.businessFieldPair = Pair(null, true)
                }
                else -> {
                    this.occupationLevelPair = Pair(null, false)
                    this.businessFieldPair = Pair(null, false)
                }
            }
            occupationName = name
            this.tanamDuitCode = tanamDuitCode
            this.positionLevel = positionLevel
            this.positionId = positionId
            this.businessFieldId = businessFieldId
        }
    }

    /**
     * Follows the same rule as setBusinessFieldCode: it is skipped for 2 and 14, and blank input
     * is stored as empty and invalid, with the required-field message.
     */
    fun setOccupationLevel(occupationLevel: String?) {
        when (occupationIdPair.first) {
            2, 14 -> {
            }
            else -> {
                if (occupationLevel.isNullOrBlank()) {
                    occupationLevelPair = Pair("", false)
                    this.callbacks?.errorOccupationLevel?.invoke(this.message.requiredFieldMessage())
                } else {
                    occupationLevelPair = Pair(occupationLevel, true)
                }
            }
        }
    }

    fun setCallbacks(occupationCallbacks: Output?) {
        this.callbacks = occupationCallbacks
    }

    fun submit() {
        runIfValid(::fetchProfile)
    }
}
