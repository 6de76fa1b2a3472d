/*
 * Holds one story's kalturaId, portrait flag, texts and image, immutably.
 */
package de.dradatec.miasanmia.campus

data class Story(
        val kalturaId: String,
        val portrait: Boolean,
        val headline: String,
        val title: String,
        val text: String,
        val image: String
)
