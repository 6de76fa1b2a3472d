/*
 * Keeps the matchday feed bottom sheet either fully expanded or gone. Whenever it comes to rest
 * collapsed or half expanded, it is pushed to hidden. Once hidden, the sheet wrapper view is
 * removed from layout and the feed fragment is taken out of the activity.
 */
package com.jalnenix.fcb.screens

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalnenix.fcb.R

internal class MatchdayFeedSheetCallback(sheetBehaviour: BottomSheetBehavior<ViewGroup>,
    activity: BaseMainActivity) : BottomSheetBehavior.BottomSheetCallback() {
  private val sheetBehaviour: BottomSheetBehavior<ViewGroup>
  private val activity: BaseMainActivity
  override fun onStateChanged(bottomSheet: View, newState: Int) {
    when (newState) {
      // Forcing hidden here fires onStateChanged again with STATE_HIDDEN, which then runs the
      // cleanup branch below.
      BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
      else -> {
      }
    }
    when (newState) {
      BottomSheetBehavior.STATE_HIDDEN -> {
        activity.findViewById<View>(R.id.sheetWrapper).visibility = View.GONE
        // A missing fragment, for example after an earlier removal, is skipped without error.
        val matchdayFeedFrag = activity.supportFragmentManager.findFragmentByTag("MATCHDAYFEED")
        if (matchdayFeedFrag != null) activity.supportFragmentManager.beginTransaction().remove(
                matchdayFeedFrag).commit()
      }
      else -> {
      }
    }
  }

  override fun onSlide(bottomSheet: View, slideOffset: Float) {}

  init {
    this.sheetBehaviour = sheetBehaviour
    this.activity = activity
  }
}
