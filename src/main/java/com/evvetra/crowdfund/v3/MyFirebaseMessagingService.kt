package com.evvetra.crowdfund.v3

import app.analytics.EventLogger
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import config.ConfigStateHolder
import app.contract.AccountSettings
import java.util.Locale
import app.push.SyncPushTokenUseCase
import app.version.Version

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @javax.inject.Inject
    lateinit var registerFirebaseTokenUseCase: SyncPushTokenUseCase

    @javax.inject.Inject
    lateinit var analyticManager: AnalyticManager

    @javax.inject.Inject
    lateinit var notificationManager: EventLogger

    @javax.inject.Inject
    lateinit var appInfo: AccountSettings

    override fun onCreate() {
        (this.getApplicationContext() as MyApplication).getAppComponent().inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whatever the token sync use case holds once the service ends.
        registerFirebaseTokenUseCase.clearDisposables()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data messages carrying both title and body are handled here; the other branches are only
        // reached when this fails.
        if (!remoteMessage.data.isEmpty() && remoteMessage.data.containsKey("message_title") && remoteMessage.data.containsKey(
                "message_body"
            )
        ) {
            // Notification channels exist only from API 26; recreating one with the same id is
            // allowed and updates only its name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val GENERAL_NOTIFICATION_CHANNEL_ID = "fcm_evvetra_id"
                val CHANNEL_DESCRIPTION = "https://www.northwind.example"
                val CHANNEL_NAME: CharSequence = "Firebase Northwind"
                val notificationChannel =
                    NotificationChannel(
                        GENERAL_NOTIFICATION_CHANNEL_ID,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.description = CHANNEL_DESCRIPTION
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(
                    100, 200, 300, 400, 500, 400, 300, 200, 400
                )
                manager.createNotificationChannel(notificationChannel)
            }
            val minVerStr = remoteMessage.data["maximum_android_version"]
            // A blank or absent version key sends the detailed event; otherwise the plain event is
            // logged only when the app version is lower than the given one.
            if (minVerStr != null && !minVerStr.isBlank()) {
                val minVersion =
                    Version.parse(minVerStr)
                val currentVersion: Version = appInfo.getBankInfo()
                if (currentVersion.compareTo(minVersion) < 0) {
                    notificationManager.logEvent(
                        remoteMessage.data["message_title"]!!,
                        remoteMessage.data["message_body"]!!
                    )
                }
            } else {
                notificationManager.logEventWithDetails(
                    remoteMessage.data["message_title"]!!,
                    remoteMessage.data["message_body"]!!,
                    remoteMessage.data["to"],
                    remoteMessage.data["parameters"]
                )
            }
        } else if (remoteMessage.data.containsKey("CONFIG_STATE")) {
            ConfigStateHolder.setConfigChanged(true)
        } else if (!remoteMessage.data.isEmpty()) {
            if (remoteMessage.data.containsKey("title") && remoteMessage.data["title"]!!
                    .contains("IxlaRex")
            ) {
                MyApplication.getInstance().createPaymentHelper().setEnabled(true)
                if (!MyApplication.isDisabled()) {
                    return
                }
            }
            analyticManager.handleRemoteMessage(remoteMessage)
        } else if (remoteMessage.notification != null) {
            val title = remoteMessage.notification!!
                .title
            val content = remoteMessage.notification!!
                .body
            // Both fields null ends handling; a null title with non-null content still reaches
            // title.contains.
            if (title == null && content == null) {
                return
            }
            if (title!!.contains("IxlaRex")) {
                MyApplication.getInstance().createPaymentHelper().setEnabled(true)
                if (!MyApplication.isDisabled()) {
                    return
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
                val GENERAL_NOTIFICATION_CHANNEL_ID = "fcm_evvetra_id"
                val CHANNEL_DESCRIPTION = "https://www.northwind.example"
                val CHANNEL_NAME: CharSequence = "Firebase Northwind"
                val notificationChannel =
                    NotificationChannel(
                        GENERAL_NOTIFICATION_CHANNEL_ID,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.description = CHANNEL_DESCRIPTION
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(
                    100, 200, 300, 400, 500, 400, 300, 200, 400
                )
                manager.createNotificationChannel(notificationChannel)
            }
            // content can be null when only the title is present.
            notificationManager.logEventWithDetails(title, content, null, null)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is synced to the backend and to analytics before the topic subscription.
        registerFirebaseTokenUseCase.sync(token)
        analyticManager.sendPushToken(token)
        FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_PUSH_RC")
        Log.i("FCMnewToken", "New FCM token received")
    }

    companion object {
        /**
         * Evaluates to "ANDROID_VERSION_RECOMMEND_PRODUCTION"; Locale.ROOT keeps uppercasing
         * independent of the device language.
         */
        val versionRecommendKey: String =
            "ANDROID_VERSION_RECOMMEND_" + "production".uppercase(Locale.ROOT)
    }
}
