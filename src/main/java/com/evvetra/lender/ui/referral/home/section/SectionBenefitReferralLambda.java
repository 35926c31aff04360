/*
 * Captures the arguments for the benefit-statistics section and replays them later as a Compose
 * content function of (Composer, Integer). invoke forwards the modifier, six double values, the
 * count, the callback and two resource ids to
 * SectionBenefitReferralComponentKt.updateBenefitStatsSection. The composer and flag it receives
 * go last, and it returns that call's result.
 */
package com.evvetra.lender.ui.referral.home.section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionBenefitReferralLambda implements Function2 {
    public final double thirdValue;
    public final double fourthValue;
    public final double fifthValue;
    public final double sixthValue;
    public final int count;
    public final Function1 callback;
    public final int titleRes;
    public final Modifier modifier;
    public final double firstValue;
    public final double secondValue;
    public final int textRes;

    public SectionBenefitReferralLambda(Modifier modifier, double firstValue, double secondValue, double thirdValue, double fourthValue, double fifthValue, double sixthValue, int count, Function1 callback, int titleRes, int textRes) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.count = count;
        this.callback = callback;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // fails on unboxing. The six doubles go in first-to-sixth order, matching the
        // constructor's parameter order.
        return SectionBenefitReferralComponentKt.updateBenefitStatsSection(this.modifier, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, this.count, this.callback, this.titleRes, this.textRes, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
