package app.promo2

/**
 * data is non-null, so an empty page is an empty list.
 */
data class DataPromos(
    val data: List<Promo>,
    val isLoadMore: Boolean
)
