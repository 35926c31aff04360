/*
 * Shows the help menu as a list and routes each tap by item id. `onViewCreated` builds the adapter
 * first, fills it with ten fixed rows, then observes the view model's loading state and url
 * result. Most rows open `HelpContentActivity` with a different PAGE number. The contact-us row
 * asks the view model to fetch a url, and the privacy-policy row has it build one. That url comes
 * back through `result` and is opened in `WebViewActivity`.
 */
package com.evvetra.crowdfund.view.help.help

import adapter.MenuAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import com.evvetra.crowdfund.view.other.OtherMenu
import app.ui.binding.RecyclerContainerBinding
import ui.view.setVisible
import app.resources4.DrawableRes
import app.resources4.StringIds
import app.ui.ActivityNavigator

class HelpFragment : BaseFragment<RecyclerContainerBinding>() {

    /**
     * The view model is created lazily from the injected `viewModelFactory`, so the injection in
     * `initView` must happen before `viewModel` is first read.
     */
    private val viewModel by viewModels<HelpViewModel> { viewModelFactory }
    /**
     * Null until `setupRecyclerView` runs; `loadMenus` and the click handler use safe calls, so
     * with no adapter they silently do nothing.
     */
    private var menuAdapter: MenuAdapter? = null

    companion object Factory {
        fun create() = HelpFragment()
    }

    override fun initView() {
        // Dependency injection through the application's component fills fields such as
        // `viewModelFactory`; this requires the hosting application to be `MyApplication`, or the
        // cast throws.
        val appComponent = (requireActivity().application as MyApplication).getAppComponent()
        appComponent.inject(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerContainerBinding {
        return RecyclerContainerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before `loadMenus` adds rows, and observers are
        // attached only after the list is filled.
        setupRecyclerView()
        loadMenus()
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        val loadingState = viewModel.loadingState
        // Observers use the view lifecycle, so their callbacks stop when the view is destroyed
        // even if the fragment itself stays alive.
        loadingState.observe(this.viewLifecycleOwner, ::showProgress)
        val result = viewModel.result
        result.observe(this.viewLifecycleOwner, ::openWebView)
    }

    private fun showProgress(progress: Int) {
        val progressBar: FrameLayout = binding.emptyContainer
        // Any positive count shows the container; for example, 1 shows it and 0 hides it.
        progressBar.setVisible(progress > 0)
    }

    private fun openWebView(singleUseHolder: SingleUseHolder<String>) {
        // Only a holder whose `take` returns a non-null url opens the web view; a null result is
        // ignored.
        singleUseHolder.take()?.let { url ->
            WebViewActivity.open(requireActivity(), url)
        }
    }

    /**
     * Clicks are matched on these ids, not on enum order or list position. The ids must stay
     * unique, because two equal ids would send both rows to the first matching branch.
     */
    enum class MenuHelpEnum(val id: Int) {
        FAQ(1),
        ContactUs(2),
        RiskGivingLoan(3),
        AutolendingTerms(7),
        RiskAsessment(8),
        PrivacyPolicy(9),
        AutoWithdrawl(11),
        RiskAcceptingLoan(10),
        LoanAgreement(13),
        CreditInsuranceTerms(15);
    }

    private fun loadMenus() {
        // The display order differs from the enum order (`RiskAcceptingLoan` is fourth here). This
        // is fine because clicks dispatch by id. Every row uses false and the right-arrow icon.
        val menus = mutableListOf<OtherMenu>().apply {
            add(
                OtherMenu(
                    MenuHelpEnum.FAQ.id,
                    DrawableRes.icFaq,
                    getString(StringIds.faq),
                    false,
                    DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.ContactUs.id, DrawableRes.icContactUs, getString(StringIds.contactUs), false, DrawableRes.icArrowRight
                )
            )

            add(
                OtherMenu(
                    MenuHelpEnum.RiskGivingLoan.id, DrawableRes.icRiskGivingLoan, getString(
                        StringIds.riskGivingLoan
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.RiskAcceptingLoan.id, DrawableRes.icRiskAcceptingLoan, getString(
                        StringIds.riskAcceptingLoan
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.LoanAgreement.id, DrawableRes.icLoanAgreement, getString(
                        StringIds.loanAgreement
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.AutolendingTerms.id, DrawableRes.icAutolendingTerms, getString(
                        StringIds.autolendingTerms
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.CreditInsuranceTerms.id, DrawableRes.icCreditInsuranceTerms, getString(
                        StringIds.creditInsuranceTerms
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.RiskAsessment.id, DrawableRes.icRiskAssessment, getString(
                        StringIds.riskAssessment
                    ), false, DrawableRes.icArrowRight
                )
            )

            add(
                OtherMenu(
                    MenuHelpEnum.PrivacyPolicy.id, DrawableRes.icPrivacyPolicy, getString(
                        StringIds.privacyPolicy
                    ), false, DrawableRes.icArrowRight
                )
            )
            add(
                OtherMenu(
                    MenuHelpEnum.AutoWithdrawl.id, DrawableRes.icAutoWithdrawal, getString(
                        StringIds.autoWithdrawal
                    ), false, DrawableRes.icArrowRight
                )
            )
        }

        for (i in 0 until menus.size) {
            menuAdapter?.addItem(menus[i])
            // `itemCount` minus one is the index just added: after the third add, a count of 3
            // gives position 2. With no adapter the whole call is skipped, so the fallback 0 is
            // not reached in that case.
            menuAdapter?.notifyItemInserted(menuAdapter?.itemCount?.minus(1)?:0)
        }
        // After the per-item insert notifications, the whole data set is also reported as changed.
        menuAdapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        menuAdapter = MenuAdapter()

        binding.listView.adapter = menuAdapter
        binding.listView.layoutManager = LinearLayoutManager(activity)
        // The listener uses the `AdapterView` click signature; only `position` is read from it.
        menuAdapter?.setOnItemClickListener(::onMenuItemClick)
    }

    private fun onMenuItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null item gives a null `menuId`, which matches no id branch and falls through to
        // `else`.
        val item = menuAdapter?.getItem(position) as OtherMenu?
        val menuId = item?.id
        val bundle = Bundle()

        // Each branch builds its own PAGE value in the fresh bundle. `ContactUs` and
        // `PrivacyPolicy` open nothing directly; their url arrives later through `openWebView`.
        when (menuId) {
            MenuHelpEnum.FAQ.id -> {
                bundle.putInt("PAGE", 27)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.ContactUs.id -> {
                // The progress container stays visible from here until the fetched url is
                // delivered.
                viewModel.requestContactUs()
            }
            MenuHelpEnum.RiskGivingLoan.id -> {
                bundle.putInt("PAGE", 29)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.LoanAgreement.id -> {
                bundle.putInt("PAGE", 55)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.AutolendingTerms.id -> {
                bundle.putInt("PAGE", 54)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.RiskAsessment.id -> {
                bundle.putInt("PAGE", 74)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.PrivacyPolicy.id -> {
                viewModel.openPrivacyPolicy()
            }
            MenuHelpEnum.RiskAcceptingLoan.id -> {
                bundle.putInt("PAGE", 64)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            MenuHelpEnum.AutoWithdrawl.id -> {
                bundle.putInt("PAGE", 66)
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
            else -> {
                // Credit insurance terms and any other item
                bundle.putInt("PAGE", 84)
                // `CreditInsuranceTerms` (id 15) has no branch of its own and lands here, together
                // with any unknown id.
                ActivityNavigator.startActivityWithBundle(
                    activity, HelpContentActivity::class.java, false, bundle
                )
            }
        }
    }
}
