/*
 * Collects an identity-card photo and a 16-digit identity number, then sends them as the
 * beneficial-owner identity. The image comes from a URL extra or from the application's shared
 * `photoFile`, or it is taken with the rear camera. Every new local image is OCR-scanned, and the
 * result can pre-fill the number field. Saving validates the number and asks for confirmation. It
 * then uploads the local file, if one exists, before `verifyIdentity` loads the stored identity,
 * merges OCR and server values into an update request, and finishes on a fixed success message.
 * `imageFile` and `imageUrl` together decide whether an upload is needed.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui2.BindingActivity
import app.ui.binding.DetailPageBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR
import config.AppEnvironment
import app.ui.dialog2.ConfirmDialogFragment
import app.ui.dialog.ActionDialog
import app.document2.DocumentUploadRequest
import app.network.ConnectionManager
import app.resources4.StringIds
import app.ui.InputMasks
import app.ui.ToastUtils.showToastOnUiThread
import util.date.PermissionHelper
import app.format2.loadFile
import app.format2.loadUrl
import app.tormerio.viewmodel.BoIdentityViewModel
import java.io.File

class TormeRioCorporateIdentityUploadActivity: BindingActivity<DetailPageBinding>(), ActionDialog.Listener {

    companion object {

        /**
         * Passes no extras, so `initViews` falls back to the application's shared `photoFile`.
         */
        fun start(activity: Activity) {
            ActivityNavigator.replaceScreen(
                activity,
                TormeRioCorporateIdentityUploadActivity::class.java,
                false
            )
        }

        /**
         * `imageUrl` is appended to `AppEnvironment.baseUrl` when shown. A non-blank value shows
         * that remote image and pre-fills the number without running OCR.
         */
        fun startWithImage(activity: Activity, imageUrl: String?, identityNumber: String?) {
            val data = Bundle()
            data.putString("identityNumber", identityNumber)
            data.putString("imageUrl", imageUrl)
            ActivityNavigator.replaceScreenWithData(
                activity,
                TormeRioCorporateIdentityUploadActivity::class.java,
                false,
                data
            )
        }
    }

    /**
     * This is the local image to upload. Null means only `imageUrl`, if set, can satisfy the save.
     */
    private var imageFile: File? = null
    /**
     * This is the file the camera writes into. It is kept in the instance state so it survives
     * recreation while the camera app is open.
     */
    private var pictureFile: File? = null
    private val viewModel: BoIdentityViewModel by viewModels()

    /**
     * Set only when the screen starts with a remote image. `scanDocument` clears it, so a newly
     * chosen local image replaces the remote one.
     */
    private var imageUrl: String? = null
    private var dialog: ActionDialog? = null
    /**
     * Holds the latest OCR result. `verifyIdentity` uses it for base name and gender values, which
     * the server response can override.
     */
    private var userOcr: UserOCR? = null

    override fun inflateViewBinding(): DetailPageBinding {
        return DetailPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pictureFile = savedInstanceState?.getString("pictureFile")?.let { File(it) }
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pictureFile?.let { outState.putString("pictureFile", it.absolutePath) }
    }

    override fun setupViews() {
    }

    private fun initViews() {
        val imageUrl = intent.getStringExtra("imageUrl")
        val identityNumber = intent.getStringExtra("identityNumber")
        InputMasks.addCardNumberMask(viewBinding.cursorWatcher)

        if (!imageUrl.isNullOrBlank()) {
            viewBinding.imageView.loadUrl(AppEnvironment.baseUrl + imageUrl)
            viewBinding.cursorWatcher.setText(identityNumber)
            this.imageUrl = imageUrl
        } else {
            // Reuses a photo left in the application object, which `handleCapturedImage` also
            // writes there.
            val file = MyApplication.instance.photoFile
            imageFile = file
            file?.let {
                scanDocument()
                viewBinding.imageView.loadFile(it)
            }
        }

        viewBinding.appBar.setButtonBackListener {

            super.onBackPressed()
        }
        viewBinding.layoutTop.setOnClickListener {

            showCameraDialog()
        }
        viewBinding.contentBinding.layoutStart.setOnClickListener {
            super.onBackPressed()
        }
        viewBinding.contentBinding.layoutEnd.setOnClickListener {
            // Underscores are stripped before checking, so text such as `1234____` is checked as 4
            // characters and fails the exact-16 rule. Both too short and too long give the same
            // error.
            val identityNumber = viewBinding.cursorWatcher.text.toString().replace("_", "")
            if (identityNumber.isBlank()) {
                viewBinding.cursorWatcher.error = getString(StringIds.s_field_required)
            } else if (identityNumber.length < 16) {
                viewBinding.cursorWatcher.error = getString(StringIds.s_error_nik)
            } else if (identityNumber.length > 16) {
                viewBinding.cursorWatcher.error = getString(StringIds.s_error_nik)
            } else {
                val confirmDialogFragment = ConfirmDialogFragment.ConfirmDialogBuilder()
                    .title(getString(StringIds.s_dialog_confirm_action_title))
                    .message(getString(StringIds.s_dialog_confirm_action_message))
                    .positiveButton(getString(StringIds.s_positive_button_yes)) {
                        // The upload starts only after the user confirms in the dialog.
                        uploadDocument(identityNumber)
                    }
                    .negativeButton(getString(StringIds.s_positive_button_no)) {
                    }
                    .build()
                confirmDialogFragment.show(supportFragmentManager, "")
            }
        }
    }

    private fun saveCameraFile(requestCode: Int, authority: String) {
        // `launchRearCamera` returns the target file, which `onActivityResult` later reads through
        // `handleCapturedImage`.
        pictureFile = ImageCaptureHelper.launchRearCamera(this, requestCode, authority)
    }

    private fun handleCapturedImage() {
        pictureFile?.let { file ->
            if (file.exists()) {
                // Compression runs asynchronously. The callback shows the compressed file, shares
                // it through the application object, makes it the upload image, and starts OCR on
                // it.
                ImageCaptureHelper.compressImageAsync(file, applicationContext) { compressedFile ->
                    MyApplication.instance.photoFile = compressedFile
                    viewBinding.imageView.loadFile(compressedFile)
                    imageFile = compressedFile
                    scanDocument()
                }
            }
        }
    }

    private fun showCameraDialog() {
        val title = getString(StringIds.s_dialog_title_take_photo)
        val message = getString(StringIds.s_dialog_message_take_photo)
        val positiveButton = getString(StringIds.s_dialog_positive_button_take_photo)

        // 1039 is the request code of the identity photo capture
        dialog = ActionDialog.newInstance(
            title = title,
            message = message,
            btnText = positiveButton,
            resultCode = 1039
        )
        dialog?.isCancelable = true
        dialog?.show(supportFragmentManager, null)
    }

    /**
     * This is called back from `ActionDialog`. It requests the camera permission first and
     * launches the camera only for request code 1039.
     */
    override fun onResult(requestCode: Int) {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
            if (requestCode == 1039) {
                saveCameraFile(requestCode, getString(StringIds.s_file_provider_authorities))
            }
        }
    }

    private fun uploadDocument(identityNumber: String) {
        // With a local file, upload it first. Without one, an existing `imageUrl` goes straight to
        // verification; otherwise the user gets an image-required toast.
        if (imageFile != null) {
            viewBinding.frameProgress.visibility = View.VISIBLE
            val docType = BoDocumentType.IDENTITY
            val uploadFile = DocumentUploadRequest(
                documentType = docType.value,
                file = imageFile!!
            )
            viewModel.uploadBoDocument(ConnectionManager(), imageFile!!, docType)
            viewModel.uploadResult?.observe(this, Observer {
                viewBinding.frameProgress.visibility = View.GONE
                if (it != null) {
                    // Success is recognised only by this exact message text. Any other reply skips
                    // verification.
                    if ((it.body as BoDocumentResponseModel?)?.message == "Upload file success") {
                        uploadFile.isSuccess()
                        verifyIdentity(identityNumber)
                    }
                }

                // `trackUpload` runs for every emitted result, while `isSuccess` is marked
                // beforehand only for the successful one.
                uploadFile.trackUpload()
            })
        } else {
            if (imageUrl?.isNotEmpty() == true) {
                verifyIdentity(identityNumber)
            } else {
                showToastOnUiThread(getString(StringIds.s_image_required))
            }
        }
    }

    private fun scanDocument() {
        val docFile = imageFile
        if (docFile != null) {
            viewBinding.frameProgress.visibility = View.VISIBLE
            viewModel.uploadOcr(ConnectionManager(), docFile)
            // The progress overlay is hidden only when a non-null OCR result arrives.
            viewModel.ocrResult?.observe(this, Observer {
                if (it != null) {
                    viewBinding.frameProgress.visibility = View.GONE
                    userOcr = it.body as UserOCR?
                    if (userOcr != null) {
                        // The OCR number only fills an empty field, so it never overwrites a typed
                        // number.
                        if (viewBinding.cursorWatcher.text.isNullOrBlank()) {
                            viewBinding.cursorWatcher.setText(userOcr?.nik)
                        }
                    }
                }
            })
            // Cleared right away, so a later save uploads this local file instead of verifying the
            // old remote image.
            imageUrl = null
        }
    }

    private fun verifyIdentity(identityNumber: String) {
        // The request is built only after the current stored identity has loaded, inside the
        // callback.
        observeOcrResult { response ->
            viewBinding.frameProgress.visibility = View.VISIBLE
            val request = BoIdentityRequestModel().apply {
                this.identityNumber = identityNumber
                // OCR values go in first, then non-blank server values override them. A gender of
                // 0 counts as unset, so an OCR gender of 2 with a server gender of 0 sends 2,
                // while a server gender of 1 sends 1.
                if (userOcr != null) {
                    if (!userOcr!!.name.isNullOrBlank()) {
                        this.fullname = userOcr!!.name
                    }
                    val genderId = userOcr?.masterData?.genderId
                    if (genderId != 0 && genderId != null) {
                        this.gender = genderId
                    }
                }
                if (response != null) {
                    if (!response.fullname.isNullOrBlank()) {
                        this.fullname = response.fullname
                    }
                    val genderId = response.gender
                    if (genderId != null) {
                        when (genderId) {
                            0 -> {
                                // do nothing
                            }
                            else -> {
                                this.gender = response.gender
                            }
                        }
                    }
                    // The tax-number fields are copied from the server response as they are, nulls
                    // included.
                    this.npwpOwner = response.npwpOwner
                    this.npwpNumber = response.npwpNumber
                    this.npwpImage = response.npwpImage
                    this.haveNpwp = response.haveNpwp
                }
            }
            viewBinding.frameProgress.visibility = View.VISIBLE
            viewModel.updateBoIdentity(ConnectionManager(), request)
            viewModel.updateResult?.observe(this@TormeRioCorporateIdentityUploadActivity, Observer {
                viewBinding.frameProgress.visibility = View.GONE
                if (it != null) {
                    viewBinding.frameProgress.visibility = View.GONE
                    val message = it.body
                    // The screen closes only on this exact body text. Otherwise it stays open with
                    // the progress overlay hidden.
                    if (message == "Beneficial Owner data successfully updated!") {
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Loads the stored beneficial-owner identity and passes each emitted body, cast to
     * `BoIdentityResponseModel`, to `callback`. A null response passes null.
     */
    private fun observeOcrResult(callback: (BoIdentityResponseModel?) -> Unit) {
        viewModel.loadBoIdentity(ConnectionManager())
        viewModel.boIdentityResult?.observe(this, Observer {
            callback(it?.body as BoIdentityResponseModel?)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, such as a cancelled capture, is ignored before request code 1039 is
        // handled.
        if (Activity.RESULT_OK != resultCode) return

        when (requestCode) {
            1039 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleCapturedImage()
                }
            }
        }
    }
}
