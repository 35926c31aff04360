/*
 * Builds a portfolio screen whose header pager and child list depend on several network results
 * gathered before the pager is shown. For logged-in users, identity and profile requests start
 * together. A successful profile response then starts the wallet summary, the portfolio list and
 * either the TanamDuit summary (which leads to products) or the products directly. Each fetch
 * increments pendingRequests and each handler decrements it first, so whenever the count is back
 * at zero the progress bar is hidden and the pager is rebuilt from whatever fields are set.
 * Logged-out users get the pager at once with the total hidden.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.AnalyticsLogger
import app.ui.ApiEndpoints
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.util.FragmentTransactions
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.portofolio.model.quantity_v2.PortofolioQuantityV2
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary
import com.evvetra.crowdfund.view.tanamduit.TanamDuitViewModel
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.lender.ui.portfoliolist.PortofolioInvestmentListFragment
import com.evvetra.lender.ui.snackbar.LenderSnackbarStatusFragment
import app.binding.IntroPagerBinding
import app.format2.MoneyFormat
import app.tormerio.viewmodel.BoIdentityViewModel
import app.network.ApiResult
import portfolio.KycEmailContactViewModel
import app.resources.ResourceIds
import ui.view.ViewVisibility
import user.viewmodel.UserProfileViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class PortfolioFragment : BaseFragment<IntroPagerBinding>() {

    private lateinit var userViewModel: UserProfileViewModel
    private lateinit var tanamDuitViewModel: TanamDuitViewModel
    private lateinit var portofolioViewModel: KycEmailContactViewModel
    /**
     * Stays null until a product response of the right type arrives; the pager adapter and the
     * header total both read it and tolerate null.
     */
    private var tanamDuitProduct: TanamDuitProduct? = null
    private lateinit var pagerAdapter: PortfolioPagerAdapter
    private lateinit var portofolioInvestmentListFragment : PortofolioInvestmentListFragment
    private lateinit var portofolioTanamDuitListFragment : PortfolioTanamDuitFragment
    private var userProfile: UserProfileResponseModel? = null
    private var userIdentity: UserIdentity? = null
    private var summaryViewModel: BoIdentityViewModel? = null
    private var walletSummary: WalletSummary? = null
    private var portofolioQuantity: PortofolioQuantityV2? = null
    private var tanamDuitSummary: PortofolioTanamDuitSummary? = null
    /**
     * Count of requests whose observer has not yet fired. Identity and profile push it to 2; a
     * successful profile adds 3 more (wallet, list, and summary or products), and a successful
     * summary adds 1 for products.
     */
    private var pendingRequests = 0

    companion object {
        fun createFragment(): PortfolioFragment {
            return PortfolioFragment()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): IntroPagerBinding {
        return IntroPagerBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view models are lateinit, so they must be assigned before initContent starts any
        // fetch; reversing these calls would throw UninitializedPropertyAccessException.
        initViewModels()
        initContent()
    }

    private fun initViewModels() {
        userViewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        portofolioViewModel = ViewModelProvider(this).get(KycEmailContactViewModel::class.java)
        tanamDuitViewModel = ViewModelProvider(this).get(TanamDuitViewModel::class.java)
        summaryViewModel = ViewModelProvider(this).get(BoIdentityViewModel::class.java)
    }

    private fun initContent() {
        // Both child fragments are created once and reused on every page change, so setupViewPager
        // (called just below for logged-out users) relies on them already existing.
        portofolioInvestmentListFragment = PortofolioInvestmentListFragment.create()

        portofolioTanamDuitListFragment = PortfolioTanamDuitFragment.newInstance()

        if (MyApplication.getInstance().isLoggedIn) {
            fetchUserIdentity()
            fetchUserSummary()
        } else {
            setupViewPager()
            // Logged-out users have no wallet or product data, so the total header container is
            // hidden instead of showing an empty total.
            ViewVisibility.hide(binding.totalPortfolioContainer)
        }
    }

    private fun fetchUserSummary() {
        binding.progressBar.visibility = View.VISIBLE
        pendingRequests++

        userViewModel.loadProfile(ApiEndpoints.connectionManager()).let {
            // The observer is bound to viewLifecycleOwner, so it stops receiving results once the
            // fragment's view is destroyed.
            userViewModel.profile.observe(viewLifecycleOwner, ::handleUserProfileResponse)
        }
    }

    private fun fetchUserIdentity() {
        binding.progressBar.visibility = View.VISIBLE
        pendingRequests++

        userViewModel.loadIdentity(ApiEndpoints.connectionManager()).let {
            userViewModel.identity.observe(viewLifecycleOwner, ::handleUserIdentity)
        }
    }

    /**
     * Every response decrements pendingRequests and checks whether loading is done; a body of any
     * other type leaves the stored value unchanged.
     */
    private fun handleUserIdentity(result: ApiResult) {
        pendingRequests--
        val response = result.body
        if (response is UserIdentity) {
            userIdentity = response
        }
        updateLoadingState()
    }

    private fun fetchPortofolioSummary() {
        binding.progressBar.visibility = View.VISIBLE
        pendingRequests++

        portofolioViewModel.fetchPortofolioSummary(
            ApiEndpoints.connectionManager(),
            userProfile?.uuid
        ).let {
            portofolioViewModel.portofolioSummaryResult.observe(
                viewLifecycleOwner,
                ::handleWalletSummary
            )
        }
    }

    private fun fetchPortofolioList() {
        binding.progressBar.visibility = View.VISIBLE
        pendingRequests++

        portofolioViewModel.fetchPortofolioList(ApiEndpoints.connectionManager()).let {
            portofolioViewModel.portofolioListResult.observe(
                viewLifecycleOwner,
                ::handlePortofolioQuantity
            )
        }
    }

    private fun fetchTanamDuitSummaryIfActive() {
        // Compares the enum's name as a string. When active, products are fetched only after the
        // summary handler succeeds; otherwise products are fetched straight away.
        if (userProfile?.detailsModel?.tanamDuitStatus?.name == "ACCOUNT_ACTIVE") {
            binding.progressBar.visibility = View.VISIBLE
            pendingRequests++
            tanamDuitViewModel.fetchPortfolioSummary(ApiEndpoints.connectionManager()).let {
                tanamDuitViewModel.portfolioSummaryResult.observe(
                    viewLifecycleOwner,
                    ::handleTanamDuitSummary
                )
            }
        } else {
            fetchTanamDuitProduct()
        }
    }

    private fun fetchTanamDuitProduct() {
        binding.progressBar.visibility = View.VISIBLE
        pendingRequests++
        tanamDuitViewModel.fetchProducts(ApiEndpoints.connectionManager()).let {
            tanamDuitViewModel.productResult.observe(viewLifecycleOwner, ::handleTanamDuitProduct)
        }
    }

    /**
     * The profile gates all further loading: only a non-null data payload triggers the wallet,
     * list and TanamDuit requests and the snackbar.
     */
    private fun handleUserProfileResponse(result: ApiResult) {
        pendingRequests--

        @Suppress("UNCHECKED_CAST")
        val response = (result.body as? BaseResponseModel<UserProfileResponseModel>)?.data

        if (response != null) {
            MyApplication.getInstance().saveUserProfile(response)
            // The field is rebuilt from the application's stored copy rather than taken from the
            // response, so it reflects whatever buildUserProfile derives after saveUserProfile.
            userProfile = MyApplication.getInstance().buildUserProfile()
            // This check runs before the three new fetches raise the count. If identity answered
            // first (2 to 1), this response brings it to 0, so the pager is built once with only
            // profile data and then built again after the later requests finish.
            updateLoadingState()

            fetchPortofolioSummary()
            fetchPortofolioList()
            fetchTanamDuitSummaryIfActive()

            FragmentTransactions.replaceFragmentWithArgs(
                childFragmentManager,
                LenderSnackbarStatusFragment(),
                ResourceIds.snackbarContainer,
                Bundle().apply { putBoolean("KEY_HIDE_AUTOLENDING", true) },
                false
            )

        } else {
            // Even with no usable profile, the count was decremented, so the spinner can still be
            // cleared and the pager shown.
            updateLoadingState()
        }
    }

    private fun handleTanamDuitSummary(result: ApiResult) {
        try {
            // The decrement comes first so that a later exception, which the catch only prints,
            // still does not leave the count stuck above zero.
            pendingRequests--
            val response = result.body
            if (response is PortofolioTanamDuitSummary) {
                tanamDuitSummary = response
                // The loading check runs before fetchTanamDuitProduct increments the count, so the
                // pager may be built in between and then rebuilt once products arrive.
                updateLoadingState()
                fetchTanamDuitProduct()
            } else {
                updateLoadingState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleWalletSummary(result: ApiResult) {
        try {
            pendingRequests--
            val response = result.body
            if (response is WalletSummary) {
                walletSummary = response
                // The total is recomputed here and again when products arrive, so whichever
                // response comes last produces a total that includes both parts.
                updateTotalBalance()
            }
            updateLoadingState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePortofolioQuantity(result: ApiResult) {
        try {
            pendingRequests--
            val response = result.body
            if (response is PortofolioQuantityV2) {
                portofolioQuantity = response
            }
            updateLoadingState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLoadingState() {
        // Only an exact zero rebuilds the pager; the spinner stays visible while any request is
        // outstanding.
        if (pendingRequests == 0) {
            binding.progressBar.visibility = View.GONE
            setupViewPager()
        }
    }

    private fun setupViewPager() {
        val totalTabs = if (MyApplication.getInstance().isLoggedIn) {
            // A logged-in user whose profile is null or not INDIVIDUAL gets 1 tab. For example, a
            // null user_type gives a null name, which is not equal to "INDIVIDUAL", so the result
            // is 1. Logged-out users and individuals get 2.
            if (userProfile?.user_type?.name != "INDIVIDUAL") 1 else 2
        } else 2
        // The adapter receives the current field values, so each rebuild reflects only the data
        // received so far.
        pagerAdapter = PortfolioPagerAdapter(
            childFragmentManager, userProfile,
            userIdentity,
            walletSummary,
            portofolioQuantity,
            tanamDuitSummary,
            tanamDuitProduct,
            totalTabs
        )

        val viewPager = binding.pager

        viewPager.adapter = pagerAdapter

        if (MyApplication.getInstance().isLoggedIn) {
            if (userProfile?.user_type?.name == "INDIVIDUAL") {
                viewPager.offscreenPageLimit = 2
                // ViewPager treats pageMargin as pixels, not dp.
                viewPager.pageMargin = 16
            } else {
                viewPager.offscreenPageLimit = 1
            }
        } else {
            viewPager.offscreenPageLimit = 2
            viewPager.pageMargin = 16
        }

        viewPager.currentItem = 0

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 shows the investment list and page 1 the TanamDuit list; any other
                // position leaves the child container unchanged.
                when (position) {
                    0 -> replaceChildFragment(portofolioInvestmentListFragment)
                    1 -> replaceChildFragment(portofolioTanamDuitListFragment)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.indicator.setViewPager(binding.pager)
        binding.indicator.dataSetObserver.onInvalidated()

        // Sets the child list to match currentItem 0, because resetting the pager here does not
        // itself go through onPageSelected.
        replaceChildFragment(portofolioInvestmentListFragment)
    }

    private fun replaceChildFragment(fragment: Fragment) {
        val childFragmentTransaction = childFragmentManager.beginTransaction()
        childFragmentTransaction.replace(ResourceIds.childFragmentContainer, fragment)
        // commit schedules the replacement asynchronously instead of applying it at once.
        childFragmentTransaction.commit()
    }

    private fun handleTanamDuitProduct(result: ApiResult) {
        try {
            pendingRequests--
            val response = result.body
            if (response is TanamDuitProduct) {
                tanamDuitProduct = response
                updateTotalBalance()

                updateLoadingState()

                // Records the local time of day, with milliseconds, at which a successful product
                // response finished loading, and reports it through both analytics and a toast.
                val sdf = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
                val currentTime = sdf.format(System.currentTimeMillis())

                AnalyticsLogger.logEvent("Portfolio End", currentTime)
                ToastUtils.showToast("Portfolio End -- " + currentTime, true)
            } else {
                updateLoadingState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The total is the wallet's totalInvestment plus availableAmount of each product item with an
     * active unit. For example, 1,000,000 plus an active 250,000 and an inactive 400,000 gives
     * 1,250,000. Nothing is written while walletSummary is null.
     */
    private fun updateTotalBalance() {
        try {
            walletSummary?.let { summary ->
                var totalAmount = 0.0
                totalAmount += summary.totalInvestment

                (tanamDuitProduct?.data as List<Data>?)?.let { product ->
                    if (product.size > 0) {
                        for (i in product.indices) {
                            if (product[i].isHaveActiveUnit)
                                totalAmount += product[i].portfolio.availableAmount
                        }
                    }
                }

                // Set total balance in the header text view
                binding.titleText.text = MoneyFormat.formatMoney2(totalAmount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
