/*
 * Shows a progress bar with a percentage caption for an ImageMessage item, and its icon closes the
 * hosting screen.
 */
package app.solradex

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import app.resources4.DrawableIds
import app.ui.binding.ImageCaptionProgressBinding
import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel

class ImageMessageViewHolder (private val binding: ImageCaptionProgressBinding, private val context: Context) :
    SolraDexViewHolder(binding.root) {

    /**
     * Set once at creation, since closing does not depend on which item is bound.
     */
    init {
        binding.iconImage.setOnClickListener {
            closeActivity()
        }
    }

    override fun bind(data: SolraDexUiModel) {
        val imageMessage = data as? SolraDexUiModel.ImageMessage
        // Any model other than an ImageMessage makes this line throw.
        val progressValue = imageMessage?.progress!!

        binding.busyIndicator.progress = progressValue
        binding.busyIndicator.progressDrawable = ContextCompat.getDrawable(itemView.context, DrawableIds.drawableSlot137)
        // A progress of 40 is shown as "40%".
        binding.captionText.text = "${imageMessage.progress}%"
    }

    /**
     * The context must be an Activity; the adapter passes the parent view's context.
     */
    private fun closeActivity() {
        (context as Activity).finish()
    }
}
