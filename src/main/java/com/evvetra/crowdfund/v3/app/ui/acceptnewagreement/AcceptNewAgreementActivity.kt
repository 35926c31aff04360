/*
 * Shows a user agreement and, once the agreement fragment reports next, routes to a home screen.
 * On create it reads the preference extra, asks AgreementViewModel to load the agreement, and
 * observes the view model's LiveData. The loaded agreement is pushed into the AgreementFragment
 * held in agreementContainer. Next makes the view model fetch the profile, and the profile's
 * preference picks borrower or lender home. Back navigation is swallowed on every API level.
 */
package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import navigation.CampaignDetailNavigator
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import app.identity.Profile
import app.identity.UserAgreement
import com.evvetra.crowdfund.v3.app.ui.agreement.AgreementFragment
import app.ui.binding.TextProgressBinding
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import ui.view.ViewVisibility
import javax.inject.Inject

class AcceptNewAgreementActivity :
    BindingActivity<TextProgressBinding>(),
    AgreementFragment.AgreementNavigator {

    companion object Launcher {
        fun start(activity: Activity, preference: UserPreference? = null, moveTo: String? = null) {
            // Each extra is put only when its argument is non-null, so a missing preference
            // reaches loadUserPreference as null and stops the screen at a toast.
            val bundle = Bundle().apply {
                preference?.let {
                    this.putSerializable("KEY_USER_PREFERENCE", it)
                }
                moveTo?.let {
                    this.putString("KEY_MOVE_TO", it)
                }
            }

            ActivityNavigator.replaceScreenWithData(
                activity,
                AcceptNewAgreementActivity::class.java,
                true,
                bundle
            )
        }
    }

    /**
     * Created lazily on first access using viewModelFactory.
     */
    private val viewModel: AgreementViewModel by viewModels { viewModelFactory }

    /**
     * Cached after the first lookup in showAgreement; if the container holds no AgreementFragment
     * it stays null and agreement updates are dropped.
     */
    private var agreementFragment: AgreementFragment? = null

    private var userPreference: UserPreference? = null

    @Inject
    lateinit var analyticManager: AnalyticManager

    private lateinit var homeActivityRoute: HomeLenderNavigator

    private lateinit var routeNavigator: CampaignDetailNavigator

    override fun inflateViewBinding(): TextProgressBinding =
        TextProgressBinding.inflate(layoutInflater)

    /**
     * Fills analyticManager and the other injected members through the application component.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    private fun openHome() {
        // This reads the "KEY_MOVE_TO" extra and hands that value on to the
        // lender home as moveTo.
        val moveTo = intent?.extras?.getString("KEY_MOVE_TO", "")
        homeActivityRoute.openHomeLenderFromLogin(this, moveTo)
    }

    private fun observeViewModel() {
        // A null loading value counts as zero, so the progress bar hides.
        viewModel.loadingState.observe(this) { showProgress(it ?: 0) }
        // The cast is needed to pass errorEvent on as SingleUseHolder<String>; a null from take
        // skips the toast.
        viewModel.errorEvent.observe(this) { @Suppress("UNCHECKED_CAST") showError(it as SingleUseHolder<String>) }
        viewModel.profileState.observe(this) { routeAfterProfile(it) }
        viewModel.agreementState.observe(this) { showAgreement(it) }
    }

    private fun showProgress(progress: Int) {
        // Any positive count shows the bar; zero or a negative count hides it.
        ViewVisibility.setVisible(viewBinding.progressBar, progress > 0)
    }

    private fun showError(result: SingleUseHolder<String>) {
        result.take()?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun routeAfterProfile(result: SingleUseHolder<Profile>) {
        // A null from take skips routing.
        result.take()?.let(::routeByPreference)
    }

    private fun showAgreement(result: SingleUseHolder<UserAgreement>) {
        val agreement = result.take() ?: return

        if (agreementFragment == null) {
            agreementFragment = supportFragmentManager.findFragmentById(R.id.agreementContainer) as? AgreementFragment
        }
        agreementFragment?.showAgreementPage(agreement.endpoint, false)
        // Each confirmation point is turned into a string with toString, giving the fragment an
        // array.
        agreementFragment?.showPoints(agreement.confirmationPoint.map { it.toString() }.toTypedArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyApplication.getInstance().onActivityReady(this)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        homeActivityRoute = HomeLenderNavigator()

        routeNavigator = CampaignDetailNavigator()

        // The agreement request starts before observers are attached; LiveData hands its latest
        // value to an observer once the activity is started, so a result set in between is still
        // shown.
        loadUserPreference()

        observeViewModel()

        // API 33 and up use the platform dispatcher, older versions the AndroidX one; both
        // callbacks are empty, so back does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                // Back press is disabled on this screen
            }
        } else {
            this.onBackPressedDispatcher.addCallback {
                // Back press is disabled on this screen
            }
        }
    }

    private fun loadUserPreference() {
        val fragment = supportFragmentManager.findFragmentById(R.id.agreementContainer) as? AgreementFragment
        // These calls and hideAppBar act on the fragment found in agreementContainer; if none is
        // there, they are all skipped.
        fragment?.setTitle("")
        fragment?.setCheckBoxText(getString(R.string.agreementCheckBoxText))

        val bundle = intent.extras

        fragment?.setButtonText(getString(R.string.agreementButtonText))
        // The typed getSerializable overload exists from API 33; older versions use the untyped
        // call with a safe cast, so a value of the wrong type also gives null.
        userPreference = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("KEY_USER_PREFERENCE", UserPreference::class.java)
        } else {
            bundle?.getSerializable("KEY_USER_PREFERENCE") as? UserPreference
        }

        // Without a preference the agreement is never loaded and the app bar is not hidden; only
        // the message appears.
        if (userPreference == null) {
            val msg = getString(R.string.missingPreferenceMessage)
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            return
        }

        // The elvis return cannot fire after the null check above; it only narrows the mutable
        // property to a non-null type.
        viewModel.loadAgreement(userPreference ?: return)
        fragment?.hideAppBar()
    }

    override fun goBack() {
        // Back navigation is intentionally ignored on this screen
    }

    /**
     * Called by the fragment; fetching the profile leads to profileState and then to
     * routeByPreference.
     */
    override fun next() {
        viewModel.fetchProfile()
    }

    private fun routeByPreference(profile: Profile) {
        // Only BORROWER opens the borrower home; any other value opens the lender home.
        if (profile.userPreference == UserPreference.BORROWER) {
            HomeBorrowerNavigator().openHomeBorrowerFromLogin(this)
            return
        } else {
            openHome()
        }
    }
}
