/*
 * Holds one hero image in several aspect ratios and picks the URL that suits the current device
 * configuration.
 */
package de.dradatec.widgets.data

import android.content.Context
import android.content.res.Configuration

data class FcbHeroImage(
    private val url9x12: String,
    private val url16x9: String,
    private val url9x16: String,
    private val url1x1: String,
    private val url3x2: String,
    private val url4x3: String
) {

  /**
   * Large screens get 16x9 in landscape and 1x1 otherwise; every other screen size gets 9x12
   * whatever the orientation.
   */
  fun heroFormat(context: Context): String {
      val configuration = context.resources.configuration
      // The mask isolates the size class, so LARGE and XLARGE pass the comparison below, while
      // SMALL, NORMAL and UNDEFINED do not.
      val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
      val isLargeScreen = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE

      val orientation = configuration.orientation

      val imageFormat = if( (orientation == Configuration.ORIENTATION_LANDSCAPE) && isLargeScreen ) {
          url16x9 // Large screen, landscape
      } else if( (orientation != Configuration.ORIENTATION_LANDSCAPE) && isLargeScreen ) {
          url1x1 //Large screen, portrait
      } else if( orientation == Configuration.ORIENTATION_LANDSCAPE) {
          url9x12 // Small screen, landscape
      } else {
          url9x12 // Small screen, portrait
      }
      return imageFormat
  }
}
