/*
 * Routing screen for lender account deactivation. In onViewCreated it reads the deactivation
 * status from the built user profile. It navigates to the status screen when the status is
 * WAITING_FOR_APPROVAL or SUCCESS, and to the request screen otherwise. The analytics manager is
 * set in onViewCreated, and onResume uses it to track the screen under the class's simple name.
 */
package com.evvetra.lender.ui.deactiveaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FrameLayoutBinding
import app.resources.ResourceIds
import app.ui2.BaseFragment
import androidx.navigation.fragment.findNavController
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication

class LenderDeactiveAccountFragment: BaseFragment<FrameLayoutBinding>()
{
	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameLayoutBinding.inflate(inflater, container, false)
	override fun initView() = Unit
	/**
	 * Set in onViewCreated before onResume reads it; the !! there throws if the application has no
	 * analytics manager.
	 */
	private lateinit var analyticManager:  AnalyticManager
	override fun onResume() {
		super.onResume()
		LenderDeactiveAccountFragment::class.simpleName?.let {   analyticManager.trackScreen("lender deactive account",it) }
	}

	private fun initAnalytics() {
		analyticManager =
			MyApplication.instance.analyticManager!!
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
        initAnalytics()
		val userProfile = MyApplication.instance.buildUserProfile()
		val deactiveStatus = userProfile.deactiveAccount?.deactiveStatus
		// A null or blank status name leads to the request screen, the same as any name other than
		// the two checked below.
		if (!deactiveStatus?.name.isNullOrBlank()) {
			if (deactiveStatus?.name == "WAITING_FOR_APPROVAL" ||
				deactiveStatus?.name == "SUCCESS") {
				findNavController().navigate(ResourceIds.deactiveAccountStatus)
			} else {
				findNavController().navigate(ResourceIds.deactiveAccountRequest)
			}
		} else {
			findNavController().navigate(ResourceIds.deactiveAccountRequest)
		}
	}
}
