package com.evvetra.crowdfund.v2.ui.home

import J3.AppEnvironment
import Q3.ApiCallback
import Q3.ApiRequestExecutor
import Q3.ApiResponse2
import Q3.ApiServiceFactory
import U3.RupiahFormatKt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as z_2
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.api.HomeApi
import com.evvetra.crowdfund.v2.data.model.home.BlogResponse
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel
import com.evvetra.crowdfund.v2.data.model.home.NewsResponse
import java.util.HashMap

class HomeViewModel : ViewModel() {
    private var campaignList = MutableLiveData<ApiResponse2<*>>()
    private var openCampaigns = MutableLiveData<ApiResponse2<*>>()
    private var categories = MutableLiveData<ApiResponse2<*>>()
    private var pendingCampaigns = MutableLiveData<ApiResponse2<*>>()
    private var errorState = MutableLiveData<ApiResponse2<*>>()
    private var refreshState = MutableLiveData<ApiResponse2<*>>()
    private var campaignVisibility = "OPEN"
    private var blogs = MutableLiveData<ApiResponse2<*>>()
    private var news = MutableLiveData<ApiResponse2<*>>()
    private var guidelineVideo = MutableLiveData<ApiResponse2<*>>()

    fun loadBlogs(apiManager: ApiRequestExecutor) {
        val request = HomeApi.DefaultArguments.getBlogsDataWithDefaults(
            ApiServiceFactory.instance.provideHomeApi(
                AppEnvironment.ApiConfigInstance.contentBaseUrl(), false
            )
        )

        apiManager.execute(request, object : ApiCallback {
            override fun onResult(data: z_2<*>?) {
                // This unchecked cast throws when data is null, because null cannot be cast to the
                // non-null ApiResponse2 type.
                val dataBlogs = data?.f() as ApiResponse2<BlogResponse>
                getBlogs().value = dataBlogs
            }

        })
    }

    fun getBlogs(): MutableLiveData<ApiResponse2<*>> {
        return blogs
    }

    fun loadCategories(
        apiManager: ApiRequestExecutor
    ) {
        // Each call swaps in a new LiveData, so observers taken from getCategories() before this
        // call never see the new result; fetch the LiveData again after loading.
        categories = MutableLiveData<ApiResponse2<*>>()
        val request = HomeApi.DefaultArguments.getCampaignCategoriesWithDefaults(
            ApiServiceFactory.instance.provideHomeApi(
                AppEnvironment.ApiConfigInstance.contentBaseUrl(), false
            )
        )

        apiManager.execute(request, object : ApiCallback {
            override fun onResult(data: z_2<*>?) {
                val dataCategory =
                    data?.f() as ApiResponse2<List<HomeCampaignCategoryResponseModel>>
                categories.value = dataCategory
            }
        })

    }

    fun getCategories(): LiveData<ApiResponse2<*>>? {
        return categories
    }

    fun loadOpenCampaigns(
        apiManager: ApiRequestExecutor,
        limit: Int,
        offset: Int,
        keywords: String?
    ) {
        // A fresh LiveData per call drops any earlier page's result, and a response from an older
        // request lands in the old instance, which is no longer returned by getOpenCampaigns().
        openCampaigns = MutableLiveData<ApiResponse2<*>>()
        val request = HomeApi.DefaultArguments.getCampaignHomeWithDefaults(
            ApiServiceFactory.instance.provideHomeApi(AppEnvironment.ApiConfigInstance.campaignBaseUrl(), false),
            visibility = campaignVisibility,
            status = "OPEN_CAMPAIGN,FINAL_VERIFICATION,TAHAP_PENCAIRAN,CAMPAIGN_SUCCESS,READY_TO_DISBURSE",
            location = "front",
            limit = limit,
            offset = offset,
            keywords = keywords!!,
            sort = "campaigndate_asc",
        )
        apiManager.execute(request, object : ApiCallback {
            override fun onResult(data: z_2<*>?) {
                // A null payload is ignored, so observers keep the last good value instead of
                // receiving null.
                val newData = data?.f() as ApiResponse2<*>?
                if (newData != null) {
                    openCampaigns.value = newData
                }
            }
        })

    }

    fun getOpenCampaigns(): LiveData<ApiResponse2<*>> {
        return openCampaigns
    }

    fun loadCampaignList(apiManager: ApiRequestExecutor, filters: RupiahFormatKt) {
        // Replaced on every load, like openCampaigns, so observe the LiveData returned after this
        // call.
        campaignList = MutableLiveData<ApiResponse2<*>>()

        // Values are nullable because keywords and lang come straight from the filters and the
        // application and are put in unchecked.
        val params = HashMap<String, String?>()
        params["campaign_visibility"] = campaignVisibility
        // Campaign type and category ids are sent only when they hold non-blank text; otherwise
        // the key is left out, not sent empty.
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
        // Installment ranges are truncated to whole numbers, so 12.9 is sent as "12"; the amount
        // and interest ranges keep their toString form.
        params["max_installment_range"] = filters.maxInstallmentRange.toInt().toString()
        params["min_installment_range"] = filters.minInstallmentRange.toInt().toString()
        if (!filters.haveCollateral.isBlank())
            params["have_collateral"] = filters.haveCollateral
        params["sort"] = filters.sort
        params["location"] = "front"
        params["keywords"] = filters.keywords
        params["lang"] = MyApplication.getLanguageCode()
        // The same status list as loadOpenCampaigns, so both lists show the same set of campaigns.
        params["multi_sort"] = "true"
        val request =
            ApiServiceFactory.instance.provideHomeApi(AppEnvironment.ApiConfigInstance.campaignBaseUrl(), false)
                .getCampaignList(params)

        apiManager.execute(request, object : ApiCallback {
            override fun onResult(data: z_2<*>?) {
                val newData = data?.f() as ApiResponse2<*>?
                if (newData != null) {
                    campaignList.value = newData
                }
            }
        })
    }

    fun getCampaignList2(): LiveData<ApiResponse2<*>>? {
        return campaignList
    }

    /**
     * Unlike the other loaders, this one reuses a single LiveData, so existing observers get every
     * new result.
     */
    fun loadGuidelineVideo(apiManager: ApiRequestExecutor) {
        apiManager.execute(
            ApiServiceFactory.instance.provideHomeApi(AppEnvironment.ApiConfigInstance.contentBaseUrl(), false)
                .getGuidelineVideoData(), object : ApiCallback {
                override fun onResult(data: z_2<*>?) {
                    val dataGuideline = data?.f() as ApiResponse2<String>
                    getGuidelineVideo().value = dataGuideline
                }

            })
    }

    fun getGuidelineVideo(): MutableLiveData<ApiResponse2<*>> {
        return guidelineVideo
    }

    fun loadNews(apiManager: ApiRequestExecutor) {
        apiManager.execute(
            ApiServiceFactory.instance.provideHomeApi(AppEnvironment.ApiConfigInstance.contentBaseUrl(), false)
                .getNewsData(), object : ApiCallback {
                override fun onResult(data: z_2<*>?) {
                    val dataNews = data?.f() as ApiResponse2<NewsResponse>
                    getNews().value = dataNews
                }

            })
    }

    fun getNews(): MutableLiveData<ApiResponse2<*>> {
        return news
    }
}
