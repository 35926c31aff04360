/*
 * A bottom sheet that lists reasons, lets the user pick one and hands the choice back to a caller.
 * newInstance packs the items, title and button text into fragment arguments, and onViewCreated
 * reads them back, builds the adapter and wires the views. The adapter reports each tap to this
 * sheet, which keeps the latest name and id. The choose button passes them to listener and
 * dismisses the sheet, while the close button only dismisses it.
 */
package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds
import com.evvetra.design.bottomsheet.listbottomsheet.ItemBottomSheetList
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import base.BaseBottomSheet

class ReasonBottomSheet : BaseBottomSheet(), ReasonAdapter.ItemSelectListener {
    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT"

        fun newInstance(
            listReason: ArrayList<ItemBottomSheetList>,
            title: String,
            buttonText: String?,
        ): ReasonBottomSheet {
            val args = Bundle().apply {
                putParcelableArrayList(KEY_DATA, listReason)
                putString(KEY_TITLE, title)
                putString(KEY_BUTTON_TEXT, buttonText)
            }

            return ReasonBottomSheet().apply {
                arguments = args
            }
        }
    }

    private lateinit var adapter: ReasonAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeButton: ImageView
    private lateinit var reasonButton: EvvetraButton
    private lateinit var textViewTitle: TextView
    var listener: OnReasonChosenListener? = null
    /**
     * Holds the latest reason tapped in the adapter. If the choose button is pressed before any
     * row is tapped, the empty text and -1 are passed to listener unchanged.
     */
    private var text: String = ""
    private var selectedIndex: Int = -1

    interface OnReasonChosenListener {
        fun onReasonChosen(reason: String, id: Int)
    }

    private fun bindViews(view: View) {
        with(view) {
            recyclerView = findViewById(ViewIds.reasonRecyclerView)
            closeButton = findViewById(ViewIds.closeButton)
            reasonButton = findViewById(ViewIds.chooseReasonButton)
            textViewTitle = findViewById(ViewIds.titleText)
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.reasonBottomSheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its listener are set up before the list is attached, so every tap
        // reaches onItemSelected.
        this.adapter = ReasonAdapter()
        this.adapter.listener = this
        bindViews(view)

        arguments?.let {
            it.getParcelableArrayList<ItemBottomSheetList>(KEY_DATA)?.also { data ->
                adapter.setData(data)
                adapter.notifyDataSetChanged()
            }
        }

        // A missing title or button text keeps the text from the layout.
        arguments?.let {
            it.getString(KEY_TITLE)?.also { title ->
                textViewTitle.text = title
            }
        }

        arguments?.let {
            it.getString(KEY_BUTTON_TEXT)?.also { buttonText ->
                reasonButton.setText(buttonText)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        reasonButton.setOnClickListener {
            listener?.onReasonChosen(text, selectedIndex)
            dismiss()
        }
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Inflates the layout straight into the dialog and makes the container around it transparent,
     * so only the layout's own background shows.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val root = View.inflate(context, getLayoutResId(), null)
        dialog.setContentView(root)

        (root.parent as View).run {
            val transparentColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            this.setBackgroundColor(transparentColor)
        }
    }

    /**
     * Called from the adapter on every tap. Here index is the item's id, not its row position.
     */
    override fun onItemSelected(text: String, index: Int) {
        this.text = text
        selectedIndex = index
    }
}
