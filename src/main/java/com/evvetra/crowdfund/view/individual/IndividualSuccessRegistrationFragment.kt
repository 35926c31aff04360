/*
 * Shows the screen that confirms a successful registration and decides where the user goes on
 * continuing. On view creation it marks the host IndividualActivity's current page, hides its
 * progress, sets the title from the USER_TYPE and USER_PREFERENCE arguments and wires the continue
 * button. Continuing runs a chain of checks: fingerprint permission, API level, enrolled
 * fingerprints and detected hardware. Failing any one of them opens the lender home screen. When
 * all pass, the stored MULTIPLE_USER JSON list chooses between the lender home screen and
 * fingerprint registration.
 */
package com.evvetra.crowdfund.view.individual

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import binding.IndividualSuccessRegistrationBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import navigation.HomeLenderNavigator
import resources.ResourceStrings
import app.ui2.BaseFragment
import ui.ScreenHelper

class IndividualSuccessRegistrationFragment : BaseFragment<IndividualSuccessRegistrationBinding>() {

    companion object

    /**
     * The JvmName annotations rename the generated accessors so this private property does not
     * clash with Fragment's getArguments and setArguments on the JVM.
     */
    @get:JvmName("getArgumentsField") @set:JvmName("setArgumentsField")
    private var arguments: Bundle? = null
    /**
     * Both stay null until applyArgumentsText runs, and also when the arguments or their keys are
     * missing.
     */
    private var userType: String? = null
    private var userPreference: String? = null

    private fun onContinueClicked(
        view: View
    ) {
        checkAvailableFingerPrint()
    }

    private fun checkAvailableFingerPrint() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            // Devices below API 23 (M) skip every remaining check and open the lender home screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (BiometricUtils.hasEnrolledFingerprints(requireContext())) {
                    if (BiometricUtils.isHardwareDetected(requireContext())) {

                        // A missing preference becomes an empty string, which counts as no stored
                        // users and goes straight to fingerprint registration.
                        val strJsoon = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER") ?: ""

                        if (strJsoon.isNotEmpty()) {
                            val multipleUser: ArrayList<UserBiometricResponseModel> = Gson().fromJson(strJsoon, object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type)
                            // Fingerprint registration is offered only when no stored user with a non-zero id has fingerprint enabled
                            val userExist = multipleUser.find { it.userId != 0 && it.isFingerprint }
                            // Example: a list holding {userId 0, fingerprint on} and {userId 12,
                            // fingerprint off} has no match, so registration opens; adding {userId
                            // 7, fingerprint on} would open the lender home screen instead.
                            userExist?.let {
                                showRegistrationDialog()
                            } ?: run {
                                ActivityNavigator.replaceScreen(requireActivity(), RegisterFingerprintActivity::class.java, false)
                            }
                        } else {
                            ActivityNavigator.replaceScreen(requireActivity(), RegisterFingerprintActivity::class.java, false)
                        }

                   } else {
                        showRegistrationDialog()
                    }
                } else {
                    showRegistrationDialog()
                }
            } else {
                showRegistrationDialog()
            }
        } else {
            showRegistrationDialog()
        }
    }

    /**
     * Left empty, because the view setup happens in onViewCreated.
     */
    override fun initView() {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): IndividualSuccessRegistrationBinding {
        // Passing false leaves attaching the inflated view to the fragment framework.
        return IndividualSuccessRegistrationBinding.inflate(inflater, container, false)
    }

    fun setupListeners() {
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
    }

    override fun onResume() {
        // Sets the page again on every resume, so the host's marker is restored after returning
        // from another screen; the as? cast makes this a no-op under any other host.
        super.onResume()
        (activity as? IndividualActivity)?.setCurrentPage("INDIVIDUAL_SUCCESS_REGISTRATION")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenHelper.update(requireContext())
        (activity as? IndividualActivity)?.setCurrentPage("INDIVIDUAL_SUCCESS_REGISTRATION")
        (activity as? IndividualActivity)?.hideProgress()
        // The title needs the binding, so this must run after the view exists, as it does here in
        // onViewCreated.
        applyArgumentsText()
        setupListeners()
    }

    private fun applyArgumentsText() {
        this.arguments = this.getArguments()
        this.arguments?.let {
            userType = it.getString("USER_TYPE")
            userPreference = it.getString("USER_PREFERENCE")

            // Only the four exact type and preference pairs set a title; any other value leaves
            // titleText unchanged.
            if (userType != null && userPreference != null) {
                if (userType == "INDIVIDUAL" && userPreference == "LENDER") {
                    binding.titleText.text = getString(ResourceStrings.register_success_individual_lender)
                } else if (userType == "COMPANY" && userPreference == "LENDER") {
                    binding.titleText.text = getString(ResourceStrings.register_success_company_lender)
                } else if (userType == "INDIVIDUAL" && userPreference == "BORROWER") {
                    binding.titleText.text = getString(ResourceStrings.register_success_individual_borrower)
                } else if (userType == "COMPANY" && userPreference == "BORROWER") {
                    binding.titleText.text = getString(ResourceStrings.register_success_company_borrower)
                }
            }
        }
    }

    /**
     * Opens the lender home screen through HomeLenderNavigator with null as the second argument;
     * every failed check in checkAvailableFingerPrint ends here.
     */
    private fun showRegistrationDialog() {
        HomeLenderNavigator().openHomeLender(requireActivity(), null)
    }

}
