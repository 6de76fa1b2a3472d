package de.dradatec.miasanmia.image

import android.app.Application
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the screens ask the image server for an image: the ratio preset, the width rounded up to a size class, quality and format. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class ImageOptimizationTest {

  @Test
  fun anUploadedImageIsAskedForInItsRatioAtTheNextSizeClass() {
    val url = "https://img.club.example/image/upload/v1712/news/derby.jpg"

    assertEquals(
      Ok("https://img.club.example/image/upload/t_cms-16x9/w_800,q_auto,f_webp/v1712/news/derby.jpg"),
      url.cloudinaryOptimize(TransformationPreset.Ratio_16x9, ImageDimension.Width(Pixel(500)))
    )
  }

  @Test
  fun svgsStayAsTheyAreAndAddressesOutsideTheUploadPathAreRefused() {
    val svg = "https://img.club.example/image/upload/emblem.svg"

    assertEquals(Ok(svg), svg.cloudinaryOptimize(TransformationPreset.Ratio_1x1, ImageDimension.Width(Pixel(100))))
    assertTrue("https://cdn.example/a.jpg".cloudinaryOptimize(TransformationPreset.Ratio_1x1, null) is Err)
  }
}
