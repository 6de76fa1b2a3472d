/*
 * Holds one person record read through Jackson, where each @get:JsonProperty names the getter's
 * JSON key, and made Parcelable by @Parcelize; only name is non-null.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamCoach(
    @get:JsonProperty("id")
    val id : String?,
    @get:JsonProperty("name")
    val name : String,
    @get:JsonProperty("href")
    val url : String?,
    @get:JsonProperty("number")
    val number : String?,
    @get:JsonProperty("position")
    val position : String?,
    @get:JsonProperty("headshotImage")
    val headShotImage : BackendImage?,
    @get:JsonProperty("fullBodyImage")
    val fullBodyImage : TransformableImage?
) : Parcelable
