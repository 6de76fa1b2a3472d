/*
 * Holds the single showtoolbar navigation argument, which defaults to true, and stores it in a
 * Bundle or a SavedStateHandle under the key "showtoolbar". The from-methods read the same key the
 * to-methods write, so a stored value reads back unchanged, and an absent key yields true.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class FragmentWallet2021Args(
  public val showtoolbar: Boolean = true
) {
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
    public fun fromBundle(bundle: Bundle): FragmentWallet2021Args {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(FragmentWallet2021Args::class.java.classLoader)
      val __showtoolbar : Boolean
      if (bundle.containsKey("showtoolbar")) {
        __showtoolbar = bundle.getBoolean("showtoolbar")
      } else {
        // A bundle without the key, for example a new Bundle(), gives showtoolbar = true, matching
        // the constructor default.
        __showtoolbar = true
      }
      return FragmentWallet2021Args(__showtoolbar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentWallet2021Args {
      val __showtoolbar : Boolean?
      if (savedStateHandle.contains("showtoolbar")) {
        __showtoolbar = savedStateHandle["showtoolbar"]
        // A SavedStateHandle can hold the key with a null value; unlike an absent key, this is
        // rejected rather than defaulted to true.
        if (__showtoolbar == null) {
          throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
        }
      } else {
        __showtoolbar = true
      }
      return FragmentWallet2021Args(__showtoolbar)
    }
  }
}
