/*
 * Draws one coachmark step as a balloon holding a title, body text and up to two buttons, and uses
 * those buttons to move through the coachmark sequence. The placement picks the arrow side, the
 * caller's modifier sizes the balloon, and the two button flags set the footer layout. When the
 * caller passes no click callbacks, the negative button ends the tour through onDismiss and the
 * scope's hide. The positive button instead shows the step keyed by nextKey, or ends the tour when
 * there is no next key or no scope.
 */
package com.evvetra.design.v2.component.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonExtraSmall
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.pelmerel.coachmark.scope.CoachMarkScope
import com.pelmerel.coachmark.shape.Arrow
import com.pelmerel.coachmark.shape.Balloon
import app.design.theme.EvvetraColors
import theme.Body1Size14
import theme.Headline3
import theme.akseleranTypography

@Composable
fun EvvetraCoachmarkTooltip(
    modifier: Modifier = Modifier,
    coachMarkScope: CoachMarkScope?,
    nextKey: Any?,
    tooltipTitle: String,
    tooltipContent: String,
    tooltipPlacement: EvvetraTooltipPlacement,
    tooltipShowPositiveButton: Boolean? = true,
    tooltipShowNegativeButton: Boolean? = true,
    tooltipPositiveButtonText: String? = null,
    tooltipNegativeButtonText: String? = null,
    tooltipPositiveButtonClicked: (() -> Unit)? = null,
    tooltipNegativeButtonClicked: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The caller's modifier is not applied to any node directly. It becomes the balloon's width
    // argument, extended with wrap-content height and a fixed 236dp width.
    val defaultWidth = modifier.wrapContentHeight().width(236.dp)
    Balloon(
        arrow = when (tooltipPlacement) {
            EvvetraTooltipPlacement.BOTTOM -> Arrow.Top()
            EvvetraTooltipPlacement.TOP -> Arrow.Bottom()
            EvvetraTooltipPlacement.START -> Arrow.End()
            EvvetraTooltipPlacement.END -> Arrow.Start()
        },
        backgroundColor = EvvetraColors.tooltipBackground,
        contentPadding = PaddingValues(10.dp),
        width = defaultWidth,
        shadowElevation = 4.dp,
        tooltipContent = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                EvvetraTextPlain(
                    text = tooltipTitle,
                    style = akseleranTypography.Headline3,
                    color = EvvetraColors.tooltipContent
                )

                Spacer(modifier = Modifier.height(8.dp))
                EvvetraTextPlain(
                    text = tooltipContent,
                    style = akseleranTypography.Body1Size14,
                    color = EvvetraColors.tooltipContent
                )
                Row(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .align(Alignment.End)
                        .width(168.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The row is 168dp wide with 8dp gaps, so two weight-1 buttons get (168 - 8) /
                    // 2 = 80dp each. If either flag is false, this weight-1 spacer fills the empty
                    // half, and the remaining button stays 80dp wide at the end. A null flag hides
                    // its button without adding this spacer, so a lone button then spans the full
                    // 168dp.
                    if (tooltipShowPositiveButton == false || tooltipShowNegativeButton == false) {
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    if (tooltipShowNegativeButton == true) {
                        EvvetraButtonExtraSmall(
                            text = tooltipNegativeButtonText ?: "Lewati",
                            onClick = { tooltipNegativeButtonClicked?.invoke() ?: run {
                                onDismiss.invoke()
                                coachMarkScope?.hide()
                            }},
                            modifier = Modifier
                                .height(24.dp)
                                .weight(1f),
                            variant = ButtonVariant.SECONDARY
                        )
                    }
                    if (tooltipShowPositiveButton == true) {
                        // No variant is passed here, so this button takes
                        // EvvetraButtonExtraSmall's default style, unlike the SECONDARY negative
                        // button.
                        EvvetraButtonExtraSmall(
                            text = tooltipPositiveButtonText ?: "Lanjut",
                            onClick = {
                                tooltipPositiveButtonClicked?.invoke() ?: run {
                                    // Advancing needs both a next key and a scope. If either is
                                    // null, as on a last step, the button dismisses instead.
                                    if (nextKey != null && coachMarkScope != null) {
                                        coachMarkScope.show(nextKey)
                                    } else {
                                        onDismiss.invoke()
                                        coachMarkScope?.hide()
                                    }
                                }
                            },
                            modifier = Modifier
                                .height(24.dp)
                                .weight(1f),
                        )
                    }
                }
            }
        }
    )
}
