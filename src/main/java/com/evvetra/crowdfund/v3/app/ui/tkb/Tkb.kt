/*
 * Shows a narrow carousel that turns by itself through label and value pairs, one page per pair,
 * and reports which pair the user tapped. Each page shows the TKB entry's display name next to a
 * tooltip icon, with the pair's string below it in bold. An effect keyed on items moves the shared
 * pager state one page every three seconds and wraps from the last page back to the first. A tap
 * on the column passes the pair at the current page to the callback, and PagerIndicator reads the
 * same state to mark the visible page.
 */
package com.evvetra.crowdfund.v3.app.ui.tkb

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources4.DrawableIds
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import theme.body1size14
import theme.body3size11
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Draws count thin bars in a row and colours the one at index selected with highlight and the rest
 * with muted; if selected is outside 0 until count, every bar stays muted.
 */
@Composable
private fun PagerIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int
) {
    Row(
        modifier = modifier
    ) {
        for (i in 0 until count) {
            if (i == selected) {
                Surface(
                    modifier = Modifier.size(8.dp, 1.dp),
                    shape = RoundedCornerShape(100.dp),
                    color = EvvetraColors.highlight,
                    content = {}
                )
            } else {
                Surface(
                    modifier = Modifier.size(8.dp, 1.dp),
                    shape = RoundedCornerShape(100.dp),
                    color = EvvetraColors.muted,
                    content = {}
                )
            }
            // The gap comes after every bar, the last one included.
            Spacer(modifier = Modifier.width(1.dp))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Tkb(
    items: List<Pair<TKB, String>>,
    callback: (Pair<TKB, String>) -> Unit
) {
    // The page count is the number of items, so each pair gets one page.
    val pagerState = rememberPagerState {
        items.count()
    }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on items, so a new list cancels the running loop and starts a new one; an empty list
    // starts no loop at all.
    LaunchedEffect(items) {
        if (items.isNotEmpty()) {
            // Runs until the effect is cancelled, which happens when the composable leaves
            // composition or items changes; delay is where that cancellation takes effect.
            do {
                delay(3000)
                // Wraps around, for example with 3 items, page 2 gives (2 + 1) % 3 = 0, the first
                // page.
                val nextPage =
                    (pagerState.currentPage + 1) % items.size
                // The scroll runs in its own coroutine, so the three-second timer keeps going
                // while the animation runs.
                coroutineScope.launch {
                    // A drag by the user or a newer scroll can interrupt the animation, and it
                    // then throws; catching here keeps the carousel running.
                    try {
                        pagerState.animateScrollToPage(nextPage)
                    } catch (e: Exception) {
                        // Interrupted scroll animations are ignored
                    }
                }
            } while (true)
        }
    }
    Column(
        modifier = Modifier
            .width(60.dp)
            .clickable {
                // Reads currentPage when the tap happens, so the callback gets the pair the pager
                // is on at that moment.
                val currentItem = items[pagerState.currentPage]
                callback(currentItem)
            },
        horizontalAlignment = Alignment.Start
    ) {
        // PageSize.Fill makes each page as wide as the 60dp column, so only one pair shows at a
        // time.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            pageSize = PageSize.Fill
        ) { index ->
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
            ) {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label is the TKB value's displayName, shown with the small tooltip icon.
                    EvvetraTextPlain(
                        text = items[index].first.displayName,
                        color = EvvetraColors.highlight,
                        style = Typography.body3size11
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Icon(
                        painter = painterResource(id = DrawableIds.icTooltip),
                        contentDescription = "ikon tooltip",
                        modifier = Modifier.size(8.dp),
                        tint = EvvetraColors.highlight
                    )
                }
                // The pair's string is shown in the body size, made bold.
                EvvetraTextPlain(
                    text = items[index].second,
                    color = EvvetraColors.highlight,
                    style = Typography.body1size14.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
        // Uses currentPage, so the bar that is marked follows both automatic and manual scrolling.
        PagerIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            count = items.size,
            selected = pagerState.currentPage
        )
    }
}
