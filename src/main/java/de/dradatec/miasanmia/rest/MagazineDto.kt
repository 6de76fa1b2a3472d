/*
 * Serializable magazine record; the "ID" and "publish_date" JSON keys map to camelCase properties,
 * and description and publishDate may be null.
 */
package de.dradatec.miasanmia.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MagazineDto(
    @SerialName("ID") val id: String,
    val title: String,
    val description: String?,
    val cover: String,
    @SerialName("publish_date") val publishDate: String?,
)
