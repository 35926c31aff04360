/*
 * Shows the agreement step of the correction flow. The profile's user_preference picks which
 * labels are visible and which texts appear, two labels get a clickable trailing link, and a
 * checkbox gates the action button. The button calls viewModel.agree(); when agreementState fires,
 * the host IndividualCorrectionActivity switches to its personal or corporate fragment depending
 * on the profile's user_type. onViewCreated sets up analytics, then views, then observers, and
 * onResume later reads analyticManager.
 */
package com.evvetra.crowdfund.v3.app.ui.correction.agreement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import app.ui.binding.ButtonPanelBinding2
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import app.ui.ActivityNavigator
import com.evvetra.crowdfund.R
import ui.view.setVisible

class IndividualCorrectionAgreementFragment : BaseFragment<ButtonPanelBinding2>() {
    companion object {
        fun newInstance(): IndividualCorrectionAgreementFragment {
            return IndividualCorrectionAgreementFragment()
        }
    }

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume, so trackScreen
     * finds it set.
     */
    private lateinit var analyticManager: AnalyticManager
    /**
     * The factory is read lazily, only when viewModel is first accessed in setupViews or
     * observeViewModel, so it must be available by then.
     */
    private val viewModel: AgreementViewModel by viewModels {
        viewModelFactory
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun observeViewModel() {
        viewModel.agreementState.observe(viewLifecycleOwner, {
            // The holder yields its value only once, so the next screen is opened a single time
            if (it.take() != null) {
                // user_type!! throws if the profile has no type. A type other than INDIVIDUAL or
                // COMPANY still consumes the event, but nothing is shown. The cast assumes the
                // host activity is IndividualCorrectionActivity.
                if (MyApplication.getInstance().buildUserProfile().user_type!!.name == "INDIVIDUAL") {
                    (activity as IndividualCorrectionActivity?)!!.showFragment((activity as IndividualCorrectionActivity?)!!.personalFragment)
                } else if (MyApplication.getInstance().buildUserProfile().user_type!!.name == "COMPANY") {
                    (activity as IndividualCorrectionActivity?)!!.showFragment((activity as IndividualCorrectionActivity?)!!.corporateFragment)
                }
            }
        })
        viewModel.loadingState.observe(viewLifecycleOwner, {
            // A null value counts as 0, so the bar shows for any positive value, for example 1,
            // and hides for 0 or null.
            binding.progressBar.setVisible((it ?: 0) > 0)
        })
    }

    private fun setupViews() {
        // user_preference!! throws if the preference is missing; any value other than LENDER takes
        // the non-lender branch.
        val isLender = MyApplication.getInstance().buildUserProfile().user_preference!!.name == "LENDER"
        binding.run {
            // Lenders see all nine numbered labels; everyone else sees only the first and second.
            if (isLender) {
                tenthLabel.text = getString(R.string.details_and_data_of_company_eligible_to_register_as_loan_platform_participant)
                thirdLabel.visibility = View.VISIBLE
                fourthLabel.visibility = View.VISIBLE
                fifthLabel.visibility = View.VISIBLE
                sixthLabel.visibility = View.VISIBLE
                seventhLabel.visibility = View.VISIBLE
                eighthLabel.visibility = View.VISIBLE
                ninthLabel.visibility = View.VISIBLE
                firstLabel.visibility = View.VISIBLE
                secondLabel.visibility = View.VISIBLE
                agreeCheckBox.text = getString(R.string.i_have_agreed_to_the_above_please_make_me_a_lending_account_immediately)
            } else {
                tenthLabel.text = getString(R.string.the_detail_and_data_of_corporate_accounts_eligible_for_crowdfunding_service)
                thirdLabel.visibility = View.GONE
                fourthLabel.visibility = View.GONE
                fifthLabel.visibility = View.GONE
                sixthLabel.visibility = View.GONE
                seventhLabel.visibility = View.GONE
                eighthLabel.visibility = View.GONE
                ninthLabel.visibility = View.GONE
                firstLabel.visibility = View.VISIBLE
                secondLabel.visibility = View.VISIBLE
                agreeCheckBox.text = getString(R.string.i_have_agreed_to_the_above_please_make_me_a_financing_account)
            }


            // Each span covers from the total length minus the link text's length up to the end.
            // So only the link text is clickable, not the space before it: for a 20-character
            // sentence plus a space and a 5-character link, the length is 26 and the span runs
            // from 21 to 26.
            val priviyIdSpannable = SpannableStringBuilder(getString(R.string.i_understand_that_if_my_document_identity_is_not_valid_my_account_will_not_be_registered))
            priviyIdSpannable.append(" ${getString(R.string.disclaimer_tnc)}")
            priviyIdSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    // HelpContentActivity receives this number under the PAGE key.
                    bundle.putInt("PAGE", 66)
                    ActivityNavigator.startActivityWithBundle(
                        activity,
                        HelpContentActivity::class.java,
                        false,
                        bundle
                    )
                }
            }, priviyIdSpannable.length - getString(R.string.disclaimer_tnc).length, priviyIdSpannable.length, 0)
            // Appended after setSpan, so this description lies outside the clickable range.
            priviyIdSpannable.append(". ${getString(R.string.lanvira_id_tnc_description)}")
            // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
            eighthLabel.movementMethod = LinkMovementMethod.getInstance()
            eighthLabel.setText(priviyIdSpannable, TextView.BufferType.SPANNABLE)

            val tncSpannable = SpannableStringBuilder(getString(R.string.please_understand_the_terms_and_conditions_of_use_of_lanvira_id))
            tncSpannable.append(" ${getString(R.string.lanvira_id_tnc_description_first_sentence)}")
            tncSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Hands the address to whichever app handles ACTION_VIEW for it.
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data = Uri.parse("https://lanvira.id/terms-and-conditions")
                    startActivity(openURL)
                }
            }, tncSpannable.length - getString(R.string.lanvira_id_tnc_description_first_sentence).length, tncSpannable.length, 0)
            secondLabel.movementMethod = LinkMovementMethod.getInstance();
            secondLabel.setText(tncSpannable, TextView.BufferType.SPANNABLE)

            // The button's enabled state follows the checkbox on every change.
            agreeCheckBox.setOnCheckedChangeListener { compoundButton, b ->
                actionButton.setEnable(compoundButton.isChecked)
            }
            actionButton.setOnClickListener {
                viewModel.agree()
            }
            // Starts disabled, so agree() can't run until the box is checked.
            actionButton.setEnable(false)
        }
    }

    /**
     * Fills this fragment's injected fields from the application's component.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).getAppComponent().inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ButtonPanelBinding2 {
        return ButtonPanelBinding2.inflate(inflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, so the screen is tracked only when the class has a name.
        IndividualCorrectionAgreementFragment::class.simpleName?.apply {
            analyticManager.trackScreen("individual correction agreement", this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observers are attached and before onResume uses analyticManager.
        initAnalytics()
        setupViews()
        observeViewModel()
    }
}
