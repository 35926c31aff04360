/*
 * Lets the user pick campaign categories, optionally narrowed by a search text, and returns them
 * to the caller as an activity result. Callers build the start intent with createIntent, and
 * onCreate then creates the adapter, wires the search, reads the extras and sets the listeners.
 * Items come from the list passed in, or from the view model's categories request when that list
 * is missing or empty. The filtered list holds the same item objects as the full list, so a check
 * made while searching also changes the full list. isFiltering decides which list the bulk actions
 * and sorting act on.
 */
package com.evvetra.crowdfund.view.autoinvestment.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ApiEndpoints
import app.ui2.BindingActivity
import app.ui.binding.ConstraintMainBinding
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCategoriesMV
import app.network.ApiResult
import app.resources4.ResourceIds
import resources.ResourceStrings
import viewmodel.AutoInvestmentViewModel
import viewmodel.toCampaignCategoriesMV

class AutoInvestCampaignCategoriesActivityV3 : BindingActivity<ConstraintMainBinding>(), View.OnClickListener {

    /**
     * Scoped to this activity by viewModels(); supplies the categories request and its observable
     * response.
     */
    private val viewModel: AutoInvestmentViewModel by viewModels()
    private var savedExtras: Bundle? = null
    private var adapter: CategoryAdapter? = null

    override fun inflateViewBinding(): ConstraintMainBinding {
        return ConstraintMainBinding.inflate(layoutInflater)
    }

    companion object {
        private const val BUNDLE_SELECTED_CATEGORIES_LIST = "BUNDLE_SELECTED_CATEGORIES_LIST"
        private const val BUNDLE_INDEX_CATEGORY_LIST = "BUNDLE_INDEX_CATEGORY_LIST"
        private const val BUNDLE_IS_ALL_SELECTED = "BUNDLE_IS_ALL_SELECTED"

        /**
         * The selected-list and all-selected keys are reused for the result intent in
         * confirmSelection, so callers read the result under the same names.
         */
        fun createIntent(context: Context?,selectedCategoriesList: ArrayList<CampaignCategoriesMV>, indexCategoryList: ArrayList<Int>, allSelected: Boolean): Intent {
            val intent = Intent(context, AutoInvestCampaignCategoriesActivityV3::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(BUNDLE_SELECTED_CATEGORIES_LIST, selectedCategoriesList)
            bundle.putIntegerArrayList(BUNDLE_INDEX_CATEGORY_LIST, indexCategoryList)
            bundle.putBoolean(BUNDLE_IS_ALL_SELECTED, allSelected)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Returns true for an empty list.
     */
    private fun areAllChecked(): Boolean {
        for (modelView in categoryList) {
            if (!modelView.isSelected) {
                return false
            }
        }
        return true
    }

    private fun selectAllCategories(selected: Boolean) {
        categoryList.forEach { modelView ->
            modelView.isSelected = selected
        }
        sortCurrentList()
    }

    private fun selectAllFilteredCategories(selected: Boolean) {
        filteredCategoryList.forEach { modelView ->
            modelView.isSelected = selected
        }
        sortCurrentList()
    }

    private var isFiltering = false
    /**
     * Starts true and is lowered when any item is unchecked; only a tap on the select-all box or a
     * true extra can raise it.
     */
    private var allSelected = true
    private var categoryList = arrayListOf<CampaignCategoriesMV>()
    private var filteredCategoryList = arrayListOf<CampaignCategoriesMV>()
    /**
     * Holds category ids, matched against categoryId when fetched categories arrive.
     */
    private var indexCategoryList = arrayListOf<Int>()

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.btnBack -> {
                onBackPressed()
            }

            // While a search is active, only the visible filtered items are cleared.
            ResourceIds.btnClearAll -> {
                if (isFiltering) {
                    deselectAllFilteredCategories()
                } else {
                    deselectAllCategories()
                }
            }

           ResourceIds.layoutHeader -> {
                confirmSelection()
            }
        }
    }

    private fun setupListeners() {
        viewBinding.checkBox.setOnCheckedChangeListener { btnView, isChecked ->
            onCheckedChanged(btnView, isChecked)
        }

        viewBinding.toolbar.btnBack.setOnClickListener(this)
        viewBinding.toolbar.btnAction.setOnClickListener(this)
        viewBinding.layoutHeader.setOnClickListener(this)
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a real press counts, so setting isChecked in code (as on uncheck or search clear)
        // does not flip every item.
        if (!buttonView.isPressed) return
        onAllSelectedChanged(isChecked)
    }

    /**
     * A missing bundle or list throws at a !! and the catch falls back to fetching. This needs the
     * adapter to exist already, so initViews must run first. A false extra leaves the box in its
     * layout default.
     */
    private fun readExtras() {
        savedExtras = intent.extras
        try {
            indexCategoryList = savedExtras!!.getIntegerArrayList(BUNDLE_INDEX_CATEGORY_LIST)!!
            val listCategories: ArrayList<CampaignCategoriesMV> = savedExtras!!.getParcelableArrayList(BUNDLE_SELECTED_CATEGORIES_LIST)!!
            val bAllSelected: Boolean = savedExtras!!.getBoolean(BUNDLE_IS_ALL_SELECTED)
            if (bAllSelected)
                viewBinding.checkBox.isChecked = bAllSelected
            // A passed list is shown in its given order, without sorting.
            if (listCategories.isNotEmpty()) {
                categoryList = listCategories
                adapter!!.setItems(categoryList)
                adapter!!.notifyDataSetChanged()
            } else {
                loadCategories()
            }
        } catch (e: NullPointerException) {
            loadCategories()
        }
    }

    private fun setupSearch() {
        adapter!!.setListener { campaignCategoriesMV, isChecked ->
            onItemChecked(campaignCategoriesMV, isChecked)
        }
        viewBinding.listItem.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Text of one to three characters changes nothing. With "ener" the full list is
            // matched case-insensitively, and items with a null categoryName are skipped.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts only after more than three characters
                if (s.length > 3) {
                    filteredCategoryList = arrayListOf()
                    for (campaignCategory in categoryList) {
                        if (campaignCategory.categoryName != null) {
                            if (campaignCategory.categoryName!!.lowercase().contains(s.toString().lowercase())) {
                                filteredCategoryList.add(campaignCategory)
                            }
                        }
                    }
                    adapter!!.clearItems()
                    adapter!!.setItems(filteredCategoryList)
                    adapter!!.notifyDataSetChanged()
                    isFiltering = true
                }
                // Clearing the text restores the full list, sorted. The all flag is only
                // re-checked if it was true, so it can drop here but never rise.
                if (s.isEmpty()) {
                    adapter!!.clearItems()
                    adapter!!.setItems(categoryList)
                    adapter!!.notifyDataSetChanged()
                    isFiltering = false
                    sortCategoryList()
                    if (allSelected) {
                        allSelected = areAllChecked()
                        viewBinding.checkBox.isChecked = areAllChecked()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * The item is looked up in the full list, which works during a search because the filtered
     * list shares its objects. Checking an item never restores the all flag.
     */
    private fun onItemChecked(item: CampaignCategoriesMV, isChecked: Boolean) {
        val index = categoryList.indexOf(item)
        categoryList[index].isSelected = isChecked
        if (!isChecked) {
            allSelected = false
            viewBinding.checkBox.isChecked = false
        }
        sortCurrentList()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        adapter = CategoryAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = layoutManager
        // The list does not take part in nested scrolling with its parent.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun initViews() {
        viewBinding.toolbar.title.text = getString(ResourceStrings.campaignCategoriesTitle)
        setupRecyclerView()
    }

    /**
     * Shows progress and hides the content until the response arrives. Each call adds another
     * observer to the same response.
     */
    private fun loadCategories() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.group.visibility = View.GONE
        viewModel.fetchCampaignCategories(ApiEndpoints.create())
        viewModel.categoriesResponse().observe(this) { apiResponse: ApiResult ->
            handleCategoriesResponse(apiResponse)
        }
    }

    private fun handleCategoriesResponse(apiResponse: ApiResult){
        viewBinding.progressBar.visibility = View.GONE
        // A body that is not a List keeps the content hidden, leaving only the hidden progress
        // bar.
        if (apiResponse.body is List<*>) {
            viewBinding.group.visibility = View.VISIBLE
            val categories = apiResponse.body as List<*>
            categoryList = categories.toCampaignCategoriesMV()
            // With no ids passed, items keep the selection that toCampaignCategoriesMV gave them.
            if (indexCategoryList.isNotEmpty()) {
                for (j in categoryList.indices) {
                    categoryList[j].isSelected = indexCategoryList.contains(categoryList[j].categoryId)
                }
            }
            sortCategoryList()
        }
    }

    private fun deselectAllCategories() {
        viewBinding.checkBox.isChecked = false
        allSelected = false
        selectAllCategories(false)
    }

    private fun deselectAllFilteredCategories() {
        viewBinding.checkBox.isChecked = false
        allSelected = false
        selectAllFilteredCategories(false)
    }

    /**
     * Orders selected items first, then by name with case-sensitive compareTo. Example: B
     * unselected, A unselected and C selected end up as C, A, B. The adapter is then refilled from
     * the list.
     */
    private fun sortCategoryList() {
        categoryList.sortWith { item1, item2 ->
            val ret = item2.isSelected.compareTo(item1.isSelected)
            if (ret == 0) item1.categoryName!!.compareTo(item2.categoryName!!) else ret
        }
        adapter!!.clearItems()
        adapter!!.setItems(categoryList)
        adapter!!.notifyDataSetChanged()
    }



    /**
     * Sorts the same way as sortCategoryList, but only the filtered items, and shows them.
     */
    private fun sortFilteredCategoryList() {
        filteredCategoryList.sortWith { item1, item2 ->
            val ret = item2.isSelected.compareTo(item1.isSelected)
            if (ret == 0) item1.categoryName!!.compareTo(item2.categoryName!!) else ret
        }
        adapter!!.clearItems()
        adapter!!.setItems(filteredCategoryList)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Keeps the adapter showing whichever list is active after any selection change.
     */
    private fun sortCurrentList() {
        if (isFiltering) sortFilteredCategoryList() else sortCategoryList()
    }

    /**
     * initViews must come before setupSearch and readExtras, since both dereference the adapter it
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupSearch()
        readExtras()
        setupListeners()
    }


    override fun setupViews() {
    }


    /**
     * Returns every category, checked or not, with its isSelected flag. The all flag stays true
     * only if it was true and every item is still checked.
     */
    fun confirmSelection() {
        val selectedCategories = categoryList
        if (allSelected) {
            allSelected = areAllChecked()
        }
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra(BUNDLE_SELECTED_CATEGORIES_LIST, selectedCategories)
        resultIntent.putExtra(BUNDLE_IS_ALL_SELECTED, allSelected)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * While filtering, only the visible items change, yet the flag is set as given;
     * confirmSelection re-checks it against the full list.
     */
    fun onAllSelectedChanged(selected: Boolean) {
        allSelected = selected
        if (isFiltering) {
            selectAllFilteredCategories(selected)
        } else {
            selectAllCategories(selected)
        }
    }
}
