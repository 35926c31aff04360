package kyc

import androidx.lifecycle.ViewModel

/**
 * The view model the portfolio campaign screen keeps beside its PortfolioCampaignViewModel
 * (activity-scoped, from the default factory). Nothing is read from it: the screen's data comes
 * from PortfolioCampaignViewModel, so it carries no members.
 */
class KycEmailContactViewModel : ViewModel()
