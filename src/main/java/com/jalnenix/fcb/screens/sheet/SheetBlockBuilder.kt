/*
 * Turns lists of content blocks into views inside a parent layout, one inflated child per block in
 * list order. Article blocks carry raw content that a lenient Jackson mapper converts to image or
 * HTML data, while swipe-up blocks are already typed. Both paths end in the same two builders:
 * HTML text with clickable links in the given colour, and an image loaded from the first size that
 * is present.
 */
package com.jalnenix.fcb.screens.sheet

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.backend.BackendDTO
import com.jalnenix.fcb.model.backend.HtmlDTO
import com.jalnenix.fcb.model.backend.ImageDTO
import com.jalnenix.fcb.model.backend.SwipeUp
import com.jalnenix.fcb.views.FcbImageView

object SheetBlockBuilder {

    /**
     * Lenient reading: unknown properties are ignored, empty strings and arrays become null, a
     * single value is taken as a one-item array, and unknown enum values become null.
     */
    private val objectMapper = ObjectMapper()
        .registerModule(KotlinModule.Builder().build())
        .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
        .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
        .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)

    fun layoutArticle(inflater: LayoutInflater, parent: ViewGroup, textColor: Int, blocks: List<BackendDTO>?) {
        // Clears the parent first, so calling again replaces the views rather than appending, and
        // a null list leaves the parent empty.
        parent.removeAllViews()
        // Blocks of any other type, or whose content fails to convert, are skipped and get no
        // view.
        blocks?.forEach { block ->
            when (block.type) {
                "ImageModelDTO" -> getDTOfromRaw(block.content, ImageDTO::class.java)?.let { layoutImage(inflater, parent, it) }
                "HippoHtmlDTO" -> getDTOfromRaw(block.content, HtmlDTO::class.java)?.let { layoutHtml(inflater, parent, textColor, it) }
            }
        }
    }

    /**
     * The swipe-up's blocks: rich text as HTML, images by their url.
     */
    fun layoutSwipeUp(inflater: LayoutInflater, parent: ViewGroup, textColor: Int, blocks: List<SwipeUp.ContentBlock>?) {
        // As in layoutArticle, the parent is emptied first, so each call rebuilds it from this
        // list alone.
        parent.removeAllViews()
        blocks?.forEach { block ->
            when (block) {
                is SwipeUp.ContentBlock.RichText -> layoutHtml(inflater, parent, textColor, HtmlDTO(block.text))
                is SwipeUp.ContentBlock.Image -> layoutImage(inflater, parent, ImageDTO(null, block.image.url, null, null, null))
            }
        }
    }

    private fun layoutHtml(inflater: LayoutInflater, parent: ViewGroup, textColor: Int, data: HtmlDTO) {
        inflater.inflate(R.layout.block_html, parent, false).also {
            it.findViewById<TextView>(R.id.textHtml).also {
                it.text =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        Html.fromHtml(data.content , Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(data.content)
                    }
                // Without this, links in the HTML would not respond to taps.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setTextColor(textColor)
            }
        }.also { parent.addView(it) }
    }

    private fun layoutImage(inflater: LayoutInflater, parent: ViewGroup, data: ImageDTO) {
        inflater.inflate(R.layout.block_image, parent, false).also {
            val imageView = it.findViewById<FcbImageView>(R.id.articleImage)
            // Prefers medium, then large, then small, then url; for example, data with only small
            // and url set loads small.
            imageView.loadImage(data.medium ?: data.large ?: data.small ?: data.url)
        }.also { parent.addView(it) }
    }

    private fun <T> getDTOfromRaw(from: Any?, clazz: Class<T>): T? =
        try {
            // Any conversion failure yields null, so one bad block is dropped instead of breaking
            // the whole article.
            objectMapper.convertValue(from, clazz)
        } catch (ex: Exception) {
            null
        }
}
