/*
 * Draws a referral milestone tracker in Compose, where each ProgressReferralData entry becomes one
 * step with an icon and a benefit label, linked by a progress bar. EvvetraProgressReferral picks a
 * fixed Row layout for up to five steps and a scrollable LazyRow for more. Both layouts turn the
 * in-progress step's friend target into the count still needed, by subtracting activeFriendTotal,
 * and hand each step to EvvetraProgressReferralIcon to draw. The fixed layout draws one shared bar
 * behind the whole row. In the scrollable layout, each icon draws its own connector to the next
 * step, and the in-progress step is scrolled into view.
 */
package com.evvetra.design.v2.component.akseleranprogressreferral

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.EvvetraTextColors
import app.design.theme.getBody1Size10
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size8
import app.design.theme.getBody2Bold12
import app.design.theme.getHeadline3
import app.design.theme.getTypography
import app.res2.DrawableIds
import app.res2.StringIds
import input.mask.CurrencyFormatter
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarLinear
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraProgressReferral(
    modifier: Modifier = Modifier,
    activeFriendTotal: Int,
    referralData: List<ProgressReferralData>,
    nodeText: String = stringResource(id = StringIds.referralNodeText)
) {
    // The threshold includes five, so five entries use the fixed Row and six (as in
    // defaultReferralData) use the LazyRow.
    if (referralData.size <= 5) {
        EvvetraProgressReferralLimited(modifier, activeFriendTotal, referralData, nodeText)
    } else {
        EvvetraProgressReferralUnlimited(modifier, activeFriendTotal, referralData, nodeText)
    }
}

/**
 * Draws one step: a variant-specific icon stacked above a centred benefit label, plus an optional
 * connector bar in the scrollable layout. Callers pass value already converted, so the in-progress
 * circle shows the remaining count while other circles show the raw target.
 */
@Composable
fun EvvetraProgressReferralIcon(
    modifier: Modifier = Modifier,
    iconVariant: ProgressReferralIconVariant,
    value: String = "",
    benefit: String = "",
    text: String? = null,
    isLast: Boolean = true,
    progress: Float = 0f,
    isUnlimited: Boolean = false
) {

    // In the scrollable layout each item gets a fixed 70dp width, and the connector's
    // fillMaxWidth(0.75f) below is measured against this box.
    var modifierInternal = modifier

    if (isUnlimited) {
        modifierInternal = modifierInternal.width(70.dp)
    }

    // TextUtils.isDigitsOnly returns true for an empty string, so the isNotBlank check keeps an
    // empty benefit away from toLong(). Only digit-only strings such as "20000" get the "+" prefix
    // and rupiah formatting; any other text is shown as given.
    val benefitAmount = if (TextUtils.isDigitsOnly(benefit) && benefit.isNotBlank()) {
        "+" + CurrencyFormatter.formatRupiah(benefit.toLong())
    } else {
        benefit
    }

    // The current step's label is green, bold and 68dp wide with no bottom padding; all other
    // labels use the standard colour, a smaller style, 56dp width and 6dp bottom padding.
    val isCurrent = iconVariant == ProgressReferralIconVariant.ON_PROGRESS
    val textColor = if (isCurrent) Color.Green
    else EvvetraTextColors.standard()
    val textStyle = if (isCurrent) getBody2Bold12(getTypography()) else getBody1Size10(getTypography())
    val width = if (isCurrent) 68.dp else 56.dp
    val padding = if (isCurrent) 0.dp else 6.dp

    Box(
        modifier = modifierInternal
    ) {
        // A connector is drawn only in the scrollable layout and never after the last step. It
        // comes before the Column, so the icon is painted on top of it. The 45dp offset shifts its
        // start to the right of the icon, toward the next item.
        if (isUnlimited && !isLast) {
            EvvetraProgressBarLinear(
                modifier = Modifier
                    .offset(x = 45.dp)
                    .padding(top = 15.dp)
                    .fillMaxWidth(0.75f),
                progress = progress,
            )
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ACHIEVED shows a check image, ON_PROGRESS shows a 37dp circle with the count and
            // optional caption, and NOT_ACHIEVED shows a 24dp neutral circle with the count. The
            // two 24dp icons get 4dp top padding.
            when (iconVariant) {
                ProgressReferralIconVariant.ACHIEVED -> {
                    Image(
                        painter = painterResource(id = DrawableIds.icChecked),
                        contentDescription = "ic_checked",
                        modifier = Modifier.padding(top = 4.dp).size(24.dp)
                    )
                }
                ProgressReferralIconVariant.ON_PROGRESS -> {
                    Surface(
                        modifier = Modifier.size(37.dp),
                        shape = CircleShape,
                        color = EvvetraColors.primaryContainer()) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            EvvetraTextPlain(
                                text = value,
                                color = EvvetraTextColors.inverse(),
                                style = getHeadline3(getTypography()),
                            )

                            // With a null text only the number is shown; otherwise the caption is
                            // pulled up 6dp to sit close under the number inside the circle.
                            text?.let {
                                EvvetraTextPlain(
                                    modifier = Modifier.offset(y = (-6).dp),
                                    text = it,
                                    color = EvvetraTextColors.inverse(),
                                    style = getBody1Size8(getTypography()),
                                )
                            }
                        }
                    }
                }

                ProgressReferralIconVariant.NOT_ACHIEVED -> {
                    Surface(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .size(24.dp),
                        shape = CircleShape,
                        color = EvvetraColors.neutral()
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            EvvetraTextPlain(
                                text = value,
                                color = Color.LightGray,
                                style = getBody1Size12(getTypography()),
                            )
                        }
                    }

                }
            }

            Spacer(Modifier.height(4.dp))
            EvvetraTextPlain(
                modifier = Modifier
                    .width(width)
                    .padding(bottom = padding),
                text = benefitAmount,
                color = textColor,
                style = textStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out at most five steps in a single Row, with one shared bar behind them.
 */
@Composable
fun EvvetraProgressReferralLimited(
    modifier: Modifier = Modifier,
    activeFriendTotal: Int,
    referralData: List<ProgressReferralData>,
    nodeText: String = stringResource(id = StringIds.referralNodeText),
) {
    // Progress comes from the number of ACHIEVED entries, not from activeFriendTotal.
    val activeFriendAmount = referralData.count {
        it.progressVariant == ProgressReferralIconVariant.ACHIEVED
    }

    // With SpaceBetween, achieved steps sit at evenly spaced fractions of the row. For example,
    // five steps with three achieved give (3 - 1) / 4 = 0.5. With a single entry the divisor is
    // zero, but then no bar is drawn, so the value goes unused.
    val progress = (activeFriendAmount - 1f) / (referralData.size - 1)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val arrangement = if (referralData.size > 1) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.Center
        }

        // The bar spans 85% of the width and is shifted 15dp down from the top so it runs behind
        // the icons.
        if (referralData.size > 1) {
            EvvetraProgressBarLinear(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .offset(y = 15.dp)
                    .align(Alignment.TopCenter),
                progress = if (activeFriendAmount == 0) {
                    progress
                } else {
                    // When at least one step is achieved, 0.1 is added so the fill reaches past
                    // the last achieved icon toward the next one; for example, 0.5 becomes 0.6.
                    progress + 0.1f
                },
            )
        }


        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = arrangement) {
            val iterator = referralData.iterator()
            while (iterator.hasNext()) {
                val itm = iterator.next()
                // For the in-progress step, the shown value is the target minus activeFriendTotal:
                // target "7" with 5 active friends gives "2". A non-numeric target falls back to
                // activeFriendTotal, which gives "0". Other steps show their target as it is.
                val value = if (itm.progressVariant == ProgressReferralIconVariant.ON_PROGRESS) {
                    val needInvite = itm.friendAmount.toIntOrNull() ?: activeFriendTotal
                    (needInvite - activeFriendTotal).toString()
                } else {
                    itm.friendAmount
                }
                // isLast and isUnlimited keep their defaults here, so no icon draws its own
                // connector; the shared bar above stands in for it.
                EvvetraProgressReferralIcon(
                    iconVariant = itm.progressVariant,
                    value = value,
                    benefit = itm.benefitAmount,
                    text = nodeText
                )
            }
        }
    }
}

/**
 * Shows any number of steps in a horizontally scrolling LazyRow, where each item draws the
 * connector to its right.
 */
@Composable
fun EvvetraProgressReferralUnlimited(
    modifier: Modifier = Modifier,
    activeFriendTotal: Int,
    referralData: List<ProgressReferralData>,
    nodeText: String = stringResource(id = StringIds.referralNodeText),
) {
    val listState = rememberLazyListState()

    // The result is -1 when no entry is ON_PROGRESS. It keys the scroll effect below.
    val index = referralData.indexOfFirst {
        it.progressVariant == ProgressReferralIconVariant.ON_PROGRESS
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LazyRow(state = listState) {
            itemsIndexed(referralData) { idx, itm ->
                // Connector toward the next step: partly filled before the step in progress
                val progress = when {
                    // A step whose next neighbour is in progress gets 0.4, whatever its own
                    // variant. Otherwise an achieved step gets 1 and any other step 0. In
                    // defaultReferralData, indices 0 and 1 give 1, index 2 gives 0.4, and indices
                    // 3 and 4 give 0.
                    idx < referralData.size - 1 -> {
                        if (referralData[idx + 1].progressVariant == ProgressReferralIconVariant.ON_PROGRESS) {
                            0.4f
                        } else {
                            when (itm.progressVariant) {
                                ProgressReferralIconVariant.ACHIEVED -> {
                                    1f
                                }
                                else -> {
                                    0f
                                }
                            }
                        }
                    }
                    else -> {
                        // The last item's value is computed but never drawn, because isLast
                        // suppresses its connector.
                        when (itm.progressVariant) {
                            ProgressReferralIconVariant.ACHIEVED -> {
                                1f
                            }
                            else -> {
                                0f
                            }
                        }
                    }
                }

                val value = if (itm.progressVariant == ProgressReferralIconVariant.ON_PROGRESS) {
                    val needInvite = itm.friendAmount.toIntOrNull() ?: activeFriendTotal
                    (needInvite - activeFriendTotal).toString()
                } else {
                    itm.friendAmount
                }

                // isLast stops the final item from drawing a connector, and isUnlimited gives each
                // item its fixed 70dp width.
                EvvetraProgressReferralIcon(
                    iconVariant = itm.progressVariant,
                    value = value,
                    benefit = itm.benefitAmount,
                    text = nodeText,
                    isLast = idx == referralData.size - 1,
                    progress = progress,
                    isUnlimited = true
                )
            }
        }
    }

    // Keep the step in progress in view
    LaunchedEffect(index) {
        // The in-progress step becomes the third visible item: index 3 in defaultReferralData
        // scrolls to item 1. Indices 0 to 2 and -1 cause no scroll. Because the effect is keyed on
        // index, it runs again only when the in-progress position changes.
        if (index >= 3) {
            listState.scrollToItem(index - 2)
        }
    }
}

/**
 * Sample data for this file: six steps, three achieved, one in progress and two not achieved. That
 * is more than five, so it takes the scrollable path.
 */
private val defaultReferralData = listOf(
    ProgressReferralData(
        friendAmount = "1",
        benefitAmount = "20000",
        progressVariant = ProgressReferralIconVariant.ACHIEVED
    ),
    ProgressReferralData(
        friendAmount = "3",
        benefitAmount = "30000",
        progressVariant = ProgressReferralIconVariant.ACHIEVED
    ),
    ProgressReferralData(
        friendAmount = "5",
        benefitAmount = "50000",
        progressVariant = ProgressReferralIconVariant.ACHIEVED
    ),
    ProgressReferralData(
        friendAmount = "7",
        benefitAmount = "70000",
        progressVariant = ProgressReferralIconVariant.ON_PROGRESS
    ),
    ProgressReferralData(
        friendAmount = "9",
        benefitAmount = "90000",
        progressVariant = ProgressReferralIconVariant.NOT_ACHIEVED
    ),
    ProgressReferralData(
        friendAmount = "12",
        benefitAmount = "90000",
        progressVariant = ProgressReferralIconVariant.NOT_ACHIEVED
    ),
)
