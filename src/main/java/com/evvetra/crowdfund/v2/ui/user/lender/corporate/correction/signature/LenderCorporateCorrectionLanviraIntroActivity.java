/*
 * Activity that shows the corporate correction signature intro layout. When the intro fragment
 * calls onContinue, it replaces itself with the signing screen and passes along the extras it was
 * started with.
 */
package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature;

import android.os.Bundle;

import app.base.BaseActivity;
import app.resources4.LayoutIds2;

import com.evvetra.crowdfund.v2.util.ActivityNavigator;
import com.evvetra.crowdfund.view.signature.SignatureLanviraIntroFragment;

public final class LenderCorporateCorrectionLanviraIntroActivity extends BaseActivity implements SignatureLanviraIntroFragment.IntroListener {
    public LenderCorporateCorrectionLanviraIntroActivity() {
    }

    @Override
    public void onContinue() {
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        // Passes this screen's own intent extras on unchanged, so the signing screen gets the same
        // data; getExtras returns null if the intent carried none.
        navigator.replaceScreenWithData(this, LenderCorporateCorrectionLanviraSigningActivity.class, false, this.getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds2.activity_lender_corporate_correction_lanvira_intro);
    }
}
