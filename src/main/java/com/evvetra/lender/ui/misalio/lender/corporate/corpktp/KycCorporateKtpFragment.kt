/*
 * Drives the corporate KTP and selfie capture screen. The two option buttons open a photo-source
 * sheet whose listener calls the view model, and the photoPath1–4 observers turn the resulting
 * path into either a retake confirmation sheet or a camera launch. Captures return through
 * onActivityResult under request code 234 (KTP) or 235 (selfie); the shared photoFile is
 * compressed asynchronously and stored as ktpFile or selfieFile before previews are drawn. Server
 * images from fileUrlPair only fill slots that have no local file yet. Submit passes both files to
 * the view model, and completeSignal then navigates to the router's route or shows a submit
 * confirmation.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.ShimmerContentBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import kyc.dialog.KycDialogs
import com.evvetra.crowdfund.R
import router.LenderCompanyRouter
import ui.view.ViewVisibility
import util.ToastHelper
import util.date.ImageLoader
import util.date.PermissionHelper

class KycCorporateKtpFragment :
    BaseFragment<ShimmerContentBinding>() {

    @Inject
    lateinit var lenderCompanyRouter: LenderCompanyRouter

    /**
     * Not private because RetakeConfirmListener calls its fetchPhotoPath methods directly.
     */
    val viewModel: CorporateKtpViewModel by viewModels { viewModelFactory }
    /**
     * Target file of the capture in progress, internal so both camera listeners can set it. It is
     * written before each camera launch and read in onActivityResult. It is kept in saved state
     * under "photoFile" so a recreated fragment still finds the capture.
     */
    internal var photoFile: File? = null
    /**
     * Holds the compression jobs started in onActivityResult so they can be cleared in
     * onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Compressed KTP image. It stays null until a capture finishes compressing, and is passed to
     * submitIdentityCard as it is, including null.
     */
    private var ktpFile: File? = null
    private var selfieFile: File? = null

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShimmerContentBinding = ShimmerContentBinding.inflate(inflater, container, false)

    override fun initView() {
        // The cast assumes the application is MyApplication, and appComponent!! below throws if
        // that component is null.
        val app = requireActivity().application as MyApplication
        // The stored component is only replaced when it is not already a ScreenInjector, so an
        // existing lender graph is reused. Injection must run before any injected field is read.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory()
                .create(app.appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectKycCorporateKtpFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before anything else so a camera result delivered after recreation still has
        // its target file.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }
        // Besides setting titles, this calls loadCompanyData before the observers below are
        // attached; a LiveData observer still receives the latest value when it attaches.
        setHintTexts()
        bindClickListeners()
        observeViewModel()
    }

    /**
     * clearSelfieUpload and clearSelfieUploadError both reset the npwp state and clear
     * npwpVisible, which the setKtpLoading observer turns into hiding shimmerBottom.
     */
    private fun clearSelfieUpload() {
        viewModel.resetNpwpState()
        viewModel.setNpwpVisible(false)
    }

    private fun clearSelfieUploadError() {
        viewModel.resetNpwpState()
        viewModel.setNpwpVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture returns here, leaving the current files and previews unchanged.
        if (resultCode != Activity.RESULT_OK) return

        // 234: KTP photo, 235: selfie photo
        when (requestCode) {
            // The visible flag is set before compression so the shimmer runs while it works. The
            // callback then stores the compressed file and redraws the previews.
            234 -> {
                // Nothing happens if photoFile is null, for example when it was neither set nor
                // restored from saved state.
                photoFile?.let { file ->
                    viewModel.setKtpVisible(true)
                    val compressDisposable =
                        ImageCaptureHelper
                            .compressImageAsync(file, requireContext()) { compressedFile ->
                                setKtpFile(compressedFile)
                            }
                    // Registered so that disposing in onDestroyView reaches compressions still
                    // running when the view goes away.
                    disposables.add(compressDisposable)
                }
            }
            235 -> {
                photoFile?.let { file ->
                    viewModel.setNpwpVisible(true)
                    val compressDisposable =
                        ImageCaptureHelper
                            .compressImageAsync(file, requireContext()) { compressedFile ->
                                setSelfieFile(compressedFile)
                            }
                    disposables.add(compressDisposable)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the capture path is saved; ktpFile and selfieFile are not restored, so they are
        // null again after recreation.
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes every pending compression but leaves the container usable for the next
        // view.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the camera screen tracks the screen again.
        trackScreen()
    }

    private fun trackScreen() {
        val className = KycCorporateKtpFragment::class.simpleName
        // simpleName is nullable in the KClass API; for this named class it is non-null, so the
        // event is sent.
        if (className != null) {
            analyticManager.trackScreen("kyc corporate ktp", className)
        }
    }

    /**
     * backButton and menuButton open the photo-source sheet for KTP and selfie respectively.
     * secondaryButton submits, primaryButton shows the cancel confirmation, and the app bar back
     * arrow acts as system back.
     */
    private fun bindClickListeners() = with(binding) {
        backButton.setOnClickListener {
            onKtpOptionClick(it)
        }

        menuButton.setOnClickListener {
            onSelfieOptionClick(it)
        }

        secondaryButton.setOnClickListener { onSubmitClick(it) }
        primaryButton.setOnClickListener { onSupportClick(it) }
        appBar.setButtonBackListener { onBackPressedClick(it) }
    }

    private fun onKtpOptionClick(v: View) {
        showPhotoSourceSheet(false)
    }

    private fun onSelfieOptionClick(v: View) {
        showPhotoSourceSheet(true)
    }

    private fun onSubmitClick(v: View) {
        // Either file may still be null here; the view model receives them unchanged.
        viewModel.submitIdentityCard(ktpFile, selfieFile)
    }

    private fun onSupportClick(v: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackPressedClick(v: View) {
        (requireActivity().onBackPressed())
    }

    private fun observeViewModel() = with(viewModel) {
        super.observeViewModel(viewModel)

        fileUrlPair.observe(viewLifecycleOwner, Observer(::handleKtpAndSelfieResult))

        // photoPath1 and photoPath2 lead to a confirmation sheet first, while photoPath3 and
        // photoPath4 go straight to the permission request and camera.
        photoPath1.observe(viewLifecycleOwner, Observer(::showKtpRetakeSheet))

        photoPath2.observe(viewLifecycleOwner, Observer(::showSelfieRetakeSheet))

        photoPath3.observe(viewLifecycleOwner, Observer(::launchKtpCamera))

        photoPath4.observe(viewLifecycleOwner, Observer(::launchSelfieCamera))

        loadingState.observe(viewLifecycleOwner, Observer(::setProgressVisible))

        errorEvent.observe(viewLifecycleOwner, Observer(::showErrorMessage))
        ktpUrl.observe(viewLifecycleOwner, Observer(::showErrorMessageSelfie))
        ktpSaveResult.observe(viewLifecycleOwner, Observer(::showErrorMessageKtp))

        completeSignal.observe(viewLifecycleOwner, Observer(::openNextStepOrHelp))

        // ktpVisible drives shimmerTop and npwpVisible drives shimmerBottom through the handlers
        // below.
        ktpVisible.observe(viewLifecycleOwner, Observer(::setSelfieLoading))
        npwpVisible.observe(viewLifecycleOwner, Observer(::setKtpLoading))

        ktpResetSignal.observe(viewLifecycleOwner, Observer(::hideKtpHeader))

        npwpResetSignal.observe(viewLifecycleOwner, Observer(::hideSelfieHeader))
    }


    private fun handleKtpAndSelfieResult(holder: SingleUseHolder<Pair<String, String>>) {
        // When take() gives null the handler returns without touching either slot.
        val result = holder.take() ?: return
        val ktp = result.first
        val selfie = result.second

        // The stored URL is used only while no local KTP capture exists, so a newer photo is not
        // overwritten. For example, with a local KTP and no local selfie, only the selfie URL is
        // loaded.
        if (ktpFile == null) {
            viewModel.setKtpVisible(true)
            viewModel.ktpFileUrl = ktp
            ImageLoader.loadUrl(
                binding.image,
                url = ktp,
                onSuccess = { clearKtpUpload() },
                onError = { clearKtpUploadError() }
            )

        }

        if (selfieFile == null) {
            viewModel.setNpwpVisible(true)
            viewModel.npwpFileUrl = selfie
            ImageLoader.loadUrl(
                binding.icon,
                url = selfie,
                onSuccess = { resetSelfieLoadingOnRetry() },
                onError = { resetSelfieLoadingAfterError() }
            )
        }

        // Local captures are drawn afterwards, so they take the image views whenever they exist.
        showPreviews(ktpFile, selfieFile)
    }

    private fun resetSelfieLoadingAfterError() {
        viewModel.resetNpwpState()
        viewModel.setNpwpVisible(false)
    }

    private fun resetSelfieLoadingOnRetry() {
        viewModel.resetNpwpState()
        viewModel.setNpwpVisible(false)
    }

    private fun clearKtpUpload() {
        viewModel.resetKtpState()
        viewModel.setKtpVisible(false)
    }

    private fun clearKtpUploadError() {
        viewModel.resetKtpState()
        viewModel.setKtpVisible(false)
    }

    private fun showKtpRetakeSheet(holder: SingleUseHolder<String>) {
        val path = holder.take() ?: return
        showKtpConfirmSheet(path)
    }

    private fun showSelfieRetakeSheet(holder: SingleUseHolder<String>) {
        val path = holder.take() ?: return
        showSelfieConfirmSheet(path)
    }

    private fun launchKtpCamera(holder: SingleUseHolder<String>) {
        val photoPath = holder.take() ?: return
        // Same request code as the rear camera listener uses, so both capture routes land in the
        // KTP branch of onActivityResult.
        requestCameraPermission(234, photoPath)
    }

    private fun launchSelfieCamera(holder: SingleUseHolder<String>) {
        val photoPath = holder.take() ?: return
        requestCameraPermission(235, photoPath)
    }

    private fun setProgressVisible(progress: Int) {
        // Treated as a count: any value above zero shows the bar, so 2 shows it and 0 hides it.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)

    }

    private fun showErrorMessage(holder: SingleUseHolder<*>) {
        val message = holder.take() ?: return
        // The cast throws if the event holds anything other than a String.
        ToastHelper.show(this, message as String)
    }

    private fun showErrorMessageSelfie(holder: SingleUseHolder<String>) {
        val message = holder.take() ?: return
        ToastHelper.show(this, message)
    }

    private fun showErrorMessageKtp(holder: SingleUseHolder<String>) {
        val message = holder.take() ?: return
        ToastHelper.show(this, message)
    }

    private fun openNextStepOrHelp(holder: SingleUseHolder<*>) {
        holder.take() ?: return

        // The route is looked up by the title string from getTitle.
        val route = lenderCompanyRouter.findEnabledLabel(getString(getTitle()))

        // A null or empty route shows the submit confirmation dialog instead of navigating.
        if (route.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        } else {
            // The route string is parsed as a deep-link URI for the navigation graph.
            findNavController().navigate(Uri.parse(route))
        }
    }

    private fun setSelfieLoading(holder: SingleUseHolder<Boolean>) {
        val visible = holder.take() ?: return
        if (visible) binding.shimmerTop.showShimmer(true)
        else binding.shimmerTop.hideShimmer()
    }

    private fun setKtpLoading(holder: SingleUseHolder<Boolean>) {
        val visible = holder.take() ?: return
        if (visible) binding.shimmerBottom.showShimmer(true)
        else binding.shimmerBottom.hideShimmer()
    }

    private fun hideKtpHeader(holder: SingleUseHolder<*>) {
        holder.take() ?: return
        ViewVisibility.hide(binding.sectionOne.root)
    }

    private fun hideSelfieHeader(holder: SingleUseHolder<*>) {
        holder.take() ?: return
        ViewVisibility.hide(binding.sectionTwo.root)
    }

    private fun setHintTexts() {
        viewModel.loadCompanyData()
        binding.sectionOne.title.text = getString(R.string.label_ktp_dan_selfie)
        binding.sectionTwo.title.text = getString(R.string.label_foto_selfie_send)
    }

    private fun setKtpFile(file: File) {
        ktpFile = file
        showPreviews(ktpFile, selfieFile)
    }

    private fun setSelfieFile(file: File) {
        selfieFile = file
        showPreviews(ktpFile, selfieFile)
    }

    private fun requestCameraPermission(requestCode: Int, photoPath: String) {
        activity?.let {
            PermissionHelper.requestPermissions(it, arrayOf(Manifest.permission.CAMERA)) {
                startCameraCapture(photoPath, requestCode)
            }
        }
    }

    private fun startCameraCapture(photoPath: String, requestCode: Int) {
        // The view model's path picks the external files subdirectory, and the millisecond
        // timestamp gives each capture its own file name.
        photoFile = File(
            requireActivity().getExternalFilesDir(photoPath),
            "${System.currentTimeMillis()}.jpg"
        )

        // The request code comes back in onActivityResult and selects the KTP or selfie branch.
        ImageCaptureHelper.startCameraForResult(
            this,
            requireActivity(),
            requestCode,
            photoFile!!
        )
    }

    private fun showKtpConfirmSheet(photoPath: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(R.string.label_ktp_dan_selfie),
            getString(R.string.desc_verifikasi_data_diri),
            getString(R.string.action_redo),
            getString(R.string.action_ok)
        )

        // The listener keeps the photo path so a confirmed retake writes into the same directory.
        sheet.setListener(KtpRearCameraListener(sheet, this@KycCorporateKtpFragment, photoPath))

        sheet.show(childFragmentManager, "kycCorporateKtp")
    }

    private fun showSelfieConfirmSheet(photoPath: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(R.string.label_foto_selfie_send),
            getString(R.string.desc_verifikasi_data_diri),
            getString(R.string.action_redo),
            getString(R.string.action_ok)
        )

        sheet.setListener(SelfieCameraListener(sheet, this@KycCorporateKtpFragment, photoPath))

        sheet.show(childFragmentManager, "kycCorporateSelfieKtp")
    }

    private fun getTitle(): Int {
        return R.string.kyc_corporate_ktp_route
    }

    private fun showPhotoSourceSheet(isSelfie: Boolean) {
        val sheet = ConfirmationBottomSheet.newInstance(
            title = getString(R.string.label_photo_source),
            message = getString(R.string.desc_photo_source),
            primaryButton = getString(R.string.action_take_photo),
            secondaryButton = getString(R.string.action_choose_file_from_device)
        )

        sheet.show(childFragmentManager, "sktpEktpBottomSheet")

        // Attached right after show; the listener uses isSelfie to choose which photo the clicks
        // refer to.
        sheet.setListener(RetakeConfirmListener(isSelfie, this@KycCorporateKtpFragment, sheet))
    }

    /**
     * Draws whichever local files exist. Each load first sets its visible flag so the shimmer runs
     * until the image callback clears it.
     */
    private fun showPreviews(ktpPath: File?, selfiePath: File?) {

        if (ktpPath != null) {
            viewModel.setKtpVisible(true)
            ImageLoader.loadFile(
                binding.image,
                file = ktpPath,
                onSuccess = { resetKtpPreviewOnError() },
                onError = { resetSelfiePreviewOnError() }
            )
        }

        if (selfiePath != null) {
            viewModel.setNpwpVisible(true)
            ImageLoader.loadFile(
                binding.icon,
                file = selfiePath,
                onSuccess = { clearSelfieUpload() },
                onError = { clearSelfieUploadError() }
            )
        }
    }

    /**
     * resetKtpPreviewOnError and resetSelfiePreviewOnError both act on the KTP state only.
     */
    private fun resetKtpPreviewOnError() {
        viewModel.resetKtpState()
        viewModel.setKtpVisible(false)
    }

    private fun resetSelfiePreviewOnError() {
        viewModel.resetKtpState()
        viewModel.setKtpVisible(false)
    }

}
