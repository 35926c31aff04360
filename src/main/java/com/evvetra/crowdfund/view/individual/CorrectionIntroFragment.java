/*
 * Shows an introduction step with next and skip buttons, and forwards each tap to the hosting
 * activity when that activity implements CorrectionIntroListener. It reports a screen view to
 * analytics on every resume.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.LinearListBinding;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;

public class CorrectionIntroFragment extends BaseFragment<LinearListBinding> {

    private AnalyticManager analyticManager;

    private void onSkipClick(View view) {
        notifySkipStep();
    }

    private void onNextClick(View view) {
        notifyNextStep();
    }

    /**
     * If the host activity does not implement the listener, the tap does nothing.
     */
    private void notifyNextStep() {
        if (getActivity() instanceof CorrectionIntroListener) {
            CorrectionIntroListener listener = (CorrectionIntroListener) getActivity();
            listener.onNextStep();
        }
    }

    private void notifySkipStep() {
        if (getActivity() instanceof CorrectionIntroListener) {
            CorrectionIntroListener listener = (CorrectionIntroListener) getActivity();
            listener.onSkipStep();
        }
    }

    @Override
    public LinearListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return LinearListBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView() {}

    @Override
    public void onResume() {
        super.onResume();
        // analyticManager is assigned in onViewCreated, which runs before onResume in the fragment
        // lifecycle, so it is set by this point.
        this.analyticManager.trackScreen("individual correction intro", CorrectionIntroFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        this.analyticManager = myApplication.analyticManager;

        getBinding().contentPanel.setOnClickListener(this::onNextClick);
        // headerPanel skips the step, while contentPanel advances it.
        getBinding().headerPanel.setOnClickListener(this::onSkipClick);
    }

    /**
     * The host activity implements this to learn whether the user skipped or continued.
     */
    interface CorrectionIntroListener {

        void onSkipStep();

        void onNextStep();
    }
}
