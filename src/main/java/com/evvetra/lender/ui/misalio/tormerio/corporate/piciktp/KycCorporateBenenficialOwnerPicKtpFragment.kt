/*
 * A screen for taking and showing one identity photo, with submission handled by the view model.
 * When the view is created it loads the profile and starts with the photo marked invalid. It then
 * shows either a stored image URL or a photo captured in this session. A bottom sheet picks one of
 * two capture flows. After camera permission, each flow fills photoFile through a camera launched
 * with request code 234. onActivityResult compresses that file into capturedFile, which the submit
 * button sends to saveImage. A returned profile then decides between deep-link navigation and a
 * submit dialog.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.ShimmerHeaderBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import app.identity.Profile
import strings.RouteStrings
import resources.Strings
import router.BeneficialOwnerRouter
import ui.view.ViewVisibility
import util.date.ImageLoader
import util.date.PermissionHelper
import util.ToastHelper
import java.io.File
import javax.inject.Inject

class KycCorporateBenenficialOwnerPicKtpFragment : BaseFragment<ShimmerHeaderBinding>() {

    /**
     * Filled by the injector call in initView; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Target file handed to either camera; its absolute path survives recreation through
     * onSaveInstanceState and onViewCreated, so a result that arrives after the fragment was
     * rebuilt still finds it.
     */
    private var photoFile: File? = null
    /**
     * Compressed output of a capture in this session; null until compression finishes, then sent
     * by submit and preferred over the stored URL.
     */
    private var capturedFile: File? = null

    /**
     * Created lazily on first access, through the factory block.
     */
    private val viewModel: CorporatePicIktpViewModel by viewModels {
        viewModelFactory
    }

    /**
     * clear in onDestroyView disposes pending compressions but leaves the composite usable for the
     * next view, unlike dispose.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShimmerHeaderBinding {
        return ShimmerHeaderBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val application = requireActivity().application as MyApplication
        // The lender component is created once and cached on the application
        if (application.syncStore !is ScreenInjector) {
            // Built only when the cached store is not already a ScreenInjector; the !! throws if
            // the application component was never set.
            application.syncStore = AppComponents
                .componentFactory()
                .create(application.appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycCorporateBenenficialOwnerPicKtpFragment(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before observers start, so a camera result delivered to a recreated fragment
        // can still use the same file.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }
        initViews()
        bindClickListeners()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)

        // Both camera launchers use request code 234; cancelled results or other codes leave
        // photoFile untouched and nothing is compressed.
        if (result == RESULT_OK && requestCode == 234) {
            photoFile?.run {
                viewModel.postValid(true)
                // Compression is asynchronous; onImageCaptured receives the compressed file,
                // previews it and stores it as capturedFile.
                disposables.add(
                    ImageCaptureHelper
                        .compressImage(this, requireContext(), ::onImageCaptured)
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is stored; the image itself stays on disk in the app's external files
        // directory.
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun bindClickListeners() {
        binding.menuButton.setOnClickListener { onBackClicked() }
        binding.actionButton.setOnClickListener { onSubmitClicked() }
        binding.backButton.setOnClickListener { onPickImageClicked() }
        binding.appBar.setButtonBackListener { onNavBackClicked() }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        with(viewModel) {
            dateLiveData.observe(viewLifecycleOwner, ::onPhotoUrlReceived)
            loadingState.observe(viewLifecycleOwner, ::updateProgressBar)
            errorEvent.observe(viewLifecycleOwner, ::showErrorToast)
            nameErrorLiveData.observe(viewLifecycleOwner, ::showMessageToast)
            selectedItemLiveData.observe(viewLifecycleOwner, ::navigateToResult)
            // The front flow goes through a confirmation sheet and the rear camera, while the back
            // flow asks for permission straight away and opens the system camera; both payloads
            // name the external files subdirectory.
            frontImageLiveData.observe(viewLifecycleOwner, ::showConfirmDialog)
            backImageLiveData.observe(viewLifecycleOwner, ::requestCameraPermission)
            validLiveData.observe(viewLifecycleOwner, ::setButtonLoading)
            resultLiveData.observe(viewLifecycleOwner, ::hideLoadingOverlay)
        }
    }

    private fun initViews() {
        viewModel.loadProfile()
        binding.includedHeader.title.text = getString(Strings.ktpPhotoTitle)
        // Starts invalid; validity becomes true only once a stored or captured image is being
        // shown.
        viewModel.postValid(false)
    }

    private fun onBackClicked() {
        showPhotoSourceSheet()
    }

    /**
     * capturedFile is null when nothing was captured in this session, and that null is passed
     * through unchanged.
     */
    private fun onSubmitClicked() = viewModel.saveImage(capturedFile)

    private fun onPickImageClicked() {
        KycDialogs
            .showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onNavBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun onPhotoUrlReceived(result: SingleUseHolder<String>) {
        result.take()?.run {
            // A photo captured in this session takes precedence over the stored one
            capturedFile?.run(::showPreview) ?: {
                // Reached only when capturedFile is null: the URL is kept on the view model and
                // loaded, and either load callback clears the result and marks the photo invalid
                // again.
                viewModel.imagePath = this
                viewModel.imagePath?.let {
                    viewModel.postValid(true)
                    ImageLoader.loadUrl(
                        binding.imageView,
                        it,
                        ::onRemoteImageLoadError,
                        ::onRemoteImageLoadFailed
                    )
                }
            }.invoke()
        }
    }

    private fun onRemoteImageLoadError() {
        viewModel.postEmptyResult()
        viewModel.postValid(false)
    }

    private fun onRemoteImageLoadFailed() {
        viewModel.postEmptyResult()
        viewModel.postValid(false)
    }

    private fun updateProgressBar(progress: Int) {
        // Any positive progress shows the bar; zero or a negative value hides it.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    private fun showErrorToast(errorMessage: SingleUseHolder<*>) {
        errorMessage.take()?.run {
            // The payload may be of any type, so its toString is what the user sees.
            ToastHelper.show(this@KycCorporateBenenficialOwnerPicKtpFragment, toString())
        }
    }

    private fun showMessageToast(holder: SingleUseHolder<String>) {
        holder.take()?.run {
            ToastHelper.show(this@KycCorporateBenenficialOwnerPicKtpFragment, this)
        }
    }

    private fun navigateToResult(result: SingleUseHolder<Profile>) {
        val item = result.take() ?: return
        // The string resource id from resolveTitleRes is resolved to text and sent with the
        // profile's userType to the router; the !! throws if userType is null.
        resolveTitleRes().run {
            val route = beneficialRouter.buildRoute(
                getString(this),
                item.userType!!
            )
            // A null or empty route shows the submit confirmation dialog instead; any other route
            // is parsed as a URI and navigated to as a deep link.
            if (route.isNullOrEmpty()) {
                KycDialogs.showSubmitConfirmation(
                    requireContext(), childFragmentManager
                )
            } else {
                findNavController().navigate(
                    Uri.parse(route)
                )
            }
        }
    }

    private fun showConfirmDialog(result: SingleUseHolder<String>) {
        result.take()?.run { showConfirmationSheet(this) }
    }

    private fun requestCameraPermission(result: SingleUseHolder<String>) {
        result.take()?.run { requestCameraAccess(this) }
    }

    private fun setButtonLoading(result: SingleUseHolder<Boolean>) {
        result.take()?.run {
            // true shows the shimmer and false hides it; a holder already taken does nothing.
            if (this) {
                binding.shimmerLayout.showShimmer(true)
            } else {
                binding.shimmerLayout.hideShimmer()
            }
        }
    }

    private fun hideLoadingOverlay(result: SingleUseHolder<*>) {
        // Any non-null payload hides the included header, whatever its type.
        result.take()?.run { ViewVisibility.hide(binding.includedHeader.root) }
    }

    private fun onImageCaptured(file: File) {
        // The preview goes first and sets validity to true; the compressed file is then recorded
        // for submit.
        showPreview(file)
        capturedFile = file
    }

    private fun showConfirmationSheet(path: String) {
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            getString(Strings.ktpPhotoTitle),
            getString(Strings.cameraConfirmMessage),
            getString(Strings.cameraConfirmPositive),
            getString(Strings.cameraConfirmNegative),
        )

        bottomSheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onNegativeClick() {
                bottomSheet.dismiss()
            }

            override fun onPositiveClick() {
                // With no attached activity nothing is requested; the sheet is dismissed either
                // way, and the rear camera starts only from the permission callback.
                activity?.run {
                    PermissionHelper.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA)
                    ) { launchRearCamera(path) }
                }
                bottomSheet.dismiss()
            }
        })
        bottomSheet.show(childFragmentManager, "KycCorporateBorrowerNpwp")
    }

    private fun requestCameraAccess(path: String) {
        activity?.run {
            PermissionHelper.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA)
            ) { launchCamera(path) }
        }
    }

    private fun launchCamera(path: String) {
        // The name is the current time in milliseconds plus .jpg, so a capture at 12345 ms writes
        // 12345.jpg inside the subdirectory named by path.
        photoFile = File(
            requireActivity().getExternalFilesDir(path),
            System.currentTimeMillis().toString() + ".jpg"
        )
        ImageCaptureHelper.startCameraForResult(
            this,
            requireActivity(),
            234,
            photoFile!!
        )
    }

    private fun launchRearCamera(path: String) {
        photoFile = File(
            requireActivity().getExternalFilesDir(path),
            System.currentTimeMillis().toString() + ".jpg"
        )
        // Uses the same request code 234 as launchCamera, so onActivityResult handles both cameras
        // alike.
        RearCameraxActivity.start(
            this,
            requireActivity(),
            null,
            photoFile,
            234,
            getString(Strings.rearCameraHint),
        )
    }

    private fun showPhotoSourceSheet() {
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            getString(Strings.photoSourceTitle),
            getString(Strings.photoSourceMessage),
            getString(Strings.photoSourcePositive),
            getString(Strings.photoSourceNegative),
        )
        // The sheet is shown before its listener is attached; the negative button triggers
        // loadFrontImage and the positive one loadBackImage, each then dismissing.
        bottomSheet.show(childFragmentManager, "sktpEktpBottomSheet")

        bottomSheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onNegativeClick() {
                viewModel.loadFrontImage()
                bottomSheet.dismiss()
            }

            override fun onPositiveClick() {
                viewModel.loadBackImage()
                bottomSheet.dismiss()
            }
        })
    }

    private fun showPreview(file: File) {
        // Marked valid before loading; if the load fails, the error callbacks turn validity back
        // off.
        viewModel.postValid(true)
        ImageLoader.loadFile(
            binding.imageView,
            file,
            ::onPreviewLoadError,
            ::onPreviewLoadFailed
        )
    }

    private fun onPreviewLoadError() {
        // Clearing the result also makes the observed result stream emit, which hides the header.
        viewModel.postEmptyResult()
        viewModel.postValid(false)
    }

    private fun onPreviewLoadFailed() {
        viewModel.postEmptyResult()
        viewModel.postValid(false)
    }

    private fun trackScreenView() {
        // simpleName is nullable, so no screen is tracked if it returns null; otherwise the class
        // name goes with the fixed screen label.
        KycCorporateBenenficialOwnerPicKtpFragment::class.simpleName?.run {
            analyticManager.trackScreen(
                "kyc corporate beneficial owner pic ktp",
                this
            )
        }
    }

    companion object {
        /**
         * Returns a string resource id, which navigateToResult resolves with getString before
         * routing.
         */
        private fun resolveTitleRes(): Int {
            return RouteStrings.routeBase
        }
    }
}
