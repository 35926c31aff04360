package tkb

import app.identity.Statistic
import app.usecase.BaseUseCaseImpl
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository
import contract.SchedulerProvider

/**
 * The platform's TKB figures (success rates) for the dashboards: reads the statistic from
 * AppStatisticRepository (cached there until the next 6 o'clock) and hands every TKB that has a
 * value, paired with its percentage text ("98.5%"), to the callback, in the order of the enum.
 */
class GetTKBUseCase(
    useCaseImpl: BaseUseCaseImpl,
    private val appRepository: AppStatisticRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(useCaseImpl) {

    class Params(val callback: (List<Pair<TKB, String>>) -> Unit)

    private var lastParams: Params? = null

    fun execute(params: Params) {
        lastParams = params
        executeAllowed { loadTkb(params) }
    }

    /**
     * Fetches again for the callback of the last execute; does nothing before the first one.
     */
    fun refresh() {
        lastParams?.let { execute(it) }
    }

    private fun loadTkb(params: Params) {
        addDisposable(
            appRepository.fetchStatistic()
                .map { toTkbList(it) }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { params.callback(it) },
                    { handleError(it) })
        )
    }

    private fun toTkbList(statistic: Statistic): List<Pair<TKB, String>> {
        val values = mapOf(
            TKB.TKB_TOTAL to statistic.tkbTotal,
            TKB.TKB90 to statistic.tkb90,
            TKB.TKB60 to statistic.tkb60,
            TKB.TKB30 to statistic.tkb30,
            TKB.TKB0 to statistic.tkb0
        )
        return TKB.values().mapNotNull { tkb ->
            values[tkb]?.let { tkb to it.toString().removeSuffix(".0") + "%" }
        }
    }
}
