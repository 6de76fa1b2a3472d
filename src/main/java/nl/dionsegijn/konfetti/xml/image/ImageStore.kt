/*
 * Keeps drawables in a map keyed by their hashCode: storeImage returns that key for later getImage
 * lookups, which give null for an unknown key.
 */
package nl.dionsegijn.konfetti.xml.image

import android.graphics.drawable.Drawable

import nl.dionsegijn.konfetti.core.models.CoreImageStore

class ImageStore : CoreImageStore<Drawable> {

    private val images = mutableMapOf<Int, Drawable>()

    override fun storeImage(image: Drawable): Int {
        val id = image.hashCode()
        images[id] = image
        return id
    }

    override fun getImage(id: Int): Drawable? {
        return images[id]
    }
}
