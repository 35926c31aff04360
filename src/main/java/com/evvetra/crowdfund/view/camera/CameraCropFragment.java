/*
 * Shows a live preview from the legacy Camera API on a SurfaceView and takes a JPEG when the
 * action button is pressed. It then cuts out the part of the picture that lies under the controls
 * layout and hands that part to the CanHub cropper, and the cropped image reaches the host
 * activity as a Bitmap through CropCallback. The camera is opened in surfaceCreated, configured
 * and previewed in surfaceChanged, and released in surfaceDestroyed. The action button stays
 * disabled, with a loader shown, while a capture is in flight. fullscreenButton toggles the flash
 * where the camera supports it, and playButton finishes the activity.
 */
package com.evvetra.crowdfund.view.camera;

import app.ui.binding.VideoPlayerBinding;

import helper.CalculatorResult;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.ui2.BaseFragment;

import app.resources4.DrawableIds;
import app.resources4.ResourceIds;

public class CameraCropFragment extends BaseFragment<VideoPlayerBinding> implements SurfaceHolder.Callback{

	/**
	 * Non-null only between surfaceCreated and surfaceDestroyed; each handler that uses it checks
	 * for null or runs inside that window.
	 */
	private Camera camera;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private Context context;
	/**
	 * Tells surfaceChanged whether a running preview has to be stopped before the camera is
	 * reconfigured.
	 */
	private boolean previewing = false;
	private Camera.Size previewSize;

	private boolean flashOn = false;

	/**
	 * Set only when the host context implements CropCallback, and cleared again in onDetach.
	 */
	private CropCallback listener;


	/**
	 * Registered in a field initializer because activity-result launchers have to be registered
	 * before the fragment is created; cropper results are routed to onCropResult.
	 */
	private ActivityResultLauncher<CropImageContractOptions> cropLauncher = registerForActivityResult(new CropImageContract(), result -> onCropResult((CropImageView.CropResult) result));

	/**
	 * A content URI means the crop finished and is decoded into a bitmap. A missing URI, or a read
	 * that throws, reaches the listener as a null bitmap.
	 */
	private void onCropResult(CropImageView.CropResult result) {
		if (result.getUriContent() != null){
			Bitmap bitmap = null;
			try (InputStream in = requireContext().getContentResolver().openInputStream(result.getUriContent())) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			listener.onBitmapReady(bitmap);
		}else listener.onBitmapReady(null);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof CropCallback){
			listener = (CropCallback)context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this fragment instance, and with it the launcher and flash state, across
		// configuration changes.
		setRetainInstance(true);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Kept for computeCameraRotation, which needs the window manager.
		context = getContext();
		surfaceView = view.findViewById(ResourceIds.camera_surface);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		// Older platform versions need push buffers for camera preview, and newer ones set this
		// type on their own.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setupClickListeners();
	}

	@Override
	public void initView() {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// The camera does not accept a new preview size while a preview is running, so any running
		// preview is stopped first.
		if (previewing) {
			camera.stopPreview();
			previewing = false;
		}

		if (camera != null) {
			try {
				Camera.Parameters parameters = camera.getParameters();
				// The target is the picture size, so the preview shows the same aspect ratio as
				// the captured JPEG. jpegCallback relies on this when it maps screen positions
				// onto picture pixels.
				previewSize = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(),
					parameters.getPictureSize().width, parameters.getPictureSize().height);
				// A null result leaves the camera's current preview size in place.
				if (previewSize == null) {

				} else {
					parameters.setPreviewSize(previewSize.width, previewSize.height);
				}
				if (camera.getParameters().getFocusMode().contains("auto")) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				}
				camera.setParameters(parameters);
				// Uses the same angle that jpegCallback later applies to the captured bitmap, so
				// the preview and the picture are oriented alike.
				camera.setDisplayOrientation(computeCameraRotation());

				int infoLayoutWidth = getBinding().infoLayout.getWidth();
				int infoLayoutHeight = getBinding().infoLayout.getHeight();
				int controlsLayoutWidth = getBinding().controlsLayout.getWidth();
				int controlsLayoutHeight = getBinding().controlsLayout.getHeight();


				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
				previewing = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
		public void onShutter() {

		}
	};

	Camera.PictureCallback rawCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {

		}
	};

	/**
	 * Decodes the JPEG and rotates it by the display angle so it matches what the preview showed.
	 */
	Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			int rotationAngle = computeCameraRotation();
			Bitmap rotatedBitmap = rotateBitmap(bitmap, rotationAngle);

			// Map the on-screen frame onto the picture's pixel coordinates
			float scaleX = (float)rotatedBitmap.getWidth() / getBinding().infoLayout.getWidth();
			float scaleY = (float)rotatedBitmap.getHeight() / getBinding().infoLayout.getHeight();

			// infoLayout stands for the whole preview, and controlsLayout's position within its
			// parent is scaled into bitmap pixels. For example, a 1080x1920 bitmap over a 540x960
			// infoLayout gives a scale of 2, so a 500x300 frame at (20,100) becomes a 1000x600 cut
			// at (40,200).
			int x = getBinding().controlsLayout.getLeft();
			int y = getBinding().controlsLayout.getTop();
			int width = getBinding().controlsLayout.getWidth();
			int height = getBinding().controlsLayout.getHeight();
			x = Math.round(x * scaleX);
			y = Math.round(y * scaleY);
			width = Math.round(width * scaleX);
			height = Math.round(height * scaleY);

			Bitmap controlsBitmap = null;
			// A cut that would run past the right or bottom edge is skipped, and the code then
			// takes the no-cropper branch below.
			if (x + width <= rotatedBitmap.getWidth() && y + height <= rotatedBitmap.getHeight()) {
				controlsBitmap = Bitmap.createBitmap(rotatedBitmap, x, y, width, height);
			}


			if (listener != null && controlsBitmap != null){
				CropImageOptions cropImageOptions = new CropImageOptions();
				cropImageOptions.guidelines = CropImageView.Guidelines.ON;
				// CalculatorResult.getImageUri supplies a Uri for the cut bitmap, and the cropper
				// opens it with guidelines shown.
				cropLauncher.launch(new CropImageContractOptions(CalculatorResult.getImageUri(requireContext(),controlsBitmap),cropImageOptions));
			} else {
				// Without a cropper to wait for, the capture ends here, so the button and the
				// loader are restored.
				getBinding().actionButton.setEnabled(true);
				getBinding().loadingBar.setVisibility(View.GONE);
			}

			// Taking a picture stops the preview, so it is restarted on the camera passed to this
			// callback.
			if (camera != null) {
				camera.startPreview();
			}
		}
	};

	/**
	 * Combines the sensor's mounting angle with the display rotation. For example, a back camera
	 * at 90 on a display at ROTATION_0 gives (90-0+360)%360 = 90, and a front camera at 270 on a
	 * display at ROTATION_90 gives (270+90)%360 = 0, then (360-0)%360 = 0.
	 */
	private int computeCameraRotation(){
		//Calculate the correct orientation of the camera picture.
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(0, cameraInfo);

		int rotation = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();

		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}

		int result;
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (cameraInfo.orientation + degrees) % 360;
			// Front-camera images are mirrored, so the angle is taken the other way round.
			result = (360 - result) % 360;
		} else {
			// Adding 360 keeps the value non-negative, for example (0-270+360)%360 = 90.
			result = (cameraInfo.orientation - degrees + 360) % 360;
		}

		return result;
	}

	private Bitmap rotateBitmap(Bitmap bitmap, int rotationAngle) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		Matrix matrix = new Matrix();
		matrix.postRotate(rotationAngle);

		// A quarter turn swaps the dimensions, so a 1920x1080 bitmap rotated by 90 comes back as
		// 1080x1920.
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The surface has been created, so acquire the camera.
		 camera = Camera.open();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		 // Surface will be destroyed when we return, so stop the preview
		 // and release the camera.
		 camera.stopPreview();
		 camera.release();
		 camera = null;
		 previewing = false;
		getBinding().actionButton.setEnabled(true);
		getBinding().loadingBar.setVisibility(View.GONE);
	}

	private void setupClickListeners() {
		getBinding().actionButton.setOnClickListener(this::onTakePictureClick);
		getBinding().playButton.setOnClickListener(this::onCloseClick);
		getBinding().fullscreenButton.setOnClickListener(this::onFlashClick);
	}

	private void onTakePictureClick(View view){
		takePicture();
	}

	private void onCloseClick(View view){
		closeFragment();
	}

	private void onFlashClick(View view){
		toggleFlash();
	}

	void takePicture(){
		if (camera!=null){
			// Stays disabled, with the loader shown, until surfaceDestroyed or the cropper cannot open.
			getBinding().actionButton.setEnabled(false);
			getBinding().loadingBar.setVisibility(View.VISIBLE);
			// Only the JPEG callback does any work; the shutter and raw callbacks are empty.
			camera.takePicture(shutterCallback, rawCallback,jpegCallback);
		}
	}

	void closeFragment(){
		// Finishes the whole host activity, not just this fragment.
		requireActivity().finish();
	}

	void toggleFlash(){
		// Does nothing when there is no camera or it cannot set FLASH_MODE_ON. The icon is chosen
		// before flashOn flips, so it shows the state being switched to.
		List<String> flashModes = camera != null ? camera.getParameters().getSupportedFlashModes() : null;
		if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) return;
		if (!flashOn){
			getBinding().fullscreenButton.setImageResource(DrawableIds.ic_flash_on);
		}else {
			getBinding().fullscreenButton.setImageResource(DrawableIds.ic_flash_off);
		}
		flashOn = !flashOn;
		Camera.Parameters params = camera.getParameters();
		if (flashOn){
			params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
		}else{
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		}
		camera.setParameters(params);
	}

	/**
	 * Picks the supported size whose height is closest to h among the sizes within 0.1 of the w/h
	 * ratio; only when none qualifies does it take the closest height over all sizes. For example,
	 * a target of 4000x3000 (ratio 1.33) against 1920x1080 (1.78), 1440x1080 and 640x480 skips the
	 * first size and keeps 1440x1080, which is 1920 from 3000 against 2520 for 640x480. Ties keep
	 * the earlier size, and null or empty input gives null.
	 */
	public Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
		final double ASPECT_TOLERANCE = 0.1;
		double targetRatio = (double) w / h;
		if (sizes == null) return null;
		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		int targetHeight = h;
		double minDiff2 = Double.MAX_VALUE;
		Camera.Size adequateSize = null;

		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio-targetRatio) > ASPECT_TOLERANCE) continue;
			if (Math.abs(size.height - targetHeight) < minDiff2){
				adequateSize = size;
				minDiff2 = Math.abs(size.height - targetHeight);
			}
		}
		// Without a size matching the aspect ratio, take the closest height
		if (adequateSize != null) {
			optimalSize = adequateSize;
		}else{
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - targetHeight) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - targetHeight);
				}
			}
		}
		return optimalSize;
	}

	@Override
	public VideoPlayerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		// Passing false leaves attaching the view to the fragment machinery.
		return VideoPlayerBinding.inflate(inflater, container, false);
	}

	/**
	 * Implemented by the host activity, which gets the cropped bitmap, or null when cropping is
	 * cancelled or the result cannot be read.
	 */
	public interface CropCallback{
		void onBitmapReady(Bitmap bitmap);
	}
}
