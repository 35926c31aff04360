/*
 * An immutable set of four cache limits. The internal constructor keeps construction inside the
 * module, so other callers get the one shared default from getDefault.
 */
package app.cache

data class CacheConfig internal constructor(
    val minImageCacheKb: Long,
    val minGifCacheKb: Long,
    val optimistic: Long,
    val maxImageSizeDiskKb: Long
) {

    override fun toString(): String {
        return "CTCachesConfig(" +
                "minImageCacheKb=$minImageCacheKb, " +
                "minGifCacheKb=$minGifCacheKb, " +
                "optimistic=$optimistic, " +
                "maxImageSizeDiskKb=$maxImageSizeDiskKb)"
    }

    companion object {

        /**
         * optimistic is the maximum heap in bytes divided by 32768, so a 256 MB heap gives 8192.
         */
        private val DEFAULT = CacheConfig(
            minImageCacheKb = 20480,
            minGifCacheKb = 5120,
            optimistic = Runtime.getRuntime().maxMemory() / (32 * 1024),
            maxImageSizeDiskKb = 5120


        )

        @JvmStatic
        fun getDefault(): CacheConfig {
            return DEFAULT
        }
    }
}
