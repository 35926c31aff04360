/*
 * Converts a disbursement status into display text for a given Context, so callers can show a
 * readable label for any status. Each branch resolves a string resource through the Context,
 * except one that returns a literal dash. Because the when is used as an expression over an enum
 * with no else branch, the compiler requires a branch for every constant, so adding a status
 * forces a new branch here.
 */
package app.label

import android.content.Context
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.v2.enum_.DisbursementStatus

/** Maps disbursement statuses to localized labels. */
fun DisbursementStatus.getDisbursementStatusLabel(context: Context): String {
    return when (this) {
        DisbursementStatus.DRAFT -> {
            context.getString(ResourceIds2.statusDraft)
        }
        DisbursementStatus.UNDER_REVIEW -> {
            context.getString(ResourceIds2.statusUnderReview)
        }
        DisbursementStatus.WAITING_FOR_BORROWER_APPROVAL -> {
            context.getString(ResourceIds2.statusWaitingBorrowerApproval)
        }
        DisbursementStatus.REJECTED_BY_BORROWER -> {
            context.getString(ResourceIds2.statusRejectedByBorrower)
        }
        DisbursementStatus.WAITING_PARTNER_CONFIRMATION -> {
            context.getString(ResourceIds2.statusWaitingPartnerConfirmation)
        }
        DisbursementStatus.REJECTED_BY_EVVETRA -> {
            context.getString(ResourceIds2.statusRejectedByPlatform)
        }
        DisbursementStatus.WAITING_FOR_SIGNATURE -> {
            context.getString(ResourceIds2.statusWaitingSignature)
        }
        // Digital-signature waiting returns a literal "-" instead of a resource, so it shows the
        // same text in every locale and needs no Context lookup.
        DisbursementStatus.WAITING_FOR_DIGITAL_SIGNATURE -> {
            "-"
        }
        DisbursementStatus.WAITING_FOR_FUNDRAISING -> {
            context.getString(ResourceIds2.statusWaitingFundraising)
        }
        DisbursementStatus.FINAL_VERIFICATION -> {
            context.getString(ResourceIds2.statusFinalVerification)
        }
        DisbursementStatus.FUNDRAISING -> {
            context.getString(ResourceIds2.statusFundraising)
        }
        DisbursementStatus.FUNDRAISING_FAILED -> {
            context.getString(ResourceIds2.statusFundraisingFailed)
        }
        // Three pre-payout stages share one string resource, so users cannot tell these stages
        // apart from the label alone; separating them needs separate resources.
        DisbursementStatus.PRE_DISBURSEMENT,
        DisbursementStatus.READY_TO_DISBURSE,
        DisbursementStatus.DISBURSEMENT_ON_PROCESS -> {
            context.getString(ResourceIds2.disbursementInProcess)
        }
        DisbursementStatus.DISBURSEMENT_SUCCESS -> {
            context.getString(ResourceIds2.statusDisbursementSuccess)
        }
        DisbursementStatus.DISBURSEMENT_FAILED -> {
            context.getString(ResourceIds2.statusDisbursementFailed)
        }
    }
}
