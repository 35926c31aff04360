/*
 * Opens the borrower cash-loan approval screen by class name, with the loan uuid under
 * KEY_LOAN_UUID and isNeedFinishActivity stored under KEY_BACK_TO_HOME.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class CashLoanApprovalNavigator {
    fun openCashLoanApproval(activity: Activity, uuid: String, isNeedFinishActivity: Boolean) =
        activity.openPageByName(
            "com.evvetra.borrower.ui.disbursement.cashloan.approval.DisbursementCashLoanApprovalActivity",
            Bundle().apply { putString("KEY_LOAN_UUID", uuid); putBoolean("KEY_BACK_TO_HOME", isNeedFinishActivity) }
        )

    companion object
}
