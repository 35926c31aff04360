/*
 * Hosts the individual settings fragment and decides, on leaving, which lender home menu to open.
 * Callers start it with createIntent, which puts a page value under "KEY_PAGE", or with
 * startWithBackHome, which passes a "BACK_HOME" flag that showSettingsFragment copies into
 * backHome during onCreate. Two app-wide flags on MyApplication tie the parts together: a
 * successful edit result sets isTutorialShown so onResume shows the header, isRefreshing makes
 * onResume leave at once, and onBackPressed clears both.
 */
package com.evvetra.crowdfund.v3.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.ActivityFragmentUtils
import app.ui.ActivityNavigator
import app.ui.binding.ProfileHeaderBinding2
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileUserTypeResponseModel
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.SettingPageEnum
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.settings.SettingsIndividualFragment
import navigation.HomeLenderNavigator

class SettingActivityV3 : BindingActivity<ProfileHeaderBinding2>(){

    /**
     * When true, leaving reopens the INVESTMENT menu; when false, the OTHER menu.
     */
    private var backHome: Boolean = false
    companion object {

        @JvmStatic
        fun createIntent(
            activity: Activity, page: SettingPageEnum
        ): Intent {
            val intent = Intent(activity, SettingActivityV3::class.java)
            intent.putExtra("KEY_PAGE", page.value)
            return intent
        }

        fun startWithBackHome(context: Activity?, backToHome: Boolean) {
            val intent = Bundle()
            intent.putBoolean("BACK_HOME", backToHome)

            ActivityNavigator.startActivityWithBundle(
                context, SettingActivityV3::class.java, true, intent
            )
        }
    }



    override fun setupViews() {}

    private fun setupBackButton() {
        viewBinding.infoBinding.leftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The flags are cleared on every exit, so the next resume shows no header. Clearing
     * isRefreshing also stops onResume from calling this method again on a later resume.
     */
    override fun onBackPressed() {
        super.onBackPressed()


        MyApplication.getInstance().isTutorialShown = false
        MyApplication.getInstance().isRefreshing = false
        if(backHome){
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(
                this@SettingActivityV3, LenderMenuEnum.INVESTMENT
            )
        }else{
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(
                this@SettingActivityV3, LenderMenuEnum.OTHER
            )
            // Only the OTHER path applies the transition animation.
            ActivityFragmentUtils.applyTransitionAnimation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        showSettingsFragment()
        setupBackButton()
    }

    private fun showSettingsFragment() {
        // If the extra is absent, as with intents from createIntent, the value is false and
        // leaving goes to the OTHER menu.
        backHome = intent.getBooleanExtra("BACK_HOME",false)
        ActivityFragmentUtils.addFragment(supportFragmentManager, SettingsIndividualFragment.newInstance(), ResourceIds.settings_container, false)
    }

    override fun inflateViewBinding(): ProfileHeaderBinding2 {
        return ProfileHeaderBinding2.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // The refresh check comes first, so a pending refresh exits before any header work.
        if (MyApplication.getInstance().isRefreshing) {
            onBackPressed()
        } else if (MyApplication.getInstance().isTutorialShown) {
            viewBinding.headerLayout.visibility = View.VISIBLE
            // The tier checks only set the greeting text, and tier values other than 19, 20 or 24
            // leave nameText unchanged.
            if (MyApplication.getInstance().tierLevel == 19) {

                // The !! throws if the built profile has no user_type.
                val pref: UserProfileUserTypeResponseModel = MyApplication.getInstance().buildUserProfile().user_type!!
                if (pref.name == "INDIVIDUAL") {
                    viewBinding.nameText.setText(ResourceIds2.hi_edit_phone_number)
                } else {
                    viewBinding.nameText.setText(ResourceIds2.hi_non_individual)
                }
            } else if (MyApplication.getInstance().tierLevel == 20) {
                viewBinding.nameText.setText(ResourceIds2.hi_edit_crowd_lender)
            } else if (MyApplication.getInstance().tierLevel == 24) {
                viewBinding.nameText.setText(ResourceIds2.hi_corporate)
            }
        } else {
            // INVISIBLE hides the header but keeps its layout space.
            viewBinding.headerLayout.visibility = View.INVISIBLE
        }


    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, as the Activity Result API requires. A RESULT_OK result always sets
     * isTutorialShown, but the text changes only if the returned "KEY_PAGE" equals EDIT_PASSWORD;
     * a null data intent yields null, which matches nothing.
     */
    val passwordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                if (it.resultCode == Activity.RESULT_OK) {
                    MyApplication.getInstance().isTutorialShown = true
                    val pageName = it.data?.getIntExtra("KEY_PAGE", -1)
                    if (pageName == SettingPageEnum.EDIT_PASSWORD.value) {
                        viewBinding.nameText.setText(ResourceIds2.hi_edit_password)
                    }
                }
            })

    /**
     * Same flow as passwordLauncher, with EDIT_EMAIL as the page that changes the text.
     */
    val emailLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) {
                MyApplication.getInstance().isTutorialShown = true
                val pageName = it.data?.getIntExtra("KEY_PAGE", -1)
                if (pageName == SettingPageEnum.EDIT_EMAIL.value) {
                    viewBinding.nameText.setText(ResourceIds2.hi_edit_email_address)
                }
            }
        })
}
