package app.master.province;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.province.Province;

/**
 * Lists the provinces of the COUNTRY_ID country and hands the chosen one, with the ACTIVITY tag, to the
 * screen named by PAGE.
 */
public class ProvinceDialogFragment extends PickerDialogFragment<Province> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        ProvinceAdapter adapter = new ProvinceAdapter();
        adapter.setOnItemClickListener(listener);
        items = adapter.getProvinces();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadProvinces(new ConnectionManager(), getArguments() != null ? getArguments().getInt("COUNTRY_ID") : 0);
        return viewModel.getProvinces();
    }

    @Override
    protected void deliver(Province item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setProvinceData(item, activityName);
        } else if (page == 46) {
            ((IndividualEditActivity) getActivity()).onProvinceSelected(item, activityName);
        } else if (page == 58 || page == 69 || page == 59 || page == 70) {
            ((IndividualCorrectionActivity) getActivity()).applyProvince(item, activityName);
        }
    }
}
