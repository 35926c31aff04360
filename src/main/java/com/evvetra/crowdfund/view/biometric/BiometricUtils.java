/*
 * Static helpers that check whether fingerprint sign-in can be offered (API level, sensor,
 * enrolled prints, USE_FINGERPRINT permission) and that store the biometric users. saveUser keeps
 * all known users as one JSON array under the MULTIPLE_USER preference key, and each call reads
 * that array, changes it and writes it back whole with Gson.
 */
package com.evvetra.crowdfund.view.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.biometricuser.BiometricUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public abstract class BiometricUtils {
	public static boolean isAtLeastPie(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}

	public static boolean isAtLeastMarshmallow(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean hasEnrolledFingerprints(Context context){
		FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
		return fingerprintManager.hasEnrolledFingerprints();
	}

	public static boolean isHardwareDetected(Context context){
		FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
		return fingerprintManager.isHardwareDetected();
	}

	public static boolean hasFingerprintPermission(Context context){
		int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
		return permission == PackageManager.PERMISSION_GRANTED;
	}

	public static void saveUser(BiometricUser user) {
		Gson gson = new Gson();
		String jsonString = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER");
		// First save: a new BiometricUser gets copies of five fields of the given user, so its
		// popupFingerprint is left at its default.
		if (TextUtils.isEmpty(jsonString)){
			BiometricUser biometricUser = new BiometricUser();
			biometricUser.setEmail(user.getEmail());
			biometricUser.setUserId(user.getUserId());
			biometricUser.setToken(user.getToken());
			biometricUser.setActive(user.isActive());
			biometricUser.setFingerprint(user.isFingerprint());
			List<BiometricUser> users = new ArrayList<>();
			users.add(biometricUser);
			jsonString = gson.toJson(users);
			MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", jsonString);
		}else{
			List<BiometricUser> users = new ArrayList<>();
			users = gson.fromJson(jsonString,new TypeToken<ArrayList<BiometricUser>>(){}.getType());
			boolean newValue = true;

			// Update the entry of the logged-in user, otherwise append the given user
			for (int i =0; i<users.size();i++){
				// Entries are matched against the email of the current login, not the email of the
				// given user. For example, with stored users a and b, login email b and a user c
				// to save, b's entry is overwritten with c's data. Every matching entry is
				// updated, and its popupFingerprint flag is reset to false.
				if (users.get(i).getEmail().equals(MyApplication.getInstance().getLoginInfoEmail())){
					users.get(i).setUserId(user.getUserId());
					users.get(i).setEmail(user.getEmail());
					users.get(i).setActive(user.isActive());
					users.get(i).setToken(user.getToken());
					users.get(i).setFingerprint(user.isFingerprint());
					users.get(i).setPopupFingerprint(false);
					newValue = false;
				}
			}
			if (newValue){
				// With no match, the given object itself is appended, and its own popupFingerprint
				// value is kept.
				users.add(user);
			}
			jsonString = gson.toJson(users);
			MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", jsonString);
		}
	}
}
