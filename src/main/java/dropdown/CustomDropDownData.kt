/*
 * Holds one dropdown entry: a numeric id, a display name and an enum string.
 */
package dropdown

data class CustomDropDownData(
    val id: Int,
    val name:String,
    val enum: String
)
