/*
 * Lets the user photograph an identity card, read it by OCR, enter a 16-character identity number
 * and submit the merged identity data. Capture runs from the source dialog through onResult, the
 * camera permission request, the rear camera, onActivityResult and compression. The compressed
 * image is then uploaded for OCR, and the recognised number fills the field. Submitting validates
 * the number and asks for confirmation. It uploads the captured file if there is one, fetches the
 * stored identity and layers it over the OCR data, then closes the screen when the update
 * succeeds. capturedFile and imageUrl decide which submit path runs, and cameraFile survives
 * recreation through the saved state.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR
import config.AppEnvironment
import app.ui.binding.DetailPageBinding
import app.ui.dialog2.ConfirmDialogFragment
import app.ui.DateUtils2
import app.ui.InputMasks
import app.ui.ToastUtils
import app.format2.loadFile
import app.format2.loadUrl
import app.network.ApiResult
import app.network.ConnectionManager
import util.date.PermissionHelper
import app.ui.dialog.ActionDialog
import com.evvetra.crowdfund.R
import app.document2.DocumentUploadRequest
import app.tormerio.viewmodel.BoIdentityViewModel
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements ActionDialog.Listener so that the source dialog's button press arrives in onResult.
 */
class TormeRioPersonalIdentityDocumentActivity: BindingActivity<DetailPageBinding>(), ActionDialog.Listener {
    companion object {

        // Request code shared by the source dialog and the camera capture
        private const val REQUEST_CAMERA_PERMISSION = 1039

        /**
         * Opens the screen with no extras, so initViews takes the branch that reads the
         * application-level photoFile.
         */
        fun start(activity: Activity) {
            val bundle = Bundle()
            ActivityNavigator.replaceScreenWithData(
                activity,
                TormeRioPersonalIdentityDocumentActivity::class.java,
                false,
                bundle
            )
        }

        /**
         * A non-blank imageUrl makes initViews load the image from the server and prefill the
         * number instead of running OCR.
         */
        fun startWithExtras(activity: Activity, imageUrl: String?, identityNumber: String?) {
            val bundle = Bundle()
            bundle.putString("identityNumber", identityNumber)
            bundle.putString("imageUrl", imageUrl)
            ActivityNavigator.replaceScreenWithData(
                activity,
                TormeRioPersonalIdentityDocumentActivity::class.java,
                false,
                bundle
            )
        }
    }

    /**
     * Body of the last OCR upload; buildIdentityRequest reads it as the lower-priority data
     * source.
     */
    private var ocrResult: UserOCR? = null

    /**
     * File handed to the camera. onActivityResult needs this path to find the photo, so it is
     * saved in onSaveInstanceState.
     */
    private var cameraFile: File? = null

    /**
     * Relative path of an earlier image. uploadDocument clears it, so a new capture takes
     * precedence when submitting.
     */
    private var imageUrl: String? = null

    /**
     * Compressed local image; when it is set, submitting uploads it before updating the identity.
     */
    private var capturedFile: File? = null

    private var dialogFragment: ActionDialog? = null

    private val viewModel by viewModels<BoIdentityViewModel>()

    override fun inflateViewBinding() = DetailPageBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before initViews so that a camera result arriving after recreation still finds
        // its file.
        cameraFile = savedInstanceState?.getString("cameraFile")?.let { File(it) }
        initViews()
        observeMessages()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    private fun showSourceDialog() {
        // This request code comes back as requestType in onResult and passes through the
        // permission callback, so the camera only opens because it equals
        // REQUEST_CAMERA_PERMISSION.
        dialogFragment = ActionDialog.newInstance(
            getString(R.string.lb_request_camera_title),
            getString(R.string.lb_camera_source_message_text),
            getString(R.string.lb_button_camera_text),
            REQUEST_CAMERA_PERMISSION)

        dialogFragment?.isCancelable = true
        dialogFragment?.show(supportFragmentManager, null)
    }

    /**
     * Any other request code is ignored.
     */
    private fun onPermissionGranted(requestCode: Int) {
        if (requestCode == REQUEST_CAMERA_PERMISSION){
            val title = getString(R.string.lb_camera_capture_title)
            createCaptureFile(requestCode, title)
        }
    }



    private fun createCaptureFile(requestCode: Int, title: String) {
        // Kept so onActivityResult can check that the photo file exists.
        val photoFile = ImageCaptureHelper.launchRearCamera(this, requestCode, title)
        cameraFile = photoFile
    }

    /**
     * Starts the load and observes boIdentityResult; the callback receives null when the result or
     * its body is null.
     */
    private fun fetchIdentityOcr(callback: (BoIdentityResponseModel?) -> Unit){
        viewModel.loadBoIdentity(ConnectionManager())
        viewModel.boIdentityResult?.observe(this) {
            val result = it as ApiResult?
            val model = result?.body as BoIdentityResponseModel?
            callback.invoke(model)
        }
    }

    private fun observeMessages(){
        viewModel.errorMessage?.observe(this) {
            showMessage(it)
        }
    }

    private fun showMessage(message: SingleUseHolder<*>){
        // The toast appears only when take() returns non-null, and that value is cast to String.
        val text = message.take()
        if (text != null) {
            ToastUtils.showToastOnUiThread(text as String)
        }
    }

    private fun initViews() {
        // This local shadows the field; the field is assigned only in the else branch below.
        val imageUrl = intent.getStringExtra("imageUrl")

        val identityNumber = intent.getStringExtra("identityNumber")

        InputMasks.addCardNumberMask(viewBinding.cursorWatcher)

        // With no stored image, the app-level photo (if any) is uploaded for OCR at once and
        // shown.
        if (imageUrl.isNullOrBlank()) {
            val photoFile = MyApplication.getInstance().photoFile
            capturedFile = photoFile

            if (photoFile != null) {
                uploadDocument()

                viewBinding.imageView.loadFile(photoFile)
            }
        } else {
            // The stored path is relative and is appended to the configured base URL.
            val url = AppEnvironment.ApiConfigInstance.baseUrl + imageUrl
            viewBinding.imageView.loadUrl(url)
            viewBinding.cursorWatcher.setText(identityNumber)
            this.imageUrl = imageUrl
        }

        viewBinding.appBar.setButtonBackListener {
            super.onBackPressed()
        }

        viewBinding.layoutTop.setOnClickListener {
            showSourceDialog()
        }

        viewBinding.contentBinding.layoutStart.setOnClickListener {
            super.onBackPressed()
        }

        viewBinding.contentBinding.layoutEnd.setOnClickListener {
            val text = viewBinding.cursorWatcher.text

            // Mask placeholders are stripped before counting; for example, 10 digits plus 6
            // underscores leaves 10 characters, which fails the length check.
            val modifiedText = text.toString().replace("_", "")

            if (modifiedText.isBlank()) {
                viewBinding.cursorWatcher.error = getString(R.string.lb_field_required_format)
            } else {
                // Only exactly 16 remaining characters pass; shorter and longer input get the same
                // error. Any character except an underscore counts toward the length.
                if (modifiedText.length < 16) {
                    viewBinding.cursorWatcher.error = getString(R.string.lb_identity_number_field_invalid_format)
                } else {
                    if (modifiedText.length > 16) {
                        viewBinding.cursorWatcher.error = getString(R.string.lb_identity_number_field_invalid_format)
                    } else {
                        ConfirmDialogFragment.ConfirmDialogBuilder()
                            .title(getString(R.string.lb_verification))
                            .message(getString(R.string.lb_verify_dukcapil_message))
                            .positiveButton(getString(R.string.lb_button_yes_text)) {
                                onConfirmSubmit(modifiedText)
                            }.negativeButton(getString(R.string.lb_button_no_text)) {
                                onCancelSubmit()
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    private fun onConfirmSubmit(modifiedText: String) {
        submitIdentityNumber(modifiedText)
    }

    private fun onCancelSubmit() {

    }

    private fun submitIdentityNumber(modifiedText: String) {

        // A fresh capture is uploaded first, and the identity update is chained after a successful
        // upload.
        if (capturedFile != null) {
            viewBinding.frameProgress.visibility = View.VISIBLE

            val documentType = BoDocumentType.IDENTITY

            val identityFile = capturedFile!!

            // uploadRequest is used only for the isSuccess and trackUpload calls below.
            val uploadRequest = DocumentUploadRequest(documentType.value, identityFile)
            viewModel.uploadBoDocument(ConnectionManager(), identityFile, documentType)
            viewModel.uploadResult?.observe(this) {
                val result = it as ApiResult?
                viewBinding.frameProgress.visibility = View.GONE
                if (result != null) {
                    val model = result.body as BoDocumentResponseModel?
                    if (model?.message == "Upload file success") {
                        uploadRequest.isSuccess()
                        loadIdentityAndSubmit(modifiedText)
                    }
                }
                // Runs on every emission, whether or not the upload succeeded.
                uploadRequest.trackUpload()
            }
        } else {
            // With no capture and no stored image the user is told to fill it in; a stored image
            // skips the upload.
            if (imageUrl.isNullOrEmpty()) {
                ToastUtils.showToastOnUiThread(getString(R.string.lb_identity_number_must_be_filled))
            } else {
                loadIdentityAndSubmit(modifiedText)
            }
        }
    }

    private fun loadIdentityAndSubmit(identityNumber: String) {
        fetchIdentityOcr { result ->
            buildIdentityRequest(identityNumber, result)
        }
    }

    /**
     * OCR fields go in first, then non-blank, non-zero server fields overwrite them. Zero and
     * blank both count as absent.
     */
    private fun buildIdentityRequest(identityNumber: String, boIdentityResult: BoIdentityResponseModel?) {
        viewBinding.frameProgress.visibility = View.VISIBLE

        val request = BoIdentityRequestModel()

        request.identityNumber = identityNumber

        ocrResult?.let { result ->
            if (!result.name.isNullOrBlank()) {
                request.fullname = result.name
            }

            result.masterData?.let { masterData ->

                if (masterData.genderId != 0) {
                    request.gender = masterData.genderId
                }

                if (masterData.marriageStatusId != 0) {
                    request.maritalStatusId = masterData.marriageStatusId
                }

                if (masterData.religionId != 0) {
                    request.religionId = masterData.religionId
                }

                if (masterData.provinceId != 0) {
                    request.province = masterData.provinceId
                }

                if (masterData.cityId != 0) {
                    request.city = masterData.cityId
                }
            }

            if (!result.pob.isNullOrBlank()) {
                request.placeOfBirth = result.pob
            }

            // Runs only when day, month and year are all non-zero. Parsing and rebuilding from a
            // Calendar normalises overflow because SimpleDateFormat is lenient by default, so day
            // 30 of month 2 in 2000 becomes 1 March 2000.
            if (result.dateOfBirth != 0 && result.monthOfBirth != 0 && result.yearOfBirth != 0) {
                val dateString = "${result.yearOfBirth}-${DateUtils2.zeroPadMonth(result.monthOfBirth)}-${DateUtils2.zeroPadDay(result.dateOfBirth)}"
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                try {
                    val date = format.parse(dateString)
                    if (date != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        val month = calendar.get(Calendar.MONTH) + 1
                        val year = calendar.get(Calendar.YEAR)

                        val formattedDate = "${year}-${DateUtils2.zeroPadMonth(month)}-${DateUtils2.zeroPadDay(day)}"
                        request.dateOfBirth = formattedDate
                    }
                } catch (e: ParseException) {

                }
            }

            if (!result.address.isNullOrBlank()) {
                request.address = result.address
            }

            // Set only when both parts are present, joined with a slash, e.g. "001" and "002" give
            // "001/002".
            if (!result.rt.isNullOrBlank() && !result.rw.isNullOrBlank()) {
                request.rtrw = result.rt + "/" + result.rw
            }
        }

        // Server values override the OCR values set above.
        boIdentityResult?.let { result ->

            if (!result.fullname.isNullOrBlank()) {
                request.fullname = result.fullname
            }

            if (result.gender != null && result.gender != 0) {
                request.gender = result.gender
            }

            if (result.marital_status?.maritalStatusId != null && result.marital_status?.maritalStatusId != 0) {
                request.maritalStatusId = result.marital_status?.maritalStatusId
            }

            if (result.religion?.id != null && result.religion?.id != 0) {
                request.religionId = result.religion?.id
            }

            if (result.province?.id != null && result.province?.id != 0) {
                request.province = result.province?.id
            }

            if (result.city?.id != null && result.city?.id != 0) {
                request.city = result.city?.id
            }

            if (!result.placeOfBirth.isNullOrBlank()) {
                request.placeOfBirth = result.placeOfBirth
            }

            if (!result.dateOfBirth.isNullOrBlank()) {
                request.dateOfBirth = result.dateOfBirth
            }

            if (!result.address.isNullOrBlank()) {
                request.address = result.address
            }

            if (!result.rtrw.isNullOrBlank()) {
                request.rtrw = result.rtrw
            }

            // The NPWP fields are copied even when null, and only when a server result exists.
            request.npwpOwner = result.npwpOwner
            request.npwpNumber = result.npwpNumber
            request.npwpImage = result.npwpImage
            request.haveNpwp = result.haveNpwp
        }

        viewBinding.frameProgress.visibility = View.VISIBLE

        viewModel.updateBoIdentity(ConnectionManager(), request)
        viewModel.updateResult?.observe(this) {
            val result = it as ApiResult?
            onIdentityUpdated(result)
        }
    }

    private fun onIdentityUpdated(result: ApiResult?) {
        viewBinding.frameProgress.visibility = View.GONE
        if (result != null) {
            viewBinding.frameProgress.visibility = View.GONE
            val body = result.body
            // The screen closes only on this exact body; otherwise the progress is hidden and the
            // user stays.
            if (body == "Beneficial Owner data successfully updated!") {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera result whose file exists leads to processing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                val cameraFile: File? = this.cameraFile
                if (cameraFile != null) {
                    if (cameraFile.exists()) {
                        handleCapturedImage()
                    }
                }
            }
        }
    }

    private fun handleCapturedImage() {
        // The caller has checked that cameraFile is non-null and exists. The compressed file is
        // also stored as the application photoFile, which initViews reads on a later start without
        // an imageUrl.
        ImageCaptureHelper.compressImageAsync(cameraFile!!, applicationContext
        ) { file ->
            MyApplication.getInstance().photoFile = file
            viewBinding.imageView.loadFile(file)
            capturedFile = file
            uploadDocument()
        }
    }

    private fun uploadDocument() {
        val capturedFile = capturedFile

        if (capturedFile != null) {
            viewBinding.frameProgress.visibility = View.VISIBLE
            viewModel.uploadOcr(ConnectionManager(), capturedFile)
            viewModel.ocrResult?.observe(this) {
                val result = it as ApiResult?
                onOcrLoaded(result)
            }

            // Clearing this makes a later submit depend on capturedFile rather than the stored
            // image.
            imageUrl = null
        }
    }

    private fun onOcrLoaded(result: ApiResult?) {
        if (result != null) {
            // The progress is hidden only when a result arrives.
            viewBinding.frameProgress.visibility = View.GONE
            val body = result.body as UserOCR?
            ocrResult = body

            if (ocrResult != null) {
                val text = viewBinding.cursorWatcher.text
                // The OCR number fills only an empty field, so a number the user typed is not
                // overwritten.
                if (text.isNullOrBlank()) {
                    viewBinding.cursorWatcher.setText(ocrResult?.nik)
                }
            }
        }
    }

    /**
     * Called by the source dialog's button; it requests camera permission and then passes the code
     * on.
     */
    override fun onResult(requestType: Int) {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
            onPermissionGranted(requestType)
        }
    }
}
