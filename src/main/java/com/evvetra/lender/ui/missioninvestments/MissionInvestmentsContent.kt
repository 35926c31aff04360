/*
 * Draws a two-tab screen of mission investment cards: a tab row above a horizontal pager, where
 * page 0 lists active missions and page 1 lists accomplished ones. Tapping a tab only scrolls the
 * pager, and the pager's current page then writes back into the highlighted tab index. When a
 * page's list is empty, it shows either a promo card or an empty-state view. Otherwise it shows a
 * lazy list of cards followed by spacer and optional promo items. Paging requests, detail opening
 * and item removal all go out through the single event callback.
 */
package com.evvetra.lender.ui.missioninvestments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size14
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.theme.TextDefaults.defaultTextStyle
import com.evvetra.design.v2.component.akseleranempty.EvvetraEmpty
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.launch

/**
 * The two lists feed pages 0 and 1. Each promo flag defaults to true and does two things: it
 * decides whether an empty page shows PromoCard instead of the empty-state view, and whether a
 * filled list appends a promo item after its cards.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MissionInvestmentsContent(
    activeMission: List<MissionInvestmentCard>,
    accomplished: List<MissionInvestmentCard>,
    showActivePromo: Boolean = true,
    showAccomplishedPromo: Boolean = true,
    event: (MissionInvestmentEvent) -> Unit
) {
    // The tab labels as string resource ids. Their count sets the pager's page count, and their
    // order must match the page branches below: index 0 is active, index 1 is accomplished.
    val pagerData = listOf(ResourceIdBlockF.activeMissionTab, ResourceIdBlockF.accomplishedTab)
    val context = LocalContext.current
    // Index of the highlighted tab, kept across recompositions and starting at 0 to match the
    // pager's first page. Only the SideEffect inside the pager changes it.
    var selectedItem by remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    // The pager starts on page 0, and its page-count lambda reads pagerData.size, which gives 2
    // pages.
    val pagerState =
        rememberPagerState(0) {
            pagerData.size
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvvetraColors.background)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab indicator follows selectedItem rather than pagerState, so it moves only once the
        // pager reports its new current page.
        TabRow(
            selectedTabIndex = selectedItem,
            modifier = Modifier.padding(horizontal = 4.dp),
            backgroundColor = EvvetraColors.background,
            contentColor = EvvetraColors.onBackground
        ) {
            pagerData.forEachIndexed { index, item ->
                Tab(
                    selected = (selectedItem == index),
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the remembered
                            // composition scope. Tapping tab 1 while page 0 shows animates to page
                            // 1, and the tab highlight updates after that.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        val text = context.getString(item)
                        if (selectedItem == index) {
                            // The selected tab gets the bold style in the default content color.
                            EvvetraTextPlain(
                                text = text,
                                style = getBody1Bold14(defaultTextStyle)
                            )
                        } else {
                            // Unselected tabs use the regular 14 style and the secondary text
                            // color.
                            EvvetraTextPlain(
                                text = text,
                                style = getBody1Size14(defaultTextStyle),
                                color = EvvetraColors.textSecondary
                            )
                        }
                    }
                )
            }
        }

        // Fixed 20dp gap between the tab row and the pager.
        Spacer(Modifier.size(20.dp))

        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            // Keep the tab selection in step with the visible page
            if (page == pagerState.currentPage && selectedItem != page) {
                // Writes state from inside the pager's content lambda, only for the current page
                // and after composition. A swipe therefore moves the tab indicator, and tapping a
                // tab only scrolls the pager, which then updates selectedItem here.
                SideEffect { selectedItem = page }
            }
            when (page) {
                0 -> {
                    // For an empty active list, showActivePromo picks between a PromoCard filling
                    // the page and a centred empty-mission message with its icon.
                    if (activeMission.isEmpty()){
                        if (showActivePromo) {
                            PromoCard()
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                EvvetraEmpty(
                                    text = stringResource(ResourceIdBlockF.emptyMission),
                                    image = DrawableIds.emptyMissionIcon
                                )
                            }
                        }
                    } else {
                        // This list also fills the pager's size, while page 1's list only takes
                        // bottom padding.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp)
                        ) {
                            // Cards are addressed by position: activeMission.size gives the count,
                            // and each index reads its card.
                            items(activeMission.size) {
                                // Reaching the last item asks for the next page
                                val isLast = activeMission.lastIndex == it
                                if (isLast) {
                                    // The load request fires while the last card is being
                                    // composed. It can therefore fire again whenever that card
                                    // recomposes or scrolls back into view. For example, with 10
                                    // cards, composing index 9 sends LoadActiveMore.
                                    event.invoke(MissionInvestmentEvent.LoadActiveMore)
                                }
                                val item = activeMission[it]
                                Box(
                                    modifier = Modifier.clickable {
                                        // The click area wraps the whole card and passes that card
                                        // object to OpenDetail.
                                        event.invoke(MissionInvestmentEvent.OpenDetail(item))
                                    },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    item.Content()
                                    // Sets the card's action handler on every composition of the
                                    // card. Only the remove key maps to an event, RemoveItem for
                                    // this card; all other keys are ignored.
                                    item.setActionHandler { key, index ->
                                        if (key == "KEY_REMOVE_MISSION_ITEM") {
                                            event.invoke(MissionInvestmentEvent.RemoveItem(item))
                                        }
                                    }
                                }
                            }

                            // After the cards come a spacer, then the promo item only when
                            // showActivePromo is true, then a second spacer. All three come from
                            // the shared MissionInvestmentsComposables.instance.
                            item(content = MissionInvestmentsComposables.instance.spacerItemFirst)
                            if (showActivePromo) {
                                item(content = MissionInvestmentsComposables.instance.cardItemFirst)
                            }
                            item(content = MissionInvestmentsComposables.instance.spacerItemSecond)
                        }
                    }
                }
                // Mirrors page 0, using the accomplished list and showAccomplishedPromo.
                1 -> {
                    // For an empty accomplished list, the same choice applies: PromoCard when the
                    // flag is set, otherwise the same empty-mission text and icon.
                    if (accomplished.isEmpty()){
                        if (showAccomplishedPromo) {
                            PromoCard()
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                EvvetraEmpty(
                                    text = stringResource(ResourceIdBlockF.emptyMission),
                                    image = DrawableIds.emptyMissionIcon
                                )
                            }
                        }
                    } else {
                        // This list sets no fillMaxSize, so its size comes from its content within
                        // the pager page.
                        LazyColumn(
                            modifier = Modifier
                                .padding(bottom = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp)
                        ) {
                            items(accomplished.size) {
                                // Reaching the last item asks for the next page
                                val isLast = accomplished.lastIndex == it
                                if (isLast) {
                                    // Same last-item trigger as page 0, sending
                                    // LoadAccomplishedMore instead.
                                    event.invoke(MissionInvestmentEvent.LoadAccomplishedMore)
                                }
                                val item = accomplished[it]
                                Box(
                                    modifier = Modifier.clickable {
                                        event.invoke(MissionInvestmentEvent.OpenDetail(item))
                                    },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Accomplished cards get no action handler, so only the click
                                    // for opening detail reaches the event callback.
                                    item.Content()
                                }
                            }

                            // The trailing items use their own spacer and promo entries,
                            // spacerItemThird, cardItemSecond and spacerItemFourth, with the promo
                            // item gated by showAccomplishedPromo.
                            item(content = MissionInvestmentsComposables.instance.spacerItemThird)
                            if (showAccomplishedPromo) {
                                item(content = MissionInvestmentsComposables.instance.cardItemSecond)
                            }
                            item(content = MissionInvestmentsComposables.instance.spacerItemFourth)
                        }
                    }
                }
            }
        }
    }
}
