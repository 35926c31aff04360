/*
 * Pairs a list of promo items with an isLoadMore flag.
 */
package app.promo2

import app.promo.PromosEntity
data class DataPromos(
    val data: List<PromosEntity.PromoItem>,
    val isLoadMore: Boolean
)
