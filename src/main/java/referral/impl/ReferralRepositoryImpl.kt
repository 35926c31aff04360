/*
 * Implements ReferralApi on top of CoreReferralApiService. Each method passes its arguments to the
 * matching service call unchanged, then maps the response envelope's data field. The mapping casts
 * data to the expected response type and converts it with a mapper from app.referral.mapper. When
 * data is null, the lambda returns null instead of calling the converter. Errors from the service
 * pass through untouched.
 */
package referral.impl

import io.reactivex.Single
import api.ReferralApi
import app.identity.PaginationList
import app.referral.mapper.toFilter
import app.referral.mapper.toDetail
import app.referral.mapper.toList
import app.referral.mapper.toSortFilter
import app.referral.mapper.toReport
import app.referral.mapper.toProgram
import com.evvetra.lender.api.referral.CoreReferralApiService
import com.evvetra.lender.api.referral.response.ReferralFriendDateFilterResponse
import com.evvetra.lender.api.referral.response.ReferralFriendDetailResponse
import com.evvetra.lender.api.referral.response.ReferralFriendResponse
import com.evvetra.lender.api.referral.response.ReferralFriendSortFilterResponse
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportDetailResponse
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportResponse
import com.evvetra.lender.api.referral.response.ReferralProgramResponse
import referral.model.ReferralFriendDateFilter
import referral.model.ReferralFriendDetail
import referral.model.ReferralFriendSortFilter
import referral.model.ReferralMonthlyReportDetail
import referral.model.ReferralProgram

class ReferralRepositoryImpl(
    private val api: CoreReferralApiService
) : ReferralApi {

    /**
     * Paging uses limit and offset, and each nullable filter (name, sort, date) is forwarded as
     * given.
     */
    override fun getReferralFriend(
        referrerUserUuid: String,
        limit: Int,
        offset: Int,
        name: String?,
        sortField: String?,
        sortValue: String?,
        dateFilter: String?
    ): Single<PaginationList?> = api.getReferralFriend(
        referrerUserUuid,
        limit,
        offset,
        name,
        sortField,
        sortValue,
        dateFilter
    ).map {
        (it.data as ReferralFriendResponse?)?.let { response ->
            response.toList()
        }
    }

    override fun getReferralFriendDateFilter(): Single<List<ReferralFriendDateFilter?>?> =
        api.getReferralFriendDateFilter().map { apiResponse ->
            (apiResponse.data as List<ReferralFriendDateFilterResponse>?)?.map {
                // The list cast is unchecked for element type, so an element of the wrong type
                // only fails here, when toFilter is called on it.
                it.toFilter()
            }
        }

    override fun getReferralFriendDetail(
        referrerUserUuid: String,
        referralId: String,
        limit: Int,
        offset: Int
    ): Single<ReferralFriendDetail?> = api.getReferralFriendDetail(
        referrerUserUuid,
        referralId,
        limit,
        offset
    ).map {
        // If data is not null and not this type, the cast throws inside map, and the Single emits
        // that exception as an error.
        val data = it.data as ReferralFriendDetailResponse?
        data?.let { detail -> detail.toDetail() }
    }

    override fun getReferralFriendSortFilter(): Single<List<ReferralFriendSortFilter?>?> =
        api.getReferralFriendSortFilter().map { apiResponse ->
            (apiResponse.data as List<ReferralFriendSortFilterResponse>?)?.map {
                it.toSortFilter()
            }
        }

    /**
     * Unlike the friend list, this report is paged by page number rather than offset, and year and
     * month are optional filters.
     */
    override fun getReferralMonthlyReport(
        page: Int,
        limit: Int,
        year: Int?,
        month: Int?
    ): Single<PaginationList?> = api.getReferralMonthlyReport(
        page,
        limit,
        year,
        month
    ).map {
        // Inside the let, data refers to this local val, and toReport is applied to it directly.
        val data = it.data as ReferralMonthlyReportResponse?
        data?.let { data.toReport() }
    }

    /**
     * toDetail here resolves to the mapper for ReferralMonthlyReportDetailResponse, an overload of
     * the friend-detail one; the static type of the cast picks which one runs.
     */
    override fun getReferralMonthlyReportDetail(effectivePeriod: String): Single<ReferralMonthlyReportDetail?> =
        api.getReferralMonthlyReportDetail(effectivePeriod).map {
            (it.data as ReferralMonthlyReportDetailResponse?)?.let { data ->
                data.toDetail()
            }
        }

    override fun getReferralProgram(): Single<ReferralProgram?> = api.getReferralProgram().map {
        (it.data as ReferralProgramResponse?)?.let { data ->
            data.toProgram()
        }
    }
}
