/*
 * Opens the lender portfolio campaign detail screen with extras built by the caller; a null
 * activity makes the call do nothing.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class PortfolioCampaignDetailNavigator {
    fun openPortfolioCampaignDetail(activity: Activity?, extras: Bundle) {
        activity?.openPageByName("com.evvetra.lender.ui.portfolio.PortofolioCampaignDetailActivity", extras)
    }

    companion object
}
