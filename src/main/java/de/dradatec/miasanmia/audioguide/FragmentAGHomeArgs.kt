/*
 * Holds a fragment's navigation arguments: showtoolbar, default true, and guideid, default empty.
 * Each can be written to and read from a Bundle or a SavedStateHandle under the same keys. A key
 * that is absent takes its default when read, but a guideid that is present and null is rejected.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentAGHomeArgs(
  val showtoolbar: Boolean = true,
  val guideid: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showtoolbar", this.showtoolbar)
    result.putString("guideid", this.guideid)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back the same values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showtoolbar", this.showtoolbar)
    result.set("guideid", this.guideid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentAGHomeArgs {
      // Sets this class's loader on the bundle before any values are read from it.
      bundle.setClassLoader(FragmentAGHomeArgs::class.java.classLoader)
      val __showtoolbar : Boolean
      if (bundle.containsKey("showtoolbar")) {
        __showtoolbar = bundle.getBoolean("showtoolbar")
      } else {
        __showtoolbar = true
      }
      val __guideid : String?
      if (bundle.containsKey("guideid")) {
        __guideid = bundle.getString("guideid")
        // A key that is present but null throws, while a missing key falls back to the empty
        // default.
        if (__guideid == null) {
          throw IllegalArgumentException("Argument \"guideid\" is marked as non-null but was passed a null value.")
        }
      } else {
        __guideid = ""
      }
      return FragmentAGHomeArgs(__showtoolbar, __guideid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentAGHomeArgs {
      val __showtoolbar : Boolean?
      if (savedStateHandle.contains("showtoolbar")) {
        // The handle stores boxed values, so a present showtoolbar can be null and is rejected.
        __showtoolbar = savedStateHandle["showtoolbar"]
        if (__showtoolbar == null) {
          throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
        }
      } else {
        __showtoolbar = true
      }
      val __guideid : String?
      if (savedStateHandle.contains("guideid")) {
        __guideid = savedStateHandle["guideid"]
        if (__guideid == null) {
          throw IllegalArgumentException("Argument \"guideid\" is marked as non-null but was passed a null value")
        }
      } else {
        __guideid = ""
      }
      return FragmentAGHomeArgs(__showtoolbar, __guideid)
    }
  }
}
