package com.evvetra.crowdfund.view.individual

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.network.ApiResult
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.ActivityFragmentUtils
import app.ui.ApiEndpoints
import utils.BitmapFileUtils
import app.ui.ToastUtils
import app.ui.binding.AppBarFrameBinding
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.crowdfund.view.camera.CameraCropFragment
import com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoTakedFragment
import com.evvetra.crowdfund.view.master.bank.model.Data
import com.evvetra.crowdfund.view.master.correspondence.Correspondence
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.district.District
import com.evvetra.crowdfund.view.master.gender.Gender
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.village.Village
import com.evvetra.crowdfund.view.signature.SignatureLanviraIntroFragment
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import navigation.HomeLenderNavigator
import ui.view.show
import fileutils.FileSizeUtils
import util.date.PermissionHelper
import com.evvetra.crowdfund.view.individual.UploadSourceDialog.OnSourceSelectedListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hosts the individual onboarding flow in one fragment container: document capture for KTP, NPWP
 * and SELFIE, signature steps, bank account screens and the lender profile preview. It also
 * receives results from camera, crop and Lanvira intro fragments through the interfaces it
 * implements.
 */
class IndividualActivity :
    BindingActivity<AppBarFrameBinding>(),
    OnSourceSelectedListener,
    CameraCropFragment.CropCallback,
    SignatureLanviraIntroFragment.IntroListener
{

    companion object

    // Scoped to this activity by the viewModels delegate, so it outlives configuration changes;
    // loadData starts the identity update through it and observes its updateIdentityResult.
    private val viewModel by viewModels<IndividualViewModel>()

    // These fragments are all created once in initFragments during onCreate, so none may be read
    // before it runs; within this class only individualPreviewPhotoTakedFragment is replaced
    // later, by uploadDocument.
    lateinit var individualChooseDataTypeFragment: IndividualChooseDataTypeFragment
    lateinit var individualChooseSpecimenSignatureFragment: SpecimenSignatureFragment
    private lateinit var individualCorrespondenceFragment: SignatureCaptureFragment
    private lateinit var individualIdentityFragment: SignatureUploadFragment
    lateinit var individualChooseSignatureFragment: SignatureFragment
    lateinit var individualDigitalSignatureNewFragment: DigitalSignatureFragment
    lateinit var individualBCAPrivacyPolicyFragment: IndividualBankAccountFragment
    lateinit var individualAccountBankFragment: BankAccountFragment
    lateinit var individualSignatureLanviraIntroFragment: SignatureLanviraIntroFragment
    lateinit var individualPreviewPhotoTakedFragment: IndividualPreviewPhotoTakedFragment
    lateinit var individualAddBankAccountFragment: AddBankAccountFragment
    lateinit var previewLenderCorporate: CorporatePreviewFragment
    lateinit var previewLenderIndividual: IndividualPreviewFragment

    // Page key reported by the visible fragment through setCurrentPage; it stays null until one
    // reports, and handleBackNavigation maps each known key to a back target.
    private var currentPage: String? = null

    // In the handled cases this is KTP, NPWP, SELFIE or DIGITAL_SIGNATURE; it picks the camera in
    // openCameraForDocument and, after capture, the MyApplication slot and preview strings in
    // uploadDocument. Any other value goes to openGallery and then ends in uploadDocument with
    // nothing stored.
    private var uploadDocumentType: String? = null

    // Target file for the current capture, recreated by each open method; handleCameraResult
    // uploads it when it exists, otherwise it falls back to a bitmap in the result extras.
    private var imageFile: File? = null

    // Timestamp part of the latest name from createImageFile, passed to both camera activities'
    // start calls.
    private var imageTimestamp : String? = null

    // Set by fragments through setFromScreen and forwarded unchanged as the FROM argument of the
    // photo preview.
    private var fromScreen: String? = null

    // DEFAULT sends every document type to openGallery; any other value uses the rear camera for
    // KTP and NPWP and the front camera for SELFIE.
    private var cameraType: String? = null

    // True when a recognised PAGE extra chose the start screen; handleBackNavigation then exits to
    // lender home and clears the stored files whatever currentPage says.
    private var hasArguments = false

    // Assigned in showInitialPage during onCreate, so it is set before handleUpdateResult
    // dereferences it with !!.
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // Copied from creType in onSourceSelected; only the KTP preview reads it, to switch to the
    // alternate title and subtitle strings.
    private var useAlternateTitle = false

    // Registered as a property initializer because result launchers must be registered before the
    // activity is started; each crop result goes to onCropResult.
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
        onCropResult(result)
    }

    // Supplies the binding whose appBar and progress views are used by setupListeners, loadData,
    // onIdentityUpdateResult and hideProgress.
    override fun inflateViewBinding(): AppBarFrameBinding =
        AppBarFrameBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    // Order matters: the fragments must exist before showInitialPage adds one, and the analytics
    // instance is fetched inside showInitialPage before any update result can use it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds2.activity_individual)
        initFragments()
        showInitialPage()
        setupListeners()
    }

    // Builds a cache path named file_image_ plus a yyyyMMdd_HHmmss timestamp. An existing file at
    // that name is deleted because handleCameraResult takes any existing imageFile as a finished
    // capture, so a leftover from the same second would be uploaded as new. Returns null only if
    // an exception stops it before the File is built.
    private fun createImageFile(): File? {
        val cacheDir = externalCacheDir
        var file: File? = null
        try {
            imageTimestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            file = File(cacheDir, "file_image_${imageTimestamp}.jpg")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    // Creates one instance of each reusable fragment; back navigation does not reuse these but
    // shows fresh instances from newInstance.
    private fun initFragments() {
        individualChooseDataTypeFragment = IndividualChooseDataTypeFragment.newInstance()
        individualChooseSpecimenSignatureFragment = SpecimenSignatureFragment.newInstance()
        individualCorrespondenceFragment = SignatureCaptureFragment.newInstance()
        individualIdentityFragment = SignatureUploadFragment.newInstance()
        individualChooseSignatureFragment = SignatureFragment.newInstance()
        individualDigitalSignatureNewFragment = DigitalSignatureFragment()
        individualBCAPrivacyPolicyFragment = IndividualBankAccountFragment()
        individualAccountBankFragment = BankAccountFragment.newInstance()
        individualSignatureLanviraIntroFragment = SignatureLanviraIntroFragment.newInstance()
        individualPreviewPhotoTakedFragment = IndividualPreviewPhotoTakedFragment.newInstance()
        individualAddBankAccountFragment = AddBankAccountFragment.newInstance()
        previewLenderCorporate = CorporatePreviewFragment.newInstance()
        previewLenderIndividual = IndividualPreviewFragment.newInstance()
    }

    // Reads the integer PAGE extra, defaulting to -1, and shows the matching fragment with the
    // whole extras bundle as its arguments: 98 opens the specimen signature fragment, 99 the
    // signature fragment, 96 bank account, 102 the Lanvira intro, and 201 or 202 the data type
    // chooser. Any other value shows the chooser without arguments and leaves hasArguments false;
    // missing extras throw on the !! and are caught into that same default.
    private fun showInitialPage() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        val bundle = intent.extras
        try {
            val page = bundle!!.getInt("PAGE", -1)

            if (page == 98) {
                individualChooseSpecimenSignatureFragment.arguments = bundle
                showFragment(individualChooseSpecimenSignatureFragment)
                hasArguments = true
            } else if (page == 99) {
                individualChooseSignatureFragment.arguments = bundle
                showFragment(individualChooseSignatureFragment)
                hasArguments = true
            }
            else if (page == 96) {
                individualAccountBankFragment.arguments = bundle
                showFragment(individualAccountBankFragment)
                hasArguments = true
            }
            else if (page == 102) {
                individualSignatureLanviraIntroFragment.arguments = bundle
                showFragment(individualSignatureLanviraIntroFragment)
                hasArguments = true
            }
            else if (page == 201 || page == 202) {
                individualChooseDataTypeFragment.arguments = bundle
                showFragment(individualChooseDataTypeFragment)
                hasArguments = true
            }
            else {
                showFragment(individualChooseDataTypeFragment)
            }
        } catch (e: Exception) {
            showFragment(individualChooseDataTypeFragment)
        }
    }

    private fun setupListeners() {
        // The app bar back button goes through onBackPressed, so it obeys the same back-block
        // check as the system back key.
        viewBinding.appBar.setButtonBackListener { onBackButtonClicked(it) }
    }

    // Both the type and the camera mode are stored before permission is requested, because
    // openCameraForDocument reads them only once permission is granted.
    override fun onSourceSelected(uploadDocumentType: String, cameraType: String, creType: Boolean) {
        this.useAlternateTitle = creType
        setUploadDocumentType(uploadDocumentType)
        setCameraType(cameraType)
        requestCameraPermission()
    }


    private fun onPermissionGranted() {
        openCameraForDocument()
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    // Creates a fresh target file and launches the intent from
    // ImageCaptureHelper.createCameraIntent with request code 100, the only code onActivityResult
    // handles.
    private fun openGallery() {
        imageFile = createImageFile()
        val intent = ImageCaptureHelper.createCameraIntent(this, imageFile!!)
        startActivityForResult(intent, 100)
    }

    // Only imageTimestamp is passed, not the file itself; it is the same value embedded in
    // imageFile's name.
    private fun openFrontCamera() {
        imageFile = createImageFile()
        FrontCameraXActivity.start(
            null,
            this,
            imageTimestamp,
            100,
            null
        )
    }

    // type carries the guide text for the document being shot, and a null type is passed as an
    // empty string through orEmpty.
    private fun openRearCamera(type: String?) {
        imageFile = createImageFile()
        RearCameraxActivity.start(
            null,
            this,
            imageTimestamp,
            null, 100, type.orEmpty()
        )
    }

    // A null or unknown document type also reaches openGallery, but uploadDocument later stores
    // nothing and shows no preview for such a type.
    private fun openCameraForDocument() {
        when {
            uploadDocumentType == "KTP" -> {
                if (cameraType == "DEFAULT") {
                    openGallery()
                } else {
                    openRearCamera(getString(ResourceIds2.ktp_camera_guide))
                }
            }
            uploadDocumentType == "NPWP" -> {
                if (cameraType == "DEFAULT") {
                    openGallery()
                } else {
                    openRearCamera(getString(ResourceIds2.npwp_camera_guide))
                }
            }
            uploadDocumentType == "SELFIE" -> {
                if (cameraType == "DEFAULT") {
                    openGallery()
                } else {
                    openFrontCamera()
                }
            }
            else -> {
                openGallery()
            }
        }
    }

    // Cancelled results are ignored; request code 100 with RESULT_OK goes to handleCameraResult,
    // and any other code or result is handled only by super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_CANCELED) {
            when (requestCode) {
                100 -> if (resultCode == RESULT_OK) handleCameraResult(data)
            }
        }
    }

    // Prefers the file prepared before launch: if it exists, the capture wrote to it and it is
    // uploaded at once. Otherwise it looks for a Bitmap under the data extra, as a capture intent
    // returns when it has no output file, writes it as PNG into a new cache file and uploads that.
    private fun handleCameraResult(data: Intent?) {
        val file = imageFile
        if (file != null && file.exists()) {
            compressAndUpload(file)
            return
        }

        // With null data, as passed from onCropResult, nothing is uploaded when imageFile does not
        // exist.
        if (data != null && data.extras != null) {
            if (data.extras!!.containsKey("data")) {
                if (data.extras!!.get("data") is Bitmap) {
                    val bitmap = data.extras!!.get("data") as Bitmap
                    var out: FileOutputStream? = null
                    try {
                        imageFile = createImageFile()
                        out = FileOutputStream(imageFile)
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out!!.close()
                        compressAndUpload(imageFile!!)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Recycled on every path through this branch, including failed writes, so the
                    // extras bitmap must not be used after this point.
                    bitmap.recycle()
                }
            }
        }

    }

    // Logs the size, then lets ImageCaptureHelper compress off the calling flow; uploadDocument
    // runs from the callback, so uploadDocumentType must still hold this capture's type when
    // compression finishes.
    private fun compressAndUpload(file: File) {
        Log.d("upload file", "size from camera " + FileSizeUtils.formatSize(file))
        ImageCaptureHelper.compressImageAsync(file, this) { scaledFile ->
            onCompressedFileReady(scaledFile)
        }
    }

    private fun onCompressedFileReady(scaledFile: File) {
        Log.d("upload file", "size after compression " + FileSizeUtils.formatSize(scaledFile))
        uploadDocument(scaledFile)
    }

    // Stores the file in the MyApplication slot for its type, then shows a new preview fragment
    // whose TITLE, SUBTITLE and HINT arguments come from resources picked by type. Only KTP and
    // NPWP set a hint, and KTP alone switches titles on useAlternateTitle.
    private fun uploadDocument(file: File) {
        when {
            uploadDocumentType == "KTP" -> {
                MyApplication.getInstance().setPhotoFile(file)
            }
            uploadDocumentType == "NPWP" -> {
                MyApplication.getInstance().setDocumentFile(file)
            }
            uploadDocumentType == "SELFIE" -> {
                MyApplication.getInstance().setSignatureFile(file)
            }
            uploadDocumentType == "DIGITAL_SIGNATURE" -> {
                MyApplication.getInstance().setImageCacheFile(file)
            }
        }
        // Any other type, including null, stores nothing and shows no preview.
        if (uploadDocumentType == "KTP" || uploadDocumentType == "NPWP" || uploadDocumentType == "SELFIE" || uploadDocumentType == "DIGITAL_SIGNATURE") {
            val bundle = Bundle()
            var title = ""
            var subtitle = ""
            var hint = ""
            when (uploadDocumentType) {
                "KTP" -> {
                    if (useAlternateTitle) {
                        title = resources.getString(ResourceIds2.ktp_alternate_title)
                        subtitle = resources.getString(ResourceIds2.ktp_alternate_subtitle)
                    } else {
                        title = resources.getString(ResourceIds2.ktp_preview_title)
                        subtitle = resources.getString(ResourceIds2.ktp_preview_subtitle)
                    }
                    hint = resources.getString(ResourceIds2.ktp_preview_hint)
                }
                "NPWP" -> {
                    title = resources.getString(ResourceIds2.npwp_preview_title)
                    subtitle = resources.getString(ResourceIds2.npwp_preview_subtitle)
                    hint = resources.getString(ResourceIds2.npwp_preview_hint)
                }
                "SELFIE" -> {
                    title = resources.getString(ResourceIds2.selfie_preview_title)
                    subtitle = resources.getString(ResourceIds2.selfie_preview_subtitle)
                }
                "DIGITAL_SIGNATURE" -> {
                    title = resources.getString(ResourceIds2.signature_preview_title)
                    subtitle = resources.getString(ResourceIds2.signature_preview_subtitle)
                }
            }
            bundle.putString("TITLE", title)
            bundle.putString("SUBTITLE", subtitle)
            bundle.putString("HINT", hint)
            bundle.putString("UPLOAD_DOCUMENT_TYPE", uploadDocumentType)
            bundle.putString("FROM", fromScreen)
            // A new instance per finished capture, and the field now points to it, so
            // showPhotoPreview reaches the fragment that is actually shown.
            individualPreviewPhotoTakedFragment = IndividualPreviewPhotoTakedFragment.newInstance()
            individualPreviewPhotoTakedFragment.arguments = bundle
            showFragment(individualPreviewPhotoTakedFragment)
        }
    }

    // On success the cropped image is decoded from the result URI's path and written over
    // imageFile, then handleCameraResult(null) finds that file and uploads it. A null URI
    // relaunches the capture through openGallery.
    private fun onCropResult(result: CropImageView.CropResult) {
        val uri = result.uriContent
        if (uri != null) {
            val file = imageFile
            if (file != null) {
                val bitmap = BitmapFactory.decodeFile(uri.path)
                BitmapFileUtils.saveBitmapToFile(bitmap, file)
            }
            handleCameraResult(null)
        } else {
            openGallery()
        }
    }

    // Any attached BaseFragment with isBackBlocked set swallows the press; only when none blocks
    // does handleBackNavigation run. super is not called, so back never finishes the activity
    // through the default path; exits go through HomeLenderNavigator.
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                if (fragment.isBackBlocked) return
            }
        }
        handleBackNavigation()
    }

    // Maps the page key to a back target. Exits to lender home clear the photo, document and
    // signature files held in MyApplication, and inner pages go back by showing a fresh fragment
    // rather than popping a back stack, for example INDIVIDUAL_PREVIEW_PHOTO_TAKED shows a new
    // ChooseDocumentFragment.
    fun handleBackNavigation() {
        try {
            // A direct entry through a PAGE extra always exits to home here, whatever page is now
            // showing.
            if (hasArguments) {
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
                MyApplication.getInstance().clearPhotoFile()
                MyApplication.getInstance().clearDocumentFile()
                MyApplication.getInstance().clearSignatureFile()
            } else if (currentPage == "INDIVIDUAL_CHOOSE_DATA_TYPE") {
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
                MyApplication.getInstance().clearPhotoFile()
                MyApplication.getInstance().clearDocumentFile()
                MyApplication.getInstance().clearSignatureFile()
            } else if (currentPage == "INDIVIDUAL_SUCCESS_REGISTRATION") {
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
                MyApplication.getInstance().clearPhotoFile()
                MyApplication.getInstance().clearDocumentFile()
                MyApplication.getInstance().clearSignatureFile()
            } else if (currentPage == "INDIVIDUAL_CHOOSE_PREFERENCY") {
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
                MyApplication.getInstance().clearPhotoFile()
                MyApplication.getInstance().clearDocumentFile()
                MyApplication.getInstance().clearSignatureFile()
            } else if (currentPage == "INDIVIDUAL_CHOOSE_ACCOUNT_TYPE") {
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
                MyApplication.getInstance().clearPhotoFile()
                MyApplication.getInstance().clearDocumentFile()
                MyApplication.getInstance().clearSignatureFile()
            } else if (currentPage == "INDIVIDUAL_CHOOSE_DOCUMENT") {
                showFragment(IndividualChooseDataTypeFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_PHOTO_TAKED") {
                showFragment(ChooseDocumentFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_PERSONAL_LENDER") {
                showFragment(ChooseDocumentFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_PERSONAL_BORROWER") {
                showFragment(ChooseDocumentFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_CORPORATE_LENDER") {
                showFragment(ChooseDocumentFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_CORPORATE_BORROWER") {
                showFragment(ChooseDocumentFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_ADD_BANK_ACCOUNT") {
                showFragment(IndividualChooseDataTypeFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_CHOOSE_SIGNATURE") {
                showFragment(IndividualChooseDataTypeFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_DIGITAL_SIGNATURE") {
                showFragment(SignatureFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_CHOOSE_SPECIMEN_SIGNATURE") {
                showFragment(SignatureFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE") {
                showFragment(SignatureFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_UPLOAD") {
                showFragment(SpecimenSignatureFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_STREAK") {
                showFragment(SpecimenSignatureFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_CHOOSE_LOAN_PROPOSAL_AGREEMENT") {
                showFragment(IndividualChooseDataTypeFragment.newInstance())
            } else if (currentPage == "INDIVIDUAL_ACCOUNT_BANK_FRAGMENT") {
                showFragment(BankAccountFragment.newInstance())
            } else {
                // Null or unrecognised keys open home but leave the stored files in place.
                HomeLenderNavigator().openHomeLender(this@IndividualActivity)
            }
        } catch (e: Exception) {
            // Any exception from a branch falls back to home and clears the stored files.
            HomeLenderNavigator().openHomeLender(this@IndividualActivity)
            MyApplication.getInstance().clearPhotoFile()
            MyApplication.getInstance().clearDocumentFile()
            MyApplication.getInstance().clearSignatureFile()
            e.printStackTrace()
        }
    }

    // The callback is the only path into onPermissionGranted and therefore into
    // openCameraForDocument.
    fun requestCameraPermission() {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
            onPermissionGranted()
        }
    }


    // Delegates to ActivityFragmentUtils.addFragment with the shared fragment container; a null
    // fragment is ignored.
    fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            ActivityFragmentUtils.addFragment(supportFragmentManager, fragment, ResourceIds.fragment_container, false)
        }
    }

    // The KYC hub (choose data type) that a finished step returns to.
    fun getCurrentFragment(): Fragment = individualChooseDataTypeFragment

    // Fragments call this to report themselves; back navigation follows the last reported key.
    fun setCurrentPage(page: String?) {
        this.currentPage = page
    }

    // Forwards the picked bank to the add-account fragment created in initFragments.
    fun setBankData(item: Data?) {
        individualAddBankAccountFragment.setBankData(item)
    }

    // Like every set*Data forwarder below, it reads the user profile and forwards only for an
    // INDIVIDUAL user with LENDER preference; other profiles drop the item, and a profile without
    // a type or preference model throws on !!.
    fun setCorrespondenceData(item: Correspondence?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onCorrespondenceSelected(item)
            }
        }
    }

    fun setCameraType(item: String?) {
        this.cameraType = item
    }

    // activity names the field the pick is for: COUNTRY_DOMICILE and COUNTRY_OFFICE are routed,
    // and any other key is ignored.
    fun setCountryData(item: Country?, activity: String) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                if (activity == "COUNTRY_DOMICILE") {
                    previewLenderIndividual.onDomicileCountrySelected(item)
                } else if (activity == "COUNTRY_OFFICE") {
                    previewLenderIndividual.onOfficeCountrySelected(item)
                }
            }
        }
    }

    // DISTRICT fills the address district and DISTRICT_DOMICILE the domicile one; other keys are
    // dropped.
    fun setDistrictData(item: District?, activity: String) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                if (activity == "DISTRICT") {
                    previewLenderIndividual.onAddressDistrictSelected(item)
                } else if (activity == "DISTRICT_DOMICILE") {
                    previewLenderIndividual.onDomicileDistrictSelected(item)
                }
            }
        }
    }

    fun setEducationData(item: com.evvetra.crowdfund.view.master.education.model.Data?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onEducationSelected(item)
            }
        }
    }

    fun setGenderData(item: Gender?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onGenderSelected(item)
            }
        }
    }

    fun setMonthlyGrossIncomeData(item: com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onGrossIncomeSelected(item)
            }
        }
    }

    // CITY, CITY_DOMICILE and CITY_OFFICE map to the address, domicile and office city; the when
    // has no else, so other keys do nothing.
    fun setKabupatenData(item: Kabupaten?, activity: String) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                when (activity) {
                    "CITY" -> {
                        previewLenderIndividual.onCitySelected(item)
                    }
                    "CITY_DOMICILE" -> {
                        previewLenderIndividual.onDomicileCitySelected(item)
                    }
                    "CITY_OFFICE" -> {
                        previewLenderIndividual.onOfficeCitySelected(item)
                    }
                }
            }
        }
    }

    fun setMaritalStatusData(item: com.evvetra.crowdfund.view.master.maritalstatus.model.Data?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onMaritalStatusSelected(item)
            }
        }
    }

    // PROVINCE_OFFICE, PROVINCE and PROVINCE_DOMICILE map to the office, address and domicile
    // province; other keys do nothing.
    fun setProvinceData(item: Province?, activity: String) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                when (activity) {
                    "PROVINCE_OFFICE" -> {
                        previewLenderIndividual.onOfficeProvinceSelected(item)
                    }
                    "PROVINCE" -> {
                        previewLenderIndividual.onProvinceSelected(item)
                    }
                    "PROVINCE_DOMICILE" -> {
                        previewLenderIndividual.onDomicileProvinceSelected(item)
                    }
                }
            }
        }
    }

    fun setReligionData(item: com.evvetra.crowdfund.view.master.religion.model.Data?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onReligionSelected(item)
            }
        }
    }

    fun setDorvoTraData(item: com.evvetra.crowdfund.view.master.dorvotra.model.Data?) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                previewLenderIndividual.onDorvoTraSelected(item)
            }
        }
    }

    // uploadDocument reads this when a compressed file arrives, so it must be set before the
    // capture finishes to reach the preview.
    fun setFromScreen(fromScreen: String?) {
        this.fromScreen = fromScreen
    }

    // Read twice per capture: when choosing the camera and again when the compressed file arrives.
    fun setUploadDocumentType(type: String?) {
        this.uploadDocumentType = type
    }

    // VILLAGE fills the address village and VILLAGE_DOMICILE the domicile one; other keys are
    // dropped.
    fun setVillageData(item: Village?, activity: String) {
        if (MyApplication.getInstance().buildUserProfile().userTypeModel!!.name == "INDIVIDUAL") {
            if (MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name == "LENDER") {
                if (activity == "VILLAGE") {
                    previewLenderIndividual.onAddressVillageSelected(item)
                } else if (activity == "VILLAGE_DOMICILE") {
                    previewLenderIndividual.onDomicileVillageSelected(item)
                }
            }
        }
    }

    // Crop callback. A bitmap is written as JPEG at quality 100 to a fixed cache name, replacing
    // any earlier one, and stored as the image cache file; write errors are swallowed so the
    // fragment steps still run. Fragments are then walked from the end, each
    // SpecimenSignatureFragment is asked to show its preview and each CameraCropFragment is
    // removed with commitAllowingStateLoss, which tolerates the callback arriving after state is
    // saved. A null bitmap skips saving and only removes crop fragments.
    override fun onBitmapReady(bitmap: Bitmap?) {
        if (bitmap != null) {
            val cacheDir = externalCacheDir
            try {
                val file = File(cacheDir, "file_image.jpg")
                if (file.exists()) {
                    file.delete()
                }
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                MyApplication.getInstance().setImageCacheFile(file)
            } catch (ignore: Exception) {

            }

            val fragments = supportFragmentManager.fragments
            for (i in fragments.size - 1 downTo 0) {
                val fragment = fragments[i]
                if (fragment is SpecimenSignatureFragment) {
                    fragment.showSignaturePreview()
                } else if (fragment is CameraCropFragment) {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }

        } else {
            val fragments = supportFragmentManager.fragments
            for (i in fragments.size - 1 downTo 1) {
                val fragment = fragments[i]
                if (fragment is CameraCropFragment) {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }

    // title must not be null; it goes to the preview fragment last created by uploadDocument, or
    // to the one from initFragments if no capture has finished yet.
    fun showPhotoPreview(title: String?) {
        individualPreviewPhotoTakedFragment.uploadIdentityDocument(title!!)
    }

    fun setSignatureName(signatureName: String?) {
        // Targets the same digital signature instance that onContinue later shows.
        individualDigitalSignatureNewFragment.loadLanviraInfo(signatureName)
    }

    // The digital signature fragment gets the same arguments the Lanvira intro was opened with.
    override fun onContinue() {
        individualDigitalSignatureNewFragment.arguments = individualSignatureLanviraIntroFragment.arguments
        showFragment(individualDigitalSignatureNewFragment)
    }

    // Shows the progress view, starts the identity update against the ApiEndpoints path with the
    // given JSON body, and observes updateIdentityResult with this activity as lifecycle owner.
    fun loadData(item: JsonObject?) {
        viewBinding.progress.show()
        viewModel.updateIdentityWithProgress(
            ApiEndpoints.updateIdentityPath(),
            item,
            true
        )
        viewModel.updateIdentityResult.observe(this, ::onIdentityUpdateResult)
    }

    private fun onIdentityUpdateResult(result: ApiResult?) {
        // Progress is hidden before the result is handled, so it also disappears for null and
        // unmatched results.
        viewBinding.progress.visibility = View.GONE
        handleUpdateResult(result)
    }

    // A UserIdentityUpdate body counts as success: it logs a conversion event and shows a new
    // IndividualIntroFragment with USER_TYPE, USER_PREFERENCE and PAGE from the profile, PAGE
    // carrying the preference name. A String body is matched by substring, for example one
    // containing bank_account_number already exist shows the bank account toast. Other strings,
    // other body types and null change nothing on screen.
    fun handleUpdateResult(result: ApiResult?) {
        if (result != null) {
            if (result.body is UserIdentityUpdate) {
                val userData = result.body as UserIdentityUpdate
                firebaseAnalytics!!.logEvent("ANDROID_CONVERSION_CORRECTION_DATA", null)
                val bundle = Bundle()
                bundle.putString("USER_TYPE", MyApplication.getInstance().buildUserProfile().userTypeModel!!.name)
                bundle.putString("USER_PREFERENCE", MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name)
                bundle.putString("PAGE", MyApplication.getInstance().buildUserProfile().userPreferenceModel!!.name)
                val fragment: Fragment = IndividualIntroFragment()
                fragment.arguments = bundle
                showFragment(fragment)
            } else if (result.body is String) {
                val res = result.body as String
                if (res.contains("identity_number already exist")) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.identity_number_exists_message))
                } else if (res.contains("bank_account_number already exist") || res.contains("account_number_bca_for_rdl already exist")) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.bank_account_exists_message))
                }
            }
        }
    }

    // Hides the app bar, which also takes its back button off screen; the progress view is hidden
    // in onIdentityUpdateResult instead.
    fun hideProgress() {
        viewBinding.appBar.visibility = View.GONE
    }


}
