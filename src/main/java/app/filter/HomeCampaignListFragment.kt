/*
 * Shows lender campaigns in a RecyclerView inside a NestedScrollView and loads them page by page
 * through one of two view-model calls. When the session is expired it uses loadCampaignList with a
 * shared SearchParams; otherwise it uses loadOpenCampaigns with ten items per page. Both results
 * end in handleCampaignListResult, which appends items, advances pageOffset and sets the empty
 * state. pageOffset, isLoadingMore and searchKeyword are shared by every path, and every reset
 * path (swipe, search, filter change, resume while syncing) sets pageOffset to 0 first so that the
 * fetch clears the adapter.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignListItemResponse
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignListResponseModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.home.HomeViewModel
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ConfirmationSheetUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import app.ui.binding.FilterPanelBinding
import app.di.provider.LenderEntryPoint
import app.network3.ApiResponse
import com.evvetra.crowdfund.R
import app.ui2.BaseFragment
import common.AppBottomSheetFragment
import ui.view.setVisible
import user.UserViewModel
import app.search.SearchParams
import javax.inject.Inject

/**
 * List of lender campaigns with search, filter chips and paging.
 * When opened with the KYC flag, shows the matching KYC status dialog once the user profile has loaded.
 */
class HomeCampaignListFragment : BaseFragment<FilterPanelBinding>() {

    /**
     * Filled by the inject call in initView; setupRecyclerView hands it to the adapter, so
     * injection has to happen before the view is set up.
     */
    @Inject
    lateinit var lenderEntryPoint: LenderEntryPoint
    /**
     * Set in onViewCreated, which runs before onStart and before any search, the two places that
     * use it.
     */
    private lateinit var analyticManager: AnalyticManager
    /**
     * Null until setupRecyclerView runs; removeTrailingLoader uses it with !! and so assumes it
     * has been created.
     */
    private var adapter: LenderCampaignAdapter? = null
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Number of campaigns received since the last reset, not a page index. For example, after
     * pages of 10 and 4 items it holds 14, and the next page request passes 14.
     */
    private var pageOffset = 0
    /**
     * Read from the arguments in updateAutoLendingLayout and cleared once handleKycStatus has
     * shown a dialog.
     */
    private var openKycBottomSheet = false
    private var searchKeyword = ""
    /**
     * Becomes false when a response brings no items or cannot be read; it is used only inside
     * handleCampaignListResult.
     */
    private var hasLoadedItems = true
    /**
     * Set at the start of each fetch and cleared at the end of handleCampaignListResult; the
     * scroll handler will not request another page while it is true.
     */
    private var isLoadingMore = false
    /**
     * A single instance that buildSearchParams overwrites on every call rather than creating a new
     * one.
     */
    private val searchParams = SearchParams()

    companion object {

        fun newInstance(): Fragment = HomeCampaignListFragment()

        fun createWithKycFlag(openKyc: Boolean): HomeCampaignListFragment {
            val bundle = Bundle().apply {
                // The same key is read in updateAutoLendingLayout and removed in handleKycStatus,
                // so all three must match.
                putBoolean("key open kyc bottom sheet", openKyc)
            }
            return HomeCampaignListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FilterPanelBinding = FilterPanelBinding.inflate(inflater, container, false)

    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // onPostResume has an empty body, so this call currently changes nothing.
        onPostResume()

        // The profile is refreshed on every resume, which also re-runs the KYC dialog check and
        // updates the overlay.
        if (MyApplication.instance.isLoggedIn()) {
            loadUserProfile()
        }

        // The list reloads on resume only while the application's isSyncing flag is set;
        // applyFilterChange sets it and nothing in this class clears it.
        if (MyApplication.instance.isSyncing) {
            pageOffset = 0
            loadCampaigns()
        }
    }

    override fun onStart() {
        super.onStart()

        // Logged on every start, including when the user returns from another screen.
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("list campaign on started")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: analytics and view models must exist before listeners use them, and the
        // KYC flag is read here before onResume triggers the first profile load.
        initAnalyticManager()
        initViewModels()
        updateAutoLendingLayout()
        setupSwipeRefresh()
        setupRecyclerView()
        // The adapter is created on the line above, so the first load can clear it and append to
        // it.
        loadCampaigns()
    }

    private fun initAnalyticManager() {
        // The !! throws if the application has no analytic manager at this point.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimaryBlue3)
        )

        binding.swipeRefresh.setOnRefreshListener {
            // Resetting to 0 makes the next fetch show the spinner and clear the current items.
            pageOffset = 0

            if (MyApplication.instance.isLoggedIn()) {
                loadUserProfile()
            }
            loadCampaigns()
        }
    }

    private fun initViewModels() {
        // Both view models are scoped to this fragment, so their LiveData is shared by every fetch
        // that the fragment makes.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Path used when the session is expired. Paging works through the offset field of
     * buildSearchParams instead of a page argument.
     */
    private fun fetchHomeCampaigns(isLoadMore: Boolean) {

        // An offset of 0 marks a fresh list: the spinner is shown and the old items are cleared
        // before the request starts.
        if (pageOffset == 0) {
            binding.swipeRefresh.isRefreshing = true
            adapter?.clearItems()
        }
        isLoadingMore = isLoadMore
        homeViewModel.loadCampaignList(ApiUtils.getAuthToken(), buildSearchParams())

        // loadCampaignList replaces the LiveData, so each load observes only its own result.
        homeViewModel.getCampaignList()?.observe(viewLifecycleOwner) { result ->
            handleHomeCampaignResult(isLoadMore, result)
        }
    }

    /**
     * Stops nothing itself; handleCampaignListResult stops the spinner at its end.
     */
    private fun handleHomeCampaignResult(isLoadMore: Boolean, result: ApiResponse?) {
        handleCampaignListResult(result, isLoadMore)
    }

    /**
     * Path used when the session is valid. pageNumber receives pageOffset from the scroll handler
     * or 0 from loadCampaigns.
     */
    private fun fetchCampaignsPage(
        isLoadMore: Boolean,
        itemsPerPage: Int,
        pageNumber: Int,
        key: String
    ) {

        if (pageNumber == 0) {
            binding.swipeRefresh.isRefreshing = true
            adapter?.clearItems()
        }

        isLoadingMore = isLoadMore
        homeViewModel.loadOpenCampaigns(ApiUtils.getAuthToken(), itemsPerPage, pageNumber, key)
        // loadOpenCampaigns replaces the LiveData here as well; the refresh indicator is reset on
        // every delivery.
        homeViewModel.getOpenCampaigns()?.observe(viewLifecycleOwner) { result ->
            handleCampaignPageResult(isLoadMore, result)
        }
    }

    private fun handleCampaignPageResult(isLoadMore: Boolean, result: ApiResponse?) {
        binding.swipeRefresh.isRefreshing = false
        handleCampaignListResult(result, isLoadMore)
    }

    /**
     * Always requests the first page. For example, on first open with an empty keyword it calls
     * fetchCampaignsPage(false, 10, 0, ""), which clears the list.
     */
    private fun loadCampaigns() {
        if (MyApplication.instance.isSessionExpired()) {
            fetchHomeCampaigns(false)
        } else {
            fetchCampaignsPage(false, 10, 0, searchKeyword)
        }
    }

    private fun trackSearch() {
        // Tracking errors are printed and swallowed, so the search that has already started is not
        // interrupted.
        try {
            val properties = listOf(Properties.SearchTerms(searchKeyword))

            analyticManager.trackEventWithProperties(Event.SEARCH, properties, listOf(AnalyticType.FIREBASE))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared handler for both fetch paths. It updates the title, the empty view, the adapter and
     * the paging state, and always finishes by stopping the spinner and clearing isLoadingMore.
     */
    private fun handleCampaignListResult(result: ApiResponse?, isLoadMore: Boolean) {
        // Takes off the placeholder that ended the previous page before the new items are
        // appended.
        removeTrailingLoader()

        (result?.data as? HomeCampaignListResponseModel)?.let { data ->

            if (data.data.isNotEmpty()) {

                // The header shows the server's active-campaign total, or stays blank when the
                // response leaves it out.
                data.totalActiveCampaign?.let { totalActive ->
                    binding.titleText.text = getString(R.string.total_active_campaign_text, totalActive.toInt())
                } ?: run {
                    binding.titleText.text = ""
                }

                // For example, with 10 items already shown and a page of 4 arriving, the offset
                // goes from 10 to 14.
                pageOffset += data.data.size
                binding.emptyContainer.visibility = View.GONE
                adapter?.addItems(data.data)

                // An empty item without a uuid is appended as the last row; removeTrailingLoader
                // recognises it by that missing uuid. No placeholder is added when exactly one
                // item arrives.
                if (data.data.size > 1) {
                    adapter?.addItem(HomeCampaignListItemResponse())
                }

                hasLoadedItems = true

            } else {
                // On a load-more, an empty page leaves the current list and header as they are;
                // only a first load shows zero and the empty view.
                if (!isLoadMore) {
                    binding.titleText.text = getString(R.string.total_active_campaign_text, 0)
                    binding.emptyContainer.visibility = View.VISIBLE
                }
                hasLoadedItems = false
            }
        } ?: run {
            // Reached when the result is null or not a campaign list model. The header is left
            // unchanged in this case.
            if (!isLoadMore) {
                binding.emptyContainer.visibility = View.VISIBLE
            }

            hasLoadedItems = false
        }

        // When nothing was added, the uuid check on the last row runs again.
        if (!hasLoadedItems) {
            removeTrailingLoader()
        }

        binding.swipeRefresh.isRefreshing = false
        isLoadingMore = false
    }

    /**
     * Observes the profile LiveData again on each call; every delivery goes to
     * handleUserProfileResult.
     */
    private fun loadUserProfile() {
        userViewModel.loadProfile(ApiUtils.getAuthToken())
        userViewModel.getProfile()?.observe(viewLifecycleOwner) { result ->
            handleUserProfileResult(result)
        }
    }

    /**
     * Stores the profile in the application first, so buildUserProfile below reads the fresh
     * status. The KYC dialog check runs next, and the overlay is updated last.
     */
    private fun handleUserProfileResult(result: ApiResponse?) {

        (result?.data as? BaseResponseModel<*>)?.let { baseResponse ->

            MyApplication.instance.saveUserProfile((baseResponse.data as UserProfileResponseModel?))
            handleKycStatus((baseResponse.data as UserProfileResponseModel?))

            val userProfile = MyApplication.instance.buildUserProfile()

            if (userProfile.status?.value == "VERIFIED") {
                // Shown only for VERIFIED users whose returned profile has hasAutoLending false. A
                // null profile compares as not false, so the overlay stays hidden.
                binding.overlayFrame.setVisible((baseResponse.data as UserProfileResponseModel?)?.hasAutoLending == false)
            } else {
                binding.overlayFrame.setVisible(false)
            }

        }
    }

    private fun onPostResume() {
    }

    /**
     * Shows the KYC status dialog matching the profile's KYC status, once,
     * when the fragment was opened with the KYC flag.
     */
    private fun handleKycStatus(data: UserProfileResponseModel?) {
        // Any other status, or a null profile, leaves the flag set, so a later profile load can
        // still show the dialog.
        if (openKycBottomSheet) {
            val kycStatus = data?.kyc_update_status?.value
            when (kycStatus) {
                "UPDATED_WITH_CHANGES", "UPDATED_WITH_NO_CHANGES" -> {
                    ConfirmationSheetUtils.showUpdateConfirmation(requireContext(), childFragmentManager)

                    openKycBottomSheet = false
                    // The key is removed from the arguments as well because arguments outlive
                    // fragment recreation; otherwise updateAutoLendingLayout would read true
                    // again.
                    arguments?.remove("key open kyc bottom sheet")
                }
                "WAITING_FOR_VERIFICATION" -> {
                    ConfirmationSheetUtils.showUserPreferenceConfirmation(
                        requireContext(),
                        childFragmentManager,
                        UserPreference.LENDER
                    )

                    openKycBottomSheet = false
                    arguments?.remove("key open kyc bottom sheet")

                }
            }
        }
    }

    /**
     * Public entry point that the chip, close and reset listeners use. It records the tutorial
     * flag, leaves isSyncing set (which onResume checks) and reloads from offset 0.
     */
    fun applyFilterChange(openTutorial: Boolean = true) {
        MyApplication.instance.setTutorialShown(openTutorial)
        MyApplication.instance.isSyncing = true
        if (MyApplication.instance.isSyncing) {
            pageOffset = 0
            loadCampaigns()
        }
    }

    /**
     * Removes the last adapter row when it has no uuid. For example, 10 campaigns plus a
     * placeholder make 11 rows, and index 10 is removed.
     */
    private fun removeTrailingLoader() {
        if (adapter?.getItems()?.isNotEmpty()!!) {
            val lastIndex = adapter!!.getItems().size - 1
            val lastItem = adapter!!.getItem(lastIndex) as HomeCampaignListItemResponse?
            if (lastItem?.uuid == null) {
                adapter!!.removeItem(lastIndex)
            }
        }
    }

    /**
     * Joins the ids of the application's selected categories with commas; ids 3 and 7 give "3,7".
     * Every element is cast, so an element of any other type throws. No selection gives an empty
     * string.
     */
    private fun buildCategoryIds(): String {
        var ids = ""

        MyApplication.instance.selectedItems.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val model = it[i] as HomeCampaignCategoryResponseModel
                    ids += "${model.id}"
                    if (i < it.size - 1) ids += ","
                }
                ids = ids.replace("NULL", "")
            }
        }
        return ids
    }

    private fun buildSearchParams(): SearchParams {
        // haveCollateral receives the application's sessionId, or an empty string when it is null.
        searchParams.haveCollateral = MyApplication.instance.sessionId.orEmpty()
        searchParams.categoryIds = buildCategoryIds()
        searchParams.offset = pageOffset
        searchParams.keywords = searchKeyword
        return searchParams
    }

    /**
     * The reset icon stays visible while at least one chip is selected and is hidden otherwise.
     */
    private fun updateFilterVisibility() {
        val active =
            binding.chipFirst.isSelected ||
                    binding.chipSecond.isSelected ||
                    binding.chipThird.isSelected ||
                    binding.chipFourth.isSelected
        binding.iconImage.visibility = if (active) View.VISIBLE else View.GONE
    }

    private fun setupRecyclerView() {
        // Paging is driven by the outer NestedScrollView listener, not by the RecyclerView's own
        // scrolling.
        adapter = LenderCampaignAdapter(lenderEntryPoint)
        binding.recyclerView.adapter = adapter
        binding.scrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The last child of the scroll view is its content, whose height the bottom
                    // check in call compares against.
                    val view = v.getChildAt(v.childCount - 1)
                    call(view, scrollY, oldScrollY)
                }
            })
    }

    // Loads the next page once the scroll view reaches its bottom while scrolling down
    private fun call(view: View?, scrollY: Int, oldScrollY: Int) {
        if (view != null) {
            // This only fires when the scroll position has reached the content height minus the
            // viewport height and the user is scrolling down. It does not fire again while a
            // page is still loading.
            if (binding.scrollView.scrollY >= (binding.scrollView.getChildAt(binding.scrollView.childCount - 1).measuredHeight - binding.scrollView.measuredHeight)
                && binding.scrollView.scrollY > oldScrollY && !isLoadingMore
            ) {
                // Uses the same session-expired choice as loadCampaigns but continues from the
                // current offset. For example, after 10 items it calls fetchCampaignsPage(true,
                // 10, 10, keyword), which does not clear the list.
                if (MyApplication.instance.isSessionExpired()) {
                    fetchHomeCampaigns(true)

                } else {
                    fetchCampaignsPage(true, 10, pageOffset, searchKeyword)
                }
            }
        }
    }

    /**
     * Called from updateAutoLendingLayout, so the listeners are attached once each time the view
     * is created.
     */
    private fun onBindFilterClick() {
        // Search event listeners
        binding.sortBar.leftIcon.setOnClickListener { view ->
            binding.sortBar.toolbarLayout.visibility = View.VISIBLE
            // Focus is requested before the keyboard is shown so that the input goes to the search
            // field.
            binding.sortBar.inputText.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.sortBar.inputText, 0)
        }

        // Closing search clears the keyword and reloads through applyFilterChange with its default
        // tutorial flag of true.
        binding.sortBar.rightIcon.setOnClickListener { view ->
            binding.sortBar.toolbarLayout.visibility = View.GONE
            searchKeyword = ""
            applyFilterChange()
        }

        // Only the IME search action is handled; any other action returns false so that the
        // default handling continues.
        binding.sortBar.inputText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.sortBar.inputText.windowToken, 0)
                searchKeyword = binding.sortBar.inputText.text.toString()
                // A new keyword starts again from the first page.
                pageOffset = 0
                loadCampaigns()

                // Tracked after the load has started, recording the keyword that was just
                // submitted.
                trackSearch()

                return@setOnEditorActionListener true

            } else false
        }

        // Reset filter event listener
        binding.iconImage.setOnClickListener { view ->
            view.visibility = View.GONE

            // The reload starts after the chips and the stored filters are reset, so this request
            // carries no old category ids.

            binding.chipFirst.isSelected = false
            binding.chipFirst.text = getString(R.string.all_location)
            binding.chipSecond.isSelected = false
            binding.chipSecond.text = getString(R.string.all_financed)
            binding.chipThird.isSelected = false
            binding.chipThird.text = getString(R.string.all_price)
            binding.chipFourth.isSelected = false
            binding.chipFourth.text = getString(R.string.all_date)
            MyApplication.instance.clearSelectedItems()
            // Passes false for the tutorial flag, unlike the chip and close listeners, which use
            // the default.
            applyFilterChange(false)
        }

        // Filter event listeners
        binding.chipFirst.setOnClickListener {
            // Each chip dialog returns its choice as Any, and the cast to String throws for any
            // other type. An empty string resets this chip to its default label.
            val callback = object : AppBottomSheetFragment.Listener {
                override fun onSelected(data: Any) {
                    data as String
                    if (data != "") {
                        binding.chipFirst.isSelected = true
                        binding.chipFirst.text = data
                        // Shown right away, but updateFilterVisibility below recomputes it from
                        // the states of all four chips.
                        binding.iconImage.setVisible(true)
                    } else {
                        binding.chipFirst.isSelected = false
                        binding.chipFirst.text = getString(R.string.all_location)
                    }

                    updateFilterVisibility()
                    applyFilterChange()
                }
            }

            SortOptionDialog.create(callback).show(childFragmentManager, null)
        }

        binding.chipSecond.setOnClickListener {
            val callback = object : AppBottomSheetFragment.Listener {
                override fun onSelected(data: Any) {
                    data as String
                    // This chip and the third one treat R.string.all as the reset choice; the
                    // fourth chip compares against all_date_description instead.
                    if (data == getString(R.string.all)) {
                        binding.chipSecond.isSelected = false
                        binding.chipSecond.text = getString(R.string.all_financed)
                    } else {
                        binding.chipSecond.isSelected = true
                        binding.chipSecond.text = data
                        binding.iconImage.setVisible(true)
                    }

                    updateFilterVisibility()
                    applyFilterChange()
                }

            }

            AmountFilterDialog.create(callback).show(childFragmentManager, null)
        }

        binding.chipThird.setOnClickListener {
            val callback = object : AppBottomSheetFragment.Listener {
                override fun onSelected(data: Any) {
                    data as String
                    if (data == getString(R.string.all)) {
                        binding.chipThird.isSelected = false
                        binding.chipThird.text = getString(R.string.all_price)
                    } else {
                        binding.chipThird.isSelected = true
                        binding.chipThird.text = data
                        binding.iconImage.setVisible(true)
                    }

                    updateFilterVisibility()
                    applyFilterChange()
                }
            }

            YesNoFilterDialog.create(callback).show(childFragmentManager, null)
        }

        binding.chipFourth.setOnClickListener {
            val callback = object : AppBottomSheetFragment.Listener {
                override fun onSelected(data: Any) {
                    data as String
                    if (data == getString(R.string.all_date_description)) {
                        binding.chipFourth.isSelected = false
                        binding.chipFourth.text = getString(R.string.all_date)
                    } else {
                        binding.chipFourth.isSelected = true
                        binding.chipFourth.text = data
                        binding.iconImage.setVisible(true)
                    }

                    updateFilterVisibility()
                    applyFilterChange()
                }
            }

            // The fourth chip's dialog is built with newInstance, while the other three use
            // create.
            P2pFilterDialog.newInstance(callback).show(childFragmentManager, null)
        }

        binding.overlayFrame.setOnClickListener {
        // Tapping the overlay opens the auto-investment screen through the injected entry point.
        lenderEntryPoint.openAutoInvestment(requireActivity())
        }
    }

    /**
     * Sets the overlay from the cached profile so it is right before the network profile arrives.
     * It then attaches the listeners and reads the KYC flag.
     */
    private fun updateAutoLendingLayout() {

        val userProfile = MyApplication.instance.buildUserProfile()

        if (userProfile.status?.value == "VERIFIED") {
            binding.overlayFrame.setVisible(!MyApplication.instance.buildUserProfile().hasAutoLending)
        } else {
            binding.overlayFrame.setVisible(false)
        }

        onBindFilterClick()

        // Defaults to false when the fragment was created without arguments, for example through
        // newInstance.
        openKycBottomSheet = arguments?.getBoolean("key open kyc bottom sheet", false) ?: false
    }

}
