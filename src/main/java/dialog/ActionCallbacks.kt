package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.LoadingBinding

/**
 * Loading dialog: shows the app's progress spinner (layout `loading`) while BaseOtherFragment waits
 * for a language split to install. The caller decides whether it can be cancelled.
 */
class ActionCallbacks : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoadingBinding.inflate(inflater, container, false).root
}
