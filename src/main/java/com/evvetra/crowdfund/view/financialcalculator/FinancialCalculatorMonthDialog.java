/*
 * Dialog fragment that lets the user pick a number of months from 0 to 11. Arguments give a title
 * and an activity type; the list is filled after the recycler is set up, and a tapped row sends
 * its month value to the hosting FinancialCalculatorContentActivity before the dialog closes.
 * onCreateView removes the dialog title and background before the layout is inflated.
 */
package com.evvetra.crowdfund.view.financialcalculator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.BaseViewBindingFragment;
import app.ui.binding.ListBinding2;
import app.resources4.ResourceIds2;

import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorMonth;

public class FinancialCalculatorMonthDialog extends BaseViewBindingFragment<ListBinding2> {

    private String title;
    /**
     * Holds the same page codes the content activity uses; 60 and 62 are the only values that
     * forward a selection.
     */
    private int activityType;

    private Bundle arguments;

    /**
     * The adapter owns the list of months that the click handler indexes by position.
     */
    private MonthAdapter adapter;
    private LinearLayoutManager layoutManager;

    private void setupListeners() {
        // The emptyIcon view is the close control here, so tapping it dismisses the dialog.
        getBinding().emptyIcon.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Despite its name, this hides the loadingBar view from the shared list layout.
     */
    private void hideDivider() {
        getBinding().loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void setupViews() {}

    private void onCloseClicked(View view) {
        getDialog().dismiss();
    }

    @Override
    public ListBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListBinding2.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed and the background made transparent before super inflates the
        // layout, since window features must be requested before content is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideDivider();
        setupListeners();

        this.arguments = getArguments();
        // With no arguments the title text stays unset and activityType stays 0, so picking a
        // month only dismisses the dialog.
        if( this.arguments != null){
            this.title = this.arguments.getString( "TITLE" );
            this.activityType = this.arguments.getInt( "ACTIVITY" );
            getBinding().emptyText.setText( title );
        }

        // The recycler must be set up first, because populateMonths adds into the adapter it
        // creates.
        this.setupRecycler();
        this.populateMonths();
    }

    private void setupRecycler() {
        this.adapter = new MonthAdapter();
        this.layoutManager = new LinearLayoutManager(getActivity());
        getBinding().itemList.setAdapter( this.adapter );
        getBinding().itemList.setLayoutManager(this.layoutManager);

        this.adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                if( activityType ==  60  ) {
                    FinancialCalculatorMonth month = adapter.getMonths().get( position );
                    ((FinancialCalculatorContentActivity) getActivity()).applyMonthSelection(month.getValue());
                } else if( activityType ==  62  ) {
                    FinancialCalculatorMonth month = adapter.getMonths().get( position );
                    ((FinancialCalculatorContentActivity) getActivity()).applyMonthSelection(month.getValue());
                }
                // Dismissal happens for every click, including activity types that forward
                // nothing.
                getDialog().dismiss();
            }
        });
    }

    // Adds the month options 0 to 11
    private void populateMonths() {
        FinancialCalculatorMonth month;
        for( int x = 0; x <= 11; x++) {
            month = new FinancialCalculatorMonth();
            month.setValue( x );
            // Row text is the number, a space, then the localized month label, for example "5 "
            // followed by that label.
            month.setText( ((x+"")+" "+ getString(ResourceIds2.monthLabel) ));
            this.adapter.getMonths().add( month );
            // Each insertion is announced as it happens, then notifyDataSetChanged below refreshes
            // the whole list again.
            this.adapter.notifyItemInserted(this.adapter.getMonths().size() - 1);
        }
        this.adapter.notifyDataSetChanged();
    }

}
