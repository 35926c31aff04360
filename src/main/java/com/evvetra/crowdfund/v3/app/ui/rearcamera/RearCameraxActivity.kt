/*
 * Shows a full-screen rear-camera preview with CameraX, captures one photo to a file and returns
 * that file to the caller as the activity result. The backButton click starts takePicture.
 * buildOutputOptions picks the target file and stores it in outputFile. onImageSaved then either
 * cuts out the area under the closeButton view and asks for confirmation in a bottom sheet, or
 * passes the photo to a manual cropper. Both paths finish with outputFile in the result under
 * RESULT_KEY. startCamera rebuilds and rebinds every use case on each call, so flash changes take
 * effect through it. CaptureContract and start build the launch intent from the same extra keys.
 */
package com.evvetra.crowdfund.v3.app.ui.rearcamera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import app.ui2.BindingActivity
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import app.config.IdTypeCodeCatalog.RemoteConfigKeys
import app.ui.camera.CameraxConfirmationBottomSheet
import app.ui.binding.CameraBinding
import app.config.IdTypeCodeCatalog
import utils.BitmapFileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.evvetra.crowdfund.R
import ui.view.hide
import ui.view.show
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements the bottom sheet listener, so confirming the auto-cropped image calls onConfirmed,
 * which returns outputFile.
 */
class RearCameraxActivity: BindingActivity<CameraBinding>(),
    CameraxConfirmationBottomSheet.Listener {

    /**
     * Injected by setupViews; only used to send the capture diagnostics logged in decodeBitmap.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Taken from the KEY_FILE extra; when present, the photo is written straight into this file
     * instead of a cache file.
     */
    private var inputFile: File? = null
    /**
     * File the capture is written to and the one returned to the caller; assigned by
     * buildOutputOptions and later overwritten with the cropped image by either crop path.
     */
    private var outputFile: File? = null
    /**
     * Only used to name the cache file, so a null timestamp gives "file_image_null.jpg".
     */
    private var timestamp: String? = null

    private  var imageCapture: ImageCapture? = null
    private  var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Read only when startCamera rebuilds ImageCapture, so flipping it has no effect until the
     * camera is rebound.
     */
    private  var flashOn = false

    private  var cameraInfo: androidx.camera.core.CameraInfo? = null
    private  var cameraControl: CameraControl? = null
    /**
     * Runs the image analysis analyzer off the main thread.
     */
    private  var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val disposables = CompositeDisposable()
    /**
     * Set from the KEY_DESCRIPTION extra in onCreate; shown in statusText and passed to the
     * confirmation bottom sheet.
     */
    private lateinit var description: String

    /**
     * Handles the manual cropper's result; a null uriContent leaves the activity open so the user
     * can shoot again.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        val uri = result.uriContent
        if (uri != null){
            // Replaces the full photo in outputFile with the cropped bitmap before returning it.
            outputFile?.let {
                val bitmap = uri.decodeBitmap()
                BitmapFileUtils.saveBitmapToFile(bitmap, it)
            }
            val intent = Intent().apply {
                putExtra(
                    RESULT_KEY,
                    outputFile
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Below API 28 decodes through MediaStore; from API 28 on through ImageDecoder.
     */
    private fun Uri.decodeBitmap(): Bitmap{
        return  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(this@RearCameraxActivity.contentResolver, this)
        } else {
            val source = ImageDecoder.createSource(this@RearCameraxActivity.contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        }
    }

    /**
     * Flips the flag and icon together, then rebinds the camera so the new flash mode is built
     * into ImageCapture.
     */
    private fun toggleFlash() {
        if (!flashOn) {
            viewBinding.flashButton.setImageResource(R.drawable.ic_flash_on)
            flashOn = true
        } else {
            viewBinding.flashButton.setImageResource(R.drawable.ic_flash_off)
            flashOn = false
        }
        startCamera()
    }
    /**
     * Set to the display size in pixels when the camera is bound; takePicture ignores taps while
     * these are still 0.
     */
    private var previewWidth = 0f
    private var previewHeight = 0f
    /**
     * Rotation of the latest analysis frame, written on the executor thread; only read for the
     * diagnostic log.
     */
    private var proxyRotation: Int = 0

    /**
     * Sets outputFile as a side effect, which the save callback, the cropper and onConfirmed all
     * read afterwards.
     */
    private fun buildOutputOptions(): ImageCapture.OutputFileOptions{
        return inputFile?.let {
            outputFile = it
            val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile!!).build()
            return@buildOutputOptions outputOptions
        }?: run{
            // The local shadows the property, so it is copied into this.outputFile explicitly
            // below.
            var outputFile = try {
                val childName = "file_image_$timestamp.jpg"
                File(externalCacheDir, childName).apply {
                    // Deletes any leftover file with the same timestamp name so the capture writes
                    // a fresh file.
                    if (exists()) delete()
                }
            }catch (e: Exception){
                e.printStackTrace()
                null
            }
            this.outputFile = outputFile
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(outputFile!!).build()
            return@run outputOptions
        }
    }

    /**
     * Starts the camera first, then wires the buttons.
     */
    private fun bindListeners() {
        startCamera()
        val imageTakingControlClickObservable = Observable.create<Any> { emitter ->
            viewBinding.backButton.setOnClickListener {
                emitter.onNext(Any())
            }
        }

        // throttleFirst accepts one click and drops the rest for 5 seconds: clicks at 0 s, 2 s and
        // 6 s capture at 0 s and 6 s only. observeOn keeps takePicture on the main thread.
        disposables.add(
            imageTakingControlClickObservable.throttleFirst(
                5,
                TimeUnit.SECONDS
             ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        takePicture()
                    }
        )

        viewBinding.flashButton.setOnClickListener {
            toggleFlash()
        }


        // Finishes without setResult, so the caller gets RESULT_CANCELED and parseResult returns
        // null.
        viewBinding.switchButton.setOnClickListener {
            finish()
        }

    }


    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(viewBinding.cameraPreview.surfaceProvider)
                }

            // Diagnostic logging only; it does not affect camera selection.
            for (availableCameraInfo in cameraProvider.availableCameraInfos) {
                Log.d("RearCamerax", "sensor rotation "+availableCameraInfo.sensorRotationDegrees)
            }

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Requested for both capture and analysis; CameraX may choose a nearby supported
                // size.
                val targetResolution = Size(612, 812)
                imageCapture = ImageCapture.Builder()
                    .also {
                        if (flashOn) {
                            it.setFlashMode(ImageCapture.FLASH_MODE_ON)
                        } else {
                            it.setFlashMode(ImageCapture.FLASH_MODE_OFF)
                        }
                    }
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .also {
                        // Uses the display's pixel size, not the preview view's size. It feeds the
                        // ViewPort ratio and the takePicture guard.
                        previewWidth  = viewBinding.root.resources.displayMetrics.widthPixels.toFloat()
                        previewHeight = viewBinding.root.resources.displayMetrics.heightPixels.toFloat()
                        it.setTargetResolution(targetResolution)
                    }
                    .build()

                val imageAnalysis = ImageAnalysis.Builder()
                    .also {
                        it.setTargetResolution(targetResolution)
                        // Only the latest frame is kept. The analyzer records just its rotation
                        // and then closes the imageProxy.
                        it.setImageQueueDepth(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    }
                    .build()
                // Each proxy must be closed, or CameraX delivers no further frames.
                imageAnalysis.setAnalyzer(executor) { imageProxy ->
                    proxyRotation = imageProxy.imageInfo.rotationDegrees
                    imageProxy.close()
                }

                // Sharing one ViewPort across the group gives all use cases the same crop, so the
                // saved photo matches the previewed framing. A 1080x2340 display gives
                // Rational(1080, 2340). A missing display falls back to rotation 0.
                val viewPort = ViewPort.Builder(Rational(previewWidth.toInt(), previewHeight.toInt()), viewBinding.root.display?.rotation?:0)
                    .build()

                val useCaseGroup = UseCaseGroup.Builder()
                    .addUseCase(imageCapture!!)
                    .addUseCase(imageAnalysis)
                    .addUseCase(preview)
                    .setViewPort(viewPort)
                    .build()

                // Binding to this activity's lifecycle lets CameraX stop the camera when the
                // activity is destroyed.
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup)

                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo

                // The flash toggle is only shown when the bound camera reports a flash unit.
                viewBinding.flashButton.run {
                    if (cameraInfo!=null &&  cameraInfo!!.hasFlashUnit()) show() else hide()
                }


            } catch (exc: Exception) {
                // Any binding failure is only shown as a toast; the preview stays empty.
                ToastUtils.showShortToast(exc.localizedMessage)
            }

        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * The guard blocks captures until startCamera has bound once and stored the display size.
     */
    private fun takePicture() {
        if (previewWidth<=0 || previewHeight<=0){
            return
        }
        viewBinding.progressBar.show()
        // Get a stable reference of the modifiable image capture use case
        imageCapture?.let{
            // Create output options object which contains file + metadata
            val outputOptions = buildOutputOptions()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            it.takePicture(
                outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                    // Below API 28 the bitmap is rotated by the EXIF rotation; from API 28 on the
                    // decoded bitmap is used as it is. ExifInterface reads uri.path, which works
                    // because the capture targets a File. EXIF, frame rotation and sizes are sent
                    // as one log event to CleverTap.
                    fun decodeBitmap(uri: Uri): Bitmap {
                        val bitmap = uri.decodeBitmap()
                        val exif = ExifInterface(uri.path!!)
                        val orientation: Int = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                        val rotatedBitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            val matrix = Matrix()
                            val rotation = exif.rotationDegrees
                            matrix.setRotate(rotation.toFloat())
                            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                                matrix, true)
                        }else bitmap
                        val log = listOf("orientation: $orientation","rotation: ${exif.rotationDegrees}", "proxy rotation "+proxyRotation, "bitmap width: "+bitmap.width, "bitmap height: "+bitmap.height, "preview width: "+previewWidth, "preview height: "+previewHeight)
                        analyticManager.trackEventWithProperties(Event.LOG, listOf(Properties.Value(log.toString())), listOf(AnalyticType.CLEVERTAP))

                        return rotatedBitmap
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        val savedUri = outputFileResults.savedUri
                        if (savedUri !=null){
                            val bitmap = decodeBitmap(savedUri)
                            // These factors map preview-view coordinates to bitmap pixels. For
                            // example, a 1224 px wide bitmap in a 1080 px wide preview gives
                            // scaleX of about 1.133, so a closeButton x of 100 becomes a left of
                            // about 113.
                            val scaleX = bitmap.width.toFloat()/viewBinding.cameraPreview.width
                            val scaleY = bitmap.height.toFloat()/viewBinding.cameraPreview.height
                            val left = viewBinding.closeButton.x*scaleX
                            // closeButton.y is offset by controlsLayout.y, treating the button's y
                            // as relative to that layout.
                            val top = (viewBinding.controlsLayout.y+viewBinding.closeButton.y)*scaleY
                            val width = viewBinding.closeButton.width*scaleX
                            val height = viewBinding.closeButton.height*scaleY
                            val cropWidth = width.roundToInt()
                            val cropHeight = height.roundToInt()
                            val cropX = left.roundToInt()
                            val cropY = top.roundToInt()
                            // The remote config value is split on commas and trimmed. Auto-crop is
                            // on only if an entry equals "KTP", so "KTP, SIM" enables it.
                            val autoCropEnabled = Firebase.remoteConfig.getString(RemoteConfigKeys.instance.androidRearCameraxAutoCrop).split(",").map { it.trim() }.contains("KTP")
                            // The region must fit inside the bitmap; otherwise, or with auto-crop
                            // off, the user crops by hand.
                            if (cropX + cropWidth <= bitmap.width && cropY + cropHeight <= bitmap.height && autoCropEnabled){
                                Log.d(TAG, "Autocrop")
                                val cropped = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
                                // Overwrites outputFile with the cropped region. The bottom sheet
                                // previews that file, and onConfirmed returns it.
                                BitmapFileUtils.saveBitmapToFile(cropped, outputFile!!)
                                CameraxConfirmationBottomSheet.newInstance(image = outputFile!!, description = description, buttonConfirmationText = intent.extras?.getString(
                                    KEY_BUTTON_CONFIRMATION
                                )?:"").show(supportFragmentManager, null)
                                viewBinding.progressBar.hide()
                            }else{
                                // Hands the full saved photo to the cropper with guidelines shown;
                                // cropLauncher handles the result.
                                Log.d(TAG, "Manual Crop")
                                viewBinding.progressBar.hide()
                                val cropImageOptions = CropImageOptions()
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON
                                cropLauncher.launch(
                                    CropImageContractOptions(uri = savedUri, cropImageOptions = cropImageOptions)
                                )
                            }
                        }
                    }

                    // Only a toast is shown; the activity stays open for another attempt.
                    override fun onError(exception: ImageCaptureException) {
                        ToastUtils.showShortToast("error ${exception.localizedMessage}")
                    }
                })
        }
    }

    override fun inflateViewBinding(): CameraBinding {
        return CameraBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }


    /**
     * Reads the launch extras before bindListeners, so timestamp and inputFile are known before
     * any capture.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            timestamp = it.getString(KEY_TIMESTAMP)
            inputFile = it.getSerializable(KEY_FILE) as? File
            description = it.getString(KEY_DESCRIPTION).orEmpty()
            viewBinding.statusText.text = description
        }
        bindListeners()
    }

    /**
     * Disposes the throttled click subscription so it no longer calls takePicture.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Typed launcher: sends the input as extras and reads the returned File.
     */
    class CaptureContract: ActivityResultContract<RearCameraInput, File?>(){


        override fun createIntent(context: Context, input: RearCameraInput): Intent {
            return Intent(context, RearCameraxActivity::class.java).apply {
                putExtra(KEY_TIMESTAMP, input.timeStamp)
                putExtra(KEY_FILE, input.file)
                putExtra(KEY_DESCRIPTION, input.description)
                putExtra(KEY_BUTTON_CONFIRMATION, input.buttonConfirmationText)
            }
        }

        /**
         * Returns null for anything but RESULT_OK. API 33 and later use the type-checked
         * getSerializable; older versions cast the untyped result.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            var file: File? = null
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    file = intent?.extras?.getSerializable(RESULT_KEY, File::class.java)
                }else{
                    val rawFile: File? = intent?.extras?.getSerializable(RESULT_KEY) as? File
                    file = rawFile
                }
            }
            return file
        }

    }

    /**
     * timeStamp names the cache file; a non-null file replaces that cache file as the capture
     * target.
     */
    data class RearCameraInput(val description: String, val buttonConfirmationText: String, val timeStamp: String? = null, val file: File? = null )


    companion object {
        private const val RESULT_KEY = "result"
        private const val KEY_TIMESTAMP = "TIMESTAMP"
        private const val KEY_FILE = "File"

        private const val KEY_DESCRIPTION = "description"
        private const val KEY_BUTTON_CONFIRMATION = "key button confirmation"
        private const val TAG = "RearCameraX"

        /**
         * Older request-code launcher; it sets no confirmation text, so the bottom sheet button
         * text falls back to "".
         */
        @JvmStatic
        fun start(fragment : Fragment? = null, activity: Activity, timeStamp: String? = null, file: File? = null, requestCode: Int, description: String) {
            val intent = Intent(activity, RearCameraxActivity::class.java)
            intent.putExtra(KEY_TIMESTAMP, timeStamp)
            intent.putExtra(KEY_FILE, file)
            intent.putExtra(KEY_DESCRIPTION, description)
            // Launches from the fragment when one is given, so the result goes to it; otherwise
            // launches from the activity.
            fragment?.startActivityForResult(intent, requestCode)?: run {
                activity.startActivityForResult(intent, requestCode)
            }
        }

    }

    /**
     * Returns the auto-cropped outputFile as RESULT_OK and closes.
     */
    override fun onConfirmed() {
        val intent = Intent().apply { putExtra(
            RESULT_KEY,
            outputFile
        ) }
        setResult(RESULT_OK, intent)
        finish()
    }


    // Tap to focus: starts focus and metering at the touched point of the preview
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Does nothing until a camera is bound and cameraInfo is set. Only ACTION_DOWN starts
        // focus.
        cameraInfo?.let {
            event?.let {
                if (it.action == MotionEvent.ACTION_DOWN) {
                    viewBinding.cameraPreview.display?.let { display ->
                        val factory: DisplayOrientedMeteringPointFactory =
                            DisplayOrientedMeteringPointFactory(display, cameraInfo!!, viewBinding.cameraPreview.width.toFloat(), viewBinding.cameraPreview.height.toFloat())
                        val point: MeteringPoint = factory.createPoint(it.x, it.y)
                        val action = FocusMeteringAction.Builder(point).build()
                        cameraControl?.startFocusAndMetering(action)
                    }
                }
            }
        }

        // Returns true for every event, so the activity treats all touches as handled.
        return true
    }
}
