/*
 * Turns a bitmap and orientation into one recognition, or null.
 */
package de.dradatec.miasanmia.lens.fcblens

import android.graphics.Bitmap

interface ICognitiveServicesClassifier {
    fun classifyImage(sourceImage: Bitmap?, orientation: Int): Classifier.Recognition?
    fun close()
}
