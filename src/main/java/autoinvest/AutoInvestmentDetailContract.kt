package autoinvest

/**
 * What the auto-investment detail screen offers its tabs: the campaign tab asks for the active
 * action once the criterion has investments, and for the pending action when it has none.
 */
interface AutoInvestmentDetailContract {
    fun showActiveAction()

    fun showPendingAction()
}
