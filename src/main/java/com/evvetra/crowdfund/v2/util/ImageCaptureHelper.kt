/*
 * Prepares a timestamped JPEG file in the cache directory and hands it to a camera: either the
 * system capture intent, which gets a FileProvider URI as EXTRA_OUTPUT, or RearCameraxActivity.
 * The launch helpers return that file so the caller can read it once the result arrives.
 * compressImageAsync later runs compressIfLarge on the io scheduler and calls the listener on the
 * main thread with the same File. The file is rewritten in place when it was over the size limit,
 * and rotateBitmapByExif applies its EXIF orientation during that rewrite.
 */
package com.evvetra.crowdfund.v2.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import io.reactivex.disposables.Disposable
import app.image.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.SingleEmitter
import io.reactivex.Single
import app.schedulers.AppSchedulers
import ui.BitmapRotator
import ui.BitmapSampler
import utils.BitmapFileUtils
import app.util5.sizeInMb
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImageCaptureHelper {

    fun createImageFile(context: Context): Pair<File,String> {
        val storageDir = context.cacheDir
        var imageFile: File? = null
        var timeStamp: String? = null
        try {
            // Names have one-second resolution (file_image_yyyyMMdd_HHmmss.jpg), so two calls
            // within the same second get the same name and the older file is deleted first.
            timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "file_image_$timeStamp.jpg"
            imageFile = File(storageDir, imageFileName)
            if (imageFile.exists())
                imageFile.delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The timestamp is returned with the file because the rear-camera launchers pass both to
        // RearCameraxActivity.
        return Pair(imageFile!!, timeStamp!!)
    }

    fun createCameraIntent(activity: Activity, file: File): Intent {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        pictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(activity, "com.evvetra.crowdfund.provider", file)
        )
        return pictureIntent

    }

    fun startCameraForResult(fragment: Fragment?,activity: Activity, requestCode: Int, file: File) {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        pictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(activity, "com.evvetra.crowdfund.provider", file)
        )
        // A non-null fragment receives the result in its own onActivityResult; otherwise the
        // activity does.
        if(fragment!=null){
            fragment.startActivityForResult(pictureIntent, requestCode)
        }
        else {
            activity.startActivityForResult(pictureIntent, requestCode)
        }
    }

    /**
     * Launch with camerax based library
     */


    fun launchRearCamera(activity:Activity,requestCode: Int,description:String):File{
        // Returns the same File handed to RearCameraxActivity, so the caller knows which file to
        // read on result.
        val (file,timestamp) = createImageFile(activity)
        RearCameraxActivity.start(null,activity,timestamp,file,requestCode,description)
        return file
    }

    fun launchRearCameraFromFragment(fragment: Fragment,activity: Activity,requestCode: Int,description: String):File{
        val (file,timestamp) = createImageFile(activity)
        RearCameraxActivity.start(fragment,activity,timestamp,file,requestCode,description)
        return file
    }


    @Throws(IOException::class)
    fun rotateBitmapByExif(file: File,bitmap: Bitmap):Bitmap{
        var ei:ExifInterface? =null
        try {
            ei = ExifInterface(Uri.fromFile(file).path?:"")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A file without an orientation tag yields ORIENTATION_UNDEFINED, and the raw EXIF code
        // goes to BitmapRotator unchanged.
        val orientation: Int = ei!!.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED)
        return BitmapRotator.rotate(bitmap,orientation)
    }

    fun compressImageAsync(file: File,applicationContext:Context,listener:(File)->Unit):Disposable{
        // Work runs on AppSchedulers.io() and the listener runs on the main thread. Errors go to
        // ignoreThrowable, so the listener is not called for them. Disposing the returned
        // Disposable stops delivery.
        return Single.create<File?> {
            compressIfLarge(file, applicationContext, it)
        }.subscribeOn(AppSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listener(it!!)
            },{
                ignoreThrowable(it)
            })

    }

    // The name the KYC screens call; the same compression as compressImageAsync.
    fun compressImage(photoFile: File, context: Context, resultBlock: (File) -> Unit): Disposable =
        compressImageAsync(photoFile, context, resultBlock)

    private fun compressIfLarge(file: File,applicationContext:Context,observer: SingleEmitter<File?>){
        // Files of 5 or less by sizeInMb are emitted untouched, so only larger ones are re-encoded
        // and rotated. For example, a 7 MB photo is rewritten and a 4 MB one is not.
        if(file.sizeInMb()>5){
            try {
                val compressor = ImageCompressor(applicationContext)
                    .setQuality(100)
                val originalBitmap = compressor.compressToBitmap(
                    file
                )
                val scaledBitmap = BitmapSampler.sample(originalBitmap!!, 5)
                // The orientation must be read from the file before the save below, because the
                // rotated bitmap then replaces the original contents of that same file.
                val rotatedBitmap = rotateBitmapByExif(file,scaledBitmap)
                BitmapFileUtils.saveBitmapToFile(rotatedBitmap, file)
                observer.onSuccess(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        else{
            observer.onSuccess(file)
        }
    }

    private fun ignoreThrowable(throwable: Throwable){

    }

}
