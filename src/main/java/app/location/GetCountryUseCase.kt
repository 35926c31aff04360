/*
 * Loads countries from the location repository and delivers the full list, a subset matched by
 * number, or a single item, each built inside executeAllowed and observed on the main-thread
 * scheduler with errors sent to handleError.
 */
package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository
import contract.SchedulerProvider

class GetCountryUseCase(
    baseUseCaseImpl: UseCase,
    private val locationRepository: MasterLocationRepository,
    private val schedulers: SchedulerProvider
): BaseUseCase(baseUseCaseImpl) {

    fun fetchAllItems(
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        locationRepository.loadCountries()
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }

    fun fetchItemsById(
        provinceCode: Int,
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        val disposable = locationRepository.loadCountries()
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    // Keeps items whose name parses as an Int equal to provinceCode: with
                    // provinceCode 12, name "12" and also "012" stay, while "Jakarta" gives null
                    // and is dropped.
                    onSuccess(it.filter { item ->
                        item.name.toIntOrNull() == provinceCode
                    }.toList())
                },
                { handleError(it) }
            )
        addDisposable(disposable)
    }

    fun fetchItem(
        onSuccess: (items: Item) -> Unit
    ) = executeAllowed {
        // loadCountriesFromItem delivers one Item rather than a list.
        locationRepository.loadCountriesFromItem()
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }
}
