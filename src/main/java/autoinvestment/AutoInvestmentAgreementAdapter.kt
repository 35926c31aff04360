package autoinvestment

import campaign.AgreementAdapter
import com.evvetra.crowdfund.view.my.document.model.AutoInvestmentAgreements

/** The auto-investment agreements' list (MyDocumentListActivity), laid out like the other agreement lists. */
class AutoInvestmentAgreementAdapter :
    AgreementAdapter<AutoInvestmentAgreements>({ it.agreementDate }, { it.agreementType })
