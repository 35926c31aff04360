/*
 * Activity that shows a Compose UI: onCreate runs the base setup first, then installs a shared
 * composable lambda held by ComposeSingletons as its content.
 */
package com.evvetra.crowdfund.v3.app.ui.testcompose;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import compose.ComposeSingletons;

public final class ComposeActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, ComposeSingletons.INSTANCE.getLambda$app_production());
    }
}
