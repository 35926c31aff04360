/*
 * Lets the user choose a sort order, a collateral option, installment and interest ranges and a
 * set of categories, and keeps them in fields of the MyApplication singleton, which act as the
 * shared filter state. onCreate calls initViews, which builds the two RecyclerView adapters,
 * restores each section from those fields and attaches the listeners. Categories arrive
 * asynchronously from HomeViewModel and are merged with the saved selection. Collateral choices
 * and the tapped sort key are written to MyApplication as soon as they are chosen. Installment and
 * interest ranges and the category list are written only when the apply view is clicked, apart
 * from defaults restored during setup. Apply then sends an analytics event and closes the screen,
 * and the filterChanged flag records whether anything was touched.
 */
package com.evvetra.crowdfund.v2.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BindingActivity
import androidx.viewbinding.ViewBinding
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.view.campaign.filter.model.CampaignSort
import app.ui.binding.FilterScreenBinding
import java.util.Locale
import app.network3.ApiResponse
import com.evvetra.crowdfund.R

/**
 * The activity is its own View.OnClickListener, so one onClick handles every section header and
 * the apply view. CategoryAdapter and SortAdapter both receive this activity in their
 * constructors.
 */
class CampaignFilterActivity : BindingActivity<FilterScreenBinding>(), View.OnClickListener {

    private val viewModel by viewModels<HomeViewModel>()

    private var created = false

    /**
     * Each section flag starts true, meaning expanded. onClick flips the matching flag and shows
     * or hides that section.
     */
    private var categorySectionExpanded = true
    private var sortSectionExpanded = true
    private var priceSectionExpanded = true
    private var installmentSectionExpanded = true
    private var interestSectionExpanded = true

    /**
     * Both adapters are replaced by new instances each time initViews runs, including after a
     * reset.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private var sortAdapter: SortAdapter? = null

    private var categoryLayoutManager: LinearLayoutManager? = null
    private var sortLayoutManager: LinearLayoutManager? = null

    /**
     * Holds the six CampaignSort entries built by loadSortOptions. onSortSelected uses its size
     * when clearing the adapter's selection flags.
     */
    private var sortOptions = ArrayList<CampaignSort>()
    private var sortUnchanged = true
    /**
     * Key of the sort row last tapped on this screen. It stays null until a tap, and apply
     * overwrites pendingNote only when this key is non-empty.
     */
    private var selectedSortKey: String? = null

    /**
     * Categories the user has chosen. applyCategories fills this list from the saved selection,
     * and apply hands the same list object to MyApplication.selectedItems.
     */
    @JvmField var selectedCategories = ArrayList<HomeCampaignCategoryResponseModel>()
    /**
     * Full category list, including the leading show-all entry with id 0. The search watcher
     * filters this list, so it has to stay complete while the adapter's items shrink and grow.
     */
    @JvmField var allCategories = ArrayList<HomeCampaignCategoryResponseModel>()

    /**
     * Set true by every selection callback and by addSelectedCategory. Apply saves it through
     * setSessionExpired.
     */
    private var filterChanged = false

    private lateinit var analyticManager: AnalyticManager

    /**
     * Sets up all views, lists and listeners of the filter screen
     */
    private fun initViews() {
        // Starts from the flag stored in MyApplication rather than from false.
        filterChanged = MyApplication.getInstance().isSessionExpired
        binding.appBar.setButtonBackListener { handleBackPressed(it) }
        binding.appBar.setButtonRightListener { resetFilters(it) }
        binding.optionSix.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)
        binding.optionFour.setOnClickListener(this)
        binding.optionFive.setOnClickListener(this)
        binding.optionThree.setOnClickListener(this)
        binding.optionOne.setOnClickListener(this)
        // Shown while categories load. applyCategories hides it again once any response arrives.
        binding.includedSection.root.visibility = View.VISIBLE
        // The adapters must exist before observeCategories and loadSortOptions run.
        // applyCategories dereferences categoryAdapter with !!, and loadSortOptions skips its adds
        // when sortAdapter is null.
        setupCategoryList()
        observeCategories()
        // Each of these setup calls first detaches the listeners, then sets the checked states
        // from MyApplication, then reattaches the listeners. This way, restoring state does not
        // mark the filter as changed.
        setupInstallmentRadios()
        setupInterestRadios()
        setupSortOrderToggles()
        setupSortList()

        loadSortOptions()
        // Removing before adding keeps a single watcher registered when initViews runs again after
        // a reset. Because the watcher is a property, the same object is removed and added.
        binding.searchInput.removeTextChangedListener(searchWatcher)
        binding.searchInput.addTextChangedListener(searchWatcher)
        // Attached to the fresh adapter that setupSortList created a few lines above.
        sortAdapter?.itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onSortSelected(parent, view, position, id)
        }
    }

    /**
     * handle back pressed by delegating to the Binding Activity.
     */
    private fun handleBackPressed(view: View) {
        // Closes without the apply step, so installment, interest and category choices are not
        // written. Collateral and sort choices that their callbacks already wrote stay in
        // MyApplication.
        super.onBackPressed()
    }

    /**
     * resets filters
     */
    private fun resetFilters(view: View) {
        // initViews below reassigns filterChanged from isSessionExpired, so the final value
        // depends on what resetSessionFields leaves there.
        filterChanged = false
        // The stored values are reset before initViews so the setup methods read the reset state
        // back. Clearing selectedSortKey keeps apply from writing an old sort key again.
        MyApplication.getInstance().resetSessionFields()
        clearSelectedCategories()
        selectedSortKey = null
        // Rebuilds the adapters, restores every section from the reset state and requests the
        // categories again.
        initViews()
    }

    /**
     * sets up sort options
     */
    private fun loadSortOptions() {
        // The last sort key applied or tapped, read back from pendingNote.
        var lastSort = MyApplication.getInstance().pendingNote
        // With no stored key the newest-first option is preselected. For example, a blank
        // pendingNote marks only campaigndate_desc as selected.
        if (lastSort.isNullOrBlank()) lastSort = "campaigndate_desc"

        // Exactly one option is marked selected when lastSort equals one of the six codes. An
        // unknown stored key leaves none selected.
        sortOptions.clear()
        sortOptions.add(CampaignSort("campaigndate_desc", getString(R.string.v2_sort_newest), lastSort == "campaigndate_desc"))
        sortOptions.add(CampaignSort("campaigndate_asc", getString(R.string.v2_sort_oldest), lastSort == "campaigndate_asc"))
        sortOptions.add(CampaignSort("loan_desc", getString(R.string.v2_sort_asc), lastSort == "loan_desc"))
        sortOptions.add(CampaignSort("loan_asc", getString(R.string.v2_sort_desc), lastSort == "loan_asc"))
        sortOptions.add(CampaignSort("interest_desc", getString(R.string.v2_sort_interest_desc), lastSort == "interest_desc"))
        sortOptions.add(CampaignSort("interest_asc", getString(R.string.v2_sort_interest_asc), lastSort == "interest_asc"))

        // Entries go into the sorts list of the adapter just created by setupSortList. If
        // sortAdapter were null, every call here would be skipped.
        sortOptions.forEach {
            sortAdapter?.sorts?.add(it)
            sortAdapter?.notifyItemInserted(sortAdapter?.sorts?.size!! - 1)
        }

        sortAdapter?.notifyDataSetChanged()
    }

    /**
     * requests the categories and observes the result
     */
    private fun observeCategories() {
        // Starts the request first, then observes the LiveData so each result reaches
        // applyCategories. If getCategories returns null, the list stays empty and the loading
        // section stays visible.
        viewModel.loadCategories(ApiUtils.requestParams())
        viewModel.getCategories()?.observe(this) {
            applyCategories(it)
        }
    }

    /**
     * updates the UI with latest categories data
     */
    private fun applyCategories(response: ApiResponse?) {
        // Hidden for every response, including one whose data is null or not a list. In that case
        // nothing else changes.
        binding.includedSection.root.visibility = View.GONE
        // Data that is not a List becomes null through as?, and the let block is skipped.
        val result = (response?.data as? List<HomeCampaignCategoryResponseModel>)
        result?.let {
            // This local list shadows the field of the same name and holds the saved selection
            // from the last apply. Only ids are compared against it, so the fetched objects, not
            // the saved ones, are added to the selectedCategories field.
            val selectedCategories = if (MyApplication.getInstance().selectedItems != null) {
                MyApplication.getInstance().selectedItems as ArrayList<HomeCampaignCategoryResponseModel>
            } else {
                arrayListOf()
            }
            allCategories.clear()
            // A show-all entry with id 0 always comes first, both in the adapter and in
            // allCategories.
            categoryAdapter!!.items!!.add(
                HomeCampaignCategoryResponseModel(
                    id = 0,
                    categoryName = getString(R.string.v2_show_all),
                    parent_id = "",
                    isSelected = false
                )
            )
            // Re-selects show-all when id 0 was in the saved selection. For example, saved ids [0,
            // 5] and fetched ids [3, 5, 8] give adapter rows show-all, 3, 5, 8. Show-all and 5 are
            // added to selectedCategories, and only 5 is flagged isSelected.
            if (selectedCategories.find { category -> category.id == 0 } != null) addSelectedCategory(
                HomeCampaignCategoryResponseModel(
                    id = 0,
                    categoryName = getString(R.string.v2_show_all),
                    parent_id = "",
                    isSelected = false
                )
            )
            allCategories.add(
                HomeCampaignCategoryResponseModel(
                    id = 0,
                    categoryName = getString(R.string.v2_show_all),
                    parent_id = "",
                    isSelected = false
                )
            )

            for (i in 0 until it.size) {
                val selected = selectedCategories.find { category -> category.id == it[i].id }
                // isSelected is overwritten on every fetched item, so a flag that came with the
                // response is not kept.
                it[i].isSelected = selected != null
                // addSelectedCategory also sets filterChanged, so restoring any saved category
                // marks the screen as changed.
                if (it[i].isSelected) addSelectedCategory(it[i])
                categoryAdapter!!.items!!.add(it[i])
                categoryAdapter!!.notifyItemInserted(it.size - 1)
                allCategories.add(it[i])
            }

            // The full refresh after the loop redraws every inserted row.
            categoryAdapter!!.notifyDataSetChanged()
        }
    }

    override fun setupViews() {
        // views are set up from onCreate
    }

    /**
     * sends the applied filter values to analytics
     */
    private fun trackFilterSearch() {
        // Any exception while building or sending the event is printed and swallowed, so apply
        // still closes the screen.
        try {
            val searchSessionId = MyApplication.getInstance().getSessionId()
            val sortBy: String = MyApplication.getInstance().pendingNote
            val minInstallments = MyApplication.getInstance().pageIndex
            val maxInstallments = MyApplication.getInstance().retryDelay
            val minInterest = MyApplication.getInstance().textScale
            val maxInterest = MyApplication.getInstance().maxAttempts

            // Range values are the ones apply just stored; for example, the short installment
            // choice reports 0 and 6. A null collateral value is sent as an empty string.
            val properties = ArrayList<Properties>().apply {
                add(Properties.FilterSortBy(sortBy))
                add(Properties.FilterMinInstallmentRange(minInstallments))
                add(Properties.FilterMaxInstallmentRange(maxInstallments))
                add(Properties.FilterMinInterestRange(minInterest))
                add(Properties.FilterMaxInterestRange(maxInterest))
                add(Properties.FilterHaveCollateral(searchSessionId ?: ""))
            }

            // runAnalytics limits this event to Firebase.
            analyticManager.trackEventWithProperties(
                Event.SEARCH_FILTER,
                properties = properties,
                runAnalytics = listOf(AnalyticType.FIREBASE)
            )
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * sets up the collateral toggles
     * these control whether campaigns with, without or any collateral are shown
     */
    private fun setupSortOrderToggles() {
        // The values null, "true" and "false" in sessionId map to the first, second and third
        // toggle. Any other string leaves all three toggles as the layout set them.
        var selected = MyApplication.getInstance().getSessionId()
        // Listeners are cleared first so the programmatic checks below do not run the callbacks,
        // which would write sessionId and set filterChanged.
        binding.filterOne.setOnCheckedChangeListener(null)
        binding.filterTwo.setOnCheckedChangeListener(null)
        binding.filterTen.setOnCheckedChangeListener(null)

        if (selected == null) {
            binding.filterOne.isChecked = true
            binding.filterTwo.isChecked = false
            binding.filterTen.isChecked = false
        } else if (selected == "true") {
            binding.filterOne.isChecked = false
            binding.filterTwo.isChecked = true
            binding.filterTen.isChecked = false
        } else if (selected == "false") {
            binding.filterOne.isChecked = false
            binding.filterTwo.isChecked = false
            binding.filterTen.isChecked = true
        }

        // Each callback acts only on a check. Unchecking the other two fires their callbacks with
        // false, and those do nothing, so the callbacks do not loop.
        binding.filterOne.setOnCheckedChangeListener { buttonView, isChecked ->
            onSortDefaultChecked(buttonView, isChecked)
        }

        binding.filterTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            onSortTrueChecked(buttonView, isChecked)
        }

        binding.filterTen.setOnCheckedChangeListener { buttonView, isChecked ->
            onSortFalseChecked(buttonView, isChecked)
        }
    }

    /**
     * callback when the "any" option is selected
     * this callback clears the collateral value of the filter config
     */
    private fun onSortDefaultChecked(button: CompoundButton, checked: Boolean) {
        // The collateral value is written to MyApplication at once, not on apply.
        if (checked) {
            binding.filterTwo.isChecked= false
            binding.filterTen.isChecked= false
            MyApplication.getInstance().setSessionId(null)
            filterChanged = true
        }
    }

    /**
     * callback when the option is set to true
     * this callback updates the filter config with the true value.
     */
    private fun onSortTrueChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterOne.isChecked= false
            binding.filterTen.isChecked= false
            MyApplication.getInstance().setSessionId("true")
            filterChanged = true
        }
    }

    /**
     *  callback when the option is set to false
     *  this callback updates the config with false value
     */
    private fun onSortFalseChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterOne.isChecked= false
            binding.filterTwo.isChecked= false
            MyApplication.getInstance().setSessionId("false")
            filterChanged = true
        }
    }

    /**
     * sets up installment range radios
     * there are 3 radio options that control the installment range
     * - max value of 99 (any)
     * - min value of where min is 0 and max is 6 (short)
     * - min value is 7 and max value is 99
     */
    private fun setupInstallmentRadios() {
        // Stored pairs map to radios: 0 to 6 checks filterFour and 7 to 99 checks filterFive. Any
        // other pair, such as 3 and 10, checks filterThree and resets the stored pair to 0 and 99.
        var minInstallment = MyApplication.getInstance().pageIndex
        var maxInstallment = MyApplication.getInstance().retryDelay
        // Detached for the same reason as the collateral toggles, so restoring the radios does not
        // set filterChanged.
        binding.filterThree.setOnCheckedChangeListener(null)
        binding.filterFour.setOnCheckedChangeListener(null)
        binding.filterFive.setOnCheckedChangeListener(null)

        if (minInstallment == 0 && maxInstallment == 6) {
            binding.filterThree.isChecked= false
            binding.filterFour.isChecked= true
            binding.filterFive.isChecked= false
        } else if (minInstallment == 7 && maxInstallment == 99) {
            binding.filterThree.isChecked= false
            binding.filterFour.isChecked= false
            binding.filterFive.isChecked= true
        } else {
            binding.filterThree.isChecked= true
            binding.filterFour.isChecked= false
            binding.filterFive.isChecked= false
            MyApplication.getInstance().pageIndex = 0
            MyApplication.getInstance().retryDelay = 99
        }

        binding.filterThree.setOnCheckedChangeListener { buttonView, isChecked ->
            onInstallmentAnyChecked(buttonView, isChecked)
        }

        binding.filterFour.setOnCheckedChangeListener { buttonView, isChecked ->
            onInstallmentShortChecked(buttonView, isChecked)
        }

        binding.filterFive.setOnCheckedChangeListener { buttonView, isChecked ->
            onInstallmentLongChecked(buttonView, isChecked)
        }
    }

    /**
     * callback when any is selected
     */
    private fun onInstallmentAnyChecked(button: CompoundButton, checked: Boolean) {
        // Only the radios and filterChanged change here. The range itself is written from the
        // checked radio when apply is clicked.
        if (checked) {
            binding.filterFour.isChecked= false
            binding.filterFive.isChecked= false
            filterChanged = true
        }
    }

    /**
     * callback when short option is selected
     */
    private fun onInstallmentShortChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterThree.isChecked= false
            binding.filterFive.isChecked= false
            filterChanged = true
        }
    }

    /**
     * callback when long range is selected
     */
    private fun onInstallmentLongChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterThree.isChecked= false
            binding.filterFour.isChecked= false
            filterChanged = true
        }
    }
    
    /**
     * setup Interest radios section
     * 
     * there are 4 section:
     * - any
     * - low (min:0, max: 18)
     * - mid (min:18 max: 99)
     * - high (min:24 max: 99)
     */
    private fun setupInterestRadios() {
        // maxAttempts is converted to Float only so it can be compared with the thresholds below.
        // textScale already holds a Float.
        var minInterest = MyApplication.getInstance().textScale
        var maxInterest = MyApplication.getInstance().maxAttempts.toFloat()
        binding.filterSix.setOnCheckedChangeListener(null)
        binding.filterSeven.setOnCheckedChangeListener(null)
        binding.filterEight.setOnCheckedChangeListener(null)
        binding.filterNine.setOnCheckedChangeListener(null)

        // Pairs map as 0 to 18 to filterSeven, 18 to 99 to filterEight and 24 to 99 to filterNine.
        // Anything else, such as 12 and 99, checks filterSix and stores 0 and 99.
        if (minInterest == 0.toFloat() && maxInterest == 18.toFloat()) {
            binding.filterSix.isChecked= false
            binding.filterSeven.isChecked= true
            binding.filterEight.isChecked= false
            binding.filterNine.isChecked= false
        } else if (minInterest == 18.toFloat() && maxInterest == 99.toFloat()) {
            binding.filterSix.isChecked= false
            binding.filterSeven.isChecked= false
            binding.filterEight.isChecked= true
            binding.filterNine.isChecked= false
        } else if (minInterest == 24.toFloat() && maxInterest == 99.toFloat()) {
            binding.filterSix.isChecked= false
            binding.filterSeven.isChecked= false
            binding.filterEight.isChecked= false
            binding.filterNine.isChecked= true
        } else {
            binding.filterSix.isChecked= true
            binding.filterSeven.isChecked= false
            binding.filterEight.isChecked= false
            binding.filterNine.isChecked= false
            MyApplication.getInstance().textScale = 0.toFloat()
            MyApplication.getInstance().maxAttempts = 99
        }

        binding.filterSix.setOnCheckedChangeListener { buttonView, isChecked ->
            onInterestAnyChecked(buttonView, isChecked)
        }

        binding.filterSeven.setOnCheckedChangeListener { buttonView, isChecked ->
            onInterestLowChecked(buttonView, isChecked)
        }

        binding.filterEight.setOnCheckedChangeListener { buttonView, isChecked ->
            onInterestMidChecked(buttonView, isChecked)
        }

        binding.filterNine.setOnCheckedChangeListener { buttonView, isChecked ->
            onInterestHighChecked(buttonView, isChecked)
        }
    }

    /**
     * callback when low is selected
     */
    private fun onInterestLowChecked(button: CompoundButton, checked: Boolean) {
        // As with the installment radios, the range is written only on apply.
        if (checked) {
            binding.filterSix.isChecked= false
            binding.filterEight.isChecked= false
            binding.filterNine.isChecked= false
            filterChanged = true
        }
    }

    /**
     * callback when mid checked
     */
    private fun onInterestMidChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterSix.isChecked= false
            binding.filterSeven.isChecked= false
            binding.filterNine.isChecked= false
            filterChanged = true
        }
    }

    /**
     * callback when high is selected
     */
    private fun onInterestHighChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterSix.isChecked= false
            binding.filterSeven.isChecked= false
            binding.filterEight.isChecked= false
            filterChanged = true
        }
    }

    /**
     * callback when any is selected
     */
    private fun onInterestAnyChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            binding.filterSeven.isChecked= false
            binding.filterEight.isChecked= false
            binding.filterNine.isChecked= false
            filterChanged = true
        }
    }
    
    /**
     * setup the category list
     * this method controls the behaviour of the category list
     */
    private fun setupCategoryList() {
        // Each call creates a new adapter and layout manager, so a reset swaps out the list's
        // adapter.
        categoryAdapter = CategoryAdapter(this)
        categoryLayoutManager = LinearLayoutManager(this)
        binding.listSecondary.adapter = categoryAdapter
        binding.listSecondary.layoutManager = categoryLayoutManager
    }

    /**
     * setup sort list
     * this method controls the behaviour of the sort list
     */
    private fun setupSortList() {
        sortAdapter = SortAdapter(this)
        sortLayoutManager = LinearLayoutManager(this)
        binding.listPrimary.adapter = sortAdapter
        binding.listPrimary.layoutManager = sortLayoutManager
    }

    /**
     * updates the current controller's state and adds category to selected items
     */
    fun addSelectedCategory(category: HomeCampaignCategoryResponseModel) {
        // Marks the filter as changed on every add, including adds made while restoring the saved
        // selection.
        selectedCategories.add(category)
        filterChanged = true
    }

    /**
     * updates the current controller's state and removes selected category
     */
    fun removeSelectedCategory(category: HomeCampaignCategoryResponseModel) {
        // Unlike add, removal leaves filterChanged as it is.
        selectedCategories.remove(category)
    }

    /**
     * returns all available categories
     */
    fun getAllCategories(): ArrayList<HomeCampaignCategoryResponseModel> {
        // Returns the field itself, so callers see later changes made by applyCategories.
        return allCategories
    }

    /**
     * returns all selected categories
     */
    fun getSelectedCategories(): ArrayList<HomeCampaignCategoryResponseModel> {
        // The same list object is stored in MyApplication.selectedItems on apply.
        return selectedCategories
    }

    /**
     * inflates view binding
     */
    override fun inflateViewBinding(): FilterScreenBinding {
        return FilterScreenBinding.inflate(layoutInflater)
    }

    /**
     * clears selected categories
     */
    fun clearSelectedCategories() {
        // Leaves filterChanged and the adapter rows' isSelected flags untouched.
        selectedCategories.clear()
    }

    /**
     * on click listener callback.
     * this listener is shared across the section headers and the apply button of the filters screen
     */
    override fun onClick(v: View?) {
        // Each header branch flips one expanded flag. When the section is collapsed, the branch
        // shows an up chevron, makes the section visible and fades it in; otherwise it shows a
        // down chevron and sets the section to GONE.
        when (v?.id) {
            R.id.option_one -> {
                if (!sortSectionExpanded) binding.iconTwo.setImageResource(R.drawable.icon_chevron_up) else binding.iconTwo.setImageResource(R.drawable.icon_chevron_down)
                if (!sortSectionExpanded) {
                    binding.sectionOne.visibility = View.VISIBLE
                    binding.sectionOne.animate().alpha(1f)
                    sortSectionExpanded = true
                } else {
                    binding.sectionOne.visibility = View.GONE
                    binding.sectionOne.animate().alpha(0f)
                    sortSectionExpanded = false
                }
            }
            // option_two toggles sectionThree, using priceSectionExpanded and iconFour.
            R.id.option_two -> {
                if (!priceSectionExpanded) binding.iconFour.setImageResource(R.drawable.icon_chevron_up) else binding.iconFour.setImageResource(R.drawable.icon_chevron_down)
                if (!priceSectionExpanded) {
                    binding.sectionThree.visibility = View.VISIBLE
                    binding.sectionThree.animate().alpha(1f)
                    priceSectionExpanded = true
                } else {
                    binding.sectionThree.visibility = View.GONE
                    binding.sectionThree.animate().alpha(0f)
                    priceSectionExpanded = false
                }
            }
            // option_three toggles sectionFive, using categorySectionExpanded and iconSix.
            R.id.option_three -> {
                if (!categorySectionExpanded) binding.iconSix.setImageResource(R.drawable.icon_chevron_up) else binding.iconSix.setImageResource(R.drawable.icon_chevron_down)
                if (!categorySectionExpanded) {
                    binding.sectionFive.visibility = View.VISIBLE
                    binding.sectionFive.animate().alpha(1f)
                    categorySectionExpanded = true
                } else {
                    binding.sectionFive.visibility = View.GONE
                    binding.sectionFive.animate().alpha(0f)
                    categorySectionExpanded = false
                }
            }

            // option_four toggles sectionFour, using installmentSectionExpanded and iconFive.
            R.id.option_four -> {
                if (!installmentSectionExpanded) binding.iconFive.setImageResource(R.drawable.icon_chevron_up) else binding.iconFive.setImageResource(R.drawable.icon_chevron_down)
                if (!installmentSectionExpanded) {
                    binding.sectionFour.visibility = View.VISIBLE
                    binding.sectionFour.animate().alpha(1f)
                    installmentSectionExpanded = true
                } else {
                    binding.sectionFour.visibility = View.GONE
                    binding.sectionFour.animate().alpha(0f)
                    installmentSectionExpanded = false
                }
            }
            // option_five toggles sectionTwo, using interestSectionExpanded and iconThree.
            R.id.option_five -> {
                if (!interestSectionExpanded) binding.iconThree.setImageResource(R.drawable.icon_chevron_up) else binding.iconThree.setImageResource(R.drawable.icon_chevron_down)
                if (!interestSectionExpanded) {
                    binding.sectionTwo.visibility = View.VISIBLE
                    binding.sectionTwo.animate().alpha(1f)
                    interestSectionExpanded = true
                } else {
                    binding.sectionTwo.visibility = View.GONE
                    binding.sectionTwo.animate().alpha(0f)
                    interestSectionExpanded = false
                }
            }

            // Reached through either the button_apply id or optionSix's id, since initViews
            // registers optionSix with this listener.
            R.id.button_apply, binding.optionSix.id -> {
                // The changed flag is saved here, and initViews reads it back the next time the
                // screen opens.
                MyApplication.getInstance().setSessionExpired(filterChanged)
                // setSyncing(true) is called on every apply, whether or not anything changed.
                MyApplication.getInstance().setSyncing(true)
                val items = getSelectedCategories()
                // Stores the selection list itself, so MyApplication and this activity share one
                // list object.
                MyApplication.getInstance().selectedItems = items

                // Sets the interest range from the checked radio; for example, filterSeven gives 0
                // and 18 and filterEight gives 18 and 99. If no radio is checked, the stored
                // values are left as they were.
                when {
                    binding.filterSix.isChecked -> {
                        MyApplication.getInstance().textScale = 0.toFloat()
                        MyApplication.getInstance().maxAttempts = 99
                    }
                    binding.filterSeven.isChecked -> {
                        MyApplication.getInstance().textScale = 0.toFloat()
                        MyApplication.getInstance().maxAttempts = 18
                    }
                    binding.filterEight.isChecked -> {
                        MyApplication.getInstance().textScale = 18.toFloat()
                        MyApplication.getInstance().maxAttempts = 99
                    }
                    binding.filterNine.isChecked -> {
                        MyApplication.getInstance().textScale = 24.toFloat()
                        MyApplication.getInstance().maxAttempts = 99
                    }
                }
                when {
                    // Installment range: filterThree gives 0 to 99, filterFour 0 to 6 and
                    // filterFive 7 to 99. These match the pairs setupInstallmentRadios recognises,
                    // so the same radio is restored next time.
                    binding.filterThree.isChecked -> {
                        MyApplication.getInstance().pageIndex = 0
                        MyApplication.getInstance().retryDelay = 99
                    }
                    binding.filterFour.isChecked -> {
                        MyApplication.getInstance().pageIndex = 0
                        MyApplication.getInstance().retryDelay = 6
                    }
                    binding.filterFive.isChecked -> {
                        MyApplication.getInstance().pageIndex = 7
                        MyApplication.getInstance().retryDelay = 99
                    }
                }
                sortUnchanged = false
                // A null or empty key skips this block, so the stored sortBy stays as it was
                // when no sort was tapped.
                if (!selectedSortKey.isNullOrEmpty()) {
                    MyApplication.getInstance().setSyncing(true)
                    // pendingNote is cleared and then set to the tapped key.
                    MyApplication.getInstance().clearPendingNote()
                    MyApplication.getInstance().pendingNote = selectedSortKey ?: "campaigndate_asc"
                }

                // Runs after every write above so the event reports the values just saved. The
                // screen then closes through the base back handling.
                trackFilterSearch()
                super.onBackPressed()
            }
        }
    }

    /**
     * on create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
        // The !! makes onCreate throw if MyApplication has no analyticManager. It is assigned
        // before initViews, though only trackFilterSearch uses it.
        analyticManager = MyApplication.getInstance().analyticManager!!
        initViews()
    }

    /**
     * callback to handle sort option
     */
    private fun onSortSelected(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        // The key is written to pendingNote at tap time, so it stays stored even if the screen is
        // left without apply.
        selectedSortKey = sortAdapter!!.sorts[position].code
        MyApplication.getInstance().pendingNote = selectedSortKey
        // Clears flags by index over sortOptions' size, which covers the adapter's list while both
        // hold the same six entries. The tapped row alone is then marked.
        sortOptions.forEachIndexed { index, campaignSort ->
            sortAdapter!!.sorts[index].isSelected = false
        }
        sortAdapter!!.sorts[position].isSelected = true
        filterChanged = true
        // A full refresh redraws both the previously selected row and the new one.
        sortAdapter!!.notifyDataSetChanged()
    }

    /**
     * text watch to filter the search
     */
    private val searchWatcher = object : TextWatcher {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Reads the field's text rather than s. The query is lowercased with the default
            // locale and trimmed; for example, "  Art " becomes "art" and matches names such as
            // "Art" and "Party".
            val query = binding.searchInput.text.toString().lowercase(Locale.getDefault()).trim()
            // Filters allCategories rather than the adapter, so deleting characters brings rows
            // back. A blank query matches every category, and a null name matches only a blank
            // query.
            val list = getAllCategories().filter { category ->
                val name = category.categoryName
                    ?: ""
                name.lowercase(Locale.getDefault()).contains(query)
            }
            categoryAdapter?.clearItems()
            // With a blank query the adapter keeps its own isFullyExpanded state. Any text forces
            // full expansion so that every match shows.
            if (query.isBlank() && categoryAdapter != null) {
                categoryAdapter?.setExpanded(categoryAdapter?.isFullyExpanded!!)
            } else {
                categoryAdapter?.setExpanded(true)
            }
            // Items are cleared and refilled on every keystroke, so the show-all row appears only
            // when its label matches the query.
            categoryAdapter?.items?.addAll(list)
            categoryAdapter?.notifyDataSetChanged()
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
