/*
 * Runs an identity-photo step with two image slots: the KTP photo in logoImage and the selfie in
 * avatarImage. A slot can be filled from a path held by the view model or from a camera capture.
 * Camera results arrive in onActivityResult, are compressed asynchronously, and are stored in
 * ktpImageFile or selfieImageFile. A stored local file takes precedence over a view-model path
 * when previews are redrawn. capturedFile is the only state carried across the camera round trip,
 * so it is written into the instance state. Submitting hands both local files to saveKycIdentity,
 * and the profile result then drives navigation.
 */
package com.evvetra.lender.ui.misalio.lender.individual.ktp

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
import app.binding.AppBarScreenBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.lender.ui.home.HomeLenderActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kyc.dialog.KycDialogs
import menu.KycOptionMenuBuilder
import ui.view.ViewVisibility
import util.date.ImageLoader
import util.date.PermissionHelper
import util.ToastHelper
import java.io.File

class DocumentIdentityFragment : BaseFragment<AppBarScreenBinding>() {

    /**
     * Holds the running image-compression jobs; onDestroyView clears it so a compression that
     * finishes after the view is gone does not deliver its result.
     */
    private val disposables = CompositeDisposable()
    /**
     * Target file of the latest camera launch, and each launch replaces it. onActivityResult reads
     * it to know which file to compress, and it is restored from the saved state after recreation.
     */
    private var capturedFile: File? = null
    /**
     * Set only when compression completes; while non-null, handleImagesLoaded skips the view-model
     * path for the KTP slot.
     */
    private var ktpImageFile: File? = null
    private var selfieImageFile: File? = null
    private val viewModel: KtpViewModel by viewModels { provideViewModelOwner() }

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    /**
     * Used as an ImageLoader callback in updateImagePreviews; marks the KTP slot invalid so form
     * validity matches a preview that failed to show.
     */
    private fun resetKtpLoading() {
        viewModel.triggerClearKtp()
        viewModel.setKtpFormValidity(false)
    }

    private fun clearKtpPhoto() {
        viewModel.triggerClearKtp()
        viewModel.setKtpFormValidity(false)
    }

    private fun resetSelfieLoading() {
        viewModel.triggerClearSelfie()
        viewModel.setSelfieFormValidity(false)
    }

    private fun clearSelfiePhoto() {
        viewModel.triggerClearSelfie()
        viewModel.setSelfieFormValidity(false)
    }

    /**
     * simpleName is nullable, so tracking is skipped when no name is available.
     */
    private fun trackScreenView() {
        DocumentIdentityFragment::class.simpleName?.let { name ->
            analyticManager.trackScreen("document identity ", name)
        }
    }

    private fun provideViewModelOwner() = viewModelFactory

    /**
     * backButton and menuButton open the same choice sheet for the KTP and selfie slot
     * respectively, secondaryButton submits, primaryButton asks to cancel, and the app bar back
     * goes through handleBackNavigation.
     */
    private fun bindClickListeners() {
        with(binding) {
            backButton.setOnClickListener { onKtpHelpClick(it) }
            menuButton.setOnClickListener { onSelfieHelpClick(it) }
            secondaryButton.setOnClickListener { onSubmitClick(it) }
            primaryButton.setOnClickListener { onCameraHelpClick(it) }
            appBar.setButtonBackListener { onBackButtonClicked(it) }
        }
    }

    private fun onKtpHelpClick(view: View) = showKtpChoiceSheet(false)

    private fun onSelfieHelpClick(view: View) = showKtpChoiceSheet(true)

    /**
     * Only local captures are passed; a slot filled from a view-model path leaves its file null
     * here, because that path is handed to the view model separately.
     */
    private fun onSubmitClick(view: View) {
        viewModel.saveKycIdentity(ktpImageFile, selfieImageFile)
    }

    private fun onCameraHelpClick(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackButtonClicked(view: View) {
        handleBackNavigation()
    }

    /**
     * After a choice-sheet button runs a view-model load, the front and back results open a
     * confirmation sheet before the camera. The selfie and signature results launch the camera
     * directly. getErrorResult drives the KTP shimmer and selfieFormValidity drives the selfie
     * shimmer.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.apply {
            personalInfoResult.observe(viewLifecycleOwner, ::handleImagesLoaded)
            loadingState.observe(viewLifecycleOwner, ::updateProgressBar)
            errorEvent.observe(viewLifecycleOwner, ::showErrorToast)
            ktpNumberResult.observe(viewLifecycleOwner, ::showMessageToast)
            fullNameResult.observe(viewLifecycleOwner, ::showInfoToast)
            getProfileResult().observe(viewLifecycleOwner, ::navigateToPreview)
            frontImageResult.observe(viewLifecycleOwner, ::showKtpConfirmOnEvent)
            backImageResult.observe(viewLifecycleOwner, ::showSelfieConfirmOnEvent)
            selfieImageResult.observe(viewLifecycleOwner, ::requestKtpCamera)
            signatureImageResult.observe(viewLifecycleOwner, ::requestSelfieCamera)
            getErrorResult().observe(viewLifecycleOwner, ::setKtpLoading)
            selfieFormValidity.observe(viewLifecycleOwner, ::setSelfieLoading)
            clearKtpEvent.observe(viewLifecycleOwner, ::hideKtpOverlay)
            clearSelfieEvent.observe(viewLifecycleOwner, ::hideSelfieOverlay)
        }
    }

    /**
     * The pair holds the KTP path first and the selfie path second. Local previews are redrawn
     * first, then a path is applied only to a slot with no local file. Example: with ktpImageFile
     * set and a pair of p1 and p2, the KTP preview keeps its file and only p2 is loaded and marked
     * valid. A null path leaves its slot untouched.
     */
    private fun handleImagesLoaded(event: SingleUseHolder<Pair<String?, String?>>) {
        event.take()?.let {
            updateImagePreviews(ktpImageFile, selfieImageFile)

            if (ktpImageFile == null) {
                it.first?.let { path ->
                    viewModel.apply {
                        setKtpFormValidity(true)
                        setKtpImagePath(path)
                    }
                    // Both ImageLoader callbacks clear the KTP slot and mark it invalid, so a
                    // failed remote image cannot count as a valid form.
                    ImageLoader.loadUrl(binding.logoImage, path, ::clearKtpOnRetry, ::clearKtpOnError)
                }
            }

            if (selfieImageFile == null) {
                it.second?.let { path ->
                    viewModel.apply {
                        setSelfieFormValidity(true)
                        setSelfieImagePath(path)
                    }
                    ImageLoader.loadUrl(binding.avatarImage, path, ::resetSelfieOnRetry, ::resetSelfieOnError)
                }
            }
        }
    }

    private fun resetSelfieOnError() {
        viewModel.triggerClearSelfie()
        viewModel.setSelfieFormValidity(false)
    }

    private fun resetSelfieOnRetry() {
        viewModel.triggerClearSelfie()
        viewModel.setSelfieFormValidity(false)
    }

    private fun clearKtpOnError() {
        viewModel.triggerClearKtp()
        viewModel.setKtpFormValidity(false)
    }

    private fun clearKtpOnRetry() {
        viewModel.triggerClearKtp()
        viewModel.setKtpFormValidity(false)
    }

    /**
     * Any positive value shows the bar; zero or a negative value hides it.
     */
    private fun updateProgressBar(progress: Int) {
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    /**
     * The holder is untyped, so its payload must be a String or the cast throws.
     */
    private fun showErrorToast(event: SingleUseHolder<*>) {
        event.take()?.let { ToastHelper.show(this, it as String) }
    }

    private fun showMessageToast(event: SingleUseHolder<String>) {
        event.take()?.let { ToastHelper.show(this, it) }
    }

    private fun showInfoToast(event: SingleUseHolder<String>) {
        event.take()?.let { ToastHelper.show(this, it) }
    }

    /**
     * The router is queried with the label from resourceId, and takeIf turns an empty label into
     * null. With no route, a submit confirmation is shown; otherwise the route is parsed as a URI
     * and navigated to as a deep link.
     */
    private fun navigateToPreview(event: SingleUseHolder<Any>) {
        event.take()?.let {
            val nextRoute = lenderIndividualRouter.findEnabledLabel(getString(resourceId))?.takeIf { it.isNotEmpty() }
            if (nextRoute.isNullOrEmpty()) {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            } else {
                findNavController().navigate(Uri.parse(nextRoute))
            }
        }
    }

    private fun showKtpConfirmOnEvent(event: SingleUseHolder<String>) {
        event.take()?.let { showKtpConfirmSheet(it) }
    }

    private fun showSelfieConfirmOnEvent(event: SingleUseHolder<String>) {
        event.take()?.let { showSelfieConfirmSheet(it) }
    }

    /**
     * The string is the subdirectory name passed to getExternalFilesDir. KYC_CAMERA_CODE makes
     * onActivityResult fill the KTP slot with the result.
     */
    private fun requestKtpCamera(event: SingleUseHolder<String>) {
        event.take()?.let { launchCamera(KYC_CAMERA_CODE, it) }
    }

    private fun requestSelfieCamera(event: SingleUseHolder<String>) {
        event.take()?.let { launchCamera(SELFIE_CAMERA_CODE, it) }
    }

    /**
     * The event is consumed once, so a redelivered holder does not toggle the shimmer again.
     */
    private fun setKtpLoading(event: SingleUseHolder<Boolean>) {
        event.take()?.let { isActive -> if (isActive) binding.shimmerOne.showShimmer(true) else binding.shimmerOne.hideShimmer() }
    }

    private fun setSelfieLoading(event: SingleUseHolder<Boolean>) {
        event.take()?.let { isActive -> if (isActive) binding.shimmerTwo.showShimmer(true) else binding.shimmerTwo.hideShimmer() }
    }

    private fun hideKtpOverlay(event: SingleUseHolder<Any>) {
        event.take()?.let { ViewVisibility.hide(binding.headerInfo.root) }
    }

    private fun hideSelfieOverlay(event: SingleUseHolder<Any>) {
        event.take()?.let { ViewVisibility.hide(binding.footerInfo.root) }
    }

    private fun setupLabels() {
        viewModel.loadKycData()
        viewModel.loadProfile()
        binding.headerInfo.text.text = getString(ResourceIds2.ktp_photo_title)
        binding.footerInfo.text.text = getString(ResourceIds2.selfie_ktp_photo_title)
    }

    private fun handleBackNavigation() {
        // In the correction status the user is sent to the home screen with the boolean flag set
        // instead of stepping back through the stack.
        if (viewModel.getKycStatus() == MisaLioStatus.NEED_CORRECTION) {
            ActivityNavigator.openScreen(requireActivity(), HomeLenderActivity::class.java, true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Runs from the compression callback. Both slots are redrawn, so a selfie file already chosen
     * is loaded again as well.
     */
    private fun onKtpFileSelected(file: File) {
        ktpImageFile = file
        updateImagePreviews(file, selfieImageFile)
    }

    private fun onSelfieFileSelected(file: File) {
        selfieImageFile = file
        updateImagePreviews(ktpImageFile, file)
    }

    /**
     * Does nothing when the fragment is detached; the capture starts only from the permission
     * helper's callback.
     */
    private fun launchCamera(requestCode: Int, path: String) {
        activity?.let {
            PermissionHelper.requestPermissions(it, arrayOf(android.Manifest.permission.CAMERA)) {
                startCameraCapture(path, requestCode)
            }
        }
    }

    private fun startCameraCapture(path: String, requestCode: Int) {
        // A timestamp file name gives each capture a fresh file instead of overwriting the
        // previous one. The non-null assertion on the next line holds because the field was just
        // assigned.
        capturedFile = File(requireActivity().getExternalFilesDir(path), "${System.currentTimeMillis()}.jpg")
        ImageCaptureHelper.startCameraForResult(this, requireActivity(), requestCode, capturedFile!!)
    }

    /**
     * The rear camera screen shows a guide text and reports back under KYC_CAMERA_CODE, so its
     * result fills the KTP slot.
     */
    private fun openRearCamera(path: String) {
        capturedFile = File(requireActivity().getExternalFilesDir(path), "${System.currentTimeMillis()}.jpg")
        RearCameraxActivity.start(
            this, requireActivity(),
            file = capturedFile, requestCode = KYC_CAMERA_CODE, description = getString(ResourceIds2.rear_camera_guide)
        )
    }

    /**
     * Reports back under SELFIE_CAMERA_CODE, so the capture fills the selfie slot.
     */
    private fun openFrontCamera(path: String) {
        capturedFile = File(requireActivity().getExternalFilesDir(path), "${System.currentTimeMillis()}.jpg")
        FrontCameraXActivity.start(this, requireActivity(), requestCode = SELFIE_CAMERA_CODE, file = capturedFile)
    }

    private fun showKtpConfirmSheet(path: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.ktp_photo_title),
            getString(ResourceIds2.photo_confirmation_message),
            getString(ResourceIds2.photo_confirmation_positive),
            getString(ResourceIds2.photo_confirmation_negative)
        )
        sheet.setListener(object : ConfirmationBottomSheet.OnActionListener {
            override fun onNegativeClicked() = sheet.dismiss()

            // The sheet is dismissed right after the permission request starts; the rear camera
            // opens only from the helper's callback.
            override fun onPositiveClicked() {
                activity?.let {
                    PermissionHelper.requestPermissions(it, arrayOf(android.Manifest.permission.CAMERA)) {
                        openRearCamera(path)
                    }
                }
                sheet.dismiss()
            }
        })
        // A tag distinct from the other sheets lets the fragment manager tell the dialogs apart.
        sheet.show(childFragmentManager, "kycCorporateKtp")
    }

    private fun showSelfieConfirmSheet(path: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.selfie_ktp_photo_title),
            getString(ResourceIds2.photo_confirmation_message),
            getString(ResourceIds2.photo_confirmation_positive),
            getString(ResourceIds2.photo_confirmation_negative)
        )
        sheet.setListener(object : ConfirmationBottomSheet.OnActionListener {
            override fun onNegativeClicked() = sheet.dismiss()

            override fun onPositiveClicked() {
                activity?.let {
                    PermissionHelper.requestPermissions(it, arrayOf(android.Manifest.permission.CAMERA)) {
                        openFrontCamera(path)
                    }
                }
                sheet.dismiss()
            }
        })
        sheet.show(childFragmentManager, "kycCorporateSelfieKtp")
    }

    /**
     * isSecondary false targets the KTP slot and true the selfie slot. Each button then picks one
     * of four view-model loads, and observeViewModel turns each load's result into either a
     * confirmation sheet or a direct camera launch.
     */
    private fun showKtpChoiceSheet(isSecondary: Boolean) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.ktp_type_title),
            getString(ResourceIds2.ktp_type_message),
            getString(ResourceIds2.ktp_type_positive),
            getString(ResourceIds2.ktp_type_negative)
        )
        sheet.show(childFragmentManager, "sktpEktpBottomSheet")
        sheet.setListener(object : ConfirmationBottomSheet.OnActionListener {
            override fun onNegativeClicked() {
                if (isSecondary) viewModel.loadSignatureImage() else viewModel.loadSelfieImage()
                sheet.dismiss()
            }

            override fun onPositiveClicked() {
                if (isSecondary) viewModel.loadBackImage() else viewModel.loadFrontImage()
                sheet.dismiss()
            }
        })
    }

    /**
     * A null file skips its slot. A non-null file marks its slot valid before loading, and both
     * loader callbacks undo that mark if the load fails.
     */
    private fun updateImagePreviews(ktpFile: File?, selfieFile: File?) {
        ktpFile?.let {
            viewModel.setKtpFormValidity(true)
            ImageLoader.loadFile(binding.logoImage, it, ::clearKtpPhoto, ::resetKtpLoading)
        }
        selfieFile?.let {
            viewModel.setSelfieFormValidity(true)
            ImageLoader.loadFile(binding.avatarImage, it, ::resetSelfieLoading, ::clearSelfiePhoto)
        }
    }

    companion object {
        /**
         * The two request codes let onActivityResult tell which slot a capture belongs to.
         */
        private const val KYC_CAMERA_CODE = 234
        private const val SELFIE_CAMERA_CODE = 235
        /**
         * Bundle key for the absolute path of capturedFile across recreation.
         */
        private const val KEY_CAPTURED_FILE = "captured_file"

        // Label passed to the router to look up the next step's link
        private val resourceId: Int get() = ResourceIdBlockF.documentIdentityKey
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarScreenBinding {
        return AppBarScreenBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The lender component is created once and kept on the application
        val application = requireActivity().application as MyApplication
        // analyticManager and lenderIndividualRouter are lateinit, so injection here must run
        // before trackScreenView or navigateToPreview use them. The appComponent assertion
        // requires the application component to exist already.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore = AppComponents.componentFactory().create(
                (requireActivity().application as MyApplication).appComponent!!,
                requireContext()
            )
        }
        (application.syncStore as ScreenInjector).injectDocumentIdentityFragment(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture leaves both slots as they were.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            KYC_CAMERA_CODE -> {
                capturedFile?.let { file ->
                    viewModel.setKtpFormValidity(true)
                    disposables.add(
                        ImageCaptureHelper.compressImageAsync(file, requireContext()) { onKtpFileSelected(it) }
                    )
                }
            }
            SELFIE_CAMERA_CODE -> {
                capturedFile?.let { file ->
                    viewModel.setSelfieFormValidity(true)
                    disposables.add(
                        ImageCaptureHelper.compressImageAsync(file, requireContext()) { onSelfieFileSelected(it) }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture target so a result that arrives after the activity was recreated
        // can still be found.
        savedInstanceState?.getString(KEY_CAPTURED_FILE)?.let { capturedFile = File(it) }
        // Registered with the fragment as lifecycle owner, so the callback is removed together
        // with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling the callback first lets the activity's back press reach the next
                // handler instead of re-entering this one. The callback stays disabled afterwards.
                isEnabled = false
                handleBackNavigation()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capturedFile?.let { outState.putString(KEY_CAPTURED_FILE, it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the camera screen records the screen again.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before setupLabels starts the loads whose results they handle.
        observeViewModel()
        bindClickListeners()
        setupLabels()
    }
}
