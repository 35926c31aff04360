/*
 * Lays out the shared risk-warning card with a one-line hint below it, in a column that wraps its
 * content. The JvmName annotation makes Java callers see these functions under the class
 * DismissHint.
 */
@file:JvmName("DismissHint")

package app.riskwarning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.AppColors
import app.design.theme.getBody1Size12
import app.design.theme.getTypography
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun DismissHintContent() {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // RiskWarningHolder.content is typed as a ColumnScope extension, which matches Card's
        // content parameter, so the same body is reused here unchanged.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = AppColors.lightColor()
            ),
            shape = RoundedCornerShape(6.dp),
            content = RiskWarningHolder.content,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Uses the card's own container color; TextAlign.Center matters only if the text wraps,
        // since the column places the text at its start.
        Text(
            text = "Sentuh di mana saja untuk menutup kotak",
            color = AppColors.lightColor(),
            textAlign = TextAlign.Center,
            style = getBody1Size12(getTypography())
        )
    }
}
