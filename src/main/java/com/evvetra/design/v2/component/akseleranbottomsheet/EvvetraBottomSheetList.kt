/*
 * Shows a modal bottom sheet that lists string pairs as rows the user can select, with a title, an
 * optional close icon and a two-button footer. The public composable owns the selected index and
 * the sheet state. It passes both down to the content composable, which draws one row per pair and
 * reports a tapped row's position back. Every button first hides the sheet in a coroutine and,
 * once that finishes, calls onDismissRequest if the sheet really ended up hidden. After that, the
 * positive button forwards the selected index and the negative button runs its optional callback.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.launch
import app.res2.DrawableIds
import theme.AkseleranCalculatorTheme
import theme.CalculatorResult
import theme.body3Size13
import theme.headline2

/**
 * BottomSheet
 *
 * @param modifier Modifier
 * @param isOpened Boolean
 * @param onDismissRequest Function0<Unit>
 * @param showCloseButton Boolean
 * @param positiveButtonText String
 * @param positiveButtonCallback Function1<Int, Unit>
 * @param negativeButtonText String
 *  * Provide if Double Button Show
 * @param negativeButtonCallback Function0<Unit>
 * @param title String
 * @param data ArrayList<Pair<String, String>>
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetList(
  modifier: Modifier = Modifier,
  isOpened: Boolean,
  onDismissRequest: () -> Unit,
  showCloseButton: Boolean,
  positiveButtonText: String,
  positiveButtonCallback: (index: Int) -> Unit,
  negativeButtonText: String? = null,
  negativeButtonCallback: (() -> Unit)? = null,
  title: String? = "",
  data: ArrayList<Pair<String, String>>
) {
  // Index of the selected row, where -1 means nothing has been picked, so confirming without a
  // choice passes -1. It is remembered outside the isOpened branch, so it survives closing and
  // reopening the sheet while this composable stays in composition.
  var itemIndex by remember { mutableStateOf(-1) }
  // skipPartiallyExpanded makes the sheet open fully and lets hide() animate straight to hidden,
  // with no half-height stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Scope tied to this composable, needed because hide() suspends and click handlers cannot call
  // it directly.
  val coroutineScope = rememberCoroutineScope()

  // The sheet is composed only while the caller's flag is true, so the caller must set it to false
  // in onDismissRequest to remove the sheet.
  if (isOpened) {
    ModalBottomSheet(
      onDismissRequest = { onDismissRequest() },
      sheetState = sheetState,
      containerColor = CalculatorResult.surfaceColor()
    ) {
      BottomSheetListContent(
        modifier = modifier.testTag("Bottom Sheet"),
        showCloseButton = showCloseButton,
        closeButtonCallback = {
          coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion {
              // invokeOnCompletion also runs when the hide is cancelled, so this check keeps
              // onDismissRequest from firing while the sheet is still showing.
              if (!sheetState.isVisible) {
                onDismissRequest()
              }
            }
        },
        positiveButtonText = positiveButtonText,
        positiveButtonCallback = {
          coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion {
              if (!sheetState.isVisible) {
                onDismissRequest()
              }
              // Runs after the hide ends, whether or not it succeeded, and reads the current index
              // held here; the index the content passes in is ignored.
              positiveButtonCallback(itemIndex)
            }
        },
        negativeButtonText = negativeButtonText,
        negativeButtonCallback = {
          coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion {
              if (!sheetState.isVisible) {
                onDismissRequest()
              }
              // With no negative callback, the button still hides and dismisses the sheet.
              negativeButtonCallback?.invoke()
            }
        },
        title = title,
        data = data,
        itemIndex = itemIndex,
        itemCallback = { index ->
          itemIndex = index
        }
      )
    }
  }

}

/**
 * Holds no state itself: selection comes in as itemIndex and goes out through itemCallback, so the
 * caller decides which row is marked.
 */
@Composable
private fun BottomSheetListContent(
  modifier: Modifier = Modifier,
  showCloseButton: Boolean,
  closeButtonCallback: () -> Unit,
  positiveButtonText: String,
  positiveButtonCallback: (index: Int) -> Unit,
  negativeButtonText: String? = null,
  negativeButtonCallback: (() -> Unit)? = null,
  title: String? = "",
  data: ArrayList<Pair<String, String>>,
  itemIndex: Int,
  itemCallback: (index: Int) -> Unit,
) {
  // Keep the content above the navigation bar
  val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
  Column(
    modifier = modifier
      .padding(top = 16.dp, bottom = navigationBarPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      modifier = Modifier
        .padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The weight makes the title take all the width left over, which keeps the close icon at the
      // end of the row.
      EvvetraTextPlain(
        modifier = Modifier.weight(1f),
        text = title.orEmpty(),
        style = AkseleranCalculatorTheme.typography.headline2
      )

      if (showCloseButton) {
        Icon(
          modifier = Modifier.clickable { closeButtonCallback() },
          painter = painterResource(DrawableIds.iconClose),
          contentDescription = "close_button",
          tint = CalculatorResult.iconColor()
        )
      }
    }

    LazyColumn(
      modifier = Modifier.fillMaxWidth()
    ) {
      // Each row compares its position with itemIndex, so at most one row is marked. For example,
      // tapping the third pair stores 2, and that is what the positive callback receives. The 1dp
      // spacer adds a gap above every row.
      itemsIndexed(data) { index, item ->
        Spacer(
          modifier = Modifier
            .size(1.dp)
        )
        // The tap reports the captured position; the pair handed to onSelectedItem is discarded.
        ItemBottomSheetList(
          isChecked = itemIndex == index,
          onSelectedItem = { itemCallback(index) },
          data = item
        )
      }
    }

    // The negative lambda is always non-null here, so a missing negative callback becomes a click
    // that does nothing rather than a null.
    EvvetraButtonDouble(
      modifier = Modifier
        .padding(start = 20.dp, top = 24.dp, end = 20.dp),
      positiveButtonText = positiveButtonText,
      positiveButtonCallback = {
        positiveButtonCallback(itemIndex)
      },
      negativeButtonText = negativeButtonText,
      negativeButtonCallback = {
        negativeButtonCallback?.invoke()
      }
    )
  }
}

@Composable
private fun ItemBottomSheetList(
  modifier: Modifier = Modifier,
  isChecked: Boolean,
  onSelectedItem: (item: Pair<String, String>) -> Unit,
  data: Pair<String, String>
) {
  val outlineColor = CalculatorResult.dividerColor()
  val containerColor = CalculatorResult.surfaceColor()
  val cardColors = CardDefaults.cardColors(
    containerColor = containerColor,
    contentColor = containerColor
  )
  // The whole 40dp card is the click target, so tapping anywhere on the row selects it.
  Card(
    modifier = modifier
      .height(40.dp)
      .fillMaxWidth(),
    onClick = { onSelectedItem(data) },
    shape = RectangleShape,
    colors = cardColors
  ) {
    // Drawn at the top of each card, this line is what separates one row from the next.
    HorizontalDivider(
      thickness = 0.5f.dp,
      color = outlineColor
    )
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(horizontal = 20.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Only the second element of the pair is shown; the first is never read in this file.
      EvvetraTextPlain(
        modifier = Modifier.weight(1f),
        text = data.second,
        style = AkseleranCalculatorTheme.typography.body3Size13
      )
      // The check image appears only on the row whose position matches the selected index.
      if (isChecked) {
        Image(
          painter = painterResource(DrawableIds.iconChecklist),
          contentDescription = "checklist"
        )
      }
    }
  }
}
