/*
 * Swaps the fragment in a container view with one FragmentManager transaction, optionally
 * recording it on the back stack so Back restores the previous fragment.
 */
package com.evvetra.crowdfund.v2.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentTransactions {

    fun replaceFragmentWithArgs(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        fragmentId: Int,
        data: Bundle,
        backstack: Boolean
    ) {
        // Set before the transaction so the fragment has its arguments by the time it is attached.
        fragment.arguments = data
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(fragmentId, fragment)
        if (backstack) {
            fragmentTransaction.addToBackStack(null)
        }
        // commit() schedules the change rather than running it immediately, and it throws if the
        // host's state has already been saved.
        fragmentTransaction.commit()
    }

    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        fragmentId: Int,
        backstack: Boolean
    ) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(fragmentId, fragment)
        if (backstack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }
}
