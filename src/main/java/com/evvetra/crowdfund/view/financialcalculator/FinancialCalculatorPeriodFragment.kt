/*
 * Collects a savings target, an initial deposit, a monthly payment and an annual return rate,
 * checks them, and asks the view model how many months reaching the target takes. onViewCreated
 * fills the inputs with starting values and makes the fragment the click listener for two views.
 * Tapping container runs submitCalculation, which validates the text, stores the parsed numbers in
 * fields, posts them as JSON and shows the reply as years and months. Tapping rowLayoutTwo opens
 * FinancialCalculatorFullPlanDialog with those stored fields, so it always gets the last values
 * that passed validation.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import app.ui.binding.EditFormBinding2
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorTotalMonth
import com.google.gson.JsonObject
import com.evvetra.crowdfund.R
import app.ui.ApiEndpoints
import app.ui.InputMasks
import app.ui.ToastUtils

class FinancialCalculatorPeriodFragment : BaseFragment<EditFormBinding2>(), View.OnClickListener {
    /**
     * Written only by the totalMonth observer, as the whole years and leftover months of the last
     * result.
     */
    private var years: Int = 0
    private var months: Int = 0
    /**
     * These four are set only after every check in submitCalculation passes, and the rowLayoutTwo
     * branch of onClick reads them.
     */
    private var futureValue: Long = 0
    private var initialDeposit: Long = 0
    private var monthlyPayment: Long = 0
    private var annualInterestRate: Double = 0.0

    /**
     * viewModels() ties the view model to this fragment, so its totalMonth data lives as long as
     * the fragment.
     */
    private val viewModel: FinancialCalculatorViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): FinancialCalculatorPeriodFragment = FinancialCalculatorPeriodFragment()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditFormBinding2 =
        EditFormBinding2.inflate(inflater, container, false)

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i("financialPeriod", "hehreheher")
        resetInputs()
        setClickListeners()
    }

    override fun onClick(view: View) {
        // Only the rowLayoutTwo branch fills the bundle; a container tap leaves it unused.
        val bundle = Bundle()
        when(view.id) {
            R.id.container -> {
                submitCalculation()
            }
            R.id.rowLayoutTwo -> {
                bundle.putLong("FINANCIAL_CALCULATOR_TARGET", futureValue)
                bundle.putLong("FINANCIAL_CALCULATOR_INITIAL_INVESTMENT", initialDeposit)
                bundle.putLong("FINANCIAL_CALCULATOR_PLANNING_INVESTMENT_MONTHLY", monthlyPayment)
                bundle.putDouble("FINANCIAL_CALCULATOR_RETURN", annualInterestRate)
                bundle.putBoolean("FINANCIAL_CALCULATOR_INFLATION_NEEDED", binding.checkBox.isChecked)
                // A fixed inflation value is always sent, and the dialog also gets the checkbox
                // flag that says whether to use it.
                bundle.putDouble("FINANCIAL_CALCULATOR_INFLATION", 3.71)

                val dialog = FinancialCalculatorFullPlanDialog()
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
            }
        }
    }

    private fun submitCalculation() {
        // Stops repeated taps while a request is pending; each early return below and the response
        // observer turn the button back on.
        binding.container.isEnabled = false
        // submit calculation
        val futureValue = binding.phoneInput.getEditTextContent()?.replace(".", "") ?: ""
        val initialDeposit = binding.nameInput.getEditTextContent()?.replace(".", "") ?: ""
        val monthlyPayment = binding.emailInput.getEditTextContent()?.replace(".", "") ?: ""
        val annualInterestRate = binding.plainInput.text.toString()
        if(futureValue == "" || futureValue == "0") {
            ToastUtils.showToastOnUiThread(getString(R.string.empty_target))
            binding.container.isEnabled = true
            return
        }

        // Either an initial deposit or a monthly payment is enough
        if((initialDeposit == "" || initialDeposit == "0") && (monthlyPayment == "" || monthlyPayment == "0")) {
            ToastUtils.showToastOnUiThread(getString(R.string.initial_investment_error))
            binding.container.isEnabled = true
            return
        }

        if(annualInterestRate == "" || annualInterestRate == "0" || annualInterestRate.toDoubleOrNull() == null) {
            ToastUtils.showToastOnUiThread(getString(R.string.empty_return))
            binding.container.isEnabled = true
            return
        }

        // Parsed only after the empty, "0" and not-a-number checks pass, so the text is a valid
        // number here.
        if(annualInterestRate.toDouble() > 100.0) {
            ToastUtils.showToastOnUiThread(getString(R.string.return_error))
            binding.container.isEnabled = true
            return
        }

        this.futureValue = futureValue.toLong()
        // Maps an empty deposit or payment to 0, since only one of the two has to be filled.
        this.initialDeposit = initialDeposit.ifEmpty { "0" }.toLong()
        this.monthlyPayment = monthlyPayment.ifEmpty { "0" }.toLong()
        this.annualInterestRate = annualInterestRate.toDouble()

        // Shows the full plan row as soon as the input is valid, before the response comes back.
        binding.rowLayoutTwo.visibility = View.VISIBLE

        val body = JsonObject()
        body.addProperty("future_value", this.futureValue)
        body.addProperty("initial_deposit", this.initialDeposit)
        body.addProperty("annual_interest_rate", this.annualInterestRate)
        body.addProperty("monthly_payment", this.monthlyPayment)

        binding.progressBar.visibility = View.VISIBLE
        viewModel.calculateTotalMonth(ApiEndpoints.getFinancialCalculatorUrl(), body)
        // Turns the button back on and hides the progress bar on every result, success or failure.
        viewModel.totalMonth?.observe(this) { result ->
            binding.container.isEnabled = true
            binding.progressBar.visibility = View.GONE
            if(result != null && result.body is FinancialCalculatorTotalMonth) {
                val responseData = result.body as FinancialCalculatorTotalMonth
                val totalMonth = responseData.totalMonth
                // Splits the month count, for example 30 gives 2 years and 6 months, and 7 gives 0
                // years and 7 months.
                if(totalMonth >= 12) {
                    years = (totalMonth / 12).toInt()
                    months = (totalMonth % 12).toInt()
                } else {
                    years = 0
                    months = totalMonth.toInt()
                }

                var text = ""
                // A result of 0 months leaves the footer text empty; otherwise the text names only
                // the parts that are not zero.
                if(years == 0) {
                    if(months != 0) {
                        text = "$months ${getString(R.string.month)}"
                    }
                } else {
                    if(months == 0) {
                        text = "$text$years ${getString(R.string.tx_years)}"
                    } else {
                        text = "$text$years ${getString(R.string.tx_years)} $months ${getString(R.string.month)}"
                    }
                }
                binding.footerText.text = text

                // Scrolls to the bottom only while the plan row is shown.
                fun scrollToResult() {
                    if (binding.rowLayoutTwo.visibility == View.VISIBLE) {
                        binding.scrollView.scrollTo(0, binding.scrollView.bottom)
                    }
                }

                // Adds a listener on every successful result, and it scrolls again each time a
                // layout pass runs.
                binding.rowLayoutTwo.viewTreeObserver.addOnGlobalLayoutListener {
                    scrollToResult()
                }
            } else if(result != null && result.body is String) {
                // Turns known server error messages into local strings; any other message shows no
                // toast.
                when(result.body as String) {
                    "Total Month cannot be empty" -> {
                        ToastUtils.showToastOnUiThread(getString(R.string.empty_planning_period))
                    }
                    "Future Value cannot be empty" -> {
                        ToastUtils.showToastOnUiThread(getString(R.string.empty_target))
                    }
                    "Initial Deposit cannot be empty" -> {
                        ToastUtils.showToastOnUiThread(getString(R.string.empty_planning_initial_investment))
                    }
                    "Annual Interest Rate cannot be empty" -> {
                        ToastUtils.showToastOnUiThread(getString(R.string.empty_return))
                    }
                    "Please fill either Initial Deposit or Monthly Payment" -> {
                        ToastUtils.showToastOnUiThread(getString(R.string.initial_investment_error))
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.container.setOnClickListener(this)
        binding.rowLayoutTwo.setOnClickListener(this)
    }

    /**
     * Sets each amount field and the rate field to "0", gives all three amount fields the same
     * remainingAmount value, and adds a percent formatter to the rate input.
     */
    private fun resetInputs() {
        InputMasks.addPercentFormatter(binding.plainInput)
        binding.phoneInput.setEditTextContent("0")
        binding.nameInput.setEditTextContent("0")
        binding.emailInput.setEditTextContent("0")

        binding.phoneInput.remainingAmount = 10000000000L
        binding.nameInput.remainingAmount = 10000000000L
        binding.emailInput.remainingAmount = 10000000000L

        binding.plainInput.setText("0")
    }
}
