/*
 * Hosts the navigation graph for the MisaLio flow and chooses where it starts. launch passes the
 * status and boType names as intent extras. onCreate copies them into MisaLioRootViewModel and
 * then starts observing it. Once the profile loads, a NEED_CORRECTION status submits an individual
 * or company correction, and any other status opens the default link. Links later emitted on
 * resultLiveData reset the graph and navigate there.
 */
package com.evvetra.lender.ui.misalio.root

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding.SimpleLayoutBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.identity.MisaLio
import app.identity.Profile
import appresources.ResourceIdBlockE
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class MisaLioActivity : BindingActivity<SimpleLayoutBinding>() {

    /**
     * Set in readIntentExtras. handleUiState, handleNavigationUrl and onBackPressed all use it, so
     * readIntentExtras must run before observeViewModel.
     */
    private lateinit var navController: NavController
    val viewModel: MisaLioRootViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Intent extra keys shared by launch and readIntentExtras, which must agree on these
         * strings.
         */
        private const val RETURN_URL = "kyc update status"
        private const val LENDER_TYPE = "kyc update bo type"
        /**
         * Compared with returnUrl, which holds a MisaLioStatus name. The correction path runs only
         * when that name is exactly this string.
         */
        private const val NEED_CORRECTION = "NEED_CORRECTION"

        @StringRes
        private val urlRes: Int = ResourceIdBlockF.urlRes

        @StringRes
        private val companyMessageRes: Int = ResourceIdBlockF.companyMessageRes

        @StringRes
        private val individualMessageRes: Int = ResourceIdBlockF.individualMessageRes

        fun launch(
            activity: Activity,
            misaLio: MisaLio? = null,
            finishAfterLaunch: Boolean = false
        ) {
            // Without misaLio neither extra is set, so returnUrl reads back as null and the
            // activity navigates to the default form.
            val returnUrl: MisaLioStatus? = misaLio?.status
            val lenderType: BoType? = misaLio?.boType
            activity.startActivity(Intent(activity, MisaLioActivity::class.java).apply {
                returnUrl?.name?.let { putExtra(RETURN_URL, it) }
                lenderType?.name?.let { putExtra(LENDER_TYPE, it) }
            })
            if (finishAfterLaunch) {
                activity.finish()
            }
        }
    }

    /**
     * Chooses the correction path or the default path from the status held in viewModel.returnUrl
     * and the profile's userType.
     */
    private fun handleUiState(profile: Profile) {
        val userType: UserType? = profile.userType
        val isNeedCorrection = viewModel.returnUrl == NEED_CORRECTION
        if (isNeedCorrection) {
            // Each flag is true only when the rejection text is non-null and not blank, so both
            // can be false while a correction is still submitted.
            val isCorrectionUser = profile.details?.rejectionUser.isNullOrBlank().not()
            val isCorrectionBo = profile.details?.rejectionBo.isNullOrBlank().not()
            when (userType) {
                UserType.INDIVIDUAL -> {
                    viewModel.submitIndividualCorrection(
                        getString(individualMessageRes),
                        isCorrectionUser,
                        isCorrectionBo
                    )
                }
                UserType.COMPANY -> {
                    viewModel.submitCompanyCorrection(
                        getString(companyMessageRes),
                        isCorrectionUser,
                        isCorrectionBo
                    )
                }
                else -> Unit
            }
        } else {
            // The graph is set before navigating so that the link resolves against this graph. The
            // link comes from the string resource urlRes.
            navController.setGraph(ResourceIdBlockE.navigationAction)
            navController.navigate(Uri.parse(getString(urlRes)))
        }
    }

    private fun handleNavigationUrl(url: SingleUseHolder<String>) {
        // Does nothing when take() returns null. Otherwise the graph is reset and the returned
        // string is parsed as a link.
        url.take()?.let {
            navController.setGraph(ResourceIdBlockE.navigationAction)
            navController.navigate(Uri.parse(it))
        }
    }

    private fun readIntentExtras() {
        // Looks up the controller for the navHostFragment view. The content view holding it must
        // already be in place when this runs from onCreate.
        navController = Navigation.findNavController(this, ResourceIds.navHostFragment)
        val extras: BaseBundle? = intent.extras
        // Both fields stay null when the activity was started without these extras.
        viewModel.returnUrl = extras?.getString(RETURN_URL, null)
        viewModel.lenderType = extras?.getString(LENDER_TYPE, null)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // The callback receives the loaded Profile and decides the first screen. The
        // resultLiveData observer below handles later links.
        viewModel.loadProfile { handleUiState(it) }
        viewModel.resultLiveData.observe(this, Observer { handleNavigationUrl(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before observeViewModel so that navController and the viewModel fields are set
        // before any callback uses them.
        readIntentExtras()
        observeViewModel()
    }

    override fun inflateViewBinding() = SimpleLayoutBinding.inflate(layoutInflater)
    /**
     * Builds the screen components once and stores them in the application's syncStore, so later
     * screens reuse them. appComponent!! throws if the application has no appComponent.
     */
    override fun setupViews() {
        (application as MyApplication).let {
            val screenInjector: ScreenInjector? = it.syncStore as? ScreenInjector
            if (screenInjector == null) {
                val appComponent = (application as MyApplication).appComponent
                val componentBuilder = AppComponents.factory()
                val components = componentBuilder.create(appComponent!!, this);
                it.syncStore = components
            }
            // This cast relies on the block above having stored a ScreenInjector whenever one was
            // missing.
            val injector = it.syncStore as ScreenInjector
            injector.injectMisaLioActivity(this)
        }
    }

    /**
     * At the graph's start destination the activity calls finish(). super.onBackPressed() still
     * runs in every case, and elsewhere it handles the normal back step.
     */
    override fun onBackPressed() {

        navController.currentDestination?.let {
            if (it.id == navController.graph.startDestinationId)
                finish()
        }


        super.onBackPressed()
    }
}
