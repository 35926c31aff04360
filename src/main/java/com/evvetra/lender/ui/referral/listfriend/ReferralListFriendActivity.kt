/*
 * Shows a paged list of referred friends with sort and date filter pills, built in Compose on top
 * of LiveData from ReferralListFriendViewModel. setupViews injects the activity through a
 * ScreenInjector held in MyApplication.syncStore. onCreate copies filter results into remembered
 * state lists and passes the current filters to ReferralListFriendContent. There, a remembered
 * friendList is cleared and refetched whenever either filter changes. New friendList results are
 * appended to it, and scrolling to its end asks the view model for the next page.
 */
package com.evvetra.lender.ui.referral.listfriend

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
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
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akselerancard.EvvetraCardReferee
import com.evvetra.design.v2.component.akseleranempty.EvvetraEmpty
import com.evvetra.design.v2.component.akseleranpills.EvvetraPills
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources4.DrawableIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import referral.model.ReferralFriend
import referral.model.ReferralFriendDateFilter
import referral.model.ReferralFriendSortFilter
import app.resources.ResourceIdBlockF
import app.res2.ColorIds
import textres.TextStyleIds
import theme.LenderTheme
import app.design.theme.resolveTextStyle
import theme.headline2
import theme.getTypography

class ReferralListFriendActivity : BaseActivity() {
    /**
     * viewModels reads viewModelFactory lazily, on the first access of viewModel rather than at
     * construction, so injection must have run before the view model is first used.
     */
    val viewModel: ReferralListFriendViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun setupViews() {
        val myApplication = application as MyApplication
        val component = myApplication.syncStore
        // An existing featureComponent is reused only if it is a ScreenInjector. Otherwise it is
        // replaced with a new one, and appComponent!! throws if the app component is null.
        if (component == null || component !is ScreenInjector) {
            myApplication.syncStore = AppComponents.factory()
                .create((application as MyApplication).appComponent!!, this)
        }
        (myApplication.syncStore as ScreenInjector).injectReferralListFriendActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // observeAsState yields null until the LiveData emits, so every use below null-checks
            // these values.
            val sortFilterResult by viewModel.sortFilterResult.observeAsState()
            val dateFilterResult by viewModel.dateFilterResult.observeAsState()
            val errorMessageResult by viewModel.errorEvent.observeAsState()
            // These are held with remember, not rememberSaveable, so they persist across
            // recompositions but reset to their initial values when the activity is recreated.
            var filterRegisterDate by remember {
                mutableStateOf<ReferralFriendDateFilter?>(null)
            }
            var filterSorting by remember {
                mutableStateOf<ReferralFriendSortFilter?>(null)
            }
            var showDateFilter: Boolean by remember {
                mutableStateOf(false)
            }
            var showSortFilter: Boolean by remember {
                mutableStateOf(false)
            }
            var isTermClicked: Boolean by remember {
                mutableStateOf(false)
            }
            var itemCardOnClick: Item? by remember {
                mutableStateOf(null)
            }

            val ctx = LocalContext.current

            val filterSortingList = remember {
                mutableStateListOf<ReferralFriendSortFilter>()
            }
            // This block runs on every recomposition while the result holds data, so the clear
            // keeps repeated passes from duplicating entries before the list is refilled.
            sortFilterResult?.apply {
                data?.let {
                    filterSortingList.clear()
                    filterSortingList.addAll(it)
                    showSortFilter = true
                }
            }
            val filterDateList = remember {
                mutableStateListOf<ReferralFriendDateFilter>()
            }
            dateFilterResult?.apply {
                data?.let {
                    filterDateList.clear()
                    filterDateList.addAll(it)
                    showDateFilter = true
                }
            }

            // The theme is always forced to the light variant, whatever the system setting.
            LenderTheme(darkTheme = false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // filterRegisterDate and filterSorting are the keys of the refetch effect
                    // inside the content, so any new value here restarts the friend request.
                    ReferralListFriendContent(
                        navigateBack = { finish() },
                        filterRegisterDate = filterRegisterDate,
                        onFilterDateClick = {},
                        filterSorting = filterSorting,
                        onFilterSortClick = {},
                        onTermClick = { isTermClicked = !isTermClicked },
                        itemCardOnClick = { item -> itemCardOnClick = item },
                    )
                }
            }
        }
    }

    @Composable
    fun ReferralListFriendContent(
        modifier: Modifier = Modifier,
        navigateBack: () -> Unit,
        filterRegisterDate: ReferralFriendDateFilter?,
        onFilterDateClick: () -> Unit,
        filterSorting: ReferralFriendSortFilter?,
        onFilterSortClick: () -> Unit,
        onTermClick: () -> Unit,
        itemCardOnClick: (item: Item) -> Unit,
    ) {
        val friendListResult by viewModel.friendList.observeAsState()
        val emptyFlag by viewModel.emptyFlag.observeAsState()
        // The initial value of 1 makes the full-screen spinner visible until loadingState emits
        // its first value.
        val progressCount by viewModel.loadingState.observeAsState(1)
        val isLoadMore by viewModel.loadingMoreFlag.observeAsState(false)

        // This list is written by two effects: the result effect below appends to it and the
        // filter effect clears it.
        val friendList = remember {
            mutableStateListOf<ReferralFriend>()
        }
        // This appends the data of each new result once, when that result arrives.
        // Only the clear in the filter effect ever empties the list.
        LaunchedEffect(friendListResult) {
            // A null result or null data leaves the list unchanged.
            friendListResult?.data?.let {
                friendList.addAll(it)
            }
        }
        // The formatter is rebuilt on each recomposition and prints day, month and four-digit year
        // separated by slashes, using the default locale.
        val sdfYMD = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // This effect is keyed on both filters, so it runs on first composition and whenever
        // either filter changes. The clear comes first so that results for the new filter are not
        // appended after those of the old one.
        LaunchedEffect(filterSorting, filterRegisterDate) {
            friendList.clear()
            viewModel.requestFriendsWithProfile(filterSorting, filterRegisterDate)
        }

        // The left icon calls navigateBack, which finishes the activity.
        Scaffold(topBar = { EvvetraAppBar(onClickLeftIcon = { navigateBack() }) }) { paddingValues ->
            Box(modifier = modifier.padding(paddingValues = paddingValues).fillMaxWidth()) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    EvvetraTextPlain(
                        text = stringResource(ResourceIdBlockF.referral_friend_title),
                        style = resolveTextStyle(getTypography().headline2),
                    )
                    Spacer(modifier = Modifier.size(4.dp))

                    EvvetraText(
                        text = stringResource(ResourceIdBlockF.referral_friend_term_description),
                        style = TextStyleIds.termStyle,
                        linkString = stringResource(ResourceIdBlockF.referral_friend_term_link),
                        linkColor = ColorIds.termLinkColor,
                        linkActionCallback = onTermClick,
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The pill shows the chosen sort's name, or the default sort label when no
                        // sort is chosen, and is selected whenever any sort is set.
                        EvvetraPills(
                            text = filterSorting?.name
                                ?: stringResource(ResourceIdBlockF.referral_friend_sort_label),
                            selected = filterSorting != null,
                            icon = DrawableIds.ic_sort,
                            onClick = onFilterSortClick,
                        )

                        // The pill's selected state depends only on endDate, so a date filter
                        // whose endDate is null shows its name but appears unselected.
                        EvvetraPills(
                            text = filterRegisterDate?.name
                                ?: stringResource(ResourceIdBlockF.referral_friend_date_label),
                            selected = filterRegisterDate?.endDate != null,
                            icon = DrawableIds.ic_calendar,
                            onClick = onFilterDateClick,
                        )
                    }

                    Spacer(modifier = Modifier.size(12.dp))

                    // When the list is cleared, this block leaves composition, so the lazy list
                    // state and the load-more collector below are discarded and start fresh once
                    // data returns.
                    if (friendList.isNotEmpty()) {
                        BoxWithConstraints {
                            val lazyListState = rememberLazyListState()

                            // Load the next page once the last item becomes visible
                            LaunchedEffect(Unit) {
                                snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
                                    .map { (it.lastOrNull()?.index ?: -1) to friendList.size }
                                    .distinctUntilChanged()
                                    .collect { (currentLastVisibleItemIndex, itemCount) ->
                                        if (currentLastVisibleItemIndex >= itemCount - 1) {
                                            Log.i("dataLoadMore", "moremoremore")
                                            viewModel.loadFriends()
                                        }
                                    }
                            }

                            LazyColumn(
                                state = lazyListState
                            ) {
                                // Rows are addressed by position. A null id or name becomes an
                                // empty string both in the click Item and on the card.
                                items(friendList.size) { id ->
                                    val item = friendList[id]
                                    EvvetraCardReferee(
                                        onClick = {
                                            itemCardOnClick(
                                                Item(item.id ?: "", item.name ?: "")
                                            )
                                        },
                                        name = item.name ?: "",
                                        registerDateText = stringResource(
                                            id = ResourceIdBlockF.referral_friend_register_date,
                                            item.registerDate?.let { sdfYMD.format(it) }
                                                ?: sdfYMD.format(Date())
                                        ),
                                        expiredDateText = stringResource(
                                            id = ResourceIdBlockF.referral_friend_expired_date,
                                            item.expiredDate?.let { sdfYMD.format(it) }
                                                ?: sdfYMD.format(Date())
                                        ),
                                        amount = item.bonusAmount?.toLong() ?: 0L,
                                    )
                                    // The spacer sits inside the same lazy item as its card, so
                                    // each friend takes exactly one index in visibleItemsInfo.
                                    Spacer(modifier = Modifier.size(8.dp))
                                }
                                // This trailing row is always present, at index friendList.size,
                                // and shows its spinner only while isLoadMore is true.
                                item {
                                    EvvetraProgressBarCircular(
                                        isLoading = isLoadMore
                                    )
                                }
                            }
                        }
                    }

                    // The empty view depends only on emptyFlag and not on friendList, so it is
                    // shown whenever the view model flags data as true.
                    if (emptyFlag?.data == true) {
                        EvvetraEmpty(
                            modifier = Modifier.fillMaxSize(),
                            text = stringResource(ResourceIdBlockF.referral_friend_empty),
                        )
                    }
                }
            }
            // This spinner sits outside the Box and is driven by the loading counter, showing for
            // any positive count.
            EvvetraProgressBarCircular(
                isLoading = progressCount > 0,
            )
        }
    }
}
