/*
 * Crops bitmaps for Glide and loads images through a given transformation. TopCropTransformation
 * scales the source to cover the output, multiplies that by scale, centres it horizontally and
 * places it vertically by verticalBias. Its cache key, equals and hashCode all depend on both
 * floats, so different settings are cached apart. loadImage picks a URL from an FcbImage and
 * passes the transformation to the image loader.
 */
package com.jalnenix.fcb.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.jalnenix.fcb.model.FcbImage
import com.jalnenix.fcb.utils.getAvailableImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Scales the bitmap to cover the target (times [scale]) and keeps it centred horizontally;
 * [verticalBias] places the crop: 0 keeps the top edge (a head shot stays whole), 1 the bottom.
 */
class TopCropTransformation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val scale: Float,
    private val verticalBias: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight && scale == 1f) return toTransform
        // Example: a 100×200 source into 100×100 gives factor max(1, 0.5) = 1 and dy = -100 ×
        // verticalBias, so bias 0 shows the top half and 1 the bottom half.
        val factor = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height) * scale
        val dx = (outWidth - toTransform.width * factor) * 0.5f
        val dy = (outHeight - toTransform.height * factor) * verticalBias
        val matrix = Matrix().apply {
            setScale(factor, factor)
            postTranslate(dx + 0.5f, dy + 0.5f)
        }
        // The output comes from Glide's bitmap pool; a source with no config falls back to
        // ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        TransformationUtils.setAlpha(toTransform, result)
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes, one float of 4 bytes each.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(scale).putFloat(verticalBias).array())
    }

    override fun equals(other: Any?): Boolean =
        other is TopCropTransformation && other.scale == scale && other.verticalBias == verticalBias

    override fun hashCode(): Int = (ID.hashCode() * 31 + scale.hashCode()) * 31 + verticalBias.hashCode()

    companion object {
        private const val ID = "com.jalnenix.fcb.views.TopCropTransformation"
    }
}

/**
 * Loads the largest size of [image] that is present through [transformation].
 */
fun FcbImageView.loadImage(image: FcbImage?, transformation: Transformation<Bitmap>) {
    // Falls back to url when getAvailableImage gives null, and loads nothing when image or both
    // URLs are null.
    val url = image?.getAvailableImage() ?: image?.url ?: return
    loadOptimizedDelayed(url, TransformationPreset.Original, loadWithGlide(builder = { it.transform(transformation) }))
}
