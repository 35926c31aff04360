/*
 * Dialog that lists items passed in its argument bundle and reports which one is tapped.
 * newInstance stores the title and list under string keys. onCreateView inflates the layout with
 * no title bar and a transparent background. onViewCreated reads the bundle, sets the title,
 * builds the adapter and adds the items. A tap goes to the listener property first, then to the
 * parent fragment if it implements Listener, or else to the activity, and then the dialog closes.
 */
package com.evvetra.design.popup.selectordialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.RecyclerListBinding

class SelectorDialog : DialogFragment() {

    interface Listener {
        fun onItemSelected(item: SelectorDialogItem)
    }

    private var title: String? = null
    /**
     * This field hides Fragment's own arguments property inside the class, and onViewCreated fills
     * it from getArguments().
     */
    private var arguments: Bundle? = null
    var listener: Listener? = null
        private set


    private lateinit var adapter: SelectorAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var binding: RecyclerListBinding

    companion object {
        fun newInstance(title: String, items: ArrayList<SelectorDialogItem>): SelectorDialog =
            SelectorDialog().apply {

                setArguments(Bundle().apply {
                    putString("KEY_TITLE", title)
                    putParcelableArrayList("KEY_ITEMS", items)
                })

            }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun setupList () {

        adapter = SelectorAdapter()

        layoutManager = LinearLayoutManager(activity)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        adapter.setItemClickListener {

            // Notify the own listener first, then the hosting fragment or activity
            listener?.onItemSelected(it)

            // At most one host is called, and a parent fragment takes priority over the activity.
            if (parentFragment is Listener) {
                (parentFragment as Listener).onItemSelected(it)
            } else if (activity is Listener) {
                (activity as Listener).onItemSelected(it)
            }
            dialog?.dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A window feature must be requested before content is set, so this call belongs here and
        // not in a later callback.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = RecyclerListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments = getArguments()

        // With no arguments, setupList never runs, so the adapter is never created and the list
        // gets no adapter.
        if (arguments!= null) {
            title = arguments!!.getString("KEY_TITLE")

            binding.statusText.text = title

            // This must run before the loop below, because adapter is lateinit.
            setupList()

            val items = arguments!!.getParcelableArrayList<SelectorDialogItem>("KEY_ITEMS")

            // Each item gets its own insert notification: for three items, positions 0, 1 and 2
            // are reported in turn.
            items?.forEach {
                adapter.items.add(it)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
        }


        // The progress bar is hidden whether or not arguments were present.
        binding.progressBar.visibility = View.GONE

        binding.imageView.setOnClickListener { onCancelClick(it) }
    }


}
