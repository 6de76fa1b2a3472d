/*
 * Runs the back camera, or the first camera if none faces back, into a texture view and, at the
 * same size, into a YUV_420_888 image reader whose frames go to the given listener. start creates
 * a background thread and opens the camera once the view's surface exists. openCamera picks the
 * size, reports it, then opens the device, and createSession sends a repeating preview request to
 * both surfaces. Camera callbacks and frames run on the background handler. stop closes session,
 * device and reader under the semaphore, then ends the thread; the companion turns one frame into
 * ARGB pixels.
 */
package de.dradatec.miasanmia.lens.fcblens

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.util.concurrent.Semaphore
import timber.log.Timber

/**
 * The back camera's preview on a texture view, with its frames delivered to an
 * ImageReader.OnImageAvailableListener (YUV_420_888) at a size close to the desired one. Shared by
 * the lens camera activities.
 */
class CameraPreview(
    private val activity: Activity,
    private val textureView: AutoFitTextureView,
    private val desiredSize: Size,
    private val imageListener: ImageReader.OnImageAvailableListener,
    private val onPreviewSizeChosen: (Size, Int) -> Unit,
) {
    /**
     * Created by start and cleared by stop; null while stopped.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewReader: ImageReader? = null
    /**
     * One permit, taken just before the device is requested and given back by whichever state
     * callback fires, so stop waits for an open in progress before closing anything.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * Null before start and after stop.
     */
    val handler: Handler? get() = backgroundHandler

    fun start() {
        backgroundThread = HandlerThread("ImageListener").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        // If the surface already exists, open now; otherwise the listener opens the camera when it
        // appears.
        if (textureView.isAvailable) {
            openCamera()
        } else {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
                // Returning true leaves the release of the surface texture to the view.
                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
            }
        }
    }

    fun stop() {
        // Blocks until a pending open has reported, so the device it produces is seen and closed
        // here.
        cameraOpenCloseLock.acquire()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        previewReader?.close()
        previewReader = null
        cameraOpenCloseLock.release()
        // quitSafely lets already queued messages finish, and join waits for that; an interrupted
        // join is only logged and the fields are still cleared.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            Timber.e(e)
        }
        backgroundThread = null
        backgroundHandler = null
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var opening = false
        try {
            // With no camera at all, returns without opening anything or calling
            // onPreviewSizeChosen.
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: manager.cameraIdList.firstOrNull() ?: return
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
            // With no listed sizes, the desired size is the only choice. Example: desired 640x480
            // and choices 1920x1080, 1280x720, 640x480 and 320x240 give 640x480; desired 4000x3000
            // passes none of them, so the biggest, 1920x1080, is used.
            val choices = map.getOutputSizes(SurfaceTexture::class.java) ?: arrayOf(desiredSize)
            // The smallest size at least as big as the desired one, else the biggest
            val previewSize = choices.filter { it.width >= desiredSize.width && it.height >= desiredSize.height }
                .minByOrNull { it.width * it.height } ?: choices.maxByOrNull { it.width * it.height } ?: desiredSize
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

            // The ratio is handed over as height to width, e.g. 480 to 640 for a 640x480 preview.
            textureView.setAspectRatio(previewSize.height, previewSize.width)
            // Called before the device opens, so the caller knows the frame size before the first
            // frame arrives.
            onPreviewSizeChosen(previewSize, sensorOrientation)

            // opening records that the permit is held, so the catch block releases it only in that
            // case.
            cameraOpenCloseLock.acquire()
            opening = true
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // Stored before the permit is released, so a waiting stop finds the device to
                    // close.
                    cameraDevice = camera
                    cameraOpenCloseLock.release()
                    createSession(camera, previewSize)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                    cameraOpenCloseLock.release()
                }

                // An error closes the device and ends the activity.
                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    cameraOpenCloseLock.release()
                    activity.finish()
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            // Releasing without having acquired would add a second permit and stop stop from
            // waiting.
            if (opening) cameraOpenCloseLock.release()
            Timber.e(e, "Camera could not be opened")
        }
    }

    private fun createSession(camera: CameraDevice, previewSize: Size) {
        // Without a surface texture no session is made; the device stays open until stop.
        val texture = textureView.surfaceTexture ?: return
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val surface = Surface(texture)
        // At most two images can be held at once, so the listener has to close each image it
        // acquires before more frames can be delivered.
        val reader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2)
        reader.setOnImageAvailableListener(imageListener, backgroundHandler)
        previewReader = reader

        // Every repeating frame goes to both the screen and the reader, with continuous autofocus.
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            addTarget(reader.surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        @Suppress("DEPRECATION")
        camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                // Kept so stop can close the session.
                captureSession = session
                session.setRepeatingRequest(request.build(), null, backgroundHandler)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                // A failed configuration is only logged; no preview or frames follow.
                Timber.e("Camera preview could not be configured")
            }
        }, backgroundHandler)
    }

    companion object {
        /**
         * Copies the image's three planes into yuvBytes (sized on first use) and converts them to
         * ARGB_8888 pixels in rgbBytes (width * height ints).
         */
        @JvmStatic
        fun imageToRgb(image: Image, yuvBytes: Array<ByteArray?>, rgbBytes: IntArray) {
            // Each plane array is reused across frames and only replaced when the buffer's
            // capacity differs.
            val planes = image.planes
            for (i in planes.indices) {
                val buffer = planes[i].buffer
                if (yuvBytes[i] == null || yuvBytes[i]!!.size != buffer.capacity()) {
                    yuvBytes[i] = ByteArray(buffer.capacity())
                }
                buffer.get(yuvBytes[i]!!)
            }
            val width = image.width
            val height = image.height
            val yRowStride = planes[0].rowStride
            val uvRowStride = planes[1].rowStride
            // U and V are both read with plane 1's row and pixel strides.
            val uvPixelStride = planes[1].pixelStride
            val y = yuvBytes[0]!!
            val u = yuvBytes[1]!!
            val v = yuvBytes[2]!!
            var out = 0
            for (j in 0 until height) {
                val pY = yRowStride * j
                // Chroma has one sample per 2x2 block: pixel column 5 of row 3 reads row 1 of the
                // chroma planes at offset 2 times the pixel stride.
                val pUV = uvRowStride * (j shr 1)
                for (i in 0 until width) {
                    val uvOffset = pUV + (i shr 1) * uvPixelStride
                    rgbBytes[out++] = yuvToRgb(
                        0xff and y[pY + i].toInt(),
                        0xff and u[uvOffset].toInt(),
                        0xff and v[uvOffset].toInt()
                    )
                }
            }
        }

        /**
         * Fixed-point conversion: each channel is clamped to 0..262143, 18 bits, and its top 8
         * bits become the colour byte. Example: y=16, u=v=128 give 0 in every channel, opaque
         * black; y=235, u=v=128 give 1192 * 219 = 261048 each, and 261048 shr 10 = 254, a near
         * white.
         */
        private fun yuvToRgb(y: Int, u: Int, v: Int): Int {
            val yy = (y - 16).coerceAtLeast(0)
            val uu = u - 128
            val vv = v - 128
            val y1192 = 1192 * yy
            val r = (y1192 + 1634 * vv).coerceIn(0, 262143)
            val g = (y1192 - 833 * vv - 400 * uu).coerceIn(0, 262143)
            val b = (y1192 + 2066 * uu).coerceIn(0, 262143)
            // shl 6, shr 2 and shr 10 move bits 10 to 17 of r, g and b into the red, green and
            // blue bytes; -0x1000000 sets alpha to 0xFF.
            return -0x1000000 or ((r shl 6) and 0xff0000) or ((g shr 2) and 0xff00) or ((b shr 10) and 0xff)
        }
    }
}
