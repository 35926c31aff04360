/*
 * Hosts one profile-editing screen, chosen by the integer "PAGE" extra, and passes data between
 * that fragment, the camera screens and the view models. onCreate picks and shows the fragment and
 * keeps a typed reference to it, so later callbacks can forward picker choices, captured images or
 * submit results to it. Image capture runs in order: onSourceSelected stores the document and
 * camera types, the camera permission is requested, a camera screen is started with request code
 * 100, and onActivityResult sends the photo through compression to the fragment for that document
 * type. Each submit method shows the progress bar, calls a view model and observes its LiveData. A
 * successful save shows the completion fragment, and a failed password change closes the activity.
 */
package com.evvetra.crowdfund.view.individual.individualedit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResult
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.ui.binding.LoadingAppBarBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordViewModel
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.crowdfund.view.individual.ChangeEmailFragment2
import com.evvetra.crowdfund.view.individual.ChangeEmailFragment3
import com.evvetra.crowdfund.view.individual.ChangePasswordFragment2
import com.evvetra.crowdfund.view.individual.CompanyFormFragment
import com.evvetra.crowdfund.view.individual.CorporateIdentityFragment
import com.evvetra.crowdfund.view.individual.IndividualNpwpFragment
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.UploadSourceDialog
import com.evvetra.crowdfund.view.master.bank.model.Data
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.gender.Gender
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.google.gson.JsonObject
import fileutils.FileSizeUtils
import app.dalrelin.DalreLinFragment
import app.network3.ApiResponse
import util.date.PermissionHelper
import ui.corporate.contact.CorporateEditContactFragment
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.ActivityFragmentUtils
import app.ui.ApiEndpoints
import utils.BitmapFileUtils
import app.ui.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the upload-source listener, so picking a source goes straight to the camera
 * permission request.
 */
class IndividualEditActivity : BindingActivity<LoadingAppBarBinding>(),
    UploadSourceDialog.OnSourceSelectedListener {
    /**
     * Set only in onCreate on page 19 for a company user whose preference is not LENDER; the
     * borrower callbacks below dereference it with !!, so they need that page to be shown.
     */
    private var borrowerFragment: CompanyFormFragment? = null
    /**
     * Set only on page 20; sendFileToFragment uses a safe call, so an NPWP image on any other page
     * is dropped.
     */
    private var npwpFragment: IndividualNpwpFragment? = null
    /**
     * Set only on page 17; refreshDetails needs it.
     */
    private var identityFragment: ChangePasswordFragment2? = null

    /**
     * Taken from the activity-scoped ViewModelProvider through obtainViewModel, so fragments that
     * call obtainViewModel with this activity get the same instance.
     */
    private lateinit var individualViewModel: IndividualViewModel

    /**
     * Renames the generated getter so it does not clash with the explicit getSubmissionViewModel()
     * function on the JVM.
     */
    @get:JvmName("submissionViewModelDelegate")
    private val submissionViewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Nullable but assigned in onCreate before observeViewModels dereferences it.
     */
    private var editViewModel: IndividualEditViewModel? = null
    /**
     * Compared against "KTP", "NPWP" and "SELFIE" to choose both the camera screen and which
     * fragment gets the resulting file.
     */
    private var documentType: String? = null
    /**
     * "DEFAULT" selects the system camera intent; any other value selects the CameraX screens,
     * except for unrecognised document types.
     */
    private var cameraType: String? = null
    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, as the Activity Result API needs; each crop result goes to handleCropResult.
     */
    private val cropLauncher = registerForActivityResult(
        CropImageContract()
    ) { result: CropImageView.CropResult ->
        handleCropResult(
            result
        )
    }
    /**
     * Target file for the current capture; it is replaced each time a camera is launched or a
     * thumbnail is saved.
     */
    private var tempFile: File? = null
    /**
     * Set by createImageFile and handed to the CameraX screens, so it matches the name of the
     * current tempFile.
     */
    private var timeStamp: String? = null

    /**
     * A getter, so each access builds the profile again and every user-type check reads the
     * current values.
     */
    private val profile get() = MyApplication.getInstance().buildUserProfile()

    /**
     * Only a BaseResponseModel whose code is 200 counts as success, giving a toast and the
     * completion screen; any other response just hides the progress bar.
     */
    private fun handleUploadResponse(h: ApiResponse?) {
        viewBinding.progressBar.visibility = View.GONE
        val responseModel: BaseResponseModel<*>?
        if (h != null && h.data is BaseResponseModel<*>) {
            responseModel = h.data as BaseResponseModel<*>
            if (responseModel.code != null) {
                if (responseModel.code==200) {
                    ToastUtils.showToastOnUiThread(responseModel.message)
                    onSaveFinished(true)
                }
            }
        }

    }

    /**
     * When h.isTaken is false, the save is reported as unsuccessful, which closes the screen
     * through onSaveFinished(false).
     */
    private fun handleSubmitResult(h: SingleUseHolder<*>) {
        viewBinding.progressBar.visibility = View.GONE
        if (!h.isTaken) {
            onSaveFinished(false)
        }
    }

    private fun compressAndUpload(file: File) {
        Log.d("upload file", "size from camera ${FileSizeUtils.formatSize(file)}")
        // Compression runs asynchronously, and the callback gets the compressed file, not the
        // original.
        ImageCaptureHelper
            .compressImageAsync(file, this) { compressed -> uploadCompressedFile(compressed) }
    }

    private fun uploadCompressedFile(scaledFile: File) {
        Log.d("upload file", "size after compression ${FileSizeUtils.formatSize(scaledFile)}")
        sendFileToFragment(scaledFile)
    }

    /**
     * On a crop, the image at the result URI is decoded and written over tempFile, then
     * handleCameraResult(null) uploads it because tempFile now exists. With no URI the capture is
     * started again.
     */
    private fun handleCropResult(result: CropImageView.CropResult) {
        val uri = result.uriContent
        if (uri != null) {
            tempFile?.let { targetFile ->
                val croppedBitmap = BitmapFactory.decodeFile(uri.path)
                BitmapFileUtils.saveBitmapToFile(croppedBitmap, targetFile)
            }
            handleCameraResult(null)
        } else {
            launchCameraCapture()
        }
    }

    /**
     * Builds a JPEG name in the external cache directory from a second-resolution timestamp (eight
     * date digits, an underscore, six time digits). An existing file of that name is deleted so a
     * capture in the same second starts empty. Any exception is printed and whatever file was
     * built so far is returned.
     */
    private fun createImageFile(): File? {
        val storageDir = externalCacheDir
        var imageFile: File? = null
        try {
            timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            imageFile = File(storageDir, "file_image_$timeStamp.jpg")
            if (imageFile.exists()) {
                imageFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageFile
    }

    private fun getSubmissionViewModel(): ChangePasswordViewModel {
        return submissionViewModel

    }

    private fun observeViewModels() {
        // Error events carry a message string that showErrorMessage shows as a toast.
        getSubmissionViewModel().errorEvent.observe(this) { objectEvent ->
            showErrorMessage(objectEvent)
        }

        // A profile update result is forwarded to the identity submission, so updateProfile leads
        // to submitIdentity.
        editViewModel!!.updateResultLiveData.observe(this) { objectEvent ->
            handleProfileEvent(objectEvent)
        }
    }

    private fun handleProfileEvent(objectEvent: SingleUseHolder<*>) {
        // take() is used instead of value, and a null body skips the submission.
        val requestBody = objectEvent.take() as JsonObject?
        if (requestBody != null) {
            submitIdentity(requestBody)
        }
    }

    private var currentFragment: Fragment? = null

    private var lenderFragment: DalreLinFragment? = null
    private var companyLenderFragment: CorporateIdentityFragment? = null
    private var pageExtras: Bundle? = null
    private var pageType = 0
    private fun showCurrentFragment() {
        showFragment(currentFragment)
    }

    private fun onCameraPermissionGranted() {
        checkDocumentAndCapture()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()

    }

    /**
     * The system camera writes to tempFile. Request code 100 is shared with both CameraX screens,
     * so onActivityResult handles all three the same way.
     */
    private fun launchCameraCapture() {
        tempFile = createImageFile()
        val captureIntent = ImageCaptureHelper
            .createCameraIntent(this, tempFile!!)
        startActivityForResult(captureIntent, 100)
    }

    /**
     * Used for SELFIE captures; the screen gets only timeStamp, not the File object.
     */
    private fun launchFrontCamera() {
        tempFile = createImageFile()
        FrontCameraXActivity.start(
            null,
            this,
            timeStamp, 100,
            null
        )
    }

    /**
     * type is the localised title for the document being photographed.
     */
    private fun launchRearCamera(type: String) {
        tempFile = createImageFile()
        RearCameraxActivity.start(
            null,
            this,
            timeStamp,
            null,
            100, type
        )
    }

    /**
     * Public so fragments can start a capture; onCameraPermissionGranted runs after the permission
     * is granted.
     */
    fun requestCameraPermission() {
        PermissionHelper.requestPermissions(
            this,
            arrayOf("android.permission.CAMERA"),
            ::onCameraPermissionGranted
        )
    }

    /**
     * cameraType "DEFAULT" uses the system camera for every document type. Otherwise KTP and NPWP
     * use the rear CameraX screen with their own title and SELFIE uses the front one. Any other
     * document type uses the system camera whatever the camera type.
     */
    private fun checkDocumentAndCapture() {
        if (documentType == "KTP") {
            if (cameraType == "DEFAULT") {
                launchCameraCapture()
            } else {
                launchRearCamera(getString(ResourceIds2.ktp_camera_title))
            }
        } else if (documentType == "NPWP") {
            if (cameraType == "DEFAULT") {
                launchCameraCapture()
            } else {
                launchRearCamera(getString(ResourceIds2.npwp_camera_title))
            }
        } else if (documentType == "SELFIE") {
            if (cameraType == "DEFAULT") {
                launchCameraCapture()
            } else {
                launchFrontCamera()
            }
        } else launchCameraCapture()
    }

    /**
     * tempFile is preferred when it exists on disk. Otherwise a Bitmap under the "data" extra is
     * saved to a new file at JPEG quality 100 and uploaded. If neither is present, nothing
     * happens.
     */
    private fun handleCameraResult(data: Intent?) {

        if (tempFile != null && tempFile!!.exists()) {
            compressAndUpload(tempFile!!)
        } else if (data != null && data.extras != null && data.extras!!.containsKey("data") && (data.extras?.get(
                "data"
            ) is Bitmap)
        ) {
            // No file was written, so save the thumbnail returned in the extras
            val photo = data.extras!!["data"] as Bitmap?
            try {
                // Replaces the earlier tempFile reference, so a later crop or upload uses this
                // file.
                tempFile = createImageFile()
                val fos = FileOutputStream(tempFile)
                photo!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                compressAndUpload(tempFile!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The bitmap is recycled after being written, since only the file is used from here
            // on.
            photo!!.recycle()
        }
    }

    /**
     * A KTP file reaches the lender fragment only for an individual user whose preference is
     * LENDER. NPWP files go to the NPWP fragment when it exists, and other document types, SELFIE
     * included, are not forwarded here.
     */
    private fun sendFileToFragment(file: File) {
        if (documentType == "KTP") {
            if (profile.userTypeModel!!.name == "INDIVIDUAL" && profile.userPreferenceModel!!.name == "LENDER") {
                lenderFragment!!.onIdentityPhotoSelected(file)
            }
        } else if (documentType == "NPWP") {
            npwpFragment?.uploadNpwpImage(file)
        }
    }

    /**
     * Any 2xx code counts as success: 204 does, 300 does not. A 2xx body that is not a
     * UserIdentityUpdate sets the application's isRefreshing flag before the completion screen.
     * For failures, only String bodies are checked, by case-sensitive substring, for duplicate
     * identity or bank account messages; other failures show nothing.
     */
    private fun handleIdentityUpdate(result: ApiResult?) {
        viewBinding.progressBar.visibility = View.GONE
        if (result != null) {
            if (result.code in 200..299) {
                if (result.body == null || result.body !is UserIdentityUpdate) {
                    MyApplication.getInstance().isRefreshing = true
                }
                onSaveFinished(true)
            } else if (result.body is String) {
                val error = result.body as String
                if (error.contains("identity_number already exist", false)) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.identity_number_exists))
                } else if (error.contains(
                        "bank_account_number already exist",
                        false
                    ) || error.contains(
                        "account_number_bca_for_rdl already exist",
                        false
                    )
                ) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.bank_account_exists))
                }
            }
        }
    }

    companion object {
        /**
         * Scoped to the given activity, which must be non-null.
         */
        fun obtainViewModel(activity: FragmentActivity?): IndividualViewModel {
            return ViewModelProvider(activity!!).get(IndividualViewModel::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera screen leaves the current state as it is.
        if (resultCode == RESULT_CANCELED) return
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // A result with no intent is still handled, so a photo written only to tempFile by
                // a camera screen that sends no data is uploaded from that file.
                handleCameraResult(data)
            }
        }
    }

    fun refreshDetails() {
        // Works only on page 17, where identityFragment is set.
        identityFragment!!.submitPasswordChange()
    }

    /**
     * The app bar is hidden either way. Success stacks the completion fragment; failure sets the
     * isTutorialShown flag and leaves through onBackPressed.
     */
    private fun onSaveFinished(value: Boolean) {
        hideBackButton()
        if (value) {
            showFragment(ChangeEmailFragment3.newInstance())
        } else {
            MyApplication.getInstance().isTutorialShown = true
            onBackPressed()
        }
    }

    private fun showErrorMessage(objectEvent: SingleUseHolder<*>) {
        viewBinding.progressBar.visibility = View.GONE
        ToastUtils.showToastOnUiThread(objectEvent.value as String?)
    }

    /**
     * Sends the edit through changeEmail, then observes its result, which handleUploadResponse
     * turns into success or just hides the progress bar.
     */
    fun submitIndividualEdit(requestBody: JsonObject?) {
        viewBinding.progressBar.visibility = View.VISIBLE
        individualViewModel.changeEmail(
            ApiUtils.getBaseUrl(),
            requestBody
        )
        individualViewModel.changeEmailResult.observe(this) { response: ApiResponse? ->
            handleUploadResponse(
                response
            )
        }
    }

    /**
     * The JSON must hold string values for new_password, current_password and user_uuid; a missing
     * key makes asString fail on the null element.
     */
    fun changePassword(jsonObject: JsonObject) {
        viewBinding.progressBar.visibility = View.VISIBLE
        val newPassword = jsonObject["new_password"].asString
        val currentPassword = jsonObject["current_password"].asString
        val userUuid = jsonObject["user_uuid"].asString
        val viewModel = getSubmissionViewModel()
        viewModel.setCurrentPassword(currentPassword)
        viewModel.setNewPassword(newPassword)
        viewModel.changePassword(userUuid!!)
        // A success event is handled by handleSubmitResult.
        viewModel.success.observe(this) { h: SingleUseHolder<*> ->
            handleSubmitResult(
                h
            )
        }
    }

    /**
     * finish() follows the default back handling so the activity is closed, and the transition
     * animation is applied after that.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("individualEditAct", "herherhere")
        // Order matters: view models and their observers are set up before the fragment is shown,
        // so fragment events have a receiver.
        viewBinding.appBar.setButtonBackListener { view: View -> onBackClicked(view) }
        individualViewModel = obtainViewModel(this)
        editViewModel = ViewModelProvider(
            this, viewModelFactory
        )[IndividualEditViewModel::class.java]
        observeViewModels()

        pageExtras = intent.extras
        if (pageExtras != null) {
            // Page 18 shows the email form, 17 the password form, 19 the identity form for the
            // user type, 20 NPWP, 24 company contact and 35 bank accounts. Without extras no
            // fragment is shown.
            pageType = pageExtras!!.getInt("PAGE")
            if (pageType == 18) {
                currentFragment = ChangeEmailFragment2.newInstance()
            } else if (pageType == 17) {
                identityFragment = ChangePasswordFragment2.newInstance()
                currentFragment = identityFragment
            } else if (pageType == 19) {
                // For example, COMPANY with LENDER gets CorporateIdentityFragment, while COMPANY
                // with any other preference gets CompanyFormFragment.
                if (profile.userTypeModel!!.name == "INDIVIDUAL") {
                    if (profile.userPreferenceModel!!.name == "LENDER") {
                        lenderFragment = DalreLinFragment.newInstance()
                        currentFragment = lenderFragment
                    }
                } else if (profile.userPreferenceModel!!.name == "LENDER") {
                    companyLenderFragment = CorporateIdentityFragment.newInstance()
                    currentFragment = companyLenderFragment
                } else {
                    borrowerFragment = CompanyFormFragment.newInstance()
                    currentFragment = borrowerFragment
                }
            } else if (pageType == 20) {
                npwpFragment = IndividualNpwpFragment.newInstance()
                currentFragment = npwpFragment
            } else if(pageType==24) {
                currentFragment = CorporateEditContactFragment.newInstance()
            } else if(pageType==35){
                currentFragment = MyBankAccountFragment.newInstance()
            }
            showCurrentFragment()

        }

    }

    fun setDocumentType(value: String?) {
        documentType = value
    }

    fun setCameraType(value: String?) {
        cameraType = value
    }

    fun submitIdentity(requestBody: JsonObject?) {
        viewBinding.progressBar.visibility = View.VISIBLE
        individualViewModel.updateIdentity2(
            ApiEndpoints.getBaseUrl(),
            requestBody,
            true
        )
        individualViewModel.updateIdentity2Result.observe(this) { result: ApiResult? ->
            handleIdentityUpdate(
                result
            )
        }
    }

    /**
     * Only the individual-lender path checks the activity tag ("COUNTRY"); the company paths
     * forward every call. The same pattern holds for the city and province callbacks below.
     */
    fun onCountrySelected(country: Country?, activity: String) {
        if (profile.userTypeModel!!.name == "INDIVIDUAL" && profile.userPreferenceModel!!.name == "LENDER") {
                if (activity=="COUNTRY") lenderFragment!!.onCountrySelected(country)
        } else  if (profile.userTypeModel!!.name == "COMPANY" && profile.userPreferenceModel!!.name == "LENDER") {
             companyLenderFragment!!.onCountrySelected(country)
        } else  if (profile.userTypeModel!!.name== "COMPANY" && profile.userPreferenceModel!!.name == "BORROWER") {
          borrowerFragment!!.setCountry(country)
        }
    }

    fun onCitySelected(kabupaten: Kabupaten?, activity: String) {
        if (profile.userTypeModel!!.name == "INDIVIDUAL" && profile.userPreferenceModel!!.name == "LENDER") {
           if (activity=="CITY") lenderFragment!!.onCitySelected(kabupaten)
        } else  if (profile.userTypeModel!!.name  == "COMPANY" && profile.userPreferenceModel!!.name == "LENDER") {
            companyLenderFragment!!.onCitySelected(kabupaten)
        } else  if (profile.userTypeModel!!.name== "COMPANY" && profile.userPreferenceModel!!.name == "BORROWER") {
             borrowerFragment!!.setCity(kabupaten)
        }
    }

    fun onBankSelected(data: Data?) {
    }

    fun onProvinceSelected(province: Province?, activity: String) {
        if (profile.userTypeModel!!.name == "INDIVIDUAL" && profile.userPreferenceModel!!.name == "LENDER") {
            if (activity=="PROVINCE") lenderFragment!!.onProvinceSelected(province)
        } else  if (profile.userTypeModel!!.name == "COMPANY" && profile.userPreferenceModel!!.name == "LENDER") {
           companyLenderFragment!!.onProvinceSelected(province)
        } else  if (profile.userTypeModel!!.name== "COMPANY" && profile.userPreferenceModel!!.name == "BORROWER") {
            borrowerFragment!!.setProvince(province)
        }
    }

    /**
     * Company types apply only to company users, so individual users get no forwarding.
     */
    fun onCompanyTypeSelected(data: com.evvetra.crowdfund.view.master.companytype.model.Data?) {
        if (profile.userTypeModel!!.name == "COMPANY" && profile.userPreferenceModel!!.name == "LENDER") {
            companyLenderFragment!!.onCompanyTypeSelected(data)
        } else  if (profile.userTypeModel!!.name== "COMPANY" && profile.userPreferenceModel!!.name == "BORROWER") {
            borrowerFragment!!.setCompanyType(data)
        }
    }

    fun onGenderSelected(gender: Gender?) {
        // Any INDIVIDUAL user is routed to lenderFragment, whatever the preference.
        if (profile.userTypeModel!!.name == "INDIVIDUAL") {
            lenderFragment!!.onGenderSelected(gender)
        }
    }

    override fun inflateViewBinding(): LoadingAppBarBinding {
        return LoadingAppBarBinding.inflate(
            layoutInflater
        )
    }

    fun showFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        // The fragment is added into the shared container, so later calls such as the completion
        // screen stack on top of the current one.
        ActivityFragmentUtils.addFragment(fragmentManager, fragment!!, ResourceIds.fragment_container, false)
    }

    fun hideBackButton() {
        viewBinding.appBar.visibility = View.GONE
    }

    override fun onSourceSelected(
        uploadDocumentType: String,
        cameraType: String,
        isEnabled: Boolean
    ) {
        // Both types are stored before the request because the permission callback reads them.
        setDocumentType(uploadDocumentType)
        setCameraType(cameraType)
        requestCameraPermission()
    }

    override fun setupViews() {
        val application = application
        (application as MyApplication).appComponent.inject(this)
    }

    fun updateProfile(data: JsonObject?) {
        // data must be non-null; the result returns through updateResultLiveData and
        // handleProfileEvent, which calls submitIdentity.
        editViewModel!!.updateUserData(data!!)
    }
}
