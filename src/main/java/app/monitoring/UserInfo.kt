package app.monitoring

/**
 * The signed-in user's access token, as a plain value source.
 */
interface UserInfo {
    fun getValue(): String
}
