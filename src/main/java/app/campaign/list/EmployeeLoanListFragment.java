/*
 * Lists a campaign's employee-loan debitors page by page. onViewCreated reads the CampaignDetail
 * from the arguments, sets the title and builds the list, then requests page 0. After that, an
 * endless scroll listener requests each further page through loadLoanPage. Each request asks the
 * view model for 10 rows, and one observer on the view model's loan list appends every page's data
 * to the adapter. Without arguments, nothing is set up or loaded.
 */
package app.campaign.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.detail.CampaignDetailViewModel;
import app.network.ApiResult;
import app.ui.ApiEndpoints;
import app.ui.binding.RecyclerPageBinding;
import scroll.EndlessRecyclerViewScrollListener;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;
import com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor.CampaignEmployeeLoanListDebitor;
import com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor.Data;

public class EmployeeLoanListFragment extends BaseFragment<RecyclerPageBinding> {

    private EmployeeLoanAdapter loanAdapter;
    private LinearLayoutManager layoutManager;
    private Bundle arguments;
    private CampaignDetail campaignDetail;
    private CampaignDetailViewModel viewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Only read for the first request; later page numbers come from the scroll listener, and this
     * field is never updated.
     */
    private int currentPage = 0;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CampaignDetailViewModel.class);
    }

    /**
     * The progress bar is shown for every request and hidden on the next result the observer
     * receives, whatever that result holds.
     */
    private void loadLoanPage(int page) {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        // The page size is fixed at 10; for example, a scroll callback with page 2 asks for page 2
        // of this campaign's uuid with size 10.
        viewModel.loadLoans(ApiEndpoints.getAuthToken(), campaignDetail.getCampaignUuid(), page, 10);
        // The observer is added only on the first call, so each result reaches appendDebitorLoans
        // once and later pages arrive through the same observer.
        if (viewModel.getLoanList().hasObservers()) {
            return;
        }
        viewModel.getLoanList().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progressBar.setVisibility(View.GONE);
                // The ternary guards a null result. instanceof is false for a null body or a body
                // of any other type, so such results only hide the progress bar.
                if ((apiResult != null ? apiResult.getBody() : null) instanceof CampaignEmployeeLoanListDebitor) {
                    CampaignEmployeeLoanListDebitor debitor = (CampaignEmployeeLoanListDebitor) apiResult.getBody();
                    if (debitor != null) {
                        appendDebitorLoans(debitor);
                    }
                }
            }
        });
    }

    public static EmployeeLoanListFragment newInstance() {
        return new EmployeeLoanListFragment();
    }

    /**
     * The adapter and layout manager are attached before the first load, so results always have an
     * adapter to append to. This must run from onViewCreated or later, because loadLoanPage
     * observes with getViewLifecycleOwner().
     */
    private void setupRecyclerView() {
        loanAdapter = new EmployeeLoanAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setAdapter(loanAdapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        loanAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // No action on item click
            }
        });
        
        // Load initial page (page 0)
        loadLoanPage(currentPage);
        
        // Built on the same layout manager that the RecyclerView uses; each page number it reports
        // is passed straight to loadLoanPage.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadLoanPage(page);
            }
        };
        getBinding().recyclerView.addOnScrollListener(scrollListener);
    }
    
    /**
     * An empty page returns without touching the adapter. Otherwise each row is appended and
     * announced at the end position; for example, 3 rows added to 10 notify insertions at 10, 11
     * and 12, and then the whole set is refreshed. getData() must not be null.
     */
    private void appendDebitorLoans(CampaignEmployeeLoanListDebitor debitor) {
        if (debitor.getData().size() == 0) {
            return;
        }

        for (int i = 0; i < debitor.getData().size(); i++) {
            // Elements must be Data, or this cast throws.
            loanAdapter.getItems().add((Data) debitor.getData().get(i));
            loanAdapter.notifyItemInserted(loanAdapter.getItems().size() - 1);
        }

        // Notify adapter
        loanAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
    }

    @Override
    public RecyclerPageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerPageBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();
        arguments = getArguments();
        if (arguments != null) {
            // campaignDetail must not be null, because the title here and every page request
            // dereference it.
            campaignDetail = (CampaignDetail) getArguments().getSerializable("serializable_data");
            getBinding().title.setText(campaignDetail.getDescription());
            setupRecyclerView();
        }
    }
}
