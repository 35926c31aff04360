package app.promo

/**
 * The promo detail the promo screens load is the same entity the repository maps promo responses to.
 */
typealias Mission = PromoEntity
