package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the fragment_portfolio_campaign_detail layout; bind() throws if any of them is missing. */
public final class FragmentPortfolioCampaignDetailBinding implements ViewBinding {

    private final ScrollView rootView;

    public final Button btnInvest;
    public final LinearLayout containerBusinessIdentity;
    public final LinearLayout containerBuyerFinancialInfo;
    public final LinearLayout containerEmployeeLoan;
    public final LinearLayout containerGroupListDebitur;
    public final LinearLayout containerHighLightFinance;
    public final LinearLayout containerHighLightOnlineMerchant;
    public final LinearLayout containerInvestmentInfo;
    public final LinearLayout containerLoanHistory;
    public final LinearLayout containerLoanPurchase;
    public final LinearLayout containerLoanSchedule;
    public final LinearLayout containerLoanToValue;
    public final ImageView helpTotalPengembalian;
    public final TextView hintCollateralCampaign;
    public final TextView hintCollateralType;
    public final TextView hintLoanGroupDescription;
    public final TextView hintMultifinanceCampaign;
    public final TextView hintPartnerCampaign;
    public final TextView hintPurposeCampaign;
    public final ImageView imgCampaignItem;
    public final ImageView ivPortfolioBuyer;
    public final ProgressBar progressCampaignInvested;
    public final TableRow tabelRowTransfered;
    public final TableRow tabelRowTransfered2;
    public final LinearLayout tooltipContainer;
    public final TooltipLayoutBinding tooltipLayout;
    public final TextView tooltipText;
    public final TextView tvLabelDetailPengalihanPortfolio;
    public final TextView tvLabelFinedTransferred;
    public final TextView tvLabelLoanInstallmentsReceived;
    public final TextView tvLabelPaymentDetails;
    public final TextView tvLabelTotalTransferFundObtained;
    public final TextView tvPortfolioBuyer;
    public final TextView tvPrincipalTransferred;
    public final TextView txtAmountByStatus;
    public final TextView txtAngsuranPinjamanDiterima;
    public final TextView txtCampaignAmount;
    public final TextView txtCampaignCollateral;
    public final TextView txtCampaignFor;
    public final TextView txtCampaignInfo;
    public final TextView txtCampaignInterestRate;
    public final TextView txtCampaignLimit;
    public final TextView txtCampaignLoanToValue;
    public final TextView txtCampaignMultifinance;
    public final TextView txtCampaignPartner;
    public final TextView txtCampaignProgress;
    public final TextView txtCampaignRemain;
    public final TextView txtCampaignTenor;
    public final TextView txtCollateralType;
    public final TextView txtDendaDialihkan;
    public final TextView txtEndDate;
    public final TextView txtFee;
    public final TextView txtInstallmentsReceived;
    public final TextView txtInvestedAmount;
    public final TextView txtLenderCount;
    public final TextView txtLoanGroupDescription;
    public final TextView txtPaymentTerms;
    public final TextView txtPokokDialihkan;
    public final TextView txtPortfolioTransferredGet;
    public final TextView txtPortfolioTransferredInterestPayment;
    public final TextView txtProgressStatus;
    public final TextView txtRepaymentSchedule;
    public final TextView txtRepaymentType;
    public final TextView txtSecondaryAmount;
    public final TextView txtStartDate;
    public final TextView txtStatusLabel;
    public final View vLineTransfeShown;
    public final View vLineTransfeShown2;

    private FragmentPortfolioCampaignDetailBinding(ScrollView rootView, Button btnInvest, LinearLayout containerBusinessIdentity, LinearLayout containerBuyerFinancialInfo, LinearLayout containerEmployeeLoan, LinearLayout containerGroupListDebitur, LinearLayout containerHighLightFinance, LinearLayout containerHighLightOnlineMerchant, LinearLayout containerInvestmentInfo, LinearLayout containerLoanHistory, LinearLayout containerLoanPurchase, LinearLayout containerLoanSchedule, LinearLayout containerLoanToValue, ImageView helpTotalPengembalian, TextView hintCollateralCampaign, TextView hintCollateralType, TextView hintLoanGroupDescription, TextView hintMultifinanceCampaign, TextView hintPartnerCampaign, TextView hintPurposeCampaign, ImageView imgCampaignItem, ImageView ivPortfolioBuyer, ProgressBar progressCampaignInvested, TableRow tabelRowTransfered, TableRow tabelRowTransfered2, LinearLayout tooltipContainer, TooltipLayoutBinding tooltipLayout, TextView tooltipText, TextView tvLabelDetailPengalihanPortfolio, TextView tvLabelFinedTransferred, TextView tvLabelLoanInstallmentsReceived, TextView tvLabelPaymentDetails, TextView tvLabelTotalTransferFundObtained, TextView tvPortfolioBuyer, TextView tvPrincipalTransferred, TextView txtAmountByStatus, TextView txtAngsuranPinjamanDiterima, TextView txtCampaignAmount, TextView txtCampaignCollateral, TextView txtCampaignFor, TextView txtCampaignInfo, TextView txtCampaignInterestRate, TextView txtCampaignLimit, TextView txtCampaignLoanToValue, TextView txtCampaignMultifinance, TextView txtCampaignPartner, TextView txtCampaignProgress, TextView txtCampaignRemain, TextView txtCampaignTenor, TextView txtCollateralType, TextView txtDendaDialihkan, TextView txtEndDate, TextView txtFee, TextView txtInstallmentsReceived, TextView txtInvestedAmount, TextView txtLenderCount, TextView txtLoanGroupDescription, TextView txtPaymentTerms, TextView txtPokokDialihkan, TextView txtPortfolioTransferredGet, TextView txtPortfolioTransferredInterestPayment, TextView txtProgressStatus, TextView txtRepaymentSchedule, TextView txtRepaymentType, TextView txtSecondaryAmount, TextView txtStartDate, TextView txtStatusLabel, View vLineTransfeShown, View vLineTransfeShown2) {
        this.rootView = rootView;
        this.btnInvest = btnInvest;
        this.containerBusinessIdentity = containerBusinessIdentity;
        this.containerBuyerFinancialInfo = containerBuyerFinancialInfo;
        this.containerEmployeeLoan = containerEmployeeLoan;
        this.containerGroupListDebitur = containerGroupListDebitur;
        this.containerHighLightFinance = containerHighLightFinance;
        this.containerHighLightOnlineMerchant = containerHighLightOnlineMerchant;
        this.containerInvestmentInfo = containerInvestmentInfo;
        this.containerLoanHistory = containerLoanHistory;
        this.containerLoanPurchase = containerLoanPurchase;
        this.containerLoanSchedule = containerLoanSchedule;
        this.containerLoanToValue = containerLoanToValue;
        this.helpTotalPengembalian = helpTotalPengembalian;
        this.hintCollateralCampaign = hintCollateralCampaign;
        this.hintCollateralType = hintCollateralType;
        this.hintLoanGroupDescription = hintLoanGroupDescription;
        this.hintMultifinanceCampaign = hintMultifinanceCampaign;
        this.hintPartnerCampaign = hintPartnerCampaign;
        this.hintPurposeCampaign = hintPurposeCampaign;
        this.imgCampaignItem = imgCampaignItem;
        this.ivPortfolioBuyer = ivPortfolioBuyer;
        this.progressCampaignInvested = progressCampaignInvested;
        this.tabelRowTransfered = tabelRowTransfered;
        this.tabelRowTransfered2 = tabelRowTransfered2;
        this.tooltipContainer = tooltipContainer;
        this.tooltipLayout = tooltipLayout;
        this.tooltipText = tooltipText;
        this.tvLabelDetailPengalihanPortfolio = tvLabelDetailPengalihanPortfolio;
        this.tvLabelFinedTransferred = tvLabelFinedTransferred;
        this.tvLabelLoanInstallmentsReceived = tvLabelLoanInstallmentsReceived;
        this.tvLabelPaymentDetails = tvLabelPaymentDetails;
        this.tvLabelTotalTransferFundObtained = tvLabelTotalTransferFundObtained;
        this.tvPortfolioBuyer = tvPortfolioBuyer;
        this.tvPrincipalTransferred = tvPrincipalTransferred;
        this.txtAmountByStatus = txtAmountByStatus;
        this.txtAngsuranPinjamanDiterima = txtAngsuranPinjamanDiterima;
        this.txtCampaignAmount = txtCampaignAmount;
        this.txtCampaignCollateral = txtCampaignCollateral;
        this.txtCampaignFor = txtCampaignFor;
        this.txtCampaignInfo = txtCampaignInfo;
        this.txtCampaignInterestRate = txtCampaignInterestRate;
        this.txtCampaignLimit = txtCampaignLimit;
        this.txtCampaignLoanToValue = txtCampaignLoanToValue;
        this.txtCampaignMultifinance = txtCampaignMultifinance;
        this.txtCampaignPartner = txtCampaignPartner;
        this.txtCampaignProgress = txtCampaignProgress;
        this.txtCampaignRemain = txtCampaignRemain;
        this.txtCampaignTenor = txtCampaignTenor;
        this.txtCollateralType = txtCollateralType;
        this.txtDendaDialihkan = txtDendaDialihkan;
        this.txtEndDate = txtEndDate;
        this.txtFee = txtFee;
        this.txtInstallmentsReceived = txtInstallmentsReceived;
        this.txtInvestedAmount = txtInvestedAmount;
        this.txtLenderCount = txtLenderCount;
        this.txtLoanGroupDescription = txtLoanGroupDescription;
        this.txtPaymentTerms = txtPaymentTerms;
        this.txtPokokDialihkan = txtPokokDialihkan;
        this.txtPortfolioTransferredGet = txtPortfolioTransferredGet;
        this.txtPortfolioTransferredInterestPayment = txtPortfolioTransferredInterestPayment;
        this.txtProgressStatus = txtProgressStatus;
        this.txtRepaymentSchedule = txtRepaymentSchedule;
        this.txtRepaymentType = txtRepaymentType;
        this.txtSecondaryAmount = txtSecondaryAmount;
        this.txtStartDate = txtStartDate;
        this.txtStatusLabel = txtStatusLabel;
        this.vLineTransfeShown = vLineTransfeShown;
        this.vLineTransfeShown2 = vLineTransfeShown2;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPortfolioCampaignDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPortfolioCampaignDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_portfolio_campaign_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPortfolioCampaignDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnInvest;
            Button btnInvest = ViewBindings.findChildViewById(rootView, id);
            if (btnInvest == null) {
                break missingId;
            }

            id = R.id.containerBusinessIdentity;
            LinearLayout containerBusinessIdentity = ViewBindings.findChildViewById(rootView, id);
            if (containerBusinessIdentity == null) {
                break missingId;
            }

            id = R.id.containerBuyerFinancialInfo;
            LinearLayout containerBuyerFinancialInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerBuyerFinancialInfo == null) {
                break missingId;
            }

            id = R.id.containerEmployeeLoan;
            LinearLayout containerEmployeeLoan = ViewBindings.findChildViewById(rootView, id);
            if (containerEmployeeLoan == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_container_group_list_debitur;
            LinearLayout containerGroupListDebitur = ViewBindings.findChildViewById(rootView, id);
            if (containerGroupListDebitur == null) {
                break missingId;
            }

            id = R.id.containerHighLightFinance;
            LinearLayout containerHighLightFinance = ViewBindings.findChildViewById(rootView, id);
            if (containerHighLightFinance == null) {
                break missingId;
            }

            id = R.id.containerHighLightOnlineMerchant;
            LinearLayout containerHighLightOnlineMerchant = ViewBindings.findChildViewById(rootView, id);
            if (containerHighLightOnlineMerchant == null) {
                break missingId;
            }

            id = R.id.containerInvestmentInfo;
            LinearLayout containerInvestmentInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerInvestmentInfo == null) {
                break missingId;
            }

            id = R.id.containerLoanHistory;
            LinearLayout containerLoanHistory = ViewBindings.findChildViewById(rootView, id);
            if (containerLoanHistory == null) {
                break missingId;
            }

            id = R.id.containerLoanPurchase;
            LinearLayout containerLoanPurchase = ViewBindings.findChildViewById(rootView, id);
            if (containerLoanPurchase == null) {
                break missingId;
            }

            id = R.id.containerLoanSchedule;
            LinearLayout containerLoanSchedule = ViewBindings.findChildViewById(rootView, id);
            if (containerLoanSchedule == null) {
                break missingId;
            }

            id = R.id.containerLoanToValue;
            LinearLayout containerLoanToValue = ViewBindings.findChildViewById(rootView, id);
            if (containerLoanToValue == null) {
                break missingId;
            }

            id = R.id.helpTotalPengembalian;
            ImageView helpTotalPengembalian = ViewBindings.findChildViewById(rootView, id);
            if (helpTotalPengembalian == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_collateral_campaign;
            TextView hintCollateralCampaign = ViewBindings.findChildViewById(rootView, id);
            if (hintCollateralCampaign == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_collateral_type;
            TextView hintCollateralType = ViewBindings.findChildViewById(rootView, id);
            if (hintCollateralType == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_loan_group_description;
            TextView hintLoanGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (hintLoanGroupDescription == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_multifinance_campaign;
            TextView hintMultifinanceCampaign = ViewBindings.findChildViewById(rootView, id);
            if (hintMultifinanceCampaign == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_partner_campaign;
            TextView hintPartnerCampaign = ViewBindings.findChildViewById(rootView, id);
            if (hintPartnerCampaign == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_hint_purpose_campaign;
            TextView hintPurposeCampaign = ViewBindings.findChildViewById(rootView, id);
            if (hintPurposeCampaign == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_img_campaign_item;
            ImageView imgCampaignItem = ViewBindings.findChildViewById(rootView, id);
            if (imgCampaignItem == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_iv_portfolio_buyer;
            ImageView ivPortfolioBuyer = ViewBindings.findChildViewById(rootView, id);
            if (ivPortfolioBuyer == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_progress_campaign_invested;
            ProgressBar progressCampaignInvested = ViewBindings.findChildViewById(rootView, id);
            if (progressCampaignInvested == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tabel_row_transfered;
            TableRow tabelRowTransfered = ViewBindings.findChildViewById(rootView, id);
            if (tabelRowTransfered == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tabel_row_transfered2;
            TableRow tabelRowTransfered2 = ViewBindings.findChildViewById(rootView, id);
            if (tabelRowTransfered2 == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tooltip_container;
            LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
            if (tooltipContainer == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tooltip_layout;
            View tooltipLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (tooltipLayoutView == null) {
                break missingId;
            }
            TooltipLayoutBinding tooltipLayout = TooltipLayoutBinding.bind(tooltipLayoutView);

            id = R.id.portfolio_detail_tooltip_text;
            TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipText == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_label_detail_pengalihan_portfolio;
            TextView tvLabelDetailPengalihanPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDetailPengalihanPortfolio == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_label_fined_transferred;
            TextView tvLabelFinedTransferred = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelFinedTransferred == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_label_loan_installments_received;
            TextView tvLabelLoanInstallmentsReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelLoanInstallmentsReceived == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_label_payment_details;
            TextView tvLabelPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPaymentDetails == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_label_total_transfer_fund_obtained;
            TextView tvLabelTotalTransferFundObtained = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTotalTransferFundObtained == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_portfolio_buyer;
            TextView tvPortfolioBuyer = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioBuyer == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_tv_principal_transferred;
            TextView tvPrincipalTransferred = ViewBindings.findChildViewById(rootView, id);
            if (tvPrincipalTransferred == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_amount_by_status;
            TextView txtAmountByStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountByStatus == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_angsuran_pinjaman_diterima;
            TextView txtAngsuranPinjamanDiterima = ViewBindings.findChildViewById(rootView, id);
            if (txtAngsuranPinjamanDiterima == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_amount;
            TextView txtCampaignAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignAmount == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_collateral;
            TextView txtCampaignCollateral = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignCollateral == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_for;
            TextView txtCampaignFor = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignFor == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_info;
            TextView txtCampaignInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignInfo == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_interest_rate;
            TextView txtCampaignInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignInterestRate == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_limit;
            TextView txtCampaignLimit = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignLimit == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_loan_to_value;
            TextView txtCampaignLoanToValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignLoanToValue == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_multifinance;
            TextView txtCampaignMultifinance = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignMultifinance == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_partner;
            TextView txtCampaignPartner = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignPartner == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_progress;
            TextView txtCampaignProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignProgress == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_remain;
            TextView txtCampaignRemain = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignRemain == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_campaign_tenor;
            TextView txtCampaignTenor = ViewBindings.findChildViewById(rootView, id);
            if (txtCampaignTenor == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_collateral_type;
            TextView txtCollateralType = ViewBindings.findChildViewById(rootView, id);
            if (txtCollateralType == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_denda_dialihkan;
            TextView txtDendaDialihkan = ViewBindings.findChildViewById(rootView, id);
            if (txtDendaDialihkan == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_end_date;
            TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_fee;
            TextView txtFee = ViewBindings.findChildViewById(rootView, id);
            if (txtFee == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_installments_received;
            TextView txtInstallmentsReceived = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentsReceived == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_invested_amount;
            TextView txtInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtInvestedAmount == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_lender_count;
            TextView txtLenderCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLenderCount == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_loan_group_description;
            TextView txtLoanGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanGroupDescription == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_payment_terms;
            TextView txtPaymentTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentTerms == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_pokok_dialihkan;
            TextView txtPokokDialihkan = ViewBindings.findChildViewById(rootView, id);
            if (txtPokokDialihkan == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_portfolio_transferred_get;
            TextView txtPortfolioTransferredGet = ViewBindings.findChildViewById(rootView, id);
            if (txtPortfolioTransferredGet == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_portfolio_transferred_interest_payment;
            TextView txtPortfolioTransferredInterestPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtPortfolioTransferredInterestPayment == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_progress_status;
            TextView txtProgressStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtProgressStatus == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_repayment_schedule;
            TextView txtRepaymentSchedule = ViewBindings.findChildViewById(rootView, id);
            if (txtRepaymentSchedule == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_repayment_type;
            TextView txtRepaymentType = ViewBindings.findChildViewById(rootView, id);
            if (txtRepaymentType == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_secondary_amount;
            TextView txtSecondaryAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondaryAmount == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_start_date;
            TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_txt_status_label;
            TextView txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusLabel == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_v_line_transfe_shown;
            View vLineTransfeShown = ViewBindings.findChildViewById(rootView, id);
            if (vLineTransfeShown == null) {
                break missingId;
            }

            id = R.id.portfolio_detail_v_line_transfe_shown2;
            View vLineTransfeShown2 = ViewBindings.findChildViewById(rootView, id);
            if (vLineTransfeShown2 == null) {
                break missingId;
            }

            return new FragmentPortfolioCampaignDetailBinding((ScrollView) rootView, btnInvest, containerBusinessIdentity, containerBuyerFinancialInfo, containerEmployeeLoan, containerGroupListDebitur, containerHighLightFinance, containerHighLightOnlineMerchant, containerInvestmentInfo, containerLoanHistory, containerLoanPurchase, containerLoanSchedule, containerLoanToValue, helpTotalPengembalian, hintCollateralCampaign, hintCollateralType, hintLoanGroupDescription, hintMultifinanceCampaign, hintPartnerCampaign, hintPurposeCampaign, imgCampaignItem, ivPortfolioBuyer, progressCampaignInvested, tabelRowTransfered, tabelRowTransfered2, tooltipContainer, tooltipLayout, tooltipText, tvLabelDetailPengalihanPortfolio, tvLabelFinedTransferred, tvLabelLoanInstallmentsReceived, tvLabelPaymentDetails, tvLabelTotalTransferFundObtained, tvPortfolioBuyer, tvPrincipalTransferred, txtAmountByStatus, txtAngsuranPinjamanDiterima, txtCampaignAmount, txtCampaignCollateral, txtCampaignFor, txtCampaignInfo, txtCampaignInterestRate, txtCampaignLimit, txtCampaignLoanToValue, txtCampaignMultifinance, txtCampaignPartner, txtCampaignProgress, txtCampaignRemain, txtCampaignTenor, txtCollateralType, txtDendaDialihkan, txtEndDate, txtFee, txtInstallmentsReceived, txtInvestedAmount, txtLenderCount, txtLoanGroupDescription, txtPaymentTerms, txtPokokDialihkan, txtPortfolioTransferredGet, txtPortfolioTransferredInterestPayment, txtProgressStatus, txtRepaymentSchedule, txtRepaymentType, txtSecondaryAmount, txtStartDate, txtStatusLabel, vLineTransfeShown, vLineTransfeShown2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
