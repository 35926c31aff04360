/*
 * Turns one DataCampaign into the three strings for a list row: a short due date, a label naming
 * which charges apply, and a rupiah total. The fee part of the label also depends on the user
 * preference in the application's user profile.
 */
package app.campaign.list

import app.format2.MoneyFormat
import app.resources.ResourceIds
import app.ui.DateUtils2
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign

import android.content.Context

class CampaignFormatter(
    private val campaign: DataCampaign,
    private val context: Context
) {
    fun formatDate(): String {
        // A null due date gives an empty string; otherwise the reformatted result is asserted
        // non-null.
        return campaign.paymentDueDate?.let {
            DateUtils2.reformatDateTimeDmy(
                it,
                RESULT_DATE_FORMATTER
            )!!
        } ?: ""
    }

    fun buildFeeLabel(): String {
        var feeLabel = ""

        // Parts join with " + " in a fixed order of principal, interest, fee; e.g. principal 100,
        // interest 0 and fee 5 for a BORROWER give the principal label + " + " + the fee label.
        if (campaign.principalAmount > 0) {
            feeLabel += context.getString(ResourceIds.setPasswordConfirmed)
        }

        if (campaign.interestAmount > 0) {
            feeLabel += if (feeLabel != "") {
                " + ${context.getString(ResourceIds.iAmount)}"
            } else {
                context.getString(ResourceIds.iAmount)
            }
        }

        if (campaign.summarizedFee > 0) {
            val userProfile = MyApplication.getInstance().buildUserProfile()
            // The fee part is added only when the preference name is exactly "BORROWER".
            val userPreferences = userProfile.user_preference!!
            if (userPreferences.name == "BORROWER") {
                feeLabel += if (feeLabel != "") {
                    " + ${context.getString(ResourceIds.setPasswordEnableButton)}"
                } else {
                    context.getString(ResourceIds.setPasswordEnableButton)
                }
            }
        }

        return feeLabel
    }

    fun formatAmount(): String {
        return MoneyFormat.formatRupiah(buildAmount())
    }

    private fun buildAmount(): Double {
        // Only positive principal and interest are summed and the fee is never counted, so
        // principal 1000 with interest -50 gives 1000.
        var amount = 0.0

        if (campaign.principalAmount > 0) {
            amount += campaign.principalAmount
        }

        if (campaign.interestAmount > 0) {
            amount += campaign.interestAmount
        }

        return amount
    }

    companion object {
        private const val RESULT_DATE_FORMATTER = "dd/MM/yy"
    }
}
