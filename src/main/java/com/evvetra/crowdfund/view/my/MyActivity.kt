/*
 * Hosts one of several lender account screens in a single fragment container, choosing the
 * fragment from an integer "PAGE" extra. handleIntentExtras maps the page code to a fragment and
 * shows the toolbar with a back button. setupToolbar first shows that fragment without a back
 * stack entry. onNewIntent and navigateToPage rerun the mapping and show the result, and
 * backStackCount counts the entries added. Back press finishes the activity once that count is
 * zero, unless "BACK_HOME" sends the user to the lender home's investment menu. Bank selections
 * and profile updates are forwarded to the bank account fragment when one exists.
 */
package com.evvetra.crowdfund.view.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MyActivityPageEnum
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.master.bank.model.Data
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment
import com.evvetra.crowdfund.view.my.myreport.MyReportFragment
import com.google.gson.JsonObject
import content.ContentFragment
import app.ui.binding.AppBarProgressBinding2
import document.MyDocumentFragment
import navigation.HomeLenderNavigator
import app.resources4.ResourceIds
import app.ui.ActivityFragmentUtils

class MyActivity : BindingActivity<AppBarProgressBinding2>() {

	private var page: Int = 0
	private var currentFragment : Fragment? = null
	private var bankAccountFragment: MyBankAccountFragment? = null
	private var contentFragment: ContentFragment? = null
	/**
	 * Read from the "BACK_HOME" extra and false when absent. Decides whether back leaves for the
	 * lender home instead of popping.
	 */
	private var backToHome = false
	/**
	 * Counts fragments shown with addBackStack true and is decremented on each back press that is
	 * not redirected home.
	 */
	private var backStackCount: Int = 0


	override fun inflateViewBinding() = AppBarProgressBinding2.inflate(layoutInflater)

	override fun setupViews() {
		val appComponent = (application as MyApplication).appComponent
		appComponent.inject(this@MyActivity)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Must run before setupToolbar, because setupToolbar shows the fragment chosen here.
		handleIntentExtras(intent.extras)
		setupToolbar()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		if (intent.extras != null) {
			handleIntentExtras(intent.extras)
			showFragment(currentFragment, true)
		}
	}

	private fun handleIntentExtras(extras: Bundle?) {
		extras?.let {
			page = it.getInt("PAGE")
			backToHome = it.getBoolean("BACK_HOME", false)
			// Code 33 and any unlisted code leave currentFragment unchanged, so a later
			// showFragment shows the previously chosen fragment again.
			when (page) {
				33 -> {
				}
				203 -> {
					viewBinding.toolbar.visibility =  View.VISIBLE
					viewBinding.toolbar.showBackButton()
					contentFragment = ContentFragment()
					currentFragment = contentFragment
				}
				35 -> {
					viewBinding.toolbar.visibility =  View.VISIBLE
					viewBinding.toolbar.showBackButton()
					bankAccountFragment = MyBankAccountFragment.newInstance()
					currentFragment = bankAccountFragment
				}
				79 -> {
					viewBinding.toolbar.visibility =  View.VISIBLE
					viewBinding.toolbar.showBackButton()
					currentFragment = MyReportFragment.newInstance()
				}
				65 -> {
					viewBinding.toolbar.visibility =  View.VISIBLE
					viewBinding.toolbar.showBackButton()
					currentFragment = MyDocumentFragment.newInstance()
				}
			}
		}
	}

	private fun setupToolbar() {
		showFragment(currentFragment, false)
		viewBinding.toolbar.setButtonBackListener { handleBackClick(this, it) }
	}

	/**
	 * No-op unless page 35 created the bank account fragment.
	 */
	fun setBankData(bank: Data) {
		bankAccountFragment?.onBankSelected(bank)
	}

	fun updateProfile(jsonObject: JsonObject) {
		bankAccountFragment?.updateIdentity(jsonObject)
	}

	override fun onBackPressed() {
		if (backToHome) {
			HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(
				this,
				LenderMenuEnum.INVESTMENT
			)
		} else {
			super.onBackPressed()
			// Example: one fragment shown with back stack gives a count of 1. The first back pops
			// it and drops the count to 0. The next back finds 0, so it finishes the activity with
			// the transition animation.
			if (backStackCount == 0) {
				finish()
				ActivityFragmentUtils.applyTransitionAnimation(this)
			}
			backStackCount--
		}
	}

	fun showFragment(fragment: Fragment?, addBackStack: Boolean) {
		// A null fragment returns before the counter changes, so the count only tracks fragments
		// actually added.
		if (fragment == null) return
		if (addBackStack) backStackCount++
		ActivityFragmentUtils.addFragment(
			supportFragmentManager,
			fragment!!,
			ResourceIds.fragmentContainer,
			addBackStack
		)
	}

	fun navigateToPage(bundle: Bundle, addBackStack: Boolean) {
		handleIntentExtras(bundle)
		showFragment(currentFragment, addBackStack)
	}

	companion object {

		fun start(activity: Activity, page : MyActivityPageEnum) {
			val bundle =  Bundle().apply {
				// Only "PAGE" is set, so an activity started here has backToHome false.
				putInt("PAGE", page.value)
			}
			ActivityNavigator.replaceScreenWithData(
				activity,
				MyActivity::class.java,
				true,
				bundle)
		}

		/**
		 * Ignores the view and delegates to onBackPressed, so the toolbar button and system back
		 * follow the same counting and home-redirect path.
		 */
		private fun handleBackClick(activity: MyActivity, view: View) {
			activity.onBackPressed()

		}
	}
}
