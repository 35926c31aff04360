package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository
import contract.ConfigSource

class GetEducationUseCase(baseUseCaseImpl: UseCase,
                                private val masterPersonalRepository: MasterPersonalRepository,
                                private val schedulers: ConfigSource): BaseUseCase(baseUseCaseImpl){
    /**
     * Results are observed on the fourthHandle scheduler, so the callback runs on the main
     * thread.
     */
    fun getList(callback :(List<Item>)->Unit){
        executeAllowed({
            val ingredient = masterPersonalRepository.fetchMasterPersonal()
                    .observeOn(schedulers.fourthHandle)
                    .subscribe({models ->  callback(models) }, {err:Throwable -> handleError(err) })
            // Disposal is left to the base use case.
            addDisposable(ingredient)
        })
    }
}
