package com.evvetra.crowdfund.v3.app.ui.placeofbirth

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.location.CampaignTimelineUseCase as GetCountryUseCase
import app.usecase.masterdata.CitizenshipUseCase
import app.ui2.SingleUseHolder as ApiResult
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference

class PlaceOfBirthViewModel(
    private val countryUseCase: GetCountryUseCase,
    private val citizenshipUseCase: CitizenshipUseCase,
    private val profileUseCase: GetProfileUseCase,
) : BaseViewModel() {
    val countries = MutableLiveData<ApiResult<List<Item>>>()
    val citizenships = MutableLiveData<ApiResult<List<Item>>>()
    val selectedItem = MutableLiveData<ApiResult<Item?>>()

    init {
        registerUseCase(countryUseCase)
        registerUseCase(citizenshipUseCase)
        registerUseCase(profileUseCase)
    }

    /**
     * The fetched item is posted as selectedItem, wrapped in ApiResult, so observers of the
     * selection receive it.
     */
    fun loadCountry(id: Int) {
        countryUseCase.fetchItemsById(id, { item ->
            selectedItem.value = ApiResult(item.firstOrNull())
        })
    }

    fun loadCountries() {
        countryUseCase.fetchAllItems({ data ->
            countries.value = ApiResult(data)
        })

    }

    fun loadInitialData() {
        // Citizenships are requested only after the profile arrives, because the list shown
        // depends on the user preference.
        fetchProfile { profile ->
            citizenshipUseCase.getCitizenships({ data ->
                if (profile.userPreference == UserPreference.BORROWER) {
                    // Borrowers are offered only the WNI option; the fetched list is discarded.
                    citizenships.value = ApiResult(listOf(Item("WNI", "WNI")))
                } else {
                    citizenships.value = ApiResult(data)
                }
            })
        }
    }

    /**
     * If the profile fails to load, the callback never runs, so no citizenship list is ever
     * posted.
     */
    private fun fetchProfile(callback: (profile: Profile) -> Unit) {
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({
                callback.invoke(it)
            }, {
                // errors are ignored
            })
        )
    }
}
