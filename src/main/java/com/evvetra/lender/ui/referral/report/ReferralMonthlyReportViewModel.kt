/*
 * Loads the referral monthly report list, its further pages and the detail for one effective
 * period, writing each result into LiveData for the view. The list path uses the base loading
 * state and emptyFlag, paging uses loadingMoreFlag, and the detail path keeps its own
 * detailLoading flag and a single cancellable detailJob.
 */
package com.evvetra.lender.ui.referral.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvetra.crowdfund.v3.app.domain.entity.Month
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import referral.model.ReferralMonthlyReport
import referral.model.ReferralMonthlyReportDetail
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.injection.usecase.GetReferralMonthlyReportDetailUseCase
import app.injection.usecase.GetReferralMonthlyReportUseCase
import java.util.Date

/**
 * Monthly Report Referral ViewModel
 */
class ReferralMonthlyReportViewModel(
    private val getReferralMonthlyReportUseCase: GetReferralMonthlyReportUseCase,
    private val getReferralMonthlyReportDetailUseCase: GetReferralMonthlyReportDetailUseCase
) : BaseViewModel() {

    var detailJob: Job? = null
        private set
    val monthlyReportList = MutableLiveData<SingleUseHolder<List<ReferralMonthlyReport>>>()
    val emptyFlag = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * Set to true when loadDetail starts and cleared on both success and error, so it never
     * depends on the list request.
     */
    val detailLoading = MutableLiveData<Boolean>()
    val detailResult = MutableLiveData<SingleUseHolder<ReferralMonthlyReportDetail>>()
    val loadingMoreFlag = MutableLiveData<Boolean>()

    init {
        registerUseCase(getReferralMonthlyReportUseCase)
        registerUseCase(getReferralMonthlyReportDetailUseCase)
    }

    /**
     * method untuk load [monthlyReportList]
     */
    fun loadMonthlyReport(month: Month?, monthYear: Int?) {
        setLoading(true)
        // Month and year may each be null and are passed through unchanged in the Input.
        getReferralMonthlyReportUseCase.load(GetReferralMonthlyReportUseCase.Input(month, monthYear))
        getReferralMonthlyReportUseCase.setListener(
            GetReferralMonthlyReportUseCase.Output(success = {
                setLoading(false)
                if (it.isNotEmpty()) {
                    emptyFlag.value = SingleUseHolder(false)
                    monthlyReportList.value = SingleUseHolder(it)
                } else {
                    // An empty result leaves monthlyReportList as it was; only emptyFlag reports
                    // that nothing came back.
                    emptyFlag.value = SingleUseHolder(true)
                }

            })
        )
    }

    fun refreshMonthlyReports() {
        // Despite its name this requests the next page with loadMore; success clears
        // loadingMoreFlag and isAbleToLoadMore writes its value into it.
        getReferralMonthlyReportUseCase.loadMore()
        getReferralMonthlyReportUseCase.setListener(GetReferralMonthlyReportUseCase.Output(success = {
            loadingMoreFlag.value = false
            monthlyReportList.value = SingleUseHolder(it)
        }, isAbleToLoadMore = {
            loadingMoreFlag.value = it
        }))
    }

    /**
     * method untuk load [detailResult]
     */
    fun loadDetail(effectivePeriod: Date) {
        // Cancelling first keeps at most one detail job alive, so a second call replaces the first
        // one's job.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            detailLoading.value = true
            getReferralMonthlyReportDetailUseCase.requestReport(effectivePeriod)
            getReferralMonthlyReportDetailUseCase.setOutputCallbacks(
                GetReferralMonthlyReportDetailUseCase.Output(
                    success = {
                        detailLoading.value = false
                        detailResult.value = SingleUseHolder(it)
                    },
                    error = {
                        detailLoading.value = false
                    }
                )
            )
        }
    }
}
