/*
 * Lists event calendar entries page by page and opens an entry's URL when it is tapped.
 * onViewCreated fetches the analytics manager, builds the list, observes the view model's events
 * and loads page 0. An endless scroll listener then requests further pages of 10. Each result
 * hides the progress bar and, if its body is an EventCalendar, appends its entries to the adapter.
 * The screen is reported to analytics on every resume.
 */
package com.evvetra.crowdfund.view.about.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseFragment
import app.view.calendar.CalendarAdapter
import calendar.CalendarViewModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import scroll.EndlessRecyclerViewScrollListener
import com.evvetra.crowdfund.view.about.model.calender.Data
import com.evvetra.crowdfund.view.about.model.calender.EventCalendar
import app.ui.binding.RecyclerProgressBinding5
import app.network.ApiResult
import app.ui.ApiEndpoints

class AboutEventCalendarFragmentV3 : BaseFragment<RecyclerProgressBinding5>() {
    private lateinit var analyticManager: AnalyticManager

    private var adapter: CalendarAdapter? = null
    private val viewModel: CalendarViewModel by viewModels()

    private var layoutManager: LinearLayoutManager? = null
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private var currentPage = 0

    private fun initAnalytics() {
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun initAndLoad() {
        setupRecyclerView()
        // The observation is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner) { result -> onEventCalendarLoaded(result) }
        loadPage(currentPage)
    }

    private fun loadPage(page: Int) {
        // The progress bar stays visible until the next result is delivered, even if that result
        // is null.
        binding.progress.visibility = View.VISIBLE
        viewModel.loadEvents(ApiEndpoints.eventCalendarUrl(), 10, page)
    }

    private fun onEventCalendarLoaded(result: ApiResult?) {
        binding.progress.visibility = View.GONE
        if (result != null) {
            // The body is cast only when it is an EventCalendar; a null result or any other body
            // type leaves the list unchanged.
            val calendar = if (result.body is EventCalendar) result.body as EventCalendar? else null
            if (calendar != null) {
                appendEvents(calendar)
            }
        }
    }

    override fun initView() {
    }

    private fun setupRecyclerView() {
        adapter = CalendarAdapter()
        layoutManager = LinearLayoutManager(activity)
        binding.list.adapter = adapter
        binding.list.layoutManager = layoutManager
        adapter!!.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, id ->
            onItemClicked(
                adapterView,
                view,
                position,
                id
            )
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(
            layoutManager,
        ) {
            // Passes the listener's page number straight to loadPage, so paging depends on that
            // value.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadPage(page)
            }
        }
        binding.list.addOnScrollListener(scrollListener)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerProgressBinding5.inflate(inflater, container, false)

    private fun onItemClicked(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val data = adapter!!.items[position]
        // Entries with a null or empty eventUrl do nothing when tapped; otherwise an ACTION_VIEW
        // intent opens the parsed URI.
        if (!TextUtils.isEmpty(data.eventUrl)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(data.eventUrl)
            startActivity(intent)
        }
    }

    private fun appendEvents(calendar: EventCalendar) {
        // An empty page returns early without notifying the adapter.
        if (calendar.data.size == 0) {
            return
        }
        // Entries are appended at the end of the adapter's items; the final notifyDataSetChanged
        // then redraws the whole list.
        for (i in 0 until calendar.data.size) {
            adapter!!.items.add(calendar.data[i] as Data)
            adapter!!.notifyItemInserted(calendar.data.size - 1)
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val simpleName = AboutEventCalendarFragmentV3::class.simpleName
        if (simpleName != null) {
            analyticManager.trackScreen("about event calendar v3", simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onResume calls trackScreen, because analyticManager is lateinit and
        // reading it before it is set throws.
        initAnalytics()
        initAndLoad()
    }

    companion object {

        fun newInstance(): Fragment {
            return AboutEventCalendarFragmentV3()
        }
    }
}
