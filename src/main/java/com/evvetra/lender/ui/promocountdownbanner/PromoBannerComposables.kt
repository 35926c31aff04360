/*
 * Supplies a reusable lazy-list item body: a 24dp spacer, then a full-width 0.5dp divider inset
 * 18dp on each side and coloured from the app theme.
 */
package com.evvetra.lender.ui.promocountdownbanner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.theme.AppColors

object PromoBannerComposables {
	/**
	 * Typed as a LazyItemScope extension, so it can be passed directly as an item's content inside
	 * a lazy list.
	 */
	val lambda: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier
				.height(24.dp)
				.padding(horizontal = 8.dp)
		)
		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 18.dp),
			thickness = 0.5.dp,
			color = AppColors.divider()
		)
	}
}
