/*
 * Creates the portfolio pager's pages. It picks a fragment for each position from the login state
 * and, on the second page, from the name of the profile's tanamDuitStatus. The selected fragment
 * receives the matching models as serializable arguments under "serializable_data" and, where
 * there is one, "serializable_data_2". Pages are built only inside getItem, so the login state and
 * models are read when a page is created.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.portofolio.model.quantity_v2.PortofolioQuantityV2
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import portfolio.campaign.summary.PortfolioGuestFragment
import portfolio.campaign.summary.PortfolioInactiveFragment
import portfolio.campaign.summary.PortfolioPlaceholderFragment
import portfolio.campaign.summary.PortfolioTanamDuitFragment

class PortfolioPagerAdapter(
    fragmentManager: FragmentManager,
    private var userProfile: UserProfileResponseModel?,
    private val userIdentity: UserIdentity?,
    private var walletSummary: WalletSummary?,
    private var portofolioQuantity: PortofolioQuantityV2?,
    private var tanamDuitSummary: PortofolioTanamDuitSummary?,
    private var tanamDuitProduct: TanamDuitProduct?,
    private val tabCount: Int
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The count comes only from tabCount. For example, with tabCount 3, position 2 falls to the
     * else branch of getItem and shows the guest fragment.
     */
    override fun getCount() = tabCount

    // This is called when notifyDataSetChanged() is called
    override fun getItemPosition(`object`: Any): Int {
        // refresh all fragments when data set changed
        return POSITION_NONE
    }

    /**
     * A single tab fills the whole width. With two or more tabs, each page takes 0.8 of the width,
     * so part of the next page shows beside it.
     */
    override fun getPageWidth(position: Int): Float {
        return if(tabCount == 1) 1f else 0.8f
    }

    override fun getItem(position: Int): Fragment {

        var fragment: Fragment

        when (position) {
            0 -> {
                // Logged-in users get the summary with the wallet and quantity models. Guests get
                // a placeholder with no arguments.
                if(MyApplication.instance.isLoggedIn)
                {
                    fragment = InvestmentSummaryFragment.newInstance()
                    fragment.arguments = Bundle().apply {
                        // Either model may be null, and null is then stored under its key.
                        putSerializable("serializable_data", walletSummary)
                        putSerializable("serializable_data_2", portofolioQuantity)
                    }
                }else {
                    fragment = PortfolioPlaceholderFragment.newInstance()
                }

                return fragment
            }
            1 -> {

                return if(MyApplication.instance.isLoggedIn)
                {
                    // A null profile, details model or status gives a null name. A null name, or
                    // any name not listed below, reaches the else branch.
                    when(userProfile?.detailsModel?.tanamDuitStatus?.name)
                    {
                        "ACCOUNT_REGISTERED" -> {
                            // ACCOUNT_REGISTERED and ACCOUNT_ACTIVE build the same fragment with
                            // the same summary and product arguments.
                            fragment = PortfolioTanamDuitFragment.newInstance()
                            fragment.arguments = Bundle().apply {
                                putSerializable("serializable_data", tanamDuitSummary)
                                putSerializable("serializable_data_2", tanamDuitProduct)
                            }
                        }
                        "ACCOUNT_ACTIVE" -> {
                            fragment = PortfolioTanamDuitFragment.newInstance()
                            fragment.arguments = Bundle().apply {
                                putSerializable("serializable_data", tanamDuitSummary)
                                putSerializable("serializable_data_2", tanamDuitProduct)
                            }
                        }
                        "ACCOUNT_REJECTED" -> {
                            // ACCOUNT_REJECTED, DATA_NEED_REPAIR and NOT_GENERATED each give the
                            // inactive fragment with userIdentity, which may be null.
                            fragment = PortfolioInactiveFragment.newInstance()
                            fragment.arguments = Bundle().apply {
                                putSerializable("serializable_data", userIdentity)
                            }
                        } "DATA_NEED_REPAIR" -> {
                        fragment = PortfolioInactiveFragment.newInstance()
                        fragment.arguments = Bundle().apply {
                            putSerializable("serializable_data", userIdentity)
                        }
                    }"NOT_GENERATED" -> {
                        fragment = PortfolioInactiveFragment.newInstance()
                        fragment.arguments = Bundle().apply {
                            putSerializable("serializable_data", userIdentity)
                        }
                    }else -> {
                            // Unlisted or null statuses also get the inactive fragment, but with
                            // no arguments set.
                            fragment = PortfolioInactiveFragment.newInstance()
                        }
                    }
                    fragment

                }else {
                    // On the second page, logged-out users get the guest fragment instead of a
                    // status-based page.
                    fragment = PortfolioGuestFragment.newInstance()
                    fragment
                }
            }
            else -> {
                // Every position other than 0 and 1 gets the guest fragment, whatever the login
                // state.
                fragment = PortfolioGuestFragment.newInstance()
                return fragment
            }
        }
    }
}
