/*
 * Lists one kind of the member's agreements and opens the chosen one in MyDocumentContentActivity.
 * setupViews injects dependencies through a component cached on the application. onCreate then
 * sets up the back button, reads the title and document id from the intent, and observes the view
 * model. When a MyDocument arrives it is stored, and populateList builds the adapter matching
 * documentId, copies that kind's entries into it and wires a click handler. Each click handler
 * forwards the screen title and the agreement URL, prefixed with the environment's base URL.
 */
package com.evvetra.lender.ui.mydocumentlist

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import autoinvestment.AutoInvestmentAgreementAdapter
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.ui.binding.AppBarListBinding2
import campaign.CampaignAgreementAdapter
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.my.document.MyDocumentContentActivity
import com.evvetra.crowdfund.view.my.document.model.AutoInvestmentAgreements
import com.evvetra.crowdfund.view.my.document.model.CampaignAgreements
import com.evvetra.crowdfund.view.my.document.model.CreditLoanAgreements
import com.evvetra.crowdfund.view.my.document.model.InvestmentAgreements
import com.evvetra.crowdfund.view.my.document.model.MemberAgreements
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import app.di3.AppComponents
import app.di3.ScreenInjector
import config.AppEnvironment
import app.view.document.CreditLoanAgreementsAdapter
import app.investment.ui.InvestmentAgreementAdapter
import app.ui.ActivityNavigator

class MyDocumentListActivity : BindingActivity<AppBarListBinding2>() {

    /**
     * viewModels resolves this lazily through viewModelFactory, which the injection in setupViews
     * sets, so that injection must be done before the first access.
     */
    private val viewModel: MyDocumentListViewModel by viewModels { viewModelFactory }

    private var document: MyDocument? = null
    private var title: String? = null
    /**
     * Stays 0 when the intent has no extras or no DOCUMENT_ID, because Bundle.getInt defaults to
     * 0; 0 matches no branch in populateList, so no list is built.
     */
    private var documentId = 0
    private var extras: Bundle? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun inflateViewBinding(): AppBarListBinding2 =
        AppBarListBinding2.inflate(layoutInflater)

    override fun setupViews() {
        // The lender component is created once and cached on the application.
        (application as MyApplication).apply {
            // The cached component is reused only when it is a ScreenInjector; any other value is
            // replaced by a freshly created one, which requires appComponent to be already set.
            syncStore.takeIf { it is ScreenInjector }
                ?: AppComponents.componentFactory().create(appComponent!!, this@MyDocumentListActivity)
                    .also { syncStore = it }
        }.syncStore.let { (it as ScreenInjector).injectMyDocumentListActivity(this) }
    }

    /**
     * readIntentExtras runs before observeDocument so that documentId and title are set before any
     * delivered document can reach populateList.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setupToolbar()
        readIntentExtras()
        observeDocument()
    }

    private fun setupToolbar() {
        viewBinding.appBar.showBackButton()
        viewBinding.appBar.setButtonBackListener { onBackClicked(it) }
    }

    /**
     * Goes back as the system back action would, then applies the navigator's transition to this
     * activity.
     */
    private fun onBackClicked(backView: View) {
        onBackPressed()
        ActivityNavigator.applyTransition(this)
    }

    private fun readIntentExtras() {
        // With no extras nothing is read, so title stays null and the app bar title is left as it
        // was.
        intent.extras?.also {
            extras = it
            title = it.getString("TITLE")
            documentId = it.getInt("DOCUMENT_ID")
            viewBinding.appBar.setTitle(title)
        }
    }

    private fun observeDocument() {
        // Using this activity as the lifecycle owner means results are delivered only while it is
        // started, and observation ends when it is destroyed.
        viewModel.documentLiveData.observe(this) { onDocumentResult(it) }
    }

    private fun onDocumentResult(holder: SingleUseHolder<MyDocument>) {
        // The holder's value is read, not taken, so a screen recreated while the view model keeps
        // the documents builds its list again.
        holder.peek()?.also {
            document = it
            populateList()
        }
    }

    // documentId selects which kind of agreement list is shown.
    private fun populateList() {
        // A new layout manager, and in each branch a new adapter, is created on every delivery, so
        // a later document replaces the list shown before.
        layoutManager = LinearLayoutManager(this)

        // Only ids 1, 2, 3, 4 and 6 have a branch; any other id, 5 included, leaves the
        // RecyclerView without an adapter.
        when (documentId) {
            1 -> {
                val adapter = DocumentListAdapter()

                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.layoutManager = layoutManager

                // document is non-null here because populateList is called only from
                // onDocumentResult, right after the field is assigned.
                for (memberAgreement in document!!.memberAgreements) {
                    adapter.items.add(memberAgreement as MemberAgreements)
                    adapter.notifyItemInserted(adapter.items.size - 1)
                }

                adapter.notifyDataSetChanged()
                // The lambda becomes an AdapterView.OnItemClickListener by SAM conversion and
                // captures this adapter so the handler can read the clicked entry from it.
                adapter.setOnItemClickListener { parent, view, i, l -> onMemberItemClick(adapter, parent, view, i, l) }

            }

            2 -> {
                val adapter = InvestmentAgreementAdapter()

                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.layoutManager = layoutManager

                for (agreement in document!!.investmentAgreements) {
                    adapter.agreements.add(agreement as InvestmentAgreements)
                    adapter.notifyItemInserted(adapter.agreements.size - 1)
                }

                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { parent, view, i, l -> onInvestmentItemClick(adapter, parent, view, i, l) }
            }
            3 -> {
                val adapter = CampaignAgreementAdapter()

                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.layoutManager = layoutManager

                for (campaignAgreement in document!!.campaignAgreements) {
                    adapter.items.add(campaignAgreement as CampaignAgreements)
                    adapter.notifyItemInserted(adapter.items.size - 1)
                }

                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { parent, view, i, l -> onCampaignItemClick(adapter, parent, view, i, l) }
                // Only this branch and the credit loan branch replace an empty list with
                // headerContainer; the other branches show an empty RecyclerView.
                if (adapter.itemCount == 0) {
                    viewBinding.headerContainer.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                }
            }
            4 -> {
                val adapter = AutoInvestmentAgreementAdapter()

                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.layoutManager = layoutManager

                for (autoInvestmentAgreement in document!!.autoInvestmentAgreements) {
                    adapter.items.add(autoInvestmentAgreement as AutoInvestmentAgreements)
                    adapter.notifyItemInserted(adapter.items.size - 1)
                }

                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { parent, view, i, l -> onAutoInvestmentItemClick(adapter, parent, view, i, l) }
            }
            6 -> {
                val adapter = CreditLoanAgreementsAdapter()

                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.layoutManager = layoutManager

                for (creditLoanAgreement in document!!.creditLoanAgreements) {
                    adapter.items.add(creditLoanAgreement as CreditLoanAgreements)
                    adapter.notifyItemInserted(adapter.items.size - 1)
                }

                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { parent, view, i, l -> onCreditLoanItemClick(adapter, parent, view, i, l) }
                // Same empty-state swap as the campaign branch, checked after the credit loan
                // entries have been added.
                if (adapter.itemCount == 0) {
                    viewBinding.headerContainer.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * i is the position DocumentListAdapter captured when it bound the row, and it indexes
     * adapter.items directly.
     */
    private fun onMemberItemClick(
        adapter: DocumentListAdapter,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        val bundle = Bundle().apply {
            putString("TITLE", title)
            // baseUrl and agreementUrl are joined as they are, with no separator added or removed,
            // so each part must carry its own slashes.
            putString("URL", AppEnvironment.baseUrl + (adapter.items[i] as MemberAgreements).agreementUrl)
        }


        // The content screen receives this screen's title rather than a per-agreement title, so
        // every entry opens under the same heading.
        ActivityNavigator.startActivityWithBundle(
            this,
            MyDocumentContentActivity::class.java,false, bundle)
    }

    /**
     * Works like onMemberItemClick, but it reads adapter.agreements, the list the investment
     * branch filled.
     */
    private fun onInvestmentItemClick(
        adapter: InvestmentAgreementAdapter,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        val bundle = Bundle().apply {
            putString("TITLE", title)
            putString("URL", AppEnvironment.baseUrl + (adapter.agreements[i] as InvestmentAgreements).agreementUrl)
        }


        ActivityNavigator.startActivityWithBundle(
            this,
            MyDocumentContentActivity::class.java,false, bundle)
    }

    /**
     * Works like onMemberItemClick, but it reads the campaign entries that branch 3 added to
     * adapter.items.
     */
    private fun onCampaignItemClick(
        adapter: CampaignAgreementAdapter,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        val bundle = Bundle().apply {
            putString("TITLE", title)
            putString("URL", AppEnvironment.baseUrl + (adapter.items[i] as CampaignAgreements).agreementUrl)
        }


        ActivityNavigator.startActivityWithBundle(
            this,
            MyDocumentContentActivity::class.java,false, bundle)
    }

    /**
     * Works like onMemberItemClick, but it reads the auto-investment entries that branch 4 added
     * to adapter.items.
     */
    private fun onAutoInvestmentItemClick(
        adapter: AutoInvestmentAgreementAdapter,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        val bundle = Bundle().apply {
            putString("TITLE", title)
            putString("URL", AppEnvironment.baseUrl + (adapter.items[i] as AutoInvestmentAgreements).agreementUrl)
        }


        ActivityNavigator.startActivityWithBundle(
            this,
            MyDocumentContentActivity::class.java,false, bundle)
    }

    /**
     * Works like onMemberItemClick, but it reads the credit loan entries that branch 6 added to
     * adapter.items.
     */
    private fun onCreditLoanItemClick(
        adapter: CreditLoanAgreementsAdapter,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        val bundle = Bundle().apply {
            putString("TITLE", title)
            putString("URL", AppEnvironment.baseUrl + (adapter.items[i] as CreditLoanAgreements).agreementUrl)
        }


        ActivityNavigator.startActivityWithBundle(
            this,
            MyDocumentContentActivity::class.java,false, bundle)
    }
}
