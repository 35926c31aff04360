/*
 * Holds the onboarding screen's display state in a StateFlow and exposes one-shot LiveData events
 * wrapped in SingleUseHolder. The initial state is built once, at construction, from Firebase
 * Remote Config. Each percentage comes from a double with a trailing ".0" dropped and "%" added,
 * and the promo amount is formatted for the app language. After that, only the language field
 * changes, through updateLanguage. markOnBoardingDone hands off to the injected use case, and
 * navigateHome posts a HOME event.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.RefreshAppUseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MyActivityPageEnum
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.remoteconfig.RemoteConfigKeys

class OnBoardingViewModel(
    private val markOnBoardingUseCase: RefreshAppUseCase,
) : BaseViewModel() {

    val navigation = MediatorLiveData<SingleUseHolder<AppsFlyerDocumentPage>>()

    val homeNavigation = MutableLiveData<SingleUseHolder<LenderMenuEnum>>()

    val loading = MutableLiveData<SingleUseHolder<String>>()

    val language = MutableLiveData<SingleUseHolder<Unit>>()

    val errorMessage = MutableLiveData<SingleUseHolder<Unit>>()

    val showDialog = MutableLiveData<SingleUseHolder<Map<String, Any>>>()

    val toast = MutableLiveData<SingleUseHolder<Map<String, Any>>>()

    val promo = MutableLiveData<SingleUseHolder<MyActivityPageEnum>>()

    val promoValue = MutableLiveData<SingleUseHolder<Unit>>()

    val insurance = MutableLiveData<SingleUseHolder<Unit>>()

    val loanGuarantee = MutableLiveData<SingleUseHolder<Unit>>()

    val bannerImage = MutableLiveData<SingleUseHolder<Unit>>()

    val onboardingFinished = MutableLiveData<SingleUseHolder<Unit>>()

    val showSkip = MutableLiveData<SingleUseHolder<Unit>>()

    /**
     * Remote config is read only here, so values fetched later don't show until the ViewModel is
     * rebuilt. For example, a double of 5.0 becomes "5.0", then "5", then "5%", while 2.5 stays
     * "2.5%".
     */
    private val mutableState = MutableStateFlow(
        OnBoardingState(
            language = "",
            promoValue = formatPromoValue(),
            referralPercentage = Firebase.remoteConfig.getDouble(RemoteConfigKeys.referralPercentageKey)
                .toString()
                .removeSuffix(".0") + "%",

            insuranceProtectionImage = Firebase.remoteConfig.getString(RemoteConfigKeys.insuranceProtectionImageKey),
            insuranceProtectionPercentage = Firebase.remoteConfig.getDouble(RemoteConfigKeys.insuranceProtectionPercentageKey)
                .toString()
                .removeSuffix(".0") + "%",
            loanGuaranteePercentage = Firebase.remoteConfig.getDouble(RemoteConfigKeys.loanGuaranteePercentageKey)
                .toString()
                .removeSuffix(".0") + "%",
        )
    )
    val state: StateFlow<OnBoardingState> = mutableState

    /**
     * Prefix and symbol depend on the app language: "in" gives "Rp" with '.', and any other code
     * gives "IDR " with ','.
     */
    private fun formatPromoValue(): String {
        val lang = MyApplication.getLanguageCode()
        var formatValue = "IDR "
        var symbol = ','
        if (lang == "in") {
            formatValue = "Rp"
            symbol = '.'
        }
        // A null result from the formatter falls back to an empty string, so the state field is
        // never null.
        return CampaignFormatter
            .formatNumber(formatValue, Firebase.remoteConfig.getLong(RemoteConfigKeys.promoValueKey), symbol, "")
            ?: ""
    }


    fun markOnBoardingDone() {
        markOnBoardingUseCase.refresh()
    }

    fun updateLanguage(lang: String) {
        // copy keeps every remote-config string at its construction-time value and replaces only
        // language.
        mutableState.value = state.value.copy(language = lang)
    }

    fun navigateHome(){
        // postValue can be called from any thread, and the value is delivered to observers later
        // on the main thread.
        homeNavigation.postValue(SingleUseHolder(LenderMenuEnum.HOME))
    }
}
