/*
 * Collects a 15-digit NPWP number and an optional photo of the document, then sends both to the
 * backend as beneficial-owner identity data. On start the screen fills itself from intent extras
 * when both are present. Otherwise it shows the file kept on the application object. A photo is
 * taken by passing through a dialog, a camera permission request and the rear camera, and is
 * compressed before it is stored. Submitting validates the number and asks for confirmation. If
 * there is a local file it is uploaded first, and its returned URL is then sent with the number in
 * the identity update.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import config.AppEnvironment
import app.ui.dialog2.ConfirmDialogFragment
import app.ui.binding.FormScreenBinding3
import app.ui.dialog.ActionDialog
import app.ui.DialogHelper
import app.ui.InputMasks
import app.format2.loadFile
import app.format2.loadUrl
import app.network.ApiResult
import app.network.ConnectionManager
import util.date.PermissionHelper
import app.tormerio.viewmodel.BoIdentityViewModel
import java.io.File

class TormeRioCorporateNpwpUploadActivity : BindingActivity<FormScreenBinding3>(), ActionDialog.Listener {

    /**
     * Kept so the dialog built in showImageSourceDialog stays referenced after it is shown.
     */
    private var imageSourceDialog: ActionDialog? = null
    private val viewModel: BoIdentityViewModel by viewModels()

    /**
     * Local image waiting to be uploaded; when it is non-null, submitting uploads it before the
     * identity update.
     */
    private var imageFile: File? = null
    /**
     * Server path of the NPWP image, sent as npwpImage; it comes either from the extras or from a
     * successful upload.
     */
    private var imageUrl: String? = null
    /**
     * Target file of the camera capture; it is saved in instance state so the path survives if the
     * activity is recreated while the camera app is open.
     */
    private var cameraFile: File? = null

    override fun inflateViewBinding(): FormScreenBinding3 = FormScreenBinding3.inflate(layoutInflater)

    companion object {

        fun open(activity: Activity) {
            ActivityNavigator.replaceScreen(activity,
                TormeRioCorporateNpwpUploadActivity::class.java, false)
        }

        // Prefilling happens only when both values are non-blank; if either is blank, initViews
        // falls back to the stored local file.
        fun openWithNpwp(activity: Activity, imageUrl: String?, npwpNumber: String?) {
            val args = Bundle()
            args.putString("KEY_NPWP_NUMBER", npwpNumber)
            args.putString("KEY_NPWP_IMAGE_URL", imageUrl)
            ActivityNavigator.replaceScreenWithData(activity,
                TormeRioCorporateNpwpUploadActivity::class.java, false,
                args)
        }

    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path so onActivityResult can still find the photo after recreation.
        cameraFile = savedInstanceState?.getString("cameraFile")?.let { File(it) }
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    private fun initViews() {
        InputMasks.addNpwpMask(viewBinding.inputField)

        val npwpNumber = intent.getStringExtra("KEY_NPWP_NUMBER")
        val npwpImageUrl = intent.getStringExtra("KEY_NPWP_IMAGE_URL")

        // An already uploaded document is shown from its URL, otherwise the locally stored file is used
        if(npwpImageUrl.isNullOrBlank() || npwpNumber.isNullOrBlank()) {
            // Reads the file that onFileProcessed stored on the application instance, so a photo
            // taken earlier is shown again when this screen reopens.
            imageFile = MyApplication.getInstance().documentFile
            imageFile?.let {
                viewBinding.clearIcon.loadFile(it)
            }
        } else {
            imageUrl = npwpImageUrl
            // The extra holds a path relative to the base URL. Keeping it in imageUrl lets a
            // submit without a new photo reuse the existing image.
            viewBinding.clearIcon.loadUrl(AppEnvironment.baseUrl + npwpImageUrl)
            viewBinding.inputField.setText(npwpNumber)
        }

        viewBinding.appBar.setButtonBackListener { super.onBackPressed() }
        viewBinding.topBar.setOnClickListener { onPickImageClick() }
        viewBinding.searchBar.layoutStart.setOnClickListener{ onBackClick() }
        viewBinding.searchBar.layoutEnd.setOnClickListener { onSubmitNumberClick() }
        viewBinding.labelThree.setOnClickListener { onImageSourceClick() }


    }

    private fun showImageSourceDialog() {
        val title = getString(R.string.npwp_photo_dialog_title)
        val message = getString(R.string.npwp_photo_dialog_message)
        val yesString = getString(R.string.npwp_photo_dialog_button)
        // 1039 is the request code that onResult forwards, onCameraPermissionGranted checks and
        // onActivityResult matches.
        imageSourceDialog = ActionDialog.newInstance(title, message, yesString, 1039)
        imageSourceDialog?.isCancelable = true
        imageSourceDialog?.show(supportFragmentManager, null)
    }

    private fun onPickImageClick() {
        showImageSourceDialog()
    }

    private fun onBackClick() {
        super.onBackPressed()
    }

    private fun onSubmitNumberClick() {
        val rawInput = viewBinding.inputField.text.toString()
        // Strip the separators added by the input mask; a valid NPWP has 15 digits
        val npwpNumber = rawInput.replace("_","").replace(".","").replace("-", "")
        when {
            npwpNumber.isBlank() -> {
                viewBinding.inputField.error = getString(R.string.npwp_number_required)
                return
            }
            npwpNumber.length < 15 -> {
                viewBinding.inputField.error = getString(R.string.npwp_number_invalid_length)
                return
            }
            npwpNumber.length > 15 -> {
                viewBinding.inputField.error = getString(R.string.npwp_number_invalid_length)
                return
            }
            else -> {
                val confirmationDialog = ConfirmDialogFragment.ConfirmDialogBuilder()
                        .title(getString(R.string.npwp_confirm_title))
                        .message(getString(R.string.npwp_confirm_message))
                        .positiveButton(getString(R.string.npwp_confirm_yes)) {  onConfirmNumber(npwpNumber) }
                        .negativeButton(getString(R.string.npwp_confirm_no)) { onConfirmCancel() }
                        .build()
                confirmationDialog.show(supportFragmentManager, "")
            }
        }
    }

    private fun onConfirmNumber(npwpNumber: String) {
        uploadNpwpDocument(npwpNumber)
    }

    private fun onConfirmCancel() {

    }

    private fun onImageSourceClick() {
        DialogHelper.showImageSourceOptions(this, supportFragmentManager)
    }

    /**
     * Callback from ActionDialog. Camera permission is requested first, and the request code is
     * passed on only once permission is granted.
     */
    override fun onResult(requestCode: Int) {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
            onCameraPermissionGranted(requestCode)
        }
    }

    private fun onCameraPermissionGranted(requestCode: Int) {
        // Only the NPWP request code leads to a capture; any other code does nothing.
        if (requestCode == 1039) {
            val fileName = getString(R.string.npwp_photo_file_name)
            createCameraFile(requestCode, fileName)
        }
    }

    private fun createCameraFile(requestCode: Int, fileName: String) {
        cameraFile = ImageCaptureHelper
                .launchRearCamera(this, requestCode, fileName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture returns early. A photo is processed only for request code 1039 with
        // RESULT_OK.
        when {
            resultCode == Activity.RESULT_CANCELED -> return
            else -> when (requestCode) {
                1039 -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> processCapturedFile()
                    }
                }
            }
        }
    }

    private fun processCapturedFile() {
        cameraFile?.let {
            // The file may not exist if the camera app wrote nothing, in which case nothing is
            // compressed or shown.
            if (it.exists()) {
                ImageCaptureHelper
                        .compressImageAsync(it, this.applicationContext) { file -> onFileProcessed(file) }
            }
        }
    }

    private fun onFileProcessed(file: File) {
        // Stored on the application so initViews can load it the next time this screen opens
        // without extras.
        MyApplication.getInstance().documentFile = file
        imageFile = file
        viewBinding.clearIcon.loadFile(file)
    }

    private fun submitIdentity(npwpNumber: String) {
        val requestModel = BoIdentityRequestModel()
        requestModel.let {
            it.npwpNumber = npwpNumber
            it.haveNpwp = true
            it.npwpImage = imageUrl
        }

        viewBinding.overlay.visibility = View.VISIBLE
        viewModel.updateBoIdentity(ConnectionManager(), requestModel)
        // The observer is attached after the request starts. Each submit adds another observer on
        // the same LiveData owned by this activity.
        viewModel.updateResult?.observe(this, {
            onIdentitySubmitted(it)
        })
    }

    private fun onIdentitySubmitted(result: ApiResult?) {
        viewBinding.overlay.visibility = View.GONE
        when {
            // Success is recognised only by this exact body text. Any other result just hides the
            // overlay and leaves the screen open so the user can retry.
            result?.body == "Beneficial Owner data successfully updated!" -> {
                finish()
            }
        }
    }

    private fun uploadNpwpDocument(npwpNumber: String){
        // With a local file the upload must finish first, because its returned URL becomes
        // npwpImage. Without one the identity update goes out directly with the current imageUrl,
        // which may be the prefilled path or null.
        if(imageFile != null) {
            viewBinding.overlay.visibility = View.VISIBLE
            viewModel.uploadBoDocument(ConnectionManager(), imageFile!!, BoDocumentType.NPWP)
            viewModel.uploadResult?.observe(this, {
                onDocumentUploaded(npwpNumber, it)
            })
        }else {
            submitIdentity(npwpNumber)
        }

    }

    private fun onDocumentUploaded(npwpNumber: String, it: ApiResult?) {
        viewBinding.overlay.visibility = View.GONE
        when {
            it != null -> {
                // The upload body is cast to the document response model. Its fileUrl replaces
                // imageUrl only when the message matches, and only then does the identity update
                // follow.
                val model = it.body as BoDocumentResponseModel?
                when {
                    model?.message == "Upload file success" -> {
                        imageUrl = model.fileUrl
                        submitIdentity(npwpNumber)
                    }
                }
            }
        }

    }


}
