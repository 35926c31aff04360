/*
 * Runs the splash screen's background work and reports each outcome as a single-use event on its
 * own LiveData, which SplashScreenActivity observes. The activity first calls
 * registerFirebaseToken and fetchRemoteConfig. The remote config completion posts
 * firebaseConfigLiveData, after which the activity calls loadProfile for logged-in users or
 * checkOnBoardingShow for guests. Every event wraps its payload in a SingleUseHolder, and the
 * activity handlers return early when take() yields null.
 */
package com.evvetra.crowdfund.view.splashscreen

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.notif.AutomaticNotifUseCase
import app.push.SyncPushTokenUseCase
import app.remoteconfig.RemoteConfigFlags
import app.remoteconfig.RemoteConfigHelper
import app.remoteconfig.RemoteConfigKeys
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.FetchAppUseCase
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.MyFirebaseMessagingService
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class SplashScreenViewModel(
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val getOnBoardingShowUseCase: FetchAppUseCase,
    private val getAutomaticNotifClickUseCase: AutomaticNotifUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    val onBoardingShowLiveData = MutableLiveData<SingleUseHolder<*>>()
    val profileLiveData = MutableLiveData<SingleUseHolder<*>>()
    val disbursementLiveData = MutableLiveData<SingleUseHolder<*>>()
    val homeLiveData = MutableLiveData<SingleUseHolder<*>>()
    val notificationClickLiveData = MutableLiveData<SingleUseHolder<*>>()
    val firebaseConfigLiveData = MutableLiveData<SingleUseHolder<*>>()

    init {
        registerUseCase(registerFirebaseTokenUseCase)
        registerUseCase(getOnBoardingShowUseCase)
        registerUseCase(getAutomaticNotifClickUseCase)
        registerUseCase(getProfileUseCase)
    }

    fun checkOnBoardingShow() {
        getOnBoardingShowUseCase.fetch(this::onOnBoardingShowResult)
    }

    /**
     * False means onboarding has not been shown yet, so onBoardingShowLiveData is posted; true
     * posts homeLiveData, which sends the guest to the guest home.
     */
    private fun onOnBoardingShowResult(result: Boolean) {
        if (!result) {
            onBoardingShowLiveData.value = SingleUseHolder(Any())
        } else {
            homeLiveData.value = SingleUseHolder(Any())
        }
    }

    fun loadProfile() {
        getProfileUseCase.fetchProfile(
            GetProfileUseCase.GetProfileParams(true),
            GetProfileUseCase.GetProfileCallback(this::onProfileResult)
        )
    }

    /**
     * The profile itself is the payload, because onUserPreferenceResult reads its agreement flag
     * and user preference.
     */
    private fun onProfileResult(profile: Profile) {
        profileLiveData.value = SingleUseHolder(profile)
    }

    /**
     * Subscribes to two messaging topics, then passes 43200 seconds (12 hours) as the fetch
     * period. After an earlier failure has set the fetch-required flag, the flag is cleared and
     * the period drops to 0.
     */
    fun fetchRemoteConfig() {
        FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_PUSH_RC")
        FirebaseMessaging.getInstance().subscribeToTopic(MyFirebaseMessagingService.versionRecommendKey)
        var periodSec = 43200L
        if (RemoteConfigFlags.isFetchRequired) {
            RemoteConfigFlags.setFetchRequired(false)
            periodSec = 0L
        }
        RemoteConfigHelper.getInstance(RemoteConfigKeys.DEFAULT)
            .setDefaultsAsync(R.xml.remote_config_defaults)
        val firebaseRemoteConfig =
            RemoteConfigHelper.getInstance(RemoteConfigKeys.DEFAULT)
        val task = firebaseRemoteConfig.fetch(periodSec)
        task.addOnCompleteListener(this::onRemoteConfigFetched)
    }

    /**
     * A failed fetch sets the flag, so the next call to fetchRemoteConfig uses period 0. The event
     * is posted in both cases, so a failed fetch does not stop the activity from moving on.
     */
    private fun onRemoteConfigFetched(task: Task<*>) {
        if (task.isSuccessful) {
            Log.d("splash_debug", "firebase remove config activate")
            val activated =
                RemoteConfigHelper.getInstance(RemoteConfigKeys.DEFAULT).activate()
            activated!!
        } else {
            RemoteConfigFlags.setFetchRequired(true)
        }
        firebaseConfigLiveData.value = SingleUseHolder(Any())
    }

    fun registerFirebaseToken() {
        registerFirebaseTokenUseCase.sync()
    }
}
