/*
 * Shows a campaign's business identity, read from a CampaignDetail stored in the fragment
 * arguments under "serializable_data". For four P2P campaign types the summary block is hidden.
 * For any other type the block's labels are filled, and categories are requested from the view
 * model, so label5 can show the name of the category whose id matches the campaign's category id.
 * The business description is set and a page-view event is tracked in every case, but only when
 * arguments exist; without them the view keeps its layout defaults.
 */
package app.campaign.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.campaign.detail.CampaignDetailViewModel;
import app.network.ApiResult;
import app.ui.ApiEndpoints;
import app.ui.binding.SummaryStatusBinding;
import app.ui2.BaseFragment;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;
import com.evvetra.crowdfund.view.campaign.filter.model.CampaignCategory;

import java.util.Arrays;
import java.util.List;

public class BusinessIdentityFragment extends BaseFragment<SummaryStatusBinding> {

    private Bundle arguments;
    private CampaignDetail campaignDetail;
    private CampaignDetailViewModel viewModel;
    private AnalyticManager analyticManager;

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance
     * survives configuration changes while the fragment lives.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CampaignDetailViewModel.class);
    }

    public static BusinessIdentityFragment newInstance() {
        return new BusinessIdentityFragment();
    }

    /**
     * Needs campaignDetail to be set first, because the observer compares each category with it.
     * The progress bar is shown for the request and hidden on the next result, even when that
     * result is null. The observer is tied to the view lifecycle, so it stops once the view is
     * destroyed.
     */
    private void loadCategoryName() {
        getBinding().progress.setVisibility(View.VISIBLE);
        viewModel.loadCategories(ApiEndpoints.getAuthToken());
        viewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progress.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() != null) {
                    try {
                        // The cast to List is unchecked; a body of another type, or elements that
                        // are not CampaignCategory, throw inside the try and are only printed,
                        // leaving label5 unchanged.
                        List<CampaignCategory> listCategory = (List<CampaignCategory>) apiResult.getBody();

                        if (listCategory != null)
                            for (CampaignCategory category : listCategory) {
                                // Every match overwrites label5, so with duplicate ids the last
                                // one wins; with no match, label5 keeps its layout text.
                                if (category.getId() == campaignDetail.getCategoryId())
                                    getBinding().label5.setText(category.getCategoryName());
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public SummaryStatusBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SummaryStatusBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the shared AnalyticManager from the application object, which must be a
        // MyApplication.
        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        initViewModel();
        arguments = getArguments();
        if (arguments != null) {
            // The stored value must be a non-null CampaignDetail with a campaign type, because the
            // checks below dereference both.
            campaignDetail = (CampaignDetail) getArguments().getSerializable("serializable_data");

            // Any of these four type values hides the summary and skips the category request, so
            // label2, label3, label4 and label6 are never filled for them.
            if (campaignDetail.getCampaignType().getValue().equals("P2P_ONLINE_MERCHANT") ||
                    campaignDetail.getCampaignType().getValue().equals("P2P_SUPPLY_CHAIN_FINANCING") ||
                    campaignDetail.getCampaignType().getValue().equals("P2P_DISTRIBUTOR_FINANCING") ||
                    campaignDetail.getCampaignType().getValue().equals("P2P_INSTANT_FINANCING")) {
                getBinding().summary.setVisibility(View.GONE);
            } else {
                getBinding().summary.setVisibility(View.VISIBLE);
                getBinding().label4.setText(campaignDetail.getFormOfBusiness());
                if (campaignDetail.getHeadCoborrowerInitial() != null) {
                    getBinding().label3.setText(campaignDetail.getHeadCoborrowerInitial());
                } else {
                    // A missing head co-borrower initial is shown as "-" rather than left blank.
                    getBinding().label3.setText("-");
                }
                getBinding().label2.setText(campaignDetail.getAddress());
                getBinding().label6.setText(campaignDetail.getYearOfEstablishment());
                loadCategoryName();
            }
            // Set outside the type branch, so the description appears for every campaign type.
            getBinding().label1.setText(campaignDetail.getBusinessDescription());

            // analytic
            analyticManager.trackEvent(Event.VIEW_IDENTITAS_USAHA_PAGE, Arrays.asList(AnalyticType.EVVETRA));
        }
    }
}
