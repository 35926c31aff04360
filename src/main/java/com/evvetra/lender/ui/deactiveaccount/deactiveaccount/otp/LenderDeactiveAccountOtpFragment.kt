/*
 * Drives the OTP screen that confirms deactivating a lender account. When the view is created, the
 * fragment copies the navigation argument into the view model, shows the registered phone number
 * and starts a 60-second resend countdown. It then observes the view model's LiveData and wires
 * the buttons. The OTP input enables the verify button at six characters and stores the completed
 * code in the view model. The view model's submit and resend calls answer back through LiveData,
 * which this fragment turns into navigation, toasts or a restarted countdown.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.OtpVerifyBinding
import app.di3.AppComponents
import app.resources.ResourceIds
import app.resources4.ResourceIds2
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.component.akseleranotp.EvvetraOtpListener
import ui.view.hide
import ui.view.show
import otp.ValidateOtpDeactivateAccount

@SuppressLint("SetTextI18n")
class LenderDeactiveAccountOtpFragment :
    BaseFragment<OtpVerifyBinding>() {

    private lateinit var analyticManager: AnalyticManager
    /**
     * Created lazily with viewModelFactory on first access, so that factory must already be set by
     * then.
     */
    private val viewModel: LenderDeactiveAccountOtpViewModel by viewModels { viewModelFactory }
    private val navArgs: LenderDeactiveAccountOtpFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OtpVerifyBinding =
        OtpVerifyBinding.inflate(inflater, container, false)


    /**
     * A status of exactly "VERIFIED" moves on to the next destination. Any other status, including
     * a different letter case, shows the result's message as a short toast and keeps the user on
     * this screen.
     */
    private fun onVerificationResult(result: ValidateOtpDeactivateAccount) {
        if (result.status == "VERIFIED") {
            findNavController().navigate(ResourceIds.actionOtpVerified)
        } else {
            Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any change of the sent flag, true or false, restarts the countdown.
     */
    private fun onOtpSentChanged(isSent: Boolean) {
        startCountdown()
    }

    /**
     * The held value is cast to CharSequence, so the error event must carry non-null text, or the
     * cast throws.
     */
    private fun showErrorMessage(message: SingleUseHolder<*>) {
        Toast.makeText(
            requireContext(),
            message.value as CharSequence,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun initFromArguments() {
        showPhoneNumber()
        startCountdown()

        // Value becomes the phone number and name becomes the item id. toInt throws
        // NumberFormatException if the name is not a decimal integer. A null field leaves the view
        // model's default of "" or -1.
        navArgs.dataItem.value?.let { viewModel.phoneNumber = it }
        navArgs.dataItem.name?.let { viewModel.itemId = it.toInt() }
    }

    private fun showPhoneNumber() {
        val profile = MyApplication.getInstance()
            .buildUserProfile()
            .detailsModel

        // Skipped when the profile or number is null, which leaves the layout's own hint.
        // Otherwise the number gets a +62 prefix, e.g. 8123 is shown as " +628123".
        profile?.registeredPhoneNumber?.let { phoneNumber ->
            binding.textHint.text = this.getString(ResourceIds2.otpPhoneHint, " +62$phoneNumber")
        }
    }

    private fun initAnalyticManager() {
        // The !! throws if the application has no analytics manager. onResume reads this field,
        // and that works because onViewCreated runs before onResume in the fragment lifecycle.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun bindClickListeners() {
        // The secondary button submits the code and the primary one resends it. The OTP listener
        // and the countdown enable and disable these same two buttons.
        binding.buttonSecondary.setOnClickListener { onVerifyClick(it) }
        binding.buttonPrimary.setOnClickListener { onResendClick(it) }
        binding.appBar.setButtonBackListener { navigateBack(it) }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun onVerifyClick(view: View) {
        viewModel.submitOtp()
    }

    private fun onResendClick(view: View) {
        viewModel.resendOtp()
        // Restarts the countdown at once instead of waiting for the send result, which restarts it
        // again through onOtpSentChanged.
        startCountdown()
    }

    @SuppressLint("DefaultLocale")
    private fun startCountdown() {
        // Sixty seconds, ticking once a second.
        val duration = 60 * 1000L
        val interval = 1000L

        binding.textTimer.show()

        object : CountDownTimer(duration, interval) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Whole seconds left, split into m:ss. E.g. 60000 ms gives 1:00, and 9500 ms
                    // gives 9 seconds, shown as 0:09.
                    val time = (millisUntilFinished / 1000).toInt()
                    val minutes = time / 60
                    val seconds = time % 60

                    // Format the string
                    binding.textTimer.text =
                        "${getString(ResourceIds2.resendOtpCountdown)} ${String.format("%d:%02d", minutes, seconds)}"
                    // Disabled again on every tick, so resend stays off for the whole countdown.
                    binding.buttonPrimary.setEnable(false)
                } catch (e: Exception) {
                    // Exceptions from updating the views are printed and swallowed, so the timer
                    // keeps ticking.
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    // Hide countdown UI
                    binding.textTimer.hide()
                    // Resend becomes available again only once the timer finishes.
                    binding.buttonPrimary.setEnable(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.verificationResultLiveData.observe(viewLifecycleOwner) { onVerificationResult(it) }
        viewModel.otpSentLiveData.observe(viewLifecycleOwner) { onOtpSentChanged(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showErrorMessage(it) }

        binding.otpInput.setOtpOnCompleteListener(object : EvvetraOtpListener {
            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Verify is enabled only while exactly six characters are entered. Deleting one
                // character disables it again.
                if (text.length == 6) {
                    binding.buttonSecondary.setEnable(true)
                } else {
                    binding.buttonSecondary.setEnable(false)
                }
            }

            override fun onOtpComplete(code: String?) {
                // A null code leaves the previously stored code in place.
                if (code != null) viewModel.otpCode = code
            }
        })
    }

    override fun initView() {
        // The !! on appComponent throws if the application has no component yet.
        AppComponents.componentFactory()
            .create(
                (requireActivity().applicationContext as MyApplication).appComponent!!,
                requireContext()
            )
            .injectLenderDeactiveAccountOtpFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null only for anonymous classes, so this named class always gets tracked.
        LenderDeactiveAccountOtpFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "lender deactive account otp",
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: analytics must be set before onResume, and the argument setup starts
        // a countdown that writes to the binding.
        initAnalyticManager()
        initFromArguments()
        observeViewModel()
        bindClickListeners()
    }
}
