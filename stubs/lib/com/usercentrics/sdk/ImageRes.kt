// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** An image of the consent UI: a bitmap, a drawable resource or an address to load. */
sealed class ImageRes

class ImageResBitmap(val bitmap: Bitmap) : ImageRes()

class ImageResDrawable(@DrawableRes val drawableResId: Int) : ImageRes()

class ImageResUrl(val imageUrl: String) : ImageRes()
