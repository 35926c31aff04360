/*
 * Opens the cash-loan detail screen with the loan uuid and, under KEY_BACK_TO_HOME,
 * isNeedFinishActivity; backHome is not put in the bundle but goes to openPageByName as a separate
 * argument.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class CashLoanDetailNavigator {
    fun openCashLoanDetail(activity: Activity, uuid: String, isNeedFinishActivity: Boolean, backHome: Boolean) =
        activity.openPageByName(
            "com.evvetra.borrower.ui.disbursement.cashloan.detail.DisbursementCashLoanDetailActivity",
            Bundle().apply { putString("KEY_LOAN_UUID", uuid); putBoolean("KEY_BACK_TO_HOME", isNeedFinishActivity) },
            backHome
        )

    companion object
}
