/*
 * Shows a portfolio screen with two lists: products the user holds and items still in process.
 * Both are loaded through TanamDuitViewModel once a logged-in profile is known. The order is:
 * onViewCreated sets things up, then the account status decides whether to fetch. Products are
 * fetched first, and their observer either fetches on-process items (active accounts only) or
 * renders at once. Results are kept in the userProfile, productData and onProcessData fields,
 * which renderLists reads to rebuild both adapters. Row and refresh handlers live in the companion
 * object and take the fragment as an explicit parameter.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.res2.ColorIds
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess.PortofolioTanamDuitOnProcess
import com.evvetra.crowdfund.view.tanamduit.TanamDuitBuyDialog
import com.evvetra.crowdfund.view.tanamduit.TanamDuitProductDetailActivity
import com.evvetra.crowdfund.view.tanamduit.TanamDuitSellActivity
import com.evvetra.crowdfund.view.tanamduit.TanamDuitViewModel
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct
import app.binding.RecyclerRefreshBinding
import portfolio.campaign.summary.OnProcessAdapter
import portfolio.campaign.summary.PortfolioInfoDialog
import portfolio.campaign.summary.PortfolioProductAdapter
import app.resources.ResourceIds
import app.ui.ActivityNavigator
import app.ui.ApiEndpoints

class PortfolioTanamDuitFragment : BaseFragment<RecyclerRefreshBinding>(), View.OnClickListener {
    private lateinit var viewModel: TanamDuitViewModel
    private lateinit var outstandingAdapter: PortfolioProductAdapter
    private lateinit var onProcessAdapter: OnProcessAdapter
    /**
     * Set only when logged in; its tanamDuitStatus name decides whether on-process data is fetched
     * and whether buy dialogs open.
     */
    private var userProfile: UserProfileResponseModel? = null
    /**
     * Last on-process response whose body cast succeeded; it stays in place when a later response
     * has a body of another type.
     */
    private var onProcessData: PortofolioTanamDuitOnProcess? = null
    /**
     * Last product response whose body cast succeeded; renderLists rebuilds the upper list from
     * it.
     */
    private var productData: TanamDuitProduct? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerRefreshBinding {
        return RecyclerRefreshBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters: the view model and both lateinit adapters must exist before
     * updateAccountStatusViews can trigger a fetch and later a render, or the first access throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupAdapters()
        setupSwipeRefresh()
        updateAccountStatusViews()
        setClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TanamDuitViewModel::class.java)
    }

    private fun setupAdapters() {
        // This profile is built for the adapter on its own; the userProfile field is filled
        // separately in updateAccountStatusViews.
        val userProfileModel = MyApplication.getInstance().buildUserProfile()
        outstandingAdapter = PortfolioProductAdapter(context, userProfileModel)
        onProcessAdapter = OnProcessAdapter(requireContext())
        binding.gridView.apply {
            adapter = outstandingAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        binding.listView.apply {
            adapter = onProcessAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        // The five callbacks map to detail, info sheet, buy, sell and long-press buy; each
        // position indexes outstandingAdapter.items.
        outstandingAdapter.setOnItemClickListeners(
            { _, _, position, _ -> openOutstandingDetail(this, position) },
            { _, _, _, _ -> showInfoSheet(this) },
            { _, _, position, _ -> showBuyDialogIfActive(this, position) },
            { _, _, position, _ -> openSellScreen(this, position) },
            { _, _, position, _ -> showBuyDialogIfActiveOnLongPress(this, position) }
        )
        // On-process rows get a listener that does nothing.
        onProcessAdapter.setOnItemClickListener { _, _, _, _ -> }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireActivity(), ColorIds.swipeRefresh))
            // Pulling to refresh clears both lists and reruns the whole load chain from the
            // product fetch.
            setOnRefreshListener { reloadAll(this@PortfolioTanamDuitFragment) }
        }
    }

    private fun updateAccountStatusViews() {
        // Logged-out users see only the empty layout and nothing is fetched; logged-in users get a
        // fetch even when their status matches none of the listed names.
        if (MyApplication.getInstance().isLoggedIn) {
            userProfile = MyApplication.getInstance().buildUserProfile()
            // Only the known account statuses switch to the portfolio section
            when (userProfile?.detailsModel?.tanamDuitStatus?.name) {
                "ACCOUNT_REJECTED", "ACCOUNT_REGISTERED", "ACCOUNT_ACTIVE", "DATA_NEED_REPAIR", "NOT_GENERATED" -> {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.errorLayout.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                    binding.filterLayout.visibility = View.GONE
                }
            }
            loadOnProcessData()
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
        }
    }

    private fun loadOnProcessData() {
        binding.progressBar.visibility = View.VISIBLE
        // The fetch starts before the observer is attached; the result is still delivered, because
        // LiveData dispatches its current value to a new active observer.
        viewModel.fetchProducts(ApiEndpoints.service())
        // Every emission hides the progress bar and stops the refresh spinner, even when the body
        // is not a TanamDuitProduct and nothing further happens.
        viewModel.productResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                binding.progressBar.visibility = View.GONE
                binding.refreshLayout.isRefreshing = false
                val product = result.body as? TanamDuitProduct
                if (product != null) {
                    productData = product
                    observeProductData()
                }
            }
        )
    }

    private fun observeProductData() {
        // Only ACCOUNT_ACTIVE loads on-process items; any other status renders the product list
        // straight away, with onProcessData left unchanged.
        if ("ACCOUNT_ACTIVE" == userProfile?.detailsModel?.tanamDuitStatus?.name) {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.fetchPortfolioOnProcess(ApiEndpoints.service(), userProfile?.uuid)
            viewModel.onProcessResult
                .observe(
                    viewLifecycleOwner,
                    Observer { item ->
                        binding.progressBar.visibility = View.GONE
                        // If rendering throws, renderLists is tried once more from whatever fields
                        // are held, so the lists still reflect the last good data.
                        try {
                            val process = item.body as? PortofolioTanamDuitOnProcess
                            if (process != null) {
                                onProcessData = process
                                renderLists()
                            }
                        } catch (e: Exception) {
                            renderLists()
                            e.printStackTrace()
                        }
                    }
                )
        } else {
            renderLists()
        }
    }

    /**
     * Both adapters are cleared before refilling, so repeated calls from refreshes or new
     * emissions never duplicate rows.
     */
    private fun renderLists() {
        outstandingAdapter.items.clear()
        onProcessAdapter.items.clear()
        binding.footerLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        // For example, three products produce inserts at positions 0, 1 and 2 followed by one full
        // refresh; a null or empty list leaves the upper list empty.
        productData?.data?.let { items ->
            if (productData?.data?.size ?: 0 > 0) {
                for (index in items.indices) {
                    outstandingAdapter.items.add(items[index])
                    outstandingAdapter.notifyItemInserted(outstandingAdapter.items.size - 1)
                }
                outstandingAdapter.notifyDataSetChanged()
            }
        }
        onProcessData?.data?.let { items ->
            if (onProcessData?.data?.size ?: 0 > 0) {
                // errorLayout becomes visible only when there is at least one on-process item,
                // after renderLists hid it above.
                binding.errorLayout.visibility = View.VISIBLE
                for (index in items.indices) {
                    onProcessAdapter.items.add(items[index])
                    onProcessAdapter.notifyItemInserted(onProcessAdapter.items.size - 1)
                }
                onProcessAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setClickListeners() {
        binding.contentLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
    }

    /**
     * A click on a view whose id matches neither button does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ResourceIds.loginButton) {
            ActivityNavigator.startActivity(activity, LoginActivity::class.java, false)
        } else if (id == ResourceIds.registerButton) {
            ChooseAccountTypeActivity.start(requireActivity(), null, false)
        }
    }

    override fun initView() {}

    companion object {
        /**
         * Takes no arguments; all data is loaded after the view is created.
         */
        fun newInstance(): PortfolioTanamDuitFragment {
            return PortfolioTanamDuitFragment()
        }

        /**
         * Companion handlers reach private members through the passed fragment; the cast throws
         * ClassCastException if the row at position is not a Data.
         */
        private fun openOutstandingDetail(fragment: PortfolioTanamDuitFragment, position: Int) {
            val data = fragment.outstandingAdapter.items[position] as Data
            val startData = TanamDuitProductDetailActivity::class.java
            ActivityNavigator.startActivityWithData(fragment.activity, startData, false, data)
        }

        private fun showInfoSheet(fragment: PortfolioTanamDuitFragment) {
            val portfolioInfoDialog: DialogFragment = PortfolioInfoDialog()
            portfolioInfoDialog.isCancelable = true
            // The info sheet is shown on the child fragment manager, so it is tied to this
            // fragment's lifecycle.
            portfolioInfoDialog.show(fragment.childFragmentManager, "")
        }

        /**
         * Accounts that are not active get no feedback; active ones get a cancelable buy dialog
         * with the row's Data under "serializable_data" plus the PAGE int.
         */
        private fun showBuyDialogIfActive(fragment: PortfolioTanamDuitFragment, position: Int) {
            val data = fragment.outstandingAdapter.items[position] as Data
            if ("ACCOUNT_ACTIVE" == fragment.userProfile?.detailsModel?.tanamDuitStatus?.name) {
                val dialog = TanamDuitBuyDialog()
                val arguments = Bundle()
                arguments.putInt("PAGE", 94)
                arguments.putSerializable("serializable_data", data)
                dialog.arguments = arguments
                dialog.isCancelable = true
                dialog.show(fragment.childFragmentManager, "")
            }
        }

        /**
         * Selling is opened for any status; no account check is made here.
         */
        private fun openSellScreen(fragment: PortfolioTanamDuitFragment, position: Int) {
            val data = fragment.outstandingAdapter.items[position] as Data
            ActivityNavigator.startActivityWithData(
                fragment.activity,
                TanamDuitSellActivity::class.java,
                false,
                data
            )
        }

        /**
         * The long-press path builds the same dialog as the tap path in showBuyDialogIfActive;
         * changes to one should be mirrored in the other.
         */
        private fun showBuyDialogIfActiveOnLongPress(fragment: PortfolioTanamDuitFragment, position: Int) {
            val data = fragment.outstandingAdapter.items[position] as Data
            if ("ACCOUNT_ACTIVE" == fragment.userProfile?.detailsModel?.tanamDuitStatus?.name) {
                val dialog = TanamDuitBuyDialog()
                val arguments = Bundle()
                arguments.putInt("PAGE", 94)
                arguments.putSerializable("serializable_data", data)
                dialog.arguments = arguments
                dialog.isCancelable = true
                dialog.show(fragment.childFragmentManager, "")
            }
        }

        /**
         * The lists are emptied on screen at once, but productData and onProcessData stay until
         * new responses replace them.
         */
        private fun reloadAll(fragment: PortfolioTanamDuitFragment) {
            fragment.outstandingAdapter.items.clear()
            fragment.outstandingAdapter.notifyDataSetChanged()
            fragment.onProcessAdapter.items.clear()
            fragment.onProcessAdapter.notifyDataSetChanged()
            fragment.loadOnProcessData()
        }
    }
}
