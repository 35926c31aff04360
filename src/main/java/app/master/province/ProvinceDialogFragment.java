package app.master.province;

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

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.province.Province;

import java.util.List;

/**
 * Lists the provinces of the COUNTRY_ID country and hands the chosen one, with the ACTIVITY tag, to the
 * screen named by PAGE.
 */
public class ProvinceDialogFragment extends BaseViewBindingFragment<RecyclerProgressBinding2> {

    private ProvinceAdapter adapter;
    private FormOptionsViewModel viewModel;
    private int page;
    private int countryId;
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
            countryId = arguments.getInt("COUNTRY_ID");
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
        adapter = new ProvinceAdapter();
        getBinding().recycler.setAdapter(adapter);
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Province item = (Province) adapter.getProvinces().get(position);
                // The page code tells which screen opened this dialog; any other code only closes it.
                if (page == 45) {
                    ((IndividualActivity) getActivity()).setProvinceData(item, activityName);
                } else if (page == 46) {
                    ((IndividualEditActivity) getActivity()).onProvinceSelected(item, activityName);
                } else if (page == 58 || page == 69 || page == 59 || page == 70) {
                    ((IndividualCorrectionActivity) getActivity()).applyProvince(item, activityName);
                }
                getDialog().dismiss();
            }
        });
    }

    private void load() {
        viewModel = createViewModel(getActivity());
        viewModel.loadProvinces(new ConnectionManager(), countryId);
        viewModel.getProvinces().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progress.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() instanceof List) {
                    List<Province> list = (List<Province>) apiResult.getBody();
                    for (int i = 0; i < list.size(); i++) {
                        adapter.getProvinces().add(list.get(i));
                        adapter.notifyItemInserted(adapter.getProvinces().size() - 1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
