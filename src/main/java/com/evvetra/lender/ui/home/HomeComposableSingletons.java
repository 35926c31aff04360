/*
 * Keeps one composable lambda in a static field so it is made once and reused; when run, it either
 * skips its group or composes DismissHint's content.
 */
package com.evvetra.lender.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.riskwarning.DismissHint;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds the home screen's composable lambda as a shared singleton.
 */
public final class HomeComposableSingletons {
  public static final HomeComposableSingletons INSTANCE = new HomeComposableSingletons();

  public static Function2 homeContentLambda = ComposableLambdaKt.composableLambdaInstance(-300203431, false,
      new Function2() {

          public void content(Composer $composer, int $changed) {
              // Skips only when the low two bits of $changed equal 2 and the composer reports it
              // may skip; otherwise the hint is composed.
              if (($changed & 3) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
              } else {
                  DismissHint.DismissHintContent($composer, 0);
              }
          }

          @Override
          public Object invoke(Object composer,Object changed) {
              // Adapts the generic Function2 call: unboxes the change flags and returns Unit.
              content((Composer)composer, ((Number)changed).intValue());
              return Unit.INSTANCE;
          }
      });

  public final Function2 getHomeContentLambda() {
    return homeContentLambda;
  }
}
