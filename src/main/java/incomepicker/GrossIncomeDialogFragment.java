package incomepicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;
import app.ui.binding.RecyclerProgressBinding2;
import app.ui2.BaseViewBindingFragment;

import monthlyincome.view.MonthlyIncomeAdapter;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome;

/**
 * Lists the monthly gross income ranges and hands the chosen one to the screen named by PAGE.
 */
public class GrossIncomeDialogFragment extends BaseViewBindingFragment<RecyclerProgressBinding2> {

    private MonthlyIncomeAdapter adapter;
    private FormOptionsViewModel viewModel;
    private int page;
    private String activityName;
    private String title;

    @Override
    public void setupViews() {

    }

    @NonNull
    @Override
    public RecyclerProgressBinding2 createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return RecyclerProgressBinding2.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before super adds the content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("TITLE");
            page = arguments.getInt("PAGE");
            activityName = arguments.getString("ACTIVITY");
            getBinding().title.setText(title);
        }
        // The list must exist before loading, because the observer writes into the adapter.
        setupList();
        load();
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    private FormOptionsViewModel createViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(FormOptionsViewModel.class);
    }

    private void setupList() {
        adapter = new MonthlyIncomeAdapter();
        getBinding().recycler.setAdapter(adapter);
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Data item = (Data) adapter.getItems().get(position);
                // The page code tells which screen opened this dialog; any other code only closes it.
                if (page == 45) {
                    ((IndividualActivity) getActivity()).setMonthlyGrossIncomeData(item);
                } else if (page == 58 || page == 69) {
                    ((IndividualCorrectionActivity) getActivity()).applyMonthlyGrossIncome(item);
                }
                getDialog().dismiss();
            }
        });
    }

    private void load() {
        viewModel = createViewModel(getActivity());
        viewModel.loadMonthlyGrossIncomes(new ConnectionManager());
        viewModel.getMonthlyGrossIncomes().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progress.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() instanceof MonthlyGrossIncome) {
                    MonthlyGrossIncome result = (MonthlyGrossIncome) apiResult.getBody();
                    if (result.getData() != null) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            adapter.getItems().add((Data) result.getData().get(i));
                            adapter.notifyItemInserted(adapter.getItems().size() - 1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
