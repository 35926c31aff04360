package app.search

/**
 * The lender campaign-list query: paging, keyword, category ids and the filter ranges.
 * HomeViewModel.loadCampaignList sends it as the query of HomeApi.getCampaignList; text fields
 * left null or blank are not sent.
 */
class SearchParams {
    var campaignType: String? = null
    var categoryIds: String? = null
    var limit: Int = 10
    var offset: Int = 0
    var minAmountRange: Double = 0.0
    var maxAmountRange: Double = 0.0
    var minInterestRange: Double = 0.0
    var maxInterestRange: Double = 0.0
    var minInstallmentRange: Double = 0.0
    var maxInstallmentRange: Double = 0.0
    var haveCollateral: String = ""
    var sort: String = ""
    var keywords: String = ""
}
