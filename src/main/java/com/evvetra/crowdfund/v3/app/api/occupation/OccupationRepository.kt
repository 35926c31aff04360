/*
 * Implements OccupationApi by passing calls to CasOccupationApiService and mapping each Single's
 * response into app types. The occupation list request carries the language code from
 * MyApplication. The loan-options request converts its response through
 * toPositionAndBusinessField.
 */
package com.evvetra.crowdfund.v3.app.api.occupation

import app.api.services.OccupationApi
import com.evvetra.crowdfund.MyApplication
import app.checkresult.CheckPositionAndBusinessResult
import com.evvetra.crowdfund.v3.app.api.occupation.response.CheckPositionAndBusinessFieldResponse
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import io.reactivex.Single
class OccupationRepository(private val apiService: CasOccupationApiService) :
    OccupationApi {
    override fun getOffers(): Single<List<DataOccupation>?> {
        // The data field is cast to a nullable list, so a null data field reaches callers as a
        // null list.
        return apiService.getOccupations(MyApplication.getLanguageCode()).map { it.data as List<DataOccupation>? }
    }

    override fun getLoanOptions(
        filterTypeFundLoan: Int?,
        filterTypeCloseLoan: Int?,
        filterTypeObjective: Int
    ): Single<CheckPositionAndBusinessResult> {
        // The service takes the objective filter first, which differs from this method's parameter
        // order.
        return apiService.getPositionAndBusinessField(
            filterTypeObjective,
            filterTypeFundLoan,
            filterTypeCloseLoan
        )
            .map { response -> response.toPositionAndBusinessField() }
    }
}
