/*
 * Shows the portfolio screen for a user whose investment account is not active, and sends a tap on
 * the info panel to the next step for that user's verification state. On view creation it binds
 * analytics, reads the serialized UserIdentity from the arguments, hides the frame container only
 * for a VERIFIED profile, and attaches the click listener. onResume then logs the screen. On tap,
 * TSSStart reads the profile from the application again and shows a status-specific info dialog,
 * opens the registration activity, or shows a correction dialog.
 */
package portfolio.campaign.summary;

import app.ui.binding.HeaderFrameBinding;

import app.ui.ActivityNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.tanamduit.TanamDuitCorrectionDialog;
import com.evvetra.crowdfund.view.tanamduit.TanamDuitRegistrationActivity;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import app.wallet.InfoDialogFragment;

import app.resources4.ResourceIds2;

import app.ui2.BaseFragment;

public class PortfolioInactiveFragment extends BaseFragment<HeaderFrameBinding> {
    /**
     * Read from the "serializable_data" argument and stays null when there are no arguments. It is
     * only dereferenced in the VERIFIED branch of TSSStart, after getRdlData() is true.
     */
    private UserIdentity userIdentity;
    private AnalyticManager analytics;

    private void bindAnalytics() {
        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;
    }

    private void setupClickListener() {
        getBinding().infoPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TSSStart();
            }
        });
    }

    /**
     * Besides toggling visibility, this is where userIdentity is loaded, so it must run before the
     * first tap reaches TSSStart.
     */
    private void updateVerificationVisibility() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userIdentity = (UserIdentity) bundle.getSerializable("serializable_data");
        }

        // Each call builds the profile from the application again. The null checks on status and
        // its value make a missing status count as not verified, which keeps the frame visible.
        if (MyApplication.getInstance().buildUserProfile().getStatus() != null && MyApplication.getInstance().buildUserProfile().getStatus().getValue() != null &&
                MyApplication.getInstance().buildUserProfile().getStatus().getValue().equals("VERIFIED")) {
            getBinding().frameContainer.setVisibility(View.GONE);
        } else {
            getBinding().frameContainer.setVisibility(View.VISIBLE);
        }
    }

    public static PortfolioInactiveFragment newInstance() {
        return new PortfolioInactiveFragment();
    }

    /**
     * Email verification is checked first, so an unverified email shows the email message whatever
     * the status. With a verified email, the status picks one of four branches. A status not named
     * in them, or a null status, leaves the tap with no visible effect.
     */
    private void TSSStart() {
        UserProfileResponseModel userProfile = MyApplication.getInstance().buildUserProfile();

        if (userProfile.getEmail_verified()) {
            // These five statuses share one message, the one for verification still in progress.
            if (userProfile.getStatus() != null && userProfile.getStatus().getValue() != null &&
                    (userProfile.getStatus().getValue().equals("WAITING_FOR_VERIFICATION") ||
                    userProfile.getStatus().getValue().equals("DATA_CHANGED") ||
                    userProfile.getStatus().getValue().equals("NEED_APPROVAL") ||
                    userProfile.getStatus().getValue().equals("VERIFIED_BY_ADMIN") ||
                    userProfile.getStatus().getValue().equals("ON_RM_HANDLING"))) {
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", getString(ResourceIds2.infoDialogTitle));
                bundle.putString("INFO", getString(ResourceIds2.verificationInProgressInfo));

                InfoDialogFragment InfoDialogFragment = new InfoDialogFragment();
                InfoDialogFragment.setArguments(bundle);
                InfoDialogFragment.setCancelable(true);
                InfoDialogFragment.show(getActivity().getSupportFragmentManager(), "");

            } else if (userProfile.getStatus() != null && userProfile.getStatus().getValue() != null && userProfile.getStatus().getValue().equals("DATA_NEEDS_TO_BE_CHANGED")) {
                Bundle bundle = new Bundle();

                bundle.putString("TITLE", getString(ResourceIds2.infoDialogTitle));
                bundle.putString("INFO", getString(ResourceIds2.dataChangeNeededInfo));

                InfoDialogFragment InfoDialogFragment = new InfoDialogFragment();
                InfoDialogFragment.setArguments(bundle);
                InfoDialogFragment.setCancelable(true);
                InfoDialogFragment.show(getActivity().getSupportFragmentManager(), "");

            } else if (userProfile.getStatus() != null && userProfile.getStatus().getValue() != null && userProfile.getStatus().getValue().equals("NOT_VERIFIED")) {
                Bundle bundle = new Bundle();

                bundle.putString("TITLE", getString(ResourceIds2.infoDialogTitle));
                bundle.putString("INFO", getString(ResourceIds2.notVerifiedInfo));

                InfoDialogFragment InfoDialogFragment = new InfoDialogFragment();
                InfoDialogFragment.setArguments(bundle);
                InfoDialogFragment.setCancelable(true);
                InfoDialogFragment.show(getActivity().getSupportFragmentManager(), "");

            } else if (userProfile.getStatus() != null && userProfile.getStatus().getValue() != null && userProfile.getStatus().getValue().equals("VERIFIED")) {
                // Both flags must be true to go straight to registration. For example,
                // getRdlData() true with a false preference opens TanamDuitCorrectionDialog
                // instead. Because of && short-circuiting, userIdentity is only touched when
                // getRdlData() is true.
                if (userProfile.getRdlData() && userIdentity.getRdlUserPreference()) {
                    ActivityNavigator.startActivity(getActivity(), TanamDuitRegistrationActivity.class, false);
                } else {
                    DialogFragment rdlDialog = new TanamDuitCorrectionDialog();
                    rdlDialog.setCancelable(true);
                    rdlDialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        } else {
            // Reached whenever the email is not verified, before any status is looked at.
            Bundle bundle = new Bundle();

            bundle.putString("TITLE", getString(ResourceIds2.infoDialogTitle));
            bundle.putString("INFO", getString(ResourceIds2.emailNotVerifiedInfo));

            InfoDialogFragment InfoDialogFragment = new InfoDialogFragment();
            InfoDialogFragment.setArguments(bundle);
            InfoDialogFragment.setCancelable(true);
            InfoDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public HeaderFrameBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HeaderFrameBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("portofolio menu tanam duit inactive", PortfolioInactiveFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: analytics first, then the arguments and visibility, then the listener
        // whose handler depends on userIdentity having been loaded.
        bindAnalytics();
        updateVerificationVisibility();
        setupClickListener();
    }
}
