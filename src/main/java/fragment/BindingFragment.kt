/*
 * Fragment that uses SingleTextBinding4 as its view and does no further setup in initView;
 * newInstance only calls the constructor.
 */
package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SingleTextBinding4
import app.ui2.BaseFragment

class BindingFragment : BaseFragment<SingleTextBinding4>() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SingleTextBinding4 {
        // Passing false for attachToRoot leaves adding the view to the container to the framework.
        return SingleTextBinding4.inflate(inflater, group, false)
    }

    override fun initView() {

    }

    companion object {
        fun newInstance(): BindingFragment = BindingFragment()
    }
}
