/*
 * Draws a 14 dp image from the icVerified drawable, with "verified" as its content description, as
 * a Compose function object. invoke forwards the composer and change flags to drawVerifiedIcon.
 * The body matches VerifiedIconContent, so both lambdas in RegisterComposables show the same
 * image.
 */
package com.evvetra.crowdfund.v3.app.ui.register;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.DpKt;
import app.resources4.DrawableIds;

final class VerifiedIconAltContent implements Function2<Composer, Integer, Unit> {
  public static final VerifiedIconAltContent INSTANCE = new VerifiedIconAltContent();


  public final void drawVerifiedIcon(Composer composer,
      int changed) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier modifier = DpSizes.size(Modifier.Companion, DpKt.getDp(14));
      ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.icVerified, composer,
              0), "verified", modifier, null, null, 0.0F, null, composer,
              432, 120);
    }
  }


  @Override
  public Unit invoke(Composer composer, Integer integer) {
    // Compose passes the change flags boxed. They are unboxed to int for drawVerifiedIcon, and
    // Unit is returned to satisfy Function2.
    drawVerifiedIcon(composer, integer);
    return Unit.INSTANCE;
  }
}
