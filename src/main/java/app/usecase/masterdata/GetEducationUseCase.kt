/*
 * Loads education choices through the master personal repository and delivers them to a callback
 * on the main thread. Failures go to the base class's handleError instead of the callback.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository
import contract.SchedulerProvider

class GetEducationUseCase(baseUseCaseImpl: UseCase,
                                private val masterPersonalRepository: MasterPersonalRepository,
                                private val schedulers: SchedulerProvider): BaseUseCase(baseUseCaseImpl){
    /**
     * Results are observed on the mainThread scheduler, so the callback runs on the main
     * thread.
     */
    fun getList(callback :(List<Item>)->Unit){
        // The subscription is built inside the lambda given to executeAllowed, so whether the
        // fetch starts at all depends on that base method.
        executeAllowed({
            val ingredient = masterPersonalRepository.fetchMasterPersonal()
                    .observeOn(schedulers.mainThread)
                    .subscribe({models ->  callback(models) }, {err:Throwable -> handleError(err) })
            addDisposable(ingredient)
        })
    }
}
