package app.util2

/**
 * Source of the two constants IntUtils hands out. The app registers its provider in [instance]
 * before IntUtils is used; IntUtils reads it on every call, so a later registration takes effect.
 */
interface ConstantProvider {
    fun firstConstant(): Int
    fun secondConstant(): Int

    companion object {
        lateinit var instance: ConstantProvider
    }
}
