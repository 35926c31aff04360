/*
 * Shows a menu of document categories for the signed-in user and sends each choice to another
 * screen. setupViews injects dependencies through a component kept on the application, creating
 * one when none is usable. onDestroy clears that component only if this activity created it. The
 * view model starts loading on construction. Each delivered document rebuilds the recycler view
 * and fills the menu according to the user preference name. Tapping id 5 opens the approval
 * screen, and any other item opens the document list with its title and id in a bundle.
 */
package com.evvetra.lender.ui.mydocument

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MenuAdapter
import app.ui2.BindingActivity
import app.ui.binding.AppBarListBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.my.document.approval.MyDocumentApprovalActivity
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import com.evvetra.crowdfund.view.other.OtherMenu
import com.evvetra.crowdfund.v2.util.ActivityNavigator as ScreenNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.lender.ui.mydocumentlist.MyDocumentListActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import ui.view.setVisible
import app.ui.ActivityNavigator
import app.resources4.DrawableRes
import resources.StringRes

class MyDocumentActivity : BindingActivity<AppBarListBinding>() {

    private var adapter: MenuAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var title: String? = null
    private var document: MyDocument? = null
    /**
     * Set only when this activity created the component, so onDestroy can tell its own component
     * from one left by another screen.
     */
    private var createdStore: Any? = null

    /**
     * Resolved lazily from viewModelFactory and first read in setupObservers, so the factory has
     * to be ready by then.
     */
    private val viewModel: MyDocumentViewModel by viewModels { viewModelFactory }

    override fun inflateViewBinding() = AppBarListBinding.inflate(layoutInflater)

    override fun setupViews() {
        val app = application as MyApplication

        // The lender component is created when missing and kept on the application while this activity lives
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            run {
                app.syncStore =
                    AppComponents.factory()
                        .create((application as MyApplication).appComponent!!, this)
                // Remembered so that onDestroy removes only this instance.
                createdStore = app.syncStore
            }
        }

        (app.syncStore as ScreenInjector).injectMyDocumentActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.appBar.setButtonBackListener(::onBackClicked)

        setupObservers()
    }

    override fun onDestroy() {
        val app = application as MyApplication
        // Identity check: if another screen has since replaced syncStore, that component stays in
        // place.
        if (createdStore != null && app.syncStore === createdStore) {
            app.syncStore = null
        }
        createdStore = null
        super.onDestroy()
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)

        viewModel.loadingState.observe(this@MyDocumentActivity) {
            // Any value above zero shows the bar, and zero or below hides it.
            viewBinding.progressBar.setVisible(it > 0)
        }

        viewModel.errorEvent.observe(this@MyDocumentActivity) {
            // A null message shows no toast.
            val errorMessage = it.take() as String?
            errorMessage?.let {
                ToastUtils.showShortToast(it)
            }
        }

        viewModel.documentLiveData.observe(this@MyDocumentActivity) {
            // A null from take() skips the rebuild. Otherwise the adapter is recreated before it
            // is filled, so items never pile onto an earlier list.
            it.take()?.let {
                this.document = it
                setupRecyclerView()
                populateMenu()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun populateMenu() {
        // The menu ids are what onMenuItemClick routes on: 5 goes to approval, and every other id
        // is passed on as DOCUMENT_ID. A LENDER gets ids 5, 1, 2, 4 in that order, a BORROWER gets
        // 5, 3, 6, and any other name gets only 5.
        val menuList: MutableList<OtherMenu> = ArrayList()
        // The profile is built once, and each role check below asserts userPreferenceModel is
        // non-null, throwing if it is not.
        val userProfile = MyApplication.getInstance().buildUserProfile()

        menuList.add(
            OtherMenu(
                5, DrawableRes.ic_book,
                this.getString(StringRes.approval_document), false, DrawableRes.white
            )
        )

        if (userProfile.userPreferenceModel!!.name == "LENDER"){
            menuList.add(
                OtherMenu(
                    1, DrawableRes.ic_line_graph,
                    this.getString(StringRes.master_agreement_doc), false, DrawableRes.white
                )
            )
        }

        if (userProfile.userPreferenceModel!!.name == "LENDER") {
            menuList.add(
                OtherMenu(
                    2, DrawableRes.ic_document,
                    this.getString(StringRes.loan_offer_document), false, DrawableRes.white
                )
            )
        }

        if (userProfile.userPreferenceModel!!.name == "BORROWER") {
            menuList.add(
                OtherMenu(
                    3, DrawableRes.ic_line_graph,
                    this.getString(StringRes.letter_of_commitment), false, DrawableRes.white
                )
            )
        }

        if (userProfile.userPreferenceModel!!.name == "LENDER") {
            menuList.add(
                OtherMenu(
                    4, DrawableRes.ic_discount,
                    this.getString(StringRes.all_documents), false, DrawableRes.white
                )
            )
        }

        if (userProfile.userPreferenceModel!!.name == "BORROWER") {
            menuList.add(
                OtherMenu(
                    6, DrawableRes.ic_flash,
                    this.getString(StringRes.all_borrower_documents), false, DrawableRes.white
                )
            )
        }

        menuList.size.let {
            for (i in 0 until it) {
                adapter?.addItem(item = menuList[i])
                // The selection moves to each item as it is added, so the last one stays selected;
                // a LENDER's four items leave index 3 selected.
                adapter?.setSelection(adapter!!.itemCount - 1)
            }
        }

        // One refresh after all items are added.
        this.adapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        this.adapter = MenuAdapter()
        this.layoutManager = LinearLayoutManager(this)
        this.viewBinding.recyclerView.adapter = this.adapter
        this.viewBinding.recyclerView.layoutManager = this.layoutManager
        // The parameters follow AdapterView's click callback, and the id is ignored.
        this.adapter?.setOnItemClickListener { parent, view, position, _ ->
            onMenuItemClick(
                parent, view, position
            )
        }
    }

    private fun onMenuItemClick(parent: AdapterView<*>?, view: View?, position: Int) {

        // This is null when no adapter exists, and then neither branch runs.
        val clickedItem = this.adapter?.getItem(position) as OtherMenu?

        when {
            clickedItem?.id == 5 -> ActivityNavigator.startActivity(this,
                MyDocumentApprovalActivity::class.java, false)
            clickedItem != null -> {

                // Reads the same item's title a second time, through non-null assertions.
                title = adapter!!.getItem(position)!!.title

                val bundle = Bundle()

                // The list screen receives these keys; for example, a borrower tapping the letter
                // of commitment sends DOCUMENT_ID 3.
                bundle.putString("TITLE", title)
                bundle.putInt("DOCUMENT_ID", clickedItem.id)

                ActivityNavigator.startActivityWithBundle(
                    this,
                    MyDocumentListActivity::class.java, false, bundle
                )
            }
        }
    }

    companion object Navigator {
        fun launch(activity: Activity) {
            // Other screens enter here through the v2 navigator's replaceScreen, while navigation
            // inside this screen uses ActivityNavigator.
            ScreenNavigator.replaceScreen(activity, MyDocumentActivity::class.java, false)
        }
    }
}
