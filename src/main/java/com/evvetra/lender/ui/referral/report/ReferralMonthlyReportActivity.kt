/*
 * Shows a monthly referral report screen as a Compose list with month and year filter pills,
 * loading further entries as the user scrolls to the end. setupViews injects the activity through
 * a screen-level component, and onCreate hosts the content composable, passing it the filter state
 * and callbacks. The content observes the view model's LiveData: report slots are taken and
 * appended to a remembered list, a change of either filter clears that list and reloads it, and
 * showing the last item asks for the next page. A loading counter, a load-more flag and an empty
 * event drive the spinners and the empty view.
 */
package com.evvetra.lender.ui.referral.report

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.BaseActivity
import theme.ThemeContent
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.di3.AppComponents
import app.di3.ScreenInjector
import theme.headline2
import theme.getTypography
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Month
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akselerancard.EvvetraCardPortfolio
import com.evvetra.design.v2.component.akseleranempty.EvvetraEmpty
import com.evvetra.design.v2.component.akseleranpills.EvvetraPills
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import referral.model.ReferralMonthlyReport
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ReferralMonthlyReportActivity : BaseActivity() {
  /**
   * The factory lambda runs lazily, on the first read of viewModel, which happens inside the
   * composition, so viewModelFactory has to be set by then.
   */
  val viewModel: ReferralMonthlyReportViewModel by viewModels { viewModelFactory }

  override fun setupViews() {
    val application = application as MyApplication
    // Builds a screen-level component for this activity instance without keeping it on the
    // application. This requires appComponent to be non-null, or the !! throws.
    val screenInjector =
      AppComponents.factory().create(application.appComponent!!, this) as ScreenInjector
    screenInjector.injectReferralMonthlyReportActivity(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      val screenEvent by viewModel.errorEvent.observeAsState()
      val (showMonthPicker, setShowMonthPicker) = remember { mutableStateOf(false) }
      val (showYearPicker, setShowYearPicker) = remember { mutableStateOf(false) }
      val (showDatePicker, setShowDatePicker) = remember { mutableStateOf(false) }
      // A null filter means nothing is selected: the pill shows its default label and
      // loadMonthlyReport receives null for that part.
      val (filterMonth, setFilterMonth) = remember { mutableStateOf<Month?>(null) }
      val (filterYear, setFilterYear) = remember { mutableStateOf<Int?>(null) }
      var selectedDate: Date by remember { mutableStateOf(Date()) }
      val context = LocalContext.current
      ThemeContent(false) {
        Surface(
          modifier = Modifier.fillMaxSize(),
          color = MaterialTheme.colorScheme.background
        ) {
          // The arguments are positional, in order onAppBack, itemCardOnClick, onFilterMonthClick,
          // onFilterYearClick, then the two filter values.
          ReferralMonthlyReportContent(
            { finish() },
            { selectedDate = it },
            { setShowMonthPicker(true) },
            { setShowYearPicker(true) },
            filterMonth,
            filterYear
          )
        }
      }
    }
  }

  @Composable
  fun ReferralMonthlyReportContent(
    onAppBack: () -> Unit,
    itemCardOnClick: (date: Date) -> Unit,
    onFilterMonthClick: () -> Unit,
    onFilterYearClick: () -> Unit,
    filterMonth: Month?,
    filterYear: Int?
  ) {
    val monthlyReportSlot by viewModel.monthlyReportList.observeAsState()
    val emptyFlagEvent by viewModel.emptyFlag.observeAsState()
    // The initial value of 1 makes the full-screen spinner show before the view model emits,
    // because the check below is loadingEvent > 0.
    val loadingEvent by viewModel.loadingState.observeAsState(1)
    val loadingMore by viewModel.loadingMoreFlag.observeAsState(false)
    // take() is called once per delivered event and the result is remembered, so later
    // recompositions keep showing the empty view until a new event arrives.
    val isEmpty = remember(emptyFlagEvent) { emptyFlagEvent?.take() }
    // This is a plain ArrayList, not Compose state, so adding to it or clearing it does not by
    // itself recompose anything. The screen redraws only when an observed LiveData changes.
    val monthlyReportList: ArrayList<ReferralMonthlyReport> =
      remember { ArrayList() }

    // This runs on every recomposition and appends whatever the slot hands back, so pages add up.
    // For example, two pages of 10 give 20 cards.
    monthlyReportSlot?.take()?.apply { monthlyReportList.addAll(this) }

    // This runs on first composition and again whenever either filter changes. It drops the pages
    // already gathered before asking for the filtered data, so old and new results never mix.
    LaunchedEffect(key1 = filterMonth, key2 = filterYear) {
      monthlyReportList.clear()
      viewModel.loadMonthlyReport(filterMonth, filterYear)
    }
    Scaffold(
      topBar = {
        EvvetraAppBar(onClickLeftIcon = { onAppBack.invoke() })
      }
    ) { innerPadding ->
      Box(modifier = Modifier.padding(innerPadding)) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
          EvvetraText(
            text = stringResource(ResourceIdBlockF.monthlyReportTitle),
            style = getTypography().headline2
          )
          Spacer(modifier = Modifier.height(16.dp))
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            val monthText = if (filterMonth != null) {
              // The month's ordinal is the index passed to getMonthName.
              Month.getMonthName(filterMonth.ordinal)
            } else {
              stringResource(ResourceIdBlockF.filterMonthDefault)
            }
            val yearText = if (filterYear != null) {
              filterYear.toString()
            } else {
              stringResource(ResourceIdBlockF.filterYearDefault)
            }
            EvvetraPills(
              text = monthText,
              selected = filterMonth != null,
              icon = DrawableIds.filterPillIcon,
              onClick = { onFilterMonthClick.invoke() }
            )
            EvvetraPills(
              text = yearText,
              selected = filterYear != null,
              icon = DrawableIds.filterPillIcon,
              onClick = { onFilterYearClick.invoke() }
            )
          }
          Spacer(modifier = Modifier.height(16.dp))
          // The list and its paging effect are composed only while at least one report has been
          // gathered.
          if (monthlyReportList.isNotEmpty()) {
            BoxWithConstraints {
              val listState = rememberLazyListState()
              // Requests the next page once the last item becomes visible
              LaunchedEffect(Unit) {
                // The flow emits pairs of the last visible index (-1 when nothing is visible) and
                // the current list size. distinctUntilChanged drops repeats, so scrolling among
                // the same items does not request again. With 10 items and index 9 visible, 9 >= 9
                // loads more. Once the list grows to 20, the pair (9, 20) does not.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                  .map { (it.lastOrNull()?.index ?: -1) to monthlyReportList.size }
                  .distinctUntilChanged()
                  .collect { (lastIndex, size) ->
                    if (lastIndex >= size - 1) {
                      Log.i("dataLoadMore", "moremoremore")
                      // In this screen, this call is the request for the next page.
                      viewModel.refreshMonthlyReports()
                    }
                  }
              }
              LazyColumn(state = listState) {
                // A missing effectivePeriod falls back to the current date for both the label and
                // the click. A missing monthBonus shows as 0.
                items(monthlyReportList) { monthlyReportModel ->
                  EvvetraCardPortfolio(
                    date = getMonthYearFormat().format((monthlyReportModel.effectivePeriod) ?: Date()),
                    profit = (monthlyReportModel.monthBonus ?: 0).toLong(),
                    info = stringResource(ResourceIdBlockF.cardLabel),
                    onClick = {
                      itemCardOnClick(monthlyReportModel.effectivePeriod ?: Date())
                    }
                  )
                  Spacer(modifier = Modifier.height(8.dp))
                }
                // This trailing item sits after the last card and shows a spinner while
                // loadingMore is true.
                item {
                  // Item loading more
                  EvvetraProgressBarCircular(isLoading = loadingMore)
                }
              }
            }

          }
          // isEmpty stays null until the first empty event arrives, so the empty view is hidden
          // until the view model reports one.
          if (isEmpty == true) {
            EvvetraEmpty(Modifier.fillMaxSize(), stringResource(ResourceIdBlockF.emptyReport))
          }
        }
      }
      // It is drawn after the Box in the Scaffold content, so it overlays the list while the
      // loading counter is above zero.
      EvvetraProgressBarCircular(isLoading = loadingEvent > 0)
    }
  }

  companion object {
    /**
     * One formatter is shared by all cards. It prints the full month name and a four-digit year in
     * the locale that is the default when the class loads.
     */
    private val MONTH_YEAR_FORMAT = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    fun getMonthYearFormat(): SimpleDateFormat {
      return MONTH_YEAR_FORMAT
    }
  }
}
