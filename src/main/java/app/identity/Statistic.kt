/*
 * Holds five optional float figures: tkb0, tkb30, tkb60, tkb90 and tkbTotal.
 */
package app.identity

data class Statistic(
        val tkb0: Float?,
        val tkb30: Float?,
        val tkb60: Float?,
        val tkb90: Float?,
        val tkbTotal: Float?
)
