/*
 * Holds one composable lambda, content, built once in the static initializer around ContentLambda
 * and returned by getContent. When the lambda is invoked with a Composer and a change mask, it
 * either skips its group or draws DismissHintContent.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.riskwarning.DismissHint;

public final class DashboardComposables {
   public static final DashboardComposables INSTANCE = new DashboardComposables();
   /**
    * Public and mutable, but assigned only in the static block below, so getContent returns that
    * same instance unless other code reassigns the field.
    */
   public static Function2 content;

   static {
      content = ComposableLambdaKt.composableLambdaInstance(1060666722, false, ContentLambda.INSTANCE);
   }

   public final Function2 getContent() {
      return content;
   }

   static final class ContentLambda implements Function2 {
      public static final ContentLambda INSTANCE = new ContentLambda();

      public final void invoke(Composer composer, int changed) {
         // Skip drawing when the composer reports nothing changed.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            DismissHint.DismissHintContent(composer, 0);
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         // Unboxes the change mask from Number, because the generic Function2 passes both
         // arguments as Object.
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
