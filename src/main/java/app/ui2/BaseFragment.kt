/*
 * Base fragment that creates a ViewBinding in onCreateView and drops it in onDestroyView, and
 * turns a view model's single-use events into calls on the injected route. The binding comes from
 * the constructor lambda when given, otherwise from inflateBinding, which by default calls
 * createBinding. Subclasses must supply one of these or view creation throws. observeViewModel has
 * to be called once the view exists, because it observes with viewLifecycleOwner.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import analytics.CoreAnalyticManager
import javax.inject.Inject

abstract class BaseFragment<T: ViewBinding>(
        private val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> T)? = null
) : Fragment() {
    private var _binding: T? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var coreAnalyticManager: CoreAnalyticManager
    @Inject
    lateinit var route: FragmentCallbacks

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return createBinding(inflater, container)
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        throw RuntimeException("child must inflate")
    }

    /**
     * Observers stop when the view is destroyed, so this must be called again for each new view.
     * errorEvent is not observed here.
     */
    protected open fun observeViewModel(
            mViewModel: BaseViewModel
    ) {
        // Each holder is taken once, so a value still held by the LiveData is not handled again
        // when the view is recreated.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also {
                // emptyEvent leads to goNext, startLoadingEvent to goBack and successEvent to
                // retry. A holder that is not a Boolean makes the cast throw ClassCastException.
                goNext()
            }
        }
        mViewModel.startLoadingEvent.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also {
                goBack()
            }
        }

        mViewModel.successEvent.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also {
                retry()
            }
        }

        mViewModel.refreshEvent.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also {
                // These two events call route directly rather than going through an open method.
                route.onFragmentCreated(this)
            }
        }
        mViewModel.finishLoadingEvent.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also {
                route.onFragmentPreCreated(this)
            }
        }
    }

    /**
     * Subclasses may override these three to replace the default route calls triggered by the
     * events above.
     */
    open fun goBack() {
        route.onFragmentAttached(this)
    }

    open fun goNext() {
        route.onFragmentPreAttached(this)
    }

    open fun retry() {
        route.onFragmentViewCreated(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initView runs in onAttach, before onCreateView, so binding cannot be read inside it.
        initView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A non-null constructor lambda takes priority; inflateBinding and createBinding are then
        // never called.
        _binding = if (bindingInflater == null) {
            inflateBinding(inflater, container)
        } else {
            bindingInflater.invoke(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
    }

    open fun initView() {
    }
}
