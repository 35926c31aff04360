/*
 * Caches two composable lambdas for the dialog, created once at class load around the
 * TkbDialogContent1 and TkbDialogContent2 singletons and returned unchanged by the getters.
 */
package com.evvetra.crowdfund.v3.app.ui.tkbdialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TkbDialogComposableSingletons {
    public static final TkbDialogComposableSingletons instance = new TkbDialogComposableSingletons();
    /**
     * The int is a fixed group key; false is the tracked flag.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(104012262, false, TkbDialogContent1.instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(911511741, false, TkbDialogContent2.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
