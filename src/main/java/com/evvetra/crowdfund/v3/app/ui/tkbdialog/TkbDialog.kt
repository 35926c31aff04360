/*
 * Shows a modal dialog in which the user pages through a list of TKB entries, one per page. Each
 * page shows a label, a description and a formula card for its entry. TkbDialog drives a
 * HorizontalPager from the given list and opens it on the entry that matches selectedTKB. The left
 * and right arrows scroll the pager and wrap around at both ends, and pageIndicator marks the
 * current page. Each page calls tkbDetails to draw its formula, and both the close icon and the
 * Dialog's own dismiss path call onDismissRequest.
 */
package com.evvetra.crowdfund.v3.app.ui.tkbdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import app.resources4.DrawableIds
import app.resources4.StringIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size8
import app.design.theme.getBody2Bold12
import theme.getBodyRegular
import theme.getCaption
import theme.getTypography
import kotlinx.coroutines.launch

@Composable
fun TkbDialog(
    selectedTKB: TKB,
    tkb: List<Pair<TKB, String>>,
    onDismissRequest: () -> Unit
) {
    // pageCount is passed as a lambda, so the pager reads the list size when it needs it rather
    // than at creation.
    val pagerState = rememberPagerState(
        initialPage = tkb.indexOfFirst {
            it.first == selectedTKB
        },
        pageCount = {
            tkb.count()
        }
    )

    // Scope tied to this composition; the arrow click handlers need it because animateScrollToPage
    // is a suspend function.
    val scope = rememberCoroutineScope()
    // Built inside composition because stringResource is composable, so the text follows the
    // current locale. The pager pages read it by TKB key.
    val tkbDetails: Map<TKB, String> = mapOf(
        Pair(TKB.TKB_TOTAL, stringResource(id = StringIds.tkbTotalDetail)),
        Pair(TKB.TKB90, stringResource(id = StringIds.tkb90Detail)),
        Pair(TKB.TKB60, stringResource(id = StringIds.tkb60Detail)),
        Pair(TKB.TKB30, stringResource(id = StringIds.tkb30Detail)),
        Pair(TKB.TKB0, stringResource(id = StringIds.tkb0Detail))
    )

    // Turning off usePlatformDefaultWidth lets the dialog size itself to its content. The 16dp
    // padding on the Box below keeps a margin from the screen edges.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // A Box is used so that the close icon can sit over the top-right corner of the card drawn
        // by the Row.
        Box(
            modifier = Modifier.wrapContentSize().padding(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .background(EvvetraColors.surface(), shape = RoundedCornerShape(6.dp))
                    .padding(vertical = 16.dp, horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The previous-page arrow. It steps back one page and jumps to the last page when
                // it moves past the first one.
                Image(
                    modifier = Modifier.clickable {
                        scope.launch {
                            // For example, with 5 pages and currentPage 0, pageNumber is -1, so
                            // the pager animates to page 4.
                            val pageNumber = pagerState.currentPage - 1
                            // Wraps around to the last page
                            if(pageNumber < 0) {
                                pagerState.animateScrollToPage(
                                    tkb.size - 1
                                )
                            } else {
                                pagerState.animateScrollToPage(
                                    pageNumber
                                )
                            }

                        }
                    },
                    painter = painterResource(DrawableIds.arrowLeft),
                    contentDescription = "left"
                )
                // weight(1f) gives the pager column all the width left between the two arrow
                // images.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The page lambda's it is the page index, and it indexes straight into tkb.
                    // This keeps page order the same as list order.
                    HorizontalPager(
                        state = pagerState
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                        ) {
                            EvvetraTextAnnotated(
                                text = buildAnnotatedString {
                                    // The title is displayName2, then a " | " separator in the
                                    // neutral color, then the String half of the pair, all in
                                    // bold.
                                    append(tkb[it].first.displayName2)
                                    withStyle(style = SpanStyle(color = EvvetraColors.neutral())) {
                                        append(" | ")
                                    }
                                    append(tkb[it].second)
                                },
                                style = getTypography().getBody1Size8().copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            Spacer(modifier = Modifier.height(4.dp))

                            // If the entry's TKB is missing from the detail map, the description
                            // falls back to an empty string.
                            EvvetraTextPlain(
                                text = tkbDetails[tkb[it].first] ?: "",
                                style = getTypography().getBodyRegular()
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            EvvetraTextPlain(
                                text = stringResource(id = StringIds.tkbFormulaTitle),
                                style = getTypography().getBodyRegular().copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // This call resolves to the composable tkbDetails function below, not
                            // the local map of the same name, because a Map has no invoke
                            // operator.
                            tkbDetails(
                                tkb[it].first
                            )
                        }
                    }
                    // The note and the indicator sit outside the pager, so they stay in place
                    // while the pages slide.
                    Spacer(modifier = Modifier.height(10.dp))
                    EvvetraTextPlain(
                        text = stringResource(id = StringIds.tkbDialogNote),
                        modifier = Modifier.padding(start = 16.dp),
                        style = getTypography().getCaption()
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // currentPage is snapshot state, so the indicator recomposes and moves its
                    // highlight as the pager settles on a new page.
                    pageIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        pageCount = tkb.size,
                        selectedIndex = pagerState.currentPage
                    )
                }
                // The next-page arrow. It steps forward one page and returns to the first page
                // after the last one.
                Image(
                    modifier = Modifier.clickable {
                        scope.launch {
                            // For example, with 5 pages and currentPage 4, pageNumber is 5, and 5
                            // % 5 takes the pager back to page 0.
                            val pageNumber = pagerState.currentPage + 1
                            // Wraps around to the first page
                            val pagePosition = pageNumber % tkb.size

                            pagerState.animateScrollToPage(pagePosition)
                        }
                    },
                    painter = painterResource(DrawableIds.arrowRight),
                    contentDescription = "right"
                )
            }
            // Declared after the Row, so it draws on top of the card at the Box's top-end corner.
            // It only forwards the dismiss request; closing is left to the caller.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .clickable {
                        onDismissRequest()
                    },
                painter = painterResource(id = DrawableIds.close),
                contentDescription = "tutup"
            )
        }
    }
}

/**
 * Draws one 16x4dp rounded bar per page. The bar whose index equals selectedIndex is in the
 * primary color and the rest are neutral.
 */
@Composable
private fun pageIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selectedIndex: Int
) {
    Row(
        modifier = modifier
    ) {
        repeat(pageCount) {
            Surface(
                modifier = Modifier
                    .size(
                        width = 16.dp,
                        height = 4.dp
                    ),
                shape = RoundedCornerShape(100.dp),
                color =
                    if (it == selectedIndex)
                        EvvetraColors.primary()
                    else
                        EvvetraColors.neutral()
            ) {

            }
            // A 4dp gap follows every bar, including the last one.
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * Draws the formula card for one TKB. The first line defines it as 100% minus its twp value. The
 * second line starts the twp definition. The fraction under it has a formatted key over a
 * denominator, followed by " x 100%".
 */
@Composable
fun tkbDetails(tkb: TKB) {
    // Each entry fills the same format string with a number. TKB_TOTAL and TKB90 both pass 90, so
    // their keys read the same.
    val tkbKey: Map<TKB, String> = mapOf(
        Pair(TKB.TKB_TOTAL, stringResource(id = StringIds.tkbKeyFormat, 90)),
        Pair(TKB.TKB90, stringResource(id = StringIds.tkbKeyFormat, 90)),
        Pair(TKB.TKB60, stringResource(id = StringIds.tkbKeyFormat, 60)),
        Pair(TKB.TKB30, stringResource(id = StringIds.tkbKeyFormat, 30)),
        Pair(TKB.TKB0, stringResource(id = StringIds.tkbKeyFormat, 0))
    )

    Column(
        modifier = Modifier
            .background(EvvetraColors.surfaceVariant(), RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .padding(10.dp, 10.dp)
    ) {
        // First formula line: the bold name, a 10dp gap, then "100% - " with twp.
        Row {
            EvvetraTextPlain(
                text = "\u2022 ${tkb.displayName2} =",
                style = getTypography().getBodyRegular().copy(
                    fontWeight = FontWeight.Bold
                ),
            )
            Spacer(modifier = Modifier.width(10.dp))
            EvvetraTextPlain(
                text = "100% - ${tkb.twp}",
                style = getTypography().getBodyRegular(),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Second formula line: twp followed by "=". The fraction row below it completes the line.
        Row {
            EvvetraTextPlain(
                text = "\u2022 ${tkb.twp} =",
                style = getTypography().getBodyRegular(),
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        Row {
            // A 16dp indent so the fraction lines up under the bullet text and not under the
            // bullet.
            Spacer(modifier = Modifier.width(16.dp))
            // The fraction column takes all remaining width through weight(1f), and " x 100%" sits
            // to its right.
            Row {
                // Fraction: key value over the denominator, separated by a divider
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // toString is applied to the map lookup result, so a TKB outside the five keys
                    // would render the text "null".
                    EvvetraTextPlain(
                        text = tkbKey[tkb].toString(),
                        style = getTypography().getBody2Bold12(),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Acts as the fraction bar and stretches to the column's width between the
                    // numerator and the denominator.
                    Divider(
                        thickness = 1.dp,
                        color = Color(0xFF000000)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // TKB_TOTAL gets its own denominator text, and every other TKB shares the
                    // default one.
                    EvvetraTextPlain(
                        text = if(tkb == TKB.TKB_TOTAL)
                            stringResource(id = StringIds.tkbTotalDenominator)
                        else
                            stringResource(id = StringIds.tkbDefaultDenominator),
                        style = getTypography().getBody2Bold12()
                    )
                }
                // Centered on the fraction's height, with an 8dp bottom padding that lifts the
                // text a little toward the divider line.
                EvvetraTextPlain(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(bottom = 8.dp),
                    text = " x 100%",
                    style = getTypography().getBody2Bold12(),
                )
            }
        }
    }
}
