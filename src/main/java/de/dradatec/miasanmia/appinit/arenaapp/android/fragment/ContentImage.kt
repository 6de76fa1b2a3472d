/*
 * Holds an image content block: its type, id, optional title, and an image that pairs a typename
 * with Img fragment data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType

data class ContentImage(
  val contentBlockType: ContentBlockType,
  val id: String,
  val image: Image,
  val title: String?
) : Executable.Data {
  data class Image(
    val __typename: String,
    val img: Img
  )
}
