/*
 * Shows a two-panel screen whose left panel acts as a back button. When the view is created it
 * marks the tutorial as shown on the application singleton, updates the screen helper and binds
 * the click. A back click sends the user to the email settings page only when the arguments carry
 * "changeEmail" under fromKey; otherwise it falls back to the activity's normal back handling.
 */
package com.evvetra.crowdfund.view.individual;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.SettingPageEnum;
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3;

import ui.ScreenHelper;
import app.ui.binding.TwoPanelBinding;
import app.ui2.BaseFragment;

public class ChangeEmailFragment3 extends BaseFragment<TwoPanelBinding>  {
    /**
     * Argument key read by handleBackClick; the value "changeEmail" under this key selects the
     * return-to-settings path.
     */
    public static String fromKey = "KEY_FROM";

    @Override
    public void initView() {

    }

    public static ChangeEmailFragment3 newInstance() {
        return new ChangeEmailFragment3();
    }

    @Override
    public TwoPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TwoPanelBinding.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        getBinding().twoRelativeLeft.setOnClickListener(this::handleBackClick);
    }

    // Returns to the email settings page when opened from the change-email flow, otherwise goes back
    private void handleBackClick(View v) {
        if (getArguments() != null) {
            String from = getArguments().getString(fromKey, "");
            // Bundle.getString with a default yields "" when the key is absent, so only an
            // explicit "changeEmail" value takes this branch.
            if (from != null && from.equals("changeEmail")) {
                // setResult runs before finish so that the RESULT_OK intent for the EDIT_EMAIL
                // page reaches whoever started this activity.
                getActivity().setResult(Activity.RESULT_OK, SettingActivityV3.createIntent((Activity)getContext(), SettingPageEnum.EDIT_EMAIL));
                getActivity().finish();
            } else {
                getActivity().onBackPressed();
            }

        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyApplication.getInstance().setTutorialShown(true);

        ScreenHelper.Companion.update(requireContext());bindClickListeners();

    }
}
