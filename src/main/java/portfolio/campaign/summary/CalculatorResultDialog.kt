/*
 * Shows a calculator result dialog with two money totals, an HTML title and a list of installment
 * simulations. A CampaignDashboard and an InvestasiCalculator must both arrive as serializable
 * arguments; if either is missing or of another type, the view stays unpopulated. A dashboard with
 * status "DONE" supplies the received principal and interest totals, and any other status takes
 * them from the calculator. The list is then built by creating the adapter, wiring the close
 * button and copying the calculator's simulations into the adapter.
 */
package portfolio.campaign.summary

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
import app.ui.binding.ImageListBinding
import app.ui2.BaseViewBindingFragment
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard

class CalculatorResultDialog : BaseViewBindingFragment<ImageListBinding>() {

    /**
     * Both are read from the arguments in onViewCreated and stay null if absent or of the wrong
     * type.
     */
    private var campaignDashboard: CampaignDashboard? = null
    private var calculator: InvestasiCalculator? = null
    /**
     * Created in setupRecyclerView only when campaignDashboard is non-null; populateSimulations
     * writes into it.
     */
    private var adapter: SimulationAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ImageListBinding {
        return ImageListBinding.inflate(
            inflater, group, false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment is shown as a dialog, these calls drop the title bar and make the
        // window background transparent before the base class inflates the content; with no
        // dialog, both calls are skipped.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            campaignDashboard = args.getSerializable("serializable_data") as? CampaignDashboard
            calculator = args.getSerializable("serializable_data_2") as? InvestasiCalculator
            if (campaignDashboard != null && calculator != null) {
                // This is an exact, case-sensitive match, so for example "done" falls through to
                // the calculator branch.
                if (campaignDashboard!!.portfolioStatus == "DONE") {
                    binding.footerText.setText(getString(ResourceIds2.label_earning_invest))
                    binding.detailText.setText(
                        MoneyFormat.formatMoney2(campaignDashboard!!.totalInvestorReceivedPrincipal)
                    )
                    binding.valueText.setText(
                        MoneyFormat.formatMoney2(campaignDashboard!!.totalInvestorReceivedInterest)
                    )
                } else {
                    binding.footerText.setText(getString(ResourceIds2.label_earning_invest))
                    binding.detailText.setText(
                        MoneyFormat.formatMoney2(calculator!!.totalReceivedPrincipal)
                    )
                    binding.valueText.setText(
                        MoneyFormat.formatMoney2(calculator!!.totalReceivedInterest)
                    )
                }
                binding.labelText.setText(
                    HtmlCompat.fromHtml(
                        getString(ResourceIds2.label_title_calculator_result),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                // Order matters: populateSimulations safe-calls the adapter that setupRecyclerView
                // creates, so calling it first would silently add nothing.
                setupRecyclerView()
                setupCloseButton()
                populateSimulations()
            }
        }
    }

    override fun setupViews() {

    }

    fun setupCloseButton() {
        binding.imageView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    private fun populateSimulations() {
        val simulations = calculator?.getSimulation()
        if (simulations != null) {
            if (simulations.isNotEmpty()) {
                // Each item is appended and announced on its own, then the whole list is refreshed
                // once more; a null or empty result leaves the adapter untouched.
                for (i in simulations.indices) {
                    adapter?.simulations?.add(simulations[i])
                    adapter?.notifyItemInserted(adapter!!.simulations.size - 1)
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        // SimulationAdapter needs the dashboard to number its rows.
        adapter = campaignDashboard?.let { SimulationAdapter(it) }
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
        }
        adapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                this@CalculatorResultDialog.onItemSelected(
                    parent,
                    view,
                    position,
                    id
                );
            }
        })
    }

    private fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
    }

}
