/*
 * Holds two Compose lambdas, each wrapping a routine that draws the same 14 dp verified icon. Both
 * are created once when the class loads and are exposed through getters. The static fields are not
 * final, so reassigning one changes what every later caller receives.
 */
package com.evvetra.crowdfund.v3.app.ui.register;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class RegisterComposables {
  public static final RegisterComposables INSTANCE = new RegisterComposables();

  public static Function2 verifiedIconContent = ComposableLambdaKt.composableLambdaInstance(1636063005, false, VerifiedIconContent.INSTANCE);

  public static Function2 verifiedIconAltContent = ComposableLambdaKt.composableLambdaInstance(-296975786, false, VerifiedIconAltContent.INSTANCE);

  public final Function2 getVerifiedIconContent() {
    return verifiedIconContent;
  }

  public final Function2 getVerifiedIconAltContent() {
    return verifiedIconAltContent;
  }
}
