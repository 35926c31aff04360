/*
 * Reads the master list from the repository and returns it either whole or narrowed to one
 * relationship. Both methods observe on the main thread before calling back. Both run the same
 * fetch, subscribe and addDisposable steps inside executeAllowed.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Relationship
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository
import contract.SchedulerProvider

class RelationshipItemsUseCase(baseUseCaseImpl: UseCase,
                               private val masterPersonalRepository: MasterPersonalRepository,
                               private val schedulers: SchedulerProvider): BaseUseCase(baseUseCaseImpl) {

    fun getItemsByRelationship(relationship: Relationship, callback: (List<Item>) -> Unit) {
        executeAllowed({
            val ingredient = masterPersonalRepository.fetchMasterList()
                    .observeOn(schedulers.mainThread)
                    .subscribe({ models ->
                        val selectedModels = models.filter { e-> e.name == relationship.name }.toList()
                        callback(selectedModels)
                    },{err -> handleError(err)})
            addDisposable(ingredient)
        })
    }

    /**
     * Same fetch without filtering, so every item reaches the callback.
     */
    fun getItems(callback : (List<Item>) -> Unit){
        executeAllowed({
            val ingredient = masterPersonalRepository.fetchMasterList()
                    .observeOn(schedulers.mainThread)
                    .subscribe({models ->
                        callback(models)
                    },{err:Throwable -> handleError(err)})
            addDisposable(ingredient)
        })
    }
}
