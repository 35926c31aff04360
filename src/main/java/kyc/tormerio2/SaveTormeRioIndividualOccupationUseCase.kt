/*
 * Collects an occupation choice with a free-text level and business field, checks them, and saves
 * them into the stored individual record. Occupation ids equal to OCCUPATION_CODE_A or
 * OCCUPATION_CODE_B need no level or field. For any other id, CheckPositionAndBusinessFieldUseCase
 * runs on submit and may replace the entered texts before saving. setOccupation must come first
 * because it resets the level and field states. The save gets the profile, fetches the record by
 * the profile id, overwrites the occupation fields and writes it back, using isDisposed as a busy
 * flag.
 */
package kyc.tormerio2

import app.auth.GetProfileUseCase
import app.occupation.CheckPositionAndBusinessFieldUseCase
import app.company.TormeRioIndividual
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

class SaveTormeRioIndividualOccupationUseCase(
    baseUseCaseImpl: UseCase,
    private val messages: MessageProvider,
    private val kycRepository: MisaLioRepository,
    private val checkPositionUseCase: CheckPositionAndBusinessFieldUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytics: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * The id paired with a flag that is true only once a non-null id was set.
     */
    private var occupation: Pair<Int?, Boolean> = Pair(null, false)
    private var businessFieldId: Int? = null
    private var occupationLevel: Int? = null
    private var totalEmployees: Int = 0
    private var occupationName: String? = null

    private var occupationLevelState: Pair<String?, Boolean> = Pair(null, false)

    /**
     * This state starts valid, but setOccupation overwrites it before submit can get past the
     * occupation check.
     */
    private var businessFieldState: Pair<String?, Boolean> = Pair(null, true)

    private var investmentCode: String = ""
    private var callbacks: Output? = null

    // region submit logic

    fun setOccupation(eduId: Int?, name: String, occupationTier2: Int?, occupationTier3: Int?, bcacode: Int, tanamDuitCode: String) {
        // A null id marks the occupation invalid and clears the name. The tier ids and codes from
        // an earlier call are kept.
        if (eduId == null) {
            occupation = Pair(null, false)
            occupationName = null
            callbacks?.errorOcupation?.invoke(messages.getMessage())
        } else {
            occupation = Pair(eduId, true)

            // Ids A and B mark both dependent fields as valid with null text. Any other id resets
            // both to invalid, so setOccupationLevel and setBusinessField must be called again
            // after each setOccupation.
            when {
                eduId == OCCUPATION_CODE_A -> {
                    occupationLevelState = Pair(null, true)
                    businessFieldState = Pair(null, true)
                }
                eduId == OCCUPATION_CODE_B -> {
                    occupationLevelState = Pair(null, true)
                    businessFieldState = Pair(null, true)
                }
                else -> {
                    occupationLevelState = Pair(null, false)
                    businessFieldState = Pair(null, false)
                }
            }

            occupationName = name
            this.investmentCode = tanamDuitCode
            // The bcacode argument is stored here and later passed on as bcaCode.
            totalEmployees = bcacode
            occupationLevel = occupationTier2
            businessFieldId = occupationTier3
        }
    }

    fun setOccupationLevel(occupationLevel: String?) {
        // For ids A and B the call is ignored, so the states keep the valid null values set by
        // setOccupation.
        if (occupation.first == OCCUPATION_CODE_A
                || occupation.first == OCCUPATION_CODE_B) {

        } else {
            if (occupationLevel.isNullOrBlank()) {
                // Blank input is stored as an empty string marked invalid, which blocks submit.
                occupationLevelState = Pair("", false)
                callbacks?.errorOccupationLevel?.invoke(messages.getMessage())
            } else {
                occupationLevelState = Pair(occupationLevel, true)
            }
        }
    }

    fun setBusinessField(businessField: String?) {
        if (occupation.first == OCCUPATION_CODE_A ||
                occupation.first == OCCUPATION_CODE_B) {

        } else {
            if (businessField.isNullOrBlank()) {
                businessFieldState = Pair("", false)
                callbacks?.errorBusinessField?.invoke(messages.getMessage())
            } else {
                businessFieldState = Pair(businessField, true)
            }
        }
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun submit() {
        requestIfDataAreValid {
            fetchProfile()
        }
    }

    // endregion

    // region checkValidators

    private fun requestIfDataAreValid(then: () -> Unit) {
        if (isDisposed) return
        if (!occupation.second) return
        if (!occupationLevelState.second) return
        if (!businessFieldState.second) return

        // Only ids other than A and B go through the remote check. then runs from its success
        // callback, and only when neither return@checkResult is taken.
        if (occupation.first != OCCUPATION_CODE_A &&
                occupation.first != OCCUPATION_CODE_B
        ) {
            checkPositionUseCase.execute(
                CheckPositionAndBusinessFieldUseCase.Input(
                    tier2 = occupationLevel,
                    tier3 = businessFieldId,
                    bcaCode = totalEmployees
                ),
                CheckPositionAndBusinessFieldUseCase.Output(
                    success = checkResult@{
                        when {
                            // "MANUAL" keeps the text the user typed. Any other non-blank result
                            // replaces it, and a blank result leaves it unchanged.
                            it.position == "MANUAL" -> {
                                if (!occupationLevelState.second) {
                                    return@checkResult
                                }
                            }
                            it.position.isNotBlank() -> {
                                occupationLevelState = Pair(it.position, true)
                            }
                        }

                        when {
                            it.businessField == "MANUAL" -> {
                                if (!businessFieldState.second) {
                                    return@checkResult
                                }
                            }
                            it.businessField.isNotBlank() -> {
                                businessFieldState = Pair(it.businessField, true)
                            }
                        }

                        then()
                    }
                )
            )
        } else {
            then.invoke()
        }
    }

    private fun fetchProfile() {
        // Setting the busy flag makes further submits return early. Both the success chain
        // (doFinally) and the profile error callback clear it.
        isDisposed = true

        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    addDisposable(
                        kycRepository
                            .getTormeRioIndividualData(it.id!!)
                            .flatMapCompletable { boData -> updateOccupation(it, boData) }
                            .doFinally { hideLoading() }
                            .observeOn(schedulers.mainThread)
                            .subscribe({
                                callbacks?.success?.invoke()
                            }, { error ->
                                crashlytics.log("class: SaveMisaLioTormeRioIndividualOccupation")
                                handleError(error)
                            })
                    )
                },
                error = { hideLoading() }
            )
        )
    }

    private fun updateOccupation(data: Profile, boData: TormeRioIndividual): io.reactivex.Completable {
        // The tier ids and codes come from the setOccupation arguments, while occupationLevel and
        // bussinessField take the validated or check-supplied texts, which stay null for ids A and
        // B.
        boData.occupationTier1Id = occupation.first
        boData.occupationTier2Id = occupationLevel
        boData.occupationTier3Id = businessFieldId
        boData.occupationName = occupationName
        boData.tanamDuitCode = investmentCode
        boData.bcaCode = totalEmployees
        boData.occupationLevel = occupationLevelState.first
        boData.bussinessField = businessFieldState.first

        return kycRepository.saveTormeRioIndividualData(data.id!!, boData)
    }

    private fun hideLoading() {
        isDisposed = false
    }

    // endregion

    data class Output(
        val errorOcupation: ((String?) -> Unit)? = null,
        val errorOccupationLevel: ((String?) -> Unit)? = null,
        val errorBusinessField: ((String?) -> Unit)? = null,
        val errorOfficeAddress: ((String?) -> Unit?)? = null,
        val success: (() -> Unit)
    )

    /**
     * Occupation ids for which level and business field are skipped and the position check is not
     * run.
     */
    companion object {
        private var OCCUPATION_CODE_A = 2
        private var OCCUPATION_CODE_B = 14
        
    }

}
