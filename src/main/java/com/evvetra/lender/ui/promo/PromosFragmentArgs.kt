/*
 * Holds the three promo graph arguments and rebuilds them from a Bundle. fromBundle fills each
 * missing key with a default. It rejects only a present but null promo code.
 */
package com.evvetra.lender.ui.promo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromosFragmentArgs(
    val previousPage: Int,
    val promoCode: String,
    val isMyPromo: Boolean
) : NavArgs {

    companion object {
        /**
         * @param bundle A bundle containing the arguments of the fragment.
         * @return A new instance of PromosFragmentArgs containing the arguments of the fragment
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromosFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(PromosFragmentArgs::class.java.classLoader)
            // Example: a bundle holding only isMyPromo=true yields previousPage 0, promoCode ""
            // and isMyPromo true.
            val previousPage: Int = if (bundle.containsKey("previousPage")) {
                bundle.getInt("previousPage")
            } else {
                0
            }
            val promoCode: String = if (bundle.containsKey("promoCode")) {
                // The key is present but its value is null, which this non-null field cannot hold,
                // so it throws IllegalArgumentException.
                bundle.getString("promoCode") ?: throw java.lang.IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val isMyPromo: Boolean = if (bundle.containsKey("isMyPromo")) {
                bundle.getBoolean("isMyPromo")
            } else {
                false
            }
            return PromosFragmentArgs(previousPage, promoCode, isMyPromo)
        }
    }
}
