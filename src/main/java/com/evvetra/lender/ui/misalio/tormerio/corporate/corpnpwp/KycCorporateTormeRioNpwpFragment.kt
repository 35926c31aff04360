/*
 * Drives a screen where a corporate user photographs an npwp document with the rear camera,
 * previews it, and passes it to the view model for saving. Button clicks and view-model LiveData
 * carrying SingleUseHolder values drive the flow. An npwpFile emission opens a confirmation sheet,
 * the sheet requests camera permission and starts RearCameraxActivity, onActivityResult compresses
 * the returned image, and onFileSelected previews it and keeps it in documentFile for saveNpwp.
 * Before each image load setNpwpSaved(true) is called, and the load's ready or error callback
 * calls setNpwpSaved(false); npwpSaved drives a shimmer and overlay. A back press reloads the
 * profile and then either restarts the home lender activity or leaves the screen.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp



import com.evvetra.crowdfund.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import app.binding.FragmentKycCorporateBeneficialOwnerNpwpBinding
import kyc.dialog.KycDialogs
import app.format2.loadUrl
import util.date.PermissionHelper
import util.showMessage
import java.io.File
import app.identity.Profile
import router.BeneficialOwnerRouter
import ui.view.show as visible
import ui.view.setVisible as visibleIf
import javax.inject.Inject

class KycCorporateTormeRioNpwpFragment :
    BaseFragment<FragmentKycCorporateBeneficialOwnerNpwpBinding>() {

    companion object {
        /**
         * Read in onProfileNavigation and passed as the first argument to buildRoute.
         */
        private val titleResId: Int get() = R.string.beneficial_owner_npwp_key
    }

    @Inject lateinit var beneficialRouter: BeneficialOwnerRouter
    @Inject lateinit var analyticManager: AnalyticManager

    /**
     * viewModels without an owner argument scopes the view model to this fragment, so it outlives
     * view recreation and every observer below shares it.
     */
    private val viewModelDelegate: MisaLioTormeRioCorporateNpwpViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Holds image-compression subscriptions. clear in onDestroyView cancels them without disposing
     * the container, so a recreated view can still add new ones.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Target file for the next camera capture. It is written in launchCamera and read back from
     * the saved state in onCreate.
     */
    private var cameraFile: File? = null
    /**
     * Compressed local image to upload. While it is null, handleDocumentUrl loads the remote url
     * instead of a local preview.
     */
    private var documentFile: File? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentKycCorporateBeneficialOwnerNpwpBinding.inflate(inflater, container, false)

    override fun initView() {
        val app = requireActivity().application as MyApplication
        // The lender component is built once, stored on the application and reused. It is only
        // rebuilt when syncStore holds something other than a ScreenInjector. The cast below
        // depends on this check.
        if (app.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            val factory = AppComponents.factory()
            // The new component is stored on the application, so later screens find it and skip
            // this branch.
            app.syncStore = factory.create(appComponent!!, requireContext())
        }
        val component = app.syncStore as ScreenInjector
        component.injectKycCorporateTormeRioNpwpFragment(this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code used when starting the rear camera in launchCamera
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // cameraFile is set in launchCamera just before the camera starts and kept in the saved
            // state. If it is null here, the result is ignored and nothing is compressed.
            cameraFile?.let { cameraFile ->
                viewModelDelegate.setNpwpSaved(true)
                // Keeping the Disposable lets onDestroyView cancel a compression that is still
                // running before it calls onFileSelected.
                disposables.add(
                    ImageCaptureHelper.compressImage(cameraFile, requireContext(), this::onFileSelected)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path written in onSaveInstanceState, so a camera result that arrives after
        // recreation still finds its file.
        savedInstanceState?.getString("cameraFile")?.let { cameraFile = File(it) }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is disabled first. The requireActivity().onBackPressed() inside
                    // fetchProfile then reaches the next handler instead of re-entering this one.
                    isEnabled = false
                    fetchProfile()
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the camera path is saved. documentFile is not, so after recreation
        // handleDocumentUrl falls back to the url.
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so company data is reloaded and npwpSaved is reset to false
        // each time the view is rebuilt.
        resetState()
        setupClickListeners()
        observeState()
    }

    private fun setupClickListeners() {
        with(binding) {
            backButton.setOnClickListener {
                viewModelDelegate.refreshProfile()
            }
            secondaryButton.setOnClickListener {
                viewModelDelegate.saveNpwp(documentFile)
            }
            primaryButton.setOnClickListener {
                KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
            }
            appBar.setButtonBackListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun observeState() {
        super.observeViewModel(viewModelDelegate)

        /* states */
        viewModelDelegate.npwpNameEmpty.observe(viewLifecycleOwner, ::updateOverlayVisibility)
        // Each url emission goes to handleDocumentUrl, which prefers a locally captured file over
        // the url.
        viewModelDelegate.npwpName.observe(viewLifecycleOwner, ::handleDocumentUrl)

        /* progress and messages */
        viewModelDelegate.loadingState.observe(viewLifecycleOwner, ::updateProgress)
        viewModelDelegate.npwpNumberState.observe(viewLifecycleOwner, ::showErrorMessage)
        viewModelDelegate.errorEvent.observe(viewLifecycleOwner, ::showWarningMessage)

        /* navigations */
        viewModelDelegate.profileUpload.observe(viewLifecycleOwner, ::onProfileNavigation)

        /* requests */
        viewModelDelegate.npwpFile.observe(viewLifecycleOwner, ::onShowConfirmation)

        /* views */
        viewModelDelegate.npwpSaved.observe(viewLifecycleOwner, ::updateLoadingState)
    }

    private fun handleDocumentUrl(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            // A captured local file wins: a later url emission only shows the overlay and reloads
            // the local preview.
            documentFile?.let { file ->
                binding.includedLayout.root.visible()
                preview(file)
            } ?: run {
                // The url is stored on the view model before loading.
                viewModelDelegate.npwpPath = it
                viewModelDelegate.npwpPath?.let { documentUrl ->
                    viewModelDelegate.setNpwpSaved(true)
                    binding.imgDocument.run {
                        loadUrl(
                            documentUrl,
                            onReady = { viewModelDelegate.setNpwpSaved(false) },
                            onError = { viewModelDelegate.setNpwpSaved(false) },
                        )
                    }
                }
            }
        }
    }

    private fun updateProgress(progress: Int) {
        // Visible only for a positive value. For example, 0 hides the bar and 1 or 2 shows it.
        binding.progressBar.visibleIf(progress > 0)
    }

    private fun showErrorMessage(holder: SingleUseHolder<String>) {
        holder.take()?.let { showMessage(it) }
    }

    private fun showWarningMessage(holder: SingleUseHolder<*>) {
        // The payload type is unknown here, so its toString is shown.
        holder.take()?.let { showMessage(it.toString()) }
    }

    private fun onProfileNavigation(holder: SingleUseHolder<Profile>) {
        holder.take()?.let { profile ->
            val deepLink = beneficialRouter
                .buildRoute(getString(titleResId), profile.userType!!)
            // A non-empty route is opened as a deep link. A null or empty route shows the submit
            // confirmation instead.
            if (!deepLink.isNullOrEmpty())
                findNavController().navigate(Uri.parse(deepLink))
            else
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        }
    }

    private fun onShowConfirmation(holder: SingleUseHolder<String>) {
        // The emitted string becomes the directory name that launchCamera passes to
        // getExternalFilesDir.
        holder.take()?.let(this::showConfirmationSheet)
    }

    private fun updateLoadingState(holder: SingleUseHolder<Boolean>) {
        holder.take()?.let { isLoading ->
            binding.shimmerLayout.run {
                if (isLoading) showShimmer(true) else hideShimmer()
            }
            // The overlay follows the same flag as the shimmer, so it is shown during a load and
            // hidden when the load ends.
            binding.includedLayout.root.visibleIf(isLoading)
        }
    }

    private fun updateOverlayVisibility(layout: SingleUseHolder<Boolean>) {
        layout.take()?.let { binding.includedLayout.root.visibleIf(it) }
    }

    private fun resetState() {
        viewModelDelegate.loadCompanyData()
        viewModelDelegate.setNpwpSaved(false)
    }

    private fun fetchProfile() {
        viewModelDelegate.loadProfile {
            // For NEED_CORRECTION, HomeLenderActivity is opened and the current activity finished.
            // Any other status goes back through the dispatcher.
            if (it.misaLioStatus == MisaLioStatus.NEED_CORRECTION) ActivityNavigator.navigateTo(
                from = requireActivity(),
                to = HomeLenderActivity::class.java,
                finish = true
            )
            else requireActivity().onBackPressed()
        }
    }

    /* ask for confirmation before opening the camera */
    private fun showConfirmationSheet(path: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            title = getString(R.string.take_photo_title),
            message = getString(R.string.take_photo_message),
            primaryButton = getString(R.string.positive_button),
            secondaryButton = getString(R.string.negative_button),
        )
        sheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onNegativeClick() {
                sheet.dismiss()
            }

            override fun onPositiveClick() {
                // If the fragment has no activity, nothing happens. The camera is started from
                // PermissionHelper's callback.
                activity?.let { PermissionHelper.requestPermissions(it, arrayOf(Manifest.permission.CAMERA)) {
                    launchCamera(this@KycCorporateTormeRioNpwpFragment, path)
                } }
                // The sheet is dismissed right after the permission request is made, without
                // waiting for its callback.
                sheet.dismiss()
            }
        })
        sheet.show(childFragmentManager, "KycCorporateTormeRioNpwp")
    }

    /* launch camera */
    private fun launchCamera(fragment: Fragment, path: String) {
        // The file name comes from the current time in milliseconds, for example
        // 1712345678901.jpg, inside the path subdirectory of the app's external files directory.
        cameraFile = File(
            fragment.requireActivity().getExternalFilesDir(path),
            "${System.currentTimeMillis()}.jpg"
        )
        RearCameraxActivity.start(
            fragment = fragment,
            activity = fragment.requireActivity(),
            file = cameraFile,
            requestCode = 123,
            description = fragment.getString(R.string.camera_title)
        )
    }

    private fun preview(file: File) {
        // This mirrors the url branch: the shimmer turns on here and the ready or error callback
        // turns it off.
        viewModelDelegate.setNpwpSaved(true)
        binding.includedLayout.root.visible()
        binding.imgDocument.run {
            loadUrl(
                file.path,
                onReady = { viewModelDelegate.setNpwpSaved(false) },
                onError = { viewModelDelegate.setNpwpSaved(false) },
            )
        }
    }

    private fun onFileSelected(file: File) {
        // documentFile is stored after the preview. The next secondaryButton click then passes
        // this file to saveNpwp, and later url emissions keep showing it.
        preview(file)
        documentFile = file
    }

    private fun trackScreenView() {
        // The screen name is fixed and is sent together with the class's simple name.
        val screenName = "kyc corporate beneficial owner npwp"
        KycCorporateTormeRioNpwpFragment::class.simpleName?.let { screenClass ->
            analyticManager.trackScreen(screenName, screenClass)
        }
    }

}
