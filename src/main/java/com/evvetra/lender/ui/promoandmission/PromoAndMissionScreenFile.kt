/*
 * Builds a screen that switches between a promo list and mission investments, below a shared app
 * bar and title. All data comes in through PromoAndMissionState. User actions such as back, tab
 * clicks, paging, opening and removing items go out as PromoAndMissionEvent values through the one
 * event callback. The only state held here is which tab is showing. In the promo list, each row is
 * handed to PromoMissionItemContent and the trailing loading row to FooterItem. The mission tab
 * passes four state fields to MissionInvestmentsContent and maps that component's events back onto
 * PromoAndMissionEvent.
 */
package com.evvetra.lender.ui.promoandmission

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranempty.EvvetraEmpty
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentsContent
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentEvent
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentsLoading
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.design.theme.EvvetraColors
import theme.body3Size13
import theme.headline2
import theme.typography

@Composable
fun PromoAndMissionScreen(
    state: PromoAndMissionState,
    event: (PromoAndMissionEvent) -> Unit
) {
    val context = LocalContext.current
    // Chooses what appears below the divider: false, the starting value, shows the promo list, and
    // true shows the mission content. It is held only by remember in this composition, so it
    // starts again at false whenever the screen re-enters composition.
    var missionTabSelected by remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = {
                    event(PromoAndMissionEvent.Back)
                }
            )
        },
        containerColor = MaterialTheme.colors.background
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The 18dp side padding frames the whole body, and with the 4dp spacer below, the
            // title sits 8dp under the scaffold's inner padding.
            Column(modifier = Modifier.fillMaxSize().padding(
                top = 4.dp,
                start = 18.dp,
                end = 18.dp,
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(4.dp))
                EvvetraTextPlain(
                    text = context.getString(ResourceIdBlockF.screenTitle),
                    style = typography.headline2
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Both chips take weight 1f, so they split the row width equally after the 8dp
                // gap. The clickable sits in the modifier passed to TabChip, which puts it ahead
                // of the chip's own padding, so the whole chip is the tap target.
                Row {
                    TabChip(
                        Modifier.weight(1f).clickable {
                            event(PromoAndMissionEvent.PromoTabClicked)
                        },
                        icon = ResourceIdBlockB.promoTabIcon,
                        text = context.getString(ResourceIds2.promoTabLabel),
                        selected = false
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    TabChip(
                        Modifier.weight(1f).clickable {
                            // The local flag is set before the event is sent, so the mission
                            // content appears on the next recomposition whatever the caller does
                            // with MissionTabClicked.
                            missionTabSelected = true
                            event(PromoAndMissionEvent.MissionTabClicked)
                        },
                        icon = ResourceIdBlockB.missionTabIcon,
                        text = context.getString(ResourceIdBlockF.missionTabLabel),
                        selected = missionTabSelected
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Divider(
                    modifier = Modifier.height(2.dp),
                    color = EvvetraColors.divider
                )
                Spacer(modifier = Modifier.height(18.dp))
                // Each MissionInvestmentEvent becomes the matching PromoAndMissionEvent, and the
                // item is passed through for detail and removal, so the caller handles a single
                // event type.
                if (missionTabSelected) {
                    MissionInvestmentsContent(
                        state.activeMission,
                        state.accomplished,
                        state.activeLoading,
                        state.inactiveLoading
                    ) { missionEvent ->
                        when (missionEvent) {
                            is MissionInvestmentEvent.OpenDetail -> {
                                Log.d("devtag", "promo and mission content navigate to detail")
                                event(PromoAndMissionEvent.OpenDetail(missionEvent.item))
                            }
                            is MissionInvestmentEvent.LoadActiveMore -> event(PromoAndMissionEvent.LoadActiveMore)
                            is MissionInvestmentEvent.LoadAccomplishedMore -> event(PromoAndMissionEvent.LoadAccomplishedMore)
                            is MissionInvestmentEvent.RemoveItem -> {
                                event(PromoAndMissionEvent.RemoveMissionItem(missionEvent.item))
                            }
                        }
                    }
                }
                else {
                    EvvetraTextPlain(
                        text = context.getString(ResourceIdBlockF.promoListHeader),
                        style = typography.body3Size13.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(9.dp))
                    // The promo tab has three cases. With no items and loading, it shows the
                    // loading view. With no items and not loading, it shows the centred empty
                    // message. With any items, it shows the list, where loading of later pages is
                    // shown by FooterItem instead.
                    if (state.items.isEmpty()) {
                        if (state.promoMissionLoading) {
                            MissionInvestmentsLoading()
                        }
                        else {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                EvvetraEmpty(
                                    text = stringResource(ResourceIdBlockF.emptyPromoMessage),
                                    image = DrawableIds.emptyPromoImage
                                )
                            }
                        }
                    }
                    else {
                        // Row order is every promo item by index, an 8dp spacer, the footer and
                        // another 8dp spacer. spacedBy adds 10dp between each pair, so 3 items
                        // give 6 rows and 5 gaps.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // A new PromoMissionItemContent is built for each row; it reads the
                            // row from state by index, and composing the last index asks for the
                            // next page.
                            items(state.items.size) {index ->
                                PromoMissionItemContent(state, event).ItemContent(this, index)
                            }
                            item {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            item {
                                FooterItem(state).FooterContent(this)
                            }
                            item {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
/**
 * Draws a tab chip on a fixed rounded background, adding a 1dp selectedBorder outline only when
 * selected is true. The caller's modifier comes first in the chain, so its weight and click
 * handler wrap the border, the background and the 4dp by 8dp inner padding.
 */
@Composable
private fun TabChip(modifier: Modifier = Modifier, icon: Int, text: String, selected: Boolean = false) {
    Row(
        modifier = (if (selected) modifier.border(
            1.dp,
            EvvetraColors.selectedBorder,
            RoundedCornerShape(6.dp)
        ) else modifier)
            .background(Color(0xFFF3F8FF), shape = RoundedCornerShape(6.dp))
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = "icon")
        Spacer(modifier = Modifier.width(6.dp))
        EvvetraTextPlain(
            text = text,
            style = typography.body3Size13.copy(fontWeight = FontWeight.Bold)
        )
    }
}
