/*
 * Lets the user capture a photo for KycTormeRioKtpFragment, show either that capture or the image
 * already on record, save it through KtpTormeRioViewModel, and then leave based on the loaded
 * profile. The view model sends one-shot events wrapped in SingleUseHolder through LiveData, and
 * the fragment reacts to them. The camera opens either straight away (alternateRouteLiveData) or
 * after a confirmation sheet (routeLiveData). Both flows write into tempFile. onActivityResult
 * compresses that file, and the compressed file becomes ktpFile, which the action button saves.
 * postFlag drives the shimmer, and emitEmpty hides the header once an image load ends.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.ktp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.ToolbarShimmerBinding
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
import com.evvetra.lender.ui.misalio.tormerio.individual.bank.KycTormeRioBankFragment
import kyc.dialog.KycDialogs
import app.identity.Profile
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import app.resources.ResourceIdBlockF
import router.BeneficialOwnerRouter
import app.resources4.ResourceIds2
import util.date.ImageLoader
import util.date.PermissionHelper
import util.ToastHelper
import ui.view.ViewVisibility

class KycTormeRioKtpFragment : BaseFragment<ToolbarShimmerBinding>() {

    @Inject lateinit var beneficialRouter: BeneficialOwnerRouter
    @Inject lateinit var analyticManager: AnalyticManager
    private val viewModel by viewModels<KtpTormeRioViewModel> { viewModelFactory }
    /**
     * Holds the compression subscriptions. onDestroyView clears it, which cancels a pending
     * compression while keeping the container reusable for the next view.
     */
    private val disposables = CompositeDisposable()

    /**
     * The file the camera writes into. It is assigned just before each launch and survives
     * recreation through the "tempFile" key in onSaveInstanceState and onCreate.
     */
    private var tempFile: File? = null
    /**
     * The compressed capture. When set, it is shown instead of the image URI from the server and
     * is what the action button saves. It is not kept in the saved state, so after recreation it
     * starts as null again.
     */
    private var ktpFile: File? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ToolbarShimmerBinding.inflate(inflater, parent, false)

    override fun initView() {
        // Creates the lender component on first use, then injects this fragment
        val application = requireActivity().application as MyApplication
        // Builds the component only if syncStore is not yet a ScreenInjector, so later screens
        // reuse it. The appComponent!! call throws if the app component is null.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore =
                AppComponents.componentFactory().create(application.appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector)
            .injectKycTormeRioKtpFragment(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes fall through, leaving tempFile and ktpFile
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_KTP) {
            // tempFile is set just before the camera launches and kept in the saved state. If it
            // is null here, the result is silently ignored.
            tempFile?.let { file ->
                viewModel.postFlag(true)
                disposables.add(
                    ImageCaptureHelper.compressImageAsync(file, requireContext()) { resizedFile ->
                        handleSavedFile(resizedFile)
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must use the same key that onSaveInstanceState writes, or a capture that finishes after
        // recreation is dropped.
        savedInstanceState?.getString("tempFile")?.let { tempFile = File(it) }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disables this callback first, so that requireActivity().onBackPressed() in
                    // fetchProfile reaches the default back handling instead of coming back here.
                    isEnabled = false
                    fetchProfile()
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempFile?.let { outState.putString("tempFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        trackBankScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews starts loadIndividualData before the observers attach. LiveData gives a new
        // observer its latest value, so a result posted in between still arrives.
        initViews()
        setupClickListeners()
        observeAll()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { showDocumentChoiceSheet() }
        binding.primaryButton.setOnClickListener {
            KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
        }
        binding.appBar.setButtonBackListener { fetchProfile() }
        // Passes ktpFile as it is, which is null when nothing has been captured on this view.
        binding.actionButton.setOnClickListener { viewModel.saveIdentityCard(ktpFile) }
    }

    private fun observeAll() {
        super.observeViewModel(viewModel)
        viewModel.identityLiveData.observe(viewLifecycleOwner, Observer { handleIdentityPhoto(it) })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { updateProgress(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { showErrorMessage(it) })
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { showSaveError(it) })
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer { navigateAfterProfile(it) })
        viewModel.routeLiveData.observe(viewLifecycleOwner, Observer { handleConfirmationRoute(it) })
        viewModel.alternateRouteLiveData.observe(
            viewLifecycleOwner,
            Observer { handleCameraRoute(it) }
        )
        viewModel.flagLiveData.observe(viewLifecycleOwner, Observer { toggleLoading(it) })
        viewModel.emptyLiveData.observe(viewLifecycleOwner, Observer { toggleHeader(it) })
    }

    /**
     * take() yields the value only once, so a repeated delivery of the same holder does nothing. A
     * local ktpFile takes priority, and the server URI is used only when there is none.
     */
    private fun handleIdentityPhoto(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            ktpFile?.let { file -> showKtpImage(file) }
                ?: run {
                    // The success and failure callbacks do the same thing: they clear the shimmer
                    // and emit the empty event that hides the header.
                    viewModel.photoUri = it
                    viewModel.photoUri?.let { uri ->
                        viewModel.postFlag(true)
                        ImageLoader.loadUrl(
                            binding.imageView,
                            uri,
                            {
                                viewModel.emitEmpty()
                                viewModel.postFlag(false)
                            },
                            {
                                viewModel.emitEmpty()
                                viewModel.postFlag(false)
                            }
                        )
                    }
                }
        }
    }

    private fun toggleHeader(holder: SingleUseHolder<out Any>) {
        // Any non-null payload hides the header. Its value is ignored.
        holder.take()?.let { ViewVisibility.hide(binding.headerBinding.root) }
    }

    private fun toggleLoading(holder: SingleUseHolder<Boolean>) {
        holder.take()?.let {
            if (it) {
                binding.shimmerLayout.showShimmer(true)
            } else {
                binding.shimmerLayout.hideShimmer()
            }
        }
    }

    private fun handleConfirmationRoute(holder: SingleUseHolder<String>) {
        holder.take()?.let { showKtpConfirmation(it) }
    }

    private fun handleCameraRoute(holder: SingleUseHolder<String>) {
        // This route goes straight to the permission request and ImageCaptureHelper's camera,
        // without the confirmation sheet.
        holder.take()?.let { requestCameraPermission(REQUEST_CODE_KTP, it) }
    }

    /**
     * Builds a route from the resolved title and the profile's userType. The userType!! call
     * throws if it is null. A non-empty route is opened as a deep link, and a null or empty one
     * shows the submit confirmation instead.
     */
    private fun navigateAfterProfile(holder: SingleUseHolder<Profile>) {
        holder.take()?.let { profile ->
            val navigationUri = beneficialRouter.buildRoute(
                getString(resolveTitleRes()),
                profile.userType!!
            )
            if (!navigationUri.isNullOrEmpty()) {
                findNavController().navigate(Uri.parse(navigationUri))
            } else {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            }
        }
    }

    private fun showSaveError(holder: SingleUseHolder<String>) {
        holder.take()?.let { ToastHelper.show(this, it) }
    }

    private fun showErrorMessage(holder: SingleUseHolder<*>) {
        // The cast throws if the payload is not a String.
        holder.take()?.let { ToastHelper.show(this, it as String) }
    }

    private fun updateProgress(progress: Int) {
        // Visible only for positive values. Zero or negative hides the bar.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    private fun initViews() {
        viewModel.loadIndividualData()
        binding.headerBinding.titleText.text = getString(ResourceIds2.ktp_title)
        // Starts with the shimmer hidden. The image handlers turn it on only while a load is
        // running.
        viewModel.postFlag(false)
    }

    /**
     * A profile with NEED_CORRECTION status opens HomeLenderActivity. Any other status performs a
     * normal back press.
     */
    private fun fetchProfile() {
        viewModel.loadProfile { profile ->
            if (profile.misaLioStatus == MisaLioStatus.NEED_CORRECTION) {
                ActivityNavigator.openScreen(
                    requireActivity(),
                    HomeLenderActivity::class.java,
                    true
                )
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun handleSavedFile(file: File) {
        // The image is shown before ktpFile is assigned. Both happen in the compression callback.
        showKtpImage(file)
        ktpFile = file
    }

    private fun requestCameraPermission(requestCode: Int, fileType: String) {
        activity?.let { host ->
            PermissionHelper.requestPermissions(host, arrayOf(Manifest.permission.CAMERA)) {
                // The file is named after the current millisecond time with a .jpg extension,
                // inside the app's external files folder named by fileType. This path is what
                // onActivityResult compresses.
                tempFile = File(
                    requireActivity().getExternalFilesDir(fileType),
                    "${System.currentTimeMillis()}.jpg"
                )
                // Uses the same request code as the RearCameraxActivity flow, so onActivityResult
                // handles both camera paths alike.
                ImageCaptureHelper.startCameraForResult(this, requireActivity(), requestCode, tempFile!!)
            }
        }
    }

    private fun showKtpConfirmation(fileType: String) {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.ktp_title),
            getString(ResourceIds2.ktp_message),
            getString(ResourceIds2.ktp_positive),
            getString(ResourceIds2.ktp_negative)
        )
        // A positive click asks for the camera permission, then starts RearCameraxActivity on a
        // new tempFile. This sheet is dismissed right after the request is made, not after the
        // camera returns.
        sheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onPositiveClick() {
                activity?.let { host ->
                    PermissionHelper.requestPermissions(host, arrayOf(Manifest.permission.CAMERA)) {
                        tempFile = File(
                            requireActivity().getExternalFilesDir(fileType),
                            "${System.currentTimeMillis()}.jpg"
                        )
                        RearCameraxActivity.start(
                            this@KycTormeRioKtpFragment,
                            requireActivity(),
                            file = tempFile,
                            requestCode = REQUEST_CODE_KTP,
                            description = getString(ResourceIds2.camera_hint)
                        )
                    }
                }
                // Dismisses on every positive click, whether or not the host activity is still
                // attached.
                sheet.dismiss()
            }

            override fun onNegativeClick() { sheet.dismiss() }
        })
        sheet.show(childFragmentManager, "KycTormeRioKtp")
    }

    /**
     * Lets the user pick between two document options. Positive calls reloadProfile and negative
     * calls refreshProfile, and each choice dismisses the sheet.
     */
    private fun showDocumentChoiceSheet() {
        val sheet = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.sktp_title),
            getString(ResourceIds2.sktp_message),
            getString(ResourceIds2.sktp_positive),
            getString(ResourceIds2.sktp_negative)
        )
        sheet.show(childFragmentManager, "sktpEktpBottomSheet")
        sheet.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onPositiveClick() {
                viewModel.reloadProfile()
                sheet.dismiss()
            }

            override fun onNegativeClick() {
                viewModel.refreshProfile()
                sheet.dismiss()
            }
        })
    }

    /**
     * Loads a local file under the shimmer. Either outcome hides the shimmer and hides the header
     * through emitEmpty.
     */
    private fun showKtpImage(file: File) {
        viewModel.postFlag(true)
        ImageLoader.loadFile(
            binding.imageView,
            file,
            {
                viewModel.postFlag(false)
                viewModel.emitEmpty()
            },
            {
                viewModel.emitEmpty()
                viewModel.postFlag(false)
            }
        )
    }

    /**
     * Runs on every onResume. The screen is reported under KycTormeRioBankFragment's simple name,
     * and nothing is sent if that name is null.
     */
    private fun trackBankScreen() {
        KycTormeRioBankFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc beneficial owner bank", it)
        }
    }

    companion object {
        // Request code shared by both camera flows
        private const val REQUEST_CODE_KTP = 456

        /**
         * The title whose string, together with userType, builds the route in
         * navigateAfterProfile.
         */
        private fun resolveTitleRes(): Int = ResourceIdBlockF.title_ktp
    }
}
