/*
 * Shows the OTP entry screen: the registered phone number, a code field, a submit button and a
 * resend button with a one-minute cooldown. Taps on submit and resend are turned into RxJava
 * streams, throttled to one per five seconds and forwarded to the hosting activity when it
 * implements Listener, so the activity owns verification and resending. The activity drives
 * feedback back through the public setters, showOtpErrorFeedback and startResendCountdown.
 * Subscriptions live in a CompositeDisposable that is created in onViewCreated and disposed in
 * onDestroyView.
 */
package com.evvetra.crowdfund.v2.ui.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.FragmentInputOtpBinding
import io.reactivex.Observable
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.component.otp.OtpInputListener
import ui.feedback.ErrorSnackbar
import app.ui2.BaseFragment
import app.resources4.ResourceIds2
import app.resources4.StringIds
import java.util.concurrent.TimeUnit

class InputOtpFragment : BaseFragment<FragmentInputOtpBinding>() {
    private var otpCode: String? = ""
    private lateinit var analyticManager: AnalyticManager
    private var disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Kept so each countdown tick can rebuild the label. Set it before startResendCountdown, or
     * ticks show only the time.
     */
    private var resendLabel = ""
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInputOtpBinding {
        return FragmentInputOtpBinding.inflate(inflater, container, false)
    }

    interface Listener {
        fun onOtpSubmitted(otp: String)
        fun onResendRequested()
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }


    fun setResendLabel(text: String) {
        binding.resendLabelText.text = text
        resendLabel = text
    }

    private fun showPhoneNumber() {
        binding.phoneNumberText.text =
            getString(ResourceIds2.otpSentTo) + " +62" + MyApplication.instance.buildUserProfile()
                .details?.registeredPhoneNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A disposed CompositeDisposable disposes anything added to it later, so a new one is
        // needed each time the view is recreated after onDestroyView.
        disposables = io.reactivex.disposables.CompositeDisposable()

        initAnalytics()

        setupListeners()
    }

    private fun initAnalytics() {
        // Throws if the application has no analytics manager. Must run before onResume, which
        // reads this lateinit field.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun setupListeners() {
        showPhoneNumber()
        binding.otpView.setOtpCompletionListener(object : OtpInputListener {
            override fun onCodeChanged(code: String?) {
                otpCode = code.toString()
                binding.submitButton.setEnable(true)
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Submit stays enabled only while exactly six characters are present, and any
                // other length disables it.
                if(text.length == 6) {
                    binding.submitButton.setEnable(true)
                }else{
                    binding.submitButton.setEnable(false)
                }

            }

        })

        // Each tap emits an item, and throttleFirst passes the first one and drops the rest for
        // five seconds. For example, taps at 0 s, 2 s and 6 s forward only the 0 s and 6 s ones.
        disposables.add(
            Observable.create<Any> { emitter ->
                binding.submitButton.setOnClickListener {
                    emitter.onNext(Any())
                }
            }
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    val otp = otpCode ?: return@subscribe
                    // If the activity does not implement Listener, the tap is dropped without
                    // notice.
                    if (requireActivity() is Listener) {
                        (requireActivity() as Listener).onOtpSubmitted(otp)
                    }
                }
        )

        disposables.add(
            Observable.create<Any> { emitter ->
                binding.resendButton.setOnClickListener {
                    emitter.onNext(Any())
                }
            }
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    if (requireActivity() is Listener) {
                        (requireActivity() as Listener).onResendRequested()
                    }
                }
        )
    }


    override fun initView() {
    }

    fun setSubmitLabel(text: String) {
        binding.submitButton.text = text
    }

    fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    fun showOtpErrorFeedback() {
        // Highlight the OTP field with the error color
        binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), StringIds.otpErrorColor))
        binding.otpView.setTextColor(ContextCompat.getColor(requireContext(), StringIds.otpErrorColor))

        ErrorSnackbar.showError(binding.containerRootLayout, requireActivity(), getString(ResourceIds2.otpInvalid))

        // Clear after 2 seconds
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                context?.let {
                    binding.otpView.setLineColor(ContextCompat.getColor(it, StringIds.otpDefaultColor))
                    binding.otpView.setTextColor(ContextCompat.getColor(it, StringIds.otpDefaultColor))
                    binding.otpView.setText("")
                }
            }
        }.start()
    }




    fun startResendCountdown() {
        binding.resendLabelText.visibility = View.VISIBLE
        binding.resendButton.isEnabled = false
        binding.timerGroup.visibility = View.VISIBLE

        // This timer is not cancelled in onDestroyView, so ticks can arrive after the view is
        // gone. The try blocks catch and print any failure from binding access.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division truncates, so 59400 ms left gives 59 s, shown as 0:59,
                    // while 60000 ms would show 1:00.
                    val seconds = (millisUntilFinished / 1000).toInt()
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    binding.resendLabelText.text = "$resendLabel ${"%d:%02d".format(minutes, remainingSeconds)}"
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            /**
             * Resend is re-enabled only once the full minute has passed.
             */
            override fun onFinish() {
                try {
                    binding.resendLabelText.visibility = View.GONE
                    binding.timerGroup.visibility = View.GONE
                    binding.resendButton.isEnabled = true
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends both click streams. The listeners set inside Observable.create stay on the buttons,
        // but their emitters no longer reach a subscriber.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only on first display.
        InputOtpFragment::class.simpleName?.let { analyticManager.trackScreen("input otp", it) }
    }

}
