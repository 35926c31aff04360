/*
 * Shows a six-page onboarding carousel. Each page pairs an image with a title and body text,
 * filled from string resources with values from OnBoardingState. The pager's current page is the
 * one piece of state that the pager, the bottom bar and the top link all read. On the last page
 * the bottom bar swaps the indicator and Next button for two action buttons, and the top link
 * changes from skip to a finish action. User choices leave only through onEvent, except paging,
 * which happens locally through a remembered coroutine scope.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonSmall
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akseleranimage.EvvetraImage
import com.evvetra.design.v2.component.akseleranswitch.EvvetraSwitchLanguage
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.launch
import app.resources4.DrawableIds
import resources.ResourceIds
import app.design.theme.EvvetraColors
import theme.appTypography
import theme.bodyStyle
import theme.linkStyle
import theme.titleStyle

/**
 * Holds no state of its own beyond the remembered pager state and coroutine scope. Every user
 * decision other than moving between pages goes to the caller as an OnBoardingEvent.
 */
@Composable
fun OnBoardingContent(
    state: OnBoardingState,
    onEvent: (OnBoardingEvent) -> Unit
) {
    // This list fixes the page count at six. The description and content lists below are indexed
    // by the same page number, so each must also hold six entries, or indexing a later page would
    // throw.
    val images = listOf(
        DrawableIds.onboardingImage1,
        DrawableIds.onboardingImage2,
        DrawableIds.onboardingImage3,
        DrawableIds.onboardingImage4,
        DrawableIds.onboardingImage5,
        DrawableIds.onboardingImage6,
    )
    // The pageCount lambda reads images.size, so it yields 6, and paging starts at page 0.
    // Remembering the state keeps the position across recompositions.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = {
        images.size
    })

    // Only the fifth title, index 4, is formatted with state.promoValue. Both text lists are
    // rebuilt on every recomposition, so new state values show up without any extra wiring.
    val onBoardingDescriptionList = listOf(
        stringResource(ResourceIds.onboardingDescription1),
        stringResource(ResourceIds.onboardingDescription2),
        stringResource(ResourceIds.onboardingDescription3),
        stringResource(ResourceIds.onboardingDescription4),
        stringResource(ResourceIds.onboardingDescription5, state.promoValue),
        stringResource(ResourceIds.onboardingDescription6),
    )

    // Placeholders are filled from state: the fourth body takes the loan guarantee percentage, the
    // fifth the promo value, and the sixth both the referral and insurance protection percentages.
    val onBoardingContentList = listOf(
        stringResource(ResourceIds.onboardingContent1),
        stringResource(ResourceIds.onboardingContent2),
        stringResource(ResourceIds.onboardingContent3),
        stringResource(ResourceIds.onboardingContent4, state.loanGuaranteePercentage),
        stringResource(ResourceIds.onboardingContent5, state.promoValue),
        stringResource(ResourceIds.onboardingContent6, state.referralPercentage, state.insuranceProtectionPercentage),
    )

    // animateScrollToPage is a suspend function, so the click handlers launch it in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // The Row declared after the Column inside this Box draws over the top of the pager.
    Box {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height left after the bottom bar takes its share.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The fifth page shows the remote image from the state when one is set
                    if (page == 4 && state.insuranceProtectionImage.isNotBlank()) {
                        EvvetraImage(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            image = state.insuranceProtectionImage, contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // This is the fallback path for every page, including page 4 when the
                        // remote image is blank or whitespace-only. In that case it draws
                        // onboardingImage5.
                        Image(
                            painter = painterResource(images[page]),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The title sits under the image. Because the image is weighted, the image
                    // absorbs any change in text height.
                    EvvetraTextPlain(
                        modifier = Modifier.padding(start = 30.dp, top = 24.dp, end = 30.dp),
                        text = onBoardingDescriptionList[page], style = appTypography.titleStyle
                    )

                    EvvetraTextPlain(
                        modifier = Modifier.padding(start = 30.dp, top = 8.dp, end = 30.dp),
                        text = onBoardingContentList[page], style = appTypography.bodyStyle
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // The last index is images.size - 1, which is 5. Pages 0 to 4 get the indicator and
            // Next button, and page 5 gets the two actions. The check reads currentPage, so the
            // bar swaps as soon as the pager reports the new page.
            if (pagerState.currentPage != images.size - 1) {
                Row(
                    modifier = Modifier.padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PageIndicator(
                        count = images.size,
                        currentPage = pagerState.currentPage
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    EvvetraButtonSmall(
                        text = stringResource(ResourceIds.next),
                        contentPadding = PaddingValues(horizontal = 27.dp, vertical = 9.dp),
                        onClick = {
                            coroutineScope.launch {
                                // This branch only renders while currentPage is below 5, so the
                                // target page is at most 5. For example, from page 3 it animates
                                // to page 4.
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp, bottom = 30.dp)
                ) {
                    // This button and the primary one below both use weight(1f), so they split the
                    // row width evenly around the 8dp gap. This one sends SecondaryButtonClick.
                    EvvetraButtonSmall(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = stringResource(ResourceIds.secondaryAction),
                        variant = ButtonVariant.SECONDARY,
                        contentPadding = PaddingValues(horizontal = 27.dp, vertical = 9.dp),
                        onClick = {
                            onEvent.invoke(OnBoardingEvent.SecondaryButtonClick)
                        }
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // Sends ButtonClick, a separate event from the top link's NextClick.
                    EvvetraButtonSmall(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = stringResource(ResourceIds.primaryAction),
                        contentPadding = PaddingValues(horizontal = 27.dp, vertical = 9.dp),
                        onClick = {
                            onEvent.invoke(OnBoardingEvent.ButtonClick)
                        }
                    )
                }
            }
        }

        // Top bar drawn over the pager: skip/finish text and language switch
        Row {
            EvvetraTextPlain(
                modifier = Modifier
                    .padding(24.dp)
                    .clickable {
                        // On any page before the last, the link skips straight to page 5 instead
                        // of stepping through the pages. On the last page the same link sends
                        // NextClick, and its label switches to lastPageAction by the same test.
                        if (pagerState.currentPage != images.size - 1) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(images.size - 1)
                            }
                        } else {
                            onEvent.invoke(OnBoardingEvent.NextClick)
                        }
                    },
                text = stringResource(if (pagerState.currentPage != images.size - 1) ResourceIds.skip else ResourceIds.lastPageAction),
                color = EvvetraColors.clickableText,
                style = appTypography.linkStyle
            )

            Spacer(modifier = Modifier.weight(1f))

            // The checked value is derived from state.language on every recomposition, so the
            // switch reflects the language held in state.
            var switchOn = state.language == "in"

            // Toggling sends LanguageToggle to the caller. The switch shows the new position once
            // state.language changes and this composable recomposes.
            EvvetraSwitchLanguage(
                modifier = Modifier
                    .padding(24.dp),
                checked = switchOn, onCheckedChange = {
                    switchOn = !switchOn
                    onEvent.invoke(OnBoardingEvent.LanguageToggle(""))
                }
            )
        }
    }
}

/**
 * Draws one mark per page in a row. The mark at currentPage is a 12x6dp rounded bar in the active
 * color, and every other mark is a 6dp grey circle. For example, with count 6 and currentPage 2,
 * the third mark is the wide bar.
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    currentPage: Int
) {
    Row(
        modifier = modifier
    ) {
        repeat(count) {
            // The index runs from 0 to count - 1. If currentPage falls outside that range, no mark
            // is drawn wide.
            if (it == currentPage) {
                Surface(
                    modifier = Modifier.size(width = 12.dp, height = 6.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = EvvetraColors.activeIndicator
                ) {}
            } else {
                Surface(
                    modifier = Modifier.size(6.dp),
                    shape = CircleShape,
                    color = Color(0xFFEAE9E9)
                ) {}
            }
            // The 2dp spacer follows every mark, including the last one, so the row ends with
            // trailing space.
            Spacer(modifier = Modifier.width(2.dp))
        }
    }
}
