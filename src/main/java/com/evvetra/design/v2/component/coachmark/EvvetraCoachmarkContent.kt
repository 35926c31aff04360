/*
 * Two Compose overloads, one for children of a Column and one for children of a Row, wrap caller
 * content so that it becomes one step of a coachmark sequence. Each reads the overlay scope from
 * LocalCoachOverlayScope and maps EvvetraTooltipPlacement onto the library's ToolTipPlacement. It
 * then builds a rounded highlight and attaches all of this through coachMarkProgressing under
 * currentKey. The tooltip it supplies is EvvetraCoachmarkTooltip, given the same scope and
 * nextKey, so its buttons act on the same sequence that registered this step. The overloads differ
 * only in the alignment axis, its default and the wrapping layout.
 */
package com.evvetra.design.v2.component.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmerel.coachmark.LocalCoachOverlayScope
import com.pelmerel.coachmark.model.HighlightedViewConfig
import com.pelmerel.coachmark.model.ToolTipPlacement
import com.pelmerel.coachmark.scope.coachMarkProgressing

/**
 * The alignment here is horizontal and goes to ColumnScope.align. A null alignment falls back to
 * Alignment.Start.
 */
@Composable
fun ColumnScope.EvvetraCoachmarkContent(
    tooltipModifier: Modifier = Modifier,
    currentKey: Any,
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
    alignment: Alignment.Horizontal? = null,
    onDismissFromTooltip: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The scope is read once per composition and shared by the highlight modifier and the tooltip,
    // so both refer to the same coachmark state.
    val scope: com.pelmerel.coachmark.scope.CoachMarkScope =
        LocalCoachOverlayScope.current
    // The highlight is a rectangle with 12dp corner radius. It is extended by 8dp of padding
    // around the content, as passed to HighlightedViewConfig.
    val shape = HighlightedViewConfig.Shape.Rect(cornerRadius = 12.dp)
    val config = HighlightedViewConfig(
        shape = shape,
        padding = PaddingValues(8.dp)
    )
    // The when must stay exhaustive over EvvetraTooltipPlacement, so adding an enum entry fails
    // compilation here until it is mapped.
    val placement = when (tooltipPlacement) {
        EvvetraTooltipPlacement.END -> ToolTipPlacement.End
        EvvetraTooltipPlacement.START -> ToolTipPlacement.Start
        EvvetraTooltipPlacement.BOTTOM -> ToolTipPlacement.Bottom
        EvvetraTooltipPlacement.TOP -> ToolTipPlacement.Top
    }

    // coachMarkProgressing binds this content to currentKey with the chosen placement and
    // highlight. The tooltipLayout lambda is composable content that the library renders as the
    // tooltip. The trailing align call only works because this function extends the parent's
    // layout scope.
    val cd = Modifier.coachMarkProgressing(
        coachMarkScope = scope,
        key = currentKey,
        tooltipPlacement = placement,
        shape = config,
        tooltipLayout = {
            val onTooltipDismiss = remember(onDismissFromTooltip) {
                {
                    // A null onDismissFromTooltip turns this into a no-op. The surrounding
                    // remember is keyed on the callback, so it keeps one lambda instance until the
                    // caller passes a different one.
                    onDismissFromTooltip?.invoke()
                    // onDismissFromTooltip?.invoke() has type Unit?, so this explicit Unit keeps
                    // the lambda typed as () -> Unit.
                    Unit
                }
            }
            EvvetraCoachmarkTooltip(
                modifier = tooltipModifier,
                coachMarkScope = scope,
                nextKey = nextKey,
                tooltipTitle = tooltipTitle,
                tooltipContent = tooltipContent,
                tooltipPlacement = tooltipPlacement,
                tooltipShowPositiveButton = tooltipShowPositiveButton,
                tooltipShowNegativeButton = tooltipShowNegativeButton,
                tooltipPositiveButtonText = tooltipPositiveButtonText,
                tooltipNegativeButtonText = tooltipNegativeButtonText,
                tooltipPositiveButtonClicked = tooltipPositiveButtonClicked,
                tooltipNegativeButtonClicked = tooltipNegativeButtonClicked,
                onDismiss = onTooltipDismiss
            )
        }
    )
        .align(alignment ?: Alignment.Start)

    // This inner Column stacks content vertically from the top-left, whatever the arrangement of
    // the parent. It carries the coachmark modifier, so the highlight surrounds the whole block.
    Column(
        modifier = cd,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * This mirrors the ColumnScope overload, but the alignment is vertical and goes to RowScope.align.
 * A null alignment falls back to Alignment.Top.
 */
@Composable
fun RowScope.EvvetraCoachmarkContent(
    tooltipModifier: Modifier = Modifier,
    currentKey: Any,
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
    alignment: Alignment.Vertical? = null,
    onDismissFromTooltip: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val scope: com.pelmerel.coachmark.scope.CoachMarkScope =
        LocalCoachOverlayScope.current
    val shape = HighlightedViewConfig.Shape.Rect(cornerRadius = 12.dp)
    val config = HighlightedViewConfig(
        shape = shape,
        padding = PaddingValues(8.dp)
    )
    // This must map the same cases as the ColumnScope overload so both produce the same tooltip
    // side for a given EvvetraTooltipPlacement.
    val placement = when (tooltipPlacement) {
        EvvetraTooltipPlacement.END -> ToolTipPlacement.End
        EvvetraTooltipPlacement.START -> ToolTipPlacement.Start
        EvvetraTooltipPlacement.BOTTOM -> ToolTipPlacement.Bottom
        EvvetraTooltipPlacement.TOP -> ToolTipPlacement.Top
    }

    val cd = Modifier.coachMarkProgressing(
        coachMarkScope = scope,
        key = currentKey,
        tooltipPlacement = placement,
        shape = config,
        tooltipLayout = {
            val onTooltipDismiss = remember(onDismissFromTooltip) {
                {
                    // As in the Column overload, a null callback yields a no-op, and the trailing
                    // Unit fixes the lambda type.
                    onDismissFromTooltip?.invoke()
                    Unit
                }
            }
            EvvetraCoachmarkTooltip(
                modifier = tooltipModifier,
                coachMarkScope = scope,
                nextKey = nextKey,
                tooltipTitle = tooltipTitle,
                tooltipContent = tooltipContent,
                tooltipPlacement = tooltipPlacement,
                tooltipShowPositiveButton = tooltipShowPositiveButton,
                tooltipShowNegativeButton = tooltipShowNegativeButton,
                tooltipPositiveButtonText = tooltipPositiveButtonText,
                tooltipNegativeButtonText = tooltipNegativeButtonText,
                tooltipPositiveButtonClicked = tooltipPositiveButtonClicked,
                tooltipNegativeButtonClicked = tooltipNegativeButtonClicked,
                onDismiss = onTooltipDismiss
            )
        }
    )
        .align(alignment ?: Alignment.Top)

    // This inner Row lays content out horizontally from the start, aligned to the top. The
    // highlight surrounds the whole row.
    Row(
        modifier = cd,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}
