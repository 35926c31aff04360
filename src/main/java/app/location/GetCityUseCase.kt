package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository
import contract.SchedulerProvider

class GetCityUseCase(
    baseUseCaseImpl: UseCase,
    private val locationRepository: MasterLocationRepository,
    private val schedulers: SchedulerProvider
): BaseUseCase(baseUseCaseImpl) {

    fun fetchSubDistricts(
        provinceCode: Int,
        onSuccess: (items: List<Item>) -> Unit
    ) = executeAllowed {
        // provinceCode is passed to loadCities. Results are observed on schedulers.mainThread;
        // items reach onSuccess as loaded, and errors reach handleError.
        locationRepository.loadCities(provinceCode)
            .observeOn(schedulers.mainThread)
            .subscribe({ onSuccess(it) }, { handleError(it) })
    }
}
