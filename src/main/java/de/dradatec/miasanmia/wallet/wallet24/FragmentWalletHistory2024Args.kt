/*
 * Holds the single navigation argument showtoolbar, default true, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "showtoolbar". Both readers fall back to true when
 * the key is absent.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentWalletHistory2024Args(
    val showtoolbar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showtoolbar"] = this.showtoolbar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentWalletHistory2024Args {
            // Sets the class loader before reading so that the bundle can unparcel its contents.
            bundle.classLoader = FragmentWalletHistory2024Args::class.java.classLoader
            val __showtoolbar : Boolean
            if (bundle.containsKey("showtoolbar")) {
                __showtoolbar = bundle.getBoolean("showtoolbar")
            } else {
                __showtoolbar = true
            }
            return FragmentWalletHistory2024Args(__showtoolbar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentWalletHistory2024Args {
            val __showtoolbar : Boolean?
            if (savedStateHandle.contains("showtoolbar")) {
                __showtoolbar = savedStateHandle["showtoolbar"]
                // A key that is present but holds null is rejected with an exception, while an
                // absent key yields the default true.
                if (__showtoolbar == null) {
                    throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
                }
            } else {
                __showtoolbar = true
            }
            return FragmentWalletHistory2024Args(__showtoolbar)
        }
    }
}
