/*
 * Runs the Lanvira signing step of a corporate lender's data correction, from picking whether the
 * user has a Lanvira account to sending the corrected identity. On view creation it loads the
 * user's identity, which can set the Lanvira id, the full name and signingMode. The sign button
 * then either opens the signing flow directly or first opens a Lanvira web view. That web view's
 * token comes back through deliverResult and is looked up by one of two endpoints before the flow
 * continues. The flow ends in ConfirmDataDialog, whose confirmation reaches onConfirmed, submits
 * the update and, on success, replaces the screen with the success activity.
 */
package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResult
import app.network3.ApiResponse
import app.lanvira.dialog.LanviraConfirmDialog
import app.lanvira.dialog.LanviraWebViewDialog
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.ToastUtils
import app.ui.binding.FilterFormBinding
import app.ui2.BaseFragment
import app.config.RemoteConfigSource
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.LenderCorporateCorrectionSuccessActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.signature.UserLanvira
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import app.dialog.OptionDialog
import javax.inject.Inject

/**
 * Acts as the listener for both ConfirmDataDialog and LanviraWebViewDialog, so those child dialogs
 * report back through onConfirmed and deliverResult.
 */
class LenderCorporateCorrectionLanviraSigningFragment : BaseFragment<FilterFormBinding>(), ConfirmDataDialog.ConfirmListener, LanviraWebViewDialog.LanviraWebViewListener {

    companion object

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every request and result
     * LiveData below goes through the same instance.
     */
    private lateinit var viewModel: IndividualViewModel
    /**
     * A non-null value lets handleSigningClick skip the web view, unless signingMode is 2.
     */
    private var lanviraId: String? = null
    private var lanviraFullName: String? = null
    // 1 = user has a Lanvira account, 2 = user chose no account, 0 = identity has no Lanvira id
    private var signingMode: Int = -1
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set in onViewCreated before onResume reads it; a null analyticManager on the application
     * makes initAnalyticManager throw.
     */
    private lateinit var analyticManager: AnalyticManager

    /**
     * Filled by the injection in initView and read in deliverResult to pick which token lookup
     * runs.
     */
    @Inject
    lateinit var firebaseRemoteConfig: RemoteConfigSource

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilterFormBinding {
        return FilterFormBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    /**
     * initViewModel must run before setupViews, because setupViews starts the identity request on
     * viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        initAnalyticManager()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        LenderCorporateCorrectionLanviraSigningFragment::class.simpleName
            ?.let { analyticManager.trackScreen("lender corporate correction lanvira signing", it) }
    }

    override fun onConfirmed(payload: JsonObject?) {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.updateIdentityWithProgress(
            ApiEndpoints.getToken(),
            payload,
            true
        )
        // The observer is tied to the view, so a result that arrives after the view is destroyed
        // is not handled.
        viewModel.updateIdentityResult.observe(viewLifecycleOwner) {
            handleUpdateResponse(it)
        }
    }

    /**
     * Marks the dropdown as having an account but leaves signingMode unchanged. The id only
     * arrives once the chosen lookup's result is handled.
     */
    override fun deliverResult(token: String) {
        binding.dropDown.textView.setText(getString(ResourceIds2.have_lanvira_account))
        if (firebaseRemoteConfig.lanviraWebviewConfig.usingV1Api) {
            submitLanviraToken(token)
        } else {
            submitLanviraRegistration(token)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[IndividualViewModel::class.java]
    }

    private fun initAnalyticManager() {
        // The !! throws if the application has no analytics manager.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun setupViews() {
        binding.dropDown.setOnClickListener(::onAccountChoiceClick)
        binding.headerLayout.setOnClickListener(::onSignButtonClicked)

        loadUserIdentity()
    }

    private fun onAccountChoiceClick(view: View) {
        showAccountChoiceDialog()
    }

    /**
     * The order of this list fixes the dialog indexes: index 0 means has an account and index 1
     * means no account.
     */
    private fun showAccountChoiceDialog() {
        val haveAccountBcaDisplay = arrayListOf(
            getString(ResourceIds2.have_lanvira_account),
            getString(ResourceIds2.no_lanvira_account)
        )

        OptionDialog.newInstance(
            getString(ResourceIds2.lanvira_account_question),
            haveAccountBcaDisplay
        ) { dialogInterface, i ->
            onAccountChoiceSelected(haveAccountBcaDisplay, dialogInterface, i)
        }.show(
            childFragmentManager,
            LenderCorporateCorrectionLanviraSigningFragment::class.java.simpleName
        )
    }

    private fun onAccountChoiceSelected(
        haveAccountBcaDisplay: ArrayList<String>,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        dialogInterface.dismiss()
        binding.dropDown.textView.setText(haveAccountBcaDisplay[i])

        // Compares display text rather than the index. For example, picking index 0 matches
        // have_lanvira_account and sets mode 1, which shows sectionLayout and hides buttonLayout.
        if (haveAccountBcaDisplay[i] == getString(ResourceIds2.have_lanvira_account)) {
            signingMode = 1
            binding.buttonLayout.visibility = View.GONE
            binding.sectionLayout.visibility = View.VISIBLE
        } else {
            signingMode = 2
            binding.buttonLayout.visibility = View.VISIBLE
            binding.sectionLayout.visibility = View.GONE
        }
    }

    private fun onSignButtonClicked(view: View) {
        // Only mode 1 opens the web view when no Lanvira id is known; modes 0, 2 and -1 go straight
        // to the signing flow without an id.
        handleSigningClick(signingMode == 1)
    }

    private fun openSigningFlow() {
        // These writes reach the dialog because showLanviraDialog passes this same bundle on; if the
        // fragment has no arguments, nothing is recorded.
        arguments?.let {
            // True exactly when an id was stored by an identity load or a token lookup.
            // handleSigningClick clears it for the no-id path, so the flag is false there.
            it.putBoolean("HAVE_LANVIRA_ID", lanviraId != null)
            it.putString("LANVIRA_ID", lanviraId)
            it.putString("LANVIRA_FULL_NAME", lanviraFullName)
        }

        // Mode 1 first shows the Lanvira confirmation and moves to the data dialog only from its
        // listener; other modes open the data dialog directly.
        if (signingMode == 1) {
            // This dialog receives only the id in a fresh bundle, not the fragment's arguments.
            LanviraConfirmDialog().apply {
                isCancelable = true
                arguments = bundleOf("LANVIRA_ID" to lanviraId)
                setConfirmListener { onLanviraDialogDismissed() }
            }.show(childFragmentManager, "")
        } else {
            showLanviraDialog()
        }
    }

    private fun onLanviraDialogDismissed() {
        showLanviraDialog()
    }

    /**
     * Hides the progress bar before anything else, so a null body or an unmatched error string
     * ends with no further feedback.
     */
    private fun handleUpdateResponse(apiResult: ApiResult?) {
        binding.progressBar.visibility = View.GONE

        when (val result = apiResult?.body) {
            is UserIdentityUpdate -> {
                firebaseAnalytics?.logEvent("ANDROID_CONVERSION_CORRECTION_DATA", null)

                ActivityNavigator.replaceScreen(
                    requireActivity(),
                    LenderCorporateCorrectionSuccessActivity::class.java,
                    false
                )
            }
            is String -> {
                // Errors are matched by substring. For example, a body containing
                // "bank_account_number already exist" shows the bank account toast, and any other
                // string shows nothing.
                if (result.contains("identity_number already exist")) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.identity_number_already_exist))
                } else if (result.contains("bank_account_number already exist") ||
                    result.contains("account_number_bca_for_rdl already exist")
                ) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.bank_account_already_exist))
                }
            }
        }
    }

    /**
     * Uses ApiUtils.getToken for the auth token, while every other request here uses
     * ApiEndpoints.getToken.
     */
    private fun submitLanviraRegistration(token: String) {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchV2UserLanviraByToken(
            ApiUtils.getToken(),
            token
        )
        viewModel.v2UserLanviraResult.observe(viewLifecycleOwner) {
            handleRegistrationResponse(it)
        }
    }

    /**
     * Acts only on a BaseResponseModel. A 200 code with non-null data stores the id and name and
     * continues the flow. Any other code shows the server message, if there is one.
     */
    private fun handleRegistrationResponse(response: ApiResponse?) {
        binding.progressBar.visibility = View.GONE

        (response?.data as? BaseResponseModel<*>)?.let {
            if (it.code == 200) {
                (it.data as UserLanvira?)?.let { lanvira ->
                    lanviraId = lanvira.lanvira_id
                    lanviraFullName = lanvira.full_name
                    openSigningFlow()
                }
            } else {
                it.message?.let { message ->
                    ToastUtils.showToastOnUiThread(message)
                }
            }
        }
    }

    /**
     * For example, with signingMode 1 and no id, the web view opens. With signingMode 2, an
     * existing id is ignored and the flow opens without one. With a known id and signingMode 0 or
     * -1, the flow opens with that id.
     */
    private fun handleSigningClick(showWebView: Boolean) {
        if (lanviraId != null && signingMode != 2) {
            openSigningFlow()
        } else if (showWebView) {
            LanviraWebViewDialog().apply {
                isCancelable = true
                arguments = bundleOf(
                    "PAGE" to 101,
                    "ACTIVITY" to "INDIVIDUAL_DIGITAL_SIGNATURE",
                )
            }.show(childFragmentManager, "")
        } else {
            // Clearing both fields here makes openSigningFlow record HAVE_LANVIRA_ID as false.
            lanviraId = null
            lanviraFullName = null
            openSigningFlow()
        }
    }

    private fun showLanviraDialog() {
        val updateDataDialog = ConfirmDataDialog().apply {
            isCancelable = true
            // Shares the fragment's own bundle, so it includes the Lanvira fields written in
            // openSigningFlow.
            arguments = this@LenderCorporateCorrectionLanviraSigningFragment.arguments
        }
        updateDataDialog.show(childFragmentManager, "")
    }

    private fun submitLanviraToken(token: String) {
        binding.progressBar.visibility = View.VISIBLE
        // Chosen over submitLanviraRegistration by the Lanvira token feature flag in deliverResult.
        viewModel.fetchUserLanviraByToken(ApiEndpoints.getToken(), token)
        viewModel.userLanviraResult.observe(viewLifecycleOwner) {
            handleLanviraResult(it)
        }
    }

    /**
     * A body that is not a UserLanvira only hides the progress bar, so the flow does not continue.
     */
    private fun handleLanviraResult(apiResult: ApiResult?) {
        binding.progressBar.visibility = View.GONE

        (apiResult?.body as? UserLanvira)?.let {
            lanviraId = it.lanvira_id
            lanviraFullName = it.full_name
            openSigningFlow()
        }
    }

    private fun loadUserIdentity() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchIdentity(ApiEndpoints.getToken())
        viewModel.identityResult.observe(viewLifecycleOwner) {
            handleUserIdentity(it)
        }
    }

    /**
     * Only acts when the body is a UserIdentity; the stored profile flag must be exactly true for
     * the id, mode and views to change.
     */
    private fun handleUserIdentity(apiResult: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        (apiResult?.body as? UserIdentity)?.let {
            // When Lanvira is disabled or unknown, nothing is set and signingMode stays -1.
            if (MyApplication.instance.buildUserProfile().getHaveLanviraIdChosen() == true) {
                // Mirrors onAccountChoiceSelected's two branches for the views. The difference is
                // that this branch also takes the id and name from the identity, and the no-id
                // branch sets mode 0 instead of 2.
                if (it.have_lanvira_id) {
                    lanviraId = it.lanvira_id
                    lanviraFullName = it.full_name
                    signingMode = 1
                    binding.dropDown.textView.setText(getString(ResourceIds2.have_lanvira_account))
                    binding.buttonLayout.visibility = View.GONE
                    binding.sectionLayout.visibility = View.VISIBLE
                } else {
                    lanviraId = null
                    lanviraFullName = null
                    signingMode = 0
                    binding.dropDown.textView.setText(getString(ResourceIds2.no_lanvira_account))
                    binding.buttonLayout.visibility = View.VISIBLE
                    binding.sectionLayout.visibility = View.GONE
                }
            }
        }
    }
}
