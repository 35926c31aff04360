/*
 * Builds the header placed above the debitur list, wrapped in one step of the coach mark tour. It
 * shows a title, a subheader and the caller-supplied text. While state.coachMarkShowing is set, it
 * also draws the first debitur beneath them, so the tooltip points at a real row. ItemsContent
 * skips index 0 in that same state, so the first debitur is drawn once, here. Pressing the
 * tooltip's positive button is the only place this class calls onEvent.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.campaign.debitur.GroupCampaignListDebitur
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import theme.getTypography
import app.resources.ResourceIdBlockF
import common.ResourceIdCommon
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.component.coachmark.EvvetraCoachmarkContent
import com.evvetra.design.v2.component.coachmark.EvvetraTooltipPlacement

class StickyHeaderContent(
    private val scope: ColumnScope,
    private val onEvent: (InvestLoanGroupEvent) -> Unit,
    private val state: InvestLoanGroupState,
    private val items: List<GroupCampaignListDebitur>,
    private val text: String,
) {

    /**
     * As an extension on LazyItemScope, this is meant to be called from a lazy-list item or sticky
     * header slot.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Coach mark step tagged Content2 that hands off to Content3; finishing it sends
        // CoachMarkDoneEvent so the state can clear coachMarkShowing.
        // The coach mark content lays itself out in a column scope.
        Column { EvvetraCoachmarkContent(
            currentKey = CoachMarkKeys.Content2,
            nextKey = CoachMarkKeys.Content3,
            tooltipTitle = stringResource(ResourceIdBlockF.coachMarkDebiturTitle),
            tooltipContent = stringResource(ResourceIdBlockF.coachMarkDebiturDescription),
            tooltipPlacement = EvvetraTooltipPlacement.TOP,
            tooltipNegativeButtonText = stringResource(ResourceIdBlockF.coachMarkDebiturNegative),
            tooltipPositiveButtonText = stringResource(ResourceIdBlockF.coachMarkDebiturPositive),
            tooltipPositiveButtonClicked = { onEvent(InvestLoanGroupEvent.CoachMarkDoneEvent) },
            content = {
                Column(
                    modifier = Modifier.run {
                        // The neutral background is applied before the bottom padding, so the 8dp
                        // gap below the text is filled with that color too.
                        fillMaxWidth()
                            .background(color = EvvetraColors.neutralColor())
                            .padding(bottom = 8.dp)
                    },
                ) {
                    EvvetraTextPlain(
                        text = stringResource(ResourceIdBlockF.debiturListHeader),
                        style = getTypography().getHeadline2(),
                    )
                    // Spacing is 8dp between the title and the subheader, and 4dp before the bold
                    // text.
                    Spacer(modifier = Modifier.height(8.dp))
                    EvvetraTextPlain(
                        text = stringResource(ResourceIdCommon.debiturListSubheader),
                        style = getTypography().getBody1Size12(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Shows the text passed into the constructor, using the Body1Size14 style made
                    // bold.
                    EvvetraTextPlain(
                        text = text,
                        style = getTypography().getBody1Size14().copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                // While the coach mark is showing, the first item is drawn here as a selected preview
                if (state.coachMarkShowing && items.isNotEmpty()) {
                    // Indexing is safe here because the condition above requires a non-empty list.
                    val itemCoachMark = items[0]
                    // The copied state marks only this debitur as selected, so the preview looks
                    // chosen without touching the real selection; its no-op callbacks keep the
                    // preview from changing anything.
                    InvestLoanGroupItem(
                        index = 0,
                        item = itemCoachMark,
                        inputError = "",
                        state = state.copy(
                            selectedDebiturs = setOf(itemCoachMark.uuid),
                        ),
                        installmentScheduleClickedEvent = { },
                        investAmountCallback = { },
                        selectedCallback = { },
                    )
                }
            },
        ) }
    }
}
