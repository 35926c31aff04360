/*
 * Asks the occupation repository for a CheckPositionAndBusinessResult using the optional tier2 and
 * tier3 values and the required bcaCode, then hands it to the Output's success lambda on the main
 * thread. The subscription is registered through addDisposable so BaseUseCase can dispose of it.
 */
package app.occupation

import app.checkresult.CheckPositionAndBusinessResult
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.OccupationRepository
import contract.SchedulerProvider
import app.usecase.BaseUseCaseImpl

class CheckPositionAndBusinessFieldUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val occupationRepository: OccupationRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun execute(input: Input, output: Output) {
        // The repository call runs with no executeAllowed gate and has no handleError path, so on
        // failure output.success is simply not called.
        addDisposable(
            occupationRepository.fetchOccupations(
                input.tier2, input.tier3, input.bcaCode
            )
                .observeOn(schedulers.getMainThread())
                .subscribe({
                    output.success(it)
                }, {
                    // errors are ignored
                })
        )
    }

    data class Input(
        val tier2: Int?,
        val tier3: Int?,
        val bcaCode: Int
    )

    data class Output(
        val success: (checkPositionAndBusinessResult: CheckPositionAndBusinessResult) -> Unit
    )
}
