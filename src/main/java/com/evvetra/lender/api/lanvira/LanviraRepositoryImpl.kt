package com.evvetra.lender.api.lanvira

import api.LoanApi
import com.evvetra.crowdfund.view.signature.UserLanvira
import com.evvetra.lender.api.lanvira.request.GetUserLanviraRequest
import io.reactivex.Single

/**
 * LoanApi over the Lanvira digital-signature service: the token is sent as the request code and
 * the returned Lanvira profile is copied into a UserLanvira, every field null when the response
 * has no data.
 */
class LanviraRepositoryImpl(private val apiService: ApiLanviraService) : LoanApi {

    override fun getLoanDetail(loanId: String): Single<UserLanvira> =
        apiService.getUserLanviraByToken(GetUserLanviraRequest(loanId)).map { response ->
            val data = response.data
            UserLanvira().apply {
                full_name = data?.fullName
                identity_number = data?.identityNumber
                lanvira_email = data?.lanviraEmail
                lanvira_id = data?.lanviraId
            }
        }
}
