// Stands in for a view of the consent SDK that the copy in src/main/java/com/usercentrics uses and
// lacks (not served by any registry): an image view that also loads a logo from a URL.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.net.URL
import kotlin.concurrent.thread

class UCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Loads the image off the main thread; a failed load leaves the view as it is. */
    fun setImageUrl(imageUrl: String) {
        thread(isDaemon = true) {
            val bitmap = runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) post { setImageBitmap(bitmap) }
        }
    }
}
