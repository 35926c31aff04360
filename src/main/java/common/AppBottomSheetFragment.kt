package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet whose content is a view binding: the subclass inflates it through createBinding or
 * inflateBinding (each falls back to the other, so overriding one is enough), and reads it through
 * binding or requireBinding() between onCreateView and onDestroyView. Once the dialog is shown it
 * is handed (BaseBottomSheet.setupBottomSheet) to configureBottomSheet so the subclass can set the
 * sheet's behaviour.
 */
abstract class AppBottomSheetFragment<VB : ViewBinding> : BaseBottomSheet() {

    /**
     * Receives what the sheet reports back, e.g. the label of the selected option.
     */
    interface Listener {
        fun onSelected(data: Any)
    }

    private var _binding: VB? = null

    val binding: VB
        get() = requireBinding()

    fun requireBinding(): VB =
        _binding ?: throw IllegalStateException("Binding is only available between onCreateView and onDestroyView")

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)

    /**
     * Runs each time the dialog is shown, when its sheet container is laid out.
     */
    open fun configureBottomSheet(dialog: BottomSheetDialog) {}

    override fun setupBottomSheet(dialog: BottomSheetDialog) = configureBottomSheet(dialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val created = createBinding(inflater, container)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
