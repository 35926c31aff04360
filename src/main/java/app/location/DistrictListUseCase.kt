/*
 * Loads the districts for a regency code from the location repository and hands them to a
 * callback, with the whole request built inside the block given to executeAllowed from
 * BaseUseCase.
 */
package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository
import contract.SchedulerProvider

class DistrictListUseCase(
    baseUseCaseImpl: UseCase,
    private val locationRepository: MasterLocationRepository,
    private val schedulers: SchedulerProvider
): BaseUseCase(baseUseCaseImpl) {

    /**
     * regencyCode goes to loadDistricts unchanged, and the result gets no filtering or sorting.
     */
    fun fetchDistricts(
        regencyCode: Int,
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        // Results are observed on schedulers.mainThread. Items reach onSuccess as loaded, and
        // errors reach handleError.
        locationRepository.loadDistricts(regencyCode)
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }
}
