/*
 * Converts font sizes between sp and dp with a piecewise table, where equal-length arrays pair
 * each sp point with a dp point. Both directions share one interpolate routine with the arrays
 * swapped, and negative inputs are mirrored through their sign. Equality, hashing and text form
 * compare array contents rather than identity.
 */
package fontscale

import android.content.res.FontScaleConverter as ScaleConverter
import java.util.Arrays

class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ScaleConverter {

    /**
     * Because both tables are equal in length and non-empty, interpolate can index them with one
     * index and read x[x.size - 1] safely.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return interpolate(sp, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        // The reverse lookup binary-searches toDpValues, so that array must be ascending as well.
        return interpolate(dp, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String = "FontScaleConverter{fromSpValues=${Arrays.toString(fromSpValues)}" +
        ", toDpValues=${Arrays.toString(toDpValues)}}"

    companion object {

        /**
         * Works on the magnitude and reapplies the sign at the end. With x = [10, 20] and y = [15,
         * 30], an input of 20 hits exactly and gives 30. An input of -25 has magnitude 25, lies
         * past the table and gives -25 * (30 / 20) = -37.5. An input of 0 has sign 0 and so gives
         * 0.
         */
        private fun interpolate(value: Float, x: FloatArray, y: FloatArray): Float {
            var value = value
            val sign = Math.signum(value)
            value *= sign
            val xIndex: Int = Arrays.binarySearch(x, value)

            val interpolated: Float

            if (xIndex >= 0) {
                interpolated = y[xIndex]
            } else {
                /* value is not found in binarySearch because value is not contained in x */
                val insertionPoint = -(xIndex + 1)
                // An insertion point of x.size means the value is above every entry, so the last
                // pair's ratio is extended.
                if (insertionPoint - 1 == x.size - 1) {
                    /* value is greater than largest value in x */
                    val largestX = x[x.size - 1]
                    val largestY = y[x.size - 1]
                    // Avoids dividing by a zero largest entry.
                    if (largestX == 0f) {
                        return 0f
                    } else {
                        return sign * value * (largestY / largestX)
                    }
                } else {
                    var smallerX: Float
                    var biggerX: Float
                    var smallerY: Float
                    var biggerY: Float
                    // Below the first entry, the origin (0, 0) serves as the lower anchor.
                    if (insertionPoint - 1 == -1) {
                        /* value is smaller than smallest value in x */
                        smallerX = 0f
                        biggerX = x[0]
                        smallerY = 0f
                        biggerY = y[0]
                    } else {
                        smallerX = x[insertionPoint - 1]
                        biggerX = x[insertionPoint]
                        smallerY = y[insertionPoint - 1]
                        biggerY = y[insertionPoint]
                    }
                    interpolated = Interpolator.interpolate(
                        smallerY, biggerY,
                        smallerX, biggerX, value
                    )
                }
            }

            return sign * interpolated
        }
    }
}
