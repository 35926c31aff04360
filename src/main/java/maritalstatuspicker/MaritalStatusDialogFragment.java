package maritalstatuspicker;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import app.education.PickerAdapter;
import app.ui.binding.HeaderRowBinding;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.maritalstatus.model.Data;
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus;

/**
 * Lists the marital statuses and hands the chosen one to the screen named by PAGE.
 */
public class MaritalStatusDialogFragment extends PickerDialogFragment<Data> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        PickerAdapter<Data, HeaderRowBinding> adapter = new PickerAdapter<>(HeaderRowBinding::inflate, b -> b.titleText, d -> d.marital_status_name);
        adapter.setOnItemClickListener(listener);
        items = adapter.getItems();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadMaritalStatuses(new ConnectionManager());
        return viewModel.getMaritalStatuses();
    }

    @Override
    protected List<?> rows(Object body) {
        return body instanceof MaritalStatus ? ((MaritalStatus) body).getData() : null;
    }

    @Override
    protected void deliver(Data item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setMaritalStatusData(item);
        } else if (page == 58 || page == 69) {
            ((IndividualCorrectionActivity) getActivity()).applyMaritalStatus(item);
        }
    }
}
