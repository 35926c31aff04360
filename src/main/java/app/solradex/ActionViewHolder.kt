/*
 * Renders one onboarding mission row with its title, completion checkbox, badge and hint, and
 * wires a tap on the row to the hosting SolraDexActivity. A tap looks up the mission's value and
 * asks the activity to show the matching screen.
 */
package app.solradex

import android.view.View
import app.resources4.ResourceIds2
import app.ui.binding.SolraDexActionBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.onboardingmission.SolraDexActivity
import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel

class ActionViewHolder(private val activity: SolraDexActivity, private val binding: SolraDexActionBinding) :
    SolraDexViewHolder(binding.root) {

    override fun bind(data: SolraDexUiModel) {
        // Rows whose model is not a Mission are left untouched, keeping whatever a previous bind
        // set.
        val action = data as? SolraDexUiModel.Mission ?: return

        // The badge shows only for clickable items.
        if (action.clickable) {
            binding.newBadge.visibility = View.VISIBLE
        } else {
            binding.newBadge.visibility = View.GONE
        }
        binding.titleText.text = action.name

        binding.selectedCheckBox.isChecked = action.completed

        // The hint appears only when the mission name equals the localized title resource, so the
        // text comparison depends on the current locale.
        if (action.name == itemView.context.getString(ResourceIds2.actionTitle)) {
            binding.actionHint.visibility = View.VISIBLE
        } else {
            binding.actionHint.visibility = View.GONE
        }

        // The listener is replaced on every bind so that a recycled holder reacts to its current
        // mission, not an earlier one.
        binding.actionContainer.setOnClickListener {
            onActionClicked(action)
        }
    }

    private fun onActionClicked(action: SolraDexUiModel.Mission) {
        // These are independent checks, so a value matching none of them makes the tap do nothing.
        if (action.value == "VIEW_HALAMAN_DANA") {
            activity.navigateTo("WalletFragment")
        }
        if (action.value == "VIEW_HALAMAN_TAMBAH_DANA") {
            activity.navigateTo("WalletTopUpActivity")
        }
        if (action.value == "LIHAT_DETAIL_SALAH_SATU_KAMPANYE") {
            activity.navigateTo("HomeCampaignFragment")
            // Sets a stored flag alongside the navigation so the campaign screen can show its
            // tooltip.
            MyApplication.getEvvetraPreference().putBoolean("ShowHomeCampaignFragmentTooltip", true)
        }
    }
}
