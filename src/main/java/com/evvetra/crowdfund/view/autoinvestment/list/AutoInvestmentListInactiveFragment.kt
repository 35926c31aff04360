/*
 * Lists inactive auto-investment criteria in a pull-to-refresh RecyclerView, fetched ten per page
 * through the view model. onViewCreated builds the adapter, scroll listener and refresh listener;
 * the scroll listener asks for further pages through requestPage. Pull-to-refresh and an OK result
 * from the detail screen go through refreshList, which empties the adapter and fetches page 0
 * again. fetchPage starts a request and observes the view model's LiveData, so handleResponse
 * appends each returned item. Tapping an item opens the detail activity with request code 104, the
 * code onActivityResult checks.
 */
package com.evvetra.crowdfund.view.autoinvestment.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewmodel.AutoInvestmentViewModel
import autoinvest.CriteriaMapper
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.autoinvestment.detail.AutoInvestmentDetailActivity
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoInvestmentList
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoinvestCriteria
import app.ui.binding.RefreshListBinding
import scroll.EndlessRecyclerViewScrollListener
import app.network.ApiResult
import app.resources4.StringIds
import app.ui.ApiEndpoints

class AutoInvestmentListInactiveFragment :
    BaseFragment<RefreshListBinding>(),
    AutoinvestListAdapter.OnItemClickListener {
    private lateinit var adapter: AutoinvestListAdapter
    private lateinit var scrollListener: ScrollListener

    /**
     * Nested rather than inner, so it holds the fragment explicitly, and onLoadMore forwards the
     * page number it is given.
     */
    class ScrollListener(
        layoutManager: LinearLayoutManager,
        private val fragment: AutoInvestmentListInactiveFragment
    ) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView
        ) {
            fragment.requestPage(page)
        }
    }


    private val viewModel: AutoInvestmentViewModel by viewModels()


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it initializes the lateinit adapter that
        // setItemClickListener uses.
        setupViews()
        setItemClickListener()
        setupRefreshListener()
    }

    private fun refreshList() {
        // The adapter must be empty before refreshIfEmpty runs, since that method fetches only
        // when itemCount is 0; the scroll listener is reset so its paging starts over with the
        // list.
        adapter.clear()
        adapter.notifyDataSetChanged()
        scrollListener.resetState()
        refreshIfEmpty()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // 104 matches the code used in onItemClick, and other codes go to the base class; a result
        // other than RESULT_OK leaves the list as it is.
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                refreshList()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setItemClickListener() {
        adapter.setItemListener(this)
    }

    private fun setupViews() {
        // One layout manager is shared by the RecyclerView and the scroll listener built with it.
        val layoutManager = LinearLayoutManager(activity)

        setupRecyclerView(layoutManager)
        setupScrollListener(layoutManager)
        setupRefreshColors()
    }

    private fun setupRecyclerView(layoutManager: LinearLayoutManager) {
        adapter = AutoinvestListAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        scrollListener = ScrollListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun setupRefreshColors() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                StringIds.colorPrimary
            )
        )
    }

    private fun setupRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener {
            onRefreshTriggered(this)
        }
    }

    override fun onItemClick(criteria: AutoinvestCriteria) {
        val intent = AutoInvestmentDetailActivity.createIntent(
            requireActivity(),
            CriteriaMapper.map(criteria)
        )
        startActivityForResult(
            intent,
            104
        )
    }

    private fun onRefreshTriggered(
        fragment: AutoInvestmentListInactiveFragment
    ) {
        fragment.refreshList()
    }

    private fun requestPage(page: Int) {
        fetchPage(page)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RefreshListBinding {
        return RefreshListBinding.inflate(inflater, container, false)
    }

    override fun initView() {}

    private fun fetchPage(page: Int) {
        // The stored UUID is sent with every page request.
        val uuid =
            MyApplication.getEvvetraPreference().getString("UUID")

        // Only page 0 shows the refresh spinner, so later pages load without it.
        if (page == 0) {
            binding.swipeRefresh.isRefreshing = true
        }

        // The empty-state header is hidden on each fetch, and handleResponse shows it again if the
        // list is still empty.
        binding.header.visibility = View.GONE

        // isActive false selects inactive criteria; the page comes from the scroll listener, or is
        // 0 for a refresh.
        viewModel.fetchAutoInvestList(
            url = ApiEndpoints.autoInvestCriteria(),
            uuid = uuid,
            isActive = false,
            page = page,
            perPage = 10
        )

        // A result the view model kept from before this view is skipped, as the list is fetched anew.
        val shown = viewModel.getAutoInvestList().value
        // The observer is attached once per view lifecycle. While it stays attached, later calls
        // only start a fetch, and the snapshot the lambda captured remains the one from the first
        // call.
        if (!viewModel.getAutoInvestList().hasObservers()) {
            viewModel.getAutoInvestList().observe(
                viewLifecycleOwner
            ) { response ->
                if (response !== shown) handleResponse(response)
            }
        }
    }

    private fun handleResponse(response: ApiResult) {
        // The spinner stops for every response, including one whose body is not an
        // AutoInvestmentList; that case returns early and leaves the list untouched.
        binding.swipeRefresh.isRefreshing = false

        val autoInvestmentList =
            response.body as? AutoInvestmentList

        if (autoInvestmentList == null) return

        binding.recyclerView.visibility = View.VISIBLE

        // Items are appended one at a time, and each notification targets the new last index: with
        // 10 rows, the 11th item is announced at index 10.
        for (item in autoInvestmentList.autoinvestCriteria) {
            adapter.addItem(item)
            adapter.notifyItemInserted(adapter.itemCount - 1)
        }

        // The list is hidden and the header shown only when no rows have been loaded at all.
        if (adapter.itemCount <= 0) {
            binding.recyclerView.visibility = View.GONE
            binding.header.visibility = View.VISIBLE
        }
    }

    fun refreshIfEmpty() {
        // If this runs before setupViews, the uninitialized adapter throws
        // UninitializedPropertyAccessException, which is printed and otherwise ignored.
        try {
            if (adapter.itemCount == 0) {
                fetchPage(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(): AutoInvestmentListInactiveFragment =
            AutoInvestmentListInactiveFragment()
    }
}
