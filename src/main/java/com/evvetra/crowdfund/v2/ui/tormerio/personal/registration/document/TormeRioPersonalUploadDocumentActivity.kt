/*
 * Runs a document-upload step. Each resume reloads the stored identity and NPWP data through
 * BoIdentityViewModel. A document counts as present only when all of its fields are non-blank, and
 * those flags decide what a tap on f, g or d does. For a missing document, a tap opens an
 * ActionDialog. Its onResult callback asks for camera permission and starts capture. The result
 * comes back in onActivityResult under the same number 1 or 2. photoFile carries the capture
 * target across that round trip.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.DrawableRes
import resources.StringRes
import binding.BeneficialOwnerPersonalUploadDocumentBinding
import app.ui.dialog.ActionDialog
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form.TormeRioRegisterFormPersonalActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v2.util.ToastUtils
import util.date.PermissionHelper
import app.tormerio.viewmodel.BoIdentityViewModel
import java.io.File

class TormeRioPersonalUploadDocumentActivity :
    BindingActivity<BeneficialOwnerPersonalUploadDocumentBinding>(),
    ActionDialog.Listener {

    private val viewModel: BoIdentityViewModel by viewModels()

    /**
     * Target file of the capture in progress. onSaveInstanceState and onCreate persist its
     * absolute path under the key photoFile, so a result that arrives after recreation can still
     * find it.
     */
    private var photoFile: File? = null
    private var messageDialog: ActionDialog? = null

    /**
     * Set only by handleBoIdentityResponse and never reset to false in this class, so once true it
     * stays true for the activity's life.
     */
    private var hasIdentity: Boolean = false
    private var hasNpwp: Boolean = false
    private var boType: String? = null

    /**
     * Filled from the response and passed to the document screens when the matching flag is true.
     * identityFrontPath holds identityNumber and identityBackPath holds identityImage. The three
     * npwp fields hold npwpNumber, npwpImage and npwpOwner.
     */
    private var identityFrontPath: String? = null
    private var identityBackPath: String? = null
    private var npwpFrontPath: String? = null
    private var npwpBackPath: String? = null
    private var npwpThirdPath: String? = null

    override fun inflateViewBinding(): BeneficialOwnerPersonalUploadDocumentBinding =
        BeneficialOwnerPersonalUploadDocumentBinding.inflate(layoutInflater)

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle on first launch leaves photoFile null.
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only while a capture is pending, under the same key onCreate reads.
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flags and icons are reloaded after returning from the
        // camera or the document screens.
        fetchBoIdentity()
    }

    override fun onPause() {
        super.onPause()
        messageDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture leaves photoFile as it was and does nothing else.
        if (resultCode == RESULT_CANCELED)
            return
        // Request code 1 is the identity photo, 2 the NPWP photo
        when (requestCode) {
            // Any other result code is ignored for these requests.
            1, 2 -> if (resultCode == RESULT_OK) processCapturedImage(requestCode)
        }
    }

    /**
     * The ids 1 and 2 are the type numbers showMessageDialog uses. createImageFile hands the same
     * number to launchRearCamera, and onActivityResult treats 1 and 2 as the identity and NPWP
     * captures. Capture starts only from the lambda given to PermissionHelper.requestPermissions.
     */
    override fun onResult(id: Int) {
        when (id) {
            1 -> PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
                createImageFile(id, getString(StringRes.identityImageTitle))
            }
            2 -> PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
                createImageFile(id, getString(StringRes.npwpImageTitle))
            }
        }
    }

    private fun setupListeners() {
        viewBinding.b.setButtonBackListener { super.onBackPressed() }
        viewBinding.f.setOnClickListener { onIdentityClick() }
        viewBinding.g.setOnClickListener { onNpwpClick() }
        viewBinding.d.setOnClickListener { onNextClick() }
        setupCheckedListener()
    }

    private fun setupCheckedListener() {
        viewBinding.e.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                submitBoIdentity()
                if (isChecked) {
                    viewBinding.g.visibility = View.GONE
                } else {
                    viewBinding.g.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun submitBoIdentity() {
        viewBinding.k.visibility = View.VISIBLE
        val boIdentityRequestModel = BoIdentityRequestModel().apply {
            // The request sends the inverse of e's checked state, so checked means haveNpwp =
            // false. This matches handleBoIdentityResponse, which checks e when haveNpwp is false.
            haveNpwp = !viewBinding.e.isChecked
        }
        viewModel.updateBoIdentity(ConnectionManager(), boIdentityRequestModel)
        // updateResult is read after the call and may be null, in which case no observer is
        // attached.
        viewModel.updateResult?.observe(this) { onSubmitResult(it) }
    }

    private fun onSubmitResult(result: ApiResult?) {
        // Hides k whatever the outcome; result is not read.
        viewBinding.k.visibility = View.GONE
    }

    private fun fetchBoIdentity() {
        viewBinding.k.visibility = View.VISIBLE
        MyApplication.getInstance().buildUserProfile()
        viewModel.loadBoIdentity(ConnectionManager())
        viewModel.boIdentityResult?.observe(this) { handleBoIdentityResponse(it) }
    }

    private fun handleBoIdentityResponse(result: ApiResult?) {
        viewBinding.k.visibility = View.GONE
        // A null result only hides k, and the flags keep their earlier values.
        if (result == null) return
        // The cast is to a nullable type, so a null body skips every update. A non-null body of
        // another type throws ClassCastException.
        val boIdentityResponseModel = result.body as BoIdentityResponseModel?
        if (boIdentityResponseModel != null) {
            boType = boIdentityResponseModel.boType
            // Both values must be non-blank. For example, a number with an empty image leaves
            // hasIdentity false and the icon unchanged.
            if (!boIdentityResponseModel.identityNumber.isNullOrBlank()
                && !boIdentityResponseModel.identityImage.isNullOrBlank()
            ) {
                hasIdentity = true
                identityFrontPath = boIdentityResponseModel.identityNumber
                identityBackPath = boIdentityResponseModel.identityImage
                viewBinding.i.setImageResource(DrawableRes.icDocumentUploaded)
            }
            // NPWP counts as present only when number, image and owner are all non-blank.
            if (!boIdentityResponseModel.npwpNumber.isNullOrBlank()
                && !boIdentityResponseModel.npwpImage.isNullOrBlank()
                && !boIdentityResponseModel.npwpOwner.isNullOrBlank()
            ) {
                hasNpwp = true
                npwpFrontPath = boIdentityResponseModel.npwpNumber
                npwpBackPath = boIdentityResponseModel.npwpImage
                npwpThirdPath = boIdentityResponseModel.npwpOwner
                viewBinding.j.setImageResource(DrawableRes.icDocumentUploaded)
            }
            // Comparing with false means a null haveNpwp changes nothing. Setting isChecked here
            // does not trigger submitBoIdentity, because the listener ignores unpressed changes.
            if (boIdentityResponseModel.haveNpwp == false) {
                viewBinding.g.visibility = View.GONE
                viewBinding.e.isChecked = true
            }
        }
    }

    private fun createImageFile(type: Int, title: String) {
        // Keeps the returned file so processCapturedImage can find it when the result arrives.
        photoFile = ImageCaptureHelper.launchRearCamera(this, type, title)
    }

    private fun processCapturedImage(type: Int) {
        val file = photoFile
        // This relies on photoFile having been set by createImageFile or restored from the saved
        // instance state. If it is null or the file does not exist, the captured result is
        // dropped silently.
        if (file != null && file.exists()) {
            // The compressed file goes into MyApplication fields rather than the intent: photoFile
            // for type 1 and documentFile for type 2.
            ImageCaptureHelper.compressImage(file, applicationContext) { compressedFile ->
                if (type == 1) {
                    MyApplication.getInstance().photoFile = compressedFile
                    TormeRioPersonalIdentityDocumentActivity.start(this)
                } else if (type == 2) {
                    MyApplication.getInstance().documentFile = compressedFile
                    TormeRioPersonalNpwpDocumentActivity.launch(this)
                }
            }
        }
    }

    private fun onIdentityClick() {
        if (hasIdentity) {
            // Argument order is back path first, so identityImage comes before identityNumber.
            TormeRioPersonalIdentityDocumentActivity.startWithExtras(this, identityBackPath, identityFrontPath)
        } else {
            val title = getString(StringRes.identityDocumentTitle)
            val message = getString(StringRes.uploadDocumentMessage)
            showMessageDialog(title, message, 1)
        }
    }

    private fun onNpwpClick() {
        if (hasNpwp) {
            // Passes npwpImage, npwpNumber and npwpOwner, in that order.
            TormeRioPersonalNpwpDocumentActivity.launchWithNpwp(this, npwpBackPath, npwpFrontPath, npwpThirdPath)
        } else {
            val title = getString(StringRes.npwpDocumentTitle)
            val message = getString(StringRes.uploadDocumentMessage)
            showMessageDialog(title, message, 2)
        }
    }

    private fun onNextClick() {
        // Moving on needs an identity plus either NPWP data or e checked. Example: hasIdentity
        // true and hasNpwp false go to the form when e is checked. With e unchecked, they fall to
        // the last branch and show errorNpwpRequired.
        if (hasIdentity && (hasNpwp || viewBinding.e.isChecked)) {
            ActivityNavigator.replaceScreen(this, TormeRioRegisterFormPersonalActivity::class.java, false)
        } else {
            // Checked from both missing down to one missing, so at most one toast is shown.
            if (!hasIdentity && !hasNpwp) {
                ToastUtils.showShortToast(getString(StringRes.errorDocumentsRequired))
            } else if (!hasIdentity) {
                ToastUtils.showShortToast(getString(StringRes.errorIdentityRequired))
            } else if (!hasNpwp) {
                ToastUtils.showShortToast(getString(StringRes.errorNpwpRequired))
            }
        }
    }

    private fun showMessageDialog(title: String, message: String, type: Int) {
        val neutral_message = getString(StringRes.dialogNeutralButton)
        // type is 1 for identity and 2 for NPWP, the same numbers onResult handles.
        messageDialog = ActionDialog.newInstance(title, message, neutral_message, type)
        messageDialog?.isCancelable = true
        messageDialog?.show(supportFragmentManager, null)
    }

    companion object
}
