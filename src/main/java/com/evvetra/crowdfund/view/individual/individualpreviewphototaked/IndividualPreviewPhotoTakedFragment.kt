/*
 * Shows a preview of a captured identity document, selfie or signature, lets the user enter or
 * confirm the matching number, and uploads the image and identity fields to the server. The
 * uploadDocumentType argument ("KTP", "NPWP", "SELFIE" or "DIGITAL_SIGNATURE") picks the file,
 * labels, input mask and request fields in every step. On view creation the stored identity is
 * fetched; for KTP this then starts an OCR upload whose result is kept in userOcr and later merged
 * into the KTP submission. Results come back through LiveData observers on two view models, and
 * each observer hides the progress bar before it branches on whether the body is a success model
 * or an error String.
 */
package com.evvetra.crowdfund.view.individual.individualpreviewphototaked

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.individual.ChooseDocumentFragment
import com.evvetra.crowdfund.view.individual.ConfirmIdentityDialogFragment
import com.evvetra.crowdfund.view.individual.ConfirmationDialogFragment
import com.evvetra.crowdfund.view.individual.DocumentUploadDialog
import com.evvetra.crowdfund.view.individual.IndividualActivity
import com.evvetra.crowdfund.view.individual.IndividualUploadDialog
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.SignatureFragment
import com.evvetra.crowdfund.view.individual.UploadSourceDialog
import com.evvetra.crowdfund.view.individual.model.ownernpwp.Data
import com.evvetra.crowdfund.view.individual.model.ownernpwp.IndividualOwnerNpwpModel
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate
import com.google.gson.JsonObject
import app.ui.binding.DropDownFormBinding2
import app.dialog.OptionDialog
import ui.view.show
import ui.view.visible
import app.util4.toFormDataPart
import app.util4.toRequestBody
import app.format2.loadFile
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.network.ApiResult
import okhttp3.RequestBody
import app.document2.DocumentUploadRequest
import app.ui.ApiEndpoints
import app.ui.DateUtils2
import app.ui.DialogHelper
import app.ui.InputMasks
import app.ui.ToastUtils

class IndividualPreviewPhotoTakedFragment :
    BaseFragment<DropDownFormBinding2>(), View.OnClickListener {

    companion object {
        /**
         * Creates the fragment with no arguments, so setupView returns early unless the caller
         * sets arguments before the view is created.
         */
        fun newInstance(): IndividualPreviewPhotoTakedFragment {
            return IndividualPreviewPhotoTakedFragment()
        }
    }

    /**
     * Copy of the arguments taken in setupView, read again in onIdentityLoaded to compare the
     * TITLE with the NPWP preview title.
     */
    private var fragmentArguments: Bundle? = null
    /**
     * Selects the branch in nearly every method; null when no arguments were given, and then none
     * of the type branches match.
     */
    private var uploadDocumentType: String? = null
    /**
     * Set only by onOcrResult, read by submitKtpData to fill identity fields that the stored
     * identity leaves empty.
     */
    private var userOcr: UserOCR? = null
    /**
     * Set only by onIdentityLoaded; onOcrResult prefills the number field only once this is
     * non-null.
     */
    private var userIdentity: UserIdentity? = null
    /**
     * Profile built once in setupView and used in onClick and submitKtpData; submitNpwpData and
     * onIdentityLoaded build a fresh one instead.
     */
    private var userProfile: UserProfileResponseModel? = null
    private var fromScreen: String? = null

    @Inject
    lateinit var analyticManager: AnalyticManager
    private val uploadViewModel by viewModels<IndividualViewModel>()

    /**
     * Its data list is rebuilt each time the owner picker opens, so indices in it match the names
     * list shown in the dialog.
     */
    private val ownerNpwpModel: IndividualOwnerNpwpModel = IndividualOwnerNpwpModel()
    /**
     * Empty until the user picks an owner or a stored npwpOwner is loaded; sent as npwp_owner only
     * for individual lenders.
     */
    private var ownerNpwpCode = ""
    private val previewViewModel by viewModels<IndividualPreviewPhotoViewModel> { viewModelFactory }

    /**
     * Loading count from previewViewModel; any positive count shows the bar, for example 2 pending
     * calls shows it and 0 hides it.
     */
    private fun updateProgressVisibility(loadingCount: Int) {
        binding.progressBar.visible = loadingCount > 0
    }

    /**
     * Casts the taken value to String; a null result leaves the current field error unchanged.
     */
    private fun showFieldError(nullableHolder: SingleUseHolder<*>) {
        (nullableHolder.take() as String?)?.let { error ->
            binding.cursorWatcher.error = error
        }
    }

    private fun setupView() {
        // Clearing the number field first means a later prefill from the identity or OCR result
        // starts from an empty field.
        fragmentArguments = arguments
        binding.cursorWatcher.setText("")

        // Without arguments nothing else runs, including fetchIdentity, so the screen keeps its
        // default layout.
        if (fragmentArguments == null) {
            return
        }

        val pageTitle = fragmentArguments?.getString("TITLE")
        val pageAction = fragmentArguments?.getString("SUBTITLE")
        val pageSubtitle = fragmentArguments?.getString("HINT")
        uploadDocumentType = fragmentArguments?.getString("UPLOAD_DOCUMENT_TYPE")
        fromScreen = fragmentArguments?.getString("FROM")
        val myApplication: MyApplication = MyApplication.getInstance()
        userProfile = myApplication.buildUserProfile()

        // The NPWP owner dropdown is shown only to individual lenders on the NPWP preview;
        // onIdentityLoaded applies the same check again and restores the chosen owner.
        if ((userProfile?.userPreferenceModel?.name != null) && (userProfile?.userTypeModel?.name != null) && (userProfile?.userPreferenceModel?.name == "LENDER") && (userProfile?.userTypeModel?.name == "INDIVIDUAL") && (pageTitle == resources.getString(R.string.preview_npwp_title))) {
            binding.dropDown.visibility = View.VISIBLE
            binding.imageEnd.show()
        }
        // The listener is attached even when the dropdown stays hidden.
        binding.dropDown.textView.setOnClickListener { view ->
            onOwnerNpwpClick(view)
        }

        // Tells the host activity which page is current; onResume repeats this each time the
        // fragment resumes.
        if (uploadDocumentType == "DIGITAL_SIGNATURE") {
            (activity as IndividualActivity?)?.setCurrentPage("INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_UPLOAD")
        } else {
            (activity as IndividualActivity?)?.setCurrentPage("INDIVIDUAL_PREVIEW_PHOTO_TAKED")
        }

        binding.labelHint.text = pageTitle
        binding.labelAction.text = pageAction
        // KTP and NPWP show the number input with their own mask, while SELFIE and
        // DIGITAL_SIGNATURE hide it; each type loads its preview from the same MyApplication file
        // that the upload methods send.
        if (uploadDocumentType == "KTP") {
            binding.labelSubtitle.visibility = View.VISIBLE
            binding.cursorWatcher.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE
            binding.labelSubtitle.text = pageSubtitle
            InputMasks.addCardNumberMask(binding.cursorWatcher)
            // The alternate KTP title selects the alternate caption, and any other title falls
            // back to the standard KTP caption.
            if (pageTitle == resources.getString(R.string.preview_ktp_alternate_title)) {
                binding.labelTitle.text = getString(R.string.preview_ktp_alternate_caption)
            } else {
                binding.labelTitle.text = getString(R.string.preview_ktp_caption)
            }
            binding.imageStart.loadFile(myApplication.photoFile)
        } else if (uploadDocumentType == "NPWP") {
            binding.labelSubtitle.visibility = View.VISIBLE
            binding.cursorWatcher.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE
            binding.labelSubtitle.text = pageSubtitle
            InputMasks.addNpwpMask(binding.cursorWatcher)
            binding.labelTitle.text = getString(R.string.preview_npwp_caption)
            binding.imageEnd.show()
            binding.imageStart.loadFile(myApplication.documentFile)
        } else if (uploadDocumentType == "SELFIE") {
            binding.labelSubtitle.visibility = View.GONE
            binding.cursorWatcher.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.labelTitle.text = getString(R.string.preview_selfie_caption)
            binding.imageStart.loadFile(myApplication.signatureFile)
        } else if (uploadDocumentType == "DIGITAL_SIGNATURE") {
            binding.labelSubtitle.visibility = View.GONE
            binding.cursorWatcher.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.labelTitle.text = getString(R.string.preview_signature_caption)
            binding.imageStart.loadFile(myApplication.imageCacheFile)
        }
        // Starts the identity fetch; its result may prefill the number field and, for KTP, starts
        // the OCR upload.
        fetchIdentity()
    }

    private fun onOwnerNpwpClick(view: View) {
        showOwnerNpwpPicker()
    }

    /**
     * The four show*UploadDialog methods build the same PAGE, TITLE, DESCRIPTION and
     * UPLOAD_DOCUMENT_TYPE bundle and differ only in the dialog class and type value.
     */
    private fun showSignatureUploadDialog(uploadTitle: String, uploadDescription: String) {
        val uploadArguments = Bundle()
        uploadArguments.putInt("PAGE", 45)
        uploadArguments.putString("TITLE", uploadTitle)
        uploadArguments.putString("DESCRIPTION", uploadDescription)
        uploadArguments.putString("UPLOAD_DOCUMENT_TYPE", "DIGITAL_SIGNATURE")
        val uploadDialog = ConfirmationDialogFragment().apply {
            setArguments(uploadArguments)
            isCancelable = true
        }
        // Shown in childFragmentManager with an empty tag, so it is tied to this fragment's
        // lifecycle.
        uploadDialog.show(childFragmentManager, "")
    }

    private fun showKtpUploadDialog(uploadTitle: String, uploadDescription: String) {
        val uploadArguments = Bundle()
        uploadArguments.putInt("PAGE", 45)
        uploadArguments.putString("TITLE", uploadTitle)
        uploadArguments.putString("DESCRIPTION", uploadDescription)
        uploadArguments.putString("UPLOAD_DOCUMENT_TYPE", "KTP")
        val uploadDialog = UploadSourceDialog().apply {
            setArguments(uploadArguments)
            isCancelable = true
        }
        uploadDialog.show(childFragmentManager, "")
    }

    private fun showNpwpUploadDialog(uploadTitle: String, uploadDescription: String) {
        val uploadArguments = Bundle()
        uploadArguments.putInt("PAGE", 45)
        uploadArguments.putString("TITLE", uploadTitle)
        uploadArguments.putString("DESCRIPTION", uploadDescription)
        uploadArguments.putString("UPLOAD_DOCUMENT_TYPE", "NPWP")
        val uploadDialog = DocumentUploadDialog().apply {
            setArguments(uploadArguments)
            isCancelable = true
        }
        uploadDialog.show(childFragmentManager, "")
    }

    private fun showSelfieUploadDialog(uploadTitle: String, uploadDescription: String) {
        val uploadArguments = Bundle()
        uploadArguments.putInt("PAGE", 45)
        uploadArguments.putString("TITLE", uploadTitle)
        uploadArguments.putString("DESCRIPTION", uploadDescription)
        uploadArguments.putString("UPLOAD_DOCUMENT_TYPE", "SELFIE")
        val uploadDialog = IndividualUploadDialog().apply {
            setArguments(uploadArguments)
            isCancelable = true
        }
        uploadDialog.show(childFragmentManager, "")
    }

    /**
     * Builds two owner options with codes "I" and "S" and shows their labels in a picker; the list
     * is rebuilt on every open.
     */
    private fun showOwnerNpwpPicker() {
        val ownerNpwpNames: ArrayList<String> = arrayListOf()
        ownerNpwpModel.data = arrayListOf<Data>().apply {
            add(Data(1, getString(R.string.npwp_owner_option_i), "I"))
            add(Data(2, getString(R.string.npwp_owner_option_s), "S"))
        }

        // Names are added in the same order as ownerNpwpModel.data, which lets onOwnerNpwpPicked
        // use one index for both lists.
        for (i in ownerNpwpModel.data) {
            ownerNpwpNames.add(i.ownerName)
        }

        OptionDialog.newInstance(getString(R.string.npwp_owner_picker_title), ownerNpwpNames) { dialogInterface, which ->
            onOwnerNpwpPicked(ownerNpwpNames, dialogInterface, which)
        }.show(childFragmentManager, IndividualPreviewPhotoTakedFragment::class.java.simpleName)
    }

    /**
     * Index which selects both the label shown in the dropdown and the code stored in
     * ownerNpwpCode, for example index 1 stores "S".
     */
    private fun onOwnerNpwpPicked(
        ownerNpwpNames: ArrayList<String>,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        dialogInterface.dismiss()
        binding.dropDown.textView.text = ownerNpwpNames[which]
        ownerNpwpCode = ownerNpwpModel.data[which].enumNpwp
    }

    /**
     * KTP and NPWP share the card description; a type outside the four known values leaves
     * DESCRIPTION unset.
     */
    private fun showConfirmIdentityDialog(identityNumber: String) {
        val dialogArguments = Bundle()
        dialogArguments.putString("TITLE", getString(R.string.confirm_document_title))
        if (uploadDocumentType == "KTP") {
            dialogArguments.putString("DESCRIPTION", getString(R.string.confirm_card_description))
        } else if (uploadDocumentType == "NPWP") {
            dialogArguments.putString("DESCRIPTION", getString(R.string.confirm_card_description))
        } else if (uploadDocumentType == "SELFIE") {
            dialogArguments.putString("DESCRIPTION", getString(R.string.confirm_selfie_description))
        } else if (uploadDocumentType == "DIGITAL_SIGNATURE") {
            dialogArguments.putString("DESCRIPTION", getString(R.string.confirm_signature_description))
        }
        // The cleaned number is passed along so the dialog can show or forward it; for SELFIE and
        // DIGITAL_SIGNATURE it is whatever onClick read from the hidden field.
        dialogArguments.putString("IDENTITY_NUMBER", identityNumber)
        ConfirmIdentityDialogFragment().apply {
            isCancelable = true
            arguments = dialogArguments
        }.show(childFragmentManager, "")
    }

    /**
     * Sends the number fields for the current type; NPWP adds have_npwp true, while the KTP branch
     * sends only identity_number.
     */
    private fun submitNpwpData(identityNumber: String) {
        val requestBody: JsonObject = JsonObject()
        requestBody.addProperty(
            "user_type",
            MyApplication.getInstance().buildUserProfile().userTypeModel?.name
        )
        if (uploadDocumentType == "KTP") {
            requestBody.addProperty("identity_number", identityNumber)
        } else if (uploadDocumentType == "NPWP") {
            requestBody.addProperty("npwp_number", identityNumber)
            requestBody.addProperty("have_npwp", true)

            val userProfile = MyApplication.getInstance().buildUserProfile()
            val userPreference = userProfile.userPreferenceModel
            val userType = userProfile.userTypeModel
            // npwp_owner is sent only for individual lenders, and it is an empty string if no
            // owner was picked or loaded.
            if ((userPreference?.name != null) && (userPreference.name == "LENDER") && (userType?.name == "INDIVIDUAL")) {
                requestBody.addProperty("npwp_owner", ownerNpwpCode)
            }
        }
        // Progress is shown here and hidden by onNpwpSubmitResult when the update result arrives.
        binding.progressBar.visibility = View.VISIBLE
        uploadViewModel.updateIdentityWithProgress(ApiEndpoints.endpoint(), requestBody, true)
        // A new observer is registered on each submit, with viewLifecycleOwner so it is removed
        // when the view is destroyed.
        uploadViewModel.updateIdentityResult.observe(viewLifecycleOwner) { result ->
            onNpwpSubmitResult(result)
        }
    }

    /**
     * A UserIdentityUpdate body moves on to ChooseDocumentFragment; a String body is matched
     * against known duplicate messages and shown as a toast.
     */
    private fun onNpwpSubmitResult(result: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        val resultBody = result?.body
        if (resultBody is UserIdentityUpdate) {
            (activity as IndividualActivity?)?.showFragment(ChooseDocumentFragment.newInstance())
        } else {
            val errorMessage = resultBody as? String
            if (errorMessage != null) {
                // Only these substrings produce a toast; any other error String, or a body of
                // another type, only hides the progress bar.
                if (errorMessage.contains("identity_number already exist")) {
                    ToastUtils.showToastOnUiThread(getString(R.string.error_identity_number_exists))
                } else if (errorMessage.contains("bank_account_number already exist") || errorMessage.contains(
                        "account_number_bca_for_rdl already exist"
                    )
                ) {
                    ToastUtils.showToastOnUiThread(getString(R.string.error_bank_account_exists))
                }
            }
        }
    }

    /**
     * Builds the KTP update from the typed number plus OCR values, filling only fields that the
     * stored identity leaves empty so existing data is not replaced.
     */
    private fun submitKtpData(identityNumber: String) {
        val requestBody: JsonObject = JsonObject()
        val identity: UserIdentity? = userIdentity
        val ocr: UserOCR? = userOcr
        // If either the identity or the OCR result has not arrived, the request carries only
        // identity_number and possibly have_npwp.
        if (identity != null && ocr != null) {
            if (TextUtils.isEmpty(identity.fullName) && (ocr.name != null)) {
                requestBody.addProperty("full_name", ocr.name)
            }
            // Zero is treated as not set on both sides, so a stored gender of 0 is filled only
            // when OCR found a nonzero gender id.
            if (identity.gender == 0 && (ocr.masterData != null) && (ocr.masterData.genderId != 0)) {
                requestBody.addProperty("gender", ocr.masterData.genderId)
            }
            if (TextUtils.isEmpty(identity.pob) && (ocr.pob != null)) {
                requestBody.addProperty("pob", ocr.pob)
            }
            // A date of birth is built only when OCR gives nonzero day, month and year.
            if (TextUtils.isEmpty(identity.dob) && ocr.dateOfBirth != 0 && ocr.monthOfBirth != 0 && ocr.yearOfBirth != 0) {
                val dobText =
                    ocr.yearOfBirth.toString() + "-" + DateUtils2.zeroPadMonth(ocr.monthOfBirth) + "-" + DateUtils2.zeroPadDay(
                        ocr.dateOfBirth
                    )
                // The parts are joined as year-month-day and parsed back; SimpleDateFormat is
                // lenient by default, so day 31 of month 4 in 1990 rolls over and is sent as
                // 1990-05-01.
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val parsedDate = simpleDateFormat.parse(dobText)
                    if (parsedDate != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = parsedDate
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        // Calendar months are zero-based, so one is added before the date is
                        // written again.
                        val month = calendar[Calendar.MONTH] + 1
                        val year = calendar[Calendar.YEAR]
                        requestBody.addProperty(
                            "dob",
                            year.toString() + "-" + DateUtils2.zeroPadMonth(month) + "-" + DateUtils2.zeroPadDay(day)
                        )
                    }
                } catch (e: ParseException) {
                    // On a parse failure only dob is dropped; the rest of the request is still
                    // sent.
                    e.printStackTrace()
                }
            }
            if (identity.maritalStatus.maritalStatusId == 0 && (ocr.masterData != null) && (ocr.masterData.marriageStatusId != 0)) {
                requestBody.addProperty("marital_status", ocr.masterData.marriageStatusId)
            }
            if (identity.occupation.occupationId == 0 && (ocr.masterData != null) && (ocr.masterData.occupationId != 0)) {
                requestBody.addProperty("occupation", ocr.masterData.occupationId)
            }
            if (identity.religion.religionId == 0 && (ocr.masterData != null) && (ocr.masterData.religionId != 0)) {
                requestBody.addProperty("religion", ocr.masterData.religionId)
            }
            // Address fields are added only for the INDIVIDUAL user type, read from a freshly
            // built profile.
            if (MyApplication.getInstance().buildUserProfile().userTypeModel?.name == "INDIVIDUAL") {
                if (TextUtils.isEmpty(identity.address) && ocr.address != null) {
                    requestBody.addProperty("address", ocr.address)
                }
                if (TextUtils.isEmpty(identity.province.provinceName) && (ocr.masterData != null) && (ocr.masterData.provinceId != 0)) {
                    requestBody.addProperty("province", ocr.masterData.provinceId)
                }
                if (TextUtils.isEmpty(identity.city.cityName) && (ocr.masterData != null) && (ocr.masterData.cityId != 0)) {
                    requestBody.addProperty("city", ocr.masterData.cityId)
                }
                if (TextUtils.isEmpty(identity.addressKel.village_name) && (ocr.masterData != null) && (ocr.masterData.villageId != 0L)) {
                    requestBody.addProperty("address_kel", ocr.masterData.villageId)
                }
                if (TextUtils.isEmpty(identity.addressKec.districtName) && (ocr.masterData != null) && (ocr.masterData.districtId != 0)) {
                    requestBody.addProperty("address_kec", ocr.masterData.districtId)
                }
                // RT and RW are sent together with a slash, for example "003" and "005" become
                // "003/005", and only when both are present.
                if (TextUtils.isEmpty(identity.addressRtRwPerum) && (ocr.rt != null) && (ocr.rw != null)) {
                    requestBody.addProperty("address_rt_rw_perum", ocr.rt + "/" + ocr.rw)
                }
            }
        }
        // Always sent, whether or not any OCR fields were added.
        requestBody.addProperty("identity_number", identityNumber)
        // This check reads the cached userProfile, unlike the address check above, which builds a
        // fresh profile.
        if (userProfile?.userTypeModel?.name == "INDIVIDUAL") {
            requestBody.addProperty("have_npwp", false)
        }
        binding.progressBar.visibility = View.VISIBLE
        uploadViewModel.updateIdentityWithProgress(ApiEndpoints.endpoint(), requestBody, true)
        // Results are handled by onIdentityUpdateResult, which treats the body the same way as
        // onNpwpSubmitResult.
        uploadViewModel.updateIdentityResult.observe(viewLifecycleOwner) { result ->
            onIdentityUpdateResult(
                result
            )
        }
    }

    private fun onIdentityUpdateResult(result: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        val resultBody = result?.body
        if (resultBody is UserIdentityUpdate) {
            (activity as IndividualActivity?)?.showFragment(ChooseDocumentFragment.newInstance())
        } else {
            val errorMessage = resultBody as? String
            if (errorMessage != null) {
                if (errorMessage.contains("identity_number already exist")) {
                    ToastUtils.showToastOnUiThread(getString(R.string.error_identity_number_exists))
                } else if (errorMessage.contains("bank_account_number already exist") || errorMessage.contains(
                        "account_number_bca_for_rdl already exist"
                    )
                ) {
                    ToastUtils.showToastOnUiThread(getString(R.string.error_bank_account_exists))
                }
            }
        }
    }

    /**
     * Called for each upload result; on success it runs the next step for the type, and the
     * tracker is updated in both the success and error paths.
     */
    private fun onDocumentUploadResult(
        identityNumber: String,
        documentUpload: DocumentUploadRequest,
        result: ApiResult
    ) {
        binding.progressBar.visibility = View.GONE
        val resultBody = result.body
        if (resultBody is UserIdentityUpload) {
            // KTP and NPWP go on to send their identity fields, SELFIE returns to
            // ChooseDocumentFragment, and any other type opens SignatureFragment.
            if (uploadDocumentType == "KTP") {
                submitKtpData(identityNumber)
            } else if (uploadDocumentType == "NPWP") {
                submitNpwpData(identityNumber)
            } else if (uploadDocumentType == "SELFIE") {
                (activity as IndividualActivity?)?.showFragment(ChooseDocumentFragment.newInstance())
            } else {
                (activity as IndividualActivity?)?.showFragment(SignatureFragment.newInstance())
            }
            documentUpload.isSuccess()
        } else if (resultBody is String) {
            val errorMessage = resultBody as String
            ToastUtils.showToastOnUiThread(errorMessage)
            // The error String is both shown to the user and recorded in the tracker's status.
            documentUpload.updateStatus("Error, $errorMessage")
        }
        // Runs for every result, including bodies that are neither a success model nor a String.
        documentUpload.trackUpload()
    }

    /**
     * Sends the preview file for OCR as a PNG part named "image", unlike uploadIdentityDocument,
     * which sends a JPEG part named "file_image".
     */
    private fun uploadDocumentImage() {
        val documentFile: File? = when (uploadDocumentType) {
            "SELFIE" -> MyApplication.getInstance().signatureFile
            "DIGITAL_SIGNATURE" -> MyApplication.getInstance().imageCacheFile
            "NPWP" -> MyApplication.getInstance().documentFile
            "KTP" -> MyApplication.getInstance().photoFile
            else -> MyApplication.getInstance().imageCacheFile
        }
        // A null file skips the request, so the progress bar is never shown and no OCR result
        // arrives.
        documentFile?.let { file ->
            val multipartImage = file.toFormDataPart(
                "image",
                "image/png"
            )
            binding.progressBar.visibility = View.VISIBLE
            uploadViewModel.uploadOcr(ApiEndpoints.endpoint(), multipartImage)
            uploadViewModel.ocrResult.observe(viewLifecycleOwner) { result ->
                onOcrResult(result)
            }
        }
    }

    /**
     * Keeps the OCR result and, once the identity is known, prefills the number, preferring the
     * stored identity number over the OCR nik.
     */
    private fun onOcrResult(result: ApiResult) {
        binding.progressBar.visibility = View.GONE
        val ocr = result.body as? UserOCR
        if (ocr != null) {
            userOcr = ocr
            // In the flow in this class, OCR starts only after onIdentityLoaded has set
            // userIdentity, so this check normally passes.
            if (userIdentity != null) {
                if (userIdentity?.identityNumber != null) {
                    binding.cursorWatcher.setText(userIdentity?.identityNumber)
                } else if (userOcr?.nik != null) {
                    binding.cursorWatcher.setText(userOcr?.nik)
                }
            }
        }
    }

    /**
     * Stores the fetched identity, prefills the field for KTP or NPWP and restores the NPWP owner
     * choice for individual lenders.
     */
    private fun onIdentityLoaded(result: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        val identity = result?.body as? UserIdentity
        if (identity != null) {
            this@IndividualPreviewPhotoTakedFragment.userIdentity = identity
            when (uploadDocumentType) {
                "KTP" -> {
                    binding.cursorWatcher.setText(identity.identityNumber)
                    // OCR starts only after the identity has loaded, so onOcrResult can compare
                    // both values.
                    uploadDocumentImage()
                }
                "NPWP" -> {
                    binding.cursorWatcher.setText(identity.npwpNumber)
                }
            }

            val userProfile = MyApplication.getInstance().buildUserProfile()
            val userPreference = userProfile.userPreferenceModel
            val userType = userProfile.userTypeModel
            // Repeats the dropdown check from setupView so a stored owner can fill the dropdown
            // once the identity arrives.
            if ((userPreference?.name != null) && (userPreference.name == "LENDER") && (userType?.name == "INDIVIDUAL") && (fragmentArguments?.getString(
                    "TITLE"
                ) == resources.getString(R.string.preview_npwp_title))
            ) {
                binding.dropDown.visibility = View.VISIBLE
                binding.imageEnd.show()
                // Any stored code is kept in ownerNpwpCode, but only "I" and "S" get a label in
                // the dropdown.
                identity.npwpOwner?.let { owner ->
                    ownerNpwpCode = owner
                    if (owner == "I") {
                        binding.dropDown.setTextViewContent(getString(R.string.npwp_owner_option_i))
                    } else if (owner == "S") {
                        binding.dropDown.setTextViewContent(getString(R.string.npwp_owner_option_s))
                    }
                }
            }
        }
    }

    /**
     * Progress is shown here and hidden in onIdentityLoaded.
     */
    private fun fetchIdentity() {
        binding.progressBar.visibility = View.VISIBLE
        uploadViewModel.fetchIdentity(ApiEndpoints.endpoint())
        uploadViewModel.identityResult.observe(viewLifecycleOwner) { result ->
            onIdentityLoaded(result)
        }
    }

    /**
     * Routes four views to onClick, which branches on view id.
     */
    private fun bindClickListeners() {
        binding.contentBinding.layoutStart.setOnClickListener(this@IndividualPreviewPhotoTakedFragment)
        binding.contentBinding.layoutEnd.setOnClickListener(this@IndividualPreviewPhotoTakedFragment)
        binding.layoutTop.setOnClickListener(this@IndividualPreviewPhotoTakedFragment)
        binding.imageEnd.setOnClickListener(this@IndividualPreviewPhotoTakedFragment)
    }

    /**
     * Links previewViewModel's loading, error, check-success and upload LiveData to the screen;
     * these observers are registered once per view.
     */
    private fun observeViewModels() {
        observeViewModel(previewViewModel)
        previewViewModel.loadingState.observe(viewLifecycleOwner) { loadingCount ->
            updateProgressVisibility(
                loadingCount
            )
        }
        previewViewModel.errorLiveData.observe(viewLifecycleOwner) { nullableHolder ->
            showFieldError(
                nullableHolder
            )
        }
        // A passed identity check opens the confirmation dialog with the returned number.
        previewViewModel.successLiveData.observe(viewLifecycleOwner) { identityNumber ->
            onIdentityNumberSubmitted(
                identityNumber
            )
        }
        // A number delivered here goes straight to submitKtpData.
        previewViewModel.uploadLiveData.observe(viewLifecycleOwner) { identityNumber ->
            onIdentityNumberResult(
                identityNumber
            )
        }
    }

    private fun onIdentityNumberSubmitted(identityNumber: SingleUseHolder<*>) {
        (identityNumber.take() as String?)?.let { retrievedIdentityNumber ->
            showConfirmIdentityDialog(retrievedIdentityNumber)
        }
    }

    private fun onIdentityNumberResult(identityNumber: SingleUseHolder<*>) {
        (identityNumber.take() as String?)?.let { retrievedIdentityNumber ->
            submitKtpData(retrievedIdentityNumber)
        }
    }

    /**
     * Public so other classes can start the upload; an individual's KTP goes through
     * previewViewModel, and every other case is sent here as a multipart request.
     */
    fun uploadIdentityDocument(identityNumber: String) {
        if (uploadDocumentType == "KTP" && userProfile?.userTypeModel?.name == "INDIVIDUAL") {
            val identityFile = MyApplication.getInstance().photoFile
            previewViewModel.uploadKtp(identityFile, identityNumber)
        } else {
            // Uses the same type-to-file mapping as setupView and uploadDocumentImage, with
            // imageCacheFile for unknown types.
            val documentFile: File? = when (uploadDocumentType) {
                "SELFIE" -> MyApplication.getInstance().signatureFile
                "DIGITAL_SIGNATURE" -> MyApplication.getInstance().imageCacheFile
                "NPWP" -> MyApplication.getInstance().documentFile
                "KTP" -> MyApplication.getInstance().photoFile
                else -> MyApplication.getInstance().imageCacheFile
            }
            documentFile?.let { file ->
                val multipartImage = file.toFormDataPart(
                    "file_image",
                    "image/jpeg"
                )
                // Defaults to the digital signature label; the branches below replace it so the
                // tracker label matches the text part sent with the image.
                var documentUpload =
                    DocumentUploadRequest("digital_signature", file)
                val requestBody: RequestBody = when (uploadDocumentType) {
                    "SELFIE" -> {
                        documentUpload =
                            DocumentUploadRequest("selfie", file)
                        "selfie".toRequestBody("text/plain")
                    }
                    "DIGITAL_SIGNATURE" -> "digital_signature".toRequestBody(
                        "text/plain"
                    )
                    "NPWP" -> {
                        documentUpload =
                            DocumentUploadRequest("npwp_card", file)
                        "npwp_card".toRequestBody("text/plain")
                    }
                    "KTP" -> {
                        documentUpload =
                            DocumentUploadRequest("identity_card", file)
                        "identity_card".toRequestBody("text/plain")
                    }
                    else -> "digital_signature".toRequestBody(
                        "text/plain"
                    )
                }

                // The upload is sent only while the view still holds its progress bar; otherwise
                // nothing is sent and no result is tracked.
                if (view?.findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    binding.progressBar.visibility = View.VISIBLE
                    uploadViewModel.uploadIdentity(ApiEndpoints.endpoint(), multipartImage, requestBody)
                    uploadViewModel.uploadIdentityResult.observe(viewLifecycleOwner) { result ->
                        onDocumentUploadResult(
                            identityNumber,
                            documentUpload,
                            result
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills analyticManager; it is lateinit, so onResume would throw if this injection had not run
     * first.
     */
    override fun initView() {
        (requireActivity().application as MyApplication)
            .appComponent
            .inject(this@IndividualPreviewPhotoTakedFragment)
    }

    override fun onClick(view: View) {
        val viewId = view.id
        // Back is handed to the activity rather than handled here.
        if (viewId == R.id.backward) {
            activity?.onBackPressed()
        } else if (viewId == R.id.btn_action) {
            // Masks leave placeholders in the text: KTP strips underscores, and NPWP also strips
            // dots and dashes before validation.
            var identityNumber = binding.cursorWatcher.text.toString()
            if (uploadDocumentType == "KTP") {
                identityNumber = identityNumber.replace("_", "")
            } else if (uploadDocumentType == "NPWP") {
                identityNumber = identityNumber.replace("_", "")
                identityNumber = identityNumber.replace(".", "")
                identityNumber = identityNumber.replace("-", "")
            }

            // The order of checks matters: SELFIE and DIGITAL_SIGNATURE skip validation, an empty
            // NPWP is rejected before the length check, and KTP validation is left to
            // previewViewModel.checkIdentity.
            if (uploadDocumentType == "SELFIE" || uploadDocumentType == "DIGITAL_SIGNATURE") {
                showConfirmIdentityDialog(identityNumber)
            } else if (TextUtils.isEmpty(identityNumber) && uploadDocumentType == "NPWP") {
                binding.cursorWatcher.error = getString(R.string.error_npwp_empty)
            } else if (uploadDocumentType == "KTP") {
                previewViewModel.checkIdentity(identityNumber)
            } else if (uploadDocumentType == "NPWP") {
                // The stripped NPWP must be exactly 15 characters; 14 or 16 shows the same length
                // error.
                if (identityNumber.length < 15) {
                    binding.cursorWatcher.error = getString(R.string.error_npwp_length)
                } else if (identityNumber.length > 15) {
                    binding.cursorWatcher.error = getString(R.string.error_npwp_length)
                } else {
                    // Individual lenders must also have picked an owner; an empty dropdown label
                    // shows a toast and stops before the confirmation dialog.
                    if ((userProfile?.userPreferenceModel != null) && (userProfile?.userPreferenceModel?.name != null) && (userProfile?.userPreferenceModel?.name == "LENDER") && (userProfile?.userTypeModel?.name == "INDIVIDUAL")) {
                        if (TextUtils.isEmpty(binding.dropDown.textView.text)) {
                            ToastUtils.showToastOnUiThread(getString(R.string.error_npwp_owner_empty))
                            return
                        }
                    }

                    showConfirmIdentityDialog(identityNumber)
                }
            }
        } else if (viewId == R.id.btn_upload) {
            // Opens the source dialog for the current type; KTP and NPWP share the card
            // description, and an unknown type does nothing.
            when (uploadDocumentType) {
                "SELFIE" -> {
                    val selfieUploadTitle = getString(R.string.upload_selfie_title)
                    val selfieUploadDescription = getString(R.string.upload_selfie_description)
                    showSelfieUploadDialog(selfieUploadTitle, selfieUploadDescription)
                }
                "NPWP" -> {
                    val npwpUploadTitle = getString(R.string.upload_npwp_title)
                    val npwpUploadDescription = getString(R.string.upload_card_description)
                    showNpwpUploadDialog(npwpUploadTitle, npwpUploadDescription)
                }
                "KTP" -> {
                    val ktpUploadTitle = getString(R.string.upload_ktp_title)
                    val ktpUploadDescription = getString(R.string.upload_card_description)
                    showKtpUploadDialog(ktpUploadTitle, ktpUploadDescription)
                }
                "DIGITAL_SIGNATURE" -> {
                    val signatureUploadTitle = getString(R.string.upload_signature_title)
                    val signatureUploadDescription = getString(R.string.upload_signature_description)
                    showSignatureUploadDialog(signatureUploadTitle, signatureUploadDescription)
                }
            }
        } else if (viewId == R.id.iv_ic_help) {
            DialogHelper.showDialog(requireContext(), childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the same page as setupView each time the fragment resumes.
        if (uploadDocumentType == "DIGITAL_SIGNATURE") {
            (activity as IndividualActivity?)?.setCurrentPage("INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_UPLOAD")
        } else {
            (activity as IndividualActivity?)?.setCurrentPage("INDIVIDUAL_PREVIEW_PHOTO_TAKED")
        }

        // simpleName is nullable in Kotlin reflection, so the screen is tracked only when a name
        // is available.
        IndividualPreviewPhotoTakedFragment::class.simpleName?.let {
            analyticManager.trackScreen("individual preview photo taked", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs first so the type and profile are set before any click or observer can
        // use them.
        setupView()
        bindClickListeners()
        observeViewModels()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DropDownFormBinding2 {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return DropDownFormBinding2.inflate(inflater, parent, false)
    }
}
