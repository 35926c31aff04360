/*
 * Installs a Play Feature Delivery module and/or language chosen by the caller, shows its progress
 * in a Compose screen, and reports success back to the caller. Callers start it through the nested
 * contract, which packs the module list, language list and description into extras; requestInstall
 * reads those extras again each time it is called. onCreate registers the session listener and the
 * rejection launcher before the first requestInstall. The listener maps session statuses onto the
 * view model, opens Play's confirmation dialog for large downloads, and shows a retry sheet on
 * failure or when that dialog is cancelled.
 */
package com.evvetra.crowdfund.v3.app.ui.downloadfeature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util5.toArrayList
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

class DownloadFeatureActivity : BaseActivity() {

    companion object {
        private const val KEY_INSTALLED_MODULES = "KEY_INSTALLED_MODULES"
        private const val KEY_INSTALLED_LANGUAGE = "KEY_INSTALLED_LANGUAGE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
    }

    /**
     * parseResult gives true only for RESULT_OK, which this activity sets only when a
     * single-module session reaches INSTALLED; any other ending gives false.
     */
    class DownloadFeatureContract : ActivityResultContract<Input, Boolean>() {
        override fun createIntent(context: Context, input: Input): Intent = Intent(
            context,
            DownloadFeatureActivity::class.java,
        ).apply {
            // Stored as ArrayList so requestInstall can read them back with getStringArrayList.
            putExtra(KEY_INSTALLED_MODULES, input.installedModule.toArrayList())
            putExtra(KEY_INSTALLED_LANGUAGE, input.installedLanguage.toArrayList())
            putExtra(KEY_DESCRIPTION, input.description)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK
    }

    /**
     * The delegate is lazy, so the factory is first read on first use inside onCreate, after
     * super.onCreate.
     */
    private val viewModel: DownloadFeatureViewModel
        by viewModels { viewModelFactory }

    // Start Dynamic Feature implementation
    private lateinit var manager: SplitInstallManager
    private lateinit var splitInstallStateUpdatedListener: SplitInstallStateUpdatedListener
    private lateinit var handleRejectDownloadLargeSizeLauncher: ActivityResultLauncher<IntentSenderRequest>

    // Create an instance of a user-defined listener that handles
    // state updates.
    private fun createStateListener() = SplitInstallStateUpdatedListener { state ->
        val multiInstall = state.moduleNames().size > 1

        // Used only for progress text, e.g. ["a", "b"] gives "a - b".
        val moduleNames = state.moduleNames().joinToString(" - ")

        // Statuses not listed here, such as PENDING or CANCELED, are ignored.
        when (state.status()) {
            SplitInstallSessionStatus.DOWNLOADING -> {
                viewModel.updateState(DownloadFeatureState.State.DOWNLOADING)

                updateProgress(state, "Downloading $moduleNames")
            }
            SplitInstallSessionStatus.INSTALLING -> {
                viewModel.updateState(DownloadFeatureState.State.INSTALLING)

                updateProgress(state, "Installing $moduleNames")
            }
            SplitInstallSessionStatus.INSTALLED -> {
                // With more than one module name in the session, finishWithResult does nothing and
                // the activity stays open.
                finishWithResult(moduleNames, !multiInstall)
            }

            // Play's dialog runs through the launcher, and its result goes to
            // showInfoRequiredSheet.
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                // This may occur when attempting to download a sufficiently large module.
                manager.startConfirmationDialogForResult(state, handleRejectDownloadLargeSizeLauncher)
            }
            SplitInstallSessionStatus.FAILED -> {
                // Looking the sheet up by tag first lets an existing one be reused instead of
                // building a second instance.
                var fragment = supportFragmentManager.findFragmentByTag("errorinstallfeature") as? ConfirmationBottomSheet

                if (fragment == null) {
                    fragment = ConfirmationBottomSheet.newInstance(
                        title = getString(ResourceIds2.errorInstallFeatureTitle),
                        message = getString(ResourceIds2.installFeatureMessage),
                        primaryButton = "OK",
                        null,
                        icon = DrawableIds.drawableSlot062,
                    )
                }

                fragment?.setListener(object : ConfirmationBottomSheet.Listener {
                    override fun onNegativeClick() {
                    }

                    override fun onPositiveClick() {
                        // Retrying rebuilds the same request from the intent extras and starts a
                        // new session.
                        requestInstall()
                        fragment?.dismiss()
                    }
                })

                // With back disabled and no negative button, retrying is the only way forward from
                // this sheet.
                fragment?.isCancelable = false
                fragment?.show(supportFragmentManager, "errorinstallfeature")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled and empty, so back presses are consumed and the user cannot
        // leave while the install runs.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                }
            },
        )

        // The description is optional; without it the view model keeps its current message.
        intent.extras?.apply {
            getString(KEY_DESCRIPTION)?.also {
                viewModel.updateDescription(it)
            }
        }

        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()

            DownloadFeatureContent(
                state = state,
            )
        }

        // Create the SplitInstallManager.
        manager = SplitInstallManagerFactory.create(this)

        // Create an instance of a user-defined listener that receives
        // state updates.
        splitInstallStateUpdatedListener = createStateListener()

        // Registered before requestInstall so that updates from the session started there reach
        // the listener.
        manager.registerListener(splitInstallStateUpdatedListener)

        // registerForActivityResult has to run before the activity is started, so it stays in
        // onCreate; the listener reads this lateinit field only once REQUIRES_USER_CONFIRMATION
        // arrives.
        handleRejectDownloadLargeSizeLauncher = registerRejectLauncher()

        requestInstall()
    }

    override fun onDestroy() {
        // Unregistering stops the manager from calling back into a destroyed activity.
        manager.unregisterListener(splitInstallStateUpdatedListener)
        super.onDestroy()
    }

    /**
     * Finishes the activity with RESULT_OK when [finishImmediate] is set.
     */
    private fun finishWithResult(name: String, finishImmediate: Boolean) {
        // When finishImmediate is false nothing happens, and name is unused in either case.
        if (finishImmediate) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Requests installation of the module and language passed in the intent extras.
     */
    private fun requestInstall() {
        // Only the first entry of each list is used, so modules ["a", "b"] install only "a";
        // absent or empty lists add nothing to the request.
        val moduleNames = intent.extras?.getStringArrayList(KEY_INSTALLED_MODULES)
        val languages = intent.extras?.getStringArrayList(KEY_INSTALLED_LANGUAGE)

        val requestBuilder = SplitInstallRequest
            .newBuilder()

        if (!moduleNames.isNullOrEmpty()) {
            requestBuilder.addModule(moduleNames[0])
        }

        if (!languages.isNullOrEmpty()) {
            // forLanguageTags splits comma-separated tags, so "fr-CA,en" yields fr_CA first; an
            // unparsable or empty tag gives an empty list, which the check below skips.
            val localeList = LocaleListCompat.forLanguageTags(languages.first())

            if (!localeList.isEmpty) {
                requestBuilder.addLanguage(localeList[0])
            }
        }

        val request = requestBuilder.build()

        // Load and install the requested feature module.
        manager.startInstall(request)
    }

    /**
     * The callback receives the outcome of Play's confirmation dialog.
     */
    private fun registerRejectLauncher(): ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            showInfoRequiredSheet(it)
        }

    private fun showInfoRequiredSheet(
        it: ActivityResult,
    ) {
        // Only RESULT_CANCELED is handled here; other result codes leave further progress to the
        // session listener.
        it.resultCode.apply {
            // User has denied or canceled the dialog
            if (this == RESULT_CANCELED) {
                var fragment = supportFragmentManager.findFragmentByTag("inforequiredinstallfeature") as? ConfirmationBottomSheet

                if (fragment == null) {
                    fragment = ConfirmationBottomSheet.newInstance(
                        title = getString(ResourceIds2.infoRequiredInstallFeatureTitle),
                        message = getString(ResourceIds2.installFeatureMessage),
                        primaryButton = "OK",
                        null,
                        icon = DrawableIds.drawableSlot062,
                    )
                }

                fragment?.setListener(object : ConfirmationBottomSheet.Listener {
                    override fun onNegativeClick() {
                    }

                    override fun onPositiveClick() {
                        requestInstall()
                        fragment?.dismiss()
                    }
                })

                fragment?.isCancelable = false
                fragment?.show(supportFragmentManager, "inforequiredinstallfeature")
            }
        }
    }

    // End Dynamic Feature Implementation.

    private fun updateProgress(state: SplitInstallSessionState, text: String) {
        // Update progress bar.
        try {
            // For example, 3,000,000 of 12,000,000 bytes gives 0.25; a zero total gives 0 instead
            // of a NaN or infinite fraction.
            val progress = (state.bytesDownloaded().toFloat() / state.totalBytesToDownload())
                .takeIf { state.totalBytesToDownload() != 0L } ?: 0F

            viewModel.updateProgress(progress)
        } catch (exception: Exception) {
            // Any failure while reading the state resets the bar to 0 instead of crashing the
            // listener.
            viewModel.updateProgress(0F)
        }
    }

    /**
     * Supplies this activity's dependencies through the application component.
     */
    override fun setupViews() {
        (application as MyApplication)
            .getAppComponent()
            .inject(this)
    }

    /**
     * Only the first module and first language are installed; the description becomes the screen
     * text.
     */
    data class Input(
        val installedModule: List<String> = emptyList(),
        val installedLanguage: List<String> = emptyList(),
        val description: String,
    )
}
