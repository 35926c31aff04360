/*
 * Builds a user's mailing address options synchronously and passes them to onSuccess, without
 * executeAllowed or any scheduler.
 */
package app.location

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress

class MailingAddressUseCase(
    baseUseCaseImpl: UseCase
): BaseUseCase(baseUseCaseImpl) {

    fun collectAddresses(
        isUserHasDomicileAddress: Boolean,
        isUserHasOfficeAddress: Boolean,
        onSuccess: (mailingAddresses: List<MailingAddress>) -> Unit
    ) {
        // KTP is always first; with both flags true the list is KTP, DOMICILE, OFFICE, and with
        // both false it is just KTP.
        val mailingAddresses = arrayListOf(MailingAddress.KTP)
        if (isUserHasDomicileAddress) mailingAddresses.add(MailingAddress.DOMICILE)
        if (isUserHasOfficeAddress) mailingAddresses.add(MailingAddress.OFFICE)
        onSuccess(mailingAddresses)
    }
}
