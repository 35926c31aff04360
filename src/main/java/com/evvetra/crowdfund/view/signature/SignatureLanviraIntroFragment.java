/*
 * Intro screen that inflates ProgressItemBinding, records a screen view each time it resumes, and
 * forwards a tap on the container layout to the host activity. The analytics manager is read in
 * onViewCreated. Android calls onViewCreated before onResume, so trackScreen always finds it set.
 */
package com.evvetra.crowdfund.view.signature;

import app.ui.binding.ProgressItemBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;

import app.ui2.BaseFragment;

public class SignatureLanviraIntroFragment extends BaseFragment<ProgressItemBinding> {

    private AnalyticManager analytics;

    private void setupNextButton() {
        getBinding().containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host activity does not implement IntroListener, the tap is ignored and
                // nothing advances.
                if (getActivity() instanceof IntroListener) {
                    ((IntroListener) getActivity()).onContinue();
                }
            }
        });
    }

    public interface IntroListener {
        void onContinue();
    }

    public static SignatureLanviraIntroFragment newInstance() {
        return new SignatureLanviraIntroFragment();
    }

    @Override
    public ProgressItemBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ProgressItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("individual signature lanvira intro", SignatureLanviraIntroFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the application class to be MyApplication; any other application class
        // makes this throw ClassCastException.
        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;

        setupNextButton();

    }
}
