/*
 * Opens the borrower disbursement detail screen by class name; backHome is passed to
 * openPageByName as a separate argument and is not put into the bundle.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class DisbursementDetailNavigator {
    fun openDisbursementDetail(activity: Activity, isGrabReview: Boolean, uuid: String, backHome: Boolean) =
        activity.openPageByName(
            "com.evvetra.borrower.ui.disbursement.detail.DisbursementDetailActivity",
            Bundle().apply { putBoolean("product_id", isGrabReview); putString("product_id", uuid) },
            backHome
        )

    companion object
}
