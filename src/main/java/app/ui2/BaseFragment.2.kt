package app.ui2

import android.content.Context
import androidx.fragment.app.Fragment
import analytics.CoreAnalyticManager
import javax.inject.Inject

abstract class BaseFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var coreAnalyticManager: CoreAnalyticManager
    @Inject
    lateinit var route: FragmentCallbacks

    protected open fun observeViewModel(mViewModel: BaseViewModel) {
        // Observers bind to viewLifecycleOwner, so this must be called between onCreateView and
        // onDestroyView.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            handleSignalA(it)
        }
        mViewModel.startLoadingEvent.observe(viewLifecycleOwner) {
            handleSignalC(it)
        }
        mViewModel.successEvent.observe(viewLifecycleOwner) {
            handleSignalB(it)
        }
        mViewModel.refreshEvent.observe(viewLifecycleOwner) {
            handleSignalD(it)
        }
        mViewModel.finishLoadingEvent.observe(viewLifecycleOwner) {
            // finishLoadingEvent maps to onFragmentPreCreated and refreshEvent to
            // onFragmentCreated, unlike the activities.
            handleSignalE(it)
        }
    }

    private fun handleSignalA(value: SingleUseHolder<*>) {
        // Both true and false route; only a null or already taken value is skipped.
        val checkToOpenForm: Boolean? = value.take() as Boolean?
        if (checkToOpenForm != null) {
            routeToA()
        }
    }

    private fun handleSignalC(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToC()
        }
    }

    private fun handleSignalB(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            routeToE()
        }
    }

    private fun handleSignalD(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            route.onFragmentCreated(this)
        }
    }

    private fun handleSignalE(value: SingleUseHolder<*>) {
        val isDone: Boolean? = value.take() as Boolean?
        if (isDone != null) {
            route.onFragmentPreCreated(this)
        }
    }


    open fun routeToC() {
        route.onFragmentAttached(this)
    }

    open fun routeToA() {
        route.onFragmentPreAttached(this)
    }

    open fun routeToE() {
        route.onFragmentViewCreated(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // setupViews runs in onAttach, before any view exists, so it cannot use views or
        // viewLifecycleOwner.
        setupViews()
    }

    abstract fun setupViews()
}
