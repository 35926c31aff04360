package com.evvetra.design.v2.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ViewModifier untuk `strokeBorder` dengan garis putus-putus.
 *
 * Parameter:
 * - strokeWidth(Dp) → ketebalan border dalam satuan **dp** (density-independent).
 *   Nilai dikonversi ke px menggunakan `toPx()`.
 * - strokeInterval(FloatArray) → pola dash/gap (misal: [6f, 5f] = 6px dash, 5px gap).
 * - strokePhase(Float) → offset awal dari pola dash.
 * - color(Color) → warna stroke.
 * - cornerRadiusDp(Dp) → Jari-jari sudut.
 *   - Jika 0.dp → Gambar Sharp Rectangle.
 *   - Jika > 0.dp → Gambar Rounded Rectangle.
 *
 * Koordinat Compose menggunakan **px** untuk menggambar,
 * jadi konversi dari Dp ke px wajib dilakukan dengan `toPx()`.
 *
 * Penggunaan:
 *
 * modifier: Modifier
 *     .dashedBorder(
 *         strokeWidth = 4.dp,
 *         strokeInterval = [6f, 5f],      //< Pola Dash (dalam px)
 *         strokePhase = 0f,               //< Offset pola
 *         color = Color.White,
 *         cornerRadiusDp = 10.dp,
 *     )
 */
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    strokeInterval: FloatArray,
    strokePhase: Float,
    color: Color,
    cornerRadiusDp: Dp = 0.dp
) = this.composed {
    // Reading LocalDensity needs a composition, which is why this modifier is built with composed.
    val density         = LocalDensity.current
    val strokeWidthPx   = density.run { strokeWidth.toPx() }
    // CornerRadius with one value uses it for both x and y, and 0.dp gives sharp corners.
    val cornerRadiusPx  = density.run { cornerRadiusDp.toPx() }

    this.then(
        Modifier.drawWithCache {
            onDrawBehind {
                // With no size given, the rect fills the whole draw area, and the stroke is drawn
                // centred on its edges.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = Stroke(
                        width = strokeWidthPx,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = strokeInterval,
                            phase = strokePhase
                        )
                    )
                )
            }
        }
    )
}
