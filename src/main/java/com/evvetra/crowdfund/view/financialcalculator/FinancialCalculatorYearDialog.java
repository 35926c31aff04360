/*
 * Shows a borderless, titleless dialog that lists the year counts 0 through 50 and hands the
 * chosen count to the host activity. After the view is created it hides the progress bar, wires
 * the close icon, reads a title and an activity type from the arguments, then builds the list. A
 * tap forwards the item's value to applyYearSelection only when the activity type is 60 or 62, and
 * dismisses the dialog in every case.
 */
package com.evvetra.crowdfund.view.financialcalculator;

import app.ui.binding.RecyclerListBinding4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources4.ResourceIds2;
import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorYear;

public class FinancialCalculatorYearDialog extends BaseViewBindingFragment<RecyclerListBinding4> {

    private String title;
    private LinearLayoutManager layoutManager;
    private Bundle arguments;
    private YearAdapter adapter;
    /**
     * Stays 0 when no arguments or no ACTIVITY key are given, in which case a tap only dismisses
     * the dialog.
     */
    private int activityType;

    @Override
    public void setupViews() {

    }

    @Override
    public RecyclerListBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerListBinding4.inflate(inflater, container, false);
    }

    private void setupCloseListener() {
        getBinding().iconImage.setOnClickListener((View v) -> onCloseClicked(v));
    }

    private void hideLoadingView() {
        getBinding().progressBar.setVisibility(View.GONE);
    }

    private void onCloseClicked(View v) {
        getDialog().dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is configured here, before super inflates the view, because the title feature
        // has to be requested before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideLoadingView();
        setupCloseListener();

        arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("TITLE");
            activityType = arguments.getInt("ACTIVITY");
            getBinding().statusText.setText(title);
        }

        // Must run before populateYears, which adds items to the adapter created here.
        setupRecyclerView();
        populateYears();
    }

    private void populateYears() {
        // The inclusive bound gives 51 rows; for i = 5 the row has value 5 and its text is 5
        // followed by a space and the year label.
        for (int i = 0; i <= 50; i++) {
            FinancialCalculatorYear year = new FinancialCalculatorYear();
            year.setValue(i);
            year.setText(i + " " + getString(ResourceIds2.yearLabel));
            adapter.getYears().add(year);
            adapter.notifyItemInserted(adapter.getYears().size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        adapter = new YearAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().itemList.setAdapter(adapter);
        getBinding().itemList.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (activityType == 60) {
                    // Looked up by adapter position, so the value matches the tapped row; the host
                    // must be a FinancialCalculatorContentActivity or the cast on the next line
                    // fails.
                    final FinancialCalculatorYear year = adapter.getYears().get(position);
                    ((FinancialCalculatorContentActivity) getActivity()).applyYearSelection(year.getValue());
                } else if (activityType == 62) {
                    final FinancialCalculatorYear year = adapter.getYears().get(position);
                    ((FinancialCalculatorContentActivity) getActivity()).applyYearSelection(year.getValue());
                }
                getDialog().dismiss();
            }
        });
    }

}
