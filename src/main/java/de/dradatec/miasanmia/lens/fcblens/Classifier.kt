package de.dradatec.miasanmia.lens.fcblens

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Recognises what an image shows.
 */
interface Classifier {
    /**
     * One result: the label (title) and how sure the classifier is (0 to 1).
     */
    class Recognition(
        val id: String?,
        val title: String,
        val confidence: Float?,
        var location: RectF? = null,
    ) {
        override fun toString(): String {
            var resultString = ""
            if (id != null) resultString += "[$id] "
            resultString += "$title "
            if (confidence != null) resultString += String.format("(%.1f%%) ", confidence * 100.0f)
            if (location != null) resultString += "$location "
            return resultString.trim()
        }
    }

    fun recognizeImage(bitmap: Bitmap): List<Recognition>

    fun close()
}
