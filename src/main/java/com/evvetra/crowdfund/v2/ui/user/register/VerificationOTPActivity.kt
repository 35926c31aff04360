/*
 * Drives a phone-verification screen: it shows the registered phone number, lets the user change
 * it and request a new code, and submits a six-digit code to the server through UserViewModel. A
 * 190-second countdown, shared through countdownSeconds, holds back both resending the code and
 * sending a new number until it ends. Each button stays disabled, with a companion view shown,
 * until its condition is met. Each request is followed by an observer on the matching LiveData,
 * and the reply's code chooses between success, inline errors and a confirmation sheet. A verified
 * code stores a preference flag and logs analytics, then one second later routes to fingerprint
 * registration or to the document or identity step for the profile's preference and type.
 */
package com.evvetra.crowdfund.v2.ui.user.register

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui2.BindingActivity
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.data.source.remote.ApiErrorResponseModel
import com.evvetra.crowdfund.v2.component.otp.OtpInputListener
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.data.model.user.UserOTPValidateResponseModel
import com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v2.util.ConfirmationSheetUtils
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import company.CompanyVerificationHelper
import app.ui.binding.OtpFormBinding
import app.navigation.IndividualVerificationHelper
import listeners.OnCustomInputBoxTextListener
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator
import navigation.UserBorrowerCorporateDocumentSupportNavigator
import navigation.UserBorrowerIndividualDocumentSupportNavigator
import registration.PhoneVerifiedNavigator
import user.UserViewModel

/**
 * The activity is the single click listener for every interactive view; onClick dispatches on the
 * view id, and each request branch pairs a ViewModel call with an observer on the matching
 * LiveData.
 */
class VerificationOTPActivity : BindingActivity<OtpFormBinding>(), View.OnClickListener {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Holds the last code reported by the OTP view's onCodeChanged and is sent as the "code" field
     * when sectionTwo is clicked, so it stays empty until the view reports a code.
     */
    private var otpCode = ""
    /**
     * Holds the seconds left on the latest countdown; each tick writes it and onFinish resets it
     * to 0, and sendOtpToPhoneNumber refuses to send while it is above 0.
     */
    var countdownSeconds: Int = 0
    /**
     * Assigned in initViews; it is nullable only because it is set after construction.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var analyticManager: AnalyticManager
    /**
     * Reused by showBackDialog on every back press that does not reach the borrower exit dialog.
     */
    private var homeLenderNavigator = HomeLenderNavigator()

    /**
     * Called by BindingActivity to create the binding that every binding reference in this class
     * uses.
     */
    override fun inflateViewBinding(): OtpFormBinding {
        return OtpFormBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; setup runs from onCreate through initViews, after analyticManager is set.
     */
    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // analyticManager is lateinit and must be set before initViews wires up the listeners
        // whose handlers use it.
        analyticManager = (application as MyApplication).analyticManager
        initViews()
    }

    private fun initViews() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Every listener points to this activity's onClick, where the view id decides the action;
        // an id with no branch there falls through to the empty else.
        binding.labelOne.setOnClickListener(this)
        binding.sectionTwo.setOnClickListener(this)
        binding.sectionOne.setOnClickListener(this)
        binding.sectionFour.setOnClickListener(this)
        binding.iconRow.icon.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.frameOne.setOnClickListener(this)
        binding.linearContainer.setOnClickListener(this)
        // Start state pairs each disabled action with a visible companion view: sectionTwo with
        // frameThree, sectionFour with sectionFive, and labelOne with frameTwo. The listeners and
        // the timer below flip each pair together.
        binding.sectionTwo.setEnabled(false)
        binding.frameThree.visibility = View.VISIBLE
        binding.sectionFour.setEnabled(false)
        binding.sectionFive.visibility = View.VISIBLE
        binding.labelOne.setEnabled(false)
        binding.frameTwo.visibility = View.VISIBLE
        binding.otpView.requestFocus()

        // User info is requested once when the screen opens; the otpLabelOne branch of onClick
        // sends the same request again.
        viewModel.loadUserInfo(ApiUtils.getHeaders())
        viewModel.getUserInfo()?.observe(this) { }

        // Runs before the text listener below is attached, so this first fill of the phone input
        // does not pass through that listener's leading-zero and length handling.
        showRegisteredPhoneNumber()

        binding.hintBox.setCustomInputBoxOnTextListener(object :
            OnCustomInputBoxTextListener {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Strip a leading 0 and cut the input back below 14 characters
                if (s.length > 0) {
                    // Example: the text "0812" becomes "812", with the cursor placed at the start.
                    if (s[0].toString() == "0") {
                        binding.hintBox.getEditText()?.setText(s.drop(1))
                        binding.hintBox.getEditText()?.setSelection(0)
                    } else if (s.length == 14) {
                        binding.hintBox.getEditText()?.setText(s.dropLast(1))
                        binding.hintBox.getEditText()?.setSelection(s.length - 1)
                    }
                }
                // Any non-empty text, including text just trimmed above, enables sectionFour and
                // hides sectionFive; empty text reverses both.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.sectionFour.setEnabled(true)
                    binding.sectionFive.visibility = View.GONE
                } else {
                    binding.sectionFour.setEnabled(false)
                    binding.sectionFive.visibility = View.VISIBLE
                }
            }
        })
        // The first countdown starts as soon as the screen opens, so resending and sending a new
        // number both wait for it to end.
        startCountDownTimer()

        binding.otpView.setOtpCompletionListener(object : OtpInputListener {
            // Stores the full code and enables submit whenever the view reports a code;
            // onTextChanged below then limits submit to exactly six characters while the user
            // edits.
            override fun onCodeChanged(inputContent: String?) {
                otpCode = inputContent.toString()
                binding.sectionTwo.setEnabled(true)
                binding.frameThree.visibility = View.GONE
            }

            override fun onTextChanged(
                inputContent: CharSequence,
                index: Int,
                before: Int,
                count: Int
            ) {
                // Example: with five digits sectionTwo stays disabled and frameThree shown; the
                // sixth digit enables it, and deleting one disables it again.
                if (inputContent.length == 6) {
                    binding.sectionTwo.setEnabled(true)
                    binding.frameThree.visibility = View.GONE
                } else {
                    binding.sectionTwo.setEnabled(false)
                    binding.frameThree.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Writes the registered number in two places: into labelThree, through the R.string.positive
     * format with "+62" put in front, and into the phone input without that prefix, so an edit
     * starts from the stored number.
     */
    private fun showRegisteredPhoneNumber() {
        binding.labelThree.text = getString(
            R.string.positive,
            ("+62" + MyApplication.getInstance().buildUserProfile()
                .details?.registeredPhoneNumber)
        )
        binding.hintBox.getEditText()
            ?.setText(MyApplication.getInstance().buildUserProfile()
                .details
                ?.registeredPhoneNumber)
    }

    /**
     * Starts a new CountDownTimer on every call. While it runs, countdownSeconds tracks the
     * remaining seconds and labelFour shows them; onFinish hides labelFour, enables labelOne and
     * hides frameTwo.
     */
    private fun startCountDownTimer() {
        binding.labelFour.visibility = View.VISIBLE
        // 3 * 60 * 1000 + 10000 = 190000 ms, or 3 minutes 10 seconds, ticking once a second.
        val timer = (3 * 60 * 1000 + 10000).toLong()
        object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Example: 125400 ms left gives 125 s, so 2 minutes and 5 seconds, shown as
                    // "2:05" after the R.string.negativeCounter text.
                    countdownSeconds = (millisUntilFinished / 1000).toInt()
                    val minutes = countdownSeconds / 60
                    val seconds = countdownSeconds % 60
                    binding.labelFour.text =
                        getString(R.string.negativeCounter) + " " + String.format(
                            "%d:%02d",
                            minutes,
                            seconds
                        )
                } catch (e: Exception) {
                    // An exception while updating the label is printed and swallowed, so the timer
                    // keeps running.
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    // Zero here is what lets sendOtpToPhoneNumber go ahead.
                    countdownSeconds = 0
                    binding.labelFour.visibility = View.GONE
                    binding.labelOne.setEnabled(true)
                    binding.frameTwo.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Empty input shows the phone_number_empty error instead of sending. hideError runs first in
     * both branches, so an earlier error does not stay on screen.
     */
    private fun validatePhoneNumber() {
        if (TextUtils.isEmpty(binding.hintBox.getEditTextContent())) {
            binding.hintBox.hideError()
            binding.hintBox.showError(getString(R.string.phone_number_empty))
        } else {
            binding.hintBox.hideError()
            sendOtpToPhoneNumber(binding.hintBox.getEditTextContent().toString())
        }
    }

    private fun sendOtpToPhoneNumber(phoneNumber: String) {
        // A new number can only be sent once the resend countdown is over
        if (countdownSeconds > 0) {
            ToastUtils.showShortToast(
                getString(R.string.otp_resend_wait) + " " +
                        getString(R.string.otp_resend_wait_seconds, countdownSeconds.toString())
            )
            return
        }
        // While the request is out, the footer loading view is shown and sectionFour is disabled;
        // the observer undoes both before it reads the result.
        binding.footer.contentLayout.visibility = View.VISIBLE
        binding.sectionFour.setEnabled(false)
        binding.sectionFive.visibility = View.VISIBLE
        val bodyRequest = JsonObject()
        // The body is a JSON object with the single field "phone_number", holding the text as
        // typed, without the "+62" prefix.
        bodyRequest.addProperty("phone_number", phoneNumber)
        viewModel.changePhoneNumber2(ApiUtils.getHeaders(), bodyRequest)
        // The observer is registered right after the call, and its first step restores the
        // controls whatever the outcome.
        viewModel.getPhoneChange()?.observe(this) { apiResponse ->
            binding.footer.contentLayout.visibility = View.GONE
            binding.sectionFour.setEnabled(true)
            binding.sectionFive.visibility = View.GONE
            val model = apiResponse?.data
            // Only BaseResponseModel replies are handled; any other data leaves the restored
            // controls in place and shows nothing.
            if (model is BaseResponseModel<*>) {
                when (model.code) {
                    200 -> {
                        // On success the new number is saved under "registered_phone_number" and
                        // shown again on screen. Resend is disabled, a new countdown starts and
                        // sectionThree is hidden.
                        MyApplication.getEvvetraPreference()
                            .putString("registered_phone_number", phoneNumber)
                        showRegisteredPhoneNumber()
                        binding.labelOne.setEnabled(false)
                        binding.frameTwo.visibility = View.VISIBLE
                        startCountDownTimer()
                        binding.sectionThree.visibility = View.GONE
                    }

                    // For 422 the text shown for a phone_number entry is that entry's own text,
                    // using the first item when it is a list, and otherwise errors["message"],
                    // using the first item when that is a list.
                    422 -> {
                        binding.hintBox.hideError()
                        val errors = model.errors
                        if (errors != null) {
                            // Each errors entry is handled on its own, so one reply can produce
                            // several messages. The phone_number entry goes to the input's error,
                            // an entry whose text contains the fixed wait notice shows frameOne,
                            // and any other entry becomes a toast of its value's toString.
                            for (entry in errors) {
                                val message: String? =
                                    if (model.errors?.get("message") is List<*>) {
                                        (model.errors?.get("message") as? List<*>)
                                            ?.firstOrNull() as String?
                                    } else if (model.errors?.get("message") is String) {
                                        model.errors?.get("message") as String
                                    } else {
                                        null
                                    }
                                if (entry.key == "phone_number") {
                                    val phoneError: String? =
                                        ((entry.value as? List<*>)?.firstOrNull() ?: entry.value) as? String
                                    binding.hintBox.showError(phoneError ?: message)
                                } else if (entry.value.toString()
                                        .contains("Kode OTP telah terkirim, mohon menunggu")
                                ) {
                                    // frameOne stays visible until it is clicked, which hides it
                                    // in onClick.
                                    binding.frameOne.visibility = View.VISIBLE
                                } else {
                                    ToastUtils.showShortToast(entry.value.toString())
                                }
                            }
                        }
                    }

                    else -> {
                        // Any other code shows the confirmation sheet and sends an error event
                        // made of the code, a colon and the message; for example, code 500 with
                        // the message "Server error" gives "500:Server error".
                        ConfirmationSheetUtils.showConfirmationOnUiThread()
                        analyticManager.sendErrorEvent("${model.code}:${model.message}")
                    }
                }
            }
        }
    }

    /**
     * Called one second after a verified code. When fingerprint login is possible on the device
     * and no stored user has it enabled, it hands off to openRegisterFingerprint and stops;
     * otherwise it routes by the profile's preference and type.
     */
    private fun checkAvailableFingerPrint() {
        // All four checks must pass: the USE_FINGERPRINT permission is granted, the SDK is at
        // least M, hardware is detected and a fingerprint is enrolled. If any check fails, the
        // code skips straight to the routing below.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.USE_FINGERPRINT"
            ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            BiometricUtils.isHardwareDetected(this) && BiometricUtils.hasEnrolledFingerprints(this)
        ) {
            // MULTIPLE_USER holds a JSON array of UserBiometricResponseModel; a null or empty
            // value means no stored users and is treated as needing fingerprint setup.
            val userJson = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")
            if (userJson.isNullOrEmpty()) {
                openRegisterFingerprint()
                return
            }
            // Gson parses the array through a TypeToken, so the list keeps its element type.
            val multipleUser: ArrayList<UserBiometricResponseModel> = Gson().fromJson(
                userJson,
                object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type
            )
            // A stored user with biometric login enabled means no new fingerprint setup is needed
            val biometricUser = multipleUser.firstOrNull { it.userId != 0 && it.isFingerprint }
            if (biometricUser == null) {
                openRegisterFingerprint()
                return
            }
        }
        // Routing: BORROWER/INDIVIDUAL opens individual document support and BORROWER/COMPANY
        // opens corporate document support. LENDER/INDIVIDUAL opens the ID card guideline and
        // LENDER/COMPANY opens company verification flagged as coming from registration. Any other
        // combination opens nothing.
        if (MyApplication.getInstance().buildUserProfile().user_preference?.name == "BORROWER") {
            if (MyApplication.getInstance().buildUserProfile().user_type?.name == "INDIVIDUAL") {
                UserBorrowerIndividualDocumentSupportNavigator().openIndividualDocumentSupport(this)
            } else if (MyApplication.getInstance().buildUserProfile().user_type?.name == "COMPANY") {
                UserBorrowerCorporateDocumentSupportNavigator().openCorporateDocumentSupport(this)
            }
        } else if (MyApplication.getInstance().buildUserProfile().user_preference?.name == "LENDER") {
            if (MyApplication.getInstance().buildUserProfile().user_type?.name == "INDIVIDUAL") {
                IndividualVerificationHelper().openIdCardGuideline(this)
            } else if (MyApplication.getInstance().buildUserProfile().user_type?.name == "COMPANY") {
                CompanyVerificationHelper().openCompanyVerification(this, isFromRegistration = true)
            }
        }
    }

    /**
     * Only borrowers go to RegisterFingerprintActivity. Lenders get the same identity or company
     * step as in checkAvailableFingerPrint, and any other preference opens nothing.
     */
    private fun openRegisterFingerprint() {
        if (MyApplication.getInstance().buildUserProfile().user_preference?.name == "BORROWER") {
            ActivityNavigator.openScreen(this, RegisterFingerprintActivity::class.java, false)
        } else if (MyApplication.getInstance().buildUserProfile().user_preference?.name == "LENDER") {
            if (MyApplication.getInstance().buildUserProfile().user_type?.name == "INDIVIDUAL") {
                IndividualVerificationHelper().openIdCardGuideline(this)
            } else if (MyApplication.getInstance().buildUserProfile().user_type?.name == "COMPANY") {
                CompanyVerificationHelper().openCompanyVerification(this, isFromRegistration = true)
            }
        }
    }

    override fun onClick(view: View?) {
        // view is nullable, so a null view matches no id and falls to the empty else.
        when(view?.id){
            // Runs for the otpLabelOne id: it shows the loader, disables labelOne with frameTwo
            // shown and requests user info again. A 200 restarts the countdown, whose onFinish
            // enables labelOne again.
            R.id.otpLabelOne -> {
                binding.footer.contentLayout.visibility = View.VISIBLE
                binding.labelOne.setEnabled(false)
                binding.frameTwo.visibility = View.VISIBLE
                viewModel.loadUserInfo(ApiUtils.getHeaders());
                // Every failure path below enables labelOne again and hides frameTwo so the user
                // can retry. The exception is a 400 that carries a message, which shows the
                // message in iconRow and leaves labelOne disabled.
                viewModel.getUserInfo()?.observe(this@VerificationOTPActivity) { apiResponse ->
                    val error: ApiErrorResponseModel?
                    binding.footer.contentLayout.visibility = View.GONE
                    val model = apiResponse?.data
                    if (model is BaseResponseModel<*>) {
                        when (model.code) {
                            400 -> {
                                // mobile is the first item of errors["message"] when that is a
                                // list, the value itself when it is a string, and null otherwise.
                                val mobile: String? =
                                    if (model.errors?.get("message") is MutableList<*>) {
                                        val error = model.errors?.get("message") as? MutableList<*>
                                        error?.firstOrNull() as String?
                                    } else if (model.errors?.get("message") is String) {
                                        model.errors?.get("message") as String
                                    } else {
                                        null
                                    }

                                var message: String? = null
                                val headerError = model.errorObj
                                if (headerError != null) {
                                    message = headerError.message
                                }
                                // errorObj's message takes priority over errors["message"].
                                // Example: an errorObj message "A" with errors message ["B"] shows
                                // "A"; with no errorObj, "B" is shown.
                                var finalMessage = message ?: mobile
                                if (finalMessage != null) {
                                    binding.iconRow.root.visibility = View.VISIBLE
                                    binding.iconRow.label.text = finalMessage
                                    return@observe
                                } else {
                                    binding.labelOne.setEnabled(true)
                                    binding.frameTwo.visibility = View.GONE
                                    ConfirmationSheetUtils.showConfirmationOnUiThread()
                                    return@observe
                                }
                            }

                            200 -> {
                                startCountDownTimer()
                            }

                            else -> {
                                binding.labelOne.setEnabled(true)
                                binding.frameTwo.visibility = View.GONE
                                ConfirmationSheetUtils.showConfirmationOnUiThread()
                                return@observe
                            }

                        }

                    } else if ((apiResponse?.data is ApiErrorResponseModel)) {
                        // An ApiErrorResponseModel reply enables labelOne again, then shows its
                        // alerts.message in iconRow.
                        error = apiResponse?.data as ApiErrorResponseModel?
                        binding.labelOne.setEnabled(true)
                        binding.frameTwo.visibility = View.GONE
                        if (error != null) {
                            binding.iconRow.root.visibility = View.VISIBLE
                            binding.iconRow.label.text = error.alerts.message
                        }
                    } else if (apiResponse?.data == null) {
                        binding.labelOne.setEnabled(true)
                        binding.frameTwo.visibility = View.GONE
                    }
                }
            }

            // Dismisses the wait notice that the 422 branch of sendOtpToPhoneNumber shows.
            R.id.frameOne -> {
                binding.frameOne.visibility = View.GONE
            }
            // Closing the iconRow message also hides the divider that the wrong-code paths show
            // with it.
            R.id.iconTitleIcon -> {
                binding.iconRow.root.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            R.id.sectionFour -> {
                // Sends the typed number, subject to the empty check in validatePhoneNumber and
                // the countdown check in sendOtpToPhoneNumber.
                validatePhoneNumber()
            }
            R.id.sectionTwo -> {
                // Submitting shows the loader and disables sectionTwo and labelTwo until the reply
                // arrives; the observer enables them again before it reads the result.
                binding.footer.contentLayout.visibility = View.VISIBLE
                binding.sectionTwo.setEnabled(false)
                binding.frameThree.visibility = View.VISIBLE
                binding.labelTwo.setEnabled(false)
                val bodyRequest = JsonObject()
                // The body carries the single field "code" and is sent to changeUserDetail.
                bodyRequest.addProperty("code", otpCode)
                viewModel.changeUserDetail(ApiUtils.getHeaders(), bodyRequest)
                viewModel.getUserDetailUpdate()?.observe(this@VerificationOTPActivity) { apiResponse ->
                    binding.footer.contentLayout.visibility = View.GONE
                    binding.sectionTwo.setEnabled(true)
                    binding.frameThree.visibility = View.GONE
                    binding.labelTwo.setEnabled(true)
                    val model = apiResponse?.data
                    if (model is BaseResponseModel<*>) {
                        when(model.code){
                            200 -> {
                                // The nested data is cast to UserOTPValidateResponseModel. Only
                                // the status "VERIFIED" counts as success; any other status, or
                                // null data, takes the wrong-code path.
                                val otpResponseModel = model.data as UserOTPValidateResponseModel?
                                if (otpResponseModel?.status == "VERIFIED") {
                                    // The verified flag is stored before any navigation.
                                    // firebaseAnalytics is assigned in initViews during
                                    // onCreate, before any click can reach this point, so its
                                    // non-null assertion holds here.
                                    MyApplication.getEvvetraPreference().putBoolean(
                                        "PHONE_NUMBER_VERIFIED",
                                        true
                                    )
                                    // Log phone verification conversion event for Firebase Analytics
                                    firebaseAnalytics!!.logEvent("ANDROID_CONVERSION_PHONE_VERIFICATION", null)
                                    // A tracking failure is printed and swallowed, so it cannot
                                    // stop the navigation below.
                                    try {
                                        analyticManager.trackEventWithProperties(
                                            Event.REGISTER,
                                            listOf(Properties.IsOtpVerified(true)),
                                            listOf(AnalyticType.FIREBASE)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // PhoneVerifiedNavigator is notified first; the loader then
                                    // shows for one second before checkAvailableFingerPrint picks
                                    // the next screen.
                                    PhoneVerifiedNavigator.onPhoneVerified(this@VerificationOTPActivity)
                                    binding.footer.contentLayout.visibility = View.VISIBLE
                                    // A CountDownTimer of 1000 ms with 1000 ms ticks serves as a
                                    // one-second delay; only onFinish does any work.
                                    object : CountDownTimer(1000, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {}
                                        override fun onFinish() {
                                            binding.footer.contentLayout.visibility = View.GONE
                                            checkAvailableFingerPrint()
                                        }
                                    }.start()
                                } else {
                                    // Wrong code: the OTP view turns akselean_red and iconRow
                                    // shows OTP_WRONG with the divider. Two seconds later the
                                    // colours go back to colorAccent and the entered code is
                                    // cleared for a new try.
                                    binding.otpView.setLineColor(
                                        ContextCompat.getColor(
                                            this@VerificationOTPActivity,
                                            R.color.akselean_red
                                        )
                                    )
                                    binding.otpView.setTextColor(
                                        ContextCompat.getColor(
                                            this@VerificationOTPActivity,
                                            R.color.akselean_red
                                        )
                                    )
                                    binding.iconRow.root.visibility = View.VISIBLE
                                    binding.iconRow.label.text = getString(R.string.OTP_WRONG)
                                    binding.divider.visibility = View.VISIBLE
                                    object : CountDownTimer(2000, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {}
                                        override fun onFinish() {
                                            binding.otpView.setLineColor(
                                                ContextCompat.getColor(
                                                    this@VerificationOTPActivity,
                                                    R.color.colorAccent
                                                )
                                            )
                                            binding.otpView.setTextColor(
                                                ContextCompat.getColor(
                                                    this@VerificationOTPActivity,
                                                    R.color.colorAccent
                                                )
                                            )
                                            binding.otpView.setText("")
                                        }
                                    }.start()
                                }
                            }

                            400 -> {
                                // Uses the same message choice as the otpLabelOne 400 branch. A
                                // message found there only shows in iconRow and leaves the entered
                                // code as it is; with no message, the code falls back to the
                                // wrong-code display and the two-second reset.
                                val mobile: String? =
                                    if (model.errors?.get("message") is MutableList<*>) {
                                        val error = model.errors?.get("message") as? MutableList<*>
                                        error?.firstOrNull() as String?
                                    } else if (model.errors?.get("message") is String) {
                                        model.errors?.get("message") as String
                                    } else {
                                        null
                                    }

                                var message: String? = null
                                val headerError = model.errorObj
                                if (headerError != null) {
                                    message = headerError.message
                                }
                                var finalMessage = message ?: mobile
                                if (finalMessage != null) {
                                    binding.iconRow.root.visibility = View.VISIBLE
                                    binding.iconRow.label.text = finalMessage
                                    return@observe
                                } else {
                                    binding.otpView.setLineColor(
                                        ContextCompat.getColor(
                                            this@VerificationOTPActivity,
                                            R.color.akselean_red
                                        )
                                    )
                                    binding.otpView.setTextColor(
                                        ContextCompat.getColor(
                                            this@VerificationOTPActivity,
                                            R.color.akselean_red
                                        )
                                    )
                                    binding.iconRow.root.visibility = View.VISIBLE
                                    binding.iconRow.label.text = getString(R.string.OTP_WRONG)
                                    binding.divider.visibility = View.VISIBLE
                                    object : CountDownTimer(2000, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {}
                                        override fun onFinish() {
                                            binding.otpView.setLineColor(
                                                ContextCompat.getColor(
                                                    this@VerificationOTPActivity,
                                                    R.color.colorAccent
                                                )
                                            )
                                            binding.otpView.setTextColor(
                                                ContextCompat.getColor(
                                                    this@VerificationOTPActivity,
                                                    R.color.colorAccent
                                                )
                                            )
                                            binding.otpView.setText("")
                                        }
                                    }.start()
                                    return@observe
                                }

                            }

                            else -> {
                                // Any other code is treated as a wrong code, with the same red
                                // display and two-second reset.
                                binding.otpView.setLineColor(
                                    ContextCompat.getColor(
                                        this@VerificationOTPActivity,
                                        R.color.akselean_red
                                    )
                                )
                                binding.otpView.setTextColor(
                                    ContextCompat.getColor(
                                        this@VerificationOTPActivity,
                                        R.color.akselean_red
                                    )
                                )
                                binding.iconRow.root.visibility = View.VISIBLE
                                binding.iconRow.label.text = getString(R.string.OTP_WRONG)
                                binding.divider.visibility = View.VISIBLE
                                object : CountDownTimer(2000, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {}
                                    override fun onFinish() {
                                        binding.otpView.setLineColor(
                                            ContextCompat.getColor(
                                                this@VerificationOTPActivity,
                                                R.color.colorAccent
                                            )
                                        )
                                        binding.otpView.setTextColor(
                                            ContextCompat.getColor(
                                                this@VerificationOTPActivity,
                                                R.color.colorAccent
                                            )
                                        )
                                        binding.otpView.setText("")
                                    }
                                }.start()
                                return@observe
                            }

                        }
                    } else if ((apiResponse?.data is ApiErrorResponseModel)) {
                        // An ApiErrorResponseModel reply shows alerts.message; the OTP view's
                        // colours and text stay unchanged.
                        val error: ApiErrorResponseModel? =
                            apiResponse?.data as ApiErrorResponseModel?
                        if (error != null) {
                            binding.iconRow.root.visibility = View.VISIBLE
                            binding.iconRow.label.text = error.alerts.message
                        }
                    }
                }
            }

            // sectionOne shows sectionThree; the sectionThree branch and a successful number
            // change hide it again.
            R.id.sectionOne -> binding.sectionThree.visibility =
                View.VISIBLE

            R.id.sectionThree -> binding.sectionThree.visibility =
                View.GONE

            // linearContainer has a listener but takes no action.
            R.id.linearContainer -> {}

            else -> {}
        }
    }

    /**
     * Borrowers get the borrower exit dialog; any other preference, or none at all, gets the
     * generic back dialog. The default back handling is not called here, so leaving the screen
     * depends on the dialog.
     */
    override fun onBackPressed() {
        if (MyApplication.getInstance().buildUserProfile().user_preference != null) {
            if (MyApplication.getInstance().buildUserProfile().user_preference?.name?.equals("BORROWER")!!) {
                showBorrowerExitDialog()
            } else {
                showBackDialog()
            }
        } else {
            showBackDialog()
        }
    }
    private fun showBackDialog() {
        // Delegates to the shared HomeLenderNavigator held in homeLenderNavigator.
        homeLenderNavigator.showBackDialog(this);
    }
    private fun showBorrowerExitDialog() {
        // A new HomeBorrowerNavigator is created on each call.
        HomeBorrowerNavigator().showBorrowerExitDialog(this);
    }

}
