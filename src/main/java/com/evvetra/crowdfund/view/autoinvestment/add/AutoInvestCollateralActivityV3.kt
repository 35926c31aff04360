/*
 * Lets the user pick collaterals from a checkable, searchable list and returns the picks to the
 * caller as an activity result. The caller builds the launch Intent with createIntent. On start,
 * the screen either shows the preselected list passed in the extras or fetches every collateral
 * through AutoInvestmentViewModel and marks those whose names appear in the passed type list.
 * allCollaterals is the master list. filteredCollaterals is a search subset holding the same item
 * objects, and the filtered flag tells item clicks, the select-all box and deselect which of the
 * two lists they act on. After each change the list on screen is re-sorted, selected items first
 * and then by name.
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
import app.ui2.BindingActivity
import app.ui.binding.ConstraintFormBinding
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCollateralMV
import java.util.Locale
import viewmodel.AutoInvestmentViewModel
import app.network.ApiResult
import app.resources4.ResourceIds
import resources.ResourceStrings
import app.ui.ApiEndpoints

class AutoInvestCollateralActivityV3 : BindingActivity<ConstraintFormBinding>(), View.OnClickListener {

    companion object {

        /**
         * Stores the three inputs under the keys that loadIntentData reads back; submitSelection
         * returns results under two of the same keys.
         */
        fun createIntent(

            context: Context?,
            selectedCollateralList: ArrayList<CampaignCollateralMV>,
            typeCollateralList: ArrayList<String>,
            isAllSelected: Boolean

        ): Intent {

            val intent = Intent(

                context,
                AutoInvestCollateralActivityV3::class.java

            )

            intent.putExtras(

                Bundle().apply {

                    putParcelableArrayList(

                        "BUNDLE_SELECTED_COLLATERAL_LIST",
                        selectedCollateralList

                    )

                    putStringArrayList(

                        "BUNDLE_TYPE_COLLATERAL_LIST",
                        typeCollateralList

                    )

                    putBoolean(

                        "BUNDLE_IS_ALL_COLLATERAL_SELECTED",
                        isAllSelected
                    )
                }
            )

            return intent
        }


    }

    /**
     * True once a query longer than three characters has built filteredCollaterals, and false
     * again only when the search text becomes empty.
     */
    private var filtered: Boolean = false

    private var extras: Bundle? = null

    private var adapter: CollateralAdapter? = null

    private val viewModelLazy: Lazy<AutoInvestmentViewModel> = viewModels()

    private var allCollaterals: ArrayList<CampaignCollateralMV> = arrayListOf()

    /**
     * Filled with references taken from allCollaterals, so setting isSelected on an item here also
     * changes it in allCollaterals.
     */
    private var filteredCollaterals: ArrayList<CampaignCollateralMV> = arrayListOf()

    private var typeCollateralList: ArrayList<String> = arrayListOf()

    /**
     * Select-all state sent back to the caller. Unchecking any item clears it, but checking items
     * never sets it; only the select-all box does that.
     */
    private var allSelected: Boolean = true

    override fun inflateViewBinding(): ConstraintFormBinding {

        return ConstraintFormBinding.inflate(layoutInflater)

    }

    override fun setupViews() {

    }

    /**
     * Must run before setupSearch and loadIntentData, because those use adapter!! and the adapter
     * is created in setupRecyclerView.
     */
    private fun initViews() {

        viewBinding.headerBinding.titleText.text = getString(
            ResourceStrings.collateralTitle
        )

        setupRecyclerView()

    }

    private fun setupSearch() {

        adapter!!.setListener { position, isCheckedItem ->

            onItemCheckedChanged(position, isCheckedItem)

        }

        viewBinding.footerBinding.searchInput
            .addTextChangedListener(

                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int

                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int

                    ) {

                        // Filtering starts only after more than three characters
                        if (s.length > 3) {

                            // Case-insensitive substring match on collateralName, using the device
                            // locale. Items whose name is null are skipped. For example, "gold"
                            // keeps "Gold bars" but not "Silver".
                            filteredCollaterals = arrayListOf()

                            for (item in allCollaterals) {
                                item.collateralName?.let { type ->

                                    if (
                                        type
                                            .lowercase(Locale.getDefault())
                                            .contains(s.toString().lowercase(Locale.getDefault()))
                                    ) {

                                        filteredCollaterals.add(item)

                                    }
                                }
                            }

                            adapter!!.clearItems()

                            adapter!!.setItems(filteredCollaterals)

                            adapter!!.notifyDataSetChanged()

                            filtered = true

                        }

                        // Queries of one to three characters fall into neither branch, so the list
                        // stays as it was. Deleting "gold" back to "gol" keeps showing the "gold"
                        // matches.
                        if (s.isEmpty()) {

                            adapter!!.clearItems()

                            adapter!!.setItems(allCollaterals)

                            adapter!!.notifyDataSetChanged()

                            filtered = false

                            sortAndNotifyAll()

                            // Recomputed only while still true, so the flag can be cleared here
                            // but never set.
                            if (allSelected) {
                                allSelected = areAllChecked()
                                viewBinding.checkBox.isChecked =
                                    areAllChecked()
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {

                    }

                }

            )

    }

    /**
     * Any missing list extra, or a null extras bundle, makes a !! throw NullPointerException,
     * which is caught and turned into a network fetch. An empty preselected list also leads to the
     * fetch.
     */
    private fun loadIntentData() {

        extras = intent.extras

        try {

            typeCollateralList = extras
                ?.getStringArrayList(

                    "BUNDLE_TYPE_COLLATERAL_LIST"

                )!!

            val selectedCollateral: ArrayList<CampaignCollateralMV> = extras!!

                .getParcelableArrayList(

                    "BUNDLE_SELECTED_COLLATERAL_LIST"

                )!!

            val isAllSelected = extras!!
                .getBoolean(

                    "BUNDLE_IS_ALL_COLLATERAL_SELECTED"

                )

            // Set before setupListeners registers the checkbox listener, so this change does not
            // reach onAllCheckedChanged.
            if (isAllSelected) {

                viewBinding.checkBox.isChecked = isAllSelected

            }

            if (selectedCollateral.isNotEmpty()) {

                allCollaterals = selectedCollateral

                adapter!!.setItems(allCollaterals)

                adapter!!.notifyDataSetChanged()

            } else {

                loadCollaterals()

            }

        } catch (e: NullPointerException) {

            loadCollaterals()

        }

    }

    /**
     * Checking an item never sets allSelected. The re-sort at the end moves the toggled item, so
     * later positions refer to the new order.
     */
    private fun onItemCheckedChanged(

        position: Int,
        isCheckedItem: Boolean

    ) {
        // Position is used as an index into the list the adapter is currently showing,
        // filteredCollaterals while a search is active and allCollaterals otherwise.
        (if (filtered) filteredCollaterals else allCollaterals)[position].isSelected = isCheckedItem

        if (!isCheckedItem) {

            allSelected = false

            viewBinding.checkBox.isChecked = false
        }

        refreshCurrentList()

    }

    private fun setupListeners() {

        viewBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAllCheckedChanged(buttonView, isChecked)
        }

        viewBinding.headerBinding.navigationButton.setOnClickListener(this)

        viewBinding.headerBinding.actionButton.setOnClickListener(this)

        viewBinding.container.setOnClickListener(this)

    }

    private fun setupRecyclerView() {

        val projectDetailsLayoutManager = LinearLayoutManager(this)

        adapter = CollateralAdapter(this)

        viewBinding.recyclerView.adapter = adapter

        viewBinding.recyclerView.layoutManager = projectDetailsLayoutManager

        viewBinding.recyclerView.isNestedScrollingEnabled = false

    }

    /**
     * Called only from loadIntentData, so the observer is registered once per onCreate. The
     * progress bar stays visible until a result arrives.
     */
    private fun loadCollaterals() {

        viewBinding.progressBar.visibility = View.VISIBLE

        viewBinding.group.visibility = View.GONE

        getViewModel().fetchCollaterals(

            ApiEndpoints
                .collateralList()

        )

        getViewModel()

            .collateralsResult()

            .observe(this) { apiResponse ->

                handleCollateralsResponse(apiResponse)

            }

    }

    private fun handleCollateralsResponse(apiResponse: ApiResult) {

        viewBinding.progressBar.visibility = View.GONE

        (apiResponse.body as? List<CampaignCollateralMV>)?.run {

            viewBinding.group.visibility = View.VISIBLE

            allCollaterals = ArrayList(this)

            // After the loop an item is selected only when its name appears in
            // typeCollateralList; an empty typeCollateralList leaves the fetched flags untouched.
            for (item in typeCollateralList) {

                for (e in 0 until allCollaterals.size) {

                    allCollaterals[e].isSelected = allCollaterals[e].collateralName in typeCollateralList

                }
            }

            sortAndNotifyAll()

        }

    }

    /**
     * Routes clicks by view id: back, deselect (limited to the search results while filtered) and
     * submit.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            ResourceIds.backButton -> onBackPressed()

            ResourceIds.deselectButton -> {

                if (filtered) {

                    deselectFiltered()

                } else {

                    deselectAll()

                }

            }

            ResourceIds.container -> submitSelection()

        }

    }

    /**
     * Returns the whole allCollaterals list, not the filtered subset, with RESULT_OK. A true
     * allSelected is re-checked against the items first, so it is returned as true only if every
     * item is selected.
     */
    fun submitSelection() {

        if (allSelected) {
            allSelected = areAllChecked()
        }

        val intent = Intent().apply {
            putParcelableArrayListExtra(
                "BUNDLE_SELECTED_COLLATERAL_LIST",
                allCollaterals
            )
            putExtra(
                "BUNDLE_IS_ALL_COLLATERAL_SELECTED",
                allSelected
            )
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun areAllChecked(): Boolean {

        return allCollaterals.all { it.isSelected }

    }

    private fun onAllCheckedChanged(

        buttonView: CompoundButton,
        isChecked: Boolean

    ) {

        // Only a press by the user gets past this check, so the isChecked assignments made in code
        // elsewhere do not trigger bulk changes.
        if (!buttonView.isPressed) return

        allSelected = isChecked

        // While filtered, only the matching items are changed, yet allSelected still takes the new
        // box state.
        if (filtered) {

            setFilteredItemsChecked(isChecked)

        } else {

            setAllItemsChecked(isChecked)

        }
    }

    private fun setAllItemsChecked(isChecked: Boolean) {

        allCollaterals.forEach {

            it.isSelected = isChecked

        }

        refreshCurrentList()
    }

    private fun deselectAll() {

        // Runs before allSelected is cleared; the isPressed check makes this programmatic change
        // return early in onAllCheckedChanged.
        viewBinding.checkBox.isChecked = false

        allSelected = false

        setAllItemsChecked(false)
    }

    private fun setFilteredItemsChecked(isChecked: Boolean) {

        filteredCollaterals.forEach {

            it.isSelected = isChecked
        }

        refreshCurrentList()
    }

    private fun deselectFiltered() {

        viewBinding.checkBox.isChecked = false

        allSelected = false

        setFilteredItemsChecked(false)
    }

    private fun sortAndNotifyAll() {
        allCollaterals.sortWith { item1, item2 -> compareAllItems(item1, item2) }
        adapter!!.clearItems()
        adapter!!.setItems(allCollaterals)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Selected items come first: if item1 is selected and item2 is not, false.compareTo(true)
     * gives -1, so item1 sorts ahead. Ties fall back to a case-sensitive name order, so "Bond"
     * comes before "apartment".
     */
    private fun compareAllItems(item1: CampaignCollateralMV, item2: CampaignCollateralMV): Int {
        var result = item2.isSelected.compareTo(item1.isSelected)
        if (result == 0) { // If both items have the same isSelected status
            result = item1.collateralName.compareTo(item2.collateralName)
        }
        return result
    }

    private fun sortAndNotifyFiltered() {
        // Sorts only the subset; allCollaterals keeps its own order.
        filteredCollaterals.sortWith { item1, item2 -> compareFilteredItems(item1, item2) }

        adapter!!.clearItems()
        adapter!!.setItems(filteredCollaterals)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Uses the same ordering as compareAllItems, applied to the search subset.
     */
    private fun compareFilteredItems(item1: CampaignCollateralMV, item2: CampaignCollateralMV): Int {

        var result = item2.isSelected.compareTo(item1.isSelected)

        if (result == 0) { // If both items have the same isSelected status
            result = item1.collateralName.compareTo(item2.collateralName)
        }
        return result
    }


    /**
     * Called after every selection change so the list on screen is re-sorted and redrawn from the
     * list that positions currently index into.
     */
    private fun refreshCurrentList() {

        if (filtered) {

            sortAndNotifyFiltered()

        } else {

            sortAndNotifyAll()

        }
    }

    private fun getViewModel(): AutoInvestmentViewModel {

        return viewModelLazy.value

    }

    /**
     * The call order matters: the adapter must exist before the search listener and the intent
     * data use it, and the checkbox listener is attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        setupSearch()

        loadIntentData()

        setupListeners()

    }

}
