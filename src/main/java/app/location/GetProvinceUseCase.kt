package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository
import contract.SchedulerProvider

class GetProvinceUseCase(
    baseUseCaseImpl: UseCase,
    private val locationRepository: MasterLocationRepository,
    private val schedulers: SchedulerProvider
): BaseUseCase(baseUseCaseImpl) {

    fun fetchVillages(
        villageCode: Int,
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        // villageCode is passed to loadProvinces as is. Results are observed on
        // schedulers.mainThread; items reach onSuccess unfiltered, and errors reach handleError.
        locationRepository.loadProvinces(villageCode)
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }
}
