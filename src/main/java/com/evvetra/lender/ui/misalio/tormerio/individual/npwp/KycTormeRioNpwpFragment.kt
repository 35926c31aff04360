/*
 * Runs the identity-number step of the beneficial owner flow. The step shows the stored photo or a
 * newly captured one, lets the user pick the ownership type and the no-number checkbox, and
 * submits the data through NpwpTormeRioViewModel. On creation it restores cameraFile, asks the
 * view model for KYC data, wires listeners and observes view-model events, each delivered in a
 * SingleUseHolder. The retake path runs from the confirmation sheet to the camera permission and
 * RearCameraxActivity, then to onActivityResult, where the image is compressed and lands in
 * pickedFile. From then on pickedFile is shown instead of the server photo. The view model's
 * profile result decides between deep-link navigation and the submit confirmation.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.npwp

import io.reactivex.disposables.CompositeDisposable
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.crowdfund.R
import app.binding.CheckFormBinding
import kyc.dialog.KycDialogs
import app.format2.loadFile
import app.format2.loadUrl
import util.date.PermissionHelper
import util.showMessage
import app.identity.Profile
import model.NpwpData
import router.BeneficialOwnerRouter
import ui.view.hide
import ui.view.setVisible
import ui.view.show
import java.io.File
import javax.inject.Inject

class KycTormeRioNpwpFragment :
    BaseFragment<CheckFormBinding>() {

    /**
     * title is a getter, so each read returns the resource id; handleNextStep turns it into text
     * with getString.
     */
    companion object {
        private val title get() = R.string.npwp_identity_title
    }

    /**
     * Set by the injection in initView; handleNextStep needs it, so injection must happen before
     * any profile event arrives.
     */
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    /**
     * Also set in initView; trackScreenView uses it on every onResume.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Target file of the pending camera capture. It is assigned in launchCamera, written to the
     * saved state under "cameraFile" and read back in onViewCreated, so a result arriving after
     * recreation still finds its file.
     */
    private var cameraFile: File? = null
    /**
     * Compressed capture chosen by the user. While non-null it replaces the server photo in
     * handleNpwpState and is sent as the file in onSubmitClicked.
     */
    private var pickedFile: File? = null

    /**
     * Created lazily on first access through viewModelFactory.
     */
    val viewModel: NpwpTormeRioViewModel by viewModels { viewModelFactory }

    /**
     * Holds the image compression work; onDestroyView clears it, so a compression still running
     * when the view goes is disposed.
     */
    private val disposables = CompositeDisposable()

    private fun resetOwnershipDropdown() {
        binding.dropdownNpwpOwnership.resetState()
    }

    /**
     * Binds each control to a function reference, so each handler keeps the listener's parameter
     * list even where it ignores the view.
     */
    private fun setupListeners() = with(binding) {

        btnEditNpwp.setOnClickListener(::onEditNpwpClicked)
        checkboxHaveNpwp.setOnCheckedChangeListener(::onHaveNpwpChecked)
        actionButton.setOnClickListener(::onSubmitClicked)
        primaryButton.setOnClickListener(::onPickImageClicked)
        appBar.setButtonBackListener(::onBackButtonClicked)
        dropdownNpwpOwnership.customChooseCallback = ::onCustomChooseClicked

    }

    private fun onEditNpwpClicked(view: View) {
        viewModel.reloadProfile()
    }

    /**
     * Checking the box hides the photo area, the edit button and the ownership dropdown;
     * unchecking shows them again. The listener also fires when handleNpwpState sets isChecked and
     * the state changes.
     */
    private fun onHaveNpwpChecked(button: CompoundButton, checked: Boolean) {
        binding.imageContainer.setVisible(!checked)
        binding.btnEditNpwp.setVisible(!checked)
        binding.dropdownNpwpOwnership.setVisible(!checked)
    }

    /**
     * Builds the submit payload from the current screen state. noNpwp is the inverse of the
     * checkbox, and isHidden is true only when the checkbox visibility is exactly GONE.
     */
    private fun onSubmitClicked(view: View) {
        resetOwnershipDropdown()
        viewModel.saveNpwp(
            NpwpData(
                file = pickedFile,
                ownership = viewModel.selectedOwnership,
                noNpwp = !binding.checkboxHaveNpwp.isChecked,
                isHidden = binding.checkboxHaveNpwp.visibility == View.GONE,
            ),
        )
    }

    private fun onPickImageClicked(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackButtonClicked(view: View) {
        navigateBack()
    }

    private fun onCustomChooseClicked() {
        viewModel.loadOwnershipLabels(requireContext())
    }

    // Event consuming

    private fun observeViewModel() {
        // Registers the shared base observers first. Each observer below is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed and is registered again in
        // the next onViewCreated.
        super.observeViewModel(viewModel)

        viewModel.kycStatusLiveData.observe(
            viewLifecycleOwner,
            ::handleNpwpState,
        )

        viewModel.loadingState.observe(
            viewLifecycleOwner,
            ::showProgress,
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            ::showErrorMessage,
        )
        viewModel.saveUrlLiveData.observe(
            viewLifecycleOwner,
            ::showInfoMessage,
        )

        viewModel.uploadUrlLiveData.observe(
            viewLifecycleOwner,
            ::showNpwpError,
        )

        viewModel.profileLiveData.observe(
            viewLifecycleOwner,
            ::handleNextStep,
        )

        viewModel.ownershipLabelsLiveData.observe(
            viewLifecycleOwner,
            ::onOwnershipOptionsChanged,
        )

        viewModel.routeLiveData.observe(
            viewLifecycleOwner,
            ::onShowConfirmation,
        )

        viewModel.flagLiveData.observe(
            viewLifecycleOwner,
            ::onLoadingStateChanged,
        )
    }

    /**
     * Fills the screen from loaded KYC data. A null take() stops here with no change.
     */
    private fun handleNpwpState(holder: SingleUseHolder<NpwpData>) {
        val npwpData = holder.take() ?: return

        binding.headerBinding.root.show()

        // A local capture wins. When pickedFile is null, the server URL is stored in the view
        // model even if it is null or blank.
        if (pickedFile == null) {
            viewModel.npwpPhotoUri = npwpData.photoUrl
            // Only a non-blank URL starts a load. The flag is raised before the load, and both the
            // ready and the error callback lower it again.
            if (npwpData.photoUrl?.isNotBlank() == true) {
                viewModel.postFlag(true)

                binding.headerBinding.root.hide()

                binding.imgNpwp.loadUrl(
                    url = npwpData.photoUrl,
                    onReady = ::onUrlImageLoaded,
                    onError = { onUrlImageLoadFailed() },
                )
            }
        } else {
            binding.headerBinding.root.hide()
            showNpwpImage(pickedFile!!)
        }

        // A null ownership keeps whatever the dropdown already shows.
        if (npwpData.ownership != null) {
            viewModel.selectedOwnership = npwpData.ownership
            binding.dropdownNpwpOwnership.setEditTextContent(
                viewModel.getOwnershipLabel(
                    requireContext(),
                    npwpData.ownership,
                ),
            )
        }

        // In hidden mode the checkbox is removed and the dropdown, shimmer container and edit
        // button are shown. Otherwise the checkbox state comes from noNpwp, and the check listener
        // then adjusts the other views.
        if (npwpData.isHidden) {
            binding.dropdownNpwpOwnership.setVisible(true)
            binding.checkboxHaveNpwp.setVisible(false)
            binding.shimmerNpwp.setVisible(true)

            binding.btnEditNpwp.setVisible(true)
        } else {
            binding.checkboxHaveNpwp.setVisible(true)
            binding.checkboxHaveNpwp.isChecked = !npwpData.noNpwp
        }
    }

    private fun onUrlImageLoaded() {
        viewModel.postFlag(false)
    }

    private fun onUrlImageLoadFailed() {
        viewModel.postFlag(false)
    }

    /**
     * Only a positive count shows the bar: 2 shows it, 0 hides it.
     */
    private fun showProgress(unit: Int) {
        binding.progressBar.setVisible(unit > 0)
    }

    /**
     * The payload type is unknown here, so toString() turns it into text.
     */
    private fun showErrorMessage(holder: SingleUseHolder<*>) {
        val message = holder.take() ?: return
        showMessage(message.toString())
    }

    private fun showInfoMessage(holder: SingleUseHolder<String>) {
        val message = holder.take() ?: return
        showMessage(message)
    }

    /**
     * The message is shown as error text on the ownership dropdown instead of as a toast-style
     * message.
     */
    private fun showNpwpError(holder: SingleUseHolder<String>) {
        val message = holder.take() ?: return
        binding.dropdownNpwpOwnership.showErrorText(message)
    }

    /**
     * Asks the router for the next step. The profile's userType must be non-null, or the !!
     * throws.
     */
    private fun handleNextStep(holder: SingleUseHolder<Profile>) {
        val profile = holder.take() ?: return

        val nextEntryPoint = beneficialRouter.buildRoute(
            title = getString(title),
            type = profile.userType!!,
        )

        // A null or empty route means there is no further screen, so the submit confirmation is
        // shown instead of navigating.
        if (nextEntryPoint.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            return
        }

        // Otherwise the route string is treated as a deep link for the navigation graph.
        findNavController().navigate(Uri.parse(nextEntryPoint))
    }

    private fun onOwnershipOptionsChanged(holder: SingleUseHolder<List<Pair<String, String>>>) {
        val options = holder.take() ?: return

        showOwnershipSheet(options)
    }

    /**
     * The holder carries a directory name, which becomes the path used by launchCamera.
     */
    private fun onShowConfirmation(holder: SingleUseHolder<String>) {
        // prompt to take a picture
        val photoUrl = holder.take() ?: return

        showRetakeConfirmation(photoUrl)
    }

    /**
     * true shows the shimmer and the header; false hides both. The header visibility always
     * follows the flag.
     */
    private fun onLoadingStateChanged(holder: SingleUseHolder<Boolean>) {
        val isReloading = holder.take() ?: return

        if (isReloading) {
            binding.shimmerNpwp.showShimmer(true)
        } else {
            binding.shimmerNpwp.hideShimmer()
        }

        binding.headerBinding.root.setVisible(isReloading)
    }

    /**
     * Starts the KYC data load and lowers the flag, so the screen begins without a reload
     * indicator.
     */
    private fun resetState() {
        viewModel.loadKycData()
        viewModel.postFlag(false)
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * The image is shown before pickedFile is set; both happen on every finished compression.
     */
    private fun onImagePicked(file: File) {
        showNpwpImage(file)
        pickedFile = file
    }

    private fun showRetakeConfirmation(path: String) {
        val confirmationBottomSheet = ConfirmationBottomSheet.newInstance(
            title = getString(R.string.retake_confirmation_title),
            message = getString(R.string.retake_confirmation_description),
            primaryButton = getString(R.string.yes_remove_photo),
            secondaryButton = getString(R.string.no_keep_photo),
        )
        // The callback gets the sheet, this fragment and the path, because it is a nested class
        // without an implicit outer reference.
        confirmationBottomSheet.setListener(ConfirmationCameraCallback(confirmationBottomSheet, this, path))
        confirmationBottomSheet.show(childFragmentManager, "KycTormeRioNpwp")
    }

    /**
     * Loads a local file by its path. The flag is raised first and lowered by either load
     * callback.
     */
    private fun showNpwpImage(file: File) {
        viewModel.postFlag(true)
        binding.imgNpwp.loadUrl(
            url = file.path,
            onReady = ::onFileImageLoaded,
            onError = { onFileImageLoadFailed() },
        )
    }

    private fun onFileImageLoaded() {
        viewModel.postFlag(false)
    }

    private fun onFileImageLoadFailed() {
        viewModel.postFlag(false)
    }

    /**
     * The list passed in must be an ArrayList at runtime, or the cast throws.
     */
    private fun showOwnershipSheet(options: List<Pair<String, String>>) {
        val navOptionBottomSheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(R.string.npwp_ownership_question),
            options as ArrayList<Pair<String, String>>,
        )
        val fm = childFragmentManager

        // The listener is assigned right after show; a selection can only come later from a user
        // tap.
        navOptionBottomSheet.show(fm, "npwpOwnershipBottomSheet")

        navOptionBottomSheet.listener = object :
            FilterSingleSelectionBottomSheet.Listener {

            override fun onItemSelected(item: Pair<String, String>) {
                // item.first must exactly match an NpwpOwnership constant name, otherwise valueOf
                // throws IllegalArgumentException. item.second is the text shown in the dropdown.
                viewModel.selectedOwnership = NpwpOwnership.valueOf(item.first)
                binding.dropdownNpwpOwnership.setEditTextContent(item.second)
            }
        }
    }

    private fun trackScreenView() {
        // simpleName is non-null for this named class, so every call sends the fixed screen name
        // with the class name.
        KycTormeRioNpwpFragment::class.simpleName
            ?.let { analyticManager.trackScreen("kyc beneficial owner npwp", it) }
    }

    // Callbacks

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CheckFormBinding.inflate(inflater, container, false)

    /**
     * Injects this fragment's fields through the application-held component, which is created from
     * appComponent when needed.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).run {
            // The component is built only when it is missing or is not a ScreenInjector, so an
            // existing lender graph is reused across screens.
            if (syncStore == null || syncStore !is ScreenInjector) {
                syncStore = AppComponents.factory().create(
                    (requireActivity().application as MyApplication).appComponent!!,
                    requireContext(),
                )
            }

            (syncStore as ScreenInjector).injectKycTormeRioNpwpFragment(this@KycTormeRioNpwpFragment)
        }
    }

    /**
     * Only a RESULT_OK result is handled. Cancelled captures leave pickedFile and the display
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the camera launched from the retake confirmation
                123 -> {
                    // cameraFile is set in launchCamera before the camera starts and kept in the
                    // saved state. If it is null, the result is ignored. The compressed file
                    // reaches onImagePicked.
                    cameraFile?.also { cameraFile ->
                        viewModel.postFlag(true)
                        // Compression runs through ImageCaptureHelper, and its Disposable is kept
                        // so that onDestroyView can stop it.
                        disposables.add(
                            ImageCaptureHelper.compressImage(
                                photoFile = cameraFile,
                                context = requireContext(),
                                resultBlock = ::onImagePicked
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null cameraFile is saved; otherwise the key is simply absent.
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear() disposes the current work but keeps the composite usable, which matters because
        // the same instance lives on when a new view is created.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the capture target before anything else, so a camera result after recreation
        // can use it.
        savedInstanceState?.getString("cameraFile")?.let { cameraFile = File(it) }

        // The data load is requested before the observers are registered.
        resetState()

        setupListeners()
        observeViewModel()
    }

    /**
     * Handles the answers on the retake sheet and starts the camera for the given path.
     */
    class ConfirmationCameraCallback(
        private val sheet: ConfirmationBottomSheet,
        private val fragment: KycTormeRioNpwpFragment,
        private val path: String,
    ) : ConfirmationBottomSheet.Listener {

        override fun onNegativeClick() {
            sheet.dismiss()
        }

        /**
         * Asks for the camera permission and passes launchCamera as the block to run. If the
         * fragment has no activity nothing is requested, and the sheet is dismissed in both cases.
         */
        override fun onPositiveClick() {
            fragment.activity?.let {
                PermissionHelper.requestPermissions(it, arrayOf(Manifest.permission.CAMERA)) {
                    launchCamera(fragment, path)
                }
            }

            sheet.dismiss()
        }

        companion object {

            /**
             * Creates the capture file in the app's external files directory for path, named by
             * the current time in milliseconds plus .jpg. The file is stored in the fragment's
             * cameraFile before the camera starts.
             */
            private fun launchCamera(fragment: KycTormeRioNpwpFragment, path: String) {
                fragment.apply {
                    cameraFile = File(
                        requireActivity().getExternalFilesDir(path),
                        "${System.currentTimeMillis()}.jpg",
                    )

                    // Request code 123 must match the branch in onActivityResult, or the capture
                    // is never compressed.
                    RearCameraxActivity.start(
                        fragment = fragment,
                        activity = requireActivity(),
                        file = cameraFile,
                        requestCode = 123,
                        description = getString(R.string.take_photo),
                    )
                }
            }
        }
    }
}
