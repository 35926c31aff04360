package router

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import menu.KycOptionMenuBuilder

/**
 * Routes the beneficial owner (TormeRio) screens of the KYC update: they sit inside the lender
 * individual or the lender company menu, so the next enabled entry after the current screen's
 * title is looked up in the router of the lender's own type.
 */
class BeneficialOwnerRouter(
    private val lenderIndividualRouter: KycOptionMenuBuilder,
    private val lenderCompanyRouter: LenderCompanyRouter
) {
    fun buildRoute(title: String, type: UserType): String? = when (type) {
        UserType.INDIVIDUAL -> lenderIndividualRouter.findEnabledLabel(title)
        UserType.COMPANY -> lenderCompanyRouter.findEnabledLabel(title)
    }
}
