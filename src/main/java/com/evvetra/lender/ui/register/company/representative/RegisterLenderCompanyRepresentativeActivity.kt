/*
 * Runs the company representative registration step as a Compose screen. setupViews injects the
 * dependencies through a component stored on the application. onCreate subscribes to the view
 * model's error and submit-result streams, then sets the Compose content. The form sends each UI
 * event through one callback: back and birth-date picking are handled here, and every other event
 * goes to the view model. A submit result sends the user either to Lanvira registration or to the
 * lender home.
 */
package com.evvetra.lender.ui.register.company.representative

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import resources.Strings
import app.theme.AppTheme
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.design.popup.DateUtils
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import app.ui.util.openPage
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.SingleUseHolder
import app.ui2.BaseActivity
import java.util.Date

class RegisterLenderCompanyRepresentativeActivity : BaseActivity() {

    private val viewModel: RegisterLenderCompanyRepresentativeViewModel by viewModels {
        viewModelFactory
    }

    override fun getScreenName(): String = "RegisterLenderCompanyRepresentativeActivity"

    override fun setupViews() {
        // The lender component is created once and cached on the application
        val app = application as MyApplication
        // The component is built only when syncStore does not already hold a ScreenInjector.
        // Otherwise the stored one is reused. The appComponent!! assertion throws if the
        // application has no appComponent.
        if (app.syncStore !is ScreenInjector) {
            val appComponent = (application as MyApplication).appComponent
            // The new component is given this activity and stored on the application. Later calls
            // then reuse it instead of building another.
            app.syncStore = AppComponents.factory().create(appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectRegisterLenderCompanyRepresentativeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered with this activity as lifecycle owner on each onCreate, so they
        // stop delivering when the activity is destroyed.
        bindViewModel()
        setContent {
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    RegisterContent()
                }
            }
        }
    }

    fun bindViewModel() {
        observeViewModel(viewModel)
        // The value is cast to SingleUseHolder<String>, and take() consumes it. A message that was
        // already taken shows no toast.
        viewModel.errorEvent.observe(this) { showMessage(it as SingleUseHolder<String>) }
        viewModel.submitResult.observe(this, ::handleRegisterResult)
    }

    private fun showMessage(message: SingleUseHolder<String>) {
        message.take()?.let {
            ToastUtils.showShortToast(it)
        }
    }

    private fun handleRegisterResult(statusHolder: SingleUseHolder<Boolean>) {
        statusHolder.take()?.let {
            // A false result sends the company user to Lanvira registration and a true result goes
            // to the lender home. A null from take() means the result was already consumed and
            // nothing happens.
            if (!it) RegisterLanviraActivity.start(
                this,
                UserType.COMPANY
            ) else HomeLenderActivity.navigate(this)
        }
    }

    @Composable
    private fun RegisterContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // loadingState is read as a number that may be null before its first value. The progress
        // bar below treats null as zero.
        val isLoading by viewModel.loadingState.observeAsState()

        Box(
            contentAlignment = Alignment.Center
        ) {
            RepresentativeFormContent(
                state = state,
                event = { event ->
                    when (event) {
                        is RegisterRepresentativeEvent.BackEvent -> onBackPressedDispatcher.onBackPressed()

                        is RegisterRepresentativeEvent.ChooseBirthDateEvent -> {
                            // The picker opens with the localized birth-date title and the current
                            // time as its last date argument. The selected date is handed to
                            // onBirthDateSelected.
                            DateUtils.showDatePicker(
                                supportFragmentManager,
                                getString(Strings.lbl_choose_birth_date),
                                null,
                                Date()
                            ) { selectedDate ->
                                viewModel.onBirthDateSelected(selectedDate)
                            }
                        }

                        else -> {
                            // Every event other than back and birth-date selection is handled by
                            // the view model.
                            viewModel.handleEvent(event)
                        }
                    }
                }
            )

            // The spinner shows only for a positive value. For example, null becomes 0 and the
            // spinner is hidden, while 2 shows it.
            EvvetraProgressBarCircular(isLoading = (isLoading ?: 0) > 0)
        }
    }

    companion object Launcher {

        /**
         * Other screens open this one through navigate, passing only the starting activity.
         */
        fun navigate(activity: Activity) {
            activity.openPage(RegisterLenderCompanyRepresentativeActivity::class.java)
        }
    }
}
