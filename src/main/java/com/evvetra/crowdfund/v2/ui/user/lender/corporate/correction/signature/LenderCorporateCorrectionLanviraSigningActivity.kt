package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature

import android.os.Bundle
import app.base.BaseActivity
import app.resources4.LayoutIds2
import app.resources4.ResourceIds

class LenderCorporateCorrectionLanviraSigningActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds2.activity_lender_corporate_correction_lanvira_signing)

        // The fragment is declared in the layout, so it exists once setContentView returns; the
        // cast throws if the id resolves to anything else.
        val fragment = supportFragmentManager
            .findFragmentById(ResourceIds.lanvira_signing_fragment) as LenderCorporateCorrectionLanviraSigningFragment
        // Later steps write Lanvira fields into these arguments, so the fragment needs the intent's
        // extras bundle, not a copy made afterwards.
        fragment.arguments = intent.extras
    }
}
