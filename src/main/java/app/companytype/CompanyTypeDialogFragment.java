/*
 * Shows a list of company types in a dialog and passes the tapped entry back to the host activity.
 * onViewCreated reads the title and page from the arguments and sets up the RecyclerView adapter.
 * It then asks an activity-scoped FormOptionsViewModel to load company types and observes the
 * result, appending each returned Data entry to the adapter. A tap looks up the Data at that
 * adapter position, forwards it to IndividualEditActivity when the page argument is 46, and
 * dismisses the dialog in every case.
 */
package app.companytype;

import app.form.FormOptionsViewModel;

import app.ui.binding.ListWithProgressBinding;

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

import app.network.ApiResult;
import app.network.ConnectionManager;

import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType;
import com.evvetra.crowdfund.view.master.companytype.model.Data;

public class CompanyTypeDialogFragment extends BaseViewBindingFragment<ListWithProgressBinding> {

    /**
     * Read from the "PAGE" argument; it stays 0 when no arguments were passed, and then a tap only
     * dismisses the dialog.
     */
    private int page;
    private String title;
    private String activity;

    private Bundle args;
    private CompanyTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private FormOptionsViewModel viewModel;
    private ConnectionManager dialogData;

    public CompanyTypeDialogFragment() {
    }

    private void setupCloseButton() {
        getBinding().icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Must run before observeCompanyTypes, because the observer appends to the adapter created
     * here.
     */
    private void setupList() {
        adapter = new CompanyTypeAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().list.setAdapter(adapter);
        getBinding().list.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own item list, which the observer fills in
                // the order the entries arrive.
                Data data = adapter.getItems().get(position);

                // Only the individual edit screen receives the selected company type
                if (page == 46) {
                    // When page is 46, the host activity must be an IndividualEditActivity, or
                    // this cast throws ClassCastException.
                    IndividualEditActivity individualEditActivity = (IndividualEditActivity) getActivity();
                    individualEditActivity.onCompanyTypeSelected(data);
                }

                getDialog().dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the base class inflates the binding, because Android rejects requestFeature
        // once content has been added. Both calls need the fragment to be shown as a dialog so
        // that getDialog() is non-null.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the title keeps its inflated text and page keeps its default of 0.
        args = getArguments();
        if (args != null) {
            title = args.getString("TITLE");
            page = args.getInt("PAGE");
            activity = args.getString("ACTIVITY");
            getBinding().title.setText(title);
        }

        setupList();
        observeCompanyTypes();
        setupCloseButton();
    }

    private void observeCompanyTypes() {
        // ViewModelProvider keyed on the activity returns the same FormOptionsViewModel to every
        // caller within that activity, so loaded results can outlive this dialog.
        viewModel = createViewModel(getActivity());
        dialogData = createDialogData();
        // The load starts before observing; the observer is bound to this fragment's lifecycle and
        // receives the latest value once the fragment is at least started.
        viewModel.loadCompanyTypes(dialogData);
        viewModel.getCompanyTypes().observe(this, new Observer<ApiResult>() {

            @Override
            public void onChanged(ApiResult apiResult) {
                // The spinner is hidden on every emission, including null results or bodies that
                // are not CompanyType, which are then ignored.
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult == null || !(apiResult.getBody() instanceof CompanyType)) {
                    return;
                }

                CompanyType companyType = (CompanyType) apiResult.getBody();

                // An empty data list leaves the adapter untouched.
                if (companyType == null || companyType.getData().size() == 0) {
                    return;
                }

                // Items are appended to whatever the adapter already holds. For example, an empty
                // list plus three entries signals inserts at positions 0, 1 and 2, followed by a
                // full refresh.
                for (int i = 0; i < companyType.getData().size(); i++) {
                    adapter.getItems().add(companyType.getData().get(i));
                    adapter.notifyItemInserted(adapter.getItems().size() - 1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A new ConnectionManager is built on each call, so every opening of the dialog passes a fresh
     * one to loadCompanyTypes.
     */
    private ConnectionManager createDialogData() {
        return new ConnectionManager();
    }

    private FormOptionsViewModel createViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(FormOptionsViewModel.class);
    }

    @Override
    public ListWithProgressBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ListWithProgressBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setupViews() {
    }

    interface Marker {
    }
}
