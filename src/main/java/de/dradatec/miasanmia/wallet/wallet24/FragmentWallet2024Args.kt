/*
 * Carries one navigation argument, showtoolbar, with a default of true. It converts the argument
 * to and from a Bundle or a SavedStateHandle under the same key. Both readers fall back to true
 * when the key is absent, so a caller that sends nothing gets the default.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FragmentWallet2024Args(
  public val showtoolbar: Boolean = true,
) : NavArgs {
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
    public fun fromBundle(bundle: Bundle): FragmentWallet2024Args {
      // The class loader is set on the bundle before it is read, so any stored classes can be
      // resolved.
      bundle.classLoader = FragmentWallet2024Args::class.java.classLoader
      val __showtoolbar : Boolean
      if (bundle.containsKey("showtoolbar")) {
        __showtoolbar = bundle.getBoolean("showtoolbar")
      } else {
        __showtoolbar = true
      }
      return FragmentWallet2024Args(__showtoolbar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentWallet2024Args {
      val __showtoolbar : Boolean?
      if (savedStateHandle.contains("showtoolbar")) {
        __showtoolbar = savedStateHandle["showtoolbar"]
        // A key that is present but holds null is rejected rather than defaulted. Only a missing
        // key yields true.
        if (__showtoolbar == null) {
          throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
        }
      } else {
        __showtoolbar = true
      }
      return FragmentWallet2024Args(__showtoolbar)
    }
  }
}
