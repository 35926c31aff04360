/*
 * Keeps the risk-warning body as one composable lambda that screens pass into a Card. The body
 * stacks, from top to bottom, an illustration, a heading, a capitalised high-risk warning, and a
 * paragraph on licensing with official contacts, separated by fixed gaps.
 */
package app.riskwarning

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.AppColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size12
import app.design.theme.getTypography
import com.evvetra.crowdfund.R
import androidx.compose.ui.res.painterResource

object RiskWarningHolder {

    /**
     * Declared as a val rather than a function, so callers hand the lambda itself to a ColumnScope
     * content slot; the inner Column adds 10dp of padding inside whatever container receives it.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Accessibility services read this description in place of the image.
            Image(
                painter = painterResource(id = R.drawable.man_with_phone),
                contentDescription = "man with phone"
            )
            Spacer(modifier = Modifier.size(12.dp))
            // The heading is bold 14 in the heading color, while the warning below uses the body
            // color at size 12.
            EvvetraTextPlain(
                text = "PENGUMUMAN",
                color = AppColors.headingColor(),
                style = getBody1Bold14(getTypography()),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(6.dp))
            // Each piece ends in a space, so the sentences stay separated once they are joined
            // into one string.
            EvvetraTextPlain(
                text = "HATI-HATI, TRANSAKSI INI BERISIKO TINGGI. " +
                        "ANDA DAPAT SAJA MENGALAMI KERUGIAN ATAU KEHILANGAN UANG. " +
                        "JANGAN BERUTANG JIKA TIDAK MEMILIKI KEMAMPUAN MEMBAYAR. " +
                        "PERTIMBANGKAN SECARA BIJAK SEBELUM BERTRANSAKSI",
                color = AppColors.bodyColor(),
                style = getBody1Size12(getTypography()),
                textAlign = TextAlign.Center
            )
            // The widest gap sets the contact paragraph apart, and its double line breaks leave
            // blank lines between its sections.
            Spacer(modifier = Modifier.size(16.dp))
            // No color is passed here, unlike the two texts above, so this block uses EvvetraTextPlain's
            // default color.
            EvvetraTextPlain(
                text = "Lendora adalah platform P2P Lending yang telah berizin dan diawasi oleh Otoritas Jasa Keuangan. " +
                        "Kami menghimbau untuk WASPADA terhadap segala bentuk informasi yang mengatasnamakan PT Lendora Dana Sejahtera (Lendora).\n\n" +
                        "Cek kebenaran informasi yang kamu terima melalui kontak resmi kami:\n\n" +
                        "Nomor telepon : 021 5550-0199\n" +
                        "Email : cs@lendora-id.example",
                style = getBody1Size12(getTypography()),
                textAlign = TextAlign.Center
            )
        }
    }
}
