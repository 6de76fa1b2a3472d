/*
 * Runs ML Kit's Latin text recognizer on each CameraX frame and reports card expiry dates,
 * cardholder names and card numbers through the constructor callbacks. analyze hands a frame to
 * process, which wraps it for readTextFromImage. When recognition finishes, processTextFromImage
 * reports all text blocks for drawing and then runs processline on every line. The ImageProxy is
 * closed only after recognition ends, so CameraX waits for that before giving the analyzer another
 * frame.
 */
package de.dradatec.miasanmia.payment.cardscanner

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.Image
import android.media.ToneGenerator

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import de.dradatec.miasanmia.extensions.containsDigit
import de.dradatec.miasanmia.extensions.isIntegerNumber
import de.dradatec.miasanmia.tools.getCalendarNow

import java.io.IOException
import java.util.Calendar

import timber.log.Timber

class TextReaderAnalyzer(
    private val cardNoFoundListener : (String) -> Unit,
    private val cardNameFoundListener : (String) -> Unit,
    private val cardDateFoundListener : (String) -> Unit,
    private val drawScanBoundingBox : (List<Text.TextBlock>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * A line is a card number only if the whole normalized string matches one alternative; each
     * alternative is a fixed prefix plus a fixed digit count, for example a 4 followed by 12 or 15
     * more digits.
     */
    private var ccRegex : Regex = "^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})\$".toRegex()

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    private val toneGenerator by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // If there is no media image there is nothing to recognize, so the proxy is closed at
        // once.
        val mediaImage = imageProxy.image
        mediaImage?.let {
            process(it, imageProxy)
        } ?: imageProxy.close()
    }

    private fun process(mediaImage : Image, imageProxy: ImageProxy) {
        try {
            // The rotation is fixed at 90 degrees and is not read from the proxy.
            val image = InputImage.fromMediaImage(mediaImage, 90)
            readTextFromImage(image, imageProxy)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun readTextFromImage(image: InputImage, imageProxy: ImageProxy) {
        // Recognition is asynchronous, so the proxy stays open until one of the two listeners
        // closes it.
        recognizer.process(image)
            .addOnSuccessListener { text ->
                processTextFromImage(text, imageProxy)
                imageProxy.close()
            }
            .addOnFailureListener { error ->
                Timber.e(error)
                imageProxy.close()
            }
    }

    private fun processTextFromImage(visionText: Text, imageProxy: ImageProxy) {
        drawScanBoundingBox(visionText.textBlocks)
        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                val textLine = line.text
                processline(textLine)
            }
        }
    }

    private fun processline(textIn: String) {
        var text = textIn
        // Normalize characters OCR commonly confuses with digits
        text = text.replace(" ", "").replace("O", "0").replace("l", "1").replace("S", "5").replace("b", "6")
        // The date check reads the raw, unnormalized line: exactly five characters containing a
        // slash, with the month at positions 0-1 and the year at positions 3-4.
        if (textIn.contains("/") && textIn.length == 5) {
            val year = getCalendarNow().get(Calendar.YEAR)
            val month = textIn.substring(0, 2)
            val cardYear = textIn.substring(3, 5)
            if (month.isIntegerNumber() && cardYear.isIntegerNumber()) {
                // Only years from the current year's last two digits up to nine more pass, and
                // months must be 12 or lower; a month of 00 is not rejected.
                if (textIn.substring(3, 5).toInt() < year - 2000 || textIn.substring(3, 5).toInt() >= year - 1990 || textIn.substring(0, 2).toInt() >= 13) {
                    // Do nothing, otherwise text is detected as card number
                } else {
                    cardDateFoundListener(month + "/" + cardYear)
                }
            }
        } else if (textIn.contains(".") && !textIn.containsDigit) {
            cardNameFoundListener(textIn)
        } else if (text.matches(ccRegex)) {
            // Plays a 150 ms tone on the music stream before the normalized number is reported.
            toneGenerator.startTone(44, 150)
            cardNoFoundListener(text)
        }
    }
}
