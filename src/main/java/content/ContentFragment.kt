package content

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ContentBinding
import app.ui2.BaseFragment

/**
 * The page MyActivity shows for PAGE 203 (opened from the settings list's email entry). MyActivity
 * passes it no arguments and reads nothing back, so it only holds the plain content layout.
 */
class ContentFragment : BaseFragment<ContentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContentBinding =
        ContentBinding.inflateInto(inflater, container, false)
}
