package com.evvetra.lender.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.HomeLayoutBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import javax.inject.Inject

/**
 * The lender's dashboard page (the home layout). Injected through the lender ScreenInjector like the
 * other lender screens; HomeDashboardFragment_MembersInjector sets its analyticManager.
 */
class HomeDashboardFragment : Fragment() {

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as MyApplication
        // The screen component is built once and kept on the application, as in the other lender screens.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, context)
        }
        (app.syncStore as ScreenInjector).injectHomeDashboardFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HomeLayoutBinding.inflate(inflater, container, false).root
}
