/*
 * Holds a url of any JSON type plus an integer width and height, compared by value.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Executable

class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TFPreset) return false
    if (url != other.url) return false
    if (width != other.width) return false
    if (height != other.height) return false

    return true
  }

  override fun hashCode(): Int {
    // For url hash u, width 100 and height 50, this gives (31u + 100) * 31 + 50 = 961u + 3150,
    // wrapping on Int overflow.
    var result = url.hashCode()
    result = 31 * result + width
    result = 31 * result + height
    return result
  }

  override fun toString(): String = "TFPreset(url=$url, width=$width, height=$height)"
}
