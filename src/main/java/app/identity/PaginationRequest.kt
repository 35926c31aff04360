/*
 * Asks for one page by offset, limit and sort field name.
 */
package app.identity

data class PaginationRequest(
    val offset: Int,
    val limit: Int,
    val sortBy: String
)
