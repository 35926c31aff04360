/*
 * Renders a profile header card in Compose: a fixed-height row with a circular avatar, a display
 * name and a status label. Each of the three is wrapped in a shimmering placeholder driven by the
 * same isLoading flag. All content comes from a nullable ProfileResult: the avatar uses the
 * result's image URL when present and a bundled default drawable otherwise, the name falls back to
 * an empty string, and statusLabelRes maps the status to a string resource. Tapping the avatar
 * sends UiEvent.ImageProfileClicked through onEvent, and the card keeps no state of its own.
 */
package app.userstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.design.v2.component.akseleranimage.EvvetraImage
import com.evvetra.design.v2.component.akseleranshimmering.EvvetraShimmering
import com.evvetra.design.v2.component.akseleranshimmering.EvvetraShimmeringDefaults
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import profile.ProfileResult
import app.menu.event.UiEvent
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import app.design.theme.getBody3Bold18
import app.theme.TextDefaults
import app.resources4.DrawableRes
import app.resources4.ResourceIds2

@Composable
fun renderStatusCard(isLoading: Boolean, result: ProfileResult?, onEvent: (UiEvent) -> Unit) {
    // The outer row fixes the height at 100 dp, and the inner row's top padding of 32 dp and
    // bottom padding of 12 dp leave 100 - 32 - 12 = 56 dp, exactly the avatar size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvvetraColors.headerBackground())
            .height(100.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvvetraColors.headerBackground())
                .padding(start = 20.dp, top = 32.dp, end = 0.dp, bottom = 12.dp)
        ) {
            // clip comes before clickable, so the click indication is drawn inside the circle
            // rather than the square bounds.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .clickable { invokeClickEvent(onEvent) }
            ) {
                // The avatar slot stays 56 dp whether isLoading is true or false, so the text
                // column does not shift when loading ends.
                EvvetraShimmering(
                    isLoading = isLoading,
                    shape = EvvetraShimmeringDefaults.shapeImage(),
                    content = {
                        val imageUrl = result?.imageUrl()
                        if (imageUrl != null) {
                            // Crop fills the whole circle from a remote image of any aspect ratio,
                            // while the default drawable below is scaled with FillWidth instead.
                            EvvetraImage(
                                modifier = Modifier.fillMaxSize(),
                                image = imageUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Image(
                                painter = painterResource(DrawableRes.defaultProfileImage),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                )
            }
            // Centering the column vertically lines the two text lines up with the middle of the
            // avatar rather than its top.
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                EvvetraShimmering(
                    isLoading = isLoading,
                    shape = EvvetraShimmeringDefaults.shapeTitle(),
                    content = {
                        val displayName = result?.displayName() ?: ""
                        EvvetraTextPlain(
                            modifier = Modifier.padding(start = 20.dp),
                            text = displayName,
                            color = EvvetraColors.headerText(),
                            style = getBody3Bold18(TextDefaults.getDefaultTextStyle())
                        )
                    }
                )
                // The 4 dp gap appears only while loading, separating the title and subtitle
                // placeholder shapes; once loaded, the two text lines sit directly on top of each
                // other.
                if (isLoading) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
                EvvetraShimmering(
                    isLoading = isLoading,
                    shape = EvvetraShimmeringDefaults.shapeSubtitle(),
                    content = {
                        val labelRes = statusLabelRes(result?.status())
                        val label = if (labelRes != null) stringResource(labelRes) else ""
                        EvvetraTextPlain(
                            modifier = Modifier.padding(start = 20.dp),
                            text = label,
                            color = Color(4288924270L),
                            style = getBody1Size12(TextDefaults.getDefaultTextStyle())
                        )
                    }
                )
            }
        }
    }
}

/**
 * Called from the avatar's clickable, so each tap sends exactly one event and carries no profile
 * data with it.
 */
private fun invokeClickEvent(onEvent: (UiEvent) -> Unit) {
    onEvent(UiEvent.ImageProfileClicked)
}

/**
 * Three statuses share the pending label, so statusLabelRes(UserStatus.ON_RM_HANDLING) returns
 * ResourceIds2.statusPending. A null argument or any status not listed falls to else and returns
 * null, which callers must handle before resolving a string.
 */
fun statusLabelRes(status: UserStatus?): Int? {
    return when (status) {
        UserStatus.VERIFIED -> ResourceIds2.statusVerified
        UserStatus.NOT_VERIFIED -> ResourceIds2.statusNotVerified
        UserStatus.VERIFIED_BY_ADMIN, UserStatus.ON_RM_HANDLING, UserStatus.WAITING_FOR_VERIFICATION -> ResourceIds2.statusPending
        UserStatus.DATA_CHANGED -> ResourceIds2.statusDataChanged
        UserStatus.DATA_NEEDS_TO_BE_CHANGED -> ResourceIds2.statusDataNeedsChange
        UserStatus.NEED_APPROVAL -> ResourceIds2.statusNeedApproval
        else -> null
    }
}
