/*
 * Runs the corporate NPWP document screen, where an existing document image is loaded from a URL
 * or a new photo is captured, previewed and submitted. On view creation it asks the view model for
 * the KYC status and stored document, then reacts to its LiveData streams, most of which carry
 * SingleUseHolder events. Capture goes from a confirmation sheet through the camera permission,
 * the rear camera activity and compression, and the compressed file then becomes the preview and
 * the file sent by submitNpwp. The npwpLoaded flag drives the shimmer and header visibility around
 * every image load.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.ShimmerFrameBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.lender.ui.home.HomeLenderActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import java.io.File
import javax.inject.Inject
import app.resources.ResourceIdBlockF
import router.LenderCompanyRouter
import io.reactivex.disposables.CompositeDisposable
import app.resources4.ResourceIds2
import ui.view.ViewVisibility
import util.date.ImageLoader
import util.date.PermissionHelper
import util.ToastHelper
class KycCorporateNpwpFragment : BaseFragment<ShimmerFrameBinding>() {

    @Inject lateinit var lenderCompanyRouter: LenderCompanyRouter
    @Inject lateinit var analyticManager: AnalyticManager

    private val viewModel: CorporateNpwpViewModel by viewModels { viewModelFactory }

    // Compressed photo shown as the document preview and submitted
    private var selectedFile: File? = null
    // Target file handed to the camera screen
    private var pendingPhotoFile: File? = null
    /**
     * Holds compression work started in onActivityResult so it can be disposed together with the
     * view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private val titleRes = ResourceIdBlockF.npwpTitle
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShimmerFrameBinding = ShimmerFrameBinding.inflate(inflater, container, false)

    override fun initView() {
        val app = requireActivity().application as MyApplication
        // Builds the screen component once from the application component and stores it on the
        // application, so later calls reuse it; the !! throws if appComponent has not been set.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.componentFactory()
                .create((requireActivity().application as MyApplication).appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectKycCorporateNpwpFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadInitialData()
        setupClickListeners()
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path so a result that arrives after the fragment is recreated
        // still finds the file to compress.
        savedInstanceState?.getString("pendingPhotoFile")?.let { pendingPhotoFile = File(it) }
        // The callback is tied to this fragment's lifecycle and switches itself off before
        // delegating, so the activity's onBackPressed fallback reaches the next handler instead of
        // calling back into this one.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackButtonPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code used when launching the camera screen
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // pendingPhotoFile is set only in launchCamera and kept in the saved state, so a result
            // arriving without a prior launch is ignored.
            pendingPhotoFile?.let { file ->
                viewModel.setNpwpLoaded(true)
                // The compressed copy, not pendingPhotoFile itself, becomes the preview and the
                // submitted file.
                disposables.add(
                    ImageCaptureHelper.compressImage(file, requireContext()) { compressed ->
                        onFileSelected(compressed)
                    }
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved, and only while a capture target exists.
        pendingPhotoFile?.let { outState.putString("pendingPhotoFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable when the view is created again.
        disposables.clear()
    }

    private fun loadInitialData() {
        viewModel.fetchKycStatus()
        viewModel.loadNpwpData()
    }

    private fun setupClickListeners() {
        with(binding) {
            // This button starts fetchNpwpPhoto, whose npwpPhotoPath event opens the confirmation
            // sheet that leads to the camera; primaryButton only shows the cancel confirmation
            // dialog.
            backButton.setOnClickListener { onSubmitClicked() }
            primaryButton.setOnClickListener { showPickerOptions() }
            appBar.setButtonBackListener { onBackButtonPressed() }
            secondaryButton.setOnClickListener { onSubmitDocumentClicked() }
        }
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)

        // Wrapped events are handled only when take() returns a value, and the block is skipped
        // otherwise.
        viewModel.npwpEmptyFlag.observe(viewLifecycleOwner) { flag -> flag.take()?.let { showEmptyState(it) } }
        // The npwpNumber value is handled as the document image URL.
        viewModel.npwpNumber.observe(viewLifecycleOwner) { url -> onDocumentUrlChanged(url) }
        viewModel.loadingState.observe(viewLifecycleOwner) { resource -> updateProgress(resource) }
        // Both this handler and the npwpSaveResult handler only show the text as a toast.
        viewModel.errorEvent.observe(viewLifecycleOwner) { url -> url.take()?.let { openExternalUrl(it.toString()) } }
        viewModel.npwpSaveResult.observe(viewLifecycleOwner) { result -> result.take()?.let { openExternalLink(it) } }
        viewModel.resetSignal.observe(viewLifecycleOwner) { signal -> handleNavigation(signal) }
        viewModel.npwpPhotoPath.observe(viewLifecycleOwner) { path -> path.take()?.let { showConfirmationSheet(it) } }
        // true turns the shimmer on and shows the header section, while false turns both off, so
        // this also overrides the header visibility set by showEmptyState and showDocumentPreview.
        viewModel.npwpLoaded.observe(viewLifecycleOwner) { flag -> flag.take()?.let { if (it) binding.shimmerLayout.showShimmer(true) else binding.shimmerLayout.hideShimmer(); ViewVisibility.setVisible(binding.headerSection.root, it) } }
    }

    private fun onBackButtonPressed() {
        val transitionType = viewModel.kycStatus

        // A NEED_CORRECTION status opens HomeLenderActivity, and any other status, including null,
        // falls back to normal back handling.
        if (transitionType == MisaLioStatus.NEED_CORRECTION) {
            ActivityNavigator.openScreen(requireActivity(), HomeLenderActivity::class.java, true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun onSubmitClicked() {
        viewModel.fetchNpwpPhoto()
    }

    private fun showConfirmationSheet(identifier: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.confirmTitle),
            getString(ResourceIds2.confirmMessage),
            getString(ResourceIds2.confirmPositive),
            getString(ResourceIds2.confirmNegative)
        )
        sheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onDismissRequested() = sheet.dismiss()
            override fun onConfirm() {
                activity?.let { act ->
                    PermissionHelper.requestPermissions(act, arrayOf(android.Manifest.permission.CAMERA)) {
                        launchCamera(identifier)
                    }
                }
                sheet.dismiss()
            }
        })
        sheet.show(childFragmentManager, "kycCorporateNpwp")
    }

    private fun launchCamera(identifier: String) {
        // The photo goes into the app's external files subdirectory named by the identifier from
        // npwpPhotoPath, with the current epoch millis as the name, e.g. identifier "npwp" gives
        // npwp/<millis>.jpg.
        pendingPhotoFile = File(requireActivity().getExternalFilesDir(identifier), "${System.currentTimeMillis()}.jpg")
        RearCameraxActivity.start(this, requireActivity(), file = pendingPhotoFile, requestCode = 123, description = getString(ResourceIds2.photoDirectory))
    }

    private fun onSubmitDocumentClicked() {
        // selectedFile is null until a capture has been compressed, and it is passed unchanged
        // either way.
        viewModel.submitNpwp(selectedFile)
    }

    private fun openExternalUrl(identifier: String) {
        ToastHelper.show(this, identifier)
    }

    private fun openExternalLink(identifier: String) {
        ToastHelper.show(this, identifier)
    }

    private fun handleNavigation(signal: SingleUseHolder<Any>) {
        signal.take() ?: return
        // The router result picks the path: a null or empty string shows the submit confirmation
        // dialog, and any other value is followed as a navigation deep link.
        val url = lenderCompanyRouter.findEnabledLabel(getString(titleRes))
        if (url.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        } else {
            findNavController().navigate(Uri.parse(url))
        }
    }

    private fun onDocumentUrlChanged(identifier: SingleUseHolder<String>) {
        identifier.take()?.let { url ->
            val file = selectedFile
            // The remote image is loaded only when nothing has been captured, and its URL is
            // stored on the view model; otherwise the local file is shown again, so a late URL
            // event cannot replace a fresh capture.
            if (file == null) {
                viewModel.setNpwpLoaded(true)
                viewModel.npwpFileUrl = url
                ImageLoader.loadUrl(
                    binding.image,
                    url,
                    onSuccess = {
                        onLoadSuccess()
                    },
                    onError = {
                        onLoadError()
                    }
                )
            } else {
                ViewVisibility.hide(binding.frameContent)
                showDocumentPreview(file)
            }
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        with(binding) {
            ViewVisibility.setVisible(headerSection.root, isEmpty)
        }
    }

    private fun showDocumentPreview(file: File) {
        viewModel.setNpwpLoaded(true)
        ViewVisibility.hide(binding.headerSection.root)
        ImageLoader.loadFile(
            binding.image,
            file,
            onSuccess = {
                onPreviewSuccess()
            },
            onError = {
                onPreviewError()
            }
        )
    }

    private fun onFileSelected(file: File) {
        // Once selectedFile is set, later document URL events show this file instead of the remote
        // image.
        showDocumentPreview(file)
        selectedFile = file
    }

    /**
     * All four load callbacks clear the loading flag, so the shimmer stops whether the image loads
     * or fails.
     */
    private fun onLoadSuccess() {
        viewModel.setNpwpLoaded(false)
    }

    private fun onLoadError() {
        viewModel.setNpwpLoaded(false)
    }

    private fun onPreviewSuccess() {
        viewModel.setNpwpLoaded(false)
    }

    private fun onPreviewError() {
        viewModel.setNpwpLoaded(false)
    }

    private fun showPickerOptions() {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun updateProgress(visible: Int) {
        // Any positive value shows the progress bar, and zero or negative values hide it.
        ViewVisibility.setVisible(binding.progressBar, visible > 0)
    }

    private fun trackScreenView() {
        // The screen is tracked on every resume, not only on first display.
        KycCorporateNpwpFragment::class.simpleName?.let { analyticManager.trackScreen("kyc corporate npwp", it) }
    }
}
