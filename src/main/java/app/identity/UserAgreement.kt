/*
 * Holds an endpoint string paired with a list of confirmation points of any type.
 */
package app.identity

data class UserAgreement(val endpoint: String, val confirmationPoint: List<*>)
