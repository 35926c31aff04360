/*
 * Shows an investment calculation in a dialog: it reads an InvestasiCalculator from the fragment
 * arguments, puts its principal and interest totals into text views, and fills a SimulationAdapter
 * list with its simulation rows. The RecyclerView and adapter are created first in onViewCreated,
 * and only then are the arguments read and the rows appended. Tapping the image view closes the
 * dialog.
 */
package app.mission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.format2.MoneyFormat
import app.resources4.ResourceIds2
import app.ui.NumberFormatter
import app.ui.binding.ImageListBinding
import app.ui2.BaseViewBindingFragment
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator

class CalculatorDialogFragment : BaseViewBindingFragment<ImageListBinding>() {

    private var adapter: SimulationAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var calculator: InvestasiCalculator? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ImageListBinding =
        ImageListBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before super.onCreateView builds the content, so the title bar is removed
        // before the view is made. When the fragment is not shown as a dialog, dialog is null and
        // both window calls are skipped.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before populateItems, because rows are appended through adapter?. and
        // would be silently dropped while the adapter is still null.
        setupRecyclerView()
        val args = arguments
        // With no arguments, the texts stay empty and the list stays blank; only the dismiss
        // listener is set.
        if (args != null) {
            // A missing key gives a null calculator and blank texts. A value of another type makes
            // the cast throw. The principal goes through toLong before NumberFormatter, while the
            // interest is passed to MoneyFormat as it is.
            calculator = args
                .getSerializable("serializable_data") as InvestasiCalculator?
            binding.detailText.text = calculator?.totalReceivedPrincipal
                ?.toLong()
                ?.let(NumberFormatter::formatRupiahLong)
            binding.valueText.text = calculator?.totalReceivedInterest
                ?.let(MoneyFormat::formatRupiah)
            binding.labelText.text = HtmlCompat.fromHtml(
                getString(ResourceIds2.order_detail_estimated_interest_owed),
                63
            )
            populateItems(calculator)
        }
        setupDismissListener()
    }

    private fun setupDismissListener() {
        binding.imageView.setOnClickListener { view -> dismissDialog(view) }
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        adapter = SimulationAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        // A listener is installed, but it does nothing, so tapping a row has no effect.
        adapter?.setOnItemClickListener { parent, view, position, id ->
            ignoreItemClick(parent, view, position, id)
        }
    }

    private fun ignoreItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = Unit

    /**
     * A null calculator, a null simulation list or an empty one leaves the adapter unchanged.
     * Otherwise each simulation is appended in order and announced one insert at a time, followed
     * by a full refresh.
     */
    private fun populateItems(calculator: InvestasiCalculator?) {
        val simulations = calculator?.simulation ?: return
        if (simulations.isEmpty()) return
        for (index in simulations.indices) {
            adapter?.items?.add(simulations[index])
            adapter?.notifyItemInserted(adapter?.items?.lastIndex ?: -1)
        }
        adapter?.notifyDataSetChanged()
    }
}
