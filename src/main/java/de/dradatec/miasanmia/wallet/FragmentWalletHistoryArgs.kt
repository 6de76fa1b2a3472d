/*
 * Converts a single boolean flag, showtoolbar, between a typed object and either a Bundle or a
 * SavedStateHandle, using the key "showtoolbar" in both directions so that a round trip gives back
 * an equal instance. A missing key means true on both read paths.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class FragmentWalletHistoryArgs(
  public val showtoolbar: Boolean = true,
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showtoolbar", this.showtoolbar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showtoolbar", this.showtoolbar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentWalletHistoryArgs {
      bundle.classLoader = FragmentWalletHistoryArgs::class.java.classLoader
      val __showtoolbar : Boolean
      // Bundle.getBoolean returns false for an absent key, so this check is what makes a missing
      // flag read as true.
      if (bundle.containsKey("showtoolbar")) {
        __showtoolbar = bundle.getBoolean("showtoolbar")
      } else {
        __showtoolbar = true
      }
      return FragmentWalletHistoryArgs(__showtoolbar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FragmentWalletHistoryArgs {
      val __showtoolbar : Boolean?
      if (savedStateHandle.contains("showtoolbar")) {
        __showtoolbar = savedStateHandle["showtoolbar"]
        // A key that is present but mapped to null throws here, unlike a missing key, which falls
        // back to true.
        if (__showtoolbar == null) {
          throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
        }
      } else {
        __showtoolbar = true
      }
      return FragmentWalletHistoryArgs(__showtoolbar)
    }
  }
}
