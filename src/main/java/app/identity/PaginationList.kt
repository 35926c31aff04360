/*
 * Wraps an untyped list with optional total, limit, offset and page counts, and defaults to an
 * empty list.
 */
package app.identity

data class PaginationList (
    val list: List<*> = listOf<Unit>(),
    val total: Int? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val page: Int? = null,
    val perPage: Int? = null,
)
