/*
 * Holds two composable lambdas, onboardingContent and footerContent. Each is built once in the
 * static initializer around its own stateless singleton and exposed by a getter. Neither lambda
 * body emits any UI, so invoking either one at most ends its group early.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class OnboardingComposables {
   public static final OnboardingComposables INSTANCE = new OnboardingComposables();
   public static Function2 onboardingContent;
   public static Function2 footerContent;

   static {
      // Each lambda gets its own integer as the key argument, and false as the tracked flag.
      onboardingContent = ComposableLambdaKt.composableLambdaInstance(-2099633143, false, OnboardingContentLambda.INSTANCE);
      footerContent = ComposableLambdaKt.composableLambdaInstance(-341086446, false, FooterContentLambda.INSTANCE);
   }

   public final Function2 getOnboardingContent() {
      return onboardingContent;
   }

   public final Function2 getFooterContent() {
      return footerContent;
   }

   static final class OnboardingContentLambda implements Function2 {
      public static final OnboardingContentLambda INSTANCE = new OnboardingContentLambda();

      public final void invoke(Composer composer, int changed) {
         // Draws nothing; only skips when the composer reports nothing changed.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         // Unboxes the mask from Number, because Function2 passes its arguments as Object.
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class FooterContentLambda implements Function2 {
      public static final FooterContentLambda INSTANCE = new FooterContentLambda();

      public final void invoke(Composer composer, int changed) {
         // Draws nothing; only skips when the composer reports nothing changed.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
