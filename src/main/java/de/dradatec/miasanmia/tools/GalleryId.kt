/*
 * Parcelable inline wrapper around a raw gallery string, plus a shared empty instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
@JvmInline
value class GalleryId(val raw: String): Parcelable  {
  companion object {
    val empty = GalleryId("")
  }
}
