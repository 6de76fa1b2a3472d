/*
 * Loads a TensorFlow Lite model and its labels from filesDir/lens at construction, if both files
 * exist. classifyImage rotates a frame by the given degrees and returns the top result of
 * recognizeImage, which scales the bitmap to the model's square input, packs its RGB values as
 * floats, runs the model and returns one Recognition per label, highest score first. Without a
 * model, recognizeImage returns an empty list.
 */
package de.dradatec.miasanmia.lens.fcblens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import org.tensorflow.lite.Interpreter
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Classifies camera frames with the lens model that SharedViewModel.downloadMlModel unpacks into
 * filesDir/lens: model.tflite and labels.txt (one label a line). Until the model is there, every
 * frame answers null.
 */
class MSCognitiveServicesClassifier(context: Context) : ICognitiveServicesClassifier, Classifier {
    private val lensDir = File(context.filesDir, "lens")
    private var interpreter: Interpreter? = null
    private var labels: List<String> = emptyList()
    /**
     * Stays 0 until a model is loaded; recognizeImage never reads it without an interpreter.
     */
    private var inputSize = 0

    init {
        val model = File(lensDir, MODEL_FILE)
        val labelFile = File(lensDir, LABEL_FILE)
        if (model.exists() && labelFile.exists()) {
            interpreter = Interpreter(model).also {
                // Input shape [1, size, size, 3]
                inputSize = it.getInputTensor(0).shape()[1]
            }
            // Blank lines are dropped, so line k of the remaining labels names output k.
            labels = labelFile.readLines().map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    override fun classifyImage(sourceImage: Bitmap?, orientation: Int): Classifier.Recognition? {
        if (sourceImage == null) return null
        // The whole bitmap is rotated with filtering; orientation 90 turns a 640x480 frame into
        // 480x640.
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        val rotated = Bitmap.createBitmap(sourceImage, 0, 0, sourceImage.width, sourceImage.height, matrix, true)
        return recognizeImage(rotated).firstOrNull()
    }

    override fun recognizeImage(bitmap: Bitmap): List<Classifier.Recognition> {
        val interpreter = interpreter ?: return emptyList()
        // Scaled to a square regardless of aspect ratio.
        val scaled = Bitmap.createScaledBitmap(bitmap, inputSize, inputSize, true)
        val pixels = IntArray(inputSize * inputSize)
        scaled.getPixels(pixels, 0, inputSize, 0, 0, inputSize, inputSize)

        // The model normalises its input itself: RGB values 0..255 as floats.
        val input = ByteBuffer.allocateDirect(pixels.size * 3 * 4).order(ByteOrder.nativeOrder())
        // Alpha is dropped; 0xFF102030 becomes 16, 32, 48 in red, green, blue order, four bytes
        // each.
        for (p in pixels) {
            input.putFloat(((p shr 16) and 0xFF).toFloat())
            input.putFloat(((p shr 8) and 0xFF).toFloat())
            input.putFloat((p and 0xFF).toFloat())
        }
        // Back to position 0 so the interpreter reads the buffer from its start.
        input.rewind()

        // One row of one score per label; the label count has to match the model's outputs.
        val output = Array(1) { FloatArray(labels.size) }
        interpreter.run(input, output)

        // The id is the output index as text.
        return output[0].withIndex()
            .sortedByDescending { it.value }
            .map { Classifier.Recognition(it.index.toString(), labels[it.index], it.value) }
    }

    override fun close() {
        interpreter?.close()
        interpreter = null
    }

    companion object {
        private const val MODEL_FILE = "model.tflite"
        private const val LABEL_FILE = "labels.txt"
    }
}
