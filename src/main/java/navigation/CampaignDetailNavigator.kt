/*
 * Opens the lender campaign detail screen through openWebPage with the campaign id under UUID; the
 * second variant also sets BACK_HOME to true, and both pass true as the final argument.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openWebPage

class CampaignDetailNavigator {
    fun openCampaignDetail(activity: Activity, campaignId: String) =
        activity.openWebPage("com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity", Bundle().apply { putString("UUID", campaignId) }, true)

    fun openCampaignDetailWithBackHome(activity: Activity, campaignId: String) =
        activity.openWebPage("com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity", Bundle().apply { putString("UUID", campaignId); putBoolean("BACK_HOME", true) }, true)

    companion object
}
