/*
 * Builds the two gender choices from the Gender enum and passes them straight to the callback on
 * the caller's thread.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender

class GenderUseCase(baseUseCaseImpl: UseCase): BaseUseCase(baseUseCaseImpl) {

    fun getGenders(callback: (List<Item>) -> Unit){
        // Each enum id is converted with toString before it goes into Item.
        callback(listOf(Item(Gender.MALE.id.toString(),"MALE"),
                Item(Gender.FEMALE.id.toString(), "FEMALE")))
    }

}
