/*
 * Result screen for a wallet top-up. It tags the host activity, looks up the transaction named by
 * the TRANSACTION_CODE argument through a fragment-scoped WalletViewModel, and fills the title,
 * subtitle and image from the returned status. A FAILED status shows the failure texts with the
 * image hidden; any other status shows the success texts and the amount.
 */
package app.wallet.topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiResult;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.NumberFormatter;
import app.ui.binding.ProgressTextBinding;
import app.ui2.BaseFragment;
import app.wallet.WalletViewModel;

import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopupTransaction;

public class WalletTopUpStatusFragment extends BaseFragment<ProgressTextBinding> {
    private Bundle arguments;
    private WalletViewModel viewModel;

    private void observeTransaction() {
        this.arguments = getArguments();
        // With no arguments nothing is requested and the progress indicator is never shown.
        if (this.arguments != null) {
            String transactionCode = this.arguments.getString("TRANSACTION_CODE");
            getBinding().progress.setVisibility(View.VISIBLE);
            // Progress is shown before the fetch and hidden in the observer on every emitted
            // result, even one whose body is not a WalletTopupTransaction.
            this.viewModel.fetchTopupTransaction(ApiEndpoints.getRequestContext(), transactionCode);
            this.viewModel.getTopupTransactionResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
                public void onChanged(final ApiResult apiResult) {
                    WalletTopUpStatusFragment.this.getBinding().progress.setVisibility(View.GONE);
                    if (apiResult != null && (apiResult.getBody() instanceof WalletTopupTransaction)) {
                        final WalletTopupTransaction walletTopupTransaction = (WalletTopupTransaction) apiResult.getBody();
                        if (walletTopupTransaction != null) {
                            // Only the exact string FAILED takes the failure path; the early
                            // return keeps the success texts from overwriting it.
                            if (walletTopupTransaction.getTransactionStatus().equals("FAILED")) {
                                WalletTopUpStatusFragment.this.getBinding().image.setVisibility(View.GONE);
                                WalletTopUpStatusFragment.this.getBinding().subtitleText.setText(WalletTopUpStatusFragment.this.getString(ResourceIds2.topUpFailedSubtitle));
                                WalletTopUpStatusFragment.this.getBinding().titleText.setText(WalletTopUpStatusFragment.this.getString(ResourceIds2.topUpFailedMessage));
                                return;
                            }
                            // Image visibility is set in both branches, so a later emission can
                            // switch between the failure and success layouts.
                            WalletTopUpStatusFragment.this.getBinding().image.setVisibility(View.VISIBLE);
                            WalletTopUpStatusFragment.this.getBinding().subtitleText.setText(WalletTopUpStatusFragment.this.getString(ResourceIds2.topUpSuccessSubtitle));
                            // The title joins the success prefix, a space, the amount formatted by
                            // formatRupiahLong, a space and the success suffix.
                            WalletTopUpStatusFragment.this.getBinding().titleText.setText(WalletTopUpStatusFragment.this.getString(ResourceIds2.topUpSuccessMessagePrefix) + " " + NumberFormatter.formatRupiahLong(walletTopupTransaction.getAmount()) + " " + WalletTopUpStatusFragment.this.getString(ResourceIds2.topUpSuccessMessageSuffix));
                        }
                    }
                }
            });
        }
    }

    private void setUpViewModel() {
        // Fragment-scoped, and must be set before observeTransaction reads this.viewModel;
        // onViewCreated keeps that order.
        this.viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
    }

    public static WalletTopUpStatusFragment newInstance() {
        return new WalletTopUpStatusFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public ProgressTextBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ProgressTextBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WalletTopUpActivity) getActivity()).setCurrentTag("WALLET_TOPUP_SUCCESS");
        setUpViewModel();
        observeTransaction();
    }
}
