/*
 * Offers the two NPWP ownership choices from the NpwpOwnership enum and delivers them
 * synchronously to the callback without touching any repository.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

class NpwpOwnershipUseCase (baseUseCaseImpl: UseCase): BaseUseCase(baseUseCaseImpl) {
    fun getNpwpOwnerships(callback: (List<Item>) -> Unit){
        // Enum ids are passed as they are, with no toString conversion as in GenderUseCase.
        callback(listOf(Item(NpwpOwnership.PERSONALY_OWNED.id, "PERSONALY_OWNED"),
                Item(NpwpOwnership.OWNED_BY_SPOUSE.id,"OWNED_BY_SPOUSE")))
    }
}
