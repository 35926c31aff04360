/*
 * Shows a dialog listing the kabupaten of one province and hands the tapped entry back to the
 * caller. The arguments supply the title, province id, a page code and an activity name.
 * onViewCreated reads them, then builds the list, starts loading and wires the close button, in
 * that order. Items come from an activity-scoped FormOptionsViewModel whose cities LiveData
 * refills the adapter on each update. A tap goes to the registered listener when one is set,
 * otherwise to the host activity chosen by the page code, and the dialog then closes.
 */
package app.kabupaten.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;
import app.ui.binding.KabupatenDialogBinding;
import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;

import java.util.List;

public class KabupatenDialogFragment extends BaseViewBindingFragment<KabupatenDialogBinding> {
    private KabupatenAdapter adapter;

    /**
     * Filled from the arguments bundle; with no arguments, provId and page stay 0.
     */
    private int provId, page;
    private Bundle data;
    private String title, activityName;
    private OnKabupatenSelectedListener listener;
    private LinearLayoutManager layoutManager;

    private ConnectionManager request;
    private FormOptionsViewModel viewModel;

    @Override
    public void setupViews() {

    }

    @NonNull
    @Override
    public KabupatenDialogBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return KabupatenDialogBinding.inflate(inflater, container, false);
    }

    public void setupCloseButton() {
        getBinding().btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * A null or unset listener makes taps fall back to the page-code dispatch in setupList.
     */
    public void setListener(OnKabupatenSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog window's content is set, so this
        // runs first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        data = getArguments();
        if (data != null) {
            title = data.getString("TITLE");
            page = data.getInt("PAGE");
            activityName = data.getString("ACTIVITY");
            provId = data.getInt("PROVINCE_ID");

            getBinding().tvTitle.setText(title);
        }
        // setupList must run before loadKabupaten, because the observer writes into the adapter
        // that setupList creates.
        setupList();
        loadKabupaten();
        setupCloseButton();
    }


    private FormOptionsViewModel createViewModel(FragmentActivity activity) {
        // Scoped to the hosting activity, so this ViewModel instance is shared with that activity
        // and outlives this dialog.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        return viewModelProvider.get(FormOptionsViewModel.class);
    }

    private ConnectionManager createRequest() {
        return new ConnectionManager();
    }

    private void setupList() {
        adapter = new KabupatenAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().rvKabupaten.setAdapter(adapter);
        getBinding().rvKabupaten.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's own item list, which the observer rebuilds on
                // every update.
                Kabupaten kabupaten = adapter.getItems().get(position);
                // A listener takes priority over the page code, so a caller that sets one needs no
                // matching activity.
                if (listener != null) {
                    listener.onKabupatenSelected(kabupaten, activityName);
                    getDialog().dismiss();
                } else {
                    // The page code tells which screen opened the dialog
                    if (page == 45)
                        ((IndividualActivity) getActivity()).setKabupatenData(kabupaten, activityName);
                    else if (page == 46)
                        ((IndividualEditActivity) getActivity()).onCitySelected(kabupaten, activityName);
                    else if (page == 58)
                        ((IndividualCorrectionActivity) getActivity()).applyKabupaten(kabupaten, activityName);
                    else if (page == 69)
                        ((IndividualCorrectionActivity) getActivity()).applyKabupaten(kabupaten, activityName);
                    else if (page == 59)
                        ((IndividualCorrectionActivity) getActivity()).applyKabupaten(kabupaten, activityName);
                    else if (page == 70)
                        ((IndividualCorrectionActivity) getActivity()).applyKabupaten(kabupaten, activityName);

                    // Reached for every page value; with an unmatched code, nothing is delivered
                    // and the dialog just closes.
                    getDialog().dismiss();
                }

            }
        });
    }

    private void loadKabupaten() {
        viewModel = createViewModel(getActivity());
        request = createRequest();
        // Starts the fetch for the province read from the arguments; results arrive through
        // getCities below.
        viewModel.loadCities(request, provId);
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.getCities().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // The spinner is hidden on every update, even a null result or a non-list body.
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null) {
                    // Only a List body is shown; any other body leaves the current items
                    // untouched.
                    if (apiResult.getBody() instanceof List) {
                        List<Kabupaten> kabupatenList = (List<Kabupaten>) apiResult.getBody();
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                        // Each update replaces the earlier items, so a repeated or cached update
                        // does not duplicate entries.
                        if (kabupatenList != null && kabupatenList.size() != 0) {
                            for (int i = 0; i < kabupatenList.size(); i++) {
                                adapter.getItems().add(kabupatenList.get(i));
                                adapter.notifyItemInserted(adapter.getItems().size() - 1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });
    }


    /**
     * Callback for the chosen kabupaten, passed along with the activity name from the arguments.
     */
    public interface OnKabupatenSelectedListener {
        void onKabupatenSelected(Kabupaten data, String activityName);
    }

}
