/*
 * Supplies the app's shared collaborators from the held application instance. Most methods build a
 * new object on every call, and several take their dependencies as parameters so the caller wires
 * them together: the Context from context() feeds uriFileSource, messageProvider and eventLogger,
 * and an AccountSettings, FirebaseRemoteConfig and CrashReporter feed coreUseCase. The module
 * keeps no state beyond the application reference.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.api.services.FirebaseRemoteConfig
import app.contract.AccountSettings
import app.contract.ActionCallback
import app.contract.StringResolver
import app.contract.UriFileSource
import app.crypto.AesStringCipher
import app.crypto.KeystoreCipher
import message.MessageProvider
import app.messages.LocalizedErrorMessages
import app.monitoring.CrashReporter
import app.monitoring.UserInfo
import app.analytics.EventLogger
import app.analytics.NotificationSender
import app.platform.CrashlyticsLogger
import app.platform.DeviceInfoProvider
import app.platform.FcmTokenProvider
import app.platform.PreferenceStringSource
import app.storage.SessionStorage
import app.upload.source.ContentUriSource
import app.usecase.BaseUseCaseImpl
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoreModule(private val app: MyApplication) {

    fun stringResolver(): StringResolver {
        // On API 23 (M) and above a KeystoreCipher serves as the StringResolver, and older devices
        // get an AesStringCipher.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeystoreCipher()
        } else {
            AesStringCipher()
        }
    }

    fun context(): Context {
        return app.applicationContext
    }

    fun accountSettings(): AccountSettings {
        return DeviceInfoProvider(app)
    }

    // Long-lived scope with its own root job, not bound to any screen
    fun coroutineScope(): CoroutineScope {
        // With a SupervisorJob, one child coroutine can fail without cancelling its siblings. Each
        // call returns a separate scope, so cancelling one leaves the others running.
        return CoroutineScope(SupervisorJob())
    }

    fun coreUseCase(
        appInfo: AccountSettings,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        crashlytic: CrashReporter
    ): UseCase {
        return BaseUseCaseImpl(
            appInfo, firebaseRemoteConfig, crashlytic
        )
    }

    fun crashlyticsLogger(): CrashlyticsLogger {
        return CrashlyticsLogger()
    }

    fun uriFileSource(context: Context): UriFileSource {
        return ContentUriSource(context)
    }

    fun messageProvider(context: Context): MessageProvider {
        return LocalizedErrorMessages(context)
    }

    fun eventLogger(context: Context): EventLogger {
        return NotificationSender(context)
    }

    fun actionCallback(): ActionCallback {
        return FcmTokenProvider()
    }

    fun sharedPreferences(): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app, and asking again with the same
        // name returns the same preference store.
        return app.applicationContext.getSharedPreferences("evvetra-preference", Context.MODE_PRIVATE)
    }

    /**
     * Wraps the given SessionStorage in a PreferenceStringSource and hands it out as a UserInfo.
     */
    fun providePreferenceStore(preferenceRepo: SessionStorage): UserInfo {
        return PreferenceStringSource(preferenceRepo)
    }
}
