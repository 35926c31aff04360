package app.solradex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel

/**
 * Subclasses receive any SolraDexUiModel and must check its concrete type themselves.
 */
abstract class SolraDexViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: SolraDexUiModel)
}
