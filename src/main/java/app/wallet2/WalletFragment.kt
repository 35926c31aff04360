/*
 * A fragment with login and register buttons that opens the matching activity for each. On every
 * resume it reports a screen view labelled "wallet not login". The analytics manager and the click
 * listeners are set up in onViewCreated, which the fragment lifecycle runs before onResume.
 */
package app.wallet2

import app.ui.ActivityNavigator
import app.ui.binding.FragmentWalletBinding
import app.ui2.BaseFragment
import app.resources4.ResourceIds
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WalletFragment : BaseFragment<FragmentWalletBinding>(), View.OnClickListener {
    /**
     * Assigned in initAnalytics from onViewCreated. onResume reads it, so it must be assigned
     * before the first resume.
     */
    private lateinit var analyticManager: AnalyticManager

    private fun initAnalytics() {
        // The !! makes view creation throw if the application has no analytics manager.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun setClickListeners() {
        binding.loginButton.setOnClickListener(this)
        binding.registerButton.setOnClickListener(this)
    }

    override fun initView() {}
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    /**
     * A new bundle is built on every click, but only the login branch puts anything in it. Clicks
     * from views with other ids do nothing.
     */
    override fun onClick(view: View?) {
        val bundle = Bundle()
        when (view?.id) {
            ResourceIds.loginButton -> {
                // LoginActivity receives "PAGE" set to 4 through the bundle.
                bundle.putInt("PAGE", 4)
                ActivityNavigator.startActivityWithBundle(
                    activity,
                    LoginActivity::class.java,
                    false,
                    bundle
                )
            }
            ResourceIds.registerButton -> {
                // The register button does not use the bundle and passes null and false to the
                // start helper instead.
                ChooseAccountTypeActivity.Companion.start(requireActivity(), null, false)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val screenName = WalletFragment::class.simpleName
        // simpleName is nullable in Kotlin, so the screen view is only sent when the class name is
        // available.
        if (screenName != null) {
            analyticManager.trackScreen(
                "wallet not login",
                screenName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        setClickListeners()
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments, as nothing here reads any.
         */
        fun create(): WalletFragment {
            return WalletFragment()
        }
    }
}
