/*
 * A dialog fragment that offers biometric registration and reports the outcome. onViewCreated
 * binds the confirm and skip buttons and the progress bar, takes the analytics manager from the
 * application, builds the view model and observes its error and register-result events. Confirm
 * saves a BiometricUser built from the stored ID preference and the login email, then closes the
 * dialog. On API 23 and up, skip opens a BiometricPromptDialog whose positive button shows the
 * progress bar and asks the view model to unregister the biometric. A failure event shows a toast,
 * logs the error and closes the dialog; a success event sends a local broadcast, tracks analytics
 * and closes it.
 */
package biometric;

import app.biometric3.BiometricRegisterViewModel;
import app.resources4.ResourceIds;
import app.resources4.ResourceIds2;
import app.ui.binding.ActionStatusBinding;
import app.ui2.BaseViewBindingFragment;
import app.ui2.SingleUseHolder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.analytic.domain.entity.Properties;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser;
import app.biometric4.BiometricAuthCallback;

import java.util.Arrays;
import java.util.List;

public class BiometricDialogFragment extends BaseViewBindingFragment<ActionStatusBinding> implements BiometricAuthCallback {
   /**
    * The three views are bound in onViewCreated and are null before it runs.
    */
   Button confirmButton;
   Button skipButton;
   ProgressBar progressBar;
   /**
    * This field is replaced each time showBiometricPrompt runs and stays null until skip is tapped
    * on API 23 or higher.
    */
   BiometricPromptDialog promptDialog;
   /**
    * This field is set in initViewModel, which runs in onViewCreated and again on every onResume.
    * ViewModelProvider returns the cached instance for this fragment's store, so observers stay
    * attached to the same view model.
    */
   private BiometricRegisterViewModel viewModel;
   /**
    * This field is read from the application in onViewCreated and used by the failure handler and
    * by trackBiometricRegistration.
    */
   private AnalyticManager analyticManager;

   public static BiometricDialogFragment newInstance() {
      return new BiometricDialogFragment();
   }

   private void observeViewModel() {
      // The observers are bound to the view lifecycle owner, so they stop when the view is
      // destroyed and are added again if the view is recreated.
      this.viewModel.getErrorEvent().observe(this.getViewLifecycleOwner(), (result) -> {
         this.onRegisterFailed(result);
      });
      this.viewModel.getRegisterResult().observe(this.getViewLifecycleOwner(), (result) -> {
         this.onRegisterSuccess(result);
      });
   }

   private void initViewModel() {
      this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(BiometricRegisterViewModel.class);
   }

   private void onConfirmClicked(View view) {
      this.registerBiometricUser();
   }

   private void onSkipClicked(View view) {
      // On devices below API 23 the skip button does nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         this.showBiometricPrompt();
      }

   }

   private void onRegisterFailed(SingleUseHolder result) {
      // The holder's value is read through take() once here, so the toast and the log get the
      // same value.
      Object error = result.take();
      // When take() yields null, nothing happens, and the progress bar and the dialog stay as they
      // are.
      if (error != null) {
         this.progressBar.setVisibility(View.GONE);
         // The value is cast to CharSequence here and to String for analytics, so it has to be a
         // String; any other type throws ClassCastException.
         Toast.makeText(this.requireActivity(), (CharSequence)error, Toast.LENGTH_SHORT).show();
         this.analyticManager.sendErrorEvent((String)error);
         this.dismiss();
      }

   }

   private void onRegisterSuccess(SingleUseHolder result) {
      // take() is called once, and a null result skips the whole success path.
      if (result.take() != null) {
         this.progressBar.setVisibility(View.GONE);
         // This notifies local receivers registered for the user-message action, with the text
         // under the success-message extra.
         Intent intent = new Intent("user-message");
         intent.putExtra("success-message", "Success");
         androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.requireContext()).sendBroadcast(intent);
         // This is the only caller of trackBiometricRegistration, and it always passes true.
         this.trackBiometricRegistration(true);
         this.dismiss();
      }

   }

   private void trackBiometricRegistration(boolean haveFingerprint) {
      // Analytics failures are caught and printed, so dismissing the dialog still happens
      // afterwards.
      try {
         // A single HaveFingerprint property is sent with the REGISTER event, to Firebase only.
         List prop = Arrays.asList(new Properties[]{new Properties.HaveFingerprint(haveFingerprint)});
         this.analyticManager.trackEventWithProperties(Event.REGISTER, prop, Arrays.asList(new AnalyticType[]{AnalyticType.FIREBASE}));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private void registerBiometricUser() {
      // The user id comes from the stored preference under ID, and the email comes from the
      // application's login info.
      int userId = MyApplication.getEvvetraPreference().getInt("ID");
      String email = MyApplication.getInstance().getLoginInfoEmail();
      BiometricUser biometricUser = new BiometricUser(userId, email, "", false, false, false);
      this.viewModel.saveBiometric(biometricUser);
      // The save reports no result to this dialog, so it closes right after the request.
      this.dismiss();
   }

   /**
    * Besides showing the progress bar, this asks the view model to unregister the biometric. The
    * bar stays visible until a view-model event or the prompt's negative button hides it.
    */
   private void showLoading() {
      this.progressBar.setVisibility(View.VISIBLE);
      this.viewModel.unregisterBiometric();
   }

   /**
    * Runs member injection from the application's component, which needs the host application to
    * be MyApplication.
    */
   @Override
   public void setupViews() {
      ((MyApplication)this.requireActivity().getApplication()).getAppComponent().inject(this);
   }

   @Override
   public ActionStatusBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
      // The layout is inflated with attachToRoot false, so the fragment machinery attaches it to
      // the parent.
      return ActionStatusBinding.inflate(inflater, viewGroup, false);
   }

   @Override
   public void onAuthenticationSucceeded() {
      // Shows a long toast only, without changing any registration state.
      Toast.makeText(this.getContext(), this.getString(ResourceIds2.authentication_succeeded_message), Toast.LENGTH_LONG).show();
   }

   /**
    * The error, help, shown, dismissed and cancelled prompt callbacks are left empty, so these
    * events change nothing in this dialog.
    */
   @Override
   public void onAuthenticationError(int errMsgId, CharSequence errString) {
   }

   /**
    * A positive tap in the prompt is the only path to showLoading.
    */
   @Override
   public void onPositiveButtonClicked() {
      this.showLoading();
   }

   @Override
   public void onAuthenticationFailed() {
      Toast.makeText(this.getContext(), this.getString(ResourceIds2.authentication_failed_message), Toast.LENGTH_LONG).show();
   }

   public void showBiometricPrompt() {
      // The title, subtitle, description and negative button text all come from string resources.
      // show receives this fragment, which implements BiometricAuthCallback.
      this.promptDialog = (new BiometricPromptDialog.Builder(this.getActivity())).setTitle(this.getString(ResourceIds2.biometric_prompt_title)).setSubtitle(this.getString(ResourceIds2.biometric_prompt_subtitle)).setDescription(this.getString(ResourceIds2.biometric_prompt_description)).setNegativeButtonText(this.getString(ResourceIds2.biometric_prompt_negative_button)).build();
      this.promptDialog.show(this);
   }

   @Override
   public void onPromptShown() {
   }

   @Override
   public void onPromptDismissed() {
   }

   @Override
   public void showErrorMessage(String message) {
      Toast.makeText(this.getContext(), message, Toast.LENGTH_LONG).show();
   }

   @Override
   public void onNegativeButtonClicked() {
      // This only clears the loading state and leaves the dialog open.
      this.progressBar.setVisibility(View.GONE);
   }

   @Override
   public void onPromptCancelled() {
   }

   @Override
   public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
   }

   @Override
   public void onResume() {
      super.onResume();
      // The dialog fills the width and wraps its content in height. getDialog() must not be null here.
      WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // initViewModel runs again here; see the viewModel field for why this keeps the same
      // instance.
      this.initViewModel();
      // Changes to the returned params take effect only when they are set back on the window.
      this.getDialog().getWindow().setAttributes(params);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // These ids must exist in the inflated layout, or the fields stay null and
      // setupClickListeners fails.
      this.confirmButton = (Button)view.findViewById(ResourceIds.confirm_button);
      this.skipButton = (Button)view.findViewById(ResourceIds.skip_button);
      this.progressBar = (ProgressBar)view.findViewById(ResourceIds.progress_bar);
      // The cast requires the host activity's application to be MyApplication.
      this.analyticManager = ((MyApplication)this.getActivity().getApplication()).analyticManager;
      this.initViewModel();
      // Listeners are attached after initViewModel, so confirm always finds a view model to save
      // through.
      this.setupClickListeners();
      // Observation comes last, so it subscribes to the view model that was just obtained.
      this.observeViewModel();
   }

   private void setupClickListeners() {
      this.confirmButton.setOnClickListener((view) -> {
         this.onConfirmClicked(view);
      });
      this.skipButton.setOnClickListener((view) -> {
         this.onSkipClicked(view);
      });
   }
}
