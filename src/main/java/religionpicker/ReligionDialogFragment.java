package religionpicker;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import religion.ReligionAdapter;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.religion.model.Data;
import com.evvetra.crowdfund.view.master.religion.model.Religion;

/**
 * Lists the religions and hands the chosen one to the screen named by PAGE.
 */
public class ReligionDialogFragment extends PickerDialogFragment<Data> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        ReligionAdapter adapter = new ReligionAdapter();
        adapter.setOnItemClickListener(listener);
        items = adapter.getItems();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadReligions(new ConnectionManager());
        return viewModel.getReligions();
    }

    @Override
    protected List<?> rows(Object body) {
        return body instanceof Religion ? ((Religion) body).getData() : null;
    }

    @Override
    protected void deliver(Data item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setReligionData(item);
        } else if (page == 58 || page == 69) {
            ((IndividualCorrectionActivity) getActivity()).applyReligion(item);
        }
    }
}
