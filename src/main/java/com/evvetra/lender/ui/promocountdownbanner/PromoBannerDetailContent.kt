/*
 * Renders a promo countdown detail screen: a banner with a running total balance, a numbered list
 * of promo items each with a live countdown, a box of three tips and a large button.
 * PromoBannerDetailContent keeps two remembered values, a mutable list copied from state.data and
 * a total seeded from state.sumActiveAmount(). Each row, drawn by PromoBannerDetailDataContent,
 * rechecks its end time about once per second. When its time has run out, the row calls its
 * removeThisItem callback, which subtracts the item's amount from the total and drops the item
 * from the list. Back and campaign navigation leave this screen only through the event callback.
 */
package com.evvetra.lender.ui.promocountdownbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder
import app.ui.NumberFormatter
import app.promo.PromoCountDown
import app.promo.PromoCountDownItem
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.resources4.StringIds
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody3Size13
import app.design.theme.getHeadline2
import app.design.theme.getHeadline3
import theme.getTypography
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Neither remember call has a key, so a new state passed in after the first composition does not
 * reseed the total or the list.
 */
@Composable
fun PromoBannerDetailContent(
    state: PromoCountDown,
    locale: Locale,
    event: (CountdownBannerEvent) -> Unit
) {
    val context = LocalContext.current
    // Resolved again on every recomposition; the tip box below reads positions 0, 1 and 2, so the
    // list must keep exactly three entries.
    val tips = listOf(
        context.getString(ResourceIdBlockF.promo_tip_first),
        context.getString(ResourceIdBlockF.promo_tip_second),
        context.getString(ResourceIdBlockF.promo_tip_third)
    )

    // Starts from state.sumActiveAmount() and only goes down through removeThisItem; e.g.
    // 3,000,000 with an expiring item of 1,000,000 leaves 2,000,000 shown in the banner.
    var totalBalance by remember { mutableStateOf(state.sumActiveAmount()) }
    // This list is seeded once from state.data and kept across recompositions, so removals made
    // through removeThisItem persist.
    var promo = remember { state.data.toMutableStateList() }

    Scaffold(
        containerColor = MaterialTheme.colors.background,
        topBar = {
            EvvetraAppBar(onClickLeftIcon = { event(CountdownBannerEvent.BackEvent.instance) })
        }
    ) {
        // padding(it) applies the Scaffold's inner padding first so the content clears the app
        // bar, then adds the 16dp side margin.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Height follows width at this fixed ratio; a 328dp-wide box is about 81dp tall, and
            // the cropped image fills it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4.050633f)
            ) {
                Image(
                    painter = painterResource(id = ResourceIdBlockB.bg_countdown_promo_banner),
                    contentDescription = "promo banner",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    EvvetraTextPlain(
                        text = context.getString(ResourceIdBlockF.total_balance_label),
                        color = EvvetraColors.bannerText,
                        style = getTypography().getHeadline3()
                    )
                    // Weighted spacer pushes the formatted total to the right edge of the banner.
                    Spacer(modifier = Modifier.weight(1f))
                    EvvetraTextPlain(
                        text = NumberFormatter.getRpCurency(totalBalance),
                        color = EvvetraColors.bannerText,
                        style = getTypography().getHeadline2().copy(fontSize = 26.sp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // promo.size is read from the snapshot list, so the count text updates when a row
            // removes itself.
            EvvetraTextPlain(
                text = context.getString(ResourceIdBlockF.promo_count_format, promo.size),
                style = getTypography().getBody1Bold14()
            )
            Spacer(modifier = Modifier.height(12.dp))
            // weight(1f) gives the list the height left over in the Column, keeping the tips box
            // and button below it on screen.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Rows are addressed by position; the label is 1-based, and the removal lambda
                // reads promo[index] when it runs, so the amount is taken before removeAt shifts
                // later items up.
                items(promo.size) { index ->
                    PromoBannerDetailDataContent(
                        index = index + 1,
                        state = promo[index],
                        locale = locale,
                        removeThisItem = {
                            totalBalance -= promo[index].amount
                            promo.removeAt(index)
                        }
                    )
                }

                // Trailing gap after the last row so it does not sit flush against the tips box.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // The dashed outline is applied before the padding, so the 8dp padding falls inside
            // the border.
            Box(
                modifier = Modifier
                    .dashedBorder(1.dp, floatArrayOf(8f, 8f), 1f, EvvetraColors.borderDashed, 2.dp)
                    .padding(8.dp)
            ) {
                // Three identical bullet rows, one per entry of tips, separated by 16dp.
                Column {
                    Row {
                        EvvetraTextPlain(
                            text = "\u2022  ",
                            style = getTypography().getBody3Size13()
                        )
                        EvvetraTextPlain(
                            text = tips[0],
                            style = getTypography().getBody3Size13()
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row {
                        EvvetraTextPlain(
                            text = "\u2022  ",
                            style = getTypography().getBody3Size13()
                        )
                        EvvetraTextPlain(
                            text = tips[1],
                            style = getTypography().getBody3Size13()
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row {
                        EvvetraTextPlain(
                            text = "\u2022  ",
                            style = getTypography().getBody3Size13()
                        )
                        EvvetraTextPlain(
                            text = tips[2],
                            style = getTypography().getBody3Size13()
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The button only emits NavigateCampaignsEvent; this screen does not navigate by
            // itself.
            EvvetraButtonLarge(
                text = context.getString(ResourceIdBlockF.button_text),
                onClick = { event(CountdownBannerEvent.NavigateCampaignsEvent.instance) }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one bordered row: amount, a thin divider, a clock icon, the countdown or end date, and the
 * status text at the far end.
 */
@Composable
fun PromoBannerDetailDataContent(
    index: Int,
    state: PromoCountDownItem,
    locale: Locale,
    removeThisItem: () -> Unit
) {
    // Remaining time is in whole seconds by integer division of milliseconds, e.g. 90,500 ms left
    // gives 90.
    var remainingTime by remember { mutableStateOf((state.date.time - System.currentTimeMillis()) / 1000) }
    // Reassigned on every recomposition so the value matches the clock whenever the row is
    // redrawn, not only when the effect ticks.
    remainingTime = (state.date.time - System.currentTimeMillis()) / 1000

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, EvvetraColors.itemBorder, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            EvvetraTextPlain(
                text = "$index. ${NumberFormatter.getRpCurency(state.amount)}",
                style = getTypography().getBody1Bold14().copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A 0.5dp by 12dp divider acts as a short vertical bar between the amount and the
            // time.
            Divider(
                modifier = Modifier.size(0.5.dp, 12.dp),
                color = EvvetraColors.divider
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(painter = painterResource(id = DrawableIds.ic_time), contentDescription = "icon time")
            Spacer(modifier = Modifier.width(4.dp))

            // Ticks once per second and removes the item as soon as its time has run out
            LaunchedEffect(remainingTime) {
                // When the effect starts with no time left, the row asks its parent to remove it.
                if (remainingTime <= 0L) removeThisItem()
                // Nothing is left to count down, so the ticking loop is skipped.
                if (remainingTime <= 0L) return@LaunchedEffect
                delay(1000L)
                while (true) {
                    // Writing remainingTime triggers recomposition, which restarts the effect
                    // under the new key; the restarted run is what calls removeThisItem once the
                    // value reaches zero or below, because this loop itself only returns.
                    remainingTime = (state.date.time - System.currentTimeMillis()) / 1000
                    if (remainingTime <= 0L) return@LaunchedEffect
                    delay(1000L)
                }
            }

            // Under a day left: show an hh:mm:ss countdown, otherwise the end date
            if (remainingTime < 86400L) {
                // Splits seconds into hours, minutes and seconds; e.g. 3,725 gives 3725/3600 = 1,
                // 125/60 = 2 and 125%60 = 5, shown as "01:02:05".
                EvvetraTextPlain(
                    text = String.format(
                        "%02d:%02d:%02d",
                        remainingTime / 3600,
                        remainingTime % 3600 / 60,
                        remainingTime % 3600 % 60
                    ),
                    color = EvvetraColors.countdownText,
                    style = getTypography().getBody1Bold14().copy(fontWeight = FontWeight.Bold)
                )
            } else {
                // With a day or more left, the end date is formatted with the given locale and the
                // pattern day, short month name and four-digit year.
                EvvetraTextPlain(
                    text = DatePickerUtil.formatDateWithLocale(state.date, "dd MMM yyyy", locale),
                    color = EvvetraColors.dateText,
                    style = getTypography().getBody1Bold14().copy(fontWeight = FontWeight.Bold)
                )
            }

            // Weighted spacer pushes the status text to the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only the exact, case-sensitive value "Active" shows the status label; any other
            // value leaves an empty text.
            EvvetraTextPlain(
                text = if (state.status.value == "Active") LocalContext.current.getString(StringIds.status_active) else "",
                color = EvvetraColors.statusText,
                style = getTypography().getBody3Size13().copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
