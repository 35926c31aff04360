/*
 * Receives a bitmap through the CropCallback's onBitmapReady, writes it as a JPEG into a cache
 * directory, and hands the file's Uri back to the caller as the activity result before finishing.
 * A null bitmap is ignored, so no result is set and the activity stays open.
 */
package com.evvetra.crowdfund.v2.ui.cameraCrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.ui2.BindingActivity
import binding.AppModule
import com.evvetra.crowdfund.view.camera.CameraCropFragment
import util.date.PermissionHelper
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class CameraCropActivity : BindingActivity<AppModule>(), CameraCropFragment.CropCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        bitmap?.let {
            val internalDir: File = cacheDir
            // The external cache is used only when PermissionHelper reports storage permission;
            // otherwise the app's internal cacheDir is used.
            val outputDir: File? =
                if (PermissionHelper.hasStoragePermission(this))
                    externalCacheDir
                else
                    internalDir
            // A random UUID name keeps each result in its own file; the existence check only
            // guards against a name collision.
            val outputFile = File(outputDir, UUID.randomUUID().toString() + ".jpg")
            if (outputFile.exists()) {
                outputFile.delete()
            }
            val csv = FileOutputStream(outputFile)
            // Quality 100 is the highest JPEG quality; the stream is flushed and closed before the
            // Uri is returned so the caller reads a complete file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, csv)
            csv.flush()
            csv.close()
            val resultIntent = Intent()
            resultIntent.data = Uri.fromFile(outputFile)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun setupViews() {
    }

    override fun inflateViewBinding(): AppModule {
        return AppModule.inflate(layoutInflater)
    }


}
