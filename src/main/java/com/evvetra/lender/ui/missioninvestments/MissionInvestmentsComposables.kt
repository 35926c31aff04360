/*
 * Holds ready-made lazy-list item lambdas, either a 4.dp vertical gap or a PromoCard placeholder.
 * Each one is stored once in a val on this object, so every read gives back the same lambda
 * object.
 */
package com.evvetra.lender.ui.missioninvestments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MissionInvestmentsComposables {
    /**
     * Returns the object itself, so callers can reach this singleton through a property.
     */
    val instance get() = this

    val spacerItemFirst: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    val cardItemFirst: @Composable (LazyItemScope.() -> Unit) = {
        PromoCard()
    }

    val spacerItemSecond: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    val spacerItemThird: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    val cardItemSecond: @Composable (LazyItemScope.() -> Unit) = {
        PromoCard()
    }

    val spacerItemFourth: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(4.dp))
    }
}
