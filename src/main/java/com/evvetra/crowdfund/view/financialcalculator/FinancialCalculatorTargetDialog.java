/*
 * Dialog fragment that summarizes an investment target plan. onViewCreated reads the target,
 * initial investment, return rate, year and month duration and inflation settings from the
 * arguments, builds a time-left phrase that leaves out zero parts, and fills a summary sentence
 * and detail fields with rupiah-formatted amounts. The inflation section is shown only when
 * requested, and the close icon dismisses the dialog.
 */
package com.evvetra.crowdfund.view.financialcalculator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.text.HtmlCompat;

import app.ui2.BaseViewBindingFragment;
import app.ui.binding.DetailPanelBinding;
import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;

public class FinancialCalculatorTargetDialog extends BaseViewBindingFragment<DetailPanelBinding> {

    private Bundle arguments;

    /**
     * Static, so it is shared by every instance of this class and overwritten by each dialog that
     * reads its arguments.
     */
    private static double inflationRate;

    private long target;

    private long initialInvestment;

    private double returnRate;

    private int month;

    private int year;

    private boolean inflationNeeded;

    private void setupListeners() {
        getBinding().iconView.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void setupViews() {}

    private void onCloseClicked(View view) {
        getDialog().dismiss();
    }

    @Override
    public DetailPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DetailPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature and transparent background are set before super inflates the
        // layout, as window features must be requested before content is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon is wired before the arguments are read, so it works even without
        // arguments.
        setupListeners();

        this.arguments = getArguments();
        // Bundle getters give 0 or false for missing keys, so an absent year and month lead to an
        // empty time phrase.
        if( this.arguments != null){
            this.target = this.arguments.getLong( "FINANCIAL_CALCULATOR_TARGET" );
            this.initialInvestment = this.arguments.getLong( "FINANCIAL_CALCULATOR_INITIAL_INVESTMENT" );
            this.returnRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_RETURN" );
            this.year = this.arguments.getInt( "FINANCIAL_CALCULATOR_YEAR" );
            this.month = this.arguments.getInt( "FINANCIAL_CALCULATOR_MONTH" );
            this.inflationNeeded = this.arguments.getBoolean( "FINANCIAL_CALCULATOR_INFLATION_NEEDED" );
            this.inflationRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_INFLATION" );

            // Zero parts are dropped: year 1 and month 0 give "1" plus the year label, year 0 and
            // month 4 give "4" plus the month label, and year 1 and month 4 give both.
            String timeLeft = "";
            if( this.year == 0 ) {
                if( this.month == 0 ) {
                    timeLeft = "";
                } else {
                    timeLeft = this.month+" "+getString(ResourceIds2.monthLabel);
                }
            } else {
                if( this.month == 0 ) {
                    timeLeft = this.year+" "+getString(ResourceIds2.yearLabel);
                } else {
                    timeLeft = this.year+" "+getString(ResourceIds2.yearLabel)+" "+
                            this.month+" "+getString(ResourceIds2.monthLabel);
                }
            }

            // A rate of 10 prints as "10.0%" because the double is concatenated directly.
            String ret = this.returnRate+"%";
            String inf =  this.inflationRate+"% p.a.";

            // The summary takes the target, the time phrase and the return in that order, and has
            // no monthly investment value, unlike the other plan dialogs.
            getBinding().secondText.setText( String.format(getString(ResourceIds2.targetSummaryFormat), NumberFormatter.formatRupiahLong(this.target),
                    timeLeft, ret));
            getBinding().seventhText.setText(NumberFormatter.formatRupiahLong(this.target));
            getBinding().fourthText.setText(NumberFormatter.formatRupiahLong(this.initialInvestment));
            getBinding().sixthText.setText(ret);
            getBinding().fifthText.setText(timeLeft);
            // The inflation section and its text are toggled together, and the text is cleared
            // when inflation is not needed.
            if( inflationNeeded ) {
                getBinding().detailsLayout.setVisibility(View.VISIBLE);
                getBinding().thirdText.setText(inf);
            } else {
                getBinding().detailsLayout.setVisibility(View.GONE);
                getBinding().thirdText.setText("");
            }
            // The note is an HTML string resource rendered in compact mode so its markup displays
            // as styled text.
            getBinding().firstText.setText(HtmlCompat.fromHtml(getString(ResourceIds2.noteHtml), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

}
