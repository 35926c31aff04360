/*
 * Static Int helpers: identity, equality, and two values read from ConstantProvider.instance.
 */
package app.util2

abstract class IntUtils {

    companion object{
        @JvmStatic
        fun identity(value: Int): Int {
            return value
        }

        @JvmStatic
        fun areEqual(value1: Int, value2: Int): Boolean {
            return value1 == value2
        }

        fun getFirstConstant(): Int {
            return ConstantProvider.instance.firstConstant()
        }

        fun getSecondConstant(): Int {
            return ConstantProvider.instance.secondConstant()
        }
    }
}
