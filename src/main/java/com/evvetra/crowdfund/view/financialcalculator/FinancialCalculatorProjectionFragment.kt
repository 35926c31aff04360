/*
 * Reads an initial amount, a monthly amount, a return percentage and a year/month duration,
 * validates them, and asks the view model to compute a future value from a JSON body, then shows
 * the formatted result. Taps on the panels go through onClick: one panel runs calculate, and the
 * others open the month, year or monthly-plan dialogs. The year and month fields change only
 * through the public setYear/setMonth setters. The three investment fields change only after
 * calculate passes validation, so the plan dialog gets the last validated inputs, or zeros before
 * that. onViewCreated must run setupDefaults before setupListeners.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.ui.InputMasks
import app.ui.NumberFormatter
import app.ui.ToastUtils
import app.ui.binding.FinancialCalculatorProjectionBinding
import app.ui2.BaseFragment
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorFutureValue
import com.google.gson.JsonObject
import com.evvetra.crowdfund.R

class FinancialCalculatorProjectionFragment :
    BaseFragment<FinancialCalculatorProjectionBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this fragment; the getter below forces the lazy delegate, so the view model is
     * created on first use.
     */
    private val viewModelDelegate = viewModels<FinancialCalculatorViewModel>()
    private val viewModel: FinancialCalculatorViewModel get() = viewModelDelegate.value

    /**
     * Zero for both year and month means no duration has been chosen, and calculate rejects that
     * case.
     */
    private var year: Int = 0
    private var month: Int = 0
    /**
     * The fields up to returnRate are written only by calculate after validation, and the
     * statusPanel dialog reads them.
     */
    private var initialInvestment: Long = 0L
    private var monthlyInvestment: Long = 0L
    private var returnRate: Double = 0.0

    companion object {
        @JvmStatic
        fun newInstance(): FinancialCalculatorProjectionFragment {
            return FinancialCalculatorProjectionFragment()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FinancialCalculatorProjectionBinding {
        return FinancialCalculatorProjectionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    private fun setupListeners() {
        binding.headerPanel.setOnClickListener(this)
        binding.statusPanel.setOnClickListener(this)
        binding.footerPanel.setOnClickListener(this)
        binding.contentPanel.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // A new bundle on every click; only the dialog branches fill it.
        val args = Bundle()

        when (view.id) {
            R.id.headerPanelId -> {
                calculate()
            }

            // The amounts, rate and duration come from the stored fields, while the inflation
            // checkbox is read live at click time.
            R.id.statusPanelId -> {
                // Build bundle and open monthly plan dialog
                args.putLong("FINANCIAL_CALCULATOR_INITIAL_INVESTMENT", initialInvestment)
                args.putLong("FINANCIAL_CALCULATOR_PLANNING_INVESTMENT_MONTHLY", monthlyInvestment)
                args.putDouble("FINANCIAL_CALCULATOR_RETURN", returnRate)
                args.putInt("FINANCIAL_CALCULATOR_YEAR", year)
                args.putInt("FINANCIAL_CALCULATOR_MONTH", month)
                args.putBoolean("FINANCIAL_CALCULATOR_INFLATION_NEEDED", binding.rememberCheckBox.isChecked)
                args.putDouble("FINANCIAL_CALCULATOR_INFLATION", 3.71)

                val dialog = FinancialCalculatorMonthlyPlanDialog().apply {
                    arguments = args
                }
                dialog.show(childFragmentManager, "")
            }

            // This branch and the next pass the same title and ACTIVITY value and differ only in
            // the dialog class.
            R.id.footerPanelId -> {
                // Open year picker dialog
                args.putString("TITLE", getString(com.evvetra.crowdfund.R.string.financial_planner_projection_years))
                args.putInt("ACTIVITY", 60)
                val dialog = FinancialCalculatorYearDialog().apply {
                    arguments = args
                }
                dialog.show(childFragmentManager, "")
            }

            R.id.formContentPanelId -> {
                args.putString("TITLE", getString(com.evvetra.crowdfund.R.string.financial_planner_projection_years))
                args.putInt("ACTIVITY", 60)
                val dialog = FinancialCalculatorMonthDialog().apply {
                    arguments = args
                }
                dialog.show(childFragmentManager, "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDefaults()
        setupListeners()
    }

    /**
     * Keeps the stored month and its label in step, e.g. 4 becomes "4 " followed by the localized
     * month word.
     */
    fun setMonth(month: Int) {
        this.month = month
        binding.emailLabel.text = "$month ${getString(com.evvetra.crowdfund.R.string.small_plannermonth)}"
    }

    /**
     * Same pattern as setMonth for the year field and its label.
     */
    fun setYear(year: Int) {
        this.year = year
        binding.hintLabel.text = "$year ${getString(com.evvetra.crowdfund.R.string.rc_years_small)}"
    }

    /**
     * Resets every input to zero and both duration labels to "0 …", which matches the initial zero
     * values of year and month.
     */
    private fun setupDefaults() {
        InputMasks.addPercentFormatter(binding.plainInput)
        binding.emailField.setEditTextContent("0")
        binding.passwordField.setEditTextContent("0")
        binding.emailField.remainingAmount = 10000000000L
        binding.passwordField.remainingAmount = 10000000000L
        binding.plainInput.setText("0")
        binding.hintLabel.text = "0 ${getString(com.evvetra.crowdfund.R.string.rc_years_small)}"
        binding.emailLabel.text = "0 ${getString(com.evvetra.crowdfund.R.string.small_plannermonth)}"
    }

    private fun calculate() {
        // The calculate panel is disabled so repeated taps cannot stack requests, and every early
        // return below enables it again.
        binding.headerPanel.isEnabled = false
        // Amounts are shown with "." as thousands separator
        val initialStr: String = binding.emailField.getEditTextContent()?.replace(".", "") ?: ""
        val monthlyStr: String = binding.passwordField.getEditTextContent()?.replace(".", "") ?: ""
        val returnStr = binding.plainInput.getText().toString()

        // Rejects the input only when both amounts are empty or "0"; one nonzero amount is enough.
        if (initialStr == "" || initialStr == "0") {
            if (monthlyStr == "" || monthlyStr == "0") {
                ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.authentication_email_field_empty))
                binding.headerPanel.isEnabled = true
                return
            }
        }

        // The empty and "0" texts are checked before parsing; text such as "0.0" passes this
        // check.
        if (returnStr == "" || returnStr == "0") {
            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_return))
            binding.headerPanel.isEnabled = true
            return
        }

        val returnValue = returnStr.toDoubleOrNull()
        if (returnValue == null) {
            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_return))
            binding.headerPanel.isEnabled = true
            return
        }
        // Only an upper bound is checked here, so 100 is accepted and 100.5 is rejected.
        if (returnValue > 100.0) {
            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_your_projection_edit_return_validate))
            binding.headerPanel.isEnabled = true
            return
        }

        if (year == 0 && month == 0) {
            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_year))
            binding.headerPanel.isEnabled = true
            return
        }

        // An empty amount field parses to 0 through the fallback, e.g. "" becomes 0 when only the
        // monthly amount was entered.
        initialInvestment = initialStr.toLongOrNull() ?: 0L
        monthlyInvestment = monthlyStr.toLongOrNull() ?: 0L
        returnRate = returnValue

        binding.statusPanel.visibility = View.VISIBLE

        // Converts the duration to months, e.g. year 2 and month 3 give 27, and year 0 and month 5
        // give 5.
        val totalMonth = if (year > 0) year * 12 + month else month
        val body = JsonObject().apply {
            addProperty("initial_deposit", initialInvestment)
            addProperty("annual_interest_rate", returnRate)
            addProperty("monthly_payment", monthlyInvestment)
            addProperty("total_month", totalMonth)
        }

        binding.loadingBar.visibility = View.VISIBLE
        // The observer from an earlier calculate call is removed first, so each emission runs this
        // block once.
        viewModel.futureValue?.removeObservers(viewLifecycleOwner)
        viewModel.calculateFutureValue(ApiEndpoints.baseUrl(), body)

        // This callback runs when the view model emits a result, and it always enables the
        // calculate panel and hides the loader, even for a null result.
        viewModel.futureValue.observe(viewLifecycleOwner, FunctionObserver { result ->
            binding.headerPanel.isEnabled = true
            binding.loadingBar.visibility = View.GONE
            if (result != null) {
                val body = result.getBody()

                // On success the future value is formatted as currency, and once the status panel
                // is laid out and visible the scroll area moves to the bottom so the result can be
                // seen.
                if (body is FinancialCalculatorFutureValue) {
                    val futureValue = body
                    binding.footerText.text = NumberFormatter.formatRupiahLong(futureValue.getFutureValue())
                    binding.statusPanel.getViewTreeObserver().addOnGlobalLayoutListener {
                        if (binding.statusPanel.visibility == View.VISIBLE) {
                            binding.scrollArea.scrollTo(0, binding.scrollArea.bottom)
                        }
                    }
                } else if (body is String) {
                    when (body) {
                        "Total Month cannot be empty" -> {
                            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_year))
                        }

                        "Future Value cannot be empty" -> {
                            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_future_validate))
                        }

                        "Initial Deposit cannot be empty" -> {
                            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_initial_investment_validate))
                        }

                        "Annual Interest Rate cannot be empty" -> {
                            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.financial_planner_home_return))
                        }

                        "Please fill either Initial Deposit or Monthly Payment" -> {
                            ToastUtils.showToastOnUiThread(getString(com.evvetra.crowdfund.R.string.authentication_email_field_empty))
                        }
                    }
                }
            }
        })
    }

    /**
     * Adapts a Kotlin lambda to the LiveData Observer interface by passing each emitted value
     * straight through.
     */
    private class FunctionObserver(
        private val function: (ApiResult?) -> Unit
    ) : Observer<ApiResult?> {

        override fun onChanged(value: ApiResult?) {
            function(value)
        }
    }
}
