/*
 * Draws one banner card that tells the user their next onboarding or KYC step, and sends a tap on
 * it to the matching screen. onViewCreated first builds the profile from the locally stored user
 * and draws it through updateStatus and bindClickListener. Each profile delivered by misaLioState
 * then replaces it and repeats both calls. updateStatus decides the card's text by checking email,
 * phone OTP, KYC status, user status and agreement in that order, and bindClickListener applies a
 * similar order to choose a destination. The fields profile, hideAutoLending and checkKycOnResume
 * are shared by every drawing and navigation method.
 */
package com.evvetra.lender.ui.snackbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form.TormeRioCorporateCorrectionFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form.TormeRioCorrectionPersonalActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationEmailActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationOTPActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import com.evvetra.crowdfund.view.my.document.approval.MyDocumentApprovalActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity
import com.evvetra.lender.ui.home.HomeLenderActivity
import company.CompanyVerificationHelper
import app.binding.CardHeaderBinding
import app.ui.dialog2.ConfirmDialogFragment
import ui.view.ViewVisibility
import app.navigation.IndividualVerificationHelper
import kyc.dialog.KycDialogs
import app.identity.Profile
import com.evvetra.crowdfund.R

/**
 * The card is the layout's cardMain, with cardTitle, cardSubtitle, cardValue and cardIcon inside
 * it. profile is lateinit, so loadProfile or the misaLioState observer must assign it before any
 * drawing or click method reads it.
 */
class LenderSnackbarStatusFragment : BaseFragment<CardHeaderBinding>() {

    /**
     * Created on first access through viewModelFactory. The first access is in setupObservers, so
     * the factory must be ready by then.
     */
    val viewModel: KycDeadlineViewModel by viewModels { viewModelFactory }

    private lateinit var profile: Profile
    /**
     * Read from the KEY_HIDE_AUTOLENDING argument, and false when there are no arguments or the
     * key is absent. It only suppresses the auto-lending header in evaluateProfileStatus.
     */
    private var hideAutoLending = false
    /**
     * Set true only when the host is HomeLenderActivity and isFromLogin() reports true.
     * bindClickListener consumes it once.
     */
    private var checkKycOnResume = false

    override fun initView() {
        val application: MyApplication = requireActivity().application as MyApplication
        // Replaces any missing or non-lender component held in syncStore so the cast to
        // ScreenInjector below succeeds.
        if (application.syncStore == null || application.syncStore !is ScreenInjector) {
            // appComponent must be non-null here, because the !! throws otherwise. The new
            // component is kept on the application and reused on later calls while it is still a
            // ScreenInjector.
            application.syncStore = AppComponents.componentFactory()
                .create((requireActivity().application as MyApplication).appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector).injectLenderSnackbarStatusFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile is first built from the locally stored user to draw the banner at once;
        // misaLioState later replaces it and redraws.
        setupHomeActivity()
        // Observers are registered after the local draw, so any profile they deliver overwrites
        // the locally built one.
        setupObservers()
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        // Only a non-null value from take() redraws the card. The card is shown again first, and
        // updateStatus may hide it afterwards.
        viewModel.getMisaLioStateValue().observe(viewLifecycleOwner) { holder ->
            holder.take()?.let { profile ->
                ViewVisibility.show(binding.cardMain)
                this.profile = profile
                // Re-read on each delivery, so a hidden auto-lending header stays hidden with the
                // server profile.
                hideAutoLending = arguments?.getBoolean("KEY_HIDE_AUTOLENDING") ?: false
                updateStatus()
                bindClickListener()
            }
        }
        // handleMisaLio calls fetchKycDeadline for NOT_UPDATED. A delivered date is shown here as
        // a bottom sheet.
        viewModel.getDeadlineDate().observe(viewLifecycleOwner) { holder ->
            holder.take()?.let { validDate ->
                KycDialogs.showDateSheet(requireContext(), validDate, childFragmentManager)
            }
        }
        // Each delivered title and message is shown as a confirmation inside the child fragment
        // manager.
        viewModel.getSnackbarMessage().observe(viewLifecycleOwner) { holder ->
            holder.take()?.let { info ->
                KycDialogs.showUpdateConfirmation(
                    requireContext(),
                    info.title,
                    info.message,
                    childFragmentManager
                )
            }
        }
    }

    /**
     * loadProfile runs before checkKycOnResume is set, so that first bindClickListener never runs
     * the automatic KYC handling. That handling waits for the next bindClickListener call, which
     * the misaLioState observer makes.
     */
    private fun setupHomeActivity() {
        loadProfile()
        (activity as? HomeLenderActivity)?.apply {
            checkKycOnResume = isFromLogin()
            // Cleared right away so a recreated fragment in the same activity does not repeat the
            // login-time KYC handling.
            clearFromLoginFlag()
        }
    }

    private fun loadProfile() {
        ViewVisibility.show(binding.cardMain)
        // Built synchronously from stored user data, so the banner has content before any network
        // result arrives.
        profile = MyApplication.getInstance().buildUserProfile().toDomainModel()
        hideAutoLending = arguments?.getBoolean("KEY_HIDE_AUTOLENDING") ?: false
        updateStatus()
        bindClickListener()
    }

    /**
     * Switches the card to a three-line layout and hides the arrow icon. It changes neither
     * cardMain's visibility nor the colours, so these stay as earlier calls left them.
     */
    private fun showHeader(
        name: String,
        summary: String,
        detail: String,
    ) {
        ViewVisibility.show(binding.cardTitle)
        ViewVisibility.show(binding.cardSubtitle)
        ViewVisibility.show(binding.cardValue)
        ViewVisibility.hide(binding.cardIcon)
        binding.cardTitle.text = name
        binding.cardSubtitle.text = summary
        binding.cardValue.text = detail
    }

    /**
     * Single-line banner. The card is visible only when text is non-empty and the user is logged
     * in; for example, text "" or a logged-out user hides it whatever the colours are. Colour
     * arguments are resource ids, resolved through ContextCompat.
     */
    private fun updateSnackbar(
        text: String?,
        textColor: Int = R.color.snackbar_text,
        bgColor: Int = R.color.snackbar_background,
        showArrow: Boolean = true,
        arrowColor: Int = R.color.snackbar_text,
    ) {
        ViewVisibility.setVisible(binding.cardMain, !text.isNullOrEmpty() && MyApplication.getInstance().isLoggedIn())
        ViewVisibility.setVisible(binding.cardIcon, showArrow)
        binding.cardIcon.setColorFilter(ContextCompat.getColor(requireActivity(), arrowColor))
        binding.cardTitle.text = text
        binding.cardTitle.setTextColor(ContextCompat.getColor(requireActivity(), textColor))
        binding.cardMain.setBackgroundColor(ContextCompat.getColor(requireActivity(), bgColor))
    }

    // Shown at most once, for individual users only.
    private fun showCorrectionDialog() {
        // Any other user type, or a null one, skips the dialog entirely.
        if (profile.userType?.name == "INDIVIDUAL") {
            val application: MyApplication = requireActivity().application as MyApplication
            if (!application.isRdlProfileDialogDisabled()) {
                ConfirmDialogFragment.ConfirmDialogBuilder()
                    .title(getString(R.string.rdl_profile_dialog_title))
                    .message(getString(R.string.rdl_profile_dialog_message))
                    .positiveButton(getString(R.string.rdl_profile_dialog_button)) { this@LenderSnackbarStatusFragment.onDialogConfirmed() }
                    .build()
                    .show(childFragmentManager, "")
                // The flag is stored as soon as the dialog is shown, whether or not the user
                // presses the button.
                application.setRdlProfileDialogDisabled(true)
            }
        }
    }

    /**
     * openIndividualCorrection checks again for INDIVIDUAL, so confirming does nothing for other
     * user types.
     */
    private fun onDialogConfirmed() {
        openIndividualCorrection()
    }

    /**
     * Maps a KYC status to banner text and colours. Statuses with no branch leave the card as it
     * was.
     */
    private fun handleKycStatus(status: MisaLioStatus) {
        when (status) {
            MisaLioStatus.NOT_UPDATED -> {
                updateSnackbar(getString(R.string.kyc_update_required))
            }

            MisaLioStatus.WAITING_FOR_VERIFICATION -> {
                updateSnackbar(getString(R.string.waiting_for_verification), showArrow = false)
            }

            MisaLioStatus.UPDATED_WITH_CHANGES,
            MisaLioStatus.UPDATED_WITH_NO_CHANGES,
                -> {
                // A null user status makes no call here, so the card keeps whatever the previous
                // draw left on it.
                profile.status?.name?.let { handleUserStatus(it) }
            }

            MisaLioStatus.NEED_CORRECTION -> {
                updateSnackbar(
                    getString(R.string.kyc_need_correction),
                    R.color.snackbar_warning_text,
                    R.color.snackbar_warning_background,
                    showArrow = true,
                    arrowColor = R.color.snackbar_warning_text,
                )
            }

            MisaLioStatus.EXPIRED -> {
                updateSnackbar(
                    getString(R.string.kyc_expired),
                    R.color.snackbar_warning_text,
                    R.color.snackbar_warning_background,
                    showArrow = true,
                    arrowColor = R.color.snackbar_warning_text,
                )
            }

            else -> {}
        }
    }

    /**
     * Picks the text by which party has a pending correction. Any other value, including null,
     * hides the card.
     */
    private fun showDataNeedsChangeMessage() {
        when (profile.correctionExist) {
            "USER_BO" -> updateSnackbar(getString(R.string.data_change_user_bo))
            "USER" -> updateSnackbar(getString(R.string.data_change_user))
            "BO" -> updateSnackbar(getString(R.string.data_change_bo))
            else -> ViewVisibility.hide(binding.cardMain)
        }
    }

    /**
     * Only an explicit false counts as missing; null flags are treated as filled. Example: an
     * INDIVIDUAL with rdlDataFilled false and identityFilled null gets complete_rdl_data.
     */
    private fun showNotVerifiedMessage() {
        val status = profile.status?.name
        val userType = profile.userType?.name
        val identityFilled = profile.identityFilled
        val rdlDataFilled = profile.rdlDataFilled
        val haveLanviraIdChosen = profile.haveLanviraIdChosen
        val signatureFilled = profile.signatureFilled

        if (userType != null) {
            if (userType == "INDIVIDUAL") {
                if (rdlDataFilled != null && !rdlDataFilled) {
                    if (identityFilled != null && !identityFilled) {
                        updateSnackbar(getString(R.string.complete_registration))
                    } else {
                        updateSnackbar(getString(R.string.complete_rdl_data))
                    }
                } else {
                    // Reached only when rdlDataFilled is true or null. The NOT_VERIFIED status
                    // then outranks the Lanvira and signature checks.
                    if (status == "NOT_VERIFIED") {
                        updateSnackbar(getString(R.string.complete_registration))
                    } else if (haveLanviraIdChosen != null && !haveLanviraIdChosen && signatureFilled != null && !signatureFilled) {
                        updateSnackbar(getString(R.string.lanvira_and_signature_required))
                    } else if (signatureFilled != null && !signatureFilled) {
                        updateSnackbar(getString(R.string.signature_required))
                    } else {
                        ViewVisibility.hide(binding.cardMain)
                    }
                }
            } else if (userType == "COMPANY") {
                // Any user type other than INDIVIDUAL or COMPANY falls through both branches and
                // leaves the card unchanged.
                updateSnackbar(getString(R.string.complete_registration))
            }
        } else {
            ViewVisibility.hide(binding.cardMain)
        }
    }

    /**
     * Called only for a VERIFIED user status. The order of priority is unsigned documents, then
     * missing individual data, then the Tanam Duit and auto-lending header.
     */
    private fun evaluateProfileStatus() {
        val userType = profile.userType?.name
        val anyUnsignedDocument = profile.anyUnsignedDocument
        val identityFilled = profile.identityFilled
        val rdlDataFilled = profile.rdlDataFilled
        val haveLanviraIdChosen = profile.haveLanviraIdChosen
        val signatureFilled = profile.signatureFilled
        val tanamDuitStatus = profile.details?.tanamDuitStatus?.name

        if (anyUnsignedDocument != null && anyUnsignedDocument) {
            if (rdlDataFilled != null && !rdlDataFilled) {
                // The correction dialog can open here while the banner still asks for the
                // agreement to be signed.
                showCorrectionDialog()
            }
            updateSnackbar(getString(R.string.sign_agreement))
        } else if (((identityFilled != null && !identityFilled) ||
                (rdlDataFilled != null && !rdlDataFilled) ||
                (haveLanviraIdChosen != null && !haveLanviraIdChosen) ||
                (signatureFilled != null && !signatureFilled)) &&
            userType != null && userType == "INDIVIDUAL"
        ) {
            if (rdlDataFilled != null && !rdlDataFilled) {
                showCorrectionDialog()
            }
            showNotVerifiedMessage()
        } else {
            // A null status also differs from ACCOUNT_REGISTERED. Example: tanamDuitStatus null
            // leads into the auto-lending branch.
            if (tanamDuitStatus != "ACCOUNT_REGISTERED") {
                if (!MyApplication.getInstance().hasFacebookToken()) {
                    // Only an explicit true hides the card; null counts as not having auto
                    // lending.
                    if (profile.hasAutoLending == true) {
                        ViewVisibility.hide(binding.cardMain)
                    } else {
                        if (hideAutoLending){
                            ViewVisibility.hide(binding.cardMain)
                        } else {
                            val name = getString(R.string.auto_lending_title)
                            val summary = getString(R.string.auto_lending_subtitle)
                            val detail = getString(R.string.auto_lending_learn_more)
                            // showHeader relies on cardMain being already visible, as loadProfile
                            // and the misaLioState observer show it before updateStatus.
                            showHeader(name, summary, detail)
                        }
                    }
                } else {
                    ViewVisibility.hide(binding.cardMain)
                }
            } else {
                updateSnackbar(getString(R.string.tanam_duit_account_registered), showArrow = false)
            }
        }
    }

    /**
     * Several in-progress statuses share one waiting message with no arrow. Unknown statuses hide
     * the card.
     */
    private fun handleUserStatus(status: String) {
        when (status) {
            "DATA_CHANGED",
            "ON_RM_HANDLING",
            "WAITING_FOR_VERIFICATION",
            "NEED_APPROVAL",
            "VERIFIED_BY_ADMIN",
                -> updateSnackbar(getString(R.string.waiting_for_verification), showArrow = false)

            "VERIFIED" -> evaluateProfileStatus()
            "DATA_NEEDS_TO_BE_CHANGED" -> showDataNeedsChangeMessage()
            "NOT_VERIFIED" -> showNotVerifiedMessage()
            else -> ViewVisibility.hide(binding.cardMain)
        }
    }

    /**
     * check is true for a user tap and false for the login-time call. With false, statuses outside
     * the three named ones do nothing. With true, navigation still needs a non-null user status.
     */
    private fun handleMisaLio(status: MisaLioStatus, check: Boolean) {
        val userStatus = profile.status?.name
        when (status) {
            // NOT_UPDATED and NEED_CORRECTION only ask the view model for data; the observers show
            // any result.
            MisaLioStatus.NOT_UPDATED -> viewModel.fetchKycDeadline()
            MisaLioStatus.NEED_CORRECTION -> viewModel.fetchProfile()
            MisaLioStatus.EXPIRED -> KycDialogs.showBlockTransactionSheet(requireContext(), childFragmentManager)
            else -> {
                if (userStatus != null && check) navigateAfterVerification()
            }
        }
    }

    /**
     * Uses the same priority order as evaluateProfileStatus, so a tap leads to the step the banner
     * described. User statuses other than the three handled do nothing.
     */
    private fun navigateAfterVerification() {
        val userType = profile.userType?.name
        val userStatus = profile.status?.name
        // A Boolean that is never null, so the null check in the branch below always passes.
        val needsCorrection = profile.correctionExist != null
        val anyUnsignedDocument = profile.anyUnsignedDocument
        val identityFilled = profile.identityFilled
        val rdlDataFilled = profile.rdlDataFilled
        val haveLanviraIdChosen = profile.haveLanviraIdChosen
        val signatureFilled = profile.signatureFilled

        when (userStatus) {
            "NOT_VERIFIED" -> {
                // Other user types, or a null one, open nothing.
                when (userType) {
                    "INDIVIDUAL" ->
                        IndividualVerificationHelper().openIdCardGuideline(requireActivity())

                    "COMPANY" ->
                        CompanyVerificationHelper().openCompanyVerification(requireActivity())
                }
            }

            "DATA_NEEDS_TO_BE_CHANGED" -> {
                if (userType != null) {
                    // Both cases lead to the same correction screen.
                    if (needsCorrection != null && needsCorrection) {
                        openTormeRioCorrection()
                    } else {
                        openTormeRioCorrection()
                    }
                }
            }

            "VERIFIED" -> {
                if (anyUnsignedDocument != null && anyUnsignedDocument) {
                    ActivityNavigator.replaceScreen(
                        requireActivity(),
                        MyDocumentApprovalActivity::class.java,
                        false
                    )
                } else if (((identityFilled != null && !identityFilled) ||
                        (rdlDataFilled != null && !rdlDataFilled) ||
                        (haveLanviraIdChosen != null && !haveLanviraIdChosen) ||
                        (signatureFilled != null && !signatureFilled)) &&
                    userType != null && userType == "INDIVIDUAL"
                ) {
                    openIndividualCorrection()
                } else {
                    // When hasFacebookToken() is true, a fully verified user's tap does nothing.
                    if (!MyApplication.getInstance().hasFacebookToken()) {
                        // The feature is enabled before the screen opens.
                        MyApplication.getInstance().enableAutoInvestmentFeature()
                        ActivityNavigator.replaceScreen(
                            requireActivity(),
                            AutoInvestmentActivity::class.java,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * A role that is neither USER_BO nor BO, including null, opens IndividualCorrectionActivity
     * with a PAGE chosen by user type. USER_BO and BO instead pick the TormeRio form from boType,
     * and any other boType opens nothing.
     */
    private fun openTormeRioCorrection() {
        val userType = profile.userType?.name
        val role = profile.correctionExist
        val boType = profile.details?.boType

        if (role != "USER_BO" && role != "BO") {
            val bundle = Bundle()
            // A non-null type other than COMPANY or INDIVIDUAL still opens the screen, but with an
            // empty bundle. A null type opens nothing.
            if (userType != null) {
                if (userType == "COMPANY") {
                    bundle.putInt("PAGE", 59)
                } else if (userType == "INDIVIDUAL") {
                    bundle.putInt("PAGE", 58)
                }
                ActivityNavigator.replaceScreenWithData(
                    requireActivity(),
                    IndividualCorrectionActivity::class.java,
                    false,
                    bundle
                )
            }
        } else if (boType == BoType.INDIVIDUAL) {
            ActivityNavigator.replaceScreen(
                requireActivity(),
                TormeRioCorrectionPersonalActivity::class.java,
                false
            )
        } else if (boType == BoType.COMPANY) {
            ActivityNavigator.replaceScreen(
                requireActivity(),
                TormeRioCorporateCorrectionFormActivity::class.java,
                false
            )
        }
    }

    /**
     * Opens the correction screen at PAGE 1, and only for INDIVIDUAL users.
     */
    private fun openIndividualCorrection() {
        val userType = profile.userType?.name
        val bundle = Bundle()
        if (userType != null && userType == "INDIVIDUAL") {
            bundle.putInt("PAGE", 1)
            ActivityNavigator.replaceScreenWithData(
                requireActivity(),
                IndividualCorrectionActivity::class.java,
                false,
                bundle
            )
        }
    }

    /**
     * The listener captures the profile values read at bind time. It must therefore be bound again
     * after every profile change, which is why loadProfile and the observer both call it.
     */
    private fun bindClickListener() {
        val emailVerified = profile.emailVerified
        val otpEnabled = profile.details?.otpEnabled
        val hasBeenVerified = profile.details?.phoneNumberVerified
        val status = profile.status?.name
        val statusKyc = profile.misaLioStatus

        // Reset before acting so this automatic KYC handling runs once per login, even though
        // bindClickListener is called again whenever a new misaLioState arrives.
        if (checkKycOnResume) {
            // Reset before acting so the automatic KYC handling runs once per login, even though
            // bindClickListener runs again for every new profile.
            checkKycOnResume = false
            if (statusKyc != null) {
                handleMisaLio(statusKyc, false)
            }
        }

        binding.cardMain.setOnClickListener {
            when {
                // emailVerified is a non-null Boolean here, so an unverified email outranks every
                // other destination.
                !emailVerified -> {
                    ActivityNavigator.replaceScreen(
                        requireActivity(),
                        VerificationEmailActivity::class.java,
                        false
                    )
                }
                // Both values must be explicit; a null otpEnabled or a null phoneNumberVerified
                // skips the OTP screen.
                otpEnabled == true && hasBeenVerified == false -> {
                    ActivityNavigator.replaceScreen(
                        requireActivity(),
                        VerificationOTPActivity::class.java,
                        false
                    )
                }
                // A non-null KYC status takes the tap, so navigateAfterVerification is reached
                // directly only when misaLioStatus is null.
                statusKyc != null -> {
                    handleMisaLio(statusKyc, true)
                }
                status != null -> {
                    navigateAfterVerification()
                }
            }
        }
    }

    /**
     * Redraws the card from the current profile. It never navigates; navigation happens only in
     * bindClickListener and the methods it calls.
     */
    fun updateStatus() {
        val emailVerified = profile.emailVerified
        val otpEnabled = profile.details?.otpEnabled
        val isPhoneNumberVerified = profile.details?.phoneNumberVerified
        val userStatus = profile.status?.name
        val valriFenStatus = profile.details?.valriFenStatus?.name
        val statusKyc = profile.misaLioStatus

        when {
            !emailVerified -> updateSnackbar(getString(R.string.verify_email))
            otpEnabled == true && isPhoneNumberVerified == false -> updateSnackbar(getString(R.string.verify_phone_number))
            // A non-null KYC status takes over completely, so userStatus is only read here when
            // misaLioStatus is null; MisaLioStatus.UPDATED_* values pass back to
            // handleUserStatus.
            statusKyc != null -> handleKycStatus(statusKyc)
            userStatus != null -> handleUserStatus(userStatus)
            // Reached only when both the KYC status and the user status are null.
            valriFenStatus == "AGREEMENT_GENERATED" -> updateSnackbar(getString(R.string.sign_agreement))
            else -> ViewVisibility.hide(binding.cardMain)
        }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CardHeaderBinding = CardHeaderBinding.inflate(inflater, container, false)

    companion object
}
