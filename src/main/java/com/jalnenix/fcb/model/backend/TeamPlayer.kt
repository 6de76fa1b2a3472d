/*
 * Parcelable player record whose getters are bound to JSON keys for Jackson; only name is
 * non-null.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * The href key maps to url and fullBodyImage to transformableImage; number is kept as a string,
 * shirtNumber as an int.
 */
@Parcelize
data class TeamPlayer(@get:JsonProperty("id") val id: String?,
                      @get:JsonProperty("name") val name: String,
                      @get:JsonProperty("position") val position: String?,
                      @get:JsonProperty("number") val number: String?,
                      @get:JsonProperty("shirtNumber") val shirtNumber: Int?,
                      @get:JsonProperty("href") val url: String?,
                      @get:JsonProperty("headshotImage") val headShotImage: BackendImage?,
                      @get:JsonProperty("fullBodyImage") val transformableImage: TransformableImage?) : Parcelable
