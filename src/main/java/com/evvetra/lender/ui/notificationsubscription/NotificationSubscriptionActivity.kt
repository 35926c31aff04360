/*
 * Shows notification preferences as a list of switches and sends the switches the user changed
 * back to be saved. On creation it builds the adapter, starts the load, observes the view model's
 * LiveData and then wires the buttons. Each loaded list goes to the adapter, which records toggles
 * in pendingChanges for the save button to send. The app-bar back button and system back both open
 * the settings screen.
 */
package com.evvetra.lender.ui.notificationsubscription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LoadingScreenBinding
import app.ui2.BindingActivity
import androidx.viewbinding.ViewBinding
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.lender.data.SubscriptionItem
import app.di3.AppComponents
import app.di3.ScreenInjector
import ui.view.setVisible

class NotificationSubscriptionActivity : BindingActivity<LoadingScreenBinding>() {
    val viewModel by viewModels<NotificationSubscriptionViewModel> { viewModelFactory }

    lateinit var adapterNotification: SubscriptionAdapter

    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun inflateViewBinding(): LoadingScreenBinding {
        return LoadingScreenBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        val app = application as MyApplication

        // The component is created only when the current syncStore is not a ScreenInjector, so an
        // existing one is reused; appComponent must be non-null here or this throws.
        if (!(app.syncStore is ScreenInjector)) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectNotificationSubscriptionActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews12 must run first because it creates adapterNotification, which
        // showSubscriptions uses. LiveData hands its latest value to an observer when it is
        // attached, so a list published before observeViewModel still reaches the screen.
        setupViews12()
        observeViewModel()
        setupListeners()
    }

    private fun setupListeners() {
        viewBinding.appBar.setButtonBackListener(this::handleBackClick)
        viewBinding.button.setOnClickListener(this::saveSubscriptions)
    }

    private fun saveSubscriptions(view: View) {
        // pendingChanges is a set of whole items, so two entries share an id only if their other
        // fields differ. In that case distinctBy keeps the first one the set yields.
        val uniqueList = adapterNotification.pendingChanges.distinctBy { it.id }
        viewModel.saveSubscriptions(uniqueList)
    }

    private fun handleBackClick(it: View) {
        // Sends the app-bar button through the same callback as system back.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.loadingState.observe(this, this::showProgress)
        viewModel.errorEvent.observe(this, this::showError)
        viewModel.subscriptions.observe(this, this::showSubscriptions)
        viewModel.saveStatus.observe(this, this::showUpdateSuccess)
    }

    private fun showProgress(loadingCount: Int) {
        // The bar is shown for any count above zero and hidden otherwise.
        viewBinding.progressBar.setVisible(loadingCount > 0)
    }

    private fun showError(error: SingleUseHolder<*>) {
        val message = error.take() as String?
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSubscriptions(result: SingleUseHolder<List<SubscriptionItem>>) {
        val subscriptions = result.take()
        if (subscriptions != null) {
            // setItems gives the adapter the loaded list as the baseline it compares toggles
            // against, so it must be the same list that submitList displays.
            adapterNotification.setItems(subscriptions)
            adapterNotification.submitList(subscriptions)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            viewBinding.recyclerView.adapter = adapterNotification
        }
    }

    private fun showUpdateSuccess(statusSuccess: SingleUseHolder<Any>) {
        if (statusSuccess.take() != null) {
            Toast.makeText(this, "success update", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupViews12() {

        adapterNotification = SubscriptionAdapter()

        viewModel.loadSubscriptions()

        // The callback is enabled from the start, so system back does not fall through to the
        // default finish and instead calls startWithBackHome with false.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SettingActivityV3.startWithBackHome(this@NotificationSubscriptionActivity, false)
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
