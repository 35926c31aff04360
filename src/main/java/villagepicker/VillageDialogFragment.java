package villagepicker;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import app.education.PickerAdapter;
import app.ui.binding.HeaderRowBinding;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.village.Village;

/**
 * Lists the villages of the DISTRICT_ID district and hands the chosen one, with the ACTIVITY tag, to the
 * screen named by PAGE.
 */
public class VillageDialogFragment extends PickerDialogFragment<Village> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        PickerAdapter<Village, HeaderRowBinding> adapter = new PickerAdapter<>(HeaderRowBinding::inflate, b -> b.titleText, v -> v.village_name);
        adapter.setOnItemClickListener(listener);
        items = adapter.getItems();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadVillages(new ConnectionManager(), getArguments() != null ? getArguments().getInt("DISTRICT_ID") : 0);
        return viewModel.getVillages();
    }

    @Override
    protected void deliver(Village item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setVillageData(item, activityName);
        } else if (page == 58 || page == 69 || page == 59 || page == 70) {
            ((IndividualCorrectionActivity) getActivity()).applyVillage(item, activityName);
        }
    }
}
