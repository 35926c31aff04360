/*
 * Supplies the two citizenship choices from a fixed list and calls back synchronously, with no
 * repository, scheduler or error path.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item

class CitizenshipUseCase(baseUseCaseImpl: UseCase): BaseUseCase(baseUseCaseImpl){
    fun getCitizenships(callback: (List<Item>)->Unit){
        // citizenship options are hardcoded
        callback(listOf(Item("WNI","WNI"), Item("WNA", "WNA")))
    }
}
