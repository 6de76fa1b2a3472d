/*
 * An image view that picks an image address, skips loading while its host activity is finishing or
 * destroyed, and passes the address to the imported loadOptimizedDelayed extension together with a
 * Glide or Coil loader. The companion builds a circular progress drawable whose size comes from
 * values that inflated views write from their XML attributes.
 */
package com.jalnenix.fcb.views

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.FcbImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.tools.ImageSource

class FcbImageView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

	init {
		if (attrs != null) {
			val ta = context.obtainStyledAttributes(attrs, R.styleable.FcbImageView)
			// The current shared value is the fallback, so a view without the attribute keeps
			// whatever an earlier view set.
			progressSize = ta.getDimensionPixelSize(R.styleable.FcbImageView_progress_size, progressSize)
			progressWidth = ta.getDimensionPixelSize(R.styleable.FcbImageView_progress_width, progressWidth)
			ta.recycle()
		}
	}

	/**
	 * Load the best available image from [FcbImage] with optimized configuration.
	 */
	fun loadOptimizedDelayed(image: FcbImage?, transformationPreset: TransformationPreset) {
		if (isDoomed(context)) return
		// Takes the largest size that is present; for example, with extraLarge null and large set,
		// large is used, and when every field or the image itself is null nothing loads.
		val url = image?.extraLarge ?: image?.large ?: image?.medium ?: image?.small ?: image?.url ?: return
		// With three arguments this resolves to the imported extension, not back to this member.
		this.loadOptimizedDelayed(
			url,
			transformationPreset,
			loadWithGlide(builder = { it.transition(DrawableTransitionOptions.withCrossFade()) })
		)
	}

	/**
	 * Load image from url with optimized configuration.
	 */
	fun loadOptimizedDelayed(imageUrl: String?, transformationPreset: TransformationPreset) {
		if (isDoomed(context) || imageUrl == null) return
		this.loadOptimizedDelayed(
			imageUrl,
			transformationPreset,
			loadWithGlide(builder = { it.transition(DrawableTransitionOptions.withCrossFade()) })
		)
	}

	/**
	 * Load image from url with optimized configuration.
	 */
	fun loadOptimizedDelayedCoil(imageUrl: String?, transformationPreset: TransformationPreset) {
		if (isDoomed(context) || imageUrl == null) return
		this.loadOptimizedDelayed(
			imageUrl,
			transformationPreset,
			loadWithCoil()
		)
	}

	/**
	 * Load image from [ImageSource] with optimized configuration.
	 */
	fun loadOptimizedDelayed(imageSource: ImageSource?, transformationPreset: TransformationPreset) {
		if (isDoomed(context) || imageSource == null) return
		this.loadOptimizedDelayed(
			imageSource,
			transformationPreset,
			loadWithGlide(builder = { it.transition(DrawableTransitionOptions.withCrossFade()) })
		)
	}

	/**
	 * Load image from url in its original transformation.
	 */
	fun loadImage(imageUrl: String?) = loadOptimizedDelayed(imageUrl, TransformationPreset.Original)

	/**
	 * Load the best available image from [FcbImage] in its original transformation.
	 */
	fun loadImage(image: FcbImage?) = loadOptimizedDelayed(image, TransformationPreset.Original)

	fun loadOptimizedDelayedCb(imageUrl: String?, transformationPreset: TransformationPreset,
							   onSuccess: () -> Unit, onError: (GlideException) -> Unit) {
		// The error callback below runs only when Glide supplies a non-null exception.
		if (isDoomed(context) || imageUrl == null) return
		this.loadOptimizedDelayed(
			imageUrl,
			transformationPreset,
			loadWithGlide({ it?.let(onError) }, onSuccess, builder = { it.transition(DrawableTransitionOptions.withCrossFade()) })
		)
	}

	/**
	 * A null context counts as doomed and an Application never does. An Activity counts only while
	 * destroyed or finishing, and any other context, including a wrapper around an activity, is
	 * treated as usable.
	 */
	private fun isDoomed(context: Context?): Boolean {
		// doomed ImageView can't load or show anything
		if (context == null) return true
		// application context is always valid
		if (context is Application) return false
		return context is Activity && (context.isDestroyed || context.isFinishing)
	}

	companion object {
		/**
		 * These values live in the companion, so every instance and every getProgressBar call
		 * shares them. They hold the pixel sizes last read in init.
		 */
		private var progressSize = 40
		private var progressWidth = 8
		/**
		 * Returns a drawable that is already started and tinted with the global red colour.
		 */
		fun getProgressBar(context: Context): CircularProgressDrawable {
			return CircularProgressDrawable(context).apply {
				centerRadius = progressSize.toFloat()
				strokeWidth = progressWidth.toFloat()
				setColorSchemeColors(ContextCompat.getColor(context, R.color.global_red))
				start()
			}
		}
	}
}
