/*
 * Bottom-sheet dialog that frames a fingerprint scan: the constructor inflates its layout, finds
 * its views and shows the app's launcher icon, and setters then fill in the title, subtitle, help,
 * action and negative texts. A click on the action button dismisses the dialog and then reports
 * onButtonClicked to the callback. When BiometricAuthenticator built the dialog, that dismissal
 * also cancels the running scan through its dismiss listener.
 */
package com.evvetra.crowdfund.view.biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.resources4.AppStyles;
import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

@RequiresApi(Build.VERSION_CODES.M)
public class BiometricDialog extends BottomSheetDialog implements View.OnClickListener {
	private ImageView appIcon;
	private Button actionButton;
	private TextView titleView;
	private TextView helpView;
	private TextView subtitleView;
	private TextView negativeText;

	private BiometricCallback callback;
	private Context appContext;

	public BiometricDialog(Context context, @NonNull BiometricCallback callback) {
		super(context, AppStyles.biometric_dialog_theme);
		this.appContext = context.getApplicationContext();
		this.callback = callback;
		// The views are looked up here, so every setter can be called as soon as the constructor
		// returns.
		initViews();
	}

	private void loadAppIcon() {
		try {
			PackageManager packageManager = getContext().getPackageManager();
			Drawable appIconDrawable = packageManager.getApplicationIcon(appContext.getPackageName());
			appIcon.setImageDrawable(appIconDrawable);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	private void initViews() {
		View view = getLayoutInflater().inflate(LayoutIds.dialog_biometric, null);
		setContentView(view);

		actionButton = findViewById(ResourceIds.btn_action);
		actionButton.setOnClickListener(this);
		appIcon = findViewById(ResourceIds.img_app_icon);
		titleView = findViewById(ResourceIds.txt_title);
		helpView = findViewById(ResourceIds.txt_help);
		subtitleView = findViewById(ResourceIds.txt_subtitle);
		negativeText = findViewById(ResourceIds.txt_negative);
		loadAppIcon();
	}

	public void setTitle(String title){
		titleView.setText(title);
	}

	public void setHelpText(String text){
		helpView.setText(text);
	}

	@Override
	public void onClick(View v) {
		// Dismissal happens first, so the dialog is already closing when the callback runs.
		dismiss();
		callback.onButtonClicked();
	}

	public void setActionButtonText(String text){
		actionButton.setText(text);
	}

	public void setNegativeText(String text){
		negativeText.setText(text);
	}

	public void setSubtitle(String text){
		subtitleView.setText(text);
	}
}
