package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;

import app.ui.ApiEndpoints;
import app.ui.NumberFormatter;
import app.ui.binding.RiskInfoBinding;
import app.ui.binding.TabsBinding;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.view.tanamduit.model.history.TanamDuitProductDetailHistory;
import com.evvetra.crowdfund.view.tanamduit.model.product.Data;

/**
 * Detail of one mutual-fund product, passed under "serializable_data", in two tabs: the product
 * facts with the buy action, and the lender's transaction history for the product. Buying opens
 * TanamDuitBuyDialog with PAGE 95, which hands the amount back to
 * TanamDuitProductDetailActivity.showBuyDialog.
 */
public class ProductDetailTabsFragment extends BaseFragment<TabsBinding> {

    private static final int HISTORY_PAGE_SIZE = 20;

    private TanamDuitViewModel viewModel;
    private Data productData;
    private TanamDuitHistoryAdapter historyAdapter;

    public static ProductDetailTabsFragment newInstance() {
        return new ProductDetailTabsFragment();
    }

    @Override
    public TabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TabsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TanamDuitViewModel.class);
        if (getArguments() != null) {
            productData = (Data) getArguments().getSerializable("serializable_data");
        }
        if (productData == null) {
            return;
        }
        getBinding().titleText.setText(productData.getProductName());
        historyAdapter = new TanamDuitHistoryAdapter(requireContext());
        getBinding().viewPager.setAdapter(new DetailPagerAdapter());
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        loadHistory();
    }

    private void loadHistory() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchTransactionHistory(ApiEndpoints.getConnectionManager(), productData.getProductCode(), 1, HISTORY_PAGE_SIZE);
        // fetchTransactionHistory() puts a new LiveData in place, so the observer is added after the call.
        viewModel.getTransactionHistoryResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (result != null && result.getBody() instanceof TanamDuitProductDetailHistory) {
                    TanamDuitProductDetailHistory history = (TanamDuitProductDetailHistory) result.getBody();
                    historyAdapter.getItems().clear();
                    if (history.getData() != null) {
                        for (Object item : history.getData()) {
                            historyAdapter.getItems().add((com.evvetra.crowdfund.view.tanamduit.model.history.Data) item);
                        }
                    }
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void openBuyDialog() {
        TanamDuitBuyDialog dialog = new TanamDuitBuyDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("PAGE", 95);
        arguments.putSerializable("serializable_data", productData);
        dialog.setArguments(arguments);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Product facts as a small HTML table for the info tab's web view.
     */
    private String buildProductHtml() {
        StringBuilder html = new StringBuilder("<html><body><table width=\"100%\">");
        appendRow(html, R.string.tanamduit_product_type, productData.getProductTypeText());
        appendRow(html, R.string.tanamduit_risk_level, productData.getProductRiskLevelText());
        appendRow(html, R.string.tanamduit_nav, NumberFormatter.formatRupiah(productData.getNavValue()));
        appendRow(html, R.string.tanamduit_min_first_buy, NumberFormatter.formatRupiahLong((long) productData.getProductMinFirstBuy()));
        appendRow(html, R.string.tanamduit_total_asset, productData.getProductTotalAsset());
        appendRow(html, R.string.tanamduit_fund_manager, productData.getProductFundManager());
        appendRow(html, R.string.tanamduit_custodian_bank, productData.getProductCustodianBank());
        appendRow(html, R.string.tanamduit_launch_date, productData.getProductLaunchDate());
        appendRow(html, R.string.tanamduit_investment_period, productData.getProductInvestmentPeriodText());
        appendRow(html, R.string.tanamduit_purpose, productData.getProductPurpose());
        return html.append("</table></body></html>").toString();
    }

    private void appendRow(StringBuilder html, int label, String value) {
        html.append("<tr><td>").append(TextUtils.htmlEncode(getString(label))).append("</td><td>")
                .append(value == null ? "-" : TextUtils.htmlEncode(value)).append("</td></tr>");
    }

    private class DetailPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tanamduit_tab_info : R.string.tanamduit_tab_history);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (position == 0) {
                RiskInfoBinding info = RiskInfoBinding.inflate(getLayoutInflater(), container, false);
                info.webView.loadDataWithBaseURL(null, buildProductHtml(), "text/html", "UTF-8", null);
                info.button.setText(R.string.tanamduit_buy);
                info.button.setOnClickListener((View v) -> openBuyDialog());
                page = info.getRoot();
            } else {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                list.setAdapter(historyAdapter);
                page = list;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
