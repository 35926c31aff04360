/*
 * Loads the user's identity and prefills the holder, number and bank fields from it, then hands a
 * validated BankAccount to the callback the host registered. Without registered callbacks the save
 * and back buttons do nothing. Bank id and name sit in fields filled from the identity result and
 * read again at submit time.
 */
package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.bank

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.network.ApiResult
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.DialogHelper
import app.ui.ToastUtils
import app.ui.binding.LoginFormBinding
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity

class LenderCorporateCorrectionBankFragment : BaseFragment<LoginFormBinding>() {

    private val viewModel: IndividualViewModel by viewModels()
    private var userIdentity: UserIdentity? = null

    /**
     * -1 means no bank id is known, and submitBankAccount refuses to submit while the field holds
     * it.
     */
    private var bankId: Int = -1
    private var bankName: String? = null

    private lateinit var analyticManager: AnalyticManager

    private var onBackCallback: (() -> Unit)? = null
    private var onSubmitCallback: ((BankAccount) -> Unit)? = null

    /**
     * bankName is nullable in the type, but submitBankAccount only builds an instance after
     * checking that it is non-empty.
     */
    data class BankAccount(
        val bankId: Int,
        val bankName: String?,
        val accountName: String,
        val accountNumber: String
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginFormBinding {
        return LoginFormBinding.inflate(inflater, container, false)
    }

    override fun initView() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        observeIdentity()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        val screenName = LenderCorporateCorrectionBankFragment::class.simpleName
        if (null != screenName) {
            analyticManager.trackScreen("lender corporate correction bank", screenName)
        }
    }

    fun setOnBackCallback(callback: () -> Unit) {
        onBackCallback = callback
    }

    fun setOnSubmitCallback(callback: (BankAccount) -> Unit) {
        onSubmitCallback = callback
    }

    private fun initAnalytics() {
        // Throws if the application has no analytic manager; it runs in onViewCreated so the field
        // is set before onResume reads it.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun observeIdentity() {
        binding.progress.visibility = View.VISIBLE
        viewModel.fetchIdentity(ApiEndpoints.identityUrl())
        // Observing with viewLifecycleOwner detaches the observer when the fragment's view is
        // destroyed.
        viewModel.identityResult.observe(viewLifecycleOwner) {
            showIdentity(it as ApiResult?)
        }
    }

    private fun showIdentity(result: ApiResult?) {
        binding.progress.visibility = View.GONE
        // A null result, or a body that is not a UserIdentity, hides the spinner but leaves the
        // fields and inputs unchanged.
        userIdentity = result?.body as? UserIdentity

        userIdentity?.let { identity ->
            val bankAccountHolder: String = identity.bank_account_holder
            val bankAccountNumber: String = identity.bank_account_number
            // bank_name is only a fallback. If the identity carries a bank object, that object's
            // id and name replace it, so bank_name "A" with bank {id 7, name "B"} gives 7 and "B".
            // With no bank object, bankId stays -1.
            bankName = identity.bank_name
            identity.bank?.let { bank ->
                bankId = bank.id
                bankName = bank.name
            }

            // usernameInput holds the account holder and passwordInput the account number, and
            // submitBankAccount reads them back in the same roles.
            binding.usernameInput.setText(bankAccountHolder)
            binding.passwordInput.setText(bankAccountNumber)
            binding.titleLabel.setText(bankName)
        }
    }

    private fun setClickListeners() {
        binding.footerBlock.layoutStart.setOnClickListener { view: View -> onBackClick(view) }

        binding.footerBlock.layoutEnd.setOnClickListener { view: View -> onSaveClick(view) }

        binding.hintText.setOnClickListener { view: View -> onBankPickerClick(view) }
    }

    private fun onBackClick(view: View) {
        onBackCallback?.invoke()
    }

    private fun onSaveClick(view: View) {
        submitBankAccount()
    }

    private fun onBankPickerClick(view: View) {
        DialogHelper.show(requireContext(), getChildFragmentManager())
    }

    private fun submitBankAccount() {
        val accountName: String = binding.usernameInput.getText().toString()
        val accountNumber: String = binding.passwordInput.getText().toString()

        // The checks run in order, and the first failure shows its message and stops, so an empty
        // holder name is reported even when the number is empty too.
        if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.nama_pemilik_rekening_bank_profile))
            return
        }
        if (TextUtils.isEmpty(accountNumber)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.nomor_rekening_bank_profile))
            return
        }
        // TextUtils.isEmpty also treats a null bankName as empty; this check and the bankId check
        // show the same bank message.
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bank_rekening_bank_profile))
            return
        }
        if (bankId == -1) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bank_rekening_bank_profile))
            return
        }

        onSubmitCallback?.invoke(
            BankAccount(
                bankId,
                bankName, accountName, accountNumber
            )
        )
    }
}
