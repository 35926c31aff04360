/*
 * Collects a bank selection, account holder name and account number, checking each one as it is
 * set and reporting any rejection through the listener's error callbacks. start() goes ahead only
 * when all three values are valid and no save is running. It then fetches the user's profile,
 * loads the stored record for that profile id, overwrites the record's bank id, holder and number,
 * and saves it back. Success is reported on the main thread. The busy flag set through setDisposed
 * is shared between the guard in start() and the save chain.
 */
package kyc.tormerio2

import app.auth.GetProfileUseCase
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveTormeRioIndividualBankUseCase(
        baseUseCaseImpl: UseCase,
        private val message: MessageProvider,
        private val misaLioRepository: MisaLioRepository,
        private val getProfileUseCase: GetProfileUseCase,
        private val schedulers: SchedulerProvider,
        private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    /**
     * Each field pairs a value with a validity flag, and guardInputs checks only the flags.
     */
    private var bankId: Pair<Int?, Boolean> = Pair(null, false)
    private var bankName: String? = null
    private var bankAccountHolder: Pair<String, Boolean> = Pair("", false)
    private var bankAccountNumber: Pair<String, Boolean> = Pair("", false)

    private var listener: BankCallbacks? = null

    /**
     * A null id resets both the id and the name and marks them invalid, while the name itself is
     * never checked.
     */
    fun setBank(_bankId: Int?, name: String) {
        if (_bankId == null) {
            bankId = Pair(_bankId, false)
            bankName = null
            listener?.errorBankId?.invoke(message.emptyMessage())
            return
        }
        bankId = Pair(_bankId, true)
        bankName = name
    }

    fun setBankAccountHolder(_bankAccountHolder: String?) {
        if (_bankAccountHolder.isNullOrBlank()) {
            bankAccountHolder = Pair("", false)
            listener?.errorBankAccountHolder?.invoke(message.emptyMessage())
            return
        }

        // A single digit anywhere rejects the whole name. For example, "Ann 2" resets the holder
        // to empty and invalid and reports the containsDigits message.
        _bankAccountHolder.forEach { char ->
            if (char.isDigit()) {
                bankAccountHolder = Pair("", false)
                listener?.errorBankAccountHolder?.invoke(message.containsDigitsMessage())
                return
            }
        }

        bankAccountHolder = Pair(_bankAccountHolder, true)
    }

    /**
     * Only emptiness is checked here, so any non-blank text is accepted as an account number.
     */
    fun setBankAccountNumber(_bankAccountNumber: String?) {
        if (_bankAccountNumber.isNullOrBlank()) {
            bankAccountNumber = Pair("", false)
            listener?.errorBankAccountNumber?.invoke(message.emptyMessage())
            return
        }
        bankAccountNumber = Pair(_bankAccountNumber, true)
    }

    fun setListener(_listener: BankCallbacks) {
        listener = _listener
    }

    /**
     * When a flag is false this returns without any callback, so the only feedback comes from the
     * errors raised at set time.
     */
    private fun guardInputs(work: () -> Unit) {
        if (isDisposed) return
        if (!bankId.second) return
        if (!bankAccountHolder.second) return
        if (!bankAccountNumber.second) return
        work.invoke()
    }

    /**
     * Errors are only raised by setters called after setListener, because the listener starts as
     * null.
     */
    fun start() = guardInputs {
        getProfile()
    }

    private fun getProfile() {
        // Marks the use case busy before the profile call so a second start() is ignored until the
        // save finishes or the profile call fails.
        setDisposed(true)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
                GetProfileUseCase.GetProfileCallback(
                        {
                            getTormeRioIndividualData(it)
                        },
                        {
                            setDisposed(false)
                        }
                )
        )
    }

    private fun getTormeRioIndividualData(profile: Profile) {
        // The profile id is asserted non-null and used both to load the record and to save it.
        misaLioRepository.getTormeRioIndividualData(profile.id!!)
                .flatMapCompletable { boi ->
                    boi.bankId = bankId.first
                    boi.bankAccountHolder = bankAccountHolder.first
                    boi.bankAccountNumber = bankAccountNumber.first
                    misaLioRepository.saveTormeRioIndividualData(profile.id!!, boi)
                }
                .doFinally { setDisposed(false) }
                .observeOn(schedulers.mainThread)
                .subscribe({
                    listener?.success?.invoke()
                }, {
                    crashlytic.log("class: SaveMisaLioTormeRioIndividualBankUseCase")
                    // handleError comes from BaseUseCase, and the failure is not passed to the
                    // listener.
                    handleError(it)
                }).addTo(this)
    }

    /**
     * Every error callback is nullable and may be left out, but success must always be supplied.
     */
    data class BankCallbacks(
            val errorBankId: ((Any?) -> Unit)?,
            val errorBankAccountHolder: ((Any?) -> Unit)?,
            val errorBankAccountNumber: ((Any?) -> Unit)?,
            public var success: () -> Unit
    ) {
        override fun toString(): String =
                "Output(errorBankId=$errorBankId, errorBankAccountHolder=$errorBankAccountHolder, errorBankAccountNumber=$errorBankAccountNumber, success=$success)"
    }

}
