/*
 * Dialog fragment that summarizes a monthly investment plan. onViewCreated reads the initial and
 * monthly investment, return rate, year and month duration and inflation settings from the
 * arguments, builds a time-left phrase from the year and month, and fills the summary sentence and
 * detail fields with rupiah-formatted values. The inflation row shows only when requested, and the
 * close image is wired last so it works with or without arguments.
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
import app.ui.binding.OrderItemBinding;
import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;

public class FinancialCalculatorMonthlyPlanDialog extends BaseViewBindingFragment<OrderItemBinding> {

    private Bundle arguments;

    /**
     * Static, so every instance of this class shares it and each opened dialog overwrites it with
     * its own argument.
     */
    private static double inflationRate;

    private long initialInvestment;

    private long monthlyInvestment;

    private double returnRate;

    private int month;

    private int year;

    private boolean inflationNeeded;

    private void setupListeners() {
        getBinding().image.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void setupViews() {}

    private void onCloseClicked(View view) {
        getDialog().dismiss();
    }

    @Override
    public OrderItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderItemBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed and the background made transparent before super inflates the view,
        // as window features must be requested before content is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.arguments = getArguments();
        // Missing keys read as 0 or false from the Bundle; with no Bundle at all the fields keep
        // their layout defaults.
        if( this.arguments != null){
            this.initialInvestment = this.arguments.getLong( "FINANCIAL_CALCULATOR_INITIAL_INVESTMENT" );
            this.monthlyInvestment = this.arguments.getLong( "FINANCIAL_CALCULATOR_PLANNING_INVESTMENT_MONTHLY" );
            this.returnRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_RETURN" );
            this.year = this.arguments.getInt( "FINANCIAL_CALCULATOR_YEAR" );
            this.month = this.arguments.getInt( "FINANCIAL_CALCULATOR_MONTH" );
            this.inflationNeeded = this.arguments.getBoolean( "FINANCIAL_CALCULATOR_INFLATION_NEEDED" );
            this.inflationRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_INFLATION" );

            // The time phrase leaves out zero parts: year 0 and month 0 give an empty string, year
            // 0 and month 5 give "5" plus the month label, year 2 and month 0 give "2" plus the
            // year label, and year 2 and month 3 give both parts joined by a space.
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

            // Double concatenation, so 6 becomes "6.0%" and 6.25 becomes "6.25%".
            String ret = this.returnRate+"%";
            String inf =  this.inflationRate+"% p.a.";

            // Placeholders are filled in the order time left, initial investment, monthly
            // investment and return, which the format resource must match.
            getBinding().subtitleText.setText( String.format(getString(ResourceIds2.monthlyPlanSummaryFormat),
                    timeLeft, NumberFormatter.formatRupiahLong(this.initialInvestment),
                    NumberFormatter.formatRupiahLong(this.monthlyInvestment), ret));
            getBinding().statusText.setText(NumberFormatter.formatRupiahLong(this.initialInvestment));
            getBinding().detailText.setText(NumberFormatter.formatRupiahLong(this.monthlyInvestment));
            getBinding().countText.setText(ret);
            // priceText shows the same time phrase, which is empty when both year and month are 0.
            getBinding().priceText.setText(timeLeft);
            // Visibility and text of the inflation row change together, and the text is cleared
            // when inflation is off.
            if( inflationNeeded ) {
                getBinding().container.setVisibility(View.VISIBLE);
                getBinding().dateText.setText(inf);
            } else {
                getBinding().container.setVisibility(View.GONE);
                getBinding().dateText.setText("");
            }
            getBinding().titleText.setText(HtmlCompat.fromHtml(getString(ResourceIds2.noteHtml), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        // Called after the arguments block so the close image is wired even when no arguments were
        // passed.
        setupListeners();
    }
}
