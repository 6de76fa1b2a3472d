/*
 * Shows a bitmap that Glide has loaded in the given ImageView as soon as it is ready; clearing the
 * request does nothing, so the last image stays visible.
 */
package de.dradatec.miasanmia.kaltura

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class ImageUrlTarget(
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }
}
