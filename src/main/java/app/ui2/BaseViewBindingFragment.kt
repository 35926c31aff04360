/*
 * DialogFragment base that holds a view binding created by the subclass in onCreateView and
 * cleared in onDestroyView, so the binding lives only as long as the view.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
abstract class BaseViewBindingFragment<T : ViewBinding> : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var _binding: T? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    protected val binding: T
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?) : T
    abstract fun setupViews()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // setupViews runs on attach, before any view exists, so it must not read binding.
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = createBinding(inflater, container)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
