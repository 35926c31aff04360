package sourcefundpicker;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import app.dorvotra.adapter.DorvoTraAdapter;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.dorvotra.model.Data;
import com.evvetra.crowdfund.view.master.dorvotra.model.DorvoTra;

/**
 * Lists the sources of funds and hands the chosen one to the screen named by PAGE.
 */
public class DorvoTraDialogFragment extends PickerDialogFragment<Data> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        DorvoTraAdapter adapter = new DorvoTraAdapter();
        adapter.setOnItemClickListener(listener);
        items = adapter.getItems();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadSourceFunds(new ConnectionManager());
        return viewModel.getSourceFunds();
    }

    @Override
    protected List<?> rows(Object body) {
        return body instanceof DorvoTra ? ((DorvoTra) body).getData() : null;
    }

    @Override
    protected void deliver(Data item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setDorvoTraData(item);
        } else if (page == 58 || page == 69) {
            ((IndividualCorrectionActivity) getActivity()).applySourceOfFund(item);
        }
    }
}
