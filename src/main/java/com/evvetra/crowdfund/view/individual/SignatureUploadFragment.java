/*
 * Displays a static signature-upload layout and records a screen view each time the fragment
 * resumes. The analytics manager is read from the application in onCreateView, which runs before
 * onResume, so it is set when tracking happens.
 */
package com.evvetra.crowdfund.view.individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;

import app.resources4.LayoutIds2;

public class SignatureUploadFragment extends Fragment {
    private AnalyticManager analytics;

    public static SignatureUploadFragment newInstance() {
        return new SignatureUploadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds2.signatureUpload, container, false);

        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs on every resume, so returning to this screen counts as a new view.
        analytics.trackScreen("individual preview specimen signature upload", SignatureUploadFragment.class.getSimpleName());
    }
}
