/*
 * Holds tier 1 selection state and loads occupations. loadOccupations asks the use case, whose
 * callback hands the list to postOccupations, which wraps it in a SingleUseHolder and publishes it
 * on resultLiveData for observers reached through getResultLiveData.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import app.occupation.GetOccupationsUseCase
class OccupationTier1ViewModel(
  private val getOccupationUseCase: GetOccupationsUseCase
) : BaseViewModel() {
  var tierId: Int? = null
  var tier: DataOccupationTier? = null
  var occupationId: Int? = null

  private val resultLiveData = MutableLiveData<SingleUseHolder<List<DataOccupation>>>()

  init {
    registerUseCase(getOccupationUseCase)
  }

  fun loadOccupations() {
    getOccupationUseCase.fetchOccupations { items ->
      // The occupation API delivers DataOccupation rows (see OccupationRepository.getOffers).
      postOccupations(items as List<DataOccupation>)
    }
  }

  private fun postOccupations(items: List<DataOccupation>) {
    // Assigning value publishes synchronously, and LiveData only allows that on the main thread,
    // so this relies on the fetch callback running there.
    resultLiveData.value = SingleUseHolder(items)
  }

  fun getResultLiveData(): MutableLiveData<SingleUseHolder<List<DataOccupation>>> {
    return resultLiveData
  }
}
