/*
 * Turns a BaseViewModel's five event streams into calls on the injected ActivityCallbacks route,
 * and adds split-install support, an optional update prompt read from the launch extras, and
 * screen tracking. The three lateinit fields must be injected before observeViewModel, onNewIntent
 * or onResume run. onCreate notifies the application if it implements ContextCallbacks, then calls
 * setupViews, then the framework onCreate, and then checks for the prompt. onResume tracks the
 * screen and then notifies the application again.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics.CoreAnalyticManager
import com.google.android.play.core.splitcompat.SplitCompat
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var coreAnalyticManager: CoreAnalyticManager
    @Inject
    lateinit var route: ActivityCallbacks

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so this activity's context can load code and resources from
        // split-installed modules.
        SplitCompat.installActivity(this)
    }

    /**
     * Each stream maps to one route call through the handlers below, for example successEvent to
     * routeToC and so to onActivityStarted. Observers follow this activity's lifecycle.
     */
    protected fun observeViewModel(mViewModel: BaseViewModel) {
        mViewModel.emptyEvent.observe(this) {
            handleSignalE(it)
        }
        mViewModel.startLoadingEvent.observe(this) {
            handleSignalA(it)
        }
        mViewModel.successEvent.observe(this) {
            handleSignalC(it)
        }
        mViewModel.refreshEvent.observe(this) {
            handleSignalD(it)
        }
        mViewModel.finishLoadingEvent.observe(this) {
            handleSignalB(it)
        }
    }

    private fun handleSignalE(value: SingleUseHolder<*>) {
        // Only null is rejected, so a taken value of false still opens the route just as true
        // does.
        val checkToOpenForm: Boolean? = value.take() as Boolean?
        if (checkToOpenForm != null) {
            routeToE()
        }
    }

    private fun handleSignalA(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToA()
        }
    }

    private fun handleSignalC(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToC()
        }
    }

    private fun handleSignalD(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            route.onActivityDestroyed(this)
        }
    }

    private fun handleSignalB(value: SingleUseHolder<*>) {
        val isCloseForm: Boolean? = value.take() as Boolean?
        if (isCloseForm != null) {
            route.onDialogShown(this)
        }
    }

    open fun routeToA() {
        route.onActivityResumed(this)
    }

    open fun routeToE() {
        route.onActivityPreCreated(this)
    }

    open fun routeToC() {
        route.onActivityStarted(this)
    }

    abstract fun setupViews()

    open fun getScreenName(): String {
        return ""
    }

    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ContextCallbacks)?.onContextReady(
            this
        )
        setupViews()
        super.onCreate(savedInstanceState)
        // Absent extras or an absent key give false, and a missing title or message falls back to
        // an empty string.
        val showRecommendUpdate: Boolean =
            intent.extras?.getBoolean("KEY_SHOW_RECOMMEND_UPDATE")
                ?: false
        val updateTitle: String =
            intent.extras?.getString("KEY_SHOW_RECOMMEND_UPDATE_TITLE")
                ?: ""
        val message: String =
            intent.extras?.getString("KEY_SHOW_RECOMMEND_UPDATE_MESSAGE")
                ?: ""
        if (showRecommendUpdate) {
            // Any exception from showing the prompt is swallowed, so onCreate still completes.
            try {
                route.onDialogResult(
                    this, updateTitle, message
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Push handling runs before super.onNewIntent, and any Throwable is only printed, not
        // rethrown.
        try {
            coreAnalyticManager.handlePushNotification(
                this,
                intent.extras
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Sends the screen name, which is empty unless overridden, with the class name.
            // Tracking failures are ignored, so onActivityReady is still reached.
            coreAnalyticManager.trackScreen(getScreenName(), this.javaClass.name)
        } catch (_: Exception) {
        }
        (application as? ContextCallbacks)?.onActivityReady(
            this
        )
    }
}
