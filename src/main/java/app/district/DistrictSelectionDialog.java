/*
 * Shows a dialog listing one city's districts and hands the chosen one to the activity that opened
 * it. onViewCreated reads the title, page code, activity name and city id from the arguments, then
 * builds the list, starts the load through the activity-scoped FormOptionsViewModel and wires the
 * close button. A tap passes the district to the host chosen by the page code and closes the
 * dialog.
 */
package app.district;

import app.form.FormOptionsViewModel;

import app.network.ApiResult;
import app.network.ConnectionManager;

import app.ui.binding.ListWithProgressBinding2;

import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.district.District;

import java.util.List;

public class DistrictSelectionDialog extends BaseViewBindingFragment<ListWithProgressBinding2> {
    private FormOptionsViewModel viewModel;
    private DistrictAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ConnectionManager repository;
    private Bundle arguments;
    private String title;
    /**
     * Only 45 and 58 forward the picked district; any other value just closes the dialog.
     */
    private int page;
    private String activityName;
    private int cityId;

    /**
     * Hides the progress bar for every result, but only a body that is a List changes the rows; a
     * null result or another body type leaves the old rows in place.
     */
    private void onDistrictsLoaded(ApiResult result) {
        getBinding().progressBar.setVisibility(View.GONE);

        if (result != null && result.getBody() instanceof List) {
            final List list = (List) result.getBody();
            // The rows are cleared before the new list is checked, so an empty list leaves the
            // dialog with no districts.
            adapter.getDistricts().clear();
            adapter.notifyDataSetChanged();
            if (list != null && list.size() != 0) {
                for (Object item : list) {
                    // Every element must be a District; any other type throws ClassCastException
                    // here.
                    final District dstrict = (District) item;
                    // Each result replaces the districts shown before it.
                    adapter.getDistricts().add(dstrict);
                    adapter.notifyItemInserted(adapter.getDistricts().size() - 1);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The host activity must match the page code; for example, page 45 needs an
     * IndividualActivity, otherwise the cast throws.
     */
    private void onDistrictClicked(AdapterView<?> parent, View view, int position, long id) {
        District project = adapter.getDistricts().get(position);
        // page code tells which screen opened this dialog
        if (page == 45) {
            ((IndividualActivity) getActivity()).setDistrictData(project, activityName);
        } else if (page == 58) {
            ((IndividualCorrectionActivity) getActivity()).applyDistrict(project, activityName);
        }
        getDialog().dismiss();
    }

    private void setupObservers() {
        viewModel = createViewModel(getActivity());
        repository = createRepository();

        // The progress bar stays visible until a result reaches onDistrictsLoaded.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.loadDistricts(repository,cityId);
        viewModel.getDistricts().observe(this, given -> onDistrictsLoaded((ApiResult) given));
    }

    private ConnectionManager createRepository() {
        return new ConnectionManager();
    }

    /**
     * Scoped to the activity, so the same view model and its district data are shared with the
     * activity and its other fragments.
     */
    private FormOptionsViewModel createViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(FormOptionsViewModel.class);
    }

    private void setupRecyclerView() {
        this.adapter = new DistrictAdapter();
        this.layoutManager = new LinearLayoutManager(getActivity());

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener((parent, view, position, id) -> onDistrictClicked(parent, view, position, id));
    }

    @Override
    public void setupViews() {

    }

    @Override
    public ListWithProgressBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListWithProgressBinding2.inflate(inflater, container, false);
    }

    public void setupCloseButton() {
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the dialog title and makes the window background transparent before the content
        // view is created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the fields keep their defaults: page and cityId stay 0, so districts
        // load for city id 0 and a tap only closes the dialog.
        if ((arguments = getArguments()) != null) {
            title = arguments.getString("TITLE");
            page = arguments.getInt("PAGE");
            activityName = arguments.getString("ACTIVITY");
            cityId = arguments.getInt("CITY_ID");
            getBinding().emptyTextView.setText(title);
        }

        // The adapter must exist before observing starts, because onDistrictsLoaded writes into
        // it.
        setupRecyclerView();
        setupObservers();
        setupCloseButton();
    }
}
