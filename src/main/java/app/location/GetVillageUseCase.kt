package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository
import contract.SchedulerProvider

class GetVillageUseCase(
    baseUseCaseImpl: UseCase,
    private val locationRepository: MasterLocationRepository,
    private val schedulers: SchedulerProvider
): BaseUseCase(baseUseCaseImpl) {

    fun fetchPostalCodes(
        districtCode: Long,
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        // districtCode, a Long, is passed to loadVillages. Results are observed on
        // schedulers.mainThread; items reach onSuccess as loaded, and errors reach handleError.
        locationRepository.loadVillages(districtCode)
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }
}
