/*
 * Runs a profile-correction flow for the signed-in user. It picks which fragment to show from the
 * PAGE extra and the profile built by MyApplication, takes document photos, and forwards picker
 * choices to the personal or corporate fragment. It also sends the confirmed data through the view
 * model. A photo takes this path: onSourceSelected stores documentType and cameraType, the camera
 * permission callback starts a camera with request code 100, and onActivityResult passes the image
 * through handleCapturedIntent, scaleAndDispatchImage and dispatchImageToFragment. documentType
 * and currentImageFile are set before a camera starts and read again only when its result returns,
 * so they must not change in between.
 */
package com.evvetra.crowdfund.view.individual

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui2.BindingActivity
import androidx.viewbinding.ViewBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v3.app.ui.correction.agreement.IndividualCorrectionAgreementFragment
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionFragment
import com.evvetra.crowdfund.view.individual.individualpersonalcorrection.IndividualPersonalCorrectionFragment
import com.evvetra.crowdfund.view.master.correspondence.Correspondence
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.district.District
import com.evvetra.crowdfund.view.master.education.model.Data
import com.evvetra.crowdfund.view.master.gender.Gender
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.village.Village
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import app.ui.binding.LoadingAppBarBinding
import app.network.ApiResult
import util.date.PermissionHelper
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.ActivityFragmentUtils
import app.ui.ApiEndpoints
import app.ui.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Receives callbacks from the correction intro fragment, the upload-source dialog and the confirm
 * dialog, and turns each one into a fragment switch, a camera launch or an identity update.
 */
class IndividualCorrectionActivity : BindingActivity<ViewBinding>(), CorrectionIntroFragment.CorrectionIntroListener,
    UploadSourceDialog.OnSourceSelectedListener,
    ConfirmDataDialog.ConfirmListener {

    /**
     * Read from the "PAGE" extra. Only the value 1 starts on the intro fragment; any other value,
     * including 0 when the key is absent, goes through selectCurrentFragment.
     */
    private var pageNumber: Int = 0
    /**
     * Holds the launching intent's extras. When this is null, onCreate shows no fragment and
     * leaves every fragment field null.
     */
    private var extras: Bundle? = null
    /**
     * The fragment most recently chosen for display. onBackPressed checks its type to decide
     * whether back returns to the intro or closes the activity.
     */
    private var currentFragment: Fragment? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * Set only when PAGE is 1. Being non-null is what lets back go from the personal fragment to
     * the intro.
     */
    private var selectionFragment: CorrectionIntroFragment? = null
    /**
     * Created once in onCreate. The apply* and dispatch methods dereference it with !!, so they
     * depend on onCreate having received extras.
     */
    var personalFragment: IndividualPersonalCorrectionFragment? = null
        private set
    var corporateFragment: IndividualCorporateCorrectionFragment? = null
        private set
    private var agreementFragment: IndividualCorrectionAgreementFragment? = null
    /**
     * Scoped to this activity, so the identity update result outlives fragment switches.
     */
    private val viewModel: IndividualViewModel by viewModels()


    /**
     * The file a camera is expected to write to. It is replaced before every launch and read when
     * the result arrives.
     */
    private var currentImageFile: File? = null
    /**
     * Set as a side effect of createImageFile. It is passed to the CameraX activities, so
     * createImageFile must run before they start.
     */
    private var imageTimestamp: String? = null
    /**
     * Set from the upload-source dialog. The value "DEFAULT" selects the system camera intent; any
     * other value selects a CameraX screen.
     */
    private var cameraType: String? = null
    /**
     * Chooses the camera label on launch and, once the photo returns, which fragment method gets
     * the file.
     */
    private var documentType: String? = null

    /**
     * Adds the fragment to the shared container. A null argument throws at the !!.
     */
    fun showFragment(fragment: Fragment?) {
        ActivityFragmentUtils.addFragment(
            supportFragmentManager,
            fragment!!,
            ResourceIds.fragmentContainer,
            false
        )
    }

    /**
     * Other methods cast viewBinding back to this type to reach the app bar and the progress bar.
     */
    override fun inflateViewBinding(): LoadingAppBarBinding {
        return LoadingAppBarBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // no-op
    }

    /**
     * Chooses a fragment without showing it. If tncAgreed is true, "INDIVIDUAL" picks the personal
     * fragment and "COMPANY" picks the corporate one; any other type name leaves currentFragment
     * unchanged. A null or false tncAgreed picks the agreement fragment. For example,
     * tncAgreed=true with type "COMPANY" gives corporateFragment. A null user type or preference
     * throws at the !!.
     */
    private fun selectCurrentFragment() {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val tncAgreed = user.tncAgreed
        val userTypeName = userType!!.name
        userPreference!!.name
        // A null tncAgreed counts as not agreed, the same as false.
        if (tncAgreed != null && tncAgreed) {
            if (userTypeName != null && userTypeName == "INDIVIDUAL") {
                currentFragment = personalFragment
            } else if (userTypeName != null && userTypeName == "COMPANY") {
                currentFragment = corporateFragment
            }
        } else {
            currentFragment = agreementFragment
        }
    }

    private fun showCurrentFragment() {
        showFragment(currentFragment)
    }

    /**
     * Goes through onBackPressed. From the intro this closes the activity, because that branch
     * returns to the intro only from the personal fragment.
     */
    override fun onNextStep() {
        onBackPressed()
    }

    /**
     * Leaves the intro for whichever fragment the profile calls for; selectCurrentFragment must
     * run first so that currentFragment is current.
     */
    override fun onSkipStep() {
        selectCurrentFragment()
        showFragment(currentFragment)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content layout by id before the back button listener is attached.
        setContentView(LayoutIds2.activityIndividualCorrection)
        (viewBinding as LoadingAppBarBinding).appBar.setButtonBackListener { onBackPressed() }
        analytics = FirebaseAnalytics.getInstance(applicationContext)

        // If there are no extras, nothing below runs and the screen stays empty.
        this@IndividualCorrectionActivity.extras = getIntent().getExtras()
        if (extras != null) {
            // getInt returns 0 when "PAGE" is missing, which falls through to the profile-based
            // choice.
            pageNumber = this@IndividualCorrectionActivity.extras!!.getInt("PAGE")
            // All three flow fragments are created up front whatever the page is, so the later
            // skip and dispatch calls find them in place.
            personalFragment = IndividualPersonalCorrectionFragment.newInstance()
            corporateFragment = IndividualCorporateCorrectionFragment.newInstance()
            agreementFragment = IndividualCorrectionAgreementFragment.newInstance()
            if (pageNumber == 1) {
                selectionFragment = CorrectionIntroFragment()
                currentFragment = selectionFragment
            } else {
                selectCurrentFragment()
            }
            showCurrentFragment()
        }
    }

    /**
     * Builds a JPEG path in the external cache directory, named after a timestamp with one-second
     * resolution. Two calls in the same second give the same name, and the later call deletes the
     * file left by the earlier one. Any existing file is deleted so the camera always writes a new
     * one. The method also updates imageTimestamp. It returns null only if an exception is thrown
     * before the File is built.
     */
    private fun createImageFile(): File? {
        val storePath = externalCacheDir
        var imageFile: File? = null
        try {
            imageTimestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            imageFile = File(storePath, "file_image_$imageTimestamp.jpg")
            if (imageFile.exists()) imageFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageFile
    }

    fun setDocumentType(value: String?) {
        documentType = value
    }

    fun setCameraType(value: String?) {
        cameraType = value
    }

    /**
     * Both fields must be stored before the permission request, because the permission callback
     * reads them to choose a camera.
     */
    override fun onSourceSelected(
        uploadDocumentType: String,
        cameraType: String,
        isRequired: Boolean
    ) {
        setDocumentType(uploadDocumentType)
        setCameraType(cameraType)
        requestCameraPermission()
    }

    /**
     * The callback passed to PermissionHelper is what starts the capture, so no camera opens until
     * PermissionHelper calls it.
     */
    fun requestCameraPermission() {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA)
        ) { startCaptureByDocumentType() }
    }

    /**
     * Maps the document type and camera type to a launcher. For example, "NPWP" with a
     * non-"DEFAULT" camera opens the rear CameraX screen with the NPWP label. "SELFIE" with a
     * non-"DEFAULT" camera opens the front camera. An unknown document type always uses the system
     * camera.
     */
    private fun startCaptureByDocumentType() {
        when (documentType) {
            "KTP" -> if (cameraType == "DEFAULT") {
                launchDefaultCamera()
            } else {
                launchRearCamera(getString(ResourceIds2.ktpRearCameraLabel))
            }

            "NPWP" -> if (cameraType == "DEFAULT") {
                launchDefaultCamera()
            } else {
                launchRearCamera(getString(ResourceIds2.npwpRearCameraLabel))
            }

            "SELFIE" -> if (cameraType == "DEFAULT") launchDefaultCamera() else launchFrontCamera()
            else -> launchDefaultCamera()
        }
    }

    /**
     * Creates the target file first, because the camera intent is built around that file and the
     * result handler looks for it.
     */
    private fun launchDefaultCamera() {
        currentImageFile = createImageFile()
        val intent = ImageCaptureHelper.createCameraIntent(this, currentImageFile!!)
        startActivityForResult(intent, 100)
    }

    /**
     * Passes only imageTimestamp. currentImageFile is still set so that handleCapturedIntent can
     * check whether the file now exists.
     */
    private fun launchFrontCamera() {
        currentImageFile = createImageFile()
        FrontCameraXActivity.start(null, this, imageTimestamp, 100, null)
    }

    /**
     * A null mode becomes an empty string before it reaches the rear camera screen. Like the front
     * camera, it returns with request code 100.
     */
    private fun launchRearCamera(mode: String?) {
        currentImageFile = createImageFile()
        RearCameraxActivity.start(null, this, imageTimestamp, null, 100, mode.orEmpty())
    }

    /**
     * The profile is read before the cancel check, so a profile without a user type or preference
     * throws even on a cancelled result.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userPreferenceName = userPreference!!.name
        val userTypeName = userType!!.name

        // A cancelled capture or picker does nothing, and the file created for it is left in
        // place.
        if (resultCode == RESULT_CANCELED) {
            return
        }

        when (requestCode) {
            // Request code 100 is shared by the default, front and rear camera launches, so they
            // all end in handleCapturedIntent, even when a RESULT_OK comes with a null intent.
            100 -> {
                if (resultCode == RESULT_OK) {
                    handleCapturedIntent(data)
                }
            }

            // The occupation result is forwarded only for an individual lender. For any other
            // profile it is dropped.
            IndividualPersonalCorrectionFragment.REQUEST_OCCUPATION -> {
                if (resultCode == RESULT_OK) {
                    if (userTypeName != null && userTypeName == "INDIVIDUAL") {
                        if (userPreferenceName != null && userPreferenceName == "LENDER") {
                            personalFragment!!.onActivityResult(requestCode, resultCode, data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers the full-size file the camera wrote to currentImageFile. If that file is missing, it
     * falls back to a Bitmap in the "data" extra. If neither is present, nothing is sent to a
     * fragment.
     */
    private fun handleCapturedIntent(data: Intent?) {
        val imageFile = currentImageFile
        if (imageFile != null && imageFile.exists()) {
            scaleAndDispatchImage(imageFile)
            return
        }

        val extras = data?.extras
        if (extras != null && extras.containsKey("data")) {
            val value = extras["data"]
            if (value is Bitmap) {
                try {
                    // Creating a new file here also replaces imageTimestamp.
                    currentImageFile = createImageFile()
                    val os = FileOutputStream(currentImageFile!!)
                    // Writes the Bitmap as JPEG at quality 100, so the scaling step can work from
                    // a file in either case.
                    value.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    os.close()
                    scaleAndDispatchImage(currentImageFile!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Runs after the write whether it succeeded or hit one of the caught exceptions.
                value.recycle()
            }
        }
    }

    /**
     * ImageCaptureHelper compresses the file and hands the scaled result to the callback. Routing
     * starts only when that callback runs.
     */
    private fun scaleAndDispatchImage(imageFile: File?) {
        ImageCaptureHelper.compressImage(imageFile!!, this) { scaledFile ->
            dispatchImageToFragment(scaledFile)
        }
    }

    /**
     * Routes the scaled file by document type, user type and preference. Only lenders receive
     * images. For KTP, individuals get setKtpImage and companies get uploadKtpImage. NPWP goes
     * only to companies. For example, a COMPANY LENDER with "SELFIE" ends in
     * corporateFragment.uploadSelfieImage.
     */
    private fun dispatchImageToFragment(file: File) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name

        if (documentType == "KTP") {
            if (userTypeName != null && userTypeName == "INDIVIDUAL") {
                if (userPreferenceName != null && userPreferenceName == "LENDER") {
                    personalFragment!!.setKtpImage(file)
                }
            } else if (userTypeName != null && userTypeName == "COMPANY") {
                if (userPreferenceName != null && userPreferenceName == "LENDER") {
                    corporateFragment!!.uploadKtpImage(file)
                }
            }
        } else if (documentType == "NPWP") {
            if (userTypeName != null && userTypeName == "COMPANY") {
                if (userPreferenceName != null && userPreferenceName == "LENDER") {
                    corporateFragment!!.uploadNpwpImage(file)
                }
            }
        } else if (documentType == "SELFIE") {
            if (userTypeName != null && userTypeName == "INDIVIDUAL") {
                if (userPreferenceName != null && userPreferenceName == "LENDER") {
                    personalFragment!!.setSelfieImage(file)
                }
            } else if (userTypeName != null && userTypeName == "COMPANY") {
                if (userPreferenceName != null && userPreferenceName == "LENDER") {
                    corporateFragment!!.uploadSelfieImage(file)
                }
            }
        }
    }

    /**
     * Like the other apply* methods, this rebuilds the profile on every call and forwards the
     * value only for an individual lender; other profiles ignore it. The !! on data means a null
     * selection throws once it is forwarded.
     */
    fun applyMonthlyGrossIncome(data: com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onMonthlyIncomeSelected(data!!)
            }
        }
    }

    /**
     * Forwards the selection only for an individual lender.
     */
    fun applySourceOfFund(data: com.evvetra.crowdfund.view.master.dorvotra.model.Data?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onDorvoTraSelected(data!!)
            }
        }
    }

    /**
     * Forwards the selection only for an individual lender.
     */
    fun applyMaritalStatus(data: com.evvetra.crowdfund.view.master.maritalstatus.model.Data?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onMaritalStatusSelected(data!!)
            }
        }
    }

    /**
     * Forwards the value only for an individual lender.
     */
    fun applyCorrespondence(value: Correspondence?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.setCorrespondence(value!!)
            }
        }
    }

    /**
     * Forwards the selection only for an individual lender.
     */
    fun applyEducation(data: Data?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onEducationSelected(data!!)
            }
        }
    }

    /**
     * The mode selects the address: "DISTRICT" goes to the KTP address and "DISTRICT_DOMICILE" to
     * the domicile. Any other mode is ignored.
     */
    fun applyDistrict(value: District?, mode: String) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                if (mode == "DISTRICT") {
                    personalFragment!!.onKtpDistrictSelected(value!!)
                } else if (mode == "DISTRICT_DOMICILE") {
                    personalFragment!!.onDomicileDistrictSelected(value!!)
                }
            }
        }
    }

    /**
     * Forwards the selection only for an individual lender.
     */
    fun applyReligion(data: com.evvetra.crowdfund.view.master.religion.model.Data?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onReligionSelected(data!!)
            }
        }
    }

    /**
     * For individuals, "COUNTRY_DOMICILE" and "COUNTRY_OFFICE" choose the field and other modes
     * are ignored. Company lenders get setCountry whatever the mode.
     */
    fun applyCountry(value: Country?, mode: String) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                if (mode == "COUNTRY_DOMICILE") {
                    personalFragment!!.onDomicileCountrySelected(value!!)
                } else if (mode == "COUNTRY_OFFICE") {
                    personalFragment!!.onOfficeCountrySelected(value!!)
                }
            }
        } else if (userTypeName != null && userTypeName == "COMPANY") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                corporateFragment!!.setCountry(value!!)
            }
        }
    }

    /**
     * Goes to onGenderSelected for individual lenders and to setGender for company lenders.
     */
    fun applyGender(value: Gender?) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                personalFragment!!.onGenderSelected(value!!)
            }
        } else if (userTypeName != null && userTypeName == "COMPANY") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                corporateFragment!!.setGender(value!!)
            }
        }
    }

    /**
     * For individuals, three modes choose the office, KTP or domicile province. Company lenders
     * get setProvince for any mode, including modes an individual would ignore.
     */
    fun applyProvince(value: Province?, mode: String) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                if (mode == "PROVINCE_OFFICE") {
                    personalFragment!!.onOfficeProvinceSelected(value!!)
                } else if (mode == "PROVINCE") {
                    personalFragment!!.onKtpProvinceSelected(value!!)
                } else if (mode == "PROVINCE_DOMICILE") {
                    personalFragment!!.onDomicileProvinceSelected(value!!)
                }
            }
        } else if (userTypeName != null && userTypeName == "COMPANY") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                corporateFragment!!.setProvince(value!!)
            }
        }
    }

    /**
     * Only individual lenders receive villages; company profiles ignore them in every mode.
     */
    fun applyVillage(value: Village?, mode: String) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                if (mode == "VILLAGE") {
                    personalFragment!!.onKtpVillageSelected(value!!)
                } else if (mode == "VILLAGE_DOMICILE") {
                    personalFragment!!.onDomicileVillageSelected(value!!)
                }
            }
        }
    }

    /**
     * For individuals, "CITY_OFFICE", "CITY_DOMICILE" and "CITY" choose the field, and other modes
     * fall through the when with no effect. Company lenders get setCity for any mode.
     */
    fun applyKabupaten(value: Kabupaten?, mode: String) {
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        if (userTypeName != null && userTypeName == "INDIVIDUAL") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                when (mode) {
                    "CITY_OFFICE" -> personalFragment!!.onOfficeCitySelected(value!!)
                    "CITY_DOMICILE" -> personalFragment!!.onDomicileCitySelected(value!!)
                    "CITY" -> personalFragment!!.onKtpCitySelected(value!!)
                }
            }
        } else if (userTypeName != null && userTypeName == "COMPANY") {
            if (userPreferenceName != null && userPreferenceName == "LENDER") {
                corporateFragment!!.setCity(value!!)
            }
        }
    }

    /**
     * Shows the progress bar, starts the identity update and then observes its result on this
     * activity's lifecycle. The progress bar is hidden only when the observer fires.
     */
    override fun onConfirmed(model: JsonObject) {
        (viewBinding as LoadingAppBarBinding).progressBar.visibility = View.VISIBLE
        val user = MyApplication.getInstance().buildUserProfile()
        val userPreference = user.userPreferenceModel
        val userType = user.userTypeModel
        // The names are read here, before the request, and the observer later uses them to build
        // the intro arguments.
        val userTypeName = userType!!.name
        val userPreferenceName = userPreference!!.name
        viewModel.updateIdentityWithProgress(ApiEndpoints.updateIdentityUrl(), model, true)
        viewModel.updateIdentityResult.observe(this, Observer { response: Any? ->
            (viewBinding as LoadingAppBarBinding).progressBar.visibility = View.GONE
            // A null response only hides the progress bar.
            if (response != null) {
                val apiResult = response as ApiResult
                // A UserIdentityUpdate body counts as success. It logs the conversion event and
                // shows the intro fragment with the user type and preference.
                if (apiResult.body is UserIdentityUpdate) {
                    val userIdentity = apiResult.body as UserIdentityUpdate
                    analytics!!.logEvent("ANDROID_CONVERSION_CORRECTION_DATA", null)
                    val bundle = Bundle()
                    bundle.putString("USER_TYPE", userTypeName)
                    bundle.putString("USER_PREFERENCE", userPreferenceName)
                    // PAGE is given the preference name, not a number.
                    bundle.putString("PAGE", userPreferenceName)
                    val fragment: Fragment = IndividualIntroFragment()
                    fragment.setArguments(bundle)
                    showFragment(fragment)
                } else if (apiResult.body is String) {
                    val message = apiResult.body as String
                    if (message.contains("identity_number already exist")) {
                        ToastUtils.showToastOnUiThread(getString(ResourceIds2.identityNumberAlreadyExists))
                    } else if (message.contains("bank_account_number already exist") || message.contains(
                            "account_number_bca_for_rdl already exist"
                        )
                    ) {
                        ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankAccountAlreadyExists))
                    }
                }
            }
        }
        )
    }

    /**
     * Back from the personal fragment returns to the intro when the flow began there;
     * currentFragment is updated first so the next back press closes the activity. In every other
     * case the default back handling runs, then finish and the transition animation.
     */
    override fun onBackPressed() {
        if (currentFragment is IndividualPersonalCorrectionFragment && selectionFragment != null) {
            currentFragment = selectionFragment
            showFragment(selectionFragment)
            return
        }
        super.onBackPressed()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }
}
