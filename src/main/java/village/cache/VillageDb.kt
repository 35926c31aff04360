/*
 * Cached village row holding a numeric id, a name and the id of its parent district.
 */
package village.cache

data class VillageDb(
        val villageId: Long,
        val name: String,
        val districtId: Long
){
        override fun toString(): String {
                return "VillageDb(id=$villageId, name=$name, districtId=$districtId)"
        }
}
