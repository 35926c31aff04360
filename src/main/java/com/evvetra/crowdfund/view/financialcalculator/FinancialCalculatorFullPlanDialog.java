/*
 * Dialog fragment that shows a summary of a full investment plan. onViewCreated reads the target,
 * initial and monthly investment, return rate and inflation settings from the arguments Bundle,
 * formats the money values as rupiah, and fills a summary sentence plus separate labels. The
 * inflation row is shown only when inflation is requested, and the close icon dismisses the
 * dialog. onCreateView strips the dialog title and background before the layout is inflated.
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
import app.ui.binding.InfoListBinding;
import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;

public class FinancialCalculatorFullPlanDialog extends BaseViewBindingFragment<InfoListBinding> {

    private Bundle arguments;

    /**
     * Static, so the value is shared by every instance of this class, and each dialog that opens
     * overwrites it with its own argument.
     */
    private static double inflationRate;

    private long target;

    private long initialInvestment;

    private long monthlyInvestment;

    private double returnRate;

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
    public InfoListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InfoListBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested and the window background made transparent before
        // super.onCreateView inflates the layout, because a window feature must be requested
        // before content is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired before the arguments are read, so the close icon works even when no
        // arguments were passed.
        setupListeners();

        this.arguments = getArguments();
        // Without arguments every label keeps its layout default and only the close action is set
        // up.
        if( this.arguments != null){
            // Bundle.getLong and getDouble return 0 when a key is missing, so absent values show
            // as zero amounts or a 0.0 rate.
            this.target = this.arguments.getLong( "FINANCIAL_CALCULATOR_TARGET" );
            this.initialInvestment = this.arguments.getLong( "FINANCIAL_CALCULATOR_INITIAL_INVESTMENT" );
            this.monthlyInvestment = this.arguments.getLong( "FINANCIAL_CALCULATOR_PLANNING_INVESTMENT_MONTHLY" );
            this.returnRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_RETURN" );
            this.inflationNeeded = this.arguments.getBoolean( "FINANCIAL_CALCULATOR_INFLATION_NEEDED" );
            this.inflationRate = this.arguments.getDouble( "FINANCIAL_CALCULATOR_INFLATION" );

            // Plain double concatenation, so a return rate of 7.5 gives "7.5%" and a whole rate of
            // 8 gives "8.0%", not "8%".
            String ret = this.returnRate+"%";
            String inf =  this.inflationRate+"% p.a.";

            // The summary format receives, in order, the target, initial investment, monthly
            // investment and return string, so the format resource must take its placeholders in
            // that order.
            getBinding().labelTwo.setText( String.format( getString(ResourceIds2.fullPlanSummaryFormat), NumberFormatter.formatRupiahLong(this.target),
                    NumberFormatter.formatRupiahLong(this.initialInvestment), NumberFormatter.formatRupiahLong(this.monthlyInvestment), ret));
            getBinding().labelSeven.setText(NumberFormatter.formatRupiahLong(this.target));
            getBinding().labelFour.setText(NumberFormatter.formatRupiahLong(this.initialInvestment));
            getBinding().labelFive.setText(NumberFormatter.formatRupiahLong(this.monthlyInvestment));
            getBinding().labelSix.setText(ret);

            // The inflation row and its text are toggled together; when inflation is not needed
            // the text is also cleared, so no old value can show.
            if( inflationNeeded ) {
                getBinding().layoutList.setVisibility(View.VISIBLE);
                getBinding().labelThree.setText(inf);
            } else {
                getBinding().layoutList.setVisibility(View.GONE);
                getBinding().labelThree.setText("");
            }
            // The note is an HTML string resource rendered in compact mode so its markup shows as
            // styled text.
            getBinding().labelOne.setText(HtmlCompat.fromHtml(getString(ResourceIds2.noteHtml), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

}
