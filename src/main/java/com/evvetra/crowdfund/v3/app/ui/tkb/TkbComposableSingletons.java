/*
 * Holds two composable lambdas built once when the class loads, wrapping the TkbContent1 and
 * TkbContent2 singletons; the getters hand back the same instances on every call.
 */
package com.evvetra.crowdfund.v3.app.ui.tkb;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TkbComposableSingletons {
    public static final TkbComposableSingletons instance = new TkbComposableSingletons();
    /**
     * The int is the lambda's fixed group key.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1996571206, false, TkbContent1.instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-2060123235, false, TkbContent2.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
