package autoinvest

import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoinvestCriteria
import com.evvetra.crowdfund.view.autoinvestment.modelview.AutoInvestMV

/**
 * Turns a criterion from the list into the state the detail screen is opened with.
 */
object CriteriaMapper {
    fun map(criteria: AutoinvestCriteria): AutoInvestMV =
        AutoInvestMV(criteria.id, criteria.criterionName, criteria.created, criteria.isActive)
}
