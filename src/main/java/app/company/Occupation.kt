/*
 * Holds one occupation entry with several optional codes and identifiers.
 */
package app.company

data class Occupation(
    var bcaCode: Int?,
    var tanamduitCode: String?,
    var tier1Id: Int?,
    var tier2Id: Int?,
    var tier3Id: Int?,
    var occupationName: String

)
