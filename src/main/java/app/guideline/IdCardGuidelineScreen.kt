/*
 * Draws a guideline screen in Compose from top to bottom: a title, three bulleted text lines, a
 * two-column grid of four example pictures, and a full-width button that calls the next lambda.
 * Every string is looked up from a resource id through the current Context. The private grid
 * extension turns the list of image ids into grid cells by index.
 */
package app.guideline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.design.theme.getBody1Size12
import app.design.theme.getHeadline2
import theme.getTypography

@Composable
fun guidelineScreen(
    next: () -> Unit
) {

    val context = LocalContext.current

    // Each entry is a string resource id that is resolved with context.getString when its row is
    // drawn, so adding an id here adds one bullet row.
    val bulletPoints = listOf(
        ResourceIds2.guidelineItemText1,
        ResourceIds2.guidelineItemText2,
        ResourceIds2.guidelineItemText3
    )
    // The four drawable ids fill a two-column grid, so they lay out as two rows of two, in list
    // order.
    val guideLineImage = listOf(
        DrawableIds.drawableSlot012,
        DrawableIds.drawableSlot015,
        DrawableIds.drawableSlot018,
        DrawableIds.drawableSlot021
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        EvvetraTextPlain(
            text = context.getString(ResourceIds2.guidelineTitle),
            textStyle = getHeadline2(getTypography())
        )

        bulletPoints.forEach { point ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                // The bullet is a literal character in its own text with 8 dp end padding, which
                // keeps it apart from the item text in the Row.
                EvvetraTextPlain(
                    text = "•",
                    textStyle = getBody1Size12(getTypography()),
                    modifier = Modifier.padding(end = 8.dp)
                )
                EvvetraTextPlain(
                    text = context.getString(point),
                    textStyle = getBody1Size12(getTypography())
                )
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(top = 12.dp)
        ) {
            addGuideImages(guideLineImage)
        }
        // weight(1f) gives this Spacer the height the other children leave, which pushes the
        // button toward the bottom of the Column.
        Spacer(modifier = Modifier.weight(1f))

        EvvetraButtonLarge(
            text = context.getString(ResourceIds2.nextButtonLabel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = { next() }
        )
        // A fixed 8 dp gap below the button, placed after the weighted Spacer.
        Spacer(modifier = Modifier.height(8.dp))


    }
}

/**
 * Adds one grid cell per id and reads the id by index. The index also goes into
 * contentDescription, so each picture gets a different label; for example, index 2 yields "guide
 * correct id card example 2".
 */
private fun LazyGridScope.addGuideImages(guideLineImage: List<Int>) {
    items(
        count = guideLineImage.size,
        itemContent = { index ->
            Image(
                painter = painterResource(id = guideLineImage[index]),
                contentDescription = "guide correct id card example $index",
            )
        }
    )
}
