/*
 * Collects a 15-digit NPWP number, its owner type and an optional document photo, then sends them
 * as a beneficial-owner identity update. The photo comes either from intent extras (a server path)
 * or from a camera capture compressed into a local file. On confirmed submit, a local file is
 * uploaded first, and the returned fileUrl becomes the npwpImage of the identity request. Owner
 * options must be built in onCreate before initViews so prefill can match them. The screen
 * finishes only when the server returns its exact success message.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document

import app.ui.dialog2.ConfirmDialogFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.view.individual.model.ownernpwp.Data
import com.evvetra.crowdfund.view.individual.model.ownernpwp.IndividualOwnerNpwpModel
import com.evvetra.design.popup.ConfirmationDialogFragment
import config.AppEnvironment
import app.ui.binding.FormScreenBinding3
import app.ui.dialog.ActionDialog
import app.format2.loadFile
import app.format2.loadUrl
import app.ui.InputMasks
import app.network.ApiResult
import app.network.ConnectionManager
import app.dialog.OptionDialog
import util.date.PermissionHelper
import com.evvetra.crowdfund.R
import app.tormerio.viewmodel.BoIdentityViewModel
import java.io.File

class TormeRioPersonalNpwpDocumentActivity: BindingActivity<FormScreenBinding3>(), ActionDialog.Listener {

  companion object {
    fun launch(activity: Activity) {
      val data = Bundle()
      ActivityNavigator.replaceScreenWithData(activity, TormeRioPersonalNpwpDocumentActivity::class.java, false, data)
    }

    /**
     * The extra keys must match those read in initViews. Prefill only happens when both the image
     * URL and the number are non-blank.
     */
    fun launchWithNpwp(activity: Activity, npwpImageBaseUrl: String?, npwpNumber: String?, npwpOwnerEnumType: String?) {
      val data = Bundle()
      data.putString("KEY_NPWP_NUMBER", npwpNumber)
      data.putString("KEY_NPWP_IMAGE_URL", npwpImageBaseUrl)
      data.putString("KEY_NPWP_OWNER", npwpOwnerEnumType)
      ActivityNavigator.replaceScreenWithData(activity, TormeRioPersonalNpwpDocumentActivity::class.java, false, data)
    }
  }

  private val viewModel: BoIdentityViewModel by viewModels()

  private var dialog: ActionDialog? =null
  private var popup: ConfirmationDialogFragment? = null
  private var tempFile: File? = null
  private var imageFile: File? = null
  /**
   * Holds the chosen owner's enumNpwp code ("I" or "S"); blank means no owner has been picked,
   * which blocks submit.
   */
  private var selectedOwnerNpwp = ""
  /**
   * Server-relative image path sent as npwpImage. It is set from the intent prefill or replaced by
   * fileUrl after a successful upload, and stays null when neither happens.
   */
  private var imageUrl: String? = null
  private var ownerNpwpModel: IndividualOwnerNpwpModel = IndividualOwnerNpwpModel()

  override fun inflateViewBinding(): FormScreenBinding3 = FormScreenBinding3.inflate(layoutInflater)

  override fun setupViews() {}

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled results stop here; only request code 1039 with RESULT_OK goes on to compress the
    // captured photo.
    if (resultCode == Activity.RESULT_CANCELED) return
    if (requestCode == 1039) {
      if (resultCode == Activity.RESULT_OK) {
        onImageCaptured()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The camera target file path is restored from saved state so a capture still resolves if the
    // activity was recreated while the camera was open.
    tempFile = savedInstanceState?.getString("tempFile")?.let { File(it) }
    initOwnerList()
    initViews()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    tempFile?.let { outState.putString("tempFile", it.absolutePath) }
  }

  /**
   * ActionDialog calls back with the code it was created with. The camera permission is requested
   * first, and only code 1039 then launches the rear camera.
   */
  override fun onResult(requestCode: Int) {
    PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
      if (requestCode != 1039 ) return@requestPermissions
      val message = getString(R.string.lbl_kamera_sedang_disiapkan)
      createImageFile(requestCode, message)
    }
  }

  private fun showImageSourceDialog() {
    val mTitle = getString(R.string.lbl_metode_input)
    // 1039 is the request code used for the NPWP photo
    dialog = ActionDialog.newInstance(mTitle, getString(R.string.lbl_kamera), getString(R.string.lbl_galeri), 1039)
    dialog?.setCancelable(true)
    dialog?.show(supportFragmentManager, null)
  }

  private fun initViews() {
    InputMasks.addNpwpMask(viewBinding.inputField)

    val npwpNumber = intent.getStringExtra("KEY_NPWP_NUMBER")
    val npwpImageUrl = intent.getStringExtra("KEY_NPWP_IMAGE_URL")
    val npwpOwner = intent.getStringExtra("KEY_NPWP_OWNER")

    // With a full prefill the remote image is shown and no local file is kept, so submit skips the
    // upload. Otherwise the app-wide documentFile from an earlier capture is reused, if any.
    if (!npwpImageUrl.isNullOrBlank() && !npwpNumber.isNullOrBlank()) {
      imageUrl = npwpImageUrl
      viewBinding.clearIcon.loadUrl(AppEnvironment.ApiConfigInstance.getBaseUrl() + npwpImageUrl)
      viewBinding.inputField.setText(npwpNumber)
    } else {
      val file = MyApplication.instance.documentFile
      imageFile = file
      if (file != null) {
        viewBinding.clearIcon.loadFile(file)
      }
    }

    // Owner matching ignores case, e.g. an extra of "s" selects the second entry and stores "s" as
    // the selected code.
    if (!npwpOwner.isNullOrBlank() && ownerNpwpModel.data.isNotEmpty()){
      ownerNpwpModel.data.forEach {
        if (it.enumNpwp.equals(npwpOwner, ignoreCase = true)) {
          viewBinding.dropDown.textView.text = it.owner_name
          selectedOwnerNpwp = npwpOwner
        }
      }
    }


    viewBinding.appBar.setButtonBackListener(::handleBackButton)
    viewBinding.topBar.setOnClickListener(::onSelectImageClick)
    viewBinding.searchBar.layoutStart.setOnClickListener(::onBackClick)
    viewBinding.searchBar.layoutEnd.setOnClickListener(::onSubmitClick)
    viewBinding.dropDown.setOnClickListener(::onOwnerSelectClick)
    viewBinding.labelThree.setOnClickListener(::onInfoClick)
  }

  private fun handleBackButton(view: View) {
    super.onBackPressed()
  }
  private fun onSelectImageClick(view: View) {
    showImageSourceDialog()
  }

  private fun onBackClick(view: View) {
    super.onBackPressed()
  }

  private fun onSubmitClick(view: View) {
    var npwp = viewBinding.inputField.text.toString()
    npwp = npwp.replace("_", "")
    npwp = npwp.replace(".", "")
    npwp = npwp.replace("-", "")

    when {
      npwp.isBlank() -> {
        val errorMessage = getString(R.string.lbl_nomor_npwp_harus_diisi)
        viewBinding.inputField.error = errorMessage
      }
      npwp.length < 15 -> {
        val errorMessage = getString(R.string.lbl_digit_npwp)
        viewBinding.inputField.error = errorMessage
      }
      npwp.length > 15 -> {
        val errorMessage = getString(R.string.lbl_digit_npwp)
        viewBinding.inputField.error = errorMessage
      }
      // The owner is checked only once the number has exactly 15 characters, so only one error
      // shows at a time.
      selectedOwnerNpwp.isBlank() -> {
        val error = getString(R.string.lbl_npwp_pemilik_harus_diisi)
        viewBinding.dropDown.showMessage(error)
      }
      else -> {
        // Submission starts only from the positive button; the negative button leaves the form
        // unchanged for editing.
        val signUpDialogFragment = ConfirmDialogFragment.ConfirmDialogBuilder()
          .title(getString(R.string.lbl_npwp_saya_adalah))
          .message(getString(R.string.lbl_above_npwp_operator))
          .positiveButton(getString(R.string.btn_lanjut)) { onNumberConfirmed(npwp) }
          .negativeButton(getString(R.string.btn_ubah)) { onCancelSubmit() }
          .build()
        signUpDialogFragment.show(supportFragmentManager, "")
      }
    }
  }

  private fun onNumberConfirmed(documentNumber: String) {
    uploadDocumentAndSubmit(documentNumber)
  }

  private fun onCancelSubmit() {
    // EMPTY
  }

  private fun onOwnerSelectClick(view: View) {
    showOwnerSelectDialog()
  }

  private fun onInfoClick(view: View) {
    val mTitle = getString(R.string.lbl_contoh_foto)
    popup = ConfirmationDialogFragment.newInstance(
      mTitle, getString(R.string.lbl_foto_npwp), getString(R.string.btn_ok)
    )
    popup?.setCancelable(true)
    popup?.show(supportFragmentManager, null)
  }

  private fun initOwnerList() {
    val dataList = mutableListOf<Data>()
    // List order matters: showOwnerSelectDialog maps the picked position straight back to this
    // list to read its enumNpwp code.
    val data1 = Data(1, getString(R.string.lbl_pemilik_nomor_pribadi), "I")
    dataList.add(data1)

    val data4 = Data(2, getString(R.string.lbl_pemilik_nomor_perusahaan), "S")
    dataList.add(data4)

    ownerNpwpModel.data = dataList
  }
  private fun createImageFile(requestCode: Int, cameraMessage: String) {
    tempFile = ImageCaptureHelper.launchRearCamera(this, requestCode, cameraMessage)
  }

  private fun onImageCaptured() {
    // Without an existing captured file (e.g. camera produced nothing) the result is ignored and
    // the previous image stays.
    if (tempFile == null || !tempFile!!.exists()) return
    ImageCaptureHelper.compressImageAsync(tempFile!!, applicationContext) {
      onImageFileReady(it)
    }
  }

  private fun onImageFileReady(file: File) {
    // The compressed file is also stored app-wide, so a later launch without prefill shows and
    // uploads it.
    MyApplication.instance.documentFile = file
    imageFile = file
    viewBinding.clearIcon.loadFile(file)
  }

  private fun showOwnerSelectDialog() {
    val dataList = mutableListOf<String>()
    ownerNpwpModel.data.forEach {
      dataList.add(it.owner_name)
    }

    val title = getString(R.string.lbl_nomor_npwp_dimiliki_oleh)
    val dialog = OptionDialog.newInstance(title, dataList) { dialog, position ->
      dialog.dismiss()
      viewBinding.dropDown.textView.text = dataList[position]
      // The index is valid for ownerNpwpModel.data because dataList was built from it in the same
      // order.
      selectedOwnerNpwp = ownerNpwpModel.data[position].enumNpwp
    }
    dialog.show(supportFragmentManager, TormeRioPersonalNpwpDocumentActivity::class.java.simpleName)
  }

  private fun submitIdentityRequest(identityNumber: String) {
    val request = BoIdentityRequestModel()
    request.npwpNumber = identityNumber
    request.haveNpwp = true
    request.npwpOwner = selectedOwnerNpwp
    // May be null when no image was uploaded and none was prefilled.
    request.npwpImage = this.imageUrl
    // The overlay blocks input until onIdentitySubmitResult hides it.
    viewBinding.overlay.visibility = View.VISIBLE
    viewModel.updateBoIdentity(ConnectionManager(), request)
    viewModel.updateResult?.observe(this, ::onIdentitySubmitResult)
  }

  private fun onIdentitySubmitResult(result: ApiResult?) {
    viewBinding.overlay.visibility = View.GONE
    result ?: return
    val response = result.body
    // Only this exact body string counts as success; any other body leaves the screen open with
    // the overlay hidden.
    if (response == "Beneficial Owner data successfully updated!") {
      finish()
    }
  }

  /**
   * A local file is always uploaded first, so the fresh fileUrl, not a prefilled URL, ends up in
   * the identity request. Without a file the current imageUrl is sent as is.
   */
  private fun uploadDocumentAndSubmit(identityNumber: String) {
    val upload = imageFile
    if (upload != null) {
      viewBinding.overlay.visibility = View.VISIBLE
      viewModel.uploadBoDocument(ConnectionManager(), upload, BoDocumentType.NPWP)
      viewModel.uploadResult?.observe(this) { result ->
        onDocumentUploaded(identityNumber, result)
      }
    } else {
      submitIdentityRequest(identityNumber)
    }
  }

  private fun onDocumentUploaded(identityNumber: String, result: ApiResult?) {
    viewBinding.overlay.visibility = View.GONE
    result ?: return
    // A null result or body stops the flow here, with the overlay already hidden and no identity
    // request sent.
    val response = result.body as BoDocumentResponseModel? ?: return
    // Any message other than this exact string also stops before the identity request, leaving
    // imageUrl unchanged.
    if (response.message != "Upload file success") return
    this.imageUrl = response.fileUrl
    submitIdentityRequest(identityNumber)
  }
}
