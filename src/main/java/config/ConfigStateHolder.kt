package config

/**
 * Remembers that the server announced new remote configuration (a push carrying CONFIG_STATE),
 * so the app can fetch it again.
 */
object ConfigStateHolder {
    @Volatile
    private var configChanged = false

    fun setConfigChanged(changed: Boolean) {
        configChanged = changed
    }

    fun isConfigChanged(): Boolean = configChanged
}
