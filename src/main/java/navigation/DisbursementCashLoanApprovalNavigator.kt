/*
 * Opens the cash-loan approval screen with a whole disbursement detail model under KEY_DATA
 * instead of a uuid, so the model has to be Serializable. The finish flag goes under
 * KEY_BACK_TO_HOME, and backHome goes to openPageByName.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementDetailResponseModel

class DisbursementCashLoanApprovalNavigator {
    fun openCashLoanApprovalWithDetail(activity: Activity, detail: DisbursementDetailResponseModel, isNeedFinishActivity: Boolean, backHome: Boolean) =
        activity.openPageByName(
            "com.evvetra.borrower.ui.disbursement.cashloan.approval.DisbursementCashLoanApprovalActivity",
            Bundle().apply { putSerializable("KEY_DATA", detail); putBoolean("KEY_BACK_TO_HOME", isNeedFinishActivity) },
            backHome
        )

    companion object
}
