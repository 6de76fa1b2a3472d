package de.dradatec.miasanmia.lens.fcblens

import android.Manifest
import android.content.pm.PackageManager
import android.media.ImageReader
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Shows the camera preview of getLayoutId()'s texture view and hands each frame, as ARGB pixels,
 * to processImageRGBbytes while no earlier frame is being computed.
 */
abstract class CameraActivity : AppCompatActivity(), ImageReader.OnImageAvailableListener {
    protected var previewWidth = 0
    protected var previewHeight = 0
    protected var yuvBytes: Array<ByteArray?> = arrayOfNulls(3)
    protected var postInferenceCallback: Runnable? = null

    private var rgbBytes: IntArray? = null
    private var computing = false
    private var cameraPreview: CameraPreview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(getLayoutId())

        if (!hasCameraPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) startPreview()
    }

    override fun onPause() {
        cameraPreview?.stop()
        cameraPreview = null
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreview()
            } else {
                finish()
            }
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun startPreview() {
        if (cameraPreview != null) return
        val texture = findViewById<AutoFitTextureView>(de.dradatec.miasanmia.lens.R.id.texture) ?: return
        cameraPreview = CameraPreview(this, texture, getDesiredPreviewFrameSize(), this) { size, rotation ->
            onPreviewSizeChosen(size, rotation)
        }.also { it.start() }
    }

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        if (computing || previewWidth == 0 || previewHeight == 0) {
            image.close()
            return
        }
        computing = true
        val pixels = rgbBytes?.takeIf { it.size == previewWidth * previewHeight }
            ?: IntArray(previewWidth * previewHeight).also { rgbBytes = it }
        CameraPreview.imageToRgb(image, yuvBytes, pixels)
        image.close()
        postInferenceCallback = null
        processImageRGBbytes(pixels)
    }

    @Synchronized
    protected fun runInBackground(r: Runnable) {
        cameraPreview?.handler?.post(r) ?: run { computing = false }
    }

    fun setComputing(value: Boolean) {
        computing = value
    }

    protected fun getScreenOrientation(): Int = when (windowManager.defaultDisplay.rotation) {
        Surface.ROTATION_270 -> 270
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_90 -> 90
        else -> 0
    }

    protected open fun getDesiredPreviewFrameSize(): Size = Size(640, 480)

    protected abstract fun getLayoutId(): Int

    protected abstract fun onPreviewSizeChosen(size: Size?, rotation: Int)

    protected abstract fun processImageRGBbytes(rgbBytes: IntArray?)

    companion object {
        private const val PERMISSIONS_REQUEST = 1
    }
}
