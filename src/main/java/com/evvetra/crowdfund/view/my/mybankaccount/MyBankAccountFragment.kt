/*
 * Shows and edits the user's bank account: holder name, account number and bank. When the view is
 * created it asks IndividualViewModel for the identity, fills the three inputs from it, and keeps
 * bankId and userIdentity for later. Confirm validates the inputs and opens ConfirmDataDialog with
 * them in a Bundle. JSON passed to updateIdentity goes to MyBankAccountViewModel, and its
 * userDataLiveData output is sent on through IndividualViewModel.updateBank2. Both view models
 * drive the same loadingBar, and the submit button stays disabled while an update is pending.
 */
package com.evvetra.crowdfund.view.my.mybankaccount

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.network.ApiResult
import app.bank.ui.BankSelectDialogFragment
import app.ui.ApiEndpoints
import app.ui.DialogHelper
import app.ui.ToastUtils
import app.ui.binding.EditFormBinding
import app.ui2.BaseFragment
import app.resources4.ResourceIds
import app.resources4.StringIds
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.master.bank.model.Data
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.google.gson.JsonObject
import navigation.HomeLenderNavigator

class MyBankAccountFragment : BaseFragment<EditFormBinding>(), View.OnClickListener {

    /**
     * Set from the loaded identity's bank object or from onBankSelected; while it is null, no
     * "bank" entry is put in the confirm bundle.
     */
    private var bankId: Int? = null
    /**
     * Kept from the loaded identity so the confirm bundle can carry its have_npwp flag.
     */
    private var userIdentity: UserIdentity? = null
    private val accountViewModel: IndividualViewModel by viewModels()
    /**
     * The factory lambda runs lazily on first access, which happens in observeViewModels, after
     * onAttach has run the inject call.
     */
    val identityViewModel: MyBankAccountViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditFormBinding =
        EditFormBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(): MyBankAccountFragment {
            return MyBankAccountFragment()
        }
    }

    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onViewCreated, means injected members are set before any view
        // model is first read.
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i("mybankaccountfragment","herehehrere")

        setupViews()
        setClickListeners()
        observeViewModels()
    }

    private fun setupViews() {

        binding.helperText.setOnClickListener { showInfoDialog(it) }
        observeBankAccount()
    }

    private fun showInfoDialog(view: View) {
        DialogHelper.show(requireContext(), childFragmentManager)
    }

    private fun setClickListeners() {

        binding.searchBar.backButton.setOnClickListener(this)
        binding.searchBar.submitButton.setOnClickListener(this)
        binding.actionIcon.setOnClickListener(this)
        binding.formLayout.setOnClickListener(this)
    }

    private fun observeBankAccount() {

        binding.loadingBar.visibility= View.VISIBLE

        accountViewModel.fetchIdentity(ApiEndpoints.api())

        // The safe call means no observer is registered when getIdentityResult returns null.
        accountViewModel.getIdentityResult()?.observe(viewLifecycleOwner) {

            binding.loadingBar.visibility= View.GONE

            // A body that is not a UserIdentity hides the loading bar but leaves the inputs
            // untouched.
            val identity = it?.getBody() as? UserIdentity

            identity?.let { bank ->
                userIdentity = bank
                val holder = bank.bankAccountHolder
                val account = bank.bankAccountNumber
                // A bank object wins over the free-text name: a bank with id 7 sets bankId to 7
                // and shows its name; without one, bankName is shown and bankId keeps its previous
                // value.
                val bankName =
                    if (bank.bank != null) {
                        bankId = bank.bank?.id
                        bank.bank?.name
                    } else bank.bankName

                binding.firstInput.setText(holder)
                binding.secondInput.setText(account)
                binding.labelText.setText(bankName)
            }
        }
    }

    /**
     * A null payload is dropped; a non-null one reaches submitBankAccount only through
     * userDataLiveData.
     */
    fun updateIdentity(data: JsonObject?) {
        if (data != null) {
            identityViewModel.checkAllowUpdate(data)
        }
    }

    fun observeViewModels() {

        identityViewModel.userDataLiveData.observe(viewLifecycleOwner) {
            // Only a non-null value from take() starts a submit.
            it.take()?.let { json ->
                submitBankAccount(json)
            }
        }

        identityViewModel.loadingState.observe(viewLifecycleOwner) {
            // Any positive count shows the bar, for example 2 pending requests; 0 or less hides
            // it.
            if (it > 0) {
                binding.loadingBar.visibility = View.VISIBLE
            } else {
                binding.loadingBar.visibility = View.GONE
            }
        }
    }

    fun onBankSelected(bank: Data) {
        bankId = bank.id
        binding.labelText.setText(bank.name)
    }

    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id; a null view matches no branch.
        when (view?.id) {

            ResourceIds.selectBankContainer, ResourceIds.selectBankButton-> {

                showTitledDialog()
            }
            ResourceIds.backButton-> {

                requireActivity().onBackPressed()
            }
            ResourceIds.confirmButton -> {

                val holder = binding.firstInput.text.toString()
                val account = binding.secondInput.text.toString()
                val bankName = binding.labelText.text.toString()

                // Checks run in order, so one click flags at most one field: holder first, then
                // account number. The bank label is never checked.
                if (TextUtils.isEmpty(holder)) {
                    binding.firstInput.error = getString(StringIds.holderNameRequired)
                } else if (TextUtils.isEmpty(account)) {
                    binding.secondInput.error = getString(StringIds.accountNumberRequired)
                } else {

                    val bundle = Bundle().apply {

                        putInt("PAGE", 52)

                        // The let only tests for null; inside it, bankId is read again with !!.
                        bankId?.let{
                            putInt("bank", bankId!!)
                        }
                        putString("bank_name", bankName)
                        putString("bank_account_holder", holder)
                        putString("bank_account_number", account)

                        userIdentity?.let {
                            putBoolean("HAVE_NPWP", it.have_npwp)
                        }
                        // The user type name comes from the app-wide profile and may be null, in
                        // which case a null string is stored.
                        val user = MyApplication.getInstance().buildUserProfile().userTypeModel?.name

                        putString("user_type", user)
                    }
                    val dialog = ConfirmDataDialog()
                    dialog.isCancelable = true
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "")
                }

            }
        }
    }

    /**
     * Opens the bank picker with a localized title; it is cancelable, and it is shown in this
     * fragment's child fragment manager.
     */
    private fun showTitledDialog() {

        val bundle = Bundle().apply {
            putInt("ACTIVITY", 35)
            putString("TITLE", getString(StringIds.selectBankTitle))
        }

        BankSelectDialogFragment().apply {
            isCancelable = true
            arguments = bundle
            show(this@MyBankAccountFragment.childFragmentManager, "")
        }
    }

    private fun submitBankAccount(body: JsonObject) {
        binding.loadingBar.visibility = View.VISIBLE
        // The submit button is disabled until onBankAccountResult turns it back on, so it cannot
        // be pressed again mid-request.
        binding.searchBar.submitButton.isEnabled = false
        accountViewModel.updateBank2(ApiEndpoints.api(), body, true)
        // The observer is attached after updateBank2 is called and is tied to the view lifecycle.
        accountViewModel.getUpdateBankResult()?.observe(viewLifecycleOwner) {
            onBankAccountResult(it)
        }
    }

    /**
     * Resets the loading bar and submit button for any result, including null; only a String body
     * goes on to the message checks.
     */
    private fun onBankAccountResult(response: ApiResult?) {
        binding.loadingBar.visibility = View.GONE
        binding.searchBar.submitButton.isEnabled = true
        try {
            // Known server messages map to localized texts; any other message is shown as is and closes the screen
            val msg = response?.getBody() as? String
            msg?.let {

                // An approval message keeps the screen open and may move on to the lender home;
                // the duplicate-number messages also keep it open so the user can correct the
                // input.
                if (it.contains("need approval")) {
                    ToastUtils.showToastOnUiThread(getString(StringIds.needApprovalMessage))

                    showLenderDialog()
                } else if (it.contains("identity_number already exist")) {
                    ToastUtils.showToastOnUiThread(getString(StringIds.identityNumberExists))
                } else if (it.contains("bank_account_number already exist") || it.contains("account_number_bca_for_rdl already exist")) {
                    ToastUtils.showToastOnUiThread(getString(StringIds.bankAccountNumberExists))
                } else {
                    ToastUtils.showToastOnUiThread(it)

                    requireActivity().onBackPressed()
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    private fun showLenderDialog() {
        val profile = MyApplication.getInstance().buildUserProfile()
        // Only the "LENDER" preference navigates; any other or a null preference leaves the user
        // on this screen.
        if (profile.userPreferenceModel?.name == "LENDER") {
            HomeLenderNavigator().openHomeLender(requireActivity(), Bundle())
        }
    }
}
