/*
 * Implements a screen where a lender views, photographs and submits an NPWP document, along with
 * an ownership choice and a checkbox for having no active NPWP. Once the view is created, it
 * restores any pending camera file path, asks the view model to load KYC data, wires the listeners
 * and then observes the view model's LiveData. Each observer unwraps a SingleUseHolder and acts
 * only when the value has the expected type. A photo is taken through a confirmation sheet, a
 * camera permission request and RearCameraxActivity, and the result is compressed, previewed and
 * kept as selectedFile. Saving sends an NpwpFormInput to the view model, and a completed result
 * either navigates to a URI from the injected router or shows a cancel confirmation.
 */
package com.evvetra.lender.ui.misalio.lender.individual.npwp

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
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import java.io.File
import javax.inject.Inject
import sharedres.SharedStrings
import resources.AppStrings
import app.binding.EditTextFormBinding
import util.date.ImageLoader
import util.date.PermissionHelper
import util.ToastHelper
import app.ui2.BaseFragment
import app.ui2.SingleUseHolder
import ui.view.ViewVisibility
import form.NpwpFormInput
import kyc.dialog.KycDialogs
import menu.KycOptionMenuBuilder

class DocumentNpwpFragment : BaseFragment<EditTextFormBinding>() {

    companion object {
        /**
         * Ties the launch in openCameraCapture to the check in onActivityResult, so results
         * carrying other request codes are ignored.
         */
        private const val REQUEST_CODE_CAMERA = 123
        /**
         * Computed on every access and used in openDocument, both as a string resource and as the
         * key passed to the router.
         */
        private val titleResId: Int
            get() = SharedStrings.npwpRouteKey
    }

    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Created lazily on first access through viewModelFactory and scoped to this fragment.
     */
    private val viewModel: NpwpUpdateViewModel by viewModels { viewModelFactory }
    /**
     * Holds the image compression work started in onActivityResult, so onDestroyView can cancel it
     * before a callback touches a destroyed binding.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * The file handed to the camera. It survives recreation through onSaveInstanceState under the
     * key "cameraFile".
     */
    private var cameraFile: File? = null
    /**
     * The compressed photo taken in this screen. It is set only by onFileCaptured, renderState
     * prefers it over the stored remote path, and saveNpwp receives it, or null if no new photo
     * was taken.
     */
    private var selectedFile: File? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = EditTextFormBinding.inflate(inflater, container, false)

    /**
     * Injects the lateinit fields through a ScreenInjector cached in application.syncStore, so
     * later screens reuse the same component. appComponent!! throws if the application has no
     * component yet.
     */
    override fun initView() {
        // Mengambil ScreenInjector dari Application (Global)
        val application = requireActivity().application as MyApplication
        val component = application.syncStore
        // The component is rebuilt only when syncStore is empty or holds a component of another
        // type. Otherwise the existing ScreenInjector is reused, and the cast below relies on
        // this check.
        if (component == null || component !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            application.syncStore = AppComponents.factory()
                .create(appComponent!!, requireContext())
        }

        // Casting dan Injeksi ke ScreenInjector
        (application.syncStore as ScreenInjector).injectDocumentNpwpFragment(this)
    }

    private fun setupObservers() {
        // The base class observations are registered first. Every observer is bound to
        // viewLifecycleOwner, so each one stops when the view is destroyed.
        super.observeViewModel(viewModel)
        with(viewModel) {
            identityFlagData.observe(viewLifecycleOwner, Observer(::renderState))
            loadingState.observe(viewLifecycleOwner, Observer(::updateProgress))
            messageData.observe(viewLifecycleOwner, Observer(::showMessage))
            fileUrlData.observe(viewLifecycleOwner, Observer(::setNpwpText))
            errorEvent.observe(viewLifecycleOwner, Observer(::showErrorToast))
            completedData.observe(viewLifecycleOwner, Observer(::openDocument))
            ownershipLabelsData.observe(viewLifecycleOwner, Observer(::showOwnershipOptions))
            routeData.observe(viewLifecycleOwner, Observer(::onConfirmationRequested))
            flagData.observe(viewLifecycleOwner, Observer(::updateShimmer))
        }
    }

    private fun bindListeners() {
        with(binding) {
            // A checked box means no active NPWP: the frame, the close button and the ownership
            // field are hidden, and unchecking shows them again.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                ViewVisibility.setVisible(containerFrame, !isChecked)
                ViewVisibility.setVisible(closeButton, !isChecked)
                ViewVisibility.setVisible(inputField, !isChecked)
            }
            // Choosing in the ownership field asks the view model for the labels, which come back
            // through ownershipLabelsData to showOwnershipOptions.
            inputField.customChooseCallback = { viewModel.fetchOwnershipOptions(requireContext()) }
            appBar.setButtonBackListener { requireActivity().onBackPressed() }
            closeButton.setOnClickListener { viewModel.loadProfile() }
            primaryButton.setOnClickListener { showImagePicker(it) }

            secondaryButton.setOnClickListener {
                // Clears the field's previous error first, because validation errors come back
                // through fileUrlData and setNpwpText.
                inputField.resetState()
                // hasNpwp is read back from the checkbox, which renderState hides when the loaded
                // data already has an NPWP; it is true only when the checkbox is GONE. active is
                // the inverse of the checkbox, so a checked box sends active = false.
                val formInput = NpwpFormInput(
                    photoFile = selectedFile,
                    ownership = viewModel.npwpOwnership,
                    active = !checkBox.isChecked,
                    hasNpwp = checkBox.visibility == View.GONE
                )
                viewModel.saveNpwp(formInput)
            }
        }
    }

    private fun fetchInitialData() {
        viewModel.loadKycData()
    }

    private fun renderState(state: SingleUseHolder<*>) {
        // Holders that don't carry an NpwpFormInput are ignored.
        val formInput = state.value as? NpwpFormInput ?: return

        // A locally captured photo takes precedence, so a state emitted after capture doesn't swap
        // the new preview back to the stored image.
        if (selectedFile == null) {
            formInput.photoPath?.let { path ->
                when {
                    // A blank path hides the preview bar, while a null path leaves the bar as it
                    // was.
                    path.isBlank() -> {
                        ViewVisibility.hide(binding.includedBar.root)
                    }

                    else -> {
                        ViewVisibility.show(binding.includedBar.root)
                        // Posting true starts the shimmer through flagData and updateShimmer, and
                        // both load callbacks post false to end it.
                        viewModel.postFlag(true)
                        viewModel.photoPath = path
                        ImageLoader.load(
                            binding.iconImage,
                            path,
                            onSuccess = ::onRemoteImageSuccess,
                            onError = ::onRemoteImageError
                        )
                    }
                }
            }
        } else {
            ViewVisibility.hide(binding.includedBar.root)
            selectedFile?.let { file ->
                ViewVisibility.show(binding.includedBar.root)
                // displayImage shows the bar again, restarts the shimmer and loads the local file.
                displayImage(file)
            }
        }

        // Restores the saved ownership into the view model and shows its label, so saving without
        // reopening the sheet keeps it.
        formInput.ownership?.let {
            viewModel.npwpOwnership = it
            binding.inputField.setEditTextContent(viewModel.getOwnershipLabel(requireContext(), it))
        }

        // Data that already has an NPWP hides the checkbox and shows the form fields. Otherwise
        // the box is shown and checked when the data is not active; setting isChecked fires the
        // listener only if the state actually changes.
        if (formInput.hasNpwp) {
            ViewVisibility.setVisible(binding.checkBox, false)
            ViewVisibility.setVisible(binding.shimmerLayout, true)
            ViewVisibility.setVisible(binding.closeButton, true)
            ViewVisibility.setVisible(binding.inputField, true)
        } else {
            ViewVisibility.setVisible(binding.checkBox, true)
            binding.checkBox.isChecked = !formInput.active
        }
    }

    /**
     * These four callbacks only end the shimmer, whether or not the load succeeded.
     */
    private fun onRemoteImageSuccess() {
        viewModel.postFlag(false)
    }

    private fun onRemoteImageError() {
        viewModel.postFlag(false)
    }

    private fun onLocalImageSuccess() {
        viewModel.postFlag(false)
    }

    private fun onLocalImageError() {
        viewModel.postFlag(false)
    }

    private fun updateProgress(progress: Int) {
        // Any positive value shows the progress bar, and zero or a negative value hides it.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    private fun showMessage(message: SingleUseHolder<*>) {
        // Values that are not Strings are dropped without feedback.
        when (val it = message.value) {
            is String -> ToastHelper.show(this, it)
        }
    }

    private fun setNpwpText(text: SingleUseHolder<*>) {
        // The text appears as an error on the ownership field rather than as a toast.
        when (val it = text.value) {
            is String -> binding.inputField.showErrorText(it)
        }
    }

    private fun showErrorToast(error: SingleUseHolder<*>) {
        when (val it = error.value) {
            is String -> ToastHelper.show(this, it)
        }
    }

    private fun openDocument(link: SingleUseHolder<*>) {
        // Any non-null value counts as completion, and its content is never read. A non-empty
        // router label is parsed as a deep-link URI for navigation; a null or empty label shows
        // the cancel confirmation.
        if (link.value != null) {
            val label =
                lenderIndividualRouter.findEnabledLabel(getString(titleResId))
            if (!label.isNullOrEmpty()) {
                findNavController().navigate(Uri.parse(label))
            } else {
                KycDialogs.showCancelConfirmation(
                    requireContext(),
                    childFragmentManager
                )
            }
        }
    }

    private fun showOwnershipOptions(state: SingleUseHolder<*>) {
        when (val it = state.value) {
            is List<*> -> showOwnershipSheet(it)
        }
    }

    private fun onConfirmationRequested(state: SingleUseHolder<*>) {
        when (val it = state.value) {
            is String -> showConfirmationSheet(it)
        }
    }

    private fun updateShimmer(state: SingleUseHolder<*>) {
        when (val it = state.value) {
            is Boolean -> {
                // The same flag drives both the shimmer and the preview bar, so posting false
                // hides the bar together with the shimmer.
                if (it) binding.shimmerLayout.showShimmer(true) else binding.shimmerLayout.hideShimmer()
                ViewVisibility.setVisible(binding.includedBar.root, it)
            }
        }
    }

    // ============== Helper Methods ==============

    private fun showImagePicker(view: View) {
        // Reached from the primary button; the passed view is not read.
        KycDialogs
            .showBlockTransactionSheet(requireContext(), childFragmentManager)
    }

    private fun showConfirmationSheet(path: String) {
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            getString(AppStrings.cameraConfirmationTitle),
            getString(AppStrings.cameraConfirmationMessage),
            getString(AppStrings.confirmationPrimaryAction),
            getString(AppStrings.confirmationSecondaryAction)
        )
        // The path from routeData becomes the subdirectory of external files where
        // openCameraCapture creates the photo.
        bottomSheet.setListener(CameraSheetCallback(bottomSheet, this, path))
        bottomSheet.show(childFragmentManager, "kycCorporateNpwp")
    }

    private fun showOwnershipSheet(list: List<*>) {
        val title = getString(AppStrings.npwpOwnershipTitle)
        // The cast assumes pairs of an NpwpOwnership constant name and a display label. valueOf
        // throws IllegalArgumentException if the first value matches no constant.
        val options = list as ArrayList<Pair<String, String>>
        val bottomSheet = FilterSingleSelectionBottomSheet.newInstance(title, options)
        bottomSheet.show(childFragmentManager, "npwpOwnershipBottomSheet")
        bottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.npwpOwnership = NpwpOwnership.valueOf(item.first)
                binding.inputField.setEditTextContent(item.second)
            }
        }
    }

    private fun onFileCaptured(file: File) {
        // The preview is shown before the file is stored, so a later renderState takes the local
        // branch.
        displayImage(file)
        selectedFile = file
    }

    private fun displayImage(file: File) {
        viewModel.postFlag(true)
        ViewVisibility.show(binding.includedBar.root)
        ImageLoader.load(
            binding.iconImage,
            file,
            onSuccess = ::onLocalImageSuccess,
            onError = ::onLocalImageError
        )
    }

    private fun trackScreenView() {
        // simpleName is null only for anonymous classes, so this always tracks the class name as
        // the screen class.
        DocumentNpwpFragment::class.simpleName?.let {
            analyticManager.trackScreen("document npwp", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before anything else, so a camera result delivered after recreation still finds
        // its target file.
        savedInstanceState?.getString("cameraFile")?.let { cameraFile = File(it) }
        // Loads data, wires listeners, then attaches observers, so emissions reach a fully wired
        // view.
        fetchInitialData()
        bindListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including the return from the camera activity.
        trackScreenView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // cameraFile is assigned in openCameraCapture before the camera launches and kept in
            // the saved state. Cancelled results and other request codes are ignored, and the
            // stored file is left as is.
            cameraFile?.let { file ->
                viewModel.postFlag(true)
                // The shimmer starts before compression; onFileCaptured leads to displayImage,
                // whose load callbacks post false. Adding the subscription lets onDestroyView
                // cancel it.
                disposables.add(
                    ImageCaptureHelper.compressImage(file, requireContext()) { compressedFile ->
                        onFileCaptured(compressedFile)
                    }
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved, and the file itself stays on disk.
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the composite usable if the view is recreated.
        disposables.clear()
    }

    /**
     * Holds the fragment explicitly so it can call the private openCameraCapture.
     */
    private class CameraSheetCallback(
        private val sheet: ConfirmationBottomSheet,
        private val fragment: DocumentNpwpFragment,
        private val path: String
    ) : ConfirmationBottomSheet.Listener {

        /**
         * The sheet is dismissed right away, without waiting for the permission callback that
         * opens the camera. With no attached activity nothing is requested, but the sheet still
         * closes.
         */
        override fun onConfirm() {
            fragment.activity?.let { activity ->
                PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) {
                    fragment.openCameraCapture(path)
                }
            }
            sheet.dismiss()
        }

        override fun onDismissRequested() {
            sheet.dismiss()
        }
    }

    private fun openCameraCapture(path: String) {
        // The name is the current millisecond count plus ".jpg", so a count of 1234 gives
        // "1234.jpg", and each capture gets a new file.
        cameraFile = File(
            requireActivity().getExternalFilesDir(path),
            System.currentTimeMillis().toString() + ".jpg"
        )
        // Started with this fragment, so the result returns to onActivityResult here with
        // REQUEST_CODE_CAMERA.
        RearCameraxActivity.Companion.start(
            this,
            requireActivity(),
            file = cameraFile,
            requestCode = REQUEST_CODE_CAMERA,
            description = getString(AppStrings.npwpCameraTitle)
        )
    }
}
