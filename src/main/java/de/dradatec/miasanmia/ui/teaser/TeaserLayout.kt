/*
 * Names the two teaser layouts, Article and Tv.
 */
package de.dradatec.miasanmia.ui.teaser

enum class TeaserLayout {
    Article,

    Tv,
}
