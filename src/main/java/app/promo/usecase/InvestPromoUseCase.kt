/*
 * Works out the cashback figure to show for the user's applied promo on an investment and hands it
 * to a registered pair of callbacks. applyPromo fetches the applied promo from PromoRepository.
 * calculateInvestPromo then picks a value: a fixed amount, the cashback cap, or a calculation
 * through CampaignRepository. The result is delivered on schedulers.mainThread. The listener must
 * be set with setListener before results arrive. Results without a promo are dropped, while
 * complete is called when the stream ends either way.
 */
package app.promo.usecase

import io.reactivex.Single
import app.company.CalculateInvestment
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.promo.model.applied.PromoApplied
import com.evvetra.crowdfund.view.promo.model.applied.UserAppliedPromo
import com.evvetra.lender.domain.repository.CampaignRepository
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider
import app.util5.addTo

class InvestPromoUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val campaignRepository: CampaignRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Read at delivery time, so replacing or clearing it while a request runs changes or silences
     * the pending result.
     */
    private var listener: InvestPromoOutput? = null

    data class InvestPromoInput(
        val investAmount: Long,
        val campaignDetail: CampaignDetail
    ) {
        override fun toString() = "Input(investAmount=$investAmount, campaignDetail=$campaignDetail)"
    }

    data class InvestPromoOutput(
        val promo: (Pair<UserAppliedPromo?, Double?>) -> Unit,
        val complete: () -> Unit
    ) {
        override fun toString() = "Output(promo=$promo, complete=$complete)"
    }

    /**
     * Runs at subscription and sets the flag through setDisposed(true); applyPromo returns early
     * whenever isDisposed() is true.
     */
    private fun showLoading() {
        setDisposed(true)
    }

    /**
     * Runs from doFinally, so after success, error or disposal. complete fires in each of those
     * cases, even when notifyResult dropped the result.
     */
    private fun hideLoading() {
        setDisposed(false)

        listener?.complete?.invoke()
    }

    /**
     * Drops pairs without a promo, such as the (null, 0.0) that calculateInvestPromo returns when
     * nothing is applied.
     */
    private fun notifyResult(pair: Pair<UserAppliedPromo?, Double?>) {
        if (pair.first != null) {
            listener?.promo?.invoke(pair)
        }
    }

    fun setListener(listener: InvestPromoOutput?) {
        this.listener = listener
    }

    fun applyPromo(input: InvestPromoInput) {
        if (isDisposed()) return

        addDisposable(
            promoRepository.fetchAppliedPromo()
                .flatMap { calculateInvestPromo(input, it) }
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    ::notifyResult,
                    ::handleError
                )
        )
    }

    /**
     * Cases are checked in order. No promo gives (null, 0.0). A positive maxCashback gives either
     * the cap or a calculated amount. Otherwise the promo's own promoAmountValue is used.
     */
    private fun calculateInvestPromo(
        input: InvestPromoInput,
        applied: PromoApplied
    ): Single<Pair<UserAppliedPromo?, Double?>> = when {
        applied.userAppliedPromo == null -> {
            Single.just(applied.userAppliedPromo to 0.0)
        }
        applied.userAppliedPromo!!.maxCashback > 0.0 -> {
            // Any of these returns the cap without a repository call. For example, investAmount 0
            // with maxCashback 50000.0 yields (promo, 50000.0), and so does a type other than
            // PERCENTAGE.
            if (input.investAmount <= 0L ||
                applied.userAppliedPromo!!.promoAmount.type.value != "PERCENTAGE" ||
                input.campaignDetail.installmentLength == null ||
                input.campaignDetail.effectiveInterest == null
            ) {
                Single.just(applied.userAppliedPromo to applied.userAppliedPromo!!.maxCashback)
            } else {
                // Percentage promos are calculated against the investment; on error the max cashback is used
                val calculator = CalculateInvestment(
                    principalAmount = input.investAmount.toDouble(),
                    installmentLength = (input.campaignDetail.installmentLength!!.second as Number).toInt(),
                    effectiveInterest = (input.campaignDetail.effectiveInterest!!.second as Number).toDouble(),
                    installmentPaymentFreq = input.campaignDetail.installmentPaymentFreq?.name ?: "",
                    installmentLengthUnit = input.campaignDetail.installmentLengthUnit?.name ?: "",
                    maxFunding = input.campaignDetail.maxFunding,
                    promoAmountValue = applied.userAppliedPromo!!.promoAmount.promoAmountValue,
                    promoType = applied.userAppliedPromo!!.promoAmount.type.value,
                    cashbackMaximum = applied.userAppliedPromo!!.maxCashback
                )
                campaignRepository.calculateInvestment(calculator)
                    .map<Pair<UserAppliedPromo?, Double?>> {
                        // totalCashbackPotential is converted to Double to fit the Double? slot of
                        // the output pair.
                        applied.userAppliedPromo to it.totalCashbackPotential.toDouble()
                    }
                    .onErrorResumeNext {
                        Single.just(applied.userAppliedPromo to applied.userAppliedPromo!!.maxCashback)
                    }
            }
        }
        else -> {
            // Reached when maxCashback is zero or negative. For example, maxCashback 0.0 with
            // promoAmountValue 25000.0 yields (promo, 25000.0).
            Single.just(applied.userAppliedPromo to applied.userAppliedPromo!!.promoAmount.promoAmountValue)
        }
    }
}
