/*
 * Collects a target future value, an initial deposit, an annual rate and a duration, checks them
 * locally, and asks FinancialCalculatorViewModel for the required monthly payment. Year and month
 * arrive through setYear and setMonth. In onClick, each tapped area opens the year or month
 * dialog, runs calculate, or opens the target dialog with the last calculated inputs. calculate
 * posts a JSON body to the calculator endpoint and observes the view model's monthlyPayment.
 * handleResult then shows the result as a formatted amount or maps a known server message to a
 * toast. The calculate trigger stays disabled while a request is pending.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.network.ApiResult
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.InputMasks
import app.ui.NumberFormatter
import app.ui.ToastUtils
import app.ui.binding.ScrollableFormBinding
import app.ui2.BaseFragment
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorMonthlyPayment
import com.google.gson.JsonObject

class FinancialCalculatorNominalFragment : BaseFragment<ScrollableFormBinding>(), View.OnClickListener {

    companion object {

        fun create(): FinancialCalculatorNominalFragment {
            return FinancialCalculatorNominalFragment()
        }

        @JvmStatic
        fun newInstance(): FinancialCalculatorNominalFragment {
            return create()
        }
    }

    /**
     * Stays zero until a year is picked; calculate rejects the form while both year and month are
     * zero.
     */
    private var year: Int = 0

    private var month: Int = 0

    /**
     * targetValue, initialInvestment and annualRate are written only when calculate passes
     * validation, so the target dialog receives zeros before the first successful calculation.
     */
    private var targetValue: Long = 0

    private var initialInvestment: Long = 0

    private var annualRate: Double = 0.0

    private val viewModel: FinancialCalculatorViewModel by viewModels()

    override fun initView() {}



    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollableFormBinding {
        return ScrollableFormBinding.inflate(inflater, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("financialNominal", "hehreheher")
        resetFields()

        setupListeners()
    }

    /**
     * Disables layoutTop to stop repeated taps. Each validation failure below re-enables it, and
     * handleResult re-enables it after a request. The checks run in order, so only the first
     * failing field is reported.
     */
    private fun calculate() {
        binding.layoutTop.isEnabled = false
        // Dots are removed before the empty and zero checks, so for example "1.500.000" becomes
        // "1500000".
        val futureValue = binding.editTextEmail.getEditTextContent()!!.replace(".", "")
        val initialDeposit = binding.editTextName.getEditTextContent()!!.replace(".", "")
        // Read as raw text: a blank value or "0" counts as missing, and a rate above 100 is
        // rejected.
        val annualInterestRate = binding.editTextPlain.text.toString()

        when {
            futureValue == "" || futureValue == "0" -> {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.N3))
                binding.layoutTop.isEnabled = true
            }
            initialDeposit == "" || initialDeposit == "0" -> {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.P3))
                binding.layoutTop.isEnabled = true
            }
            annualInterestRate == "" || annualInterestRate == "0" -> {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.H3))
                binding.layoutTop.isEnabled = true
            }
            annualInterestRate.toDouble() > 100 -> {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.I3))
                binding.layoutTop.isEnabled = true
            }
            year == 0 && month == 0 -> {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.t5))
                binding.layoutTop.isEnabled = true
            }
            else -> {
                var totalMonth = 0
                targetValue = futureValue.toLong()
                initialInvestment = initialDeposit.toLong()
                annualRate = annualInterestRate.toDouble()

                binding.layoutSection.visibility = View.VISIBLE

                // For example, year 2 and month 5 give 12 * 2 + 5 = 29 months, and 0 years with 7
                // months gives 7.
                if (year > 0) {
                    totalMonth = 12 * year
                }

                totalMonth += month
                // The request body carries the combined month count rather than year and month
                // separately.
                val params : JsonObject = JsonObject()
                params.addProperty("initial_deposit",initialInvestment)
                params.addProperty("annual_interest_rate",annualRate)
                params.addProperty("future_value",targetValue)
                params.addProperty("total_month",totalMonth)

                binding.progressBar.visibility = View.VISIBLE

                viewModel.calculateMonthlyPayment(
                    ApiEndpoints.calculatorEndpoint(),
                    params
                )

                // Results reach handleResult through this LiveData, and handleResult restores the
                // trigger and hides the progress bar.
                viewModel.monthlyPayment?.observe(this) {
                    handleResult(this@FinancialCalculatorNominalFragment, it)
                }
            }
        }
    }

    /**
     * A null result only restores the trigger and progress bar. A
     * FinancialCalculatorMonthlyPayment body fills labelFour and schedules a scroll to the result.
     * A String body is matched exactly against known server messages, and any other text shows
     * nothing.
     */
    private fun handleResult(fragment: FinancialCalculatorNominalFragment, result: ApiResult?) {
        fragment.binding.layoutTop.isEnabled = true
        fragment.binding.progressBar.visibility = View.GONE

        result?.let {
            val body = it.body
            if (body is FinancialCalculatorMonthlyPayment) {
                fragment.binding.labelFour.text = NumberFormatter.formatRupiahLong((it.body as FinancialCalculatorMonthlyPayment).monthlyPayment)
                fragment.binding.layoutSection.viewTreeObserver.addOnGlobalLayoutListener {
                    scrollToResult(fragment)
                }
            } else if (body is String) {
                when (body) {
                    "Initial Deposit cannot be empty" -> ToastUtils.showToastOnUiThread(fragment.getString(ResourceIds2.P3))
                    "Annual Interest Rate cannot be empty" -> ToastUtils.showToastOnUiThread(fragment.getString(ResourceIds2.H3))
                    "Total Month cannot be empty" -> ToastUtils.showToastOnUiThread(fragment.getString(ResourceIds2.t5))
                    "Future Value cannot be empty" -> ToastUtils.showToastOnUiThread(fragment.getString(ResourceIds2.N3))
                    "Please fill either Initial Deposit or Monthly Payment" -> ToastUtils.showToastOnUiThread(fragment.getString(ResourceIds2.M3))
                }
            }
        }
    }

    /**
     * Scrolls to the scroll view's bottom coordinate only while the result section is visible; it
     * runs from a global layout listener, so the new text is laid out first.
     */
    private fun scrollToResult(fragment: FinancialCalculatorNominalFragment) {
        val visibility = fragment.binding.layoutSection.visibility
        if (visibility == View.VISIBLE) {
            fragment.binding.scrollView.scrollTo(0, fragment.binding.scrollView.bottom)
        }
    }

    private fun setupListeners() {
        binding.layoutTop.setOnClickListener(this)
        binding.layoutSection.setOnClickListener(this)
        binding.layoutBottom.setOnClickListener(this)
        binding.layoutMiddle.setOnClickListener(this)
    }

    private fun resetFields() {
        // Every field starts at "0", which calculate treats as missing, so the user must enter
        // each value; both amount inputs get remainingAmount 10000000000.
        InputMasks.addPercentFormatter(binding.editTextPlain)
        binding.editTextEmail.setEditTextContent("0")
        binding.editTextName.setEditTextContent("0")
        binding.editTextName.remainingAmount = 10000000000
        binding.editTextEmail.remainingAmount = 10000000000
        binding.editTextPlain.setText("0")
        binding.labelEmail.text = "0 ${getString(ResourceIds2.rc)}"
        binding.labelName.text = "0 ${getString(ResourceIds2.v9)}"
    }

    override fun onClick(view: View) {
        val bundle = Bundle()

        // formLayoutTop runs the calculation, layoutSection opens the target dialog with the last
        // calculated values, and formLayoutBottom and formLayoutMiddle pick the year and month.
        when (view.id) {
            ResourceIds.formLayoutTop -> {
                calculate()
            }
            // Sends the values stored by the last successful calculate, plus the checkbox state
            // and a fixed inflation value of 3.71.
            ResourceIds.layoutSection -> {
                bundle.putLong("FINANCIAL_CALCULATOR_TARGET", targetValue)
                bundle.putLong("FINANCIAL_CALCULATOR_INITIAL_INVESTMENT", initialInvestment)
                bundle.putDouble("FINANCIAL_CALCULATOR_RETURN", annualRate)
                bundle.putInt("FINANCIAL_CALCULATOR_YEAR", year)
                bundle.putInt("FINANCIAL_CALCULATOR_MONTH", month)
                bundle.putBoolean("FINANCIAL_CALCULATOR_INFLATION_NEEDED", binding!!.checkBox.isChecked)
                bundle.putDouble("FINANCIAL_CALCULATOR_INFLATION", 3.71)

                val dialog = FinancialCalculatorTargetDialog()
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
            }
            // The year and month dialogs receive the same TITLE and the same ACTIVITY value, 62.
            ResourceIds.formLayoutBottom -> {
                bundle.putString("TITLE", getString(ResourceIds2.Fl))
                bundle.putInt("ACTIVITY", 62)
                val dialog = FinancialCalculatorYearDialog()
                dialog.arguments = bundle
                dialog.show(this@FinancialCalculatorNominalFragment.childFragmentManager, "")
            }
            ResourceIds.formLayoutMiddle -> {
                bundle.putString("TITLE", getString(ResourceIds2.Fl))
                bundle.putInt("ACTIVITY", 62)
                val dialog = FinancialCalculatorMonthDialog()
                dialog.arguments = bundle
                dialog.show(this@FinancialCalculatorNominalFragment.childFragmentManager, "")
            }
        }
    }

    /**
     * Updates both the value that calculate reads and the label shown beside the picker; setYear
     * below does the same for years.
     */
    fun setMonth(month: Int) {
        this.month = month
        binding.labelName.text = "$month ${getString(ResourceIds2.v9)}"
    }

    fun setYear(year: Int) {
        this.year = year
        binding.labelEmail.text = "$year ${getString(ResourceIds2.rc)}"
    }
}
