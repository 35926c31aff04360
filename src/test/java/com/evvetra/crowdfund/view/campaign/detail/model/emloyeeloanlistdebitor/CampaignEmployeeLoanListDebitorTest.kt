package com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Test

class CampaignEmployeeLoanListDebitorTest {

    /** A page of employee-loan debtors can be passed between screens, which serializes it with its rows. */
    @Test
    fun aDebtorPageWithRowsSerializes() {
        val page = Gson().fromJson("""{"total": 1, "data": [{"debitor_name": "Budi", "gross_income": 5000000, "loan_amount_approved": 2000000}]}""",
            CampaignEmployeeLoanListDebitor::class.java)
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(page)
    }
}
