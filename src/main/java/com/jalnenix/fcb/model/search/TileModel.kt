/*
 * Holds one search result tile and derives its link targets, a 16:9 thumbnail URL and a publish
 * timestamp from the stored fields; the link helpers return null if any step of the teaser link
 * chain is null.
 */
package com.jalnenix.fcb.model.search

import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.type.ContentMarker

data class TileModel(
    val type: TileType,
    val id: String,
    var title: String,
    val subtitle: String?,
    val image: ImageSource,
    val link: TeaserFragment.TeaserLink?,
    val markers: List<ContentMarker>,
    val adMarker: String?,
    val date: Any?,
    val total: Int,
) {

    fun linkInternal(): LinkFragment.OnInternalLink? = link?.linkFragment?.target?.onInternalLink
    fun linkExternal(): LinkFragment.OnExternalLink? = link?.linkFragment?.target?.onExternalLink
    fun thumbnailUrl(): String = image.get(TransformationPreset.Ratio_16x9)
    /**
     * A null date is stringified to "null" before parsing, and whenever parseAsDate yields null
     * the result falls back to 0.
     */
    fun getPublishDate(): Long = date.toString().parseAsDate()?.time ?: 0

}
