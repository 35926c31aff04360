/*
 * Opens lender screens from outside the lender module by passing fully qualified activity class
 * names as strings to openPageByName, usually with a Bundle of extras. The extra keys must match
 * the ones the target activities read. A renamed class or key breaks only at runtime.
 */
package app.di.provider

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class LenderEntryPoint {

    fun openInvest(activity: Activity, uuid: String?) {
        activity.openPageByName(
            "com.evvetra.lender.ui.invest.InvestActivity",
            Bundle().also {
                // A null uuid is stored as a null extra rather than being omitted.
                it.putString("KEY_CAMPAIGN_UUID", uuid)
            })
    }

    fun openAutoInvestment(activity: Activity) {
        // No Bundle is passed, so this screen opens without extras.
        activity.openPageByName(
            "com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity",
        )
    }

    fun openCampaignDetail(activity: Activity, uuid: String?) {
        activity.openPageByName(
            "com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity",
            Bundle().also {
                it.putString("UUID", uuid)
            })
    }

    fun openGroupCampaignDetail(activity: Activity, uuid: String, backToHome: Boolean) {
        activity.openPageByName(
            "com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity",
            Bundle().also {
                // This opens the same activity as openCampaignDetail but uses a different key,
                // which lets the screen tell a group campaign apart from a single one.
                it.putString("KEY_GROUP_CAMPAIGN_UUID", uuid)
                it.putBoolean("BACK_HOME", backToHome)
            })
    }

    fun openInvestLoanGroup(activity: Activity, uuid: String) {
        activity.openPageByName(
            "com.evvetra.lender.ui.investloangroup.InvestLoanGroupActivity",
            Bundle().also {
                it.putString("KEY_UUID", uuid)
            })
    }

    companion object
}
