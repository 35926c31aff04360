/*
 * Routes app analytics to several tracking backends and a backend API, and drives referral and
 * deferred-deeplink flows built on AppsFlyer. Trackers live in a SparseArray keyed by AnalyticType
 * id. Firebase is registered on construction, while Facebook, CleverTap and AppsFlyer are
 * registered only by their init methods, which must run before any method that casts that entry.
 * dispatchEvent fans one event out to each backend named in the run list, and userId and
 * sessionTag shape the API and IXLAREX branches. AppsFlyer page and referral data arrive as flows
 * collected in coroutines, and results go out over RxJava calls whose outcomes are ignored.
 */
package com.evvetra.analytic.domain

import api.AnalyticApi
import model.AnalyticConfig
import model.ReferralRequest
import app.analytics2.DocumentDataSource
import app.analytics2.DocumentPageRepository
import androidx.core.util.valueIterator
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.AppsFlyerAnalytic
import com.evvetra.analytic.CleverTapAnalytics
import com.evvetra.analytic.Feature
import com.evvetra.analytic.FacebookAnalytics
import com.evvetra.analytic.FirebaseAnalyticsTracker
import com.evvetra.analytic.AnalyticCallback
import com.evvetra.analytic.IxlaRexRepository
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.analytic.domain.entity.ReferralSharingType
import com.evvetra.analytic.domain.entity.enum_.DeeplinkStatusEnum
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.remoteConfig
import analytics.CoreAnalyticManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor's coroutineScope is handed only to AppsFlyerAnalytic; getAppsFlyerPage and
 * cleanAppsFlyerPage take their own scope parameter, which shadows it.
 */
class AnalyticManager(
    private val app: Context,
    private val appsFlyerDao: DocumentDataSource,
    private val appsFlyerPageDao: DocumentPageRepository,
    private val api: AnalyticApi,
    private val coroutineScope: CoroutineScope
) : CoreAnalyticManager {
    /**
     * Holds one tracker per AnalyticType id, and put replaces any existing entry. A lookup of an
     * id that was never registered yields null, and the non-null casts below then throw.
     */
    private val analytics = SparseArray<AnalyticCallback>()
    /**
     * Timer state shared with getAppsFlyerPage. Each emission there clears the previous runnable
     * before a new one may be set.
     */
    var handler: Handler? = null
    var pendingRunnable: Runnable? = null
    lateinit var ixlaRexAnalytic: IxlaRexRepository
    /**
     * When null, dispatchEvent skips the EVVETRA API call and sendReferralShareEvent sends
     * nothing.
     */
    var userId: Int? = null
    var sessionTag: String? = null

    /**
     * Firebase is the one tracker present from construction, so Firebase-only paths need no init
     * call.
     */
    init {
        analytics.put(AnalyticType.FIREBASE.id, FirebaseAnalyticsTracker(app))
    }

    fun handleRemoteMessage(message: RemoteMessage) {
        // Requires initCleverTap to have run, as does every other CleverTap lookup here.
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.handleFcmMessage(message)
    }

    fun sendPushToken(token: String) {
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.pushFcmToken(token)
    }

    fun sendTokenRefresh(token: String) {
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.removeFcmToken(token)
    }

    /**
     * Clears Firebase's stored analytics data first, then pushes the email and optional id to the
     * CleverTap profile.
     */
    fun loginUser(email: String, userId: Int? = null) {
        val firebaseAnalytics = analytics[AnalyticType.FIREBASE.id] as FirebaseAnalyticsTracker
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics

        firebaseAnalytics.resetAnalyticsData()
        clevertapAnalytic.pushProfile(email, userId)
    }

    /**
     * Does the same profile push as loginUser, but without the Firebase reset.
     */
    fun setCleverTapEmail(email: String, id: Int?){
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.pushProfile(email, id)
    }

    /**
     * Passes the config to onSuccess of every tracker registered at call time. Trackers added
     * later by an init method do not receive it.
     */
    fun propagateUserId(userId: AnalyticConfig) {
        for (analytic in analytics.valueIterator()) {
            analytic.onSuccess(userId)
        }
    }

    /**
     * A null message is sent as an empty string, and only Firebase and CleverTap receive it.
     */
    fun sendErrorEvent(errorMessage: String?) {
        val properties = listOf(Properties.ErrorMessage(errorMessage.orEmpty()))
        trackEventWithProperties(
            Event.ERROR,
            properties,
            listOf(AnalyticType.FIREBASE, AnalyticType.CLEVERTAP)
        )
    }

    fun trackEvent(event: Event, runAnalytics: List<AnalyticType>) {
        trackEventWithProperties(event, runAnalytics = runAnalytics)
    }

    fun trackEventWithProperties(
        event: Event,
        properties: List<Properties> = emptyList(),
        runAnalytics: List<AnalyticType>,
    ) {
        // GLOBAL and the empty log name and value are read only by the IXLAREX branch.
        dispatchEvent(event, properties, runAnalytics, Feature.GLOBAL, "", "")
    }

    /**
     * Each branch checks runAnalytics on its own, so any mix of backends may be named and
     * duplicates add nothing. Only the API branch adds a UserId property; the trackers get the
     * caller's list unchanged. For example, [FIREBASE, EVVETRA] with userId null reaches Firebase
     * only.
     */
    fun dispatchEvent(
        event: Event,
        properties: List<Properties>,
        runAnalytics: List<AnalyticType>,
        feature: Feature,
        logName: String,
        logValue: String,
    ) {

        if (runAnalytics.contains(AnalyticType.EVVETRA) && userId != null) {

            // Copies the list so the caller's list is not changed. requireNotNull is needed
            // because userId is a mutable property and cannot be smart-cast after the check.
            val mutableProperties = properties.toMutableList()
            mutableProperties.add(Properties.UserId(requireNotNull(userId)))
            // This call is fire-and-forget on the IO scheduler, and both callbacks are empty, so
            // failures are dropped.
            api.sendEvent(event, mutableProperties.toList())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({}, {})
        }

        if (runAnalytics.contains(AnalyticType.FIREBASE)) {
            val firebaseAnalytic =
                analytics[AnalyticType.FIREBASE.id] as FirebaseAnalyticsTracker
            firebaseAnalytic.trackEventWithParams(event, properties)
        }

        if (runAnalytics.contains(AnalyticType.CLEVERTAP)) {
            val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
            clevertapAnalytic.trackEvent(event, properties)
        }

        // Requires initAppsFlyer; the FACEBOOK branch below likewise requires initFacebook.
        if (runAnalytics.contains(AnalyticType.APPSFLYER)) {
            val appsFlyerAnalytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
            appsFlyerAnalytic.logEvent(event, properties)
        }

        if (runAnalytics.contains(AnalyticType.IXLAREX)) {
            // Without a user the log is saved under id 0 with an empty session tag.
            // ixlaRexAnalytic must be assigned before IXLAREX is requested, or the
            // lateinit access throws.
            val uid = userId ?: 0
            ixlaRexAnalytic.saveLog(
                app,
                feature,
                properties,
                logName,
                logValue,
                uid,
                sessionTag.orEmpty()
            )
        }

        if (runAnalytics.contains(AnalyticType.FACEBOOK)) {
            val facebookAnalytics = analytics[AnalyticType.FACEBOOK.id] as FacebookAnalytics
            facebookAnalytics.trackEvent(event, properties)
        }
    }

    /**
     * Reports the app launch to Facebook as an app activation, from which it counts installs and
     * sessions.
     */
    fun trackAppLaunch() {
        com.facebook.appevents.AppEventsLogger.activateApp(app.applicationContext as android.app.Application)
    }

    /**
     * Registers under the type's id, replacing any earlier instance; the other init methods behave
     * the same.
     */
    fun initFacebook() {
        val facebookAnalytics = FacebookAnalytics(app)
        analytics.put(AnalyticType.FACEBOOK.id, facebookAnalytics)
    }

    fun initCleverTap() {
        val analytic = CleverTapAnalytics(app)
        analytics.put(AnalyticType.CLEVERTAP.id, analytic)
    }

    /**
     * The constructor's DAOs and scope are used only by this tracker.
     */
    fun initAppsFlyer() {
        val analytic =
            AppsFlyerAnalytic(
                app,
                appsFlyerDao,
                appsFlyerPageDao,
                coroutineScope
            )
        analytics.put(AnalyticType.APPSFLYER.id, analytic)
    }

    /**
     * Records the screen in Firebase, then sends a CleverTap PAGE event with the class and screen
     * names, so CleverTap must be registered.
     */
    override fun trackScreen(screenName: String, className: String) {
        val firebaseAnalytic =
            analytics[AnalyticType.FIREBASE.id] as FirebaseAnalyticsTracker
        firebaseAnalytic.trackScreenView(screenName, className)

        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.trackEvent(
            Event.PAGE,
            listOf(
                Properties.ClassName(className),
                Properties.ScreenName(screenName)
            )
        )
    }

    /**
     * Reports the click to CleverTap's default instance for the given context, without using the
     * registered trackers. The !! throws if no default instance is available.
     */
    override fun handlePushNotification(context: Context, payload: Bundle?) {
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)!!
        cleverTapDefaultInstance.pushNotificationClickedEvent(payload)
    }

    /**
     * The !! throws if the SDK returns no UID.
     */
    fun getAppsFlyerUid(): String {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(app)!!
    }

    /**
     * Turns each emitted page into one outcome. FOUND with a non-blank page calls success, a null
     * status calls failed after 3000 ms unless another emission comes first, and any other case
     * calls failed at once. Example: null and then FOUND with page "home" within 3 s cancels the
     * timer and calls success only.
     */
    fun getAppsFlyerPage(success: (AppsFlyerDocumentPage) -> Unit, failed: () -> Unit, coroutineScope: CoroutineScope) {
        val
                analytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
        coroutineScope.launch {
            // The empty catch ends collection quietly on an upstream error, so no callback fires
            // for the error itself.
            analytic.getDocumentPages().catch {}.collect {
                Log.i("dataAppsDebug", it.toString())
                // Every emission cancels the previous timeout first, so a status that arrives
                // within 3 s overrides the earlier null.
                pendingRunnable?.let { runnable ->
                    handler?.removeCallbacks(runnable)
                    pendingRunnable = null
                    handler = null
                }
                val page = it.page
                when {
                    it.status == DeeplinkStatusEnum.FOUND && !page.isNullOrBlank() -> {
                        success(it)
                    }

                    it.status == null -> {
                        // No status yet: report failure if nothing arrives within 3 seconds
                        handler = Handler()
                        pendingRunnable = Runnable {
                            failed()
                        }
                        handler!!.postDelayed(pendingRunnable!!, 3000)
                    }

                    else -> {
                        failed()
                    }
                }
            }
        }
    }

    fun resetAppsFlyer() {
        val analytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
        analytic.cleanReferral()
    }

    /**
     * Clears referral state first. On GlobalScope's IO dispatcher it then reports a click for each
     * referral whose referralCode is non-blank and differs from lastSendReferralCode. Example:
     * code "abc" with last sent "abc" is skipped, and with last sent null it is sent. GlobalScope
     * ties this collection to no lifecycle.
     */
    fun clickReferralEvent() {
        resetAppsFlyer()
        val analytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
        GlobalScope.launch(Dispatchers.IO) {
            analytic.getReferrals().catch {
            }.collect {
                val link = it.referralCode
                val oldLink = it.lastSendReferralCode
                if (!link.isNullOrBlank() && link != oldLink) {
                    // Formats local time to the second, in the device's default locale and time
                    // zone.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val request = ReferralRequest(
                        userId = userId,
                        refName = it.referralCode,
                        refSrc = it.customerId,
                        refType = ReferralSharingType.LINK,
                        sharedAt = simpleDateFormat.format(Date()),
                        event = Event.CLICK_REFERRAL_INVITES
                    )
                    // On success, the value given to doOnSuccess has its lastSendReferralCode set
                    // to its referralCode and is saved, and the check above compares against that
                    // field. On failure nothing is saved.
                    api.sendReferral(request).doOnSuccess {
                        it.lastSendReferralCode = it.referralCode
                        analytic.saveReferral(it)
                    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe({}, {})
                }
            }
        }
    }

    /**
     * Runs in the caller's scope, not the constructor's, and requires AppsFlyer to be registered.
     */
    fun cleanAppsFlyerPage(coroutineScope: CoroutineScope) {
        val analytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
        coroutineScope.launch {
            analytic.cleanDocumentPage()
        }
    }

    /**
     * The API request is fire-and-forget, and the Firebase conversion event is logged right away
     * whatever the request's outcome.
     */
    fun sendReferralShareEvent(referralCode: String, referralSharingType: ReferralSharingType) {
        if (userId == null) return
        val firebaseAnalytic =
            analytics[AnalyticType.FIREBASE.id] as FirebaseAnalyticsTracker
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        api.sendReferral(
            ReferralRequest(
                userId = userId,
                refName = referralCode,
                refType = referralSharingType,
                sharedAt = simpleDateFormat.format(date),
                event = Event.SHARE_REFERRAL
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {},
                {}
            )
        firebaseAnalytic.trackSimpleEvent(Event.ANDROID_CONVERSION_SHARE_REFERRAL)
    }

    /**
     * The share event is sent before the link is built. The message and cost are Remote Config
     * values read at call time, so they reflect the last activated config.
     */
    fun trackAppsFlyerReferral(activity: Activity, referralCode: String) {
        val analytic = analytics[AnalyticType.APPSFLYER.id] as AppsFlyerAnalytic
        sendReferralShareEvent(referralCode, ReferralSharingType.LINK)

        val referralMessage = Firebase.remoteConfig.getString("referral_message")
        val referralCost = Firebase.remoteConfig.getString("af_cost_value")
        analytic.shareReferralLink(
            activity,
            referralCode,
            referralMessage,
            referralCost
        )
    }

    /**
     * Calls through the AnalyticCallback interface without a cast. If CleverTap is not registered
     * the entry is null and onError throws.
     */
    fun registerCleverTapCallback(callback: (String) -> Unit) {
        val analytic = analytics[AnalyticType.CLEVERTAP.id]
        analytic.onError(callback)
    }

    fun fetchReferralIcon(referralIcon: (Boolean) -> Unit) {
        val clevertapAnalytic = analytics[AnalyticType.CLEVERTAP.id] as CleverTapAnalytics
        clevertapAnalytic.registerReferralIcon(referralIcon)
    }

    companion object {
        /**
         * Does the same click report as handlePushNotification, but can be called without a
         * manager instance.
         */
        fun handlePushBundle(context: Context, bundle: Bundle?) {
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)!!
            cleverTapDefaultInstance.pushNotificationClickedEvent(bundle)
        }
    }
}
