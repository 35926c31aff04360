/*
 * Presents a searchable list of string pairs in a bottom sheet, reports the one pair the user
 * taps, then closes. newInstance stores the title, the pair list and an optional button text in
 * the arguments. onViewCreated reads them back, fills a FilterMultipleSelectionAdapter and wires
 * item taps, the search box and the close button. A tap goes to exactly one receiver, checked in
 * order: the parent fragment, then the host activity, then the listener field.
 */
package com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBottomSheet
import app.res2.LayoutIds
import app.res2.ViewIds

class FilterSingleSelectionBottomSheet : BaseBottomSheet() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FilterMultipleSelectionAdapter
    private lateinit var textViewTitle: TextView
    private lateinit var closeButton: ImageView
    /**
     * Assigned only from the arguments bundle, so the sheet must be created through newInstance;
     * without arguments, submitList(items) would find this lateinit unset and throw.
     */
    private lateinit var items : List<Pair<String,String>>
    private lateinit var searchEditText: EditText


    var listener: Listener? = null
    private var selectedItems: HashSet<Pair<String, String>> = hashSetOf()


    companion object {
        fun newInstance(
            title: String,
            item: ArrayList<Pair<String, String>>,
            btnText : String? = null
        ): FilterSingleSelectionBottomSheet {
            // The list is stored as a Serializable ArrayList and is cast back to that same type in
            // onViewCreated.
            val bundle = Bundle().apply {
                putString("KEY_TITLE", title)
                putSerializable("KEY_DATA", item)
                putSerializable("KEY_BUTTON_TEXT", btnText)
            }
            return FilterSingleSelectionBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getLayoutResId(): Int = LayoutIds.bottomSheetFilterSingleSelection

    interface Listener {
        fun onItemSelected(item: Pair<String, String>)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = View.inflate(context, LayoutIds.bottomSheetFilterSingleSelection, null)
        dialog.setContentView(view)
        // The cast needs setContentView to have run first, because before that the view has no
        // parent.
        val parent = view.parent as View
        parent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        closeButton = view.findViewById(ViewIds.btnClose)
        textViewTitle = view.findViewById(ViewIds.tvTitle)
        searchEditText = view.findViewById(ViewIds.etSearch)

        adapter = FilterMultipleSelectionAdapter()

        arguments?.let { bundle ->
            textViewTitle.text = bundle.getString("KEY_TITLE")
            // The unchecked cast holds as long as KEY_DATA was written by newInstance.
            items = bundle.getSerializable("KEY_DATA") as ArrayList<Pair<String, String>>
            // A missing button text falls back to an empty string, and that one string becomes the
            // adapter's whole selectedIds set.
            val btnText = bundle.getString("KEY_BUTTON_TEXT") ?:""
            adapter.selectedIds = hashSetOf(btnText)

        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.submitList(items)
        recyclerView.adapter = adapter

        // Because this is a when, only the first matching receiver is called: if both the parent
        // fragment and the activity implement Listener, only the parent fragment hears the tap.
        // The sheet dismisses after every tap, even when no receiver exists.
        adapter.onItemClickListener = { selectedItem ->
            when {
                parentFragment is Listener -> (parentFragment as Listener).onItemSelected(selectedItem)
                activity is Listener -> (activity as Listener).onItemSelected(selectedItem)
                else -> listener?.onItemSelected(selectedItem)
            }
            dismiss()
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Hands the full current text to the adapter's filter after every edit.
            override fun afterTextChanged(s: Editable?) {
                adapter.filter.filter(s.toString())
            }
        })
        // Closing dismisses without notifying any receiver.
        closeButton.setOnClickListener { onCloseClick(it) }
    }
}
