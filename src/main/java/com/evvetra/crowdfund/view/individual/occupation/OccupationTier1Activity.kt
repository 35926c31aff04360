package com.evvetra.crowdfund.view.individual.occupation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiResult
import app.network.ConnectionManager
import app.ui.binding.AppBarListBinding
import app.ui.occupation.OccupationAdapter
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.occupation.model.OccupationResult
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.Occupation
import com.evvetra.crowdfund.view.individual.occupation.model.DataOccupationTier2 as ResultTier2
import com.evvetra.crowdfund.view.individual.occupation.model.DataOccupationTier3 as ResultTier3

/**
 * Occupation picker: the tier 1 list, then the tier 2 and tier 3 lists under the chosen entry.
 * The picked occupation is left in MyApplication.occupationResult, which the forms read in
 * onResume.
 */
class OccupationTier1Activity : BindingActivity<AppBarListBinding>() {

    private val viewModel: IndividualViewModel by viewModels()

    private val tier1Adapter = OccupationAdapter()
    private val tier2Adapter = OccupationTier2Adapter()
    private val tier3Adapter = OccupationTier3Adapter()

    private var tier1: DataOccupation? = null
    private var tier2: DataOccupationTier2? = null

    override fun inflateViewBinding(): AppBarListBinding = AppBarListBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.setButtonBackListener { onBackPressed() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        tier1Adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ -> onTier1Clicked(position) })
        tier2Adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ -> onTier2Clicked(position) })
        tier3Adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ -> onTier3Clicked(position) })

        viewBinding.progressBar.visibility = View.VISIBLE
        viewModel.fetchOccupation(ConnectionManager())
        viewModel.getOccupationResult().observe(this) { result ->
            viewBinding.progressBar.visibility = View.GONE
            val occupation = (result as? ApiResult)?.body as? Occupation ?: return@observe
            tier1Adapter.setOccupations(occupation.getData())
            showTier1()
        }
    }

    private fun showTier1() {
        tier1 = null
        tier2 = null
        viewBinding.recyclerView.adapter = tier1Adapter
    }

    private fun onTier1Clicked(position: Int) {
        if (position < 0) return
        val item = tier1Adapter.getOccupations()[position] as DataOccupation
        val children = item.getOccupationTier2()
        if (children.isNullOrEmpty()) {
            choose(item, null, null)
        } else {
            tier1 = item
            tier2Adapter.setItems(children)
            viewBinding.recyclerView.adapter = tier2Adapter
        }
    }

    private fun onTier2Clicked(position: Int) {
        if (position < 0) return
        val item = tier2Adapter.getItems()[position] as DataOccupationTier2
        val children = item.getOccupationTier3()
        if (children.isNullOrEmpty()) {
            choose(tier1!!, item, null)
        } else {
            tier2 = item
            tier3Adapter.setItems(children)
            viewBinding.recyclerView.adapter = tier3Adapter
        }
    }

    private fun onTier3Clicked(position: Int) {
        if (position < 0) return
        val item = tier3Adapter.getItems()[position] as DataOccupationTier3
        choose(tier1!!, tier2, item)
    }

    private fun choose(occupation: DataOccupation, occupationTier2: DataOccupationTier2?, occupationTier3: DataOccupationTier3?) {
        val result = OccupationResult()
        result.bca_code = occupation.getBcaCode()
        result.bni_code = occupation.getBniCode()
        result.occupation_id = occupation.getOccupationId()
        result.occupation_name = occupation.getOccupationName()
        result.tanamduit_code = occupation.getTanamduitCode()
        result.occupation_tier2 = occupationTier2?.let { tier ->
            ResultTier2().apply {
                occupation_id = tier.getOccupationId()
                occupation_name = tier.getOccupationName()
                occupation_tier3 = occupationTier3?.let { leaf ->
                    ResultTier3().apply {
                        occupation_id = leaf.getOccupationId()
                        occupation_name = leaf.getOccupationName()
                    }
                }
            }
        }
        MyApplication.setOccupationResult(result)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back climbs one tier before it leaves the picker.
        when (viewBinding.recyclerView.adapter) {
            tier3Adapter -> {
                tier2 = null
                viewBinding.recyclerView.adapter = tier2Adapter
            }
            tier2Adapter -> showTier1()
            else -> super.onBackPressed()
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, OccupationTier1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }
    }
}
