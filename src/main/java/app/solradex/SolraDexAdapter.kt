/*
 * Feeds a list of SolraDexUiModel items to a RecyclerView, picking a holder per item's view type
 * and delegating drawing to that holder's bind. The list is read by position on every call, so its
 * size and order must match what the RecyclerView was told.
 */
package app.solradex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageCaptionProgressBinding
import app.ui.binding.SolraDexActionBinding
import com.evvetra.lender.ui.onboardingmission.SolraDexActivity
import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel

class SolraDexAdapter (private val activity: SolraDexActivity, private val data: MutableList<SolraDexUiModel>) : RecyclerView.Adapter<SolraDexViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * Each model supplies its own view type, which onCreateViewHolder receives.
     */
    override fun getItemViewType(position: Int): Int = data[position].getViewType()

    override fun onBindViewHolder(holder: SolraDexViewHolder, position: Int) {
        // Holders check the concrete model type themselves.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolraDexViewHolder {
        val context = parent.context
        // Only the IMAGE_MESSAGE type gets the progress holder; every other value falls through to
        // the action holder.
        if (viewType == SolraDexUiModel.ViewType.IMAGE_MESSAGE.intValue) {
            val binding = ImageCaptionProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageMessageViewHolder(binding, context)
        } else {
            val binding = SolraDexActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ActionViewHolder(activity, binding)
        }

    }

}
