/*
 * Renders the guideline screen that shows tips and example pictures before the user continues the
 * ID card step. GuideScreen reads IdCardGuidelineState to choose a selfie or non-selfie layout,
 * and that one flag sets how many tips are shown, how many text columns are used and which example
 * tiles appear. User actions go out only through the onEvent callback: the app bar's left icon
 * sends BackEvent and the bottom button sends NextEvent. Text is read through the composition's
 * LocalContext, so it follows the current locale on each recomposition.
 */
package app.idcard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Citizenship
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder
import app.resources4.DrawableIds
import app.resources4.ResourceIds
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import app.design.theme.getTypography

/**
 * Stateless composable that only reads state and calls onEvent. The citizenship parameter only
 * controls whether the button is enabled and is not forwarded with the event. Its default is 0,
 * which leaves the button enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GuideScreen(
    state: IdCardGuidelineState,
    citizenship: Int? = 0,
    onEvent: (GuidelineEvent) -> Unit
) {
    val localContext = LocalContext.current
    // With state.selfie true, all four tips are shown in order; otherwise only the first and third
    // are shown. The text grid below sizes itself from this list, so both branches stay in step
    // with it.
    val guideLineText = if (state.selfie) listOf(
        localContext.getString(ResourceIds.guidelineTextFirst),
        localContext.getString(ResourceIds.guidelineTextSecond),
        localContext.getString(ResourceIds.guidelineTextThird),
        localContext.getString(ResourceIds.guidelineTextFourth),
    ) else listOf(
        localContext.getString(ResourceIds.guidelineTextFirst),
        localContext.getString(ResourceIds.guidelineTextThird),
    )
    // Index positions matter here. Slots 0 and 2 are drawn inside dashed frames, slots 1 and 3 are
    // drawn bare, and slots 1 and 3 appear only in the selfie layout.
    val guideLineImage = listOf(
        DrawableIds.guideExampleFirst,
        DrawableIds.guideExampleSecond,
        DrawableIds.guideExampleThird,
        DrawableIds.guideExampleFourth
    )
    // Taken from the material (not material3) theme and passed to the material3 Scaffold, so the
    // screen background follows that theme's background colour.
    val containerColor = MaterialTheme.colors.background
    // The Scaffold's content padding is applied first on the Column, so nothing is drawn under the
    // top bar; the extra 16.dp side and bottom insets are added after it.
    Scaffold(topBar = { EvvetraAppBar(onClickLeftIcon = { onEvent(GuidelineEvent.BackEvent) }) }, containerColor = containerColor) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            val subtitle = state.greetingText

            // Both null and blank text skip the subtitle and its 10.dp gap, so a greeting of "   "
            // leaves no empty space above the title.
            if (subtitle != null && subtitle.isNotBlank()) {
                EvvetraTextPlain(
                    text = subtitle,
                    style = getTypography().getBody1Size14()
                )
                Spacer(modifier = Modifier.height(10.dp))
            }

            // title section
            EvvetraTextPlain(
                text = state.title.resolve(localContext),
                style = getTypography().getHeadline2()
            )
            // guideline example section
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (state.selfie) 2 else 1),
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Item count comes from guideLineText.size. In the selfie case, 4 tips in 2 fixed
                // columns give 2 rows; otherwise 2 tips in 1 column also give 2 rows. Each tip is
                // drawn as a 12sp-style bullet plus its text in a Row, and the index it picks the
                // string.
                items(guideLineText.size) {
                    Row {
                        EvvetraTextPlain(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                            text = "•",
                            style = getTypography().getBody1Size12()
                        )
                        EvvetraTextPlain(text = guideLineText[it], style = getTypography().getBody1Size12())
                    }
                }
            }
            // The selfie layout shows four tiles in a 2-column grid, so the framed and bare
            // version of each pair sit side by side. The other layout shows only the two framed
            // tiles in one row.
            if (state.selfie) {
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // The first framed tile stacks three layers in the Box: the background frame
                    // picture, the dashed Surface holding image slot 0, and the first badge pinned
                    // to the bottom centre. Drawing order follows declaration order, so the badge
                    // is drawn on top.
                    item {
                        Box(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(DrawableIds.guideFrameFirst),
                                contentDescription = "guide correct id card example"
                            )
                            // The 1.dp padding comes after dashedBorder, so the image is inset by
                            // the border's width. The same border arguments are repeated in every
                            // framed tile, so a style change has to be made in each copy.
                            Surface(
                                modifier = Modifier
                                    .dashedBorder(1.dp, floatArrayOf(8f, 8f), 0f, Color(0xFF3A9FD7))
                                    .padding(1.dp),
                                content = {
                                    Image(
                                        painter = painterResource(guideLineImage[0]),
                                        contentDescription = "guide correct id card example",
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            )
                            // The badge sets its own BottomCenter alignment, which overrides the
                            // Box's Center contentAlignment for this child only.
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeFirst),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                    // This Box has no contentAlignment, so image slot 1 sits at the default
                    // top-start position. Only the badge is placed explicitly at the bottom
                    // centre. Like the tile before it, it uses the first badge.
                    item {
                        Box(modifier = Modifier.wrapContentSize(Alignment.Center)) {
                            Image(
                                painter = painterResource(guideLineImage[1]),
                                contentDescription = "guide correct id card example"
                            )
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeFirst),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                    // The second framed tile uses the second frame, image slot 2 and the second
                    // badge.
                    item {
                        Box(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(DrawableIds.guideFrameSecond),
                                contentDescription = "guide correct id card example"
                            )
                            Surface(
                                modifier = Modifier
                                    .dashedBorder(1.dp, floatArrayOf(8f, 8f), 0f, Color(0xFF3A9FD7))
                                    .padding(1.dp),
                                content = {
                                    Image(
                                        painter = painterResource(guideLineImage[2]),
                                        contentDescription = "guide correct id card example",
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            )
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeSecond),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                    // The bare counterpart of the second framed tile pairs image slot 3 with the
                    // second badge.
                    item {
                        Box(modifier = Modifier.wrapContentSize(Alignment.Center)) {
                            Image(
                                painter = painterResource(guideLineImage[3]),
                                contentDescription = "guide correct id card example"
                            )
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeSecond),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                }
            } else {
                // The non-selfie grid repeats the selfie grid's first and third tiles unchanged.
                // Image slots 1 and 3 are never drawn here, so edits to the selfie framed tiles
                // must be copied here to keep the layouts alike.
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // Same layers as the first selfie tile: frame one, dashed image slot 0, badge
                    // one.
                    item {
                        Box(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(DrawableIds.guideFrameFirst),
                                contentDescription = "guide correct id card example"
                            )
                            Surface(
                                modifier = Modifier
                                    .dashedBorder(1.dp, floatArrayOf(8f, 8f), 0f, Color(0xFF3A9FD7))
                                    .padding(1.dp),
                                content = {
                                    Image(
                                        painter = painterResource(guideLineImage[0]),
                                        contentDescription = "guide correct id card example",
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            )
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeFirst),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                    // Same layers as the third selfie tile: frame two, dashed image slot 2, badge
                    // two.
                    item {
                        Box(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(DrawableIds.guideFrameSecond),
                                contentDescription = "guide correct id card example"
                            )
                            Surface(
                                modifier = Modifier
                                    .dashedBorder(1.dp, floatArrayOf(8f, 8f), 0f, Color(0xFF3A9FD7))
                                    .padding(1.dp),
                                content = {
                                    Image(
                                        painter = painterResource(guideLineImage[2]),
                                        contentDescription = "guide correct id card example",
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            )
                            Image(
                                painter = painterResource(DrawableIds.guideBadgeSecond),
                                contentDescription = "guide correct id card example",
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                }

            }
            // The weighted spacer takes whatever height is left in the Column after the other
            // children are measured. This pushes the button to the bottom of the Scaffold's
            // content area instead of placing it right after the pictures.
            Spacer(modifier = Modifier.weight(1f))
            // The button is enabled only when citizenship is null or 0. For example, null becomes
            // 0 and enables the button, while 1 disables it. The click always sends
            // Citizenship.WNI, whatever value was passed in.
            EvvetraButtonLarge(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                enabled = (citizenship ?: 0) == 0,
                text = localContext.getString(ResourceIds.nextButtonText),
                onClick = {
                    onEvent(GuidelineEvent.NextEvent(citizenship = Citizenship.WNI))
                }
            )
        }
    }
}
