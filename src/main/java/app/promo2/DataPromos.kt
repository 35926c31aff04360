package app.promo2

import app.promo.PromosEntity.PromoItem as Promo

/**
 * data is non-null, so an empty page is an empty list.
 */
data class DataPromos(
    val data: List<Promo>,
    val isLoadMore: Boolean
)
