/*
 * Mutable holder for a response body, an error model, or null.
 */
package app.network3

data class ApiResponse(var data:Any? = null)
