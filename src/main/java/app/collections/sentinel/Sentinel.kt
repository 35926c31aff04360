package app.collections.sentinel

/**
 * Stands for the missing neighbour at either end of an ordered chain.
 */
internal object Sentinel
