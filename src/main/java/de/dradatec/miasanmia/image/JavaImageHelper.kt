/*
 * Gives Java callers static-style entry points into image loading. Most overloads take a nullable
 * URL or ImageSource, skip the call when it is null, and otherwise forward to the ImageView
 * loadOptimizedDelayed extension with the same preset and any custom loader or dimension lambda.
 * loadDrawableFromUrl instead goes straight through Glide and reports back through a callback.
 */
package de.dradatec.miasanmia.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import de.dradatec.miasanmia.tools.ImageSource

object JavaImageHelper {
    /**
     * Glide caches both the original and the transformed data on disk; the callback gets the
     * drawable when it is ready, and null when the target is cleared, after which the earlier
     * drawable must no longer be used.
     */
    fun loadDrawableFromUrl(context: Context, url: String, callback: (Drawable?) -> Unit) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    callback(null)
                }
            })
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        transformationPreset: TransformationPreset
    ) {
        // A null URL leaves the ImageView untouched, so nothing is cleared or replaced.
        url?.let {
            image.loadOptimizedDelayed(it, transformationPreset)
        }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        transformationPreset: TransformationPreset,
        dimension: (ImageView) -> ImageDimension
    ) {
        url?.let {
            image.loadOptimizedDelayed(it, transformationPreset, dimension = dimension)
        }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        transformationPreset: TransformationPreset,
        load: (ImageView, String) -> Unit
    ) {
        url?.let {
            image.loadOptimizedDelayed(it, transformationPreset, load)
        }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        transformationPreset: TransformationPreset,
        load: (ImageView, String) -> Unit,
        dimension: (ImageView) -> ImageDimension
    ) {
        url?.let {
            image.loadOptimizedDelayed(it, transformationPreset, load, dimension)
        }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        imageSource: ImageSource?,
        transformationPreset: TransformationPreset,
        load: (ImageView, String) -> Unit
    ) {
        imageSource?.let {
            image.loadOptimizedDelayed(it, transformationPreset, load)
        }
    }

    /**
     * The dimension lambda ignores the view and always asks for width sizePx, e.g. 300 yields
     * ImageDimension.Width(300 px).
     */
    fun loadWithPx(image: ImageView, url: String?, transformationPreset: TransformationPreset, sizePx: Int) {
        url?.let {
            image.loadOptimizedDelayed(it, transformationPreset) {
                ImageDimension.Width(sizePx.px)
            }
        }
    }

    /**
     * The fully qualified name is required: an unqualified call would resolve to this member and
     * recurse forever instead of reaching the package-level loadWithGlide.
     */
    fun loadWithGlide(
        progressBar: Boolean
    ): ((ImageView, String) -> Unit) = de.dradatec.miasanmia.image.loadWithGlide(progressBar = progressBar)
}
