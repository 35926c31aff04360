/*
 * Lets the user pick how many units of a held product to sell and submits that sale through
 * TanamDuitViewModel. The product and its portfolio arrive as a serializable argument, and every
 * label, calculation and check reads them. A seek bar (a percentage of the available units) and a
 * text field (a unit count) both turn the chosen units into a rupiah amount and a remaining
 * balance using the product's NAV value. A click on the header runs the validation, which either
 * shows an error in a panel or calls submitSell. submitSell posts a JSON body and opens
 * TanamDuitConfirmDialog once the result body is a TanamDuitSell.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;

import app.ui.binding.SettingsPanelBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ApiEndpoints;
import app.ui.NumberFormatter;
import app.ui2.BaseFragment;
import app.resources4.ResourceIds2;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.tanamduit.model.product.Data;
import com.evvetra.crowdfund.view.tanamduit.model.sell.TanamDuitSell;
import com.google.gson.JsonObject;

public class TanamDuitBuyFragment extends BaseFragment<SettingsPanelBinding> {

    /**
     * Set up in initViewModel before any button can submit; only submitSell uses it.
     */
    private TanamDuitViewModel viewModel;

    /**
     * Set in loadProductArguments, and only when the fragment has arguments.
     */
    private UserProfileResponseModel userProfile;
    /**
     * Product and portfolio behind every amount on screen; stays null when the arguments lack
     * "serializable_data", and then updateValidation does nothing.
     */
    private Data productData;
    private Bundle arguments;

    /**
     * The seek bar and the text field both write captionLabel and hintLabel, so whichever one
     * changed last decides what those labels show.
     */
    private void setupInputListeners() {
        getBinding().volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
            @Override 
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getBinding().maxLabel.setText(progress + "%");
                // Dividing by 100.0 keeps fractional units: a progress of 25 with 80 available
                // units gives 20.0 units.
                double unitBeli = getBinding().volumeSeekBar.getProgress() * productData.getPortfolio().getAvailableUnits() / 100.0;
                final double progressValue = unitBeli;
                getBinding().noteLabel.setText(NumberFormatter.formatRateDecimal(unitBeli));
                // Rupiah value is units times NAV: 20 units at a NAV of 1500 gives 30000.
                double rp = unitBeli * productData.getNavValue();
                getBinding().captionLabel.setText(NumberFormatter.formatRupiah(rp));
                // Remaining balance starts from the portfolio's available amount: 100000 minus
                // 30000 leaves 70000; the text-field path instead uses the remaining units times
                // NAV.
                double sisaSaldo = productData.getPortfolio().getAvailableAmount() - (productData.getNavValue() * progressValue);
                getBinding().hintLabel.setText(NumberFormatter.formatRupiah(sisaSaldo));
            } 
            @Override 
            public void onStartTrackingTouch(SeekBar seekBar) {} 
            @Override 
            public void onStopTrackingTouch(SeekBar seekBar) {} 
        });

        getBinding().searchInput.addTextChangedListener(new TextWatcher() { 
            @Override 
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {} 
            @Override 
            public void onTextChanged(CharSequence s, int start, int before, int count) {} 
            @Override 
            public void afterTextChanged(Editable s) {
                // Detached while the text is rewritten so the change does not re-trigger this watcher
                getBinding().searchInput.removeTextChangedListener(this);
                // Dots are shown as commas, so "1.5" is rewritten as "1,5".
                String corrected = s.toString().replace(".", ",");
                // An empty field shows zero for both the sale amount and the remaining balance.
                if (corrected.equals("")) {
                    getBinding().captionLabel.setText(NumberFormatter.formatRupiah(0d));
                    getBinding().hintLabel.setText(NumberFormatter.formatRupiah(0d));
                } else {
                    // Double.parseDouble only takes a dot, so the comma is turned back into one
                    // before parsing; input that still isn't a number counts as zero units.
                    double unit;
                    try {
                        unit = Double.parseDouble(corrected.replace(",", "."));
                    } catch (NumberFormatException e) {
                        unit = 0d;
                    }
                    double rp = unit * productData.getNavValue();
                    getBinding().captionLabel.setText(NumberFormatter.formatRupiah(rp));
                    // Remaining balance is the units left times NAV: 80 available, 20 entered, NAV
                    // 1500 gives 90000.
                    double sisaSaldo = (productData.getPortfolio().getAvailableUnits() - unit) * productData.getNavValue();
                    getBinding().hintLabel.setText(NumberFormatter.formatRupiah(sisaSaldo));
                }
                getBinding().searchInput.setText(corrected);
                // Puts the cursor after the rewritten text so typing carries on at the end.
                getBinding().searchInput.setSelection(corrected.length());
                getBinding().searchInput.addTextChangedListener(this);
            } 
        });

        // Setting the field's text here fires the text watcher, which recomputes the amount
        // labels.
        getBinding().secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { 
            @Override 
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    getBinding().searchInput.setEnabled(false);
                    // Fills in every available unit and locks the field; the watcher then turns
                    // any dot in the value into a comma.
                    getBinding().searchInput.setText(String.valueOf(productData.getPortfolio().getAvailableUnits()));
                } else {
                    getBinding().searchInput.setEnabled(true);
                    getBinding().searchInput.setText("0");
                    // The watcher has just set hintLabel to the available units times NAV for "0";
                    // this overwrites it with the portfolio's available amount.
                    getBinding().hintLabel.setText(NumberFormatter.formatRupiah(productData.getPortfolio().getAvailableAmount()));
                }
            } 
        });

        // updateValidation refuses to submit unless this box is checked; checking it hides
        // containerLayout.
        getBinding().firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { 
            @Override 
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    getBinding().containerLayout.setVisibility(View.GONE);
                } else {
                    getBinding().containerLayout.setVisibility(View.VISIBLE);
                }
            } 
        });
    } 

    /**
     * Does nothing when there are no arguments; with arguments but no product, only the zeroed
     * labels and the profile are set.
     */
    private void loadProductArguments() {
        arguments = getArguments();
        if (arguments != null) {
            productData = (Data) arguments.getSerializable("serializable_data");
            if (productData != null) {
                // NAV per unit, available amount and available units shown as the fixed reference
                // figures.
                getBinding().minLabel.setText(NumberFormatter.formatRupiah(productData.getNavValue()));
                getBinding().detailLabel.setText(NumberFormatter.formatRupiah(productData.getPortfolio().getAvailableAmount()));
                getBinding().footerLabel.setText(NumberFormatter.formatRateDecimal(productData.getPortfolio().getAvailableUnits()));
                // Each link opens its document URL with a VIEW intent, and only when the URL is
                // non-empty.
                ClickableSpan spanProspectus = new ClickableSpan() { 
                    @Override 
                    public void onClick(View widget) {
                        if (!TextUtils.isEmpty(productData.getProductProspectusDoc())) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(productData.getProductProspectusDoc()));
                            startActivity(intent);
                        }
                    } 
                };
                ClickableSpan spanFfs = new ClickableSpan() { 
                    @Override 
                    public void onClick(View widget) {
                        if (!TextUtils.isEmpty(productData.getProductFFSDoc())) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(productData.getProductFFSDoc()));
                            startActivity(intent);
                        }
                    } 
                };
                // Agreement text is the prefix, the prospectus link, " dan ", the FFS link and the
                // suffix; each span covers the label just appended: with a 20-char prefix and a
                // 10-char label, the span runs from 21 to 31.
                SpannableStringBuilder builder = new SpannableStringBuilder(getString(ResourceIds2.sell_agreement_prefix));
                builder.append(" " + getString(ResourceIds2.prospectus_link_label));
                builder.setSpan(spanProspectus, builder.length() - getString(ResourceIds2.prospectus_link_label).length(), builder.length(), 0);
                builder.append(" dan " + getString(ResourceIds2.ffs_link_label));
                builder.setSpan(spanFfs, builder.length() - getString(ResourceIds2.ffs_link_label).length(), builder.length(), 0);
                builder.append(" " + getString(ResourceIds2.sell_agreement_suffix));
                // Without LinkMovementMethod the ClickableSpans would not receive taps.
                getBinding().titleLabel.setMovementMethod(LinkMovementMethod.getInstance());
                getBinding().titleLabel.setText(builder, TextView.BufferType.SPANNABLE);
                getBinding().hintLabel.setText(NumberFormatter.formatRupiah(productData.getPortfolio().getAvailableAmount()));
                // Casting to long drops any fraction of the minimum sell and minimum balance
                // before formatting.
                getBinding().valueLabel.setText(getString(ResourceIds2.min_sell_label) + " " + NumberFormatter.formatRupiahLong((long) productData.getProductMinSell()) + " " + getString(ResourceIds2.min_balance_label) + " " + NumberFormatter.formatRupiahLong((long) productData.getProductMinBalanceValue()));
            }
            userProfile = MyApplication.getInstance().buildUserProfile();
            // Start at zero units and zero rupiah, with containerLayout visible, even when no
            // product was found.
            getBinding().noteLabel.setText(NumberFormatter.formatRateDecimal(0d));
            getBinding().captionLabel.setText(NumberFormatter.formatRupiah(0d));
            getBinding().containerLayout.setVisibility(View.VISIBLE);
        }
    } 
    
    private void initViewModel() {
        // Scoped to this fragment, so the same instance is returned for the fragment's lifetime.
        viewModel = (TanamDuitViewModel) new ViewModelProvider(this).get(TanamDuitViewModel.class);
    } 

    /**
     * Sets no arguments, so productData stays null unless arguments are added before the view is
     * created.
     */
    public static TanamDuitBuyFragment newInstance() {
        return new TanamDuitBuyFragment();
    }

    @Override
    public SettingsPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SettingsPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before the buttons can submit, and the product must be loaded
        // before any listener fires, since they all read productData.
        initViewModel();
        loadProductArguments();
        setupInputListeners();
        setupButtons();
    }
    
    // Checks the entered units against the agreement, the available units and the minimum amounts;
    // submits the sale only when every check passes
    private void updateValidation() {
        // Without a product no error is shown and nothing is sent.
        if (productData != null) {
            // The field holds commas, so they are turned into dots before parsing; an empty field,
            // or one that still isn't a number, counts as zero units.
            String inputValue = getBinding().searchInput.getText().toString().replace(",", ".");
            double inputUnit;
            if (!inputValue.equals("")) {
                try {
                    inputUnit = Double.parseDouble(inputValue);
                } catch (NumberFormatException e) {
                    inputUnit = 0.0d;
                }
            } else {
                inputUnit = 0.0d;
            }
            
            // Value of the entered units at the current NAV.
            double rpInput = inputUnit * productData.getNavValue();
            double sisaTersedia = productData.getPortfolio().getAvailableUnits();
            double sisaSaldo = productData.getPortfolio().getAvailableAmount();
            double minSellRp = productData.getProductMinSell();
            double minBalanceRp = productData.getProductMinBalanceValue();

            // The agreement check comes first, so an unchecked box hides every other error.
            if (!getBinding().firstCheckBox.isChecked()) {
                getBinding().panelLayout.setVisibility(View.VISIBLE);
                getBinding().subtitleLabel.setText(getString(ResourceIds2.error_agreement_required));
            } else {
                // An empty field, text that isn't a number, or "0,0" all end up at the empty-unit
                // error.
                if (!inputValue.equals("") && inputUnit != 0.0d) {
                    // Selling exactly all available units skips the minimum checks; this relies on
                    // exact equality, as when the second checkbox fills in the full amount.
                    if (inputUnit == sisaTersedia) {
                        getBinding().panelLayout.setVisibility(View.GONE);
                        submitSell(inputUnit);
                    } else if (inputUnit > sisaTersedia) {
                        getBinding().panelLayout.setVisibility(View.VISIBLE);
                        getBinding().subtitleLabel.setText(getString(ResourceIds2.error_exceeds_available_units));
                    } else if (sisaSaldo <= minSellRp) {
                        getBinding().panelLayout.setVisibility(View.VISIBLE);
                        getBinding().subtitleLabel.setText(getString(ResourceIds2.error_balance_below_min_sell));
                        getBinding().searchInput.setText(String.valueOf(sisaTersedia));
                    } else if (rpInput < minSellRp || (sisaSaldo - rpInput) < minBalanceRp) {
                        if ((sisaSaldo - rpInput) < minBalanceRp) {
                            getBinding().panelLayout.setVisibility(View.VISIBLE);
                            getBinding().subtitleLabel.setText(getString(ResourceIds2.error_min_remaining_balance) + " " + NumberFormatter.formatRupiahLong((long) minBalanceRp));
                        } else {
                            getBinding().panelLayout.setVisibility(View.VISIBLE);
                            getBinding().subtitleLabel.setText(getString(ResourceIds2.error_below_min_sell) + " " + NumberFormatter.formatRupiahLong((long) minSellRp));
                        }
                    } else {
                        getBinding().panelLayout.setVisibility(View.GONE);
                        submitSell(inputUnit);
                    }
                } else {
                    getBinding().panelLayout.setVisibility(View.VISIBLE);
                    getBinding().subtitleLabel.setText(getString(ResourceIds2.error_empty_unit));
                }
            }
        }
    }

    /**
     * sell must run before getSellResult, because each sell call replaces the LiveData; observing
     * first would see null or the previous request's data.
     */
    private void submitSell(double units) {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        JsonObject body = new JsonObject();
        // Body carries the units, the product code and an agreement flag set to true.
        body.addProperty("unit", units);
        body.addProperty("product_code", productData.getProductCode());
        body.addProperty("agreement", true);
        viewModel.sell(ApiEndpoints.getConnectionManager(), body);
        viewModel.getSellResult().observe(this, new Observer<ApiResult>() { 
            @Override 
            public void onChanged(ApiResult result) {
                getBinding().progressBar.setVisibility(View.GONE);
                // Any other result only hides the progress bar, with no message.
                if (result != null && result.getBody() instanceof TanamDuitSell) { 
                    TanamDuitSell payload = (TanamDuitSell) result.getBody(); 
                    if (payload != null) { 
                        TanamDuitConfirmDialog dialog = new TanamDuitConfirmDialog(); 
                        dialog.setCancelable(false); 
                        dialog.show(getChildFragmentManager(), ""); 
                    } 
                } 
            } 
        });
    }

    /**
     * The header triggers validation and submission; the close icon hides the error panel.
     */
    public void setupButtons() {
        getBinding().headerLayout.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                updateValidation();
            } 
        });
        getBinding().closeIcon.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                getBinding().panelLayout.setVisibility(View.GONE);
            } 
        });
    }
}
