/*
 * Drives a wallet withdrawal screen. It loads transfer methods, the user's bank destination and
 * wallet balances into one state flow, and it stores the chosen method and amount from UI events.
 * On a next event it fetches the profile again and emits exactly one single-use LiveData event, or
 * none, depending on status and amount. The loaders run independently, and each one turns loading
 * on and then off in its own success callback. The next-event check reads whatever `selectedBank`,
 * `saldo` and `amount` hold at that moment.
 */
package com.evvetra.lender.ui.wallet.withdraw

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.company.LenderIndividual
import app.di.factory.GetTransferTypeUseCase
import app.di.factory.GetWalletUseCase
import app.identity.Profile
import app.transfer.ApiTransferType
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.withdraw.TransferMethod
import app.withdraw.WalletWithdrawState
import app.withdraw.WithdrawEvent
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import com.evvetra.lender.ui.wallet.withdrawconfirmation.WithdrawConfirmationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WithdrawViewModel (
    private val getTransferTypeUseCase: GetTransferTypeUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase,
    private val getLenderCompanyUseCase: UserPreferenceUseCase,
    private val getWalletUseCase: GetWalletUseCase,
) : BaseViewModel() {

    init {
        registerUseCase(getTransferTypeUseCase)
        registerUseCase(getProfileUseCase)
        registerUseCase(getLenderIndividualUseCase)
        registerUseCase(getLenderCompanyUseCase)
        registerUseCase(getWalletUseCase)
    }

    /**
     * Every update copies the current state, so each loader changes only its own fields and keeps
     * what the other loaders wrote.
     */
    private val mutableState = MutableStateFlow(WalletWithdrawState())
    val state : StateFlow<WalletWithdrawState> = mutableState.asStateFlow()

    /**
     * `handleProfile` reads these three fields. With no selected method, it uses a fee and minimum
     * of 0 and no maximum, and a null `saldo` counts as zero withdrawable.
     */
    private var selectedBank: TransferMethod? = null
    private var saldo: WalletSaldo? = null
    private var amount: Double = 0.0

    /**
     * This one is private, unlike the other events, and is exposed only through
     * `getPendingVerificationEvent` at the end.
     */
    private val pendingVerificationEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val dataChangeRequiredEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val notVerifiedEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val notRegisteredEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val insufficientBalanceEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val amountBelowFeeEvent = MutableLiveData<SingleUseHolder<Double>>()
    val amountExceedsSaldoEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    val confirmationEvent = MutableLiveData<SingleUseHolder<WithdrawConfirmationState>>()

    // region Profile

    private fun loadProfile() {
        // Only `handleProfile` clears this, from the profile success callback.
        setLoading(true)
        requestProfile { profile -> handleProfile(profile) }
    }

    private fun handleProfile(profile: Profile) {
        setLoading(false)
        // This is the smallest amount the method accepts once its fee is added. For example, a
        // minimum of 10000 and a fee of 5000 give 15000.
        val minimumTransfer = selectedBank?.minimumTransfer ?: 0.0
        val amountWithFee = minimumTransfer + (selectedBank?.fee ?: 0.0)

        // A `VERIFIED` status is tested first. Any other status is used only when the email is
        // verified, and otherwise the user is treated as not registered.
        when {
            profile.status == UserStatus.VERIFIED -> {
                when {
                    // A zero or negative amount emits nothing, so the user stays on the screen.
                    amount <= 0 -> { /* no-op */ }
                    (saldo?.value_withdrawal ?: 0.0) < amountWithFee -> {
                        insufficientBalanceEvent.value = SingleUseHolder(true)
                    }
                    // An amount of 14000 against a threshold of 15000 emits an event carrying
                    // 15000, so the UI can show the required minimum.
                    amount < amountWithFee -> {
                        amountBelowFeeEvent.value = SingleUseHolder(amountWithFee)
                    }
                    // The amount must be within both the withdrawable saldo and the method's
                    // maximum. With no selected method only the saldo limits the amount.
                    amount > (saldo?.value_withdrawal ?: 0.0) || amount > (selectedBank?.maximumTransfer ?: Double.MAX_VALUE) -> {
                        // This one event covers both limits, so the UI can't tell whether the
                        // saldo or the method's maximum was exceeded.
                        amountExceedsSaldoEvent.value = SingleUseHolder(true)
                    }
                    else -> {
                        // The user receives the gross amount minus the fee. For example, 50000
                        // with a 5000 fee gives 45000, while `balance` keeps the full 50000.
                        val withdrawBalance = amount - (selectedBank?.fee ?: 0.0)
                        confirmationEvent.value = SingleUseHolder(
                            WithdrawConfirmationState(
                                receivedBalance = withdrawBalance,
                                destination = state.value.withdrawDestination,
                                balance = amount,
                                transferFee = selectedBank?.fee ?: 0.0,
                                transferMethodKey = selectedBank?.key ?: "",
                                transferMethodName = selectedBank?.name ?: "",
                                promoBalance = state.value.promoBalance,
                            )
                        )
                    }
                }
            }
            // This branch is reached only when the status isn't `VERIFIED`. Statuses not listed
            // below emit nothing.
            profile.emailVerified -> {
                when (profile.status) {
                    UserStatus.WAITING_FOR_VERIFICATION,
                    UserStatus.DATA_CHANGED,
                    UserStatus.NEED_APPROVAL,
                    UserStatus.VERIFIED_BY_ADMIN,
                    UserStatus.ON_RM_HANDLING -> {
                        pendingVerificationEvent.value = SingleUseHolder(true)
                    }
                    UserStatus.DATA_NEEDS_TO_BE_CHANGED -> {
                        dataChangeRequiredEvent.value = SingleUseHolder(true)
                    }
                    UserStatus.NOT_VERIFIED -> {
                        notVerifiedEvent.value = SingleUseHolder(true)
                    }
                    else -> {}
                }
            }
            else -> {
                // The email isn't verified and the status isn't `VERIFIED`.
                notRegisteredEvent.value = SingleUseHolder(true)
            }
        }
    }

    // Fetches the profile and hands it to the given callback
    private fun requestProfile(callback: (Profile) -> Unit) {
        // Only a success callback is passed, so this method never invokes its callback except with
        // a fetched profile.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(success = { profile -> callback(profile) })
        )
    }

    // endregion

    // region User Type

    fun loadUserType() {
        // Loading is cleared in `onIndividualLoaded` or `onCompanyLoaded`. For any other user
        // type, nothing here clears it.
        setLoading(true)
        requestProfile { profile -> handleUserType(profile) }
    }

    private fun handleUserType(profile: Profile) {
        when (profile.userType) {
            UserType.INDIVIDUAL -> {
                // The individual and company paths use different use case types. Each result
                // reaches its handler through the output passed to `setCallbacks`.
                getLenderIndividualUseCase.load(true)
                getLenderIndividualUseCase.setCallbacks(
                    UserProfileUseCase.UserProfileOutput(success = { onIndividualLoaded(it) })
                )
            }
            UserType.COMPANY -> {
                getLenderCompanyUseCase.load()
                getLenderCompanyUseCase.setCallbacks(
                    UserPreferenceUseCase.UserPreferenceOutput(success = { onCompanyLoaded(it) })
                )
            }
            else -> {}
        }
    }

    // The transfer method choice is hidden for bank id 6
    private fun onIndividualLoaded(individual: LenderIndividual) {
        setLoading(false)
        // The destination reads as bank name, account number, "a/n" and then the holder, for
        // example "BankX 123 a/n Name". A null `bankId` keeps the method choice visible.
        mutableState.value = state.value.copy(
            withdrawDestination = "${individual.bankName} ${individual.bankAccountNumber} a/n ${individual.bankAccountHolder}",
            showTransferMethod = individual.bankId == null || individual.bankId != 6
        )
    }

    /**
     * Company accounts fill the same two state fields in the same way as individual accounts.
     */
    private fun onCompanyLoaded(company: LenderCompany) {
        setLoading(false)
        mutableState.value = state.value.copy(
            withdrawDestination = "${company.bankName} ${company.bankAccountNumber} a/n ${company.bankAccountHolder}",
            showTransferMethod = company.bankId == null || company.bankId != 6
        )
    }

    // endregion

    // region Transfer Types

    fun loadTransferTypes() {
        setLoading(true)
        // The result is cast to `List<ApiTransferType>` before mapping.
        getTransferTypeUseCase.execute(
            GetTransferTypeUseCase.Output(success = { types -> onTransferTypesLoaded(types as List<ApiTransferType>) })
        )
    }

    private fun onTransferTypesLoaded(data: List<ApiTransferType>) {
        setLoading(false)
        // Missing API values get defaults: an empty key and name, and a fee and minimum of 0.
        mutableState.value = state.value.copy(
            transferMethods = data.map { item ->
                TransferMethod(
                    key = item.key ?: "",
                    name = item.name ?: "",
                    fee = item.fee ?: 0.0,
                    minimumTransfer = item.minAmount ?: 0.0,
                    // A method the API gives no maximum has no upper limit.
                    maximumTransfer = item.maxAmount ?: Double.MAX_VALUE,
                )
            }
        )
    }

    // endregion

    // region Wallet

    fun loadWallet() {
        setLoading(true)
        getWalletUseCase.execute(
            input = GetWalletUseCase.Input(true, false),
            output = GetWalletUseCase.Output(success = { wallet -> onWalletLoaded(wallet) })
        )
    }

    /**
     * Only the first element of the pair is used, and the second is ignored.
     */
    private fun onWalletLoaded(pair: Pair<WalletSaldo?, *>) {
        setLoading(false)
        // `saldo` is overwritten even when the new value is null. A null saldo leaves the
        // displayed state as it was, but a later next event then treats the withdrawable amount as
        // zero.
        saldo = pair.first
        saldo?.let {
            // `insufficientBalance` here depends on `deposit`, whereas `handleProfile` tests
            // `value_withdrawal`. The two can disagree.
            mutableState.value = state.value.copy(
                balance = it.deposit,
                maximumWithdrawBalance = it.value_withdrawal,
                promoBalance = it.promo,
                insufficientBalance = it.deposit <= 0.0
            )
        }
    }

    // endregion

    // region Events

    fun onEvent(event: WithdrawEvent) {
        // Selection and amount events only store values. Only `NextEvent` triggers work, and any
        // other event type is ignored.
        when (event) {
            is WithdrawEvent.SelectedTransferMethodEvent -> {
                selectedBank = event.transferMethod
            }
            is WithdrawEvent.NextEvent -> {
                // Each next event fetches the profile again, so the checks run against its current
                // status.
                loadProfile()
            }
            is WithdrawEvent.WithdrawBalanceEvent -> {
                amount = event.balance
            }
            else -> {}
        }
    }

    // endregion

    fun getPendingVerificationEvent() = pendingVerificationEvent
}
