/*
 * Takes a photo with the front camera through CameraX, shows a confirmation bottom sheet, and
 * returns the saved File to the caller. onCreate reads the TIMESTAMP and File extras, then
 * initViews wires the buttons and binds the camera. Binding waits for the camera provider future
 * on the main executor, then attaches a preview and an ImageCapture. Tapping the capture view
 * writes to outputFile, and a confirmed sheet calls onConfirmed, which puts that same file in the
 * "result" extra. Callers launch it either through start with a request code or through
 * FrontCameraContract.
 */
package com.evvetra.crowdfund.v3.app.ui.frontcamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.google.common.util.concurrent.ListenableFuture
import app.ui.camera.CameraxConfirmationBottomSheet
import app.ui.binding.CameraPreviewBinding
import files.FileUtils
import app.resources4.DrawableIds
import app.resources4.StringIds
import ui.view.hide
import ui.view.show
import java.io.File

class FrontCameraXActivity : BindingActivity<CameraPreviewBinding>(),
    CameraxConfirmationBottomSheet.Listener {
    /**
     * Set only after a successful bind. These stay null until the provider is ready, which is why
     * onTouchEvent checks cameraInfo first.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Read only while building ImageCapture, so the first bind requests FLASH_MODE_ON. toggleFlash
     * flips this flag and rebinds for the change to take effect.
     */
    private var flashEnabled = true
    private var imageCapture: ImageCapture? = null
    private var cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    /**
     * Holds the capture destination. It comes from the File extra or is created on the first
     * capture, and it is the file handed back in onConfirmed.
     */
    private var outputFile: File? = null
    /**
     * Used only in the generated file name. When it is null, the string template produces
     * "file_image_null.jpg".
     */
    private var timestamp: String? = null

    override fun inflateViewBinding(): CameraPreviewBinding {
        return CameraPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Intentionally empty: the views are wired from onCreate through initViews, after the extras
     * have been read.
     */
    override fun setupViews() = Unit

    private fun initViews() {
        // Tapping backImage starts a capture.
        viewBinding.backImage.setOnClickListener {
            takePicture()
        }
        bindCamera()
        viewBinding.flashImage.setOnClickListener {
            toggleFlash()
        }
    }

    private fun bindCamera() {
        // getInstance is asynchronous. The listener runs on the main executor, so the binding code
        // can touch views directly.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            onCameraProviderReady(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }


    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() does not block here, because the listener runs only after the future has
        // completed.
        val cameraProvider = cameraProviderFuture.get()
        val previewFront = Preview.Builder().build()
        previewFront.surfaceProvider = viewBinding.previewView.surfaceProvider
        try {
            // Clearing earlier use cases makes each rebind from toggleFlash replace the preview
            // and capture instead of adding to them.
            cameraProvider.unbindAll()
            val imageCapBuilder = ImageCapture.Builder()
            if (flashEnabled) {
                imageCapBuilder.setFlashMode(ImageCapture.FLASH_MODE_ON)
            } else {
                imageCapBuilder.setFlashMode(ImageCapture.FLASH_MODE_OFF)
            }
            imageCapBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            // This is a resolution hint. CameraX picks a supported output size close to 612×812.
            imageCapBuilder.setTargetResolution(Size(612, 812))
            val capture = imageCapBuilder.build()
            // Replaced on every bind, so takePicture always uses the ImageCapture carrying the
            // current flash mode.
            imageCapture = capture
            val camera: Camera = cameraProvider.bindToLifecycle(this, cameraSelector, previewFront, capture)
            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo
            // The flash button is shown only when the bound camera reports a flash unit.
            if (cameraInfo?.hasFlashUnit() == true) {
                viewBinding.flashImage.show()
            } else {
                viewBinding.flashImage.hide()
            }
        } catch (e: Exception) {
            ToastUtils.showShortToast(e.localizedMessage)
        }
    }

    private fun takePicture() {
        viewBinding.progressBar.show()
        imageCapture?.takePicture(createOutputFileOptions(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The confirmation sheet is shown only when CameraX reports a saved URI.
                    outputFileResults.savedUri?.let {
                        val file = FileUtils.fromUri(it)
                        // The sheet reports acceptance back through the Listener interface, which
                        // lands in onConfirmed.
                        CameraxConfirmationBottomSheet.newInstance(
                            file,
                            getString(StringIds.confirmation_title),
                            getString(StringIds.confirmation_action)
                        ).show(supportFragmentManager, null)
                        viewBinding.progressBar.hide()
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    ToastUtils.showShortToast("error ${exception.localizedMessage}")
                    viewBinding.progressBar.hide()
                }
            })
    }

    /**
     * Flash mode is fixed when ImageCapture is built, so toggling updates the icon and the flag,
     * then rebinds the camera.
     */
    private fun toggleFlash() {
        if (!flashEnabled) {
            viewBinding.flashImage.setImageResource(DrawableIds.flash_on)
            flashEnabled = true
        } else {
            viewBinding.flashImage.setImageResource(DrawableIds.flash_off)
            flashEnabled = false
        }
        bindCamera()
    }

    private fun createOutputFileOptions(): ImageCapture.OutputFileOptions {
        // A known destination is reused, so repeated captures overwrite the same file.
        if (outputFile != null) {
            return ImageCapture.OutputFileOptions.Builder(outputFile!!).build()
        }
        var filePath: File? = null
        try {
            filePath =
                File(externalCacheDir, "file_image_${timestamp}.jpg")
            // Removes a stale image from an earlier run with the same timestamp before capture
            // writes to the path.
            if (filePath.exists()) {
                filePath.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Caching the path here means later captures and onConfirmed all refer to this one file.
        outputFile = filePath
        return ImageCapture.OutputFileOptions.Builder(filePath!!).build()
    }

    override fun onConfirmed() {
        val intent = Intent()
        // File is Serializable, so it travels as the "result" extra that
        // FrontCameraContract.parseResult reads back.
        intent.putExtra("result", outputFile)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initViews, so the timestamp and any supplied file are in
        // place before the first capture.
        intent.extras?.let { extra ->
            timestamp = extra.getString("TIMESTAMP")
            outputFile = extra.getSerializable("File") as? File
        }
        initViews()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Tap-to-focus: only ACTION_DOWN is handled, and only after a camera has been bound.
        if (event != null && event.action == MotionEvent.ACTION_DOWN && cameraInfo != null) {
            val display = viewBinding.previewView.display ?: return true
            // The factory maps touch coordinates into the preview's width and height space, taking
            // the display orientation into account.
            val factory =
                DisplayOrientedMeteringPointFactory(
                    display, cameraInfo!!,
                    viewBinding.previewView.width.toFloat(),
                    viewBinding.previewView.height.toFloat(),
                )
            val point = factory.createPoint(event.x, event.y)
            val action = FocusMeteringAction.Builder(point).build()
            cameraControl?.startFocusAndMetering(action)
        }
        // Every touch event is consumed, whether or not it triggered focusing.
        return true
    }

    companion object {
        /**
         * Starts from the fragment when one is given, otherwise from the activity. The result then
         * arrives in the onActivityResult of whichever started it, under requestCode.
         */
        fun start(fragment: Fragment? = null, activity: Activity, timestamp: String? = null, requestCode: Int, file : File? = null) {
            val intent = Intent(activity, FrontCameraXActivity::class.java)
            intent.putExtra("TIMESTAMP", timestamp)
            intent.putExtra("File", file)
            // fragment?.startActivityForResult yields null when fragment is null, so the elvis
            // operator falls through to the activity.
            fragment?.startActivityForResult(intent, requestCode) ?: activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Carries the same two extras as start, for callers that use the Activity Result API.
     */
    data class FrontCameraInput(val timeStamp: String? = null, val file: File? = null)

    class FrontCameraContract : ActivityResultContract<FrontCameraInput, File?>() {
        override fun createIntent(context: Context, input: FrontCameraInput): Intent =
            Intent(context, FrontCameraXActivity::class.java).apply {
                putExtra("TIMESTAMP", input.timeStamp)
                putExtra("File", input.file)
            }

        /**
         * On RESULT_OK this returns the "result" file, using the typed getSerializable on API 33
         * and above and a safe cast below it. Any other result code, such as a cancel, yields
         * null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) =
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.extras?.getSerializable("result", File::class.java)
                }
                else {
                    intent?.extras?.getSerializable("result") as? File
                }
            } else {
                null
            }
    }

}
