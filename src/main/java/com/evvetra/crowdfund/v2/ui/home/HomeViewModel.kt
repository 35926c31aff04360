/*
 * Holds the home screen's remote data as LiveData, one per endpoint. Each load method builds a
 * HomeApi request against the configured base URL and hands it to the passed ApiRequestExecutor.
 * Each callback unwraps the returned ApiResponse and stores it with setValue, so callbacks must
 * arrive on the main thread. Categories, open campaigns and the campaign list get a fresh LiveData
 * on every load, so their getters must be called after the matching load. Blogs, news and the
 * guideline video keep one instance that observers can hold across reloads.
 */
package com.evvetra.crowdfund.v2.ui.home

import config.AppEnvironment
import app.network3.ApiCallback
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import app.search.SearchParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.api.HomeApi
import com.evvetra.crowdfund.v2.data.model.home.BlogResponse
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel
import com.evvetra.crowdfund.v2.data.model.home.NewsResponse
import java.util.HashMap

class HomeViewModel : ViewModel() {
    private var campaignList = MutableLiveData<ApiResponse>()
    private var openCampaigns = MutableLiveData<ApiResponse>()
    private var categories = MutableLiveData<ApiResponse>()
    private var pendingCampaigns = MutableLiveData<ApiResponse>()
    private var errorState = MutableLiveData<ApiResponse>()
    private var refreshState = MutableLiveData<ApiResponse>()
    /**
     * Visibility filter sent by both campaign queries; nothing in this class changes it from
     * "OPEN".
     */
    private var campaignVisibility = "OPEN"
    private var blogs = MutableLiveData<ApiResponse>()
    private var news = MutableLiveData<ApiResponse>()
    private var guidelineVideo = MutableLiveData<ApiResponse>()

    fun loadBlogs(apiManager: ApiRequestExecutor) {
        val request = HomeApi.DefaultArguments.getBlogsDataWithDefaults(
            ApiServiceFactory.provideHomeApi(
                AppEnvironment.ApiConfigInstance.getBaseUrl(), false
            ), null, 1, null
        )

        apiManager.execute(request, object : ApiCallback {
            override fun onResponse(data: MutableLiveData<*>?) {
                val dataBlogs = data?.value as ApiResponse
                // Writes through the getter into the same LiveData instance, so observers attached
                // before this load still receive the result.
                getBlogs().value = dataBlogs
            }

        })
    }

    fun getBlogs(): MutableLiveData<ApiResponse> {
        return blogs
    }

    fun loadCategories(
        apiManager: ApiRequestExecutor
    ) {
        // Replacing the LiveData here detaches any observer of the previous instance, so observe
        // the result of getCategories only after calling this.
        categories = MutableLiveData<ApiResponse>()
        val request = HomeApi.DefaultArguments.getCampaignCategoriesWithDefaults(
            ApiServiceFactory.provideHomeApi(
                AppEnvironment.ApiConfigInstance.getBaseUrl(), false
            ), null, 1, null
        )

        apiManager.execute(request, object : ApiCallback {
            override fun onResponse(data: MutableLiveData<*>?) {
                val dataCategory =
                    data?.value as ApiResponse
                categories.value = dataCategory
            }
        })

    }

    fun getCategories(): LiveData<ApiResponse>? {
        return categories
    }

    fun loadOpenCampaigns(
        apiManager: ApiRequestExecutor,
        limit: Int,
        offset: Int,
        keywords: String?
    ) {
        // Each page request gets a fresh LiveData, so a caller that observed an earlier page must
        // re-observe through getOpenCampaigns after each call.
        openCampaigns = MutableLiveData<ApiResponse>()
        // keywords must not be null, because the !! below throws before any request is made. The
        // status list, location and date-ascending sort are fixed, while limit and offset page
        // through the results.
        val request = HomeApi.DefaultArguments.getCampaignHomeWithDefaults(
            ApiServiceFactory.provideHomeApi(AppEnvironment.ApiConfigInstance.getBaseUrl(), false),
            campaignVisibility,
            "OPEN_CAMPAIGN,FINAL_VERIFICATION,TAHAP_PENCAIRAN,CAMPAIGN_SUCCESS,READY_TO_DISBURSE",
            "front",
            limit,
            offset,
            keywords!!,
            null,
            "campaigndate_asc",
            false, 320, null
        )
        apiManager.execute(request, object : ApiCallback {
            override fun onResponse(data: MutableLiveData<*>?) {
                // A null payload is ignored, which leaves the new LiveData without any value.
                val newData = data?.value as ApiResponse?
                if (newData != null) {
                    openCampaigns.value = newData
                }
            }
        })

    }

    fun getOpenCampaigns(): LiveData<ApiResponse> {
        return openCampaigns
    }

    fun loadCampaignList(apiManager: ApiRequestExecutor, filters: SearchParams) {
        // The same reset-then-observe rule as in loadOpenCampaigns applies to getCampaignList.
        campaignList = MutableLiveData<ApiResponse>()

        // The query map is built by hand rather than through defaults. It takes nullable values,
        // so entries such as sort and keywords are put unconditionally.
        val params = HashMap<String, String?>()
        params["campaign_visibility"] = campaignVisibility
        // Type and category filters are left out entirely when null or blank, rather than sent
        // empty.
        if (!filters.campaignType.isNullOrBlank()) {
            params["campaign_type"] = filters.campaignType!!
        }
        if (!filters.categoryIds.isNullOrBlank()) {
            params["category_ids"] = filters.categoryIds!!
        }
        params["campaign_status"] =
            "OPEN_CAMPAIGN,FINAL_VERIFICATION,TAHAP_PENCAIRAN,CAMPAIGN_SUCCESS,READY_TO_DISBURSE"
        params["limit"] = filters.limit.toString()
        params["offset"] = filters.offset.toString()
        params["min_amount_range"] = filters.minAmountRange.toString()
        params["max_amount_range"] = filters.maxAmountRange.toString()
        params["min_interest_range"] = filters.minInterestRange.toString()
        params["max_interest_range"] = filters.maxInterestRange.toString()
        // Amount and interest bounds are sent with their own toString, but installment bounds pass
        // through toInt first, so a fractional bound such as 12.5 would be sent as 12.
        params["max_installment_range"] = filters.maxInstallmentRange.toInt().toString()
        params["min_installment_range"] = filters.minInstallmentRange.toInt().toString()
        // The collateral filter is sent only when it is not blank.
        if (!filters.haveCollateral.isBlank())
            params["have_collateral"] = filters.haveCollateral
        params["sort"] = filters.sort
        params["location"] = "front"
        params["keywords"] = filters.keywords
        // The language is read from the application at request time, so results follow the current
        // app language.
        params["lang"] = MyApplication.getLanguageCode()
        params["multi_sort"] = "true"
        val request =
            ApiServiceFactory.provideHomeApi(AppEnvironment.ApiConfigInstance.getBaseUrl(), false)
                .getCampaignList(params)

        apiManager.execute(request, object : ApiCallback {
            override fun onResponse(data: MutableLiveData<*>?) {
                val newData = data?.value as ApiResponse?
                if (newData != null) {
                    campaignList.value = newData
                }
            }
        })
    }

    fun getCampaignList(): LiveData<ApiResponse>? {
        return campaignList
    }

    fun loadGuidelineVideo(apiManager: ApiRequestExecutor) {
        // Unlike the campaign loaders, the request comes straight from the HomeApi service with no
        // arguments. The result goes into the long-lived guidelineVideo LiveData.
        apiManager.execute(
            ApiServiceFactory.provideHomeApi(AppEnvironment.ApiConfigInstance.getBaseUrl(), false)
                .getGuidelineVideoData(), object : ApiCallback {
                override fun onResponse(data: MutableLiveData<*>?) {
                    val dataGuideline = data?.value as ApiResponse
                    getGuidelineVideo().value = dataGuideline
                }

            })
    }

    fun getGuidelineVideo(): MutableLiveData<ApiResponse> {
        return guidelineVideo
    }

    fun loadNews(apiManager: ApiRequestExecutor) {
        // Follows the same pattern as loadGuidelineVideo, but fills the news LiveData.
        apiManager.execute(
            ApiServiceFactory.provideHomeApi(AppEnvironment.ApiConfigInstance.getBaseUrl(), false)
                .getNewsData(), object : ApiCallback {
                override fun onResponse(data: MutableLiveData<*>?) {
                    val dataNews = data?.value as ApiResponse
                    getNews().value = dataNews
                }

            })
    }

    fun getNews(): MutableLiveData<ApiResponse> {
        return news
    }
}
