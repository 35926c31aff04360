/*
 * Builds an auto-lending criterion from a form and sends it as a JSON object through
 * AutoInvestmentViewModel. onCreate reads an optional AutoInvestmentDuplicate from the intent.
 * With one, the form is filled from it; without one, defaults are set and the agreement, credit
 * behaviours and interest rates are fetched. Each fetch reports through view-model LiveData and
 * fills a list that a picker dialog later reads, so the interest-rate picker needs a credit rating
 * first, and the rating list depends on the insurance check boxes. Category and collateral choices
 * come back from child activities under request codes 101 and 102. submitForm validates the form,
 * then calls the update directly or first sends an agreement request when isAgreementAccepted is
 * false.
 */
package com.evvetra.crowdfund.view.autoinvestment.add

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.ActivityNavigator
import app.ui.ApiEndpoints
import app.ui.DialogUtils
import app.ui.ToastUtils
import app.ui.binding.CrowdfundFormBinding
import app.ui.dialog2.ConfirmDialogFragment
import app.dialog.OptionDialog
import app.ui2.BindingActivity
import app.network.ApiResult
import viewmodel.AutoInvestmentViewModel
import app.res2.ColorIds
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringIds
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestTermsAndConditionActivity
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentAgreement
import com.evvetra.crowdfund.view.autoinvestment.model.CreditBehaviour
import com.evvetra.crowdfund.view.autoinvestment.model.InterestRates
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate.AutoInvestmentDuplicate
import com.evvetra.crowdfund.view.autoinvestment.model.enummodel.LoanPurposeEnum
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCategoriesMV
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCollateralMV
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale

class AutoInvestmentAddActivityV3 : BindingActivity<CrowdfundFormBinding>(), View.OnClickListener {

    /**
     * Categories returned by the category picker (request 101); they are passed back into the
     * picker so it can restore its checks, and each item's isSelected decides whether it is shown
     * and submitted.
     */
    private var selectedCategories: ArrayList<CampaignCategoriesMV> = ArrayList()
    private var selectedCollaterals: ArrayList<CampaignCollateralMV> = ArrayList()
    /**
     * Sent as min_credit_rating_id; set from the duplicate or from the credit behaviour picker,
     * and stays 0 when neither has run.
     */
    private var creditRatingId = 0
    /**
     * Null until the first credit behaviour response arrives; openCreditBehaviourPicker returns
     * without a dialog while it is null.
     */
    private var creditBehaviourList: ArrayList<CreditBehaviour>? = null
    /**
     * Index into loanTerms of the chosen minimum length; the max picker offers only entries from
     * this index on.
     */
    private var minInstallmentIndex = 0
    /**
     * Index into loanTerms counted from its start, not from the max picker's sublist; the min
     * picker compares against it to decide whether to clear the max text.
     */
    private var maxInstallmentIndex = 0
    /**
     * True in unlimited mode: the planned-amount field is hidden and not checked on submit, and 0
     * is sent as the planned amount.
     */
    private var isUnlimited = false
    /**
     * True means every category; submitForm then sends the single id 0 instead of a list.
     */
    private var isAllCategoriesSelected = false
    /**
     * True means every collateral; submitForm then sends "ALL" unless the rule is
     * without-collateral only.
     */
    private var isAllCollateralSelected = false
    /**
     * Set from the agreement response; submitForm uses it to choose between updating directly and
     * sending the agreement request first.
     */
    private var isAgreementAccepted = false
    private var extras: Bundle? = null
    private lateinit var viewModel: AutoInvestmentViewModel
    /**
     * Criterion to copy, read from the intent; when non-null, onCreate fills the form from it
     * instead of loading defaults.
     */
    private var duplicate: AutoInvestmentDuplicate? = null
    /**
     * Installment length labels from a string array; both installment pickers index into this one
     * list.
     */
    private var loanTerms: ArrayList<String>? = null
    /**
     * Null until the first interest-rate response; openInterestRatePicker returns while it is
     * null.
     */
    private var interestRateList: ArrayList<Number>? = null

    /**
     * Ids taken from the duplicate; they are passed to the category picker and submitted when the
     * picker was never used, i.e. selectedCategories is still empty.
     */
    private var preselectedCategoryIds = ArrayList<Int>()
    /**
     * collateralType values from the duplicate, used like preselectedCategoryIds but for the
     * collateral picker and list.
     */
    private var preselectedCollateralIds = ArrayList<String>()
    private val preselected = ArrayList<Any>()

    override fun inflateViewBinding(): CrowdfundFormBinding = CrowdfundFormBinding.inflate(layoutInflater)
    override fun setupViews() { }

    /**
     * Handles only the two picker requests; any other code goes to the superclass. A cancelled
     * result or one without data leaves the previous selection untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The !! means an OK result from the category picker must carry this list, or
                    // this line throws.
                    selectedCategories = data.getParcelableArrayListExtra<CampaignCategoriesMV>("BUNDLE_SELECTED_CATEGORIES_LIST")!!
                    isAllCategoriesSelected = data.getBooleanExtra("BUNDLE_IS_ALL_SELECTED", false)
                    // Cleared first so that the text always reflects only the new result.
                    viewBinding.dropDownTwo.textView.text = ""
                    if (isAllCategoriesSelected) {
                        val allPlaceholder = getString(StringIds.allOption)
                        viewBinding.dropDownTwo.textView.text = allPlaceholder
                    } else {
                        // Each selected name gets ", " appended, and the trim below drops the
                        // final separator: "A, B, " becomes "A, B". The length check keeps an
                        // empty result from calling substring with a negative end.
                        var categoryNames = buildString {
                            for (category in selectedCategories) {
                                if (category.isSelected) append("${category.categoryName}, ")
                            }
                        }
                        if (categoryNames.length >= 2) categoryNames = categoryNames.substring(0, categoryNames.length - 2)
                        viewBinding.dropDownTwo.textView.text = categoryNames
                    }
                }
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedCollaterals = data.getParcelableArrayListExtra<CampaignCollateralMV>("BUNDLE_SELECTED_COLLATERAL_LIST")!!
                    isAllCollateralSelected = data.getBooleanExtra("BUNDLE_IS_ALL_COLLATERAL_SELECTED", false)
                    viewBinding.dropDownOne.textView.text = ""
                    // With every collateral chosen the field's message is hidden; in the per-item
                    // branch it is shown only when no item is selected.
                    if (isAllCollateralSelected) {
                        val allPlaceholder = getString(StringIds.allOption)
                        viewBinding.dropDownOne.textView.text = allPlaceholder
                        viewBinding.dropDownOne.setMessageVisible(false)
                    } else {
                        var collateralTypes = buildString {
                            for (item in selectedCollaterals) {
                                if (item.isSelected) append("${item.collateralType}, ")
                            }
                        }
                        if (collateralTypes.length >= 2) collateralTypes = collateralTypes.substring(0, collateralTypes.length - 2)

                        // An empty joined string means no item was selected, so the field's
                        // message is made visible.
                        if (TextUtils.isEmpty(collateralTypes)) {
                            viewBinding.dropDownOne.setMessageVisible(true)
                        } else {
                            viewBinding.dropDownOne.setMessageVisible(false)
                        }
                        viewBinding.dropDownOne.textView.text = collateralTypes
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back goes through the same confirmation as the toolbar icon, so the screen only closes from
     * the dialog's exit callback.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Routes clicks by view id to the section handlers; a null view or an id not listed here does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.leftIcon -> {
                confirmExit()
            }

            ResourceIds.buttonLimited -> {
                applyLimitedMode()
            }

            ResourceIds.buttonUnlimited -> {
                applyUnlimitedMode()
            }

            ResourceIds.dropDownMinInstallment -> {
                openMinInstallmentPicker()
            }

            ResourceIds.dropDownMaxInstallment -> {
                openMaxInstallmentPicker()
            }

            ResourceIds.dropDownCategories -> {
                openCategoryPicker()
            }

            ResourceIds.dropDownLoanPurpose -> {
                openLoanPurposePicker()
            }

            ResourceIds.dropDownCollateral -> {
                openCollateralPicker()
            }

            ResourceIds.textTermsAndConditions -> {
                ActivityNavigator.startActivity(
                    this,
                    AutoInvestTermsAndConditionActivity::class.java,
                    false
                )
            }

            ResourceIds.buttonSubmit -> {
                submitForm()
            }
        }
    }

    /**
     * Order matters: the view model must exist before any fetch, and the duplicate must be read
     * before the form is filled. initFormState applies limited mode as the default, which
     * fillFormFromDuplicate may switch to unlimited. Listeners are bound last, so the check-box
     * changes made while filling do not yet run resetCreditSelection and its refetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        readDuplicateExtras()
        setupAmountFields()
        initFirstInterval()
        initFormState()

        if (duplicate == null) {
            initData()
        } else {
            fillFormFromDuplicate()
        }

        setupTooltips()
        bindClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(AutoInvestmentViewModel::class.java)
    }

    /**
     * The cast is nullable, so an intent without this key leaves duplicate null and onCreate takes
     * the new-form path.
     */
    private fun readDuplicateExtras() {
        extras = intent.extras
        if (extras != null) {
            duplicate = extras!!.getSerializable("BUNDLE_DUPLICATE_DATA") as AutoInvestmentDuplicate?
        }
    }

    /**
     * Called only when duplicate is non-null. fetchCollateralEligibility runs before the insurance
     * boxes are set from data.insuranceRule below, so its flag uses the boxes as they stand at
     * this point.
     */
    private fun fillFormFromDuplicate() {
        val data = duplicate!!
        creditRatingId = data.minCreditRating.id

        fetchCollateralEligibility()

        viewBinding.inputOne.editTextContent = data.criterionName

        if (data.autoInvestAmountPlanned == "Infinity") {
            applyUnlimitedMode()

        } else {
            applyLimitedMode()

            val amountPlanned = data.autoInvestAmountPlanned
            val amountPlannedValue = amountPlanned.toDouble()
            val formattedDecimal = String.format("%.0f", amountPlannedValue)

            viewBinding.inputTwo.editTextContent = formattedDecimal
            viewBinding.inputTwo.setMessageVisible(false)
        }

        val maxAmount = data.maxInvestmentAmount
        // The max amount is shown the same way, e.g. 1500000.0 gives "1500000".
        val formattedDecimal = String.format("%.0f", maxAmount)

        viewBinding.inputThree.editTextContent = formattedDecimal
        // The rate is shown with a "%" sign that submitForm strips again. The lengths are shown as
        // "<n> <months string>", which parseMonths turns back into n.
        viewBinding.dropDownSix.setTextViewContent("${data.minInterestRate}%")
        viewBinding.dropDownSeven.setTextViewContent("${data.minInstallmentLength} " + getString(StringIds.months))
        viewBinding.dropDownFour.setTextViewContent("${data.maxInstallmentLength} " + getString(StringIds.months))

        var categoryNames = ""
        // Category id 0 stands for every category, the same value submitForm sends; other ids are
        // kept for the picker and for submit. Every name, including that of id 0, goes into the
        // shown text.
        for (item in data.campaignCategoryList) {
            categoryNames += "${item.categoryName}, "
            if (item.id == 0) {
                isAllCategoriesSelected = true
            } else {
                preselectedCategoryIds.add(item.id)
            }
        }
        if (categoryNames.length >= 2) categoryNames = categoryNames.substring(0, categoryNames.length - 2)
        viewBinding.dropDownTwo.setTextViewContent(categoryNames)

        var collateralNames = ""
        // collateralName is what the user sees, while collateralType is kept as the id passed to
        // the picker and submitted when the picker is not reopened.
        for (item in data.collateralList) {
            collateralNames += "${item.collateralName}, "
            preselectedCollateralIds.add(item.collateralType)
        }
        if (collateralNames.length >= 2) collateralNames = collateralNames.substring(0, collateralNames.length - 2)

        if (TextUtils.isEmpty(collateralNames)) {
            viewBinding.dropDownOne.setMessageVisible(true)
        } else {
            viewBinding.dropDownOne.setMessageVisible(false)
        }

        viewBinding.dropDownOne.setTextViewContent(collateralNames)

        // Maps the stored rule onto the with (checkBoxOne) and without (checkBoxTwo) collateral
        // boxes; a value not listed leaves both unchanged.
        when (data.collateralRule) {
            "WITH_WITHOUT_COLLATERAL" -> {
                viewBinding.checkBoxOne.isChecked = true
                viewBinding.checkBoxTwo.isChecked = true
            }
            "WITH_COLLATERAL" -> {
                viewBinding.checkBoxOne.isChecked = true
            }
            "WITHOUT_COLLATERAL" -> {
                viewBinding.checkBoxTwo.isChecked = true
            }
        }

        // The same mapping for insurance: checkBoxFour is "with" and checkBoxThree is "without",
        // matching the rule strings built in submitForm.
        when (data.insuranceRule) {
            "WITH_WITHOUT_INSURANCE" -> {
                viewBinding.checkBoxFour.isChecked = true
                viewBinding.checkBoxThree.isChecked = true
            }
            "WITH_INSURANCE" -> {
                viewBinding.checkBoxFour.isChecked = true
            }
            "WITHOUT_INSURANCE" -> {
                viewBinding.checkBoxThree.isChecked = true
            }
        }
    }

    /**
     * Fills loanTerms from the string array that both installment pickers read; the max index
     * starts at 0.
     */
    private fun initFirstInterval() {
        val intervals = resources.getStringArray(LayoutIds.installmentLengths)
        loanTerms = intervals.toArrayList()
        maxInstallmentIndex = 0
    }

    /**
     * Copies the array into a mutable ArrayList, which is the type loanTerms uses.
     */
    private fun Array<String>.toArrayList(): ArrayList<String> {
        val list = ArrayList<String>()
        Collections.addAll(list, *this)
        return list
    }

    /**
     * Switches the tabs to unlimited, hides the planned field and rechecks only the max amount
     * against its bounds, since there is no planned amount to compare it with.
     */
    private fun applyUnlimitedMode() {
        isUnlimited = true

        viewBinding.radioThree.setTextColor(
            ContextCompat.getColor(
                this@AutoInvestmentAddActivityV3,
                ColorIds.tabTextSelected
            )
        )
        viewBinding.radioOne.setTextColor(
            ContextCompat.getColor(
                this@AutoInvestmentAddActivityV3,
                ColorIds.tabTextUnselected
            )
        )

        viewBinding.crowdfundSectionThree.setBackgroundResource(DrawableIds.tabBackgroundSelected)
        viewBinding.crowdfundSectionOne.setBackgroundResource(DrawableIds.tabBackgroundUnselected)
        viewBinding.inputTwo.visibility = View.GONE
        viewBinding.inputTwo.setMessageVisible(false)

        var maxAmount: Long = 0
        if (!TextUtils.isEmpty(viewBinding.inputThree.editTextContent)) {
            try {
                // Dots are removed because the field watcher groups thousands with dots, e.g.
                // "1.500.000" becomes 1500000. A failed parse leaves 0, which counts as too low
                // below.
                maxAmount = viewBinding.inputThree.editTextContent.replace(".", "").toLong()
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }

        // The message is made visible first; with an empty max field nothing below changes that.
        viewBinding.inputThree.setMessageVisible(true)
        if (!TextUtils.isEmpty(viewBinding.inputThree.editTextContent)) {
            var isMessageShow = true

            // Bounds: under 100000 is too low and above 2000000000 is too high; e.g. 500000 clears
            // the message.
            if (maxAmount < 100000) {
                viewBinding.inputThree.showMessage(getString(StringIds.maxAmountTooLow))
            } else if (maxAmount > 2000000000) {
                viewBinding.inputThree.showMessage(getString(StringIds.maxAmountTooHigh))
            } else {
                viewBinding.inputThree.hideMessage()
                isMessageShow = false
            }

            viewBinding.inputThree.setMessageVisible(isMessageShow)
        }
    }

    /**
     * Switches the tabs to limited, shows the planned field and rechecks it, then compares the max
     * amount against the planned one. Values that fail to parse stay 0.
     */
    private fun applyLimitedMode() {
        isUnlimited = false

        viewBinding.radioThree.setTextColor(
            ContextCompat.getColor(
                this@AutoInvestmentAddActivityV3,
                ColorIds.tabTextUnselected
            )
        )
        viewBinding.radioOne.setTextColor(
            ContextCompat.getColor(
                this@AutoInvestmentAddActivityV3,
                ColorIds.tabTextSelected
            )
        )

        viewBinding.crowdfundSectionThree.setBackgroundResource(DrawableIds.tabBackgroundUnselected)
        viewBinding.crowdfundSectionOne.setBackgroundResource(DrawableIds.tabBackgroundSelected)
        viewBinding.inputTwo.visibility = View.VISIBLE
        viewBinding.inputTwo.setMessageVisible(true)
        var autoInvestAmount: Long = 0
        var thirdInputAmount: Long = 0

        try {
            thirdInputAmount = viewBinding.inputThree.editTextContent.replace(".", "").toLong()
            autoInvestAmount = viewBinding.inputTwo.editTextContent.replace(".", "").toLong()

        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        if (!TextUtils.isEmpty(viewBinding.inputTwo.editTextContent)) {

            // Under 100000 is too low, 100000 through 2000000000 is accepted, and anything higher
            // is too high; e.g. 150000 hides the message.
            val showMax = autoInvestAmount <= 2000000000

            if (autoInvestAmount < 100000) {
                viewBinding.inputTwo.showMessage(getString(StringIds.plannedAmountTooLow))
                viewBinding.inputTwo.setMessageVisible(true)

            } else if (showMax) {
                viewBinding.inputTwo.hideMessage()
                viewBinding.inputTwo.setMessageVisible(false)

            } else {
                viewBinding.inputTwo.showMessage(getString(StringIds.plannedAmountTooHigh))
                viewBinding.inputTwo.setMessageVisible(true)
            }
        }

        viewBinding.inputThree.setMessageVisible(true)

        if (!TextUtils.isEmpty(viewBinding.inputThree.editTextContent)) {
            // A max above the planned amount, e.g. 2000000 against 1000000, shows the
            // above-planned message and also makes frameFragment visible.
            if (thirdInputAmount > autoInvestAmount) {
                viewBinding.inputThree.showMessage(getString(StringIds.maxAmountAbovePlanned))
                viewBinding.frameFragment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The picker receives the current selection, the duplicate's ids and the all flag; its answer
     * arrives in onActivityResult under 101.
     */
    private fun openCategoryPicker() {
        val intent = AutoInvestCampaignCategoriesActivityV3.createIntent(
            this@AutoInvestmentAddActivityV3,
            selectedCategories,
            preselectedCategoryIds,
            isAllCategoriesSelected
        )
        startActivityForResult(intent, 101)
    }

    /**
     * Same as the category picker, answered in onActivityResult under 102.
     */
    private fun openCollateralPicker() {
        val intent = AutoInvestCollateralActivityV3.createIntent(
            this@AutoInvestmentAddActivityV3,
            selectedCollaterals,
            preselectedCollateralIds,
            isAllCollateralSelected
        )
        startActivityForResult(intent, 102)
    }

    private fun openLoanPurposePicker() {
        val activity = this@AutoInvestmentAddActivityV3
        // The dialog lists each option's value, and the chosen index reads the same list, so key
        // and text stay paired; the key is later sent as loan_type.
        val loanPurposeList = LoanPurposeEnum.createOptions(activity)
        val titleText = getString(StringIds.loanPurposeTitle)

        val loanPurposeNames = ArrayList<String>()

        for (loanPurpose in loanPurposeList) {
            loanPurposeNames.add(loanPurpose.value)
        }

        OptionDialog.newInstance(titleText, loanPurposeNames) { dialog, which ->
            dialog.dismiss()
            viewBinding.dropDownThree.setKeyAndText(loanPurposeList[which].key, loanPurposeList[which].value)
        }
            .show(supportFragmentManager, AutoInvestmentAddActivityV3::class.java.simpleName)
    }

    /**
     * Offers every term. If the new min index passes the saved max index the max text is cleared,
     * e.g. max index 3 with min 5 chosen, so a max has to be picked again.
     */
    private fun openMinInstallmentPicker() {
        val options = ArrayList(loanTerms!!.subList(0, loanTerms!!.size))
        val titleText = getString(StringIds.minInstallmentTitle)

        OptionDialog.newInstance(titleText, options) { dialog, which ->
            dialog.dismiss()

            minInstallmentIndex = which
            if (minInstallmentIndex > maxInstallmentIndex) {
                viewBinding.dropDownFour.textView.text = ""
            }

            viewBinding.dropDownSeven.textView.text = loanTerms!![which]
        }
            .show(supportFragmentManager, AutoInvestmentAddActivityV3::class.java.simpleName)
    }

    private fun openMaxInstallmentPicker() {
        // The max options begin at the chosen min, so minInstallmentIndex is added to `which` to
        // save an index counted from the start of loanTerms.
        val sublist = loanTerms?.subList(minInstallmentIndex, loanTerms!!.size)
        val options = sublist?.let { ArrayList(it) }
        val titleText = getString(StringIds.maxInstallmentTitle)

        OptionDialog.newInstance(titleText, options) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // For example, with min index 2 and the second option picked (which = 1), the stored
            // index is 3, the fourth entry of loanTerms.
            maxInstallmentIndex = minInstallmentIndex + which
            viewBinding.dropDownFour.textView.text = options?.get(which) ?: ""
        }
            .show(supportFragmentManager, AutoInvestmentAddActivityV3::class.java.simpleName)
    }

    /**
     * Does nothing before the first behaviour response or while the loader is shown.
     */
    private fun openCreditBehaviourPicker() {
        val behaviours = creditBehaviourList ?: return
        if (viewBinding.loader.isShown) return

        val behaviourList = ArrayList<CreditBehaviour>()
        val ratingStrings = ArrayList<String>()

        // Duplicates by equals are dropped, keeping the first occurrence, and ratingStrings is
        // built in the same order, so one index selects both the label and its CreditBehaviour.
        for (behaviour in behaviours) {
            if (!behaviourList.contains(behaviour)) {
                behaviourList.add(behaviour)
            }
        }
        for (behaviour in behaviourList) {
            ratingStrings.add(behaviour.rating)
        }

        val titleText = getString(StringIds.creditBehaviourTitle)

        OptionDialog.newInstance(titleText, ratingStrings) { dialog, which ->
            dialog.dismiss()

            val selectedRating = ratingStrings[which]

            // The picked rating's id is kept for submit and its label drives the interest-rate
            // fetch. The rate field is enabled and emptied so a rate from the previous rating is
            // not kept.
            creditRatingId = behaviourList[which].id
            viewBinding.dropDownFive.textView.text = selectedRating

            fetchInterestRates(selectedRating)

            viewBinding.dropDownSix.isEnabled = true
            viewBinding.dropDownSix.setTextViewContent("")
            viewBinding.dropDownSix.hideMessage()
        }
            .show(supportFragmentManager, AutoInvestmentAddActivityV3::class.java.simpleName)
    }

    /**
     * Both amount fields are limited to 13 characters and reformatted on each edit; the credit and
     * rate pickers are bound to their text views here rather than through onClick.
     */
    private fun setupAmountFields() {
        viewBinding.inputTwo.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))

        viewBinding.inputTwo.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            private var isMessageShow = false

            override fun afterTextChanged(s: Editable) {
                // Clearing the field does not reformat or revalidate, so the last message state
                // stays as it was.
                if (s.toString() == "") return

                // The watcher detaches itself before setText and reattaches at the end, because
                // setText would otherwise call afterTextChanged again from inside itself.
                viewBinding.inputTwo.editText.removeTextChangedListener(this)

                val locale: Locale = Locale("id", "id")

                // The character class removes the letters R and p, commas, dots and whitespace,
                // e.g. "Rp 1.500.000" or "1.500.000" becomes "1500000". The format call leaves it
                // as it is because it has no format specifier.
                var pattern = "[Rp,.\\s]"
                pattern = String.format(pattern, NumberFormat.getCurrencyInstance().currency.getSymbol(locale))

                val rupiahFormarInputtedNumber = s.toString()
                val cleaningrupiahFormatInputtedValue = rupiahFormarInputtedNumber.replace(pattern.toRegex(), "")
                val numericValue: Long = cleaningrupiahFormatInputtedValue.toLong()

                // The max field's current value for the comparison below; an empty field or a
                // failed parse keeps 0.
                var secondInputAmount: Long = 0
                if (!TextUtils.isEmpty(viewBinding.inputThree.editTextContent)) {
                    try {
                        secondInputAmount = viewBinding.inputThree.editTextContent.replace(".", "").toLong()
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }
                }

                val parsed: Double = try {
                    cleaningrupiahFormatInputtedValue.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }

                // The Indonesian currency format with no fraction digits groups thousands with
                // dots, e.g. 1500000 prints as "Rp1.500.000" or "Rp 1.500.000". The second class
                // strips R, p and spaces, leaving "1.500.000".
                val rupiahFormat = NumberFormat.getCurrencyInstance(locale)
                rupiahFormat.maximumFractionDigits = 0
                rupiahFormat.isParseIntegerOnly = true

                val formattedString = rupiahFormat.format(parsed)

                var pattern_ = "[Rp\\s]"
                pattern_ = String.format(pattern_, NumberFormat.getCurrencyInstance().currency.getSymbol(locale))

                val formattedInputtedValue = formattedString.replace(pattern_.toRegex(), "")
                viewBinding.inputTwo.editText.setText(formattedInputtedValue)
                // Moves the cursor to the end, since setText would otherwise put it at the start.
                viewBinding.inputTwo.editText.setSelection(formattedInputtedValue.length)

                // In limited mode a max above the new planned value shows the max field's message.
                // It is cleared only when the max field is empty or within bounds, so a bounds
                // error on the max is kept.
                if (!isUnlimited) {
                    if (secondInputAmount > numericValue) {
                        viewBinding.inputThree.showMessage(getString(StringIds.maxAmountAbovePlanned))
                        viewBinding.inputThree.setMessageVisible(true)
                    } else if (TextUtils.isEmpty(viewBinding.inputThree.editTextContent) || secondInputAmount in 100000..2000000000) {
                        viewBinding.inputThree.hideMessage()
                        viewBinding.inputThree.setMessageVisible(false)
                    }
                }

                val amountTurun = 100000

                // Same bounds as applyLimitedMode: under 100000 too low, up to 2000000000
                // accepted, above that too high.
                if (numericValue < amountTurun) {
                    viewBinding.inputTwo.showMessage(getString(StringIds.plannedAmountTooLow))
                    isMessageShow = true

                } else if (numericValue <= 2000000000) {
                    viewBinding.inputTwo.hideMessage()
                    isMessageShow = false

                } else {
                    viewBinding.inputTwo.showMessage(getString(StringIds.plannedAmountTooHigh))
                    isMessageShow = true
                }
                viewBinding.inputTwo.setMessageVisible(isMessageShow)

                viewBinding.inputTwo.editText.addTextChangedListener(this)
            }
        })

        viewBinding.inputThree.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))

        viewBinding.inputThree.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            private var isMessageShow = false

            // Same cleaning and formatting as the planned field, then checks in order: the lower
            // bound, the upper bound, then unlimited mode accepts. Otherwise the max must not
            // exceed the planned amount, e.g. 600000 against a planned 500000 shows the
            // above-planned message.
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") return

                viewBinding.inputThree.editText.removeTextChangedListener(this)

                val locale: Locale = Locale("id", "id")

                var pattern = "[Rp,.\\s]"
                pattern = String.format(pattern, NumberFormat.getCurrencyInstance().currency.getSymbol(locale))

                val rupiahFormarInputtedNumber = s.toString()
                val cleaningrupiahFormatInputtedValue = rupiahFormarInputtedNumber.replace(pattern.toRegex(), "")
                val numericValue: Long = cleaningrupiahFormatInputtedValue.toLong()

                var autoInvestAmount: Long = 0

                // An empty or unparsable planned field leaves 0, so in limited mode any in-bounds
                // max then gets the above-planned message.
                if (!TextUtils.isEmpty(viewBinding.inputTwo.editTextContent)) {
                    try {autoInvestAmount = viewBinding.inputTwo.editTextContent.replace(".", "").toLong()
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }
                }

                val parsed: Double = try {
                    cleaningrupiahFormatInputtedValue.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }

                val rupiahFormat = NumberFormat.getCurrencyInstance(locale)
                rupiahFormat.maximumFractionDigits = 0
                rupiahFormat.isParseIntegerOnly = true

                val formattedString = rupiahFormat.format(parsed)

                var pattern_ = "[Rp\\s]"
                pattern_ = String.format(pattern_, NumberFormat.getCurrencyInstance().currency.getSymbol(locale))

                val formattedInputtedValue = formattedString.replace(pattern_.toRegex(), "")


                viewBinding.inputThree.editText.setText(formattedInputtedValue)
                viewBinding.inputThree.editText.setSelection(formattedInputtedValue.length)

                val amountTurun = 100000

                if (numericValue < amountTurun) {
                    viewBinding.inputThree.showMessage(getString(StringIds.maxAmountTooLow))
                    isMessageShow = true
                } else if (numericValue > 2000000000) {
                    viewBinding.inputThree.showMessage(getString(StringIds.maxAmountTooHigh))
                    isMessageShow = true

                } else if (isUnlimited) {
                    viewBinding.inputThree.hideMessage()
                    isMessageShow = false

                } else if (numericValue <= autoInvestAmount) {
                    viewBinding.inputThree.hideMessage()
                    isMessageShow = false

                } else {
                    viewBinding.inputThree.showMessage(getString(StringIds.maxAmountAbovePlanned))
                    isMessageShow = true
                }

                viewBinding.inputThree.setMessageVisible(isMessageShow)
                viewBinding.inputThree.editText.addTextChangedListener(this)
            }
        })

        viewBinding.dropDownFive.getTextView().setOnClickListener {
            openCreditBehaviourPicker()
        }

        viewBinding.dropDownSix.getTextView().setOnClickListener {
            openInterestRatePicker()
        }
    }

    /**
     * Runs when either insurance box changes: clears the chosen rating and rate, disables the rate
     * picker, updates the rating field's enabled state and refetches behaviours with the new
     * insurance flags.
     */
    private fun resetCreditSelection() {
        if (viewBinding.dropDownFive.textViewContent.length != 0) {
            viewBinding.dropDownFive.textView.text = ""
        }
        if (viewBinding.dropDownSix.textViewContent.length != 0) {
            viewBinding.dropDownSix.textView.text = ""
        }
        viewBinding.dropDownSix.isEnabled = false
        updateFormStateFromCreditSelection()
        fetchCollateralEligibility()
    }

    /**
     * The rating field is enabled exactly when at least one insurance box is checked; the two
     * checks cover the two opposite cases.
     */
    private fun updateFormStateFromCreditSelection() {
        val insuranceWith = viewBinding.checkBoxFour.isChecked
        val insuranceWithout = viewBinding.checkBoxThree.isChecked

        if (!insuranceWith && !insuranceWithout) {
            viewBinding.dropDownFive.isEnabled = false
        }

        if (insuranceWith || insuranceWithout) {
            viewBinding.dropDownFive.isEnabled = true
        }
    }

    /**
     * Defaults for a new criterion: every category and collateral, loan purpose PRODUCTIVE, and
     * both boxes checked in each rule pair.
     */
    private fun prefillDefaults() {
        isAllCategoriesSelected = true
        isAllCollateralSelected = true

        viewBinding.dropDownTwo.setTextViewContent(getString(StringIds.allOption))
        viewBinding.dropDownOne.setTextViewContent(getString(StringIds.allOption))

        viewBinding.dropDownThree.setKeyAndText("PRODUCTIVE", LoanPurposeEnum.PRODUCTIVE.toString())

        viewBinding.checkBoxOne.isChecked = true
        viewBinding.checkBoxTwo.isChecked = true
        viewBinding.checkBoxFour.isChecked = true
        viewBinding.checkBoxThree.isChecked = true
    }

    /**
     * The rating and rate fields stay disabled until their data loads, and limited mode is the
     * starting mode.
     */
    private fun initFormState() {
        viewBinding.dropDownFive.isEnabled = false
        viewBinding.dropDownSix.isEnabled = false
        applyLimitedMode()
    }

    /**
     * Each tooltip icon opens an info dialog with its own title and message strings.
     */
    private fun setupTooltips() {
        viewBinding.dropDownSix.iconTooltip.setOnClickListener { handleInterestTooltip() }
        viewBinding.inputTwo.iconTooltip.setOnClickListener { handleAmountTooltip() }
        viewBinding.inputThree.iconTooltip.setOnClickListener { handleTermTooltip() }
        viewBinding.dropDownThree.iconTooltip.setOnClickListener { handleCollateralTooltip() }
    }

    /**
     * Section views route through onClick. checkBoxOne shows the collateral-type field only while
     * with-collateral is checked. Checking the agreement box (checkBoxFive) hides frameFragment.
     * Either insurance box refetches the credit data.
     */
    private fun bindClickListeners() {
        viewBinding.crowdfundSectionThree.setOnClickListener(this)
        viewBinding.crowdfundSectionOne.setOnClickListener(this)
        viewBinding.crowdfundSectionTwo.setOnClickListener(this)
        viewBinding.dropDownSeven.setOnClickListener(this)
        viewBinding.dropDownFour.setOnClickListener(this)
        viewBinding.dropDownTwo.setOnClickListener(this)
        viewBinding.dropDownOne.setOnClickListener(this)

        viewBinding.dropDownThree.setOnClickListener(this)
        viewBinding.topCard.leftIcon.setOnClickListener(this)
        viewBinding.titleContainer.setOnClickListener(this)

        viewBinding.checkBoxTwo.setOnCheckedChangeListener { compoundButton, isChecked ->
        }
        viewBinding.checkBoxOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewBinding.dropDownOne.visibility = View.VISIBLE
            } else {
                viewBinding.dropDownOne.visibility = View.GONE
            }
        }
        viewBinding.checkBoxFive.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBinding.checkBoxFive.isChecked = isChecked
            if (viewBinding.checkBoxFive.isChecked) {
                viewBinding.frameFragment.visibility = View.GONE
            } else {
                viewBinding.frameFragment.visibility = View.VISIBLE
            }
        }

        viewBinding.checkBoxFour.setOnCheckedChangeListener { buttonView, isChecked ->
            resetCreditSelection()
        }
        viewBinding.checkBoxThree.setOnCheckedChangeListener { buttonView, isChecked ->
            resetCreditSelection()
        }
    }

    /**
     * Path for a new form. The rate fetch with an empty rating sends nothing, so rates load only
     * after a rating is chosen. The behaviour fetch reads the insurance boxes before
     * prefillDefaults checks them.
     */
    private fun initData() {
        fetchCollateralEligibility()

        fetchInterestRates("")

        loadAgreement()

        prefillDefaults()
    }

    /**
     * The response goes to onAgreementLoaded through the observer registered here.
     */
    private fun loadAgreement() {
        viewModel.fetchAgreement(ApiEndpoints.baseUrl())
        viewModel.agreementResult.observe(this, Observer {
            apiResponse -> onAgreementLoaded(apiResponse)
        })
    }

    /**
     * Only an AutoInvestmentAgreement body is handled; any other body leaves the agreement section
     * as it was.
     */
    private fun onAgreementLoaded(apiResponse: ApiResult) {
        val body = apiResponse.body
        if (body is AutoInvestmentAgreement) {
            isAgreementAccepted = body.isAutoInvestAgreement
            val hasAgreement = body.isAutoInvestAgreement
            
            // An accepted agreement hides the section and ticks the box so the agreement check in
            // submitForm passes; otherwise the user must tick it.
            if (hasAgreement) {
                viewBinding.crowdfundSectionFive.visibility = View.GONE
                viewBinding.checkBoxFive.isChecked = true
            } else {
                viewBinding.crowdfundSectionFive.visibility = View.VISIBLE
                viewBinding.checkBoxFive.isChecked = false
            }
        }
    }

    /**
     * Shows the loader and locks the rating field and insurance boxes until the response arrives.
     * The flag is true only when with-insurance is checked alone.
     */
    private fun fetchCollateralEligibility() {
        viewBinding.loader.visibility = View.VISIBLE
        viewBinding.dropDownFive.isEnabled = false
        viewBinding.checkBoxFour.isEnabled = false
        viewBinding.checkBoxThree.isEnabled = false

        val showOnlyCollateralBehaviours = viewBinding.checkBoxFour.isChecked && !viewBinding.checkBoxThree.isChecked

        viewModel.fetchCreditBehaviours(ApiEndpoints.baseUrl(), showOnlyCollateralBehaviours)

        viewModel.creditBehavioursResult.observe(this, Observer { apiResponse ->
            onCreditBehavioursLoaded(apiResponse)
        })
    }

    /**
     * The list is replaced by a new empty one before filling, so a missing or mismatched body
     * leaves an empty list rather than old entries. Because of type erasure the as? cast checks
     * only BaseResponseModel, not its type argument.
     */
    private fun onCreditBehavioursLoaded(apiResponse: ApiResult) {
        viewBinding.loader.visibility = View.GONE
        viewBinding.checkBoxFour.isEnabled = true
        viewBinding.checkBoxThree.isEnabled = true

        val body = apiResponse.body as? BaseResponseModel<List<CreditBehaviour>>
        creditBehaviourList = ArrayList()

        updateFormStateFromCreditSelection()

        if (body != null) {
            val behaviours = body.data
            if (behaviours != null) {
                creditBehaviourList!!.addAll(behaviours)
            }
        }
    }

    /**
     * An empty rating skips the request. The insurance value is BOTH for both boxes, NO for
     * without only, YES for with only, and "" for neither.
     */
    private fun fetchInterestRates(interestRateValue: String) {
        if (interestRateValue.isNotEmpty()) {
            viewBinding.loader.visibility = View.VISIBLE
            viewBinding.dropDownSix.isEnabled = false
            
            val insuranceWith = viewBinding.checkBoxFour.isChecked
            val insuranceWithout = viewBinding.checkBoxThree.isChecked
            val insuranceValue = when {
                insuranceWith && insuranceWithout -> "BOTH"
                insuranceWithout && !insuranceWith -> "NO"
                insuranceWith && !insuranceWithout -> "YES"
                else -> ""
            }
            
            viewModel.fetchInterestRates(ApiEndpoints.baseUrl(), interestRateValue, insuranceValue)
            
            viewModel.interestRatesResult.observe(this, Observer { apiResponse ->
                onInterestRatesLoaded(apiResponse)
            })
        }
    }

    /**
     * Like the behaviour handler, this starts a new empty list and fills it from data.minRate. The
     * rate field is enabled even when the list ends up empty.
     */
    private fun onInterestRatesLoaded(apiResponse: ApiResult) {
        viewBinding.loader.visibility = View.GONE

        val body = apiResponse.body as? BaseResponseModel<InterestRates>
        interestRateList = ArrayList()

        viewBinding.dropDownSix.isEnabled = true

        if (body != null) {
            Log.i("dataresponse", "resposen : " + body.data?.minRate)
            // A body with null data leaves the list empty.
            body.data?.minRate?.let { interestRateList!!.addAll(it) }
        }
    }

    /**
     * Does nothing before the first rate response or while the loader is shown.
     */
    private fun openInterestRatePicker() {
        val rates = interestRateList ?: return
        if (viewBinding.loader.isShown) return

        val dropdownValues = ArrayList<String>()
        for (interestRate in rates) {
            // Each rate is shown as a Double string, e.g. 12 becomes "12.0". The picked text has
            // no "%", while the duplicate's text has one; submitForm's replace handles both.
            dropdownValues.add(interestRate.toDouble().toString())
        }
        Log.i("ratesData", "rate : $dropdownValues")

        val titleText = getString(StringIds.interestRateTitle)

        OptionDialog.newInstance(titleText, dropdownValues) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()

                viewBinding.dropDownSix.textView.text = dropdownValues[which]
            }
            .show(supportFragmentManager, AutoInvestmentAddActivityV3::class.java.simpleName)
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. The planned amount is
     * checked only in limited mode. With-collateral needs the collateral-type field in a valid
     * state, and without-collateral alone needs nothing more. Then at least one insurance box, a
     * loan-purpose key and the agreement box are required.
     */
    fun submitForm() {
        if (!isUnlimited) {
            if (viewBinding.inputTwo.isTooltipShown || TextUtils.isEmpty(viewBinding.inputTwo.editTextContent)) {
                ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
                return
            }
        }

        if (viewBinding.dropDownFive.isTooltipShown) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (viewBinding.dropDownSix.isTooltipShown || TextUtils.isEmpty(viewBinding.dropDownSix.textViewContent)) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (viewBinding.dropDownSeven.isTooltipShown) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (viewBinding.dropDownFour.isTooltipShown) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (viewBinding.inputThree.isTooltipShown) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (TextUtils.isEmpty(viewBinding.inputThree.editTextContent)) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (viewBinding.dropDownTwo.isTooltipShown) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (!viewBinding.checkBoxOne.isChecked && !viewBinding.checkBoxTwo.isChecked) {
            ToastUtils.showToastOnUiThread(getString(StringIds.collateralRuleRequired))
            return
        } else if (viewBinding.checkBoxOne.isChecked && !viewBinding.checkBoxTwo.isChecked) {
            if (viewBinding.dropDownOne.isTooltipShown) {
                ToastUtils.showToastOnUiThread(getString(StringIds.collateralTypeRequired))
                return
            }
        } else if (!viewBinding.checkBoxOne.isChecked && viewBinding.checkBoxTwo.isChecked) {
        } else if (viewBinding.checkBoxOne.isChecked && viewBinding.checkBoxTwo.isChecked) {
            if (viewBinding.dropDownOne.isTooltipShown) {
                ToastUtils.showToastOnUiThread(getString(StringIds.collateralTypeRequired))
                return
            }
        }

        if (!viewBinding.checkBoxFour.isChecked && !viewBinding.checkBoxThree.isChecked) {
            ToastUtils.showToastOnUiThread(getString(StringIds.insuranceRuleRequired))
            return
        }

        if (viewBinding.dropDownThree.key == null) {
            ToastUtils.showToastOnUiThread(getString(StringIds.formIncomplete))
            return
        }

        if (!viewBinding.checkBoxFive.isChecked) {
            ToastUtils.showToastOnUiThread(getString(StringIds.agreementRequired))
            return
        }

        val criterionName: String = viewBinding.inputOne.editTextContent
        var autoInvestmentAmount = 0

        if (!isUnlimited) {
            // Dots are removed before toInt, e.g. "1.500.000" gives 1500000; the accepted upper
            // bound of 2000000000 fits in an Int.
            autoInvestmentAmount = viewBinding.inputTwo.editTextContent.replace(".", "").toInt()
        }


        // Strips the percent sign, e.g. "12.5%" gives 12.5.
        val minInterestRate: Double = viewBinding.dropDownSix.textViewContent.toString().replace("%", "").toDouble()

        val maxInvestmentAmount = viewBinding.inputThree.editTextContent.replace(".", "").toInt()

        val minInstallmentLength = parseMonths(viewBinding.dropDownSeven.textViewContent.toString())
        val maxInstallmentLength = parseMonths(viewBinding.dropDownFour.textViewContent.toString())

        // These strings match those read in fillFormFromDuplicate; the case with both boxes
        // unchecked has already returned above.
        var collateralRule = ""
        when {
            viewBinding.checkBoxOne.isChecked && viewBinding.checkBoxTwo.isChecked -> {
                collateralRule = "WITH_WITHOUT_COLLATERAL"
            }
            viewBinding.checkBoxOne.isChecked && !viewBinding.checkBoxTwo.isChecked -> {
                collateralRule = "WITH_COLLATERAL"
            }
            !viewBinding.checkBoxOne.isChecked && viewBinding.checkBoxTwo.isChecked -> {
                collateralRule = "WITHOUT_COLLATERAL"
            }
        }

        var insuranceRule = ""
        when {
            viewBinding.checkBoxFour.isChecked && viewBinding.checkBoxThree.isChecked -> {
                insuranceRule = "WITH_WITHOUT_INSURANCE"
            }
            viewBinding.checkBoxFour.isChecked && !viewBinding.checkBoxThree.isChecked -> {
                insuranceRule = "WITH_INSURANCE"
            }
            !viewBinding.checkBoxFour.isChecked && viewBinding.checkBoxThree.isChecked -> {
                insuranceRule = "WITHOUT_INSURANCE"
            }
        }

        // Sends [0] for every category. Otherwise the duplicate's ids are sent if the picker never
        // returned, e.g. ids 3 and 7 give [3,7]; else the ids of items marked selected.
        val categoryList = JsonArray()
        if (isAllCategoriesSelected) {
            categoryList.add(0)
        } else {
            if (selectedCategories.isEmpty() && preselectedCategoryIds.isNotEmpty()) {
                for (category in preselectedCategoryIds) {
                    categoryList.add(category)
                }
            } else {
                for (category in selectedCategories) {
                    if (category.isSelected) categoryList.add(category.categoryId)
                }
            }
        }

        // Without-collateral alone sends one empty string and every collateral sends "ALL".
        // Otherwise the duplicate's collateralType values are sent if the picker never returned,
        // else the selected items' collateralName.
        val collateralList = JsonArray()
        if (collateralRule == "WITHOUT_COLLATERAL") {
            collateralList.add("")
        } else {
            if (isAllCollateralSelected) {
                collateralList.add("ALL")
            } else {
                if (selectedCollaterals.isEmpty() && preselectedCollateralIds.isNotEmpty()) {
                    for (collateral in preselectedCollateralIds) {
                        collateralList.add(collateral)
                    }
                } else {
                    for (collateral in selectedCollaterals) {
                        if (collateral.isSelected) collateralList.add(collateral.collateralName)
                    }
                }
            }
        }

        val submitModel = JsonObject()
        submitModel.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"))
        submitModel.addProperty("criterion_name", criterionName)
        submitModel.addProperty("is_unlimited", isUnlimited)
        submitModel.addProperty("auto_investment_amount_planned", autoInvestmentAmount)
        submitModel.addProperty("min_credit_rating_id", creditRatingId)
        submitModel.addProperty("min_interest_rate", minInterestRate)
        submitModel.addProperty("max_investment_amount", maxInvestmentAmount)
        submitModel.addProperty("min_installment_length", minInstallmentLength)
        submitModel.addProperty("max_installment_length", maxInstallmentLength)
        submitModel.addProperty("collateral_rule", collateralRule)
        submitModel.addProperty("insurance_rule", insuranceRule)
        submitModel.add("campaign_categories", categoryList)
        submitModel.add("collateral_list", collateralList)
        submitModel.addProperty("loan_type", viewBinding.dropDownThree.key)

        // With the agreement already accepted the criterion is updated directly; otherwise the
        // agreement request goes first.
        if (isAgreementAccepted) {
             updateAutoInvestment(submitModel)
        } else {
             submitNewAutoInvestment(submitModel)
        }
    }

    /**
     * Shows the loader and disables the submit section while the agreement request runs.
     */
    private fun submitNewAutoInvestment(submitModel: JsonObject) {
        viewBinding.loader.visibility = View.VISIBLE
        viewBinding.crowdfundSectionTwo.isEnabled = false

        val agreementRequestModel = JsonObject()
        agreementRequestModel.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"))
        agreementRequestModel.addProperty("auto_invest_agreement", true)

        // The current value is kept because LiveData hands an already set value to a new observer;
        // comparing by identity skips that stale value. removeObservers drops observers left from
        // earlier submits.
        val previousResult = viewModel.submitResult.value
        viewModel.submitAutoInvestment(ApiEndpoints.baseUrl(), agreementRequestModel)

        viewModel.submitResult.removeObservers(this)
        viewModel.submitResult.observe(this, Observer { apiResponse ->
            if (apiResponse === previousResult) return@Observer
            viewBinding.loader.visibility = View.GONE
            viewBinding.crowdfundSectionTwo.isEnabled = true
            // Only a String body continues to the criterion update; any other body just hides the
            // loader and re-enables the section.
            if (apiResponse.body is String) {
                updateAutoInvestment(submitModel)
            }
        })
    }

    /**
     * Same pattern as submitNewAutoInvestment: the previous value is captured, old observers are
     * removed and only a new result reaches handleSubmitResponse.
     */
    private fun updateAutoInvestment(submitModel: JsonObject) {
        viewBinding.loader.visibility = View.VISIBLE
        viewBinding.crowdfundSectionTwo.isEnabled = false

        val previousResult = viewModel.updateResult.value
        viewModel.updateAutoInvestment(ApiEndpoints.baseUrl(), submitModel)

        viewModel.updateResult.removeObservers(this)
        viewModel.updateResult.observe(this, Observer { apiResponse ->
            if (apiResponse === previousResult) return@Observer
            handleSubmitResponse(apiResponse)
        })
    }

    /**
     * Hides the loader and re-enables submit, then acts only on a String body. A null or
     * non-string body ends here.
     */
    private fun handleSubmitResponse(apiResponse: ApiResult) {
        viewBinding.loader.visibility = View.GONE
        viewBinding.crowdfundSectionTwo.isEnabled = true

        val body = apiResponse.body
        if (body != null) {
            var message = body as? String
            if (message != null) {
                // The server message may arrive wrapped in quotes
                while (message!!.contains("\"")) {
                    message = message.replace("\"", "")
                }
            }
            if (message != null) {
                // Only this exact text counts as the criteria limit and shows the limit toast. Any
                // other string, e.g. a quoted "Success" once stripped, opens the success screen.
                if (message == "Criteria cannot be more than 3") {
                    ToastUtils.showToastOnUiThread("Anda sudah memiliki 3 auto lending aktif. Silakan nonaktifkan salah satu untuk membuat auto lending baru.")
                } else {
                    ActivityNavigator.startActivity(this, AutoInvestAddSuccessActivityV3::class.java, false)
                }
            }
        }
    }

    /**
     * The empty lambda and finish are handed to the dialog, so the screen closes only from the
     * callback that runs finish.
     */
    private fun confirmExit() {
        val title = getString(StringIds.exitDialogTitle)
        val message = getString(StringIds.exitDialogMessage)
        val positive = getString(StringIds.exitDialogPositive)
        val negative = getString(StringIds.exitDialogNegative)

        val emptyEvent = { }
        val exitEvent = {
            finish()
        }

        ConfirmDialogFragment.newInstance(title, message, positive, negative, emptyEvent, exitEvent)
            .show(supportFragmentManager, "")
    }

    /**
     * Each tooltip handler shows a static info dialog built from two string resources.
     */
    private fun handleAmountTooltip() {
        DialogUtils.dialogHelper.showInfo(
            this@AutoInvestmentAddActivityV3,
            resources.getString(StringIds.plannedAmountTooltipTitle),
            resources.getString(StringIds.plannedAmountTooltipMessage)
        )
    }

    private fun handleTermTooltip() {
        DialogUtils.dialogHelper.showInfo(
            this@AutoInvestmentAddActivityV3,
            resources.getString(StringIds.maxAmountTooltipTitle),
            resources.getString(StringIds.maxAmountTooltipMessage)
        )
    }

    private fun handleCollateralTooltip() {
        DialogUtils.dialogHelper.showInfo(
            this@AutoInvestmentAddActivityV3,
            resources.getString(StringIds.loanPurposeTooltipTitle),
            resources.getString(StringIds.loanPurposeTooltipMessage)
        )
    }

    private fun handleInterestTooltip() {
        DialogUtils.dialogHelper.showInfo(
            this@AutoInvestmentAddActivityV3,
            resources.getString(StringIds.interestRateTitle),
            resources.getString(StringIds.interestRateTooltipMessage)
        )
    }

    /**
     * Drops " " plus the localized months word and parses the rest, e.g. "12 Months" with a months
     * string of "Months" gives 12. If that fails, " months" is tried; if that also fails, the
     * exception reaches submitForm.
     */
    private fun parseMonths(value: String): Int {
        return try {
            val monthString = getString(StringIds.months).lowercase(Locale.getDefault())
            value.lowercase(Locale.getDefault())
                .replace(" $monthString", "")
                .toInt()
        } catch (nfe: Exception) {
            value.lowercase(Locale.getDefault())
                .replace(" months", "")
                .toInt()
        }
    }

    /**
     * start opens an empty form. startWithDuplicate puts the criterion under the key
     * readDuplicateExtras reads; a null duplicate gives the same result as start.
     */
    companion object Launcher {
        fun start(packageContext: Context) {
            val starter = Intent(packageContext, AutoInvestmentAddActivityV3::class.java)
            packageContext.startActivity(starter)
        }
        fun startWithDuplicate(packageContext: Context, duplicate: AutoInvestmentDuplicate?) {
            val starter = Intent(packageContext, AutoInvestmentAddActivityV3::class.java)
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_DUPLICATE_DATA", duplicate)
            starter.putExtras(bundle)
            packageContext.startActivity(starter)
        }
    }
}
