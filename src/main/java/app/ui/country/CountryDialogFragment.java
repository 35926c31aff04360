/*
 * Shows a dialog listing countries loaded through an activity-scoped FormOptionsViewModel and
 * reports the tapped country to its host. onViewCreated reads a title, a page code and an activity
 * name from the arguments. It then wires the list, starts loading and attaches the close button,
 * in that order. A tapped country goes first to the optional listener, then to a host-activity
 * method chosen by the page code, and the dialog is dismissed.
 */
package app.ui.country;

import app.form.FormOptionsViewModel;

import app.network.ApiResult;
import app.network.ConnectionManager;

import app.ui.binding.CountryDialogBinding;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.country.Country;

import java.util.List;

public class CountryDialogFragment extends BaseViewBindingFragment<CountryDialogBinding> {

    private OnCountrySelectedListener listener;
    private CountryAdapter adapter;
    private FormOptionsViewModel viewModel;
    private ConnectionManager countryRequest;
    private LinearLayoutManager layoutManager;
    private String title;
    private int page;
    private String activityName;
    private Bundle arguments;

    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public CountryDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CountryDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent before the
        // superclass inflates the binding's view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        arguments = getArguments();
        // Without arguments the title text is left unset and page stays 0, which matches no
        // routing branch, so a tap only notifies the listener and dismisses.
        if (arguments != null) {
            title = arguments.getString("TITLE");
            page = arguments.getInt("PAGE");
            activityName = arguments.getString("ACTIVITY");
            getBinding().titleText.setText(title);
        }
        
        // setupRecyclerView must run before observeCountries so that the adapter exists when the
        // observer starts adding items.
        setupRecyclerView();
        observeCountries();
        setupCloseButton();
    }

    private void setupRecyclerView() {
        adapter = new CountryAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                Country selectedCountry = adapter.getCountries().get(position);
                
                // The listener, if set, is notified before the page routing below. Each routing
                // branch casts the host activity to a fixed type: with page 45 it must be an
                // IndividualActivity, with 46 an IndividualEditActivity, and with 58, 59, 69 or 70
                // an IndividualCorrectionActivity, or the cast throws.
                if (listener != null) {
                    listener.onCountrySelected(selectedCountry);
                }

                // Handle different activity types
                if (page == 45) {
                    ((IndividualActivity) getActivity()).setCountryData(selectedCountry, activityName);
                } else if (page == 46) {
                    ((IndividualEditActivity) getActivity()).onCountrySelected(selectedCountry, activityName);
                } else if (page == 58) {
                    ((IndividualCorrectionActivity) getActivity()).applyCountry(selectedCountry, activityName);
                } else if (page == 69) {
                    ((IndividualCorrectionActivity) getActivity()).applyCountry(selectedCountry, activityName);
                } else if (page == 59) {
                    ((IndividualCorrectionActivity) getActivity()).applyCountry(selectedCountry, activityName);
                } else if (page == 70) {
                    ((IndividualCorrectionActivity) getActivity()).applyCountry(selectedCountry, activityName);
                }

                // Reached for every page value, including ones that match no branch.
                getDialog().dismiss();
            }
        });
    }

    private void observeCountries() {
        // The ViewModel comes from the host activity's ViewModelProvider, so it is shared with
        // anything else scoped to that activity and outlives this dialog.
        viewModel = createViewModel(getActivity());
        countryRequest = createCountryRequest();
        // Loading starts before the observer is attached. With this fragment as lifecycle owner,
        // updates are delivered only while it is active.
        viewModel.loadCountries(countryRequest);
        viewModel.getCountries().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // The spinner is hidden on every emission, including null results and bodies that
                // are not lists.
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() instanceof List<?>) {
                    // Only the body's List type is checked; each element is assumed to be a
                    // Country.
                    List<Country> countries = (List<Country>) apiResult.getBody();
                    if (countries != null && countries.size() != 0) {
                        for (int i = 0; i < countries.size(); i++) {
                            // Countries are appended to the adapter's existing list, so two
                            // results of 3 countries each leave 6 rows.
                            adapter.getCountries().add(countries.get(i));
                            adapter.notifyItemInserted(adapter.getCountries().size() - 1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void setupCloseButton() {
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing dismisses without notifying the listener or the host activity.
                getDialog().dismiss();
            }
        });
    }

    private ConnectionManager createCountryRequest() {
        return new ConnectionManager();
    }

    private FormOptionsViewModel createViewModel(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity).get(FormOptionsViewModel.class);
    }
}
