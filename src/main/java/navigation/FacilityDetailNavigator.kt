/*
 * Opens the borrower facility detail screen with the integer facility id under KEY_FACILITY_ID and
 * passes backToHome straight to openPageByName.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class FacilityDetailNavigator {
    fun openFacilityDetail(activity: Activity, facilityId: Int, backToHome: Boolean) =
        activity.openPageByName(
            "com.evvetra.borrower.ui.facility.detail.FacilityDetailActivity",
            Bundle().apply { putInt("KEY_FACILITY_ID", facilityId) },
            backToHome
        )

    companion object
}
