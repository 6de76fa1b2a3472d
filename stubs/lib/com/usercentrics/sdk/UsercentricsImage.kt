// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry): the
// logo the banner shows.
package com.usercentrics.sdk

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class UsercentricsImage {
    data class ImageDrawableId(@DrawableRes val imageId: Int) : UsercentricsImage()
    data class ImageDrawable(val drawable: Drawable) : UsercentricsImage()
    data class ImageUrl(val imageUrl: String) : UsercentricsImage()
}
