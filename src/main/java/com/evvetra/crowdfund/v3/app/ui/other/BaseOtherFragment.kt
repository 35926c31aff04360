/*
 * Base fragment that switches the app's UI language between English and Indonesian. A request
 * starts with loadLanguage on LanguageViewModel. Its languageState, observed from
 * observeViewModel, feeds handleLanguageSelection, which picks the other language. A missing
 * English split is downloaded through DownloadFeatureActivity, and its Boolean result comes back
 * through handleLanguageChanged; otherwise the locale is applied directly. Both paths finish and
 * restart the host activity. Subclasses supply setupViews, which runs from onAttach.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import dialog.ActionCallbacks
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.content.Context
import androidx.viewbinding.ViewBinding
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.google.android.play.core.ktx.requestDeferredLanguageUninstall
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import kotlinx.coroutines.launch

abstract class BaseOtherFragment : BaseFragment<ViewBinding>() {
    /**
     * Scoped to this fragment and built with the inherited viewModelFactory.
     */
    private val viewModel: LanguageViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val languageRequest = registerForActivityResult(DownloadFeatureActivity.DownloadFeatureContract()) {
        handleLanguageChanged(it)
    }

    /**
     * If take returns null, nothing happens; inside apply, this is the current language code.
     */
    private fun handleLanguageSelection(data: SingleUseHolder<String>) {
        data.take()?.apply {
            val splitInstallManager = SplitInstallManagerFactory.create(requireContext())
            // Switch to the other of the two supported languages
            val code = if (this == "in") {
                LocaleListCompat.forLanguageTags("en")
            } else if (this == "en") {
                LocaleListCompat.forLanguageTags("id")
            } else {
                // Any code other than "in" or "en" also lands on Indonesian.
                LocaleListCompat.forLanguageTags("id")
            }

            // Only a missing non-"id" split triggers a download. For example, "in" becomes "en",
            // and if "en" isn't in installedLanguages, the download screen opens.
            if (code.toLanguageTags() !in splitInstallManager.installedLanguages && code.toLanguageTags() != "id") {
                val input = DownloadFeatureActivity.Input(
                    installedLanguage = listOf(code.toLanguageTags()),
                    description = ""
                )
                languageRequest.launch(input)
            } else {
                AppCompatDelegate.setApplicationLocales(code)
                // After switching to Indonesian, an installed English split is queued for deferred
                // uninstall in a coroutine on lifecycleScope.
                if (code.toLanguageTags() == "id") {
                    val localeEnglish = LocaleListCompat.forLanguageTags("en")
                    if (localeEnglish.toLanguageTags() in splitInstallManager.installedLanguages) {
                        lifecycleScope.launch {
                            splitInstallManager.requestDeferredLanguageUninstall(
                                listOf(localeEnglish[0]!!)
                            )
                        }
                    }
                }
                // Restarting with the same intent rebuilds the activity under the newly applied
                // locale.
                requireActivity().finish()
                requireActivity().startActivity(requireActivity().intent)
            }
        }
    }

    private fun handleLanguageChanged(data: Boolean) {
        // Only true switches to English; false leaves the locale and activity untouched.
        if (data) {
            val localeLanguage = LocaleListCompat.forLanguageTags("en")
            AppCompatDelegate.setApplicationLocales(localeLanguage)
            requireActivity().finish()
            requireActivity().startActivity(requireActivity().intent)
        }
    }

    override fun observeViewModel(mViewModel: BaseViewModel) {
        super.observeViewModel(mViewModel)
        // viewLifecycleOwner needs the view to exist, so observeViewModel must run after the view
        // is created.
        viewModel.languageState.observe(viewLifecycleOwner) {
            handleLanguageSelection(it)
        }
    }

    protected fun showLoadingDialog() {
        // The dialog can be dismissed by the user, and no reference to it is kept here.
        val loadingDialog = ActionCallbacks()
        loadingDialog.isCancelable = true
        loadingDialog.show(childFragmentManager, "")
    }

    /** Reads the current language; handleLanguageSelection then switches to the other one. */
    protected fun openLanguageSetting() {
        viewModel.loadLanguage()
    }

    fun refreshViewModel() {
        // Same call as openLanguageSetting, so any languageState it produces also goes through
        // handleLanguageSelection.
        viewModel.loadLanguage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // setupViews runs before this fragment's view exists, so implementations can't use views
        // or viewLifecycleOwner yet.
        setupViews()
    }

    abstract fun setupViews()

}
