/*
 * Activity base that builds a view binding, sets its root as the content view, and maps five
 * BaseViewModel event streams to the injected ActivityCallbacks route. The binding comes from the
 * constructor factory if one is given, else from inflateViewBinding. onCreate notifies a
 * ContextCallbacks application, then calls setupViews, runs the framework onCreate, builds the
 * binding, and checks the launch extras for an update prompt. onResume tracks the screen and then
 * notifies the application again.
 */
package app.ui2

import analytics.CoreAnalyticManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.play.core.splitcompat.SplitCompat
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
/**
 * Passing a factory, such as a binding class's inflate function reference, removes the need to
 * override inflateViewBinding.
 */
abstract class BindingActivity<T : ViewBinding>(private val viewBindingFactory: ((LayoutInflater) -> T)? = null) : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var coreAnalyticManager: CoreAnalyticManager
    @Inject
    lateinit var route: ActivityCallbacks

    /**
     * Assigned only in onCreate after super.onCreate. Reading it, or binding, any earlier throws
     * because it is lateinit.
     */
    lateinit var viewBinding: T
        protected set

    /** The same binding under the name the screens read it by. */
    val binding: T
        get() = viewBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SplitCompat.installActivity(this)
    }

    /**
     * Here emptyEvent goes to routeToA and onActivityPreCreated, while startLoadingEvent goes to
     * routeToE and onActivityResumed. The refresh and finish-loading events call the route
     * directly.
     */
    protected fun observeViewModel(mViewModel: BaseViewModel) {
        mViewModel.emptyEvent.observe(this) {
            handleSignalA(it)
        }
        mViewModel.startLoadingEvent.observe(this) {
            handleSignalD(it)
        }
        mViewModel.successEvent.observe(this) {
            handleSignalC(it)
        }
        mViewModel.refreshEvent.observe(this) {
            handleSignalE(it)
        }
        mViewModel.finishLoadingEvent.observe(this) {
            handleSignalB(it)
        }
    }

    private fun handleSignalA(value: SingleUseHolder<*>) {
        // Only null is rejected, so a taken value of false still triggers the route.
        val checkToOpenForm: Boolean? = value.take() as Boolean?
        if (checkToOpenForm != null) {
            routeToA()
        }
    }

    private fun handleSignalD(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToE()
        }
    }

    private fun handleSignalC(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToC()
        }
    }

    private fun handleSignalE(value: SingleUseHolder<*>) {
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
        route.onActivityPreCreated(this)
    }

    open fun routeToE() {
        route.onActivityResumed(this)
    }

    open fun routeToC() {
        route.onActivityStarted(this)
    }

    abstract fun setupViews()

    open fun getScreenName(): String {
        return ""
    }

    open fun inflateViewBinding(): T {
        // Reached only when no factory was passed, so such a subclass must override this or
        // onCreate throws.
        throw RuntimeException("child must inflate")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ContextCallbacks)?.onContextReady(
            this
        )
        // setupViews runs before the binding exists, so overrides must not read viewBinding or
        // binding.
        setupViews()
        super.onCreate(savedInstanceState)

        // Falls back to the subclass inflater when no factory is given or it yields null
        viewBinding = viewBindingFactory?.invoke(layoutInflater) ?: inflateViewBinding()

        setContentView(viewBinding.root)

        // Missing extras or a missing key give false, and a missing title or message becomes an
        // empty string. A failure while showing the prompt is ignored.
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
            try {
                route.onDialogResult(
                    this, updateTitle, message
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Any Throwable from push handling is printed and not rethrown, and super.onNewIntent
        // still runs afterwards.
        try {
            coreAnalyticManager.handlePushNotification(
                this, intent.extras
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Tracking errors are ignored, so onActivityReady is still reached.
        try {
            coreAnalyticManager.trackScreen(
                getScreenName(), this.javaClass.name
            )
        } catch (_: Exception) {
        }
        (application as? ContextCallbacks)?.onActivityReady(
            this
        )
    }

    protected fun replaceFragment(frament : Fragment, containerId : Int) {
        // replace removes any fragments already in containerId before adding this one. commit is
        // asynchronous and throws IllegalStateException if it is called after the activity state
        // has been saved.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, frament)
        transaction.commit()
    }
}
