/*
 * Sets up AppsFlyer tracking when built, turns conversion data and deep links into stored Referral
 * and AppsFlyerDocumentPage records, and offers event logging and referral-link sharing. The init
 * block first launches cleanDocumentPage, then builds the conversion listener, sets the SDK flags
 * and invite OneLink id, subscribes to deep links, and only then calls init and start. Deep link
 * callbacks split on isDeferred: deferred links map deep_link_value to a page and may add a
 * referral, while direct links read page and referral_code keys from the click event. Page saves
 * run on the injected coroutineScope, and referral saves run on GlobalScope with Dispatchers.IO.
 */
package com.evvetra.analytic


import com.evvetra.crowdfund.R
import android.app.Activity
import android.content.Context
import android.util.Log
import app.analytics2.DocumentDataSource
import app.analytics2.DocumentPageRepository
import helper.ParamsConverter
import model.AnalyticConfig
import model.Referral
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.enum_.AppsFlyerPageEnum
import com.evvetra.analytic.domain.entity.enum_.DeepLinkType
import com.evvetra.analytic.domain.entity.enum_.DeeplinkStatusEnum
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.share.ShareInviteHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import java.util.Locale

/**
 * app and dao are internal because ReferralCleanupCollector uses dao and ShareLinkListener uses
 * app.
 */
class AppsFlyerAnalytic(
    internal val app: Context,
    internal val dao: DocumentDataSource,
    private val pageDao: DocumentPageRepository,
    private val coroutineScope: CoroutineScope,
) : AnalyticCallback {

    init {
        // Clean up stored document pages when initializing
        cleanDocumentPage()
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(map: MutableMap<String, Any>) {
                // The success map holds Any values, so the id is kept only if it is already an
                // Int; a String such as "42" gives null and nothing is saved.
                val customerId = map["af_referrer_customer_id"] as? Int
                val referralCode = map["referral_code"] as? String

                // Both a customer id and a non-blank code are required; a blank code skips the
                // save.
                if (customerId != null && !referralCode.isNullOrBlank()) {
                    val afReferral = Referral(
                        customerId = customerId,
                        referralCode = referralCode,
                        createdAt = System.currentTimeMillis(),
                        referrerName = ""
                    )
                    GlobalScope.launch(Dispatchers.IO) {
                        dao.saveDocument(afReferral)
                    }
                }
            }

            // Failures are ignored and store nothing.
            override fun onConversionDataFail(error: String?) {
            }

            override fun onAppOpenAttribution(map: MutableMap<String, String>) {
                // This map holds Strings, so the id is parsed; "42" gives 42 and "abc" gives null.
                val customerId = map["af_referrer_customer_id"]?.toIntOrNull()
                val referralCode = map["referral_code"]

                if (customerId != null && !referralCode.isNullOrBlank()) {
                    val afReferral = Referral(
                        customerId = customerId,
                        referralCode = referralCode,
                        createdAt = System.currentTimeMillis(),
                        referrerName = ""
                    )
                    GlobalScope.launch(Dispatchers.IO) {
                        dao.saveDocument(afReferral)
                    }
                }
            }

            // Attribution failures are ignored and store nothing.
            override fun onAttributionFailure(error: String?) {
            }
        }

        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
        // The invite OneLink id is the title string with every slash removed, so "ab/cd" becomes
        // "abcd".
        AppsFlyerLib.getInstance().setAppInviteOneLink(app.getString(R.string.title).replace("/", ""))
        // The deep link callback is registered before init and start run.
        subscribeDeepLink()
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, app)
        AppsFlyerLib.getInstance().setDebugLog(true)
        AppsFlyerLib.getInstance().start(app)
    }

    private fun handlePageDeepLink(
        data: JSONObject,
        deepLinkResult: DeepLink,
        status: DeepLinkResult.Status
    ) {
        // Each value is read only when the click event has its key; otherwise it stays null.
        val pageValue = if (data.has("page")) {
            deepLinkResult.getStringValue("page")
        } else null

        val campaignId = if (data.has("campaign_id")) {
            deepLinkResult.getStringValue("campaign_id")
        } else null

        val subPage = if (data.has("sub_page")) {
            deepLinkResult.getStringValue("sub_page")
        } else null

        val promoId = if (data.has("promo_id")) {
            // toIntOrNull turns a non-numeric promo_id such as "abc" into null instead of failing.
            deepLinkResult.getStringValue("promo_id")?.toIntOrNull()
        } else null

        // The SDK status is matched to DeeplinkStatusEnum by name; if no constant matches, no page
        // is saved.
        DeeplinkStatusEnum.fromName(status.name)?.let { deepStatus ->
            saveAppFlyerDocumentPage(pageValue, campaignId, promoId, subPage, deepStatus)
        }
    }

    private fun handleReferralDeepLink(data: JSONObject, deepLinkResult: DeepLink) {
        val referralCode = if (data.has("referral_code")) {
            deepLinkResult.getStringValue("referral_code")
        } else null

        val customerId = if (data.has("af_referrer_customer_id")) {
            deepLinkResult.getStringValue("af_referrer_customer_id")?.toInt().also {
                // Logs the parsed id, which is null when the key has no string value.
                Log.d("AppsFlyerAnalytic", "customer id $it")
            }
        } else null

        // This needs both values, unlike saveAppFlyerReferral, which accepts either one.
        if (customerId != null && !referralCode.isNullOrBlank()) {
            saveAppFlyerReferral(customerId, referralCode)
        }
    }

    private fun handleDeepLinkPage(
        pageValue: AppsFlyerPageEnum?,
        deepLinkResult: DeepLink,
        status: DeepLinkResult.Status
    ) {
        // The status is mapped once; a null result means no branch saves anything.
        val deeplinkStatus = DeeplinkStatusEnum.fromName(status.name)

        when (pageValue) {
            // An unrecognised page still saves a record with every field null, so the status is
            // kept.
            null -> deeplinkStatus?.let {
                saveAppFlyerDocumentPage(null, null, null, null, it)
            }

            // deep_link_sub1 means something different per page: campaign id here, promo id for
            // the promo pages, and sub page for DOKUMEN_SAYA_PAGE.
            AppsFlyerPageEnum.PELUANG_PAGE -> {
                val rfi = deepLinkResult.getStringValue("deep_link_sub1")
                deeplinkStatus?.let { status ->
                    saveAppFlyerDocumentPage(pageValue.value, rfi, null, null, status)
                }
            }

            AppsFlyerPageEnum.PROMO_SAYA,
            AppsFlyerPageEnum.ALL_PROMO -> {
                // A missing deep_link_sub1 gives a null promoId.
                val promoId = deepLinkResult.getStringValue("deep_link_sub1")
                deeplinkStatus?.let { status ->
                    saveAppFlyerDocumentPage(pageValue.value, null, promoId?.toInt(), null, status)
                }
            }

            AppsFlyerPageEnum.DOKUMEN_SAYA_PAGE -> {
                val subPage =
                    deepLinkResult.getStringValue("deep_link_sub1")
                deeplinkStatus?.let { status ->
                    saveAppFlyerDocumentPage(pageValue.value, null, null, subPage, status)
                }
            }

            else -> {
                deeplinkStatus?.let { status ->
                    saveAppFlyerDocumentPage(pageValue.value, null, null, null, status)
                }
            }
        }
    }

    /**
     * Deferred referral links carry only the code, in deep_link_sub1, which matches what
     * shareReferralLink puts there. No customer id is stored.
     */
    private fun handleDeferredReferral(data: JSONObject, deepLinkResult: DeepLink) {
        if (data.has("deep_link_sub1")) {
            val referralCode =
                deepLinkResult.getStringValue("deep_link_sub1")
            saveAppFlyerReferral(null, referralCode)
        }
    }

    private fun saveAppFlyerReferral(customerId: Int?, referralCode: String?) {
        // Saves when either value is present; a code with a null id is stored as is.
        if (customerId != null || referralCode != null) {
            val referral = Referral(
                customerId = customerId,
                referralCode = referralCode,
                createdAt = System.currentTimeMillis(),
                referrerName = ""
            )
            GlobalScope.launch(Dispatchers.IO) {
                dao.saveDocument(referral)
            }
        }
    }

    private fun subscribeDeepLink() {
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
            val deepStatus = deepLinkResult.status
            Log.i("AppsFlyerAnalytic", "deepStatus: $deepStatus")
            val dataDef = deepLinkResult.deepLink
            Log.i("AppsFlyerAnalytic", "dataDef: $dataDef")
            // isDeferred falls back to false when there is no deep link, but that case returns on
            // the next line.
            val isDeferred = deepLinkResult.deepLink?.isDeferred ?: false
            if (dataDef == null) return@subscribeForDeepLink
            val data = dataDef.clickEvent

            if (isDeferred) {
                Log.i("AppsFlyerAnalytic", "isDeferred: $isDeferred")
                if (data.has("deep_link_value")) {
                    val deepLinkValue =
                        dataDef.getStringValue("deep_link_value")
                    // A missing deep_link_value is looked up as the empty string.
                    val page = AppsFlyerPageEnum.fromValue(deepLinkValue ?: "")
                    handleDeepLinkPage(page, dataDef, deepStatus)
                    // A deep_link_value that is not a DeepLinkType name matches no branch; this
                    // runs after the page has already been saved.
                    when (DeepLinkType.values().firstOrNull { it.name == deepLinkValue }) {
                        DeepLinkType.REFERRAL_CODE -> {
                            handleDeferredReferral(data, dataDef)
                        }
                        else -> {}
                    }
                }
            } else {
                // These checks are independent, so one link with both page and referral_code saves
                // a page and a referral.
                if (data.has("page")) {
                    handlePageDeepLink(data, dataDef, deepStatus)
                }
                if (data.has("referral_code")) {
                    handleReferralDeepLink(data, dataDef)
                }
            }
        }
    }

    override fun onSuccess(user: AnalyticConfig) {
        // AppsFlyer's customer user id is set to the string form of userId.
        AppsFlyerLib.getInstance().setCustomerUserId(user.userId.toString())
    }

    override fun onError(callback: (String) -> Unit) {
        // The callback always receives an empty string.
        callback("")
    }

    fun cleanDocumentPage() {
        // Returns at once; the repository call runs later on the IO dispatcher within the injected
        // scope.
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                pageDao.fetchPages()
            }
        }
    }

    fun cleanReferral() {
        GlobalScope.launch(Dispatchers.IO) {
            // Each emitted Referral goes to ReferralCleanupCollector, and the empty catch drops
            // any upstream error so collection just stops.
            dao.clearDocuments()
                .catch { }
                .collect(ReferralCleanupCollector(this@AppsFlyerAnalytic))
        }
    }

    suspend fun getDocumentPages() = pageDao.clearPages()

    suspend fun getReferrals() = dao.clearDocuments()

    /**
     * Property keys and the event name are lowercased with Locale.ROOT, so "Amount" becomes
     * "amount" on any device locale; keys differing only by case collapse to the last value. Null
     * values send an empty map.
     */
    fun logEvent(event: Event, values: List<com.evvetra.analytic.domain.entity.Properties>?) {
        val params = hashMapOf<String, Any?>()

        values?.let { pairs ->
            val flattenedPairs = ParamsConverter.toMap(values)
            flattenedPairs?.let { flatPairs ->
                for ((key, value) in flatPairs) {
                    params[key.lowercase(Locale.ROOT)] = value
                }
            }
        }
        AppsFlyerLib.getInstance()
            .logEvent(app, event.name.lowercase(Locale.ROOT), params)
    }

    /**
     * rfi is stored as campaignId.
     */
    fun saveAppFlyerDocumentPage(
        page: String?,
        rfi: String?,
        promoId: Int?,
        subPage: String?,
        deepStatus: DeeplinkStatusEnum
    ) {
        val documentPage = AppsFlyerDocumentPage(
            page = page,
            campaignId = rfi,
            promoId = promoId,
            subpage = subPage,
            status = deepStatus
        )
        // Returns before the upload runs; the save is launched on the injected scope and moved to
        // IO.
        Log.i("dataSave", "save :$documentPage")

        // Save asynchronously
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                pageDao.uploadPage(documentPage)
            }
        }
    }

    fun saveReferral(appsFlyerReferral: Referral) {
        GlobalScope.launch(Dispatchers.IO) {
            dao.saveDocument(appsFlyerReferral)
        }
    }

    /**
     * The invite URL carries referral_code plus deep_link_value REFERRAL_CODE and deep_link_sub1,
     * which the deferred deep link path reads back through handleDeferredReferral. Cost is sent in
     * IDR.
     */
    fun shareReferralLink(
        activity: Activity,
        code: String?,
        message: String,
        afCostValue: String
    ) {
        val link = ShareInviteHelper.generateInviteUrl(app).apply {
            this.setChannel("App")
            this.addParameter("af_cost_value", afCostValue)
            this.addParameter("af_cost_currency", "IDR")
            this.addParameter("is_retargeting", false.toString())
            this.addParameter("referral_code", code)
            this.addParameter(
                "deep_link_value", DeepLinkType.REFERRAL_CODE.name
            )
            this.addParameter("deep_link_sub1", code)
        }

        val listener = ShareLinkListener(message, code, activity, this)
        // Generation is asynchronous; ShareLinkListener either opens a share chooser or shows the
        // error.
        link.generateLink(app, listener)
    }

    companion object {

    }
}
