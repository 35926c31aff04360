/*
 * Lets the user pick a day of the month from a seven-column grid of labels 1 to 31, then hands the
 * chosen label to a callback. newInstance stores the title and preselected day in the arguments
 * bundle. onCreateView finds the views, and onViewCreated fills the title and grid from those
 * arguments and wires the buttons. OK reports the adapter's current selection and closes; Cancel
 * only closes.
 */
package app.ui.daypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds

/**
 * Instances should come from newInstance, which always supplies the arguments bundle.
 */
class DayOfMonthPickerDialog : DialogFragment() {

    /**
     * Held only in memory, not in the arguments bundle; while it is null, OK closes without
     * reporting anything.
     */
    private var onDaySelected: ((String) -> Unit)? = null

    private lateinit var textViewTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnOk: TextView
    private lateinit var btnCancel: TextView

    /**
     * Created in setupRecyclerView; onOkClicked reads it, so it relies on onViewCreated having run
     * first.
     */
    private lateinit var adapter: DayAdapter

    companion object {
        fun newInstance(
            title: String,
            selectedDayOfMonth: String
        ): DayOfMonthPickerDialog = DayOfMonthPickerDialog().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in setupTitle and setupRecyclerView.
                putString("key title", title)
                putString("key selected day of month", selectedDayOfMonth)
            }
        }
    }

    fun setOnDaySelected(onDaySelected: (String) -> Unit) {
        this.onDaySelected = onDaySelected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutIds.dialogDayOfMonthPicker,
            container,
            false
        )
        textViewTitle = view.findViewById(ViewIds.textViewTitle)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        btnOk = view.findViewById(ViewIds.btnOk)
        btnCancel = view.findViewById(ViewIds.btnCancel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        setupRecyclerView()
        btnCancel.setOnClickListener(::onCancelClicked)
        btnOk.setOnClickListener(::onOkClicked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onOkClicked(view: View) {
        // If the user tapped nothing, this reports the preselected day passed to newInstance.
        onDaySelected?.invoke(adapter.selectedDay)
        dismiss()
    }

    private fun setupRecyclerView() {
        adapter = DayAdapter()

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Seven columns, one per weekday
        recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            7
        )

        val days = ArrayList<String>()

        // Days 1 to 31
        for (i in 1..<32) {
            days.add("$i")
        }

        // Called before setDays so the notify inside setDays draws the preselection; without that
        // argument no label matches and no cell starts highlighted.
        adapter.setInitialDay(
            arguments?.getString("key selected day of month", "") ?: ""
        )
        adapter.setDays(days)
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // Skips show when this fragment is already added to a manager, because adding the same
        // fragment twice throws.
        if (!this.isAdded) {
            super.show(
                manager,
                tag
            )
        }
    }

    private fun setupTitle() {
        // A missing title leaves the header empty.
        textViewTitle.text = arguments?.getString("key title") ?: ""
    }
}
