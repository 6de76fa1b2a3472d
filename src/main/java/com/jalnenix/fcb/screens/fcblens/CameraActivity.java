/*
 * Runs the camera lifecycle for a subclass and turns preview frames into one reusable ARGB int
 * buffer. The preview is created on resume when the camera permission is held, or from the
 * permission result. It is stopped and dropped on pause, so each resume builds a new one. Frames
 * pass through onImageAvailable, which lets at most one through at a time by way of computing, and
 * waits until the subclass has set a non-zero preview size. runInBackground posts work to the
 * preview's handler.
 */
package com.jalnenix.fcb.screens.fcblens;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;

import de.dradatec.miasanmia.lens.fcblens.AutoFitTextureView;
import de.dradatec.miasanmia.lens.fcblens.CameraPreview;

/**
 * Shows the camera preview of getLayoutId()'s texture view and hands each frame, as ARGB pixels,
 * to processImageRGBbytes while no earlier frame is being computed (the subclass clears
 * computing and runs postInferenceCallback when it is done).
 */
public abstract class CameraActivity extends FcbActivity implements ImageReader.OnImageAvailableListener {
    private static final int PERMISSIONS_REQUEST = 1;

    protected int previewWidth = 0;
    protected int previewHeight = 0;
    protected byte[][] yuvBytes = new byte[3][];
    protected volatile boolean computing = false;
    protected Runnable postInferenceCallback;

    /**
     * Reused across frames and reallocated only when the preview area changes; a 640×480 preview
     * needs 307200 ints.
     */
    private int[] rgbBytes;
    private CameraPreview cameraPreview;

    @Override
    protected void onSafeCreate(final Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId());

        if (!hasCameraPermission()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch without the permission this skips, and onRequestPermissionsResult starts
        // the preview once it is granted.
        if (hasCameraPermission()) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        // Nulling the field lets the next startPreview build a new preview instead of returning
        // early.
        if (cameraPreview != null) {
            cameraPreview.stop();
            cameraPreview = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty grantResults, as from a cancelled request, counts as denied and closes the
            // activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreview();
            } else {
                finish();
            }
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startPreview() {
        if (cameraPreview != null) {
            return;
        }
        AutoFitTextureView texture = findViewById(R.id.texture);
        if (texture == null) {
            return;
        }
        cameraPreview = new CameraPreview(this, texture, getDesiredPreviewFrameSize(), this, (size, rotation) -> {
            onPreviewSizeChosen(size, rotation);
            return kotlin.Unit.INSTANCE;
        });
        cameraPreview.start();
    }

    @Override
    public void onImageAvailable(final ImageReader reader) {
        final Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // Dropped frames are still closed, since an ImageReader hands out only a limited number of
        // open images.
        if (computing || previewWidth == 0 || previewHeight == 0) {
            image.close();
            return;
        }
        computing = true;
        if (rgbBytes == null || rgbBytes.length != previewWidth * previewHeight) {
            rgbBytes = new int[previewWidth * previewHeight];
        }
        CameraPreview.imageToRgb(image, yuvBytes, rgbBytes);
        image.close();
        // Cleared before the subclass runs, so a callback set for an earlier frame is never run
        // for this one.
        postInferenceCallback = null;
        processImageRGBbytes(rgbBytes);
    }

    /**
     * With no preview or no handler the task is dropped and computing is cleared, so later frames
     * are not blocked for good.
     */
    protected synchronized void runInBackground(final Runnable r) {
        if (cameraPreview != null && cameraPreview.getHandler() != null) {
            cameraPreview.getHandler().post(r);
        } else {
            computing = false;
        }
    }

    protected int getScreenOrientation() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_90:
                return 90;
            default:
                return 0;
        }
    }

    protected abstract int getLayoutId();

    protected abstract Size getDesiredPreviewFrameSize();

    public abstract void onPreviewSizeChosen(final Size size, final int rotation);

    protected abstract void processImageRGBbytes(int[] rgbBytes);
}
