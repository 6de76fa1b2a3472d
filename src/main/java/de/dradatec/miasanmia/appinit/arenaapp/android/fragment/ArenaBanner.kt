/*
 * Holds a banner's three image wrappers (large, medium, small) and a link, each keeping the
 * GraphQL __typename beside a nested Img or ArenaLink value, marked as Apollo response data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaBanner(
  val imageLarge: ImageLarge,
  val imageMedium: ImageMedium,
  val imageSmall: ImageSmall,
  val link: Link
) : Executable.Data {
  data class ImageLarge(
    val __typename: String,
    val img: Img
  )

  data class ImageMedium(
    val __typename: String,
    val img: Img
  )

  data class ImageSmall(
    val __typename: String,
    val img: Img
  )

  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink
  )
}
