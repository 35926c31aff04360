package incomepicker;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.education.PickerDialogFragment;
import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;

import monthlyincome.view.MonthlyIncomeAdapter;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome;

/**
 * Lists the monthly gross income ranges and hands the chosen one to the screen named by PAGE.
 */
public class GrossIncomeDialogFragment extends PickerDialogFragment<Data> {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener) {
        MonthlyIncomeAdapter adapter = new MonthlyIncomeAdapter();
        adapter.setItemClickListener(listener);
        items = adapter.getItems();
        return adapter;
    }

    @Override
    protected LiveData<ApiResult> load(FormOptionsViewModel viewModel) {
        viewModel.loadMonthlyGrossIncomes(new ConnectionManager());
        return viewModel.getMonthlyGrossIncomes();
    }

    @Override
    protected List<?> rows(Object body) {
        return body instanceof MonthlyGrossIncome ? ((MonthlyGrossIncome) body).getData() : null;
    }

    @Override
    protected void deliver(Data item) {
        // The page code tells which screen opened this dialog; any other code only closes it.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setMonthlyGrossIncomeData(item);
        } else if (page == 58 || page == 69) {
            ((IndividualCorrectionActivity) getActivity()).applyMonthlyGrossIncome(item);
        }
    }
}
