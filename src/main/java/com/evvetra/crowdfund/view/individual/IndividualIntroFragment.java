/*
 * Shows an intro screen whose image, subtitle and title depend on the arguments USER_TYPE,
 * USER_PREFERENCE and PAGE, and on the stored profile's t_minus_two_status flag. Tapping
 * topContainer opens the lender or borrower home. The choice follows userPreference, which
 * setupHeaderText stores and proceedNext reads later.
 */
package com.evvetra.crowdfund.view.individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.DrawableRes;
import app.resources4.ResourceIds2;
import ui.ScreenHelper;
import app.ui.binding.ListItemBinding2;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.MyApplication;
import navigation.HomeBorrowerNavigator;
import navigation.HomeLenderNavigator;

public class IndividualIntroFragment extends BaseFragment<ListItemBinding2> {
    private Bundle arguments;
    /**
     * Both fields are set only by setupHeaderText and stay null when there are no arguments.
     */
    private String userType;
    private String userPreference;

    @Override
    public void initView() {}

    @Override
    public ListItemBinding2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ListItemBinding2.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupHeaderText();
        // Runs after the header texts are set and before the click listener is bound.
        ScreenHelper.Companion.update(requireContext());
        bindClickListeners();
    }

    private void setupHeaderText() {
        this.arguments = this.getArguments();

        if (arguments != null) {
            userType = arguments.getString("USER_TYPE");
            userPreference = arguments.getString("USER_PREFERENCE");

            // The single & evaluates both null checks, which gives the same result as &&. If
            // either value is null, the header keeps the layout's defaults.
            if (userType != null & userPreference != null) {
                // With the flag set, four type and preference pairs are handled, and only
                // INDIVIDUAL with LENDER changes the image and subtitle. Any other pair leaves the
                // layout's defaults.
                if (MyApplication.getInstance().buildUserProfile().getT_minus_two_status()) {
                    if (userType.equals("INDIVIDUAL") && userPreference.equals("LENDER")) {
                        // Any non-null PAGE value selects the img_intro_page variant with its own
                        // texts.
                        if (arguments.getString("PAGE") != null) {
                            getBinding().thumbnail.setImageResource(DrawableRes.img_intro_page);
                            getBinding().subtitleText.setText(ResourceIds2.text_too_long);
                            getBinding().titleText.setText(getString(ResourceIds2.text));
                        } else {
                            getBinding().thumbnail.setImageResource(DrawableRes.img_intro);
                            getBinding().subtitleText.setText(ResourceIds2.sub_text);
                            getBinding().titleText.setText(getString(ResourceIds2.title));
                        }
                    } else if (userType.equals("COMPANY") && userPreference.equals("LENDER")) {
                        getBinding().titleText.setText(getString(ResourceIds2.text_corporate_greeting_loan));
                    } else if (userType.equals("INDIVIDUAL") && userPreference.equals("BORROWER")) {
                        getBinding().titleText.setText(getString(ResourceIds2.text_individual_greeting_loan));
                    } else if (userType.equals("COMPANY") && userPreference.equals("BORROWER")) {
                        getBinding().titleText.setText(getString(ResourceIds2.text_corporate_greeting_company));
                    }
                } else { //user without t2 status
                    // Without the flag, userType is ignored. Any LENDER gets the image variants,
                    // and any BORROWER gets a single greeting.
                    if (userPreference.equals("LENDER")) {
                        if (arguments.getString("PAGE") != null) {
                            getBinding().thumbnail.setImageResource(DrawableRes.img_intro_page);
                            getBinding().subtitleText.setText(ResourceIds2.text_too_long);
                            getBinding().titleText.setText(getString(ResourceIds2.text));
                        } else {
                            getBinding().thumbnail.setImageResource(DrawableRes.img_intro);
                            getBinding().subtitleText.setText(ResourceIds2.sub_text);
                            getBinding().titleText.setText(getString(ResourceIds2.title));
                        }
                    } else if (userPreference.equals("BORROWER")) {
                        getBinding().titleText.setText(getString(ResourceIds2.text_greeting_loan));
                    }
                }
            }
        }
    }

    private void bindClickListeners() {
        getBinding().topContainer.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        proceedNext();
    }

    /**
     * A null or "LENDER" preference opens the lender home with a null bundle. Any other value,
     * such as "BORROWER", opens the borrower home with an empty Bundle.
     */
    public void proceedNext() {
        if (this.userPreference != null) {
            if (this.userPreference.equals("LENDER")) {
                new HomeLenderNavigator().openHomeLender(requireActivity(), null);
            } else {
                new HomeBorrowerNavigator().openHomeBorrower(requireActivity(), new Bundle());
            }
        } else {
            new HomeLenderNavigator().openHomeLender(requireActivity(), null);
        }
    }
}
