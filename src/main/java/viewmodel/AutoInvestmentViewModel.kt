package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network.ResultCallback
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.autoinvestment.model.Collateral
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCategoriesMV
import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCollateralMV
import com.evvetra.crowdfund.view.campaign.filter.model.CampaignCategory
import com.google.gson.JsonObject
import retrofit2.Call

/**
 * The auto-investment (auto-lending) view model of the older screens: the add form and its
 * category / collateral pickers, and the detail screen with its tabs. Every request goes through the
 * legacy ApiService with the given ConnectionManager; each result stream is one LiveData for the
 * life of the view model, so an observer sees every later result of its request.
 */
class AutoInvestmentViewModel : ViewModel() {

    private val categories = MutableLiveData<ApiResult>()
    private val collaterals = MutableLiveData<ApiResult>()
    private val detail = MutableLiveData<ApiResult>()
    private val pause = MutableLiveData<ApiResult>()
    private val stop = MutableLiveData<ApiResult>()
    private val duplicate = MutableLiveData<ApiResult>()
    private val autoInvestList = MutableLiveData<ApiResult>()

    val agreementResult = MutableLiveData<ApiResult>()
    val creditBehavioursResult = MutableLiveData<ApiResult>()
    val interestRatesResult = MutableLiveData<ApiResult>()
    val submitResult = MutableLiveData<ApiResult>()
    val updateResult = MutableLiveData<ApiResult>()
    val investmentsLiveData = MutableLiveData<ApiResult>()
    val portfolioLiveData = MutableLiveData<ApiResult>()

    private fun api() = ApiServiceProvider().createApiService(true)

    private fun language(): String = MyApplication.getLanguageCode()

    private fun userUuid(): String? = MyApplication.getEvvetraPreference().getString("UUID")

    private fun <T> execute(manager: ConnectionManager, call: Call<T>, target: MutableLiveData<ApiResult>) {
        manager.execute(call, ResultCallback { result -> target.postValue(result.value as ApiResult?) })
    }

    fun fetchCampaignCategories(manager: ConnectionManager) =
        execute(manager, api().GetCampaignCategories(language()), categories)

    fun categoriesResponse(): LiveData<ApiResult> = categories

    /**
     * The picker reads the body as CampaignCollateralMV rows. It shows their collateralType and sends
     * their collateralName, as the form sends a duplicate's collateral_type: so the server's code
     * goes in as the row's name and its display name as the row's type.
     */
    fun fetchCollaterals(manager: ConnectionManager) =
        manager.execute(api().GetCollateral(language()), ResultCallback { result ->
            val value = result.value as ApiResult?
            (value?.body as? List<*>)?.let { list ->
                value.body = list.filterIsInstance<Collateral>().map { CampaignCollateralMV(it.collateralType, it.collateralName, false) }
            }
            collaterals.postValue(value)
        })

    fun collateralsResult(): LiveData<ApiResult> = collaterals

    fun fetchAgreement(manager: ConnectionManager) =
        execute(manager, api().UserAutoInvestmentAgreement(userUuid()), agreementResult)

    fun fetchCreditBehaviours(manager: ConnectionManager, isInsurance: Boolean) =
        execute(manager, api().GetCreditBehaviour(isInsurance, language()), creditBehavioursResult)

    fun fetchInterestRates(manager: ConnectionManager, rating: String, isInsurance: String) =
        execute(manager, api().GetMinimumInterestRate(rating, isInsurance), interestRatesResult)

    /** Records the lender's acceptance of the auto-investment agreement. */
    fun submitAutoInvestment(manager: ConnectionManager, agreement: JsonObject) =
        execute(manager, api().UserAutoInvestmentAgreementUpdate(agreement), submitResult)

    /** Sends the criteria of the add form. */
    fun updateAutoInvestment(manager: ConnectionManager, criteria: JsonObject) =
        execute(manager, api().AutoInvestmentAdd(criteria), updateResult)

    /** One page of the campaigns a criterion invested in; pages count from 0. */
    fun loadInvestments(manager: ConnectionManager, criterionId: Int, page: Int, limit: Int, keywords: String) =
        execute(
            manager,
            api().AutoInvestmentCriterionInvestmentList(criterionId, page * limit, limit, keywords, language()),
            investmentsLiveData
        )

    fun loadPortfolio(manager: ConnectionManager, criterionId: Int) =
        execute(manager, api().GetAutoInvestmentPortfolio(criterionId), portfolioLiveData)

    fun fetchDetail(manager: ConnectionManager, criterionId: Int) =
        execute(manager, api().GetAutoInvestDetail(criterionId), detail)

    fun detailResult(): LiveData<ApiResult> = detail

    fun pause(manager: ConnectionManager, body: JsonObject) =
        execute(manager, api().AutoInvestmentToggle(body), pause)

    fun pauseResult(): LiveData<ApiResult> = pause

    fun stop(manager: ConnectionManager, body: JsonObject) =
        execute(manager, api().AutoInvestmentDelete(body), stop)

    fun stopResult(): LiveData<ApiResult> = stop

    fun duplicate(manager: ConnectionManager, criterionId: Int) =
        execute(manager, api().AutoInvestmentDuplicate(criterionId, language()), duplicate)

    fun duplicateResult(): LiveData<ApiResult> = duplicate

    /** One page of the lender's criteria, active or inactive; pages count from 0. */
    fun fetchAutoInvestList(url: ConnectionManager, uuid: String?, isActive: Boolean, page: Int, perPage: Int) =
        execute(url, api().AutoInvestmentList(uuid, isActive, page * perPage, perPage), autoInvestList)

    fun getAutoInvestList(): LiveData<ApiResult> = autoInvestList
}

/** The campaign categories of a GetCampaignCategories body as picker rows. */
fun List<*>.toCampaignCategoriesMV(): ArrayList<CampaignCategoriesMV> {
    val rows = ArrayList<CampaignCategoriesMV>()
    for (item in this) {
        if (item is CampaignCategory) {
            rows.add(CampaignCategoriesMV(item.id, item.categoryName, item.isSelected))
        }
    }
    return rows
}
