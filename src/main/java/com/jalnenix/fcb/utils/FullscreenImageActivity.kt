/*
 * Shows one image full screen, read from the launching intent's extras, with a close button that
 * finishes the activity. The image comes from an FcbImage, using its largest available path, or
 * else from an ImageSource; if neither yields a value, nothing is loaded.
 */
package com.jalnenix.fcb.utils

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.FcbImage
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource

class FullscreenImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fullscreen_image)

        val image = intent.extras?.let {
            // API 33 and later use the typed getParcelable overload; older releases use the
            // deprecated one with a reified type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_FULLSCREEN_IMG, FcbImage::class.java)
            } else {
                it.getParcelable<FcbImage>(ARG_FULLSCREEN_IMG)
            }
        }

        val imageSource = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_IMAGE_SOURCE, ImageSource::class.java)
            } else {
                it.getParcelable<ImageSource>(ARG_IMAGE_SOURCE)
            }
        }

        findViewById<View>(R.id.btnClose).setOnClickListener {
            finish()
        }

        val imageView = findViewById<ImageView>(R.id.fullscreenImage)

        imageView?.apply {
            val path = image?.getAvailableImage()

            // A path from the FcbImage wins over the ImageSource even when both extras are set.
            if (path != null) {
                loadOptimizedDelayed(path, TransformationPreset.Original)
            } else if (imageSource != null) {
                loadOptimizedDelayed(imageSource, TransformationPreset.Original)
            }
        }
    }

    /**
     * Keys under which callers must put the extras that onCreate reads.
     */
    companion object {
        const val ARG_FULLSCREEN_IMG = "ARG_FULLSCREEN_IMG"
        const val ARG_IMAGE_SOURCE = "ARG_IMAGE_SOURCE"
    }
}
