/*
 * Holds a lender's nullable occupation fields, built by fromData, which maps them one by one from
 * LenderIndividual.
 */
package occupation

import app.company.LenderIndividual

data class OccupationLenderIndividualModel(
    val occupationName: String?,
    val occupationTier1: Int?,
    val occupationTier2: Int?,
    val occupationTier3: Int?,
    val bcaCode: Int?,
    val tanamduitCode: String?,
    val position: String?,
    val businessField: String?
){
    companion object{
        fun fromData(data: LenderIndividual): OccupationLenderIndividualModel{
            // Arguments are positional, so their order must match the constructor: occupationLevel
            // fills position and bussinessField fills businessField.
            return OccupationLenderIndividualModel(
                data.occupationName,
                data.occupationTier1Id,
                data.occupationTier2Id,
                data.occupationTier3Id,
                data.bcaCode,
                data.tanamDuitCode,
                data.occupationLevel,
                data.bussinessField
            )
        }
    }
}
