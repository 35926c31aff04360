/*
 * Loads country and citizenship choices for the place-of-birth screen and posts each result to
 * LiveData wrapped in SingleUseHolder. The three use cases are registered with the base class at
 * construction. loadInitialData fetches the profile before the citizenships, so the list can
 * depend on the user's role.
 */
package com.evvetra.crowdfund.v3.app.ui.placeofbirth

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.location.GetCountryUseCase
import app.usecase.masterdata.CitizenshipUseCase
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference

class PlaceOfBirthViewModel(
    private val countryUseCase: GetCountryUseCase,
    private val citizenshipUseCase: CitizenshipUseCase,
    private val profileUseCase: GetProfileUseCase,
) : BaseViewModel() {
    val countries = MutableLiveData<SingleUseHolder<List<Item>>>()
    val citizenships = MutableLiveData<SingleUseHolder<List<Item>>>()
    val selectedItem = MutableLiveData<SingleUseHolder<Item?>>()

    init {
        registerUseCase(countryUseCase)
        registerUseCase(citizenshipUseCase)
        registerUseCase(profileUseCase)
    }

    /**
     * The fetched item is posted as selectedItem, wrapped in SingleUseHolder, so observers of the
     * selection receive it.
     */
    fun loadCountry(id: Int) {
        // An empty result posts a holder of null rather than skipping the update.
        countryUseCase.fetchItemsById(id, { item ->
            selectedItem.value = SingleUseHolder(item.firstOrNull())
        })
    }

    fun loadCountries() {
        countryUseCase.fetchAllItems({ data ->
            countries.value = SingleUseHolder(data)
        })

    }

    fun loadInitialData() {
        fetchProfile { profile ->
            citizenshipUseCase.getCitizenships({ data ->
                if (profile.userPreference == UserPreference.BORROWER) {
                    citizenships.value = SingleUseHolder(listOf(Item("WNI", "WNI")))
                } else {
                    citizenships.value = SingleUseHolder(data)
                }
            })
        }
    }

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
