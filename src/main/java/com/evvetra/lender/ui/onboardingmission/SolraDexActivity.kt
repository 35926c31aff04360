/*
 * Runs the mission list screen: onCreate subscribes to the view model, requests missions, stores
 * today's date in preferences and sends a request whose result is ignored, and onResume requests
 * missions again. Results arrive in single-use holders. bindMissions turns each result into a
 * completion percentage, saves it with the completed count, and builds a fresh adapter: a progress
 * row first, then the mapped mission rows. The view model's factory is viewModelFactory, read
 * lazily on the first getViewModel call.
 */
package com.evvetra.lender.ui.onboardingmission

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RefreshListBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.network.ApiServiceProvider
import app.solradex.SolraDexAdapter
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity
import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel
import config.AppEnvironment
import mission.MissionUiMapper
import mission.MissionsInfo
import navigation.HomeLenderNavigator
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.feedback.ErrorSnackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SolraDexActivity : BindingActivity<RefreshListBinding>() {

    private var adapter: SolraDexAdapter? = null

    private val viewModelLazy: Lazy<SolraDexViewModel> =
        ViewModelLazy(
            viewModelClass = SolraDexViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { createViewModelFactory() },
            extrasProducer = { defaultViewModelCreationExtras }
        )

    /**
     * Observers are attached before loadMissions runs in onCreate, so the first result and loading
     * changes reach the screen.
     */
    fun observeViewModel() {
        super.observeViewModel(getViewModel())
        getViewModel().errorEvent.observe(this) { showMessage(it) }
        getViewModel().loadingState.observe(this) { onLoadingChanged(it) }
        getViewModel().getMissionLiveData().observe(this) { onMissionLoaded(it) }
    }

    override fun inflateViewBinding(): RefreshListBinding {
        return RefreshListBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        val application = application as MyApplication
        // An existing syncStore is reused only if it is already a ScreenInjector; otherwise a new
        // one is built from appComponent, which throws if that is null.
        if (application.syncStore == null || application.syncStore !is ScreenInjector) {
            application.syncStore =
                AppComponents.factory().create(
                    (getApplication() as MyApplication).appComponent!!, application
                )
        }
        (application.syncStore as ScreenInjector).injectSolraDexActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
        getViewModel().loadMissions()

        // Get current date
        val currentDate = Calendar.getInstance().time

        // With the pattern yyyy-MM-dd, a visit on 5 March 2024 is saved as 2024-03-05.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)

        MyApplication.getEvvetraPreference().putString("LastDateOpenMission", formattedDate)

        sendCleverTapEvent()
    }

    override fun onResume() {
        super.onResume()
        getViewModel().loadMissions()
    }

    private fun showMessage(holder: SingleUseHolder<*>) {
        // A message that was already taken, or is not a String, shows nothing.
        val message = holder.take() as? String ?: return
        ErrorSnackbar.showError(viewBinding.root, this, message)
    }

    private fun onLoadingChanged(loading: Int) {
        // Any positive loading value shows the refresh spinner; zero or less hides it.
        viewBinding.refreshLayout.isRefreshing = loading > 0
    }

    fun navigateTo(destination: String) {
        val bundle = Bundle()
        // Only the exact string WalletTopUpActivity opens the top-up screen; any other value goes
        // to the lender home. Both pass the destination under moveTo.
        if (destination == "WalletTopUpActivity") {
            bundle.putString("moveTo", destination)
            ActivityNavigator.navigateTo(this, WalletTopUpActivity::class.java, bundle)
        } else {
            bundle.putString("moveTo", destination)
            HomeLenderNavigator().openHomeLender(this, bundle)
        }
    }

    private fun onMissionLoaded(holder: SingleUseHolder<*>) {
        // Results that were already consumed or are of another type are skipped.
        val missions = holder.take() as? MissionsInfo ?: return
        bindMissions(missions)
    }

    private fun bindMissions(missionItems: MissionsInfo) {
        val viewItems = mutableListOf<SolraDexUiModel>()
        // Completed share as a percentage, with 0 when there are no missions to avoid dividing by
        // zero; for example, 3 of 8 gives 37.5, which formats to 38.
        var tc =
            if (missionItems.missions.isEmpty()) 0f
            else (missionItems.completedCount.toFloat() / missionItems.missions.size) * 100
        val formatted = String.format("%.0f", tc)
        MyApplication.getEvvetraPreference().putInt("progressBarValue", formatted.toInt())
        MyApplication.getEvvetraPreference().putInt("TotalMissionCompleted", missionItems.completedCount)
        // The progress row always comes first, ahead of the mission rows.
        viewItems.add(
            SolraDexUiModel.ImageMessage(formatted.toInt())
        )
        viewItems.addAll(MissionUiMapper.toUiModels(missionItems))
        // A new adapter replaces the old one on every load, including the loads from onResume.
        adapter = SolraDexAdapter(this, viewItems)
        viewBinding.list.apply {
            layoutManager = LinearLayoutManager(this@SolraDexActivity, RecyclerView.VERTICAL, false)
            adapter = this@SolraDexActivity.adapter
        }
        viewBinding.refreshLayout.isRefreshing = false
        // Disabling the layout turns off pull-to-refresh once a list is shown, so only onResume
        // reloads the missions.
        viewBinding.refreshLayout.isEnabled = false
    }

    private fun sendCleverTapEvent() {
        val serviceProvider = ApiServiceProvider().apply { setBaseUrl(AppEnvironment.getBaseUrl()) }
        val apiService = serviceProvider.createApiService(true)
        // The callback ignores both success and failure, so the screen never waits on or reacts to
        // this request.
        apiService.putCleverTapAnalytics().enqueue(ResponseCallback())
    }

    private class ResponseCallback : Callback<JsonElement> {
        override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {}

        override fun onFailure(call: Call<JsonElement>, t: Throwable) {}
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    private fun getViewModel(): SolraDexViewModel {
        return viewModelLazy.value
    }
}
