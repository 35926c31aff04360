/*
 * Shows a developer settings screen where a number from 0 to 10 is picked and applied, after which
 * the app is restarted. The Compose UI hosts a classic NumberPicker, whose changes go to
 * SettingDevViewModel.setSelectedNumber, and the view model's hasSelectionState in turn enables
 * the change button. Pressing the button calls saveNumber and raises a local loading flag that
 * shows a spinner. It then waits five seconds on the lifecycle scope, relaunches the app and ends
 * the process. setupViews runs the app component's injection for this activity.
 */
package com.evvetra.crowdfund.v3.app.ui.settingbasedev

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.NumberPicker
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.res2.StringIds
import app.resources4.ResourceIds2
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonMedium
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class SettingBaseDevActivity : BaseActivity() {

    val viewModel by viewModels<SettingDevViewModel> { viewModelFactory }

    override fun setupViews() {
        val app = application as MyApplication
        app.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SettingDevUi(viewModel)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SettingDevUi(viewModel: SettingDevViewModel) {
        // Held with remember only, so the flag survives recomposition but not recreation of the
        // activity.
        val isLoading = remember {
            mutableStateOf(false)
        }
        val hasSelection by viewModel.hasSelectionState.observeAsState()
        Scaffold(
            topBar = {
                EvvetraAppBar(
                    title = resources.getString(StringIds.developer_title),
                    onClickLeftIcon = {
                        finish()
                    }
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                AndroidView(
                    factory = { ctx ->
                        createPicker(viewModel, ctx)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                EvvetraButtonMedium(
                    text = resources.getString(ResourceIds2.change),
                    enabled = hasSelection?.take() ?: false,
                    onClick = {
                        viewModel.saveNumber()
                        isLoading.value = true
                        lifecycleScope.launch {
                            // The spinner stays up for these five seconds before the flag is
                            // cleared and restartApp runs. Because the job runs on lifecycleScope,
                            // it is cancelled if the activity is destroyed first, and then no
                            // restart happens.
                            delay(5000L)
                            isLoading.value = false
                            restartApp()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
            // The spinner is shown only while the wait after pressing the button is running.
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }

    // Relaunches the app from its launcher intent and ends the current process.
    private fun restartApp() {
        val launchIntent = baseContext.packageManager
            .getLaunchIntentForPackage(baseContext.packageName)
        launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(launchIntent)
        exitProcess(0)
    }

    /**
     * The AndroidView factory creates the picker once. It starts at minValue 0, which the view
     * model treats as no selection.
     */
    private fun createPicker(viewModel: SettingDevViewModel, context: Context) = NumberPicker(context).apply {
        minValue = 0
        maxValue = 10
        // Scrolling stops at 0 and 10 instead of wrapping from one end to the other.
        wrapSelectorWheel = false
        setOnValueChangedListener { _, _, newVal ->
            viewModel.setSelectedNumber(newVal)
        }
    }

    companion object {

        fun launch(activity: Activity) {
            ActivityNavigator.replaceScreen(activity, SettingBaseDevActivity::class.java, false)
        }
    }
}
