/*
 * Fetches religion choices through fetchMasterPersonalDetail and passes them unchanged to the
 * callback once observed on the main thread.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository
import contract.SchedulerProvider

class GetReligionUseCase (baseUseCaseImpl: UseCase,
                                    private val masterPersonalRepository: MasterPersonalRepository,
                                    private val schedulers: SchedulerProvider): BaseUseCase(baseUseCaseImpl) {
    fun getOptions(callback :(List<Item>)->Unit){

        // Wrapped in executeAllowed, so the fetch only begins if the base class runs this lambda.
        executeAllowed({
            val ingredient = masterPersonalRepository.fetchMasterPersonalDetail()
                    .observeOn(schedulers.mainThread)
                    .subscribe({models -> callback(models)
                    },{err:Throwable ->  handleError(err)  })
            // The Disposable returned by subscribe is handed to addDisposable, which keeps it
            // reachable from the base class.
            addDisposable(ingredient)
        })
    }
}
