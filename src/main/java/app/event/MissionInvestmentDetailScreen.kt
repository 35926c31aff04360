/*
 * Renders a scrollable detail page for one mission from a MissionInvestmentDetailState: a header
 * image, the mission name, a period line with locale-formatted start and end dates, the state's
 * own progress bar, a reward box, a terms box and a bottom button. The screen holds no state of
 * its own beyond scroll position; every user action leaves it only as a NavigationEvent passed to
 * the event callback. The back arrow sends a back event, and the bottom button sends one of two
 * navigation events depending on the progress bar's progress and expiry. The start date drops its
 * year when both dates fall in the same calendar year.
 */
package app.event

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.design.theme.EvvetraColors
import app.design.theme.body1Size12
import app.design.theme.body1Size14
import app.design.theme.body3Size13
import app.design.theme.headline2
import app.design.theme.typography
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranimage.EvvetraImage
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder
import com.evvetra.lender.ui.missioninvestmentdetail.MissionInvestmentDetailState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The opt-in covers the Material 3 API marked experimental that this composable uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MissionInvestmentDetailScreen(
    state: MissionInvestmentDetailState,
    locale: Locale,
    event: (NavigationEvent) -> Unit
) {
    val context = LocalContext.current
    // One Calendar is reused to read both years, and a null date falls back to the current time.
    // Those fallback years never reach the output, because the format choice below only compares
    // years when both dates are non-null.
    val calendar = Calendar.getInstance().apply {
        time = state.startDate ?: Date()
    }
    val startDateYear = calendar.get(Calendar.YEAR)
    // The start year must be read before this reassignment. Reading it afterwards would return the
    // end date's year and make the comparison always true.
    calendar.apply {
        time = state.endDate ?: Date()
    }
    val endDateYear = calendar.get(Calendar.YEAR)

    // With both dates in the same year, the start uses "dd MMMM", so the range shows the day and
    // month name and the year appears once, after the end date. With different years, or with
    // either date missing, the start keeps the full "dd MMMM yyyy" pattern.
    val dateFormat = when {
        state.startDate != null && state.endDate != null -> {
            when (startDateYear == endDateYear) {
                true -> SimpleDateFormat("dd MMMM", locale)
                else -> SimpleDateFormat("dd MMMM yyyy", locale)
            }
        }

        else -> SimpleDateFormat("dd MMMM yyyy", locale)
    }
    // A null start shows "-", so the period reads "- - " followed by the end date.
    val startDate = state.startDate?.let { dateFormat.format(it) } ?: "-"
    // The end date always uses the full pattern, independent of the dateFormat chosen above, and
    // shows "-" when null.
    val endDate = state.endDate?.let { SimpleDateFormat("dd MMMM yyyy", locale).format(it) } ?: "-"
    // Remembered so the scroll position survives recomposition when the state changes.
    val scrollState = rememberScrollState()
    Scaffold(topBar = {

        EvvetraAppBar(onClickLeftIcon = { event(NavigationEvent.BackEvent.instance) })
    }, containerColor = MaterialTheme.colors.background) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)      ) {
            // The whole page scrolls as one column, including the header image and the bottom
            // button.
            Column(modifier = Modifier
                .verticalScroll(scrollState)) {
                // FillWidth scales the image to the screen width and lets its height follow the
                // image's aspect ratio.
                EvvetraImage(
                    modifier = Modifier.fillMaxWidth(),
                    state.image,
                    contentDescription = "mission image",
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    EvvetraTextPlain(
                        text = state.name,
                        style = typography.headline2
                    )
                    Spacer(Modifier.height(10.dp))
                    // The period row shows the calendar icon and label, a 1 by 8 dp vertical
                    // divider as a separator, and then the date range split over two text
                    // elements.
                    Row (verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(ResourceIdBlockB.evvetra_icon_calendar),
                            contentDescription = "icon calendar")
                        Spacer(modifier = Modifier.width(2.dp))
                        EvvetraTextPlain(
                            text = stringResource(id = ResourceIdBlockF.period_label),
                            style = typography.body1Size14
                        )
                        Spacer(Modifier.width(8.dp))
                        Divider(
                            modifier = Modifier
                                .width(1.dp)
                                .height(8.dp), color = EvvetraColors.borderColor
                        )
                        Spacer(Modifier.width(8.dp))
                        EvvetraTextPlain(
                            text = startDate,
                            style = typography.body1Size14
                        )
                        // The leading " - " is part of this text, so the range reads as start,
                        // dash, end with no extra spacer.
                        EvvetraTextPlain(
                            text = " - $endDate",
                            style = typography.body1Size14
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The progress bar object draws itself. Its progress and expired values also
                    // decide which bottom button appears.
                    state.progressBar.Content()
                    Spacer(modifier = Modifier.height(20.dp))
                    Divider(color = EvvetraColors.dividerColor, thickness = 2.dp)
                    Spacer(modifier = Modifier.height(16.dp))
                    Row {
                        Image(
                            painter = painterResource(ResourceIdBlockB.evvetra_icon_gift),
                            contentDescription = "icon hadiah",
                            modifier = Modifier.size(16.dp, 16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        EvvetraTextPlain(
                            text = stringResource(id = ResourceIdBlockF.reward_type_label),
                            style = typography.body3Size13.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    Spacer(modifier = Modifier.height(9.dp))
                    // The reward text sits in a solid 1 dp bordered box with 8 dp inner padding,
                    // filling the width.
                    Box(
                        modifier = Modifier
                            .border(
                                1.dp,
                                color = EvvetraColors.borderColor,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(8.dp)
                            .fillMaxWidth()
                    ) {
                        EvvetraTextPlain(
                            text = state.rewardDescription,
                            style = typography.body1Size12,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Spacer(modifier = Modifier.height(19.dp))
                    Row {
                        Image(
                            painter = painterResource(DrawableIds.evvetra_icon_info_circle_red),
                            contentDescription = "icon hadiah",
                            modifier = Modifier.size(16.dp, 16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        EvvetraTextPlain(
                            text = stringResource(id = ResourceIdBlockF.reward_description_label),
                            style = typography.body3Size13.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The terms use a dashed border of 8 px dashes and 8 px gaps, which sets them
                    // apart from the solid-bordered reward box above.
                    Box(
                        modifier = Modifier
                            .dashedBorder(
                                strokeWidth = 1.dp,
                                strokeInterval = floatArrayOf(8f, 8f),
                                strokePhase = 1f,
                                color = EvvetraColors.borderColor,
                                cornerRadiusDp = 2.dp
                            )
                            .padding(8.dp)
                            .fillMaxWidth()
                    ) {
                        EvvetraTextPlain(
                            text = state.termAndCondition,
                            style = typography.body1Size12
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                            .weight(1f)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Button choice, checked in order: progress at or above 1 shows the primary
                    // button, which sends NavigateToPromosEvent. Progress below 1 on a mission
                    // that has not expired shows the secondary button, which sends
                    // NavigateToInvestmentsEvent. Progress below 1 on an expired mission shows no
                    // button. For example, progress 0.4 with expired false gives the investments
                    // button. The same progress with expired true renders nothing, and progress
                    // 1.0 gives the promos button whether or not the mission has expired.
                    when {
                        state.progressBar.progress >= 1f ->  {
                            EvvetraButtonLarge(
                                onClick = { event(NavigationEvent.NavigateToPromosEvent.instance) },
                                text =  stringResource(id = ResourceIdBlockF.primary_button_label)
                            )
                        }
                        state.progressBar.progress < 1f && state.progressBar.expired.not() ->  {
                            EvvetraButtonLarge(
                                onClick = { event(NavigationEvent.NavigateToInvestmentsEvent.instance) },
                                text =  stringResource(id = ResourceIdBlockF.secondary_button_label)
                            )
                        }
                    }
                }
            }
        }
    }
}
