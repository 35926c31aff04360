package fontscale

/**
 * Linear interpolation used between two points of the sp-to-dp table.
 */
internal object Interpolator {
    /**
     * Maps value from the range [valueMin, valueMax] onto [rangeMin, rangeMax]; a value outside
     * the range is held at its nearest end.
     */
    fun interpolate(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        val t = ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * t
    }
}
