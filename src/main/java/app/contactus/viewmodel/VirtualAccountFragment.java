/*
 * Shows the wallet top-up virtual account screen: it fetches the fixed VA and sets the footer,
 * subtitle and contact link from its bank code. It then filters the PaymentMethod banks from the
 * fragment arguments into a list. Tapping a bank passes it to the hosting WalletTopUpActivity.
 * When the fixed VA is BCA, tapping the underlined title asks ContactUsViewModel for a contact URL
 * and opens it in a web view. The order of calls in onViewCreated matters: the view models must
 * exist before any observer or click handler touches them.
 */
package app.contactus.viewmodel;

import view.paymentmethod.BankAdapter;
import app.ui.ApiEndpoints;

import app.ui.binding.ListProgressBinding;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiResult;
import app.wallet.WalletViewModel;
import app.resources4.ResourceIds2;
import app.ui2.SingleUseHolder;
import app.ui2.BaseFragment;
import app.ui2.ViewModelFactory;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.util.ToastUtils;
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity;
import com.evvetra.crowdfund.view.master.paymentmethod.model.AvailableBanks;
import com.evvetra.crowdfund.view.master.paymentmethod.model.PaymentMethod;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletFixedVA;

import java.util.ArrayList;

public class VirtualAccountFragment extends BaseFragment<ListProgressBinding> {

    /**
     * Latest fixed VA from the fetch; stays null until a WalletFixedVA body arrives, which the
     * contact click handler checks.
     */
    private WalletFixedVA virtualAccount;

    private ArrayList < AvailableBanks > bankList;
    private PaymentMethod paymentMethod;
    private LinearLayoutManager layoutManager;
    private BankAdapter bankAdapter;
    private AvailableBanks selectedBank;
    private WalletViewModel topUpViewModel;
    private ContactUsViewModel virtualAccountViewModel;
    private Bundle bundle;
    /**
     * Left package-private so VirtualAccountFragmentInjector can set it; initViewModels reads it,
     * so the inject call in initView has to run first.
     */
    ViewModelFactory viewModelFactory;

    public static VirtualAccountFragment newInstance() {
        return new VirtualAccountFragment();
    }

    @Override
    public ListProgressBinding createBinding(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        return ListProgressBinding.inflate(
            inflater,
            container,
            false
        );
    }

    @Override
    public void initView() {

        ((MyApplication) requireActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(
        View view,
        Bundle savedInstanceState
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        );

        // Must come first, because the next three calls read topUpViewModel and
        // virtualAccountViewModel.
        initViewModels();
        observeVirtualAccount();
        observeViewModels();
        setupContactClickListener();
    }
    private void initViewModels() {

        // The wallet view model uses the default factory, while the contact view model needs the
        // injected one.
        topUpViewModel = new ViewModelProvider(this).get(WalletViewModel.class);

        virtualAccountViewModel = new ViewModelProvider(
            this, viewModelFactory
        ).get(ContactUsViewModel.class);
    }
    private void observeVirtualAccount() {

        // The spinner shows until the first result comes in; the observer hides it for every
        // emission, including a null one.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        topUpViewModel.fetchVaFixed(ApiEndpoints.getVaFixedEndpoint());

        topUpViewModel.getVaFixedResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult vaList) {

                getBinding().progressBar.setVisibility(View.GONE);

                if (vaList == null) {
                    return;
                }

                // The body's runtime type chooses the path: a WalletFixedVA fills the screen and a
                // String is an error message; any other type leaves only the spinner hidden.
                if (vaList.getBody() instanceof WalletFixedVA) {

                    WalletFixedVA vaListData = (WalletFixedVA) vaList.getBody();
                    if (vaListData == null) {
                        return;
                    }

                    virtualAccount = vaListData;

                    // A BCA fixed VA gets the closed-method subtitle and an underlined contact
                    // link; any other bank gets the VA footer text and hides the title, so the
                    // contact link never shows.
                    if (vaListData.getData() != null && vaListData.getData().getBankCode().equals("BCA")) {

                        getBinding().footerText.setText(
                            getResources().getString(ResourceIds2.payment_method_footer_text)
                        );
                        getBinding().subtitleText.setText(
                            Html.fromHtml(String.format(getResources().getString(ResourceIds2.payment_method_master_closed)))
                        );

                        SpannableString content = new SpannableString("hubungi kami.");
                        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                        getBinding().titleText.setText(content);
                    } else {

                        getBinding().footerText.setText(
                            getString(ResourceIds2.payment_method_footer_va_text)
                        );

                        String string = getResources().getString(ResourceIds2.virtual_account_footer_text);
                        getBinding().subtitleText.setText(
                            Html.fromHtml(string.replace("\n", "<br>"))
                        );

                        getBinding().titleText.setVisibility(View.GONE);
                    }

                    bundle = getArguments();
                    if (bundle != null) {
                        paymentMethod = (PaymentMethod) bundle.getSerializable("serializable_data");
                        int size = paymentMethod.getAvailableBanks().size();
                        // With no available banks, the recycler view is never set up and the list
                        // stays empty.
                        if (size != 0) {

                            bankList = new ArrayList < >();

                            // A BCA fixed VA hides Permata; any other VA hides BCA
                            for (int i = 0; i < paymentMethod.getAvailableBanks().size(); i++) {

                                if (vaListData.getData() != null && vaListData.getData().getBankCode().equals("BCA")) {
                                    if (!((AvailableBanks) paymentMethod.getAvailableBanks().get(i)).getBankCode().equals("Permata")) {
                                        bankList.add((AvailableBanks) paymentMethod.getAvailableBanks().get(i));
                                    }
                                } else {
                                    if (!((AvailableBanks) paymentMethod.getAvailableBanks().get(i)).getBankCode().equals("BCA")) {
                                        bankList.add((AvailableBanks) paymentMethod.getAvailableBanks().get(i));
                                    }
                                }
                            }

                            setupRecyclerView();
                        }
                    }

                } else if (vaList.getBody() instanceof String) {

                    String errorMessage = (String) vaList.getBody();

                    if (errorMessage != null && !errorMessage.isEmpty()) {
                        ToastUtils.INSTANCE.showShortToast(errorMessage);
                    }
                }
            }
        });
    }
    private void setupRecyclerView() {

        bankAdapter = new BankAdapter();
        layoutManager = new LinearLayoutManager(getActivity());

        getBinding().recyclerView.setAdapter(bankAdapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        bankAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                AdapterView < ? > adapterView,
                View view,
                int position,
                long id
            ) {
                // The position indexes the adapter's items, which must match the order in the list
                // shown.
                selectedBank = bankAdapter.getBanks().get(position);
                String bankCode = selectedBank.getBankCode();
                String bankAccountNumber = selectedBank.getBankAccountNumber();

                // These five codes go to chooseBank with the bank as tapped; "Bank Lain" and any
                // other code go to onVaSelected along with the fixed VA.
                if (bankCode.equals("Mandiri Bill Payment") ||
                    bankCode.equals("BNI") ||
                    bankCode.equals("CIMB") ||
                    bankCode.equals("BRI") ||
                    bankCode.equals("Mandiri")
                ) {
                    ((WalletTopUpActivity) getActivity()).chooseBank(
                        selectedBank,
                        bankCode
                    );
                } else if (bankCode.equals("Bank Lain")) {

                    // A new AvailableBanks object carries over only the code and the account
                    // number, so no other field of the tapped bank reaches the activity.
                    AvailableBanks otherBank = new AvailableBanks();
                    otherBank.setBankCode("Bank Lain");
                    otherBank.setBankAccountNumber(bankAccountNumber);

                    ((WalletTopUpActivity) getActivity()).onVaSelected(
                        otherBank,
                        virtualAccount
                    );
                } else {
                    ((WalletTopUpActivity) getActivity()).onVaSelected(
                        selectedBank,
                        virtualAccount
                    );
                }
            }
        });

        // Runs after the listener is attached, so the banks become tappable as soon as they
        // appear.
        populateBankList();
    }
    private void populateBankList() {

        for (
            int i = 0;
            i < bankList.size();
            i++
        ) {
            // Rows are added to the adapter's own list, so the adapter indexes the same list that
            // the click handler reads by position.
            bankAdapter.getBanks().add(bankList.get(i));
            bankAdapter.notifyItemInserted(bankAdapter.getBanks().size() - 1);
        }

        // A full refresh follows the per-row insert notices, so every row is redrawn once at the
        // end.
        bankAdapter.notifyDataSetChanged();
    }

    public void setupContactClickListener() {

        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BCA fixed VA starts the contact lookup; for other banks the title is
                // hidden anyway and the tap does nothing.
                if (virtualAccount != null && virtualAccount.getData() != null && virtualAccount.getData().getBankCode().equals("BCA")) {
                    virtualAccountViewModel.loadContactUrl();
                }
            }
        });
    }
    public void observeViewModels() {

        virtualAccountViewModel.getLoadingState().observe(getViewLifecycleOwner(), new Observer < Integer >() {
            @Override
            public void onChanged(Integer loadingState) {

                // Any count above zero shows the spinner, and zero or a negative count hides it.
                if (loadingState > 0) {
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                } else {
                    getBinding().progressBar.setVisibility(View.GONE);
                }
            }
        });
        virtualAccountViewModel.getResultLiveData().observe(getViewLifecycleOwner(), new Observer < SingleUseHolder < String >>() {
            @Override
            public void onChanged(SingleUseHolder < String > result) {

                // The value is pulled from the holder, and a null or empty URL opens nothing.
                String urlResult = result.take();

                if (urlResult != null && urlResult.length() > 0) {
                    WebViewActivity.Companion.open(requireActivity(), urlResult);
                }
            }
        });
    }
}
