/*
 * Displays a campaign's payment schedule in a RecyclerView. onViewCreated takes the analytics
 * manager from the application and creates the view model. Only when arguments are present does it
 * read a serialized CampaignDetail, set the id and term, and call setupRecyclerView, which builds
 * the adapter and starts observeSchedule. The view model loads the schedule and publishes an
 * ApiResult. A non-empty CampaignPaymentLoanSchedule body is copied into scheduleItems and
 * appended to the adapter by fillAdapter. The page-view event is tracked whether or not arguments
 * were given.
 */
package app.campaign.list;

import app.ui.binding.IncludedHeaderBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule;
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.campaign.viewmodel.PaymentScheduleViewModel;
import app.network.ApiResult;
import app.ui.ApiEndpoints;
import app.ui2.BaseFragment;

public class PaymentScheduleFragment extends BaseFragment<IncludedHeaderBinding> {
    private AnalyticManager analyticManager;
    private PaymentScheduleViewModel viewModel;
    private CampaignAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int campaignId;
    /**
     * Filled from getUserId of the campaign detail and passed as the third argument of
     * loadSchedule.
     */
    private int campaignTerm;
    private List<DataCampaign> scheduleItems;
    private CampaignDetail campaignDetail;
    private Bundle argumentsBundle;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PaymentScheduleViewModel.class);
    }

    private void observeSchedule() {
        getBinding().progressBar.setVisibility(View.VISIBLE);

        // The request starts before the observer is attached. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.loadSchedule(ApiEndpoints.getBaseUrl(), campaignId, campaignTerm);
        viewModel.getScheduleResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // The spinner is hidden for every result, including a null result or a body of
                // another type, and both of those leave the list unchanged.
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() instanceof CampaignPaymentLoanSchedule) {
                    CampaignPaymentLoanSchedule data = (CampaignPaymentLoanSchedule) apiResult.getBody();
                    // An empty schedule returns here without touching the adapter.
                    if (data != null && data.getData().size() != 0) {
                        scheduleItems = new ArrayList<>();
                        scheduleItems.clear();
                        for (int i = 0; i < data.getData().size(); i++) {
                            scheduleItems.add((DataCampaign) data.getData().get(i));
                        }
                        fillAdapter();
                    }
                }
            }
        });
    }

    /**
     * Sets no arguments, so unless arguments are added afterwards the fragment never loads a
     * schedule.
     */
    public static PaymentScheduleFragment newInstance() {
        return new PaymentScheduleFragment();
    }

    @Override
    public void initView() {
    }

    private void setupRecyclerView() {
        adapter = new CampaignAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });
        observeSchedule();
    }

    private void fillAdapter() {
        // Appends after the adapter's current items; with three items already shown, two new ones
        // are inserted at positions 3 and 4.
        for (int x = 0; x < scheduleItems.size(); x++) {
            adapter.getItems().add(scheduleItems.get(x));
            adapter.notifyItemInserted(adapter.getItems().size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public IncludedHeaderBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return IncludedHeaderBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyApplication app = (MyApplication) getActivity().getApplication();
        analyticManager = app.analyticManager;
        initViewModel();
        argumentsBundle = getArguments();
        // Without arguments no adapter is created and nothing is loaded.
        if (argumentsBundle != null) {
            campaignDetail = (CampaignDetail) getArguments().getSerializable("serializable_data");
            campaignId = campaignDetail.getLoanId();
            campaignTerm = campaignDetail.getUserId();
            setupRecyclerView();
        }
        // Sent on every view creation, with EVVETRA as the only analytics type.
        analyticManager.trackEvent(Event.VIEW_JADWAL_ANGSURAN_PAGE, Arrays.asList(AnalyticType.EVVETRA));
    }
}
