/*
 * Hosts one financial calculator screen chosen from the launching intent: onCreate reads the
 * integer PAGE extra and adds the projection, period or nominal fragment to the fragment
 * container. The page code and fragment stay in fields so that callers such as the month dialog
 * can push a chosen month or year back through applyMonthSelection and applyYearSelection, which
 * cast the stored fragment according to the page. Back, from the app bar button or the system,
 * finishes the activity with a transition animation and schedules the app bar to hide after half a
 * second.
 */
package com.evvetra.crowdfund.view.financialcalculator;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui2.BindingActivity;
import kotlin.Unit;
import app.ui.binding.AppBarProgressBinding;
import kotlin.jvm.functions.Function1;
import app.resources4.ResourceIds;
import app.ui.ActivityFragmentUtils;

public class FinancialCalculatorContentActivity extends BindingActivity<AppBarProgressBinding> {

    /**
     * The page code and the fragment chosen from it are stored together, and the apply methods
     * rely on them matching.
     */
    private Bundle extras;

    private Fragment fragment;

    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app bar back button reuses onBackPressed so both back paths run the same finish and
        // animation steps.
        this.getViewBinding().appBar.setButtonBackListener( new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                FinancialCalculatorContentActivity.this.onBackPressed();
                return null;
            }
        });

        // With no extras, no page is read, no fragment is added and page stays 0, so later apply
        // calls do nothing.
        this.extras = getIntent().getExtras();
        if( this.extras != null ) {
            // Page codes: 60 projection, 61 period, 62 nominal
            this.page = this.extras.getInt( "PAGE" );
            // For example PAGE 61 selects the period fragment; the apply methods below take no
            // action for that page.
            if( this.page ==  60 ) {
                this.fragment = FinancialCalculatorProjectionFragment.newInstance();
            } else if( this.page ==  61 ) {
                this.fragment = FinancialCalculatorPeriodFragment.newInstance();
            } else if( this.page ==  62 ) {
                this.fragment = FinancialCalculatorNominalFragment.newInstance();
            }
            showFragment( this.fragment );
        }
    }

    @Override
    public void setupViews() {

    }

    private void showFragment(Fragment fragment) {
        ActivityFragmentUtils.addFragment( this.getSupportFragmentManager(), fragment, ResourceIds.fragmentContainer, false);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish and applyTransitionAnimation close the screen
        // with the shared activity transition.
        super.onBackPressed();
        collapseAfterDelay();
        finish();
        ActivityFragmentUtils.applyTransitionAnimation(this);
    }

    @Override
    public AppBarProgressBinding inflateViewBinding() {
        return AppBarProgressBinding.inflate( getLayoutInflater() );
    }

    public void collapseAfterDelay(){
        // The Handler posts to the current thread's looper, so the runnable runs on the UI thread
        // 500 ms later, after finish has already been requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewBinding().appBar.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Forwards a month picked elsewhere to the current fragment; the cast is valid only because
     * page 60 always stores a projection fragment and page 62 a nominal fragment, and any other
     * page ignores the call.
     */
    public void applyMonthSelection( int month ) {
        if( this.page ==  60 ) {
            ((FinancialCalculatorProjectionFragment)this.fragment).setMonth( month );
        }  else if( this.page ==  62 ) {
            ((FinancialCalculatorNominalFragment)this.fragment).setMonth( month );
        }
    }

    /**
     * Same routing as applyMonthSelection but for a year: page 60 goes to the projection fragment,
     * page 62 to the nominal fragment, and other pages ignore it.
     */
    public void applyYearSelection( int year ) {
        if( this.page ==  60 ) {
            ((FinancialCalculatorProjectionFragment)this.fragment).setYear( year );
        }  else if( this.page ==  62 ) {
            ((FinancialCalculatorNominalFragment)this.fragment).setYear( year );
        }
    }
}
