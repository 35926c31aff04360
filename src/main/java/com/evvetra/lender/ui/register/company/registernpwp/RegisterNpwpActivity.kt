/*
 * Hosts the company lender's NPWP registration screen: it unpacks the ownership and photo passed
 * through start, hands them with a fixed company user type to RegisterNpwpViewModel, and draws the
 * tips content in Compose. The view model answers through three LiveData streams of
 * SingleUseHolder, and each one becomes either a toast or a move to the identity or home screen.
 * Injection in setupViews has to be complete before viewModel is first read, because its factory
 * comes from the injected graph. A later intent replaces only the photo.
 */
package com.evvetra.lender.ui.register.company.registernpwp

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.company.identity.RegisterCompanyIdentityActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import labels.LabelStrings
import commonresources.CommonStrings
import app.theme.AppTheme
import theme.body1Size14
import theme.getTypography
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import java.io.File

class RegisterNpwpActivity : BaseActivity() {

    companion object {
        /**
         * Both values travel as Serializable extras under the same keys that onCreate and
         * readPhotoFromIntent read back, so renaming a key here means renaming it there too.
         */
        fun start(activity: Activity, npwpOwnership: NpwpOwnership, photo: File) {
            val bundle = Bundle().apply {
                putSerializable("KEY_NPWP_OWNERSHIP", npwpOwnership)
                putSerializable("KEY_PHOTO", photo)
            }
            ActivityNavigator.replaceScreenWithData(activity, RegisterNpwpActivity::class.java, true, bundle)
        }
    }

    /**
     * viewModels is lazy, so the factory lambda runs on first access (observeViewModel in
     * onCreate) and viewModelFactory must be set by then.
     */
    internal val viewModel: RegisterNpwpViewModel by viewModels { viewModelFactory }

    /**
     * Called on create and again on each new intent, so the view model and its use case hold the
     * photo of the most recent intent.
     */
    private fun readPhotoFromIntent(intent: Intent) {
        // API 33 added the typed getSerializable overload; older releases use the deprecated
        // untyped one with a cast.
        val photo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("KEY_PHOTO", File::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("KEY_PHOTO") as File
        }
        viewModel.setPhoto(photo)
    }

    /**
     * Observers are tied to this activity's lifecycle, so LiveData delivers events only while the
     * screen is at least started.
     */
    private fun observeViewModel() {
        viewModel.errorEvent.observe(this, :: showErrorMessage)
        viewModel.identityNavigation.observe(this, :: navigateToIdentity)
        viewModel.homeNavigation.observe(this, :: navigateToHome)
    }

    /**
     * The holder is untyped here, so its content is cast to String?; a null from take() shows no
     * toast.
     */
    private fun showErrorMessage(holder: SingleUseHolder<*>) {
        val message = holder.take() as String?
        if (message != null) {
            ToastUtils.showShortToast(message)
        }
    }

    /**
     * Any non-null value taken means an upload started by Continue succeeded; the value itself is
     * never read.
     */
    private fun navigateToHome(holder: SingleUseHolder<Any>) {
        val value = holder.take()
        if (value != null) {
            HomeLenderActivity.open(this, LenderMenuEnum.HOME)
        }
    }

    /**
     * Reached after a draft save succeeds; a null from take() leaves the screen where it is.
     */
    private fun navigateToIdentity(holder: SingleUseHolder<Any>) {
        val value = holder.take()
        if (value != null) {
            RegisterCompanyIdentityActivity.launch(this)
        }
    }

    /**
     * If syncStore holds anything other than a ScreenInjector, it is replaced by one built from
     * the application component and this activity; the cast on the last line relies on that
     * branch.
     */
    override fun setupViews() {
        val application = application as MyApplication
        // The lender component is created once and kept on the application.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore =
                AppComponents.factory().create((application.getAppComponent()!!), this)
        }
        (application.syncStore as ScreenInjector).injectRegisterNpwpActivity(this)
    }

    override fun getScreenName(): String = "RegisterLenderCompanyRegisterNpwpActivity"

    /**
     * Observers are attached and user type, ownership and photo are pushed into the view model
     * before any Compose content exists to send actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        // The user type is fixed to COMPANY here rather than read from the intent.
        viewModel.setUserType(UserType.COMPANY)
        val ownership = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("KEY_NPWP_OWNERSHIP", NpwpOwnership::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("KEY_NPWP_OWNERSHIP") as NpwpOwnership
        }
        viewModel.setOwnership(ownership)
        readPhotoFromIntent(intent)

        setContent {
            // rememberSaveable keeps the sheet's open state across activity recreation such as
            // rotation.
            var showTips by rememberSaveable { mutableStateOf(false) }

            AppTheme(false) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // The content's tips trigger only flips showTips to true; the sheet below
                    // reads that flag.
                    RegisterNpwpTipsContent(this) { showTips = true }
                }
            }

            // Composed as a sibling of the themed Surface; dismissing it sets showTips back to
            // false.
            EvvetraBottomSheet(
                title = getString(CommonStrings.tipsTitle),
                isOpened = showTips,
                onDismissRequest = { showTips = false },
                showCloseButton = true
            ) {
                EvvetraText(
                    text = getString(LabelStrings.tipsDescription),
                    style = getTypography().body1Size14
                )
            }
        }
    }

    /**
     * Only the photo is refreshed from the new intent; ownership and user type keep the values set
     * in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readPhotoFromIntent(intent)
    }

}
