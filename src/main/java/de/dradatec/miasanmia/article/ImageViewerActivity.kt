/*
 * Shows one image full screen, with a caption, alt text and share and close buttons. The caller
 * passes an `ImageSource` and two optional strings as intent extras under the companion keys.
 * `onCreate` reads them and starts a delayed, optimised Glide load. A progress bar stays visible
 * until either load callback hides it. If no image source is found, the activity finishes at once.
 */
package de.dradatec.miasanmia.article

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import de.dradatec.miasanmia.article.databinding.ActivityImageViewerBinding
import de.dradatec.miasanmia.article.helper.shareText
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import kotlin.LazyThreadSafetyMode

class ImageViewerActivity : AppCompatActivity() {
    /**
     * `NONE` skips locking because the binding is only touched from lifecycle and click callbacks;
     * the first access is `setContentView` in `onCreate`.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageViewerBinding.inflate(layoutInflater)
    }

    /**
     * Callers must put an `ImageSource` parcelable under `IMAGE_KEY` and plain strings under the
     * other two keys.
     */
    companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val IMAGE_KEY = "IMAGE_KEY"
        const val ALT_TAG_KEY = "ALT_TAG_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both Glide callbacks below call `showLoading(false)`, so the spinner goes away whether
        // the load succeeds or fails.
        showLoading(true)

        // Android 11 and later use the non-deprecated edge-to-edge call, and older versions fall
        // back to the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        val altTag = intent?.extras?.getString(ALT_TAG_KEY)
        val title = intent?.extras?.getString(TITLE_KEY)
        val imageSource = intent
            ?.extras
            ?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(IMAGE_KEY, ImageSource::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<ImageSource>(IMAGE_KEY)
                }
            }
        // The `let` block ends in a non-null `Unit`, so `finish()` runs only when the image source
        // is missing.
        imageSource?.let { source ->
            binding.ivViewer.loadOptimizedDelayed(
                source,
                TransformationPreset.Original,
                loadWithGlide(
                    { showLoading(false) },
                    { showLoading(false) },
                ),
            )
            with(ImageExtensions) {
                binding.ivViewer.setAltTag(altTag)
            }
            // A missing title leaves the caption empty rather than showing a null.
            binding.tvCaption.text = title ?: ""
            binding.ivShare.setOnClickListener {
                // Shares the `Original` preset value of the same source that is displayed, along
                // with the app name string.
                shareText(
                    this,
                    resources.getString(R.string.app_name),
                    source.get(TransformationPreset.Original),
                )
            }
        } ?: finish()
        binding.ivClose.setOnClickListener { finish() }
    }

    /**
     * Returns the binding so calls can chain, but every current caller ignores the result.
     */
    private fun showLoading(show: Boolean): ActivityImageViewerBinding = binding.apply {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
