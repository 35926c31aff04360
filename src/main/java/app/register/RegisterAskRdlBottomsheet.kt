/*
 * Shows a Compose sheet that asks about RDL, naming the bank from a Firebase Remote Config string,
 * and passes the user's answer to whichever parent implements Listener.
 */
package app.register

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import base.BaseBottomSheet
import app.config.IdTypeCodeCatalog
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Bottom sheet asking the user about RDL.
 *
 * The parent fragment or the host activity implements [Listener] to receive the answer.
 */
class RegisterAskRdlBottomsheet : BaseBottomSheet() {

    interface Listener {
        fun onRdlAnswered(isMyAccount: Boolean)
    }

    override fun layoutId(): Int = LayoutIds2.registerAskRdl

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Read on every view creation, so a fetched Remote Config value shows the next time the
        // sheet opens.
        val bankAbbreviationName = com.google.firebase.Firebase.remoteConfig.getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.rdlBankAbbreviationName)
        view.findViewById<ComposeView>(ResourceIds.composeView).setContent {
            // Keyed on the fragment, so recomposition reuses the same lambda instead of building a
            // new callback each time.
            val onAnswer = remember(this) { { isMyAccount: Boolean -> dismissAndNotify(isMyAccount) } }
            BankRdlContent(
                bankAbrreviationName = bankAbbreviationName,
                callback = onAnswer,
            )
        }
    }

    /**
     * The sheet is dismissed before anyone is notified. The parent fragment takes precedence over
     * the activity, and if neither implements Listener, the answer is dropped.
     */
    private fun dismissAndNotify(isMyAccount: Boolean) {
        dismiss()
        val parent = parentFragment
        if (parent is Listener) {
            parent.onRdlAnswered(isMyAccount)
        } else if (activity is Listener) {
            (activity as Listener).onRdlAnswered(isMyAccount)
        }
    }
}
