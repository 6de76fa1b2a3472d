/*
 * Wraps Glide image loading for ImageViews. load sets the blur state first, then either shows a
 * Bitmap copy directly or hands the source to Glide with caching on or off, reporting through the
 * listener callbacks. loadGif does the same for looping raw GIFs. The JvmName overloads expose the
 * extensions to Java with the view as the first argument, and the alt text lives in
 * contentDescription.
 */
package de.dradatec.miasanmia.extensions

import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads images into [ImageView]s and sets their accessibility text.
 */
object ImageExtensions {

    /**
     * Loads [source] (a url, a drawable or raw resource id, a Uri, a File or a Bitmap). A bitmap
     * is shown as a copy, so the caller may recycle its own in [onLoaded].
     */
    fun ImageView.load(
        source: Any?,
        cache: Boolean = true,
        blurry: Boolean = false,
        onError: (() -> Unit)? = null,
        onLoaded: () -> Unit = {},
    ) {
        // Blur is set before loading, so a reused view gains or drops the effect even when the
        // load later fails.
        setBlurry(this, blurry)
        if (source is Bitmap) {
            // A bitmap without a config is copied as ARGB_8888, and the copy is immutable. Glide
            // is skipped here, so onLoaded runs synchronously and onError is never called.
            setImageBitmap(source.copy(source.config ?: Bitmap.Config.ARGB_8888, false))
            onLoaded()
            return
        }
        // cache=false turns off both the memory cache and the disk cache, so the source is fetched
        // anew every time.
        Glide.with(this)
            .load(source)
            .skipMemoryCache(!cache)
            .diskCacheStrategy(if (cache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .listener(listener(onError, onLoaded))
            .into(this)
    }

    @JvmName("loadInto")
    fun load(
        imageView: ImageView,
        source: Any?,
        cache: Boolean = true,
        blurry: Boolean = false,
        onError: (() -> Unit)? = null,
        onLoaded: () -> Unit = {},
    ) = imageView.load(source, cache, blurry, onError, onLoaded)

    /**
     * Plays the animated GIF [gif] in a loop.
     */
    fun ImageView.loadGif(@RawRes gif: Int, onError: () -> Unit = {}) {
        Glide.with(this)
            .asGif()
            .load(gif)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean
                ): Boolean {
                    onError()
                    // Returning false lets Glide go on with its own failure handling after onError
                    // has run.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable, model: Any, target: Target<GifDrawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean = false
            })
            .into(this)
    }

    @JvmName("loadGifInto")
    fun loadGif(imageView: ImageView, @RawRes gif: Int, onError: () -> Unit = {}) =
        imageView.loadGif(gif, onError)

    /**
     * Loads [url] with Coil; nothing happens for a null url.
     */
    fun loadWithCoil(imageView: ImageView, url: String?) {
        // The qualified name is needed because an unqualified call would resolve to this member of
        // the same name and recurse.
        url?.let { de.dradatec.miasanmia.image.loadWithCoil(imageView, it) }
    }

    /**
     * The text a screen reader says for the image.
     */
    var ImageView.altTag: String?
        @JvmName("getAltTagText")
        get() = contentDescription?.toString()
        @JvmName("setAltTagText")
        set(value) {
            contentDescription = value
        }

    fun ImageView.setAltTag(alt: String?) {
        altTag = alt
    }

    private fun setBlurry(imageView: ImageView, blurry: Boolean) {
        // RenderEffect needs API 31 (S); older devices stand in for the blur by fading the view to
        // 20% opacity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            imageView.setRenderEffect(
                if (blurry) RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP) else null
            )
        } else {
            imageView.alpha = if (blurry) 0.2f else 1f
        }
    }

    private fun listener(onError: (() -> Unit)?, onLoaded: () -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onError?.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // Both callbacks return false, so Glide still sets the drawable on the target itself.
            onLoaded()
            return false
        }
    }
}
