/*
 * Holds a liveticker player: name and number are required, while id, isFcbPlayer, gif and image
 * may be null, and Image nests its url inside Image1.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class LivetickerPlayerFragment(
  val id: kotlin.String?,
  val name: kotlin.String,
  val number: kotlin.Int,
  val isFcbPlayer: kotlin.Boolean?,
  val gif: Gif?,
  val image: Image?,
) : Fragment.Data {
  data class Gif(
    val gif: kotlin.String,
  )

  data class Image(
    val image: Image1,
  )

  data class Image1(
    val url: kotlin.String,
  )
}
