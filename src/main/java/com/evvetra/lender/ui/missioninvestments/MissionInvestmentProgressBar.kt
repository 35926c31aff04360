/*
 * Draws a mission's investment progress as a Compose list item that can also be parcelled. Content
 * shows a title row with a percentage, then a linear bar, then at most one status line. The bar
 * colour and the status line are chosen by checking completion first and expiry second, so
 * completion always wins over expiry. Which target sentence appears depends on hasTargetAmount and
 * hasTargetFrequency, which treat blank or zero-like strings as no target. writeToParcel and the
 * CREATOR companion must handle the seven fields in the same order for the item to survive
 * parcelling.
 */
package com.evvetra.lender.ui.missioninvestments

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarLinear
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.EvvetraColors
import app.design.theme.body1Size10
import app.design.theme.resolveTextStyle
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.ui.ComposableItem

/**
 * Progress is a fraction where 1.0 means complete; values above 1.0 still count as complete.
 * expired is a var, unlike the other fields, so it can change after construction, and as a data
 * class property it takes part in equals and hashCode.
 */
data class MissionInvestmentProgressBar(
    val progress: Float,
    val investedAmount: String,
    val targetInvestedAmount: String,
    val investedFrequency: String,
    val targetInvestedFrequency: String,
    var expired: Boolean,
    val collapeseDescription: Boolean,
) : ComposableItem(), Parcelable {

    /**
     * A target amount counts only if it is non-blank and is not one of the exact literals listed;
     * the match is literal, so a string such as "0.00" still counts as a target.
     */
    private fun hasTargetAmount(): Boolean {
        return targetInvestedAmount.isNotBlank()
                && targetInvestedAmount != "0"
                && targetInvestedAmount != "0.0"
                && targetInvestedAmount != "Rp0.0"
                && targetInvestedAmount != "Rp0"
    }

    /**
     * Follows the same literal rule as hasTargetAmount, without the currency-prefixed forms.
     */
    private fun hasTargetFrequency(): Boolean {
        return targetInvestedFrequency.isNotBlank()
                && targetInvestedFrequency != "0"
                && targetInvestedFrequency != "0.0"
    }

    @Composable
    override fun Content() {
        val context = LocalContext.current
        // An expired, unfinished mission shows neutral, and a finished one shows success even if
        // expired: expired with progress 1.0 gives success. Anything else, such as not expired at
        // 0.5, gives primary.
        val progressColor = when {
            expired && progress <  1.0f-> EvvetraColors.neutral
            progress >= 1.0f -> EvvetraColors.success
            else -> EvvetraColors.primary
        }

        Column(
            modifier = Modifier,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                EvvetraTextPlain(
                    text =  context.getString(ResourceIdBlockF.missionProgressTitle),
                    color = EvvetraColors.neutral,
                    style = resolveTextStyle(body1Size10)
                )
                // The check icon appears only on completion and brings its own 4dp gap, so no
                // stray space is left otherwise.
                if (progress >= 1.0f) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(painter = painterResource(id = DrawableIds.drawableSlot061), contentDescription = "checked icon")
                }
                // The weighted spacer takes up the free width, which pushes the percentage to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // toInt truncates, so 0.456 becomes 45.6 and shows "45%", while 1.2 shows "120%".
                EvvetraTextPlain(
                    text =  "${(progress*100).toInt()}%",
                    color = EvvetraColors.neutral,
                    style = resolveTextStyle(body1Size10).copy(fontWeight = FontWeight.Bold)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraProgressBarLinear(
                progress = progress,
                height = 6.dp,
                color = progressColor,
                trackColor = EvvetraColors.progressTrack,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Only the first matching branch renders. If no target is set and the mission is
            // neither complete nor expired, no status line is drawn, though the 8dp spacer above
            // still is.
            when {
                progress >= 1.0f -> {
                    EvvetraTextPlain(
                        text =  context.getString(ResourceIdBlockF.missionCompletedMessage),
                        style = resolveTextStyle(body1Size10)
                    )
                }
                expired && progress < 1.0f -> {
                    EvvetraTextPlain(
                        text =  context.getString(ResourceIdBlockF.missionExpiredMessage),
                        style = resolveTextStyle(body1Size10)
                    )
                }
                // With both targets present, the sentence gives frequency first and then amount.
                // Only this branch uses collapeseDescription, which caps the text at one line with
                // an ellipsis.
                hasTargetAmount() && hasTargetFrequency() -> {
                    EvvetraTextAnnotated(
                        maxLines = if (collapeseDescription) 1 else Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                        text = buildAnnotatedString {
                            append("${context.getString(ResourceIdBlockF.missionTargetIntro)} ")
                            // Only the user's current values are bold; the targets stay in regular
                            // weight.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(investedFrequency)
                            }
                            append(" ")
                            append("${stringResource(ResourceIdBlockF.targetSeparator)} ")
                            append("${stringResource(ResourceIdBlockF.targetLabel)} ")
                            append("$targetInvestedFrequency ")
                            append("${stringResource(ResourceIdBlockF.frequencyUnit)}, ")
                            append("${stringResource(ResourceIdBlockF.amountIntro)} ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(investedAmount)
                            }
                            append(" ")
                            append("${context.getString(ResourceIdBlockF.targetSeparator)} ")
                            append("${stringResource(ResourceIdBlockF.targetLabel)} ")
                            append(targetInvestedAmount)
                        },
                        color = EvvetraColors.neutral,
                        style = resolveTextStyle(body1Size10)
                    )
                }
                // For an amount-only target, the line reads: intro, the bold invested amount
                // padded with spaces, the separator, then the target amount.
                hasTargetAmount() -> {
                    EvvetraTextAnnotated(
                        text = buildAnnotatedString {
                            append(context.getString(ResourceIdBlockF.progressIntro))
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(" $investedAmount ")
                            }
                            append("${context.getString(ResourceIdBlockF.targetSeparator)} ")
                            append(targetInvestedAmount)
                        },
                        color = EvvetraColors.neutral,
                        style = resolveTextStyle(body1Size10)
                    )
                }
                // For a frequency-only target, the bold span includes the unit after the invested
                // count, and the unit appears again after the target count.
                hasTargetFrequency() -> {
                    EvvetraTextAnnotated(
                        text = buildAnnotatedString {
                            append(context.getString(ResourceIdBlockF.progressIntro))
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(" $investedFrequency ")
                                append(context.getString(ResourceIdBlockF.frequencyUnit))
                            }
                            append(" ")
                            append("${context.getString(ResourceIdBlockF.targetSeparator)} ")
                            append("$targetInvestedFrequency ")
                            append(context.getString(ResourceIdBlockF.frequencyUnit))
                        },
                        color = EvvetraColors.neutral,
                        style = resolveTextStyle(body1Size10)
                    )
                }
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as the ints 1 or 0, and this field order is the contract that
     * createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(progress)
            writeString(investedAmount)
            writeString(targetInvestedAmount)
            writeString(investedFrequency)
            writeString(targetInvestedFrequency)
            writeInt(if (expired) 1 else 0)
            writeInt(if (collapeseDescription) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MissionInvestmentProgressBar> {
        /**
         * Fields are read in the exact write order. The non-null assertions throw if a string slot
         * holds null; the strings written come from non-null properties. Any int other than 0
         * reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): MissionInvestmentProgressBar {
            return MissionInvestmentProgressBar(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * The platform calls this to size arrays of parcelled items, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<MissionInvestmentProgressBar?> {
            return arrayOfNulls(size)
        }
    }
}
