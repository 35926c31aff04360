/*
 * Screen that holds back corporate registration until two documents, identity and NPWP, are on
 * record. On each resume it asks the view model for the BO identity, and for each document whose
 * number and image are both non-blank it sets a flag and changes that card's image. Tapping a card
 * either opens the matching upload screen with the stored values or shows a dialog. The dialog's
 * result type (1 identity, 2 NPWP) leads to a camera permission request, a rear-camera capture
 * into photoFile, compression, and a hand-off through MyApplication fields to the upload screen.
 * Submit opens the register form only when both flags are set.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui.binding.AppBarCardsBinding
import app.ui.dialog.ActionDialog
import app.ui2.BindingActivity
import app.tormerio.viewmodel.BoIdentityViewModel
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.form.TormeRioCorporateRegisterFormActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v2.util.ToastUtils
import java.io.File
import util.date.PermissionHelper

class TormeRioCorporateUploadDocumentActivity : BindingActivity<AppBarCardsBinding>(), ActionDialog.Listener {

    companion object

    private var messageDialog: ActionDialog? = null
    private var photoFile: File? = null
    private var hasIdentity: Boolean = false
    private var hasNpwp: Boolean = false
    private var identityUrl: String? = null
    private var identityPath: String? = null
    private var npwpUrl: String? = null
    private var npwpPath: String? = null

    private val viewModel: BoIdentityViewModel by viewModels()

    private fun fetchBoIdentity() {
        // Show loading indicator
        viewBinding.progressBar.visibility = View.VISIBLE
        
        MyApplication.instance.buildUserProfile()
        
        viewModel.loadBoIdentity(ConnectionManager())
        
        // Observe result
        viewModel.boIdentityResult?.observe(this) { apiResult ->
            applyBoIdentityResult(apiResult)
        }
    }

    /**
     * The progress bar is hidden first, so it clears even when the result or body is null. The
     * flags are only ever set to true here, so a document seen once stays marked while the
     * activity lives.
     */
    private fun applyBoIdentityResult(apiResult: ApiResult?) {
        viewBinding.progressBar.visibility = View.GONE

        if (apiResult == null) return

        // A null body returns early; a body of any other type would make this cast throw
        // ClassCastException.
        val body = apiResult.body as BoIdentityResponseModel? ?: return

        // Both values must be non-blank. For example, a number with a blank image leaves
        // hasIdentity false and the card unchanged.
        if (body.identityNumber.isNullOrBlank().not() && body.identityImage.isNullOrBlank().not()) {
            hasIdentity = true
            identityUrl = body.identityNumber
            identityPath = body.identityImage

            viewBinding.firstImage.setImageResource(DrawableRes.h0)
        }

        if (body.npwpNumber.isNullOrBlank().not() && body.npwpImage.isNullOrBlank().not()) {
            hasNpwp = true
            npwpUrl = body.npwpNumber
            npwpPath = body.npwpImage

            viewBinding.secondImage.setImageResource(DrawableRes.h0)
        }
    }

    private fun setupClickListeners() {
        viewBinding.appBar.setButtonBackListener(::handleBackButton)
        viewBinding.firstCard.setOnClickListener(::onIdentityUploadClick)
        viewBinding.secondCard.setOnClickListener(::onNpwpUploadClick)
        viewBinding.contentContainer.setOnClickListener(::onSubmitClick)
    }

    private fun handleBackButton(view: View) {
        super.onBackPressed()
    }

    /**
     * The dialog type 1 comes back through onResult, which starts the identity camera flow.
     */
    private fun onIdentityUploadClick(view: View) {
        if (hasIdentity) {
            TormeRioCorporateIdentityUploadActivity.startWithImage(
                this,
                identityPath,
                identityUrl
            )
        } else {
            val title = getString(ResourceIds2.Wd)
            val message = getString(ResourceIds2.oi)
            showMessageDialog(title, message, 1)
        }
    }

    /**
     * The dialog type 2 comes back through onResult, which starts the NPWP camera flow.
     */
    private fun onNpwpUploadClick(view: View) {
        if (hasNpwp) {
            TormeRioCorporateNpwpUploadActivity.openWithNpwp(
                this,
                npwpPath,
                npwpUrl
            )
        } else {
            val title = getString(ResourceIds2.ge)
            val message = getString(ResourceIds2.oi)
            showMessageDialog(title, message, 2)
        }
    }

    private fun onSubmitClick(view: View) {
        // The both-missing case is checked before the single-missing ones, so each toast names
        // exactly what is absent. The four branches cover every flag combination, so no else is
        // needed.
        when {
            hasIdentity && hasNpwp -> {
                ActivityNavigator.replaceScreen(
                    this,
                    TormeRioCorporateRegisterFormActivity::class.java,
                    false
                )
            }
            !hasIdentity && !hasNpwp -> {
                ToastUtils.showShortToast(getString(ResourceIds2.e0))
            }
            !hasIdentity -> {
                ToastUtils.showShortToast(getString(ResourceIds2.d0))
            }
            !hasNpwp -> {
                ToastUtils.showShortToast(getString(ResourceIds2.g0))
            }
        }
    }

    /**
     * type is handed to the dialog and returned in onResult(type), which links the dialog to the
     * right permission request.
     */
    private fun showMessageDialog(title: String, message: String, type: Int) {
        val buttonText = getString(ResourceIds2.sk)
        messageDialog = ActionDialog.newInstance(title, message, buttonText, type)
        messageDialog?.isCancelable = true
        messageDialog?.show(supportFragmentManager, null)
    }

    private fun createPhotoFile(type: Int, fileName: String) {
        // The returned file is kept so that handleCaptureResult can find the capture after the
        // camera returns.
        photoFile = ImageCaptureHelper.launchRearCamera(this, type, fileName)
    }

    private fun onIdentityCameraPermissionGranted(type: Int) {
        val fileName = getString(ResourceIds2.hj)
        createPhotoFile(type, fileName)
    }

    private fun onNpwpCameraPermissionGranted(type: Int) {
        val fileName = getString(ResourceIds2.ij)
        createPhotoFile(type, fileName)
    }

    private fun handleCaptureResult(data: Intent?, type: Int) {
        val file = photoFile
        // Nothing happens if photoFile is null or its file does not exist. Otherwise the
        // compression callback passes the compressed file on with the same type.
        if (file != null && file.exists()) {
            ImageCaptureHelper.compressImage(file, applicationContext) { compressedFile ->
                saveAndNavigate(type, compressedFile)
            }
        }
    }

    private fun saveAndNavigate(type: Int, file: File) {
        // Type 1 stores the file in MyApplication.photoFile and opens the identity screen. Type 2
        // stores it in documentFile and opens the NPWP screen. Any other type does nothing.
        when (type) {
            1 -> {
                MyApplication.instance.photoFile = file
                TormeRioCorporateIdentityUploadActivity.start(this)
            }
            2 -> {
                MyApplication.instance.documentFile = file
                TormeRioCorporateNpwpUploadActivity.open(this)
            }
        }
    }

    override fun inflateViewBinding(): AppBarCardsBinding {
        return AppBarCardsBinding.inflate(layoutInflater)
    }

    override fun setupViews() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request codes 1 or 2 goes on, and the request code is then used as
        // the document type.
        if (resultCode != Activity.RESULT_CANCELED && (requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            handleCaptureResult(data, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path written in onSaveInstanceState under the same "photoFile" key, so a
        // capture result that arrives after recreation still finds its file.
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
        setupClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the dialog so it is not left open when the screen pauses.
        messageDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the flags and card images after returning from an
        // upload screen.
        fetchBoIdentity()
    }

    override fun onResult(type: Int) {
        // Both types ask for CAMERA, then capture with a file name from resources specific to that
        // document.
        when (type) {
            1 -> {
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA)
                ) { onIdentityCameraPermissionGranted(type) }
            }
            2 -> {
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA)
                ) { onNpwpCameraPermissionGranted(type) }
            }
        }
    }
}
