/*
 * Checks that CarouselViewPager, given a CarouselAdapter whose data provider reports three items,
 * lands on the exact page index passed to setCurrentItem.
 */
package com.jalnenix.fcb.views.carousel

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.common.provider.ListBasedRequestingDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.Observable

/** The carousel pager: a jump goes to the page asked for. */
@RunWith(RobolectricTestRunner::class)
class CarouselViewPagerTest {

  @Test
  fun aCarouselThatDoesNotLoopJumpsToTheGivenPage() {
    // The constructor flag is false, which the test's name reads as a carousel that does not loop,
    // so page indexes map one to one onto the three items.
    val adapter = CarouselAdapter<DelegateTypedItem>(false)
    adapter.setDataProvider(object : ListBasedRequestingDataProvider<DelegateTypedItem>() {
      override fun requestItems(operation: Int): Observable<*> = Observable.empty<Any>()
      override fun getItemCount() = 3
      override fun onSaveInstanceState(outState: Bundle) = Unit
      override fun onRestoreInstanceState(savedInstanceState: Bundle) = Unit
    })
    // Idling the main looper runs any work setDataProvider posted before the pager is given the
    // adapter; index 1 is then a valid middle page of 0 to 2.
    shadowOf(Looper.getMainLooper()).idle()
    val pager = CarouselViewPager(ApplicationProvider.getApplicationContext())
    pager.setAdapter(adapter)

    pager.setCurrentItem(1)

    assertEquals(1, pager.currentItem)
  }
}
