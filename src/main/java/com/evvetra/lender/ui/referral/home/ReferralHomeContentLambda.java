/*
 * Captures everything needed to draw the referral home screen and replays it later as a Compose
 * content function of (Composer, Integer). The constructor stores seventeen values, and invoke
 * adds the composer and change flags it receives. It forwards all of them to
 * ReferralHomeActivity.screenWithDefaults and returns whatever that call returns. Every field is
 * final, so repeated invocations pass the same captured values.
 */
package com.evvetra.lender.ui.referral.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import referral.model.ReferralProgram;

public final class ReferralHomeContentLambda implements Function2 {
    public final boolean secondFlag;
    public final Context context;
    public final Function0 sixthAction;
    public final Function1 valueCallback;
    /**
     * Change flags captured at construction. They are passed to screenWithDefaults alongside the
     * separate flag value that invoke receives, so both reach the callee.
     */
    public final int changed;
    public final ReferralHomeActivity activity;
    public final Modifier modifier;
    public final String text;
    public final ReferralProgram referralProgram;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final boolean firstFlag;
    public final int textRes;
    public final int titleRes;

    public ReferralHomeContentLambda(ReferralHomeActivity activity, Modifier modifier, String text, ReferralProgram referralProgram, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, boolean firstFlag, Context context, boolean secondFlag, Function0 sixthAction, Function1 valueCallback, int changed, int titleRes, int textRes) {
        this.activity = activity;
        this.modifier = modifier;
        this.text = text;
        this.referralProgram = referralProgram;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.context = context;
        this.sixthAction = sixthAction;
        this.valueCallback = valueCallback;
        this.changed = changed;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // The first argument is cast to Composer and the second is unboxed from Integer. A wrong
        // type throws ClassCastException, and a null second argument throws NullPointerException.
        // The captured fields follow in constructor order, with the live composer and flag
        // appended last.
        return ReferralHomeActivity.screenWithDefaults(this.activity, this.modifier, this.text, this.referralProgram, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstFlag, this.context, this.secondFlag, this.sixthAction, this.valueCallback, this.changed, this.titleRes, this.textRes, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
