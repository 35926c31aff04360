/*
 * Shows an occupation picker in Compose and returns the chosen occupation to the caller. onCreate
 * registers observers on the view model's backEvent and selectedOccupationEvent, asks it to load
 * occupations, then renders its state. Screen events go to the view model, and its events in turn
 * finish the activity, with a RESULT_OK intent when an occupation was selected.
 */
package com.evvetra.lender.ui.chooseoccupation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import app.di3.AppComponents
import app.di3.ScreenInjector
import theme.ThemeContent

class ChooseOccupationActivity : BaseActivity() {

    /**
     * The factory lambda runs on first access, so the injection in setupViews must have set
     * viewModelFactory before anything touches viewModel.
     */
    private val viewModel: ChooseOccupationViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        // The lender component is created for this activity and is not kept on the application
        (application as MyApplication).run {
            (AppComponents.factory().create(appComponent!!, this@ChooseOccupationActivity) as ScreenInjector)
                .injectChooseOccupationActivity(this@ChooseOccupationActivity)
        }
    }

    override fun onBackPressed() {
        // Finishing is left to the backEvent observer, so system back and the screen's BackEvent
        // both go through the view model.
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
        viewModel.fetchOccupations()

        setContent {
            ThemeContent(false) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // Collection runs only while the lifecycle is at least STARTED, so the screen
                    // recomposes with the latest state.
                    val currentState by viewModel.state.collectAsStateWithLifecycle()
                    ChooseOccupationScreen(currentState) { event ->
                        when (event) {
                            is ChooseOccupationEvent.ItemSelectedEvent -> viewModel.onItemSelected(event.item)
                            ChooseOccupationEvent.BackEvent -> onBackPressed()
                        }
                    }
                }
            }
        }
    }

    fun observeViewModel() {
        with(viewModel) {
            this.backEvent.observe(this@ChooseOccupationActivity) {
                // The activity finishes only when take() returns a non-null value.
                it.take()?.let { finish() }
            }
            this.selectedOccupationEvent.observe(this@ChooseOccupationActivity) {
                val result = it.take()
                result?.let {
                    val returningIntent = Intent()
                    // Callers must read the result under this same key.
                    returningIntent.putExtra("KEY_SELECTED_OCCUPATION", it)
                    setResult(Activity.RESULT_OK, returningIntent)
                    finish()
                }
            }
        }
    }

    companion object
}
