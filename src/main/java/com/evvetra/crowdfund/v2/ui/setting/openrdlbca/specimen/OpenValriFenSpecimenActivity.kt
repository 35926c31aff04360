/*
 * Collects the final confirmation for opening an account and submits it. start() parcels an
 * OpenValriFenAccountModel under KEY_MODEL, which onCreate reads back before adding a
 * SpecimentFragment to layout_specimen. When that fragment calls onSpecimenConfirmed, a request
 * built from the model goes through ValriFenViewModel, and handleResult navigates or shows a
 * toast, then resets the fragment's progress and confirm button.
 */
package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.specimen

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.data.model.valrifen.OpenValriFenRequestModel
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.OpenValriFenAccountModel
import com.evvetra.crowdfund.v2.ui.specimen.SpecimentFragment
import app.ui.binding.AppBarBinding
import navigation.HomeLenderNavigator
import app.network.ApiResult
import app.network.ConnectionManager
import com.evvetra.crowdfund.R
import app.ui.ActivityNavigator
import app.ui.ToastUtils
import app.valrifen.ValriFenViewModel

internal class OpenValriFenSpecimenActivity : BindingActivity<AppBarBinding>(),
    SpecimentFragment.Listener {

    private val viewModel: ValriFenViewModel by viewModels()
    private lateinit var model: OpenValriFenAccountModel

    companion object Launcher {
        fun start(activity: Activity, model: OpenValriFenAccountModel) {
            val bundle = Bundle().apply {
                putParcelable("KEY_MODEL", model)
            }
            ActivityNavigator.startActivityWithBundle(
                activity,
                OpenValriFenSpecimenActivity::class.java,
                false,
                bundle
            )
        }
    }

    private fun setupBackListener() {
        viewBinding.appBar.setButtonBackListener { v ->
            onCloseClicked(v)
        }
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    /**
     * A null result, null body or non-String body skips both navigation and toast. The match on
     * the approval message is an exact, case-sensitive substring check.
     */
    private fun handleResult(result: ApiResult?) {
        result?.body?.let { b ->
            if (b is String) {
                // Account still awaiting approval: go to the lender home screen
                if (b.contains("User data need approval")) {
                    HomeLenderNavigator().openHomeLenderFromLogin(this, null)
                } else {
                    ToastUtils.showToastOnUiThread(b)
                }
            }
        }
        // The cast requires the fragment added in onCreate to be in layout_specimen, and it throws
        // if the lookup returns null.
        val fragment = supportFragmentManager.findFragmentById(R.id.layout_specimen)
                as SpecimentFragment
        fragment.hideProgress()
        fragment.enableConfirmButton()
    }

    private fun submitRequest() {
        val accountHolderName = model.accountHolderName
        val accountNumber = model.accountNumber
        val approveTimestamp = model.skprAprroveTimestamp
        val birthMothersName = model.birthMothersName
        val requestModel = OpenValriFenRequestModel(
            accountHolderName,
            accountNumber,
            true,
            approveTimestamp,
            true,
            birthMothersName
        )
        // getResult() is read only after submit. If it returns null, no observer is attached and
        // handleResult never runs.
        viewModel.submit(ConnectionManager(), requestModel)
        viewModel.getResult()?.observe(this) {
            handleResult(it)
        }
    }

    override fun onSpecimenConfirmed() {
        submitRequest()
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // The cast throws if the extras are missing or lack KEY_MODEL, so this screen must be
        // opened through start().
        model = extras?.getParcelable<Parcelable>("KEY_MODEL") as OpenValriFenAccountModel
        setupBackListener()
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.layout_specimen, SpecimentFragment()).commit()
        }
    }

    override fun inflateViewBinding(): AppBarBinding {
        return AppBarBinding.inflate(layoutInflater)
    }
}
