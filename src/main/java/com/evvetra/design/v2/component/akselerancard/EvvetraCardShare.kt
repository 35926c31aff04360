/*
 * Draws a 26dp-high strip made of a dashed-outline card and a share button beside it. The card
 * shows `text` as a scrolling marquee next to a copy icon, and tapping the icon hands that same
 * text to `onCopyClick`. The button is labelled `textShare` and calls `onClick` with no arguments.
 * The button is shifted left so that it overlaps the card's right edge, and the composable holds
 * no state of its own.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.design.theme.EvvetraColors
import app.design.theme.body1Size12
import app.design.theme.typography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder

/**
 * The opt-in is needed because `basicMarquee` is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EvvetraCardShare(
    modifier: Modifier = Modifier,
    text: String,
    textShare : String ,
    strokeColor : Color = EvvetraColors.neutral(),
    cardColor : Color = EvvetraColors.white(),
    textColor : Color = EvvetraColors.neutral(),
    onClick : ()->Unit,
    onCopyClick : (text : String)->Unit,
) {
     // The fixed 26dp height bounds both children, so the card and the button share one height.
     Row(
         modifier = modifier.height(26.dp),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.Top
     ) {
         // The 1dp padding is applied before the 120dp width, which keeps the dashed border inside
         // the row's bounds; the border is drawn in `strokeColor`.
         Surface(
             modifier = Modifier.padding(1.dp).width(120.dp).fillMaxWidth().dashedBorder(2.dp, floatArrayOf(4f,6f), 0f, strokeColor, 4.dp),
             color = cardColor,
             elevation = 0.dp,

             ) {
             Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                 // `weight(1f, false)` lets the text shrink so the icon keeps its space, without
                 // stretching the text when it is short. The marquee then scrolls any overflowing
                 // text, repeating effectively without end.
                 EvvetraTextPlain(
                     modifier = Modifier.weight(1f, false).basicMarquee(iterations = Int.MAX_VALUE),
                     text = text,
                     color = textColor,
                     style = typography.body1Size12
                 )
                 // This 4dp gap separates the scrolling text from the copy icon.
                 Spacer(Modifier.size(4.dp))
                 // The icon passes `text`, not `textShare`, to `onCopyClick`.
                 Image(
                     painterResource(id = DrawableIds.icCopy),
                     "ic_copy",
                     modifier = Modifier.size(16.dp).clickable(onClick = { onCopyClick(text) }),
                     colorFilter = null
                 )
             }
         }
         // The -6dp offset slides the button under the card's right edge. With square left corners
         // and rounded right corners, the card and button read as a single joined shape.
         Button(
             onClick = { onClick() },
             modifier = Modifier.offset(x = (-6).dp),
             elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
             shape = RoundedCornerShape(topStart = 0.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 4.dp),
             colors = ButtonDefaults.buttonColors(
                 backgroundColor = Color(0xFFF2FAFF)
             ),
             contentPadding = PaddingValues(horizontal = 10.dp)
         ) {
             // Label uses textColor, so it matches the card text on the light button background.
             EvvetraTextPlain(
                 text = textShare,
                 color = textColor,
                 style = typography.body1Size12
             )
         }
     }

}
