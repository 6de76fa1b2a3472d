/*
 * Holds ready-made composable lambdas that each render a Gallery filled with a fixed number of
 * blank images (two, three, four, five or ten), plus one that draws a title line. Each gallery
 * lambda builds a list of ImageSource.empty, swaps it into GalleryState.dummy through copy and
 * keeps the rest of that state. The other arguments are fixed: the text "Author", the current
 * time, the value 1200 and GalleryActions.empty, so taps and "more" clicks do nothing.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.dradatec.miasanmia.tools.ImageSource
import kotlinx.collections.immutable.toPersistentList
import java.time.OffsetDateTime

internal object ComposableSingletonsGalleryKt {
  /**
   * Five blank images; toPersistentList turns the mutable list into the immutable collection the
   * state's images field is given.
   */
  val galleryWithFiveImages: @Composable () -> Unit = {
      val list = ArrayList<ImageSource>(5)
      var repeat = 0
      while (repeat < 5) {
        // The loop adds the same ImageSource.empty value on each pass, so the entries differ only
        // by position.
        list.add(ImageSource.empty)
        ++repeat
      }
      Gallery(GalleryState.dummy.copy(images = list.toPersistentList()), "Author", OffsetDateTime.now(), 1200, GalleryActions.Companion.empty)
    }

  // Headline shown in upper case, marked as a heading for accessibility
  val uppercaseHeadline: @Composable RowScope.(String) -> Unit = { titleContent ->
      Text(titleContent.uppercase(), Modifier.semantics { heading() }, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }

  /**
   * Same recipe with three images; OffsetDateTime.now() is read each time the lambda is composed,
   * so the date can change between runs.
   */
  val galleryWithThreeImages: @Composable () -> Unit = {
      val list = ArrayList<ImageSource>(3)
      var repeat = 0
      while (repeat < 3) {
        list.add(ImageSource.empty)
        ++repeat
      }
      Gallery(GalleryState.dummy.copy(images = list.toPersistentList()), "Author", OffsetDateTime.now(), 1200, GalleryActions.Companion.empty)
    }

  /**
   * Ten images, the largest count among these lambdas.
   */
  val galleryWithTenImages: @Composable () -> Unit = {
      val list = ArrayList<ImageSource>(10)
      var repeat = 0
      while (repeat < 10) {
        list.add(ImageSource.empty)
        ++repeat
      }
      Gallery(GalleryState.dummy.copy(images = list.toPersistentList()), "Author", OffsetDateTime.now(), 1200, GalleryActions.Companion.empty)
    }

  /**
   * Two images, the smallest count among these lambdas.
   */
  val galleryWithTwoImages: @Composable () -> Unit = {
      val list = ArrayList<ImageSource>(2)
      var repeat = 0
      while (repeat < 2) {
        list.add(ImageSource.empty)
        ++repeat
      }
      Gallery(GalleryState.dummy.copy(images = list.toPersistentList()), "Author", OffsetDateTime.now(), 1200, GalleryActions.Companion.empty)
    }

  /**
   * Four images, built the same way as the others.
   */
  val galleryWithFourImages: @Composable () -> Unit = {
      val list = ArrayList<ImageSource>(4)
      var repeat = 0
      while (repeat < 4) {
        list.add(ImageSource.empty)
        ++repeat
      }
      Gallery(GalleryState.dummy.copy(images = list.toPersistentList()), "Author", OffsetDateTime.now(), 1200, GalleryActions.Companion.empty)
    }
}
