/*
 * Carries the four navigation arguments of a pickup start screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store each field under its own name as the key.
 * The two readers look up the same keys, use the constructor default when a key is absent, and
 * throw IllegalArgumentException when a key is present but holds null. As a result, an object
 * written by either writer reads back with equal values.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults apply both to direct construction and to a reader that finds no key: the toolbar is
 * shown, and seat, block and row are empty.
 */
data class FragmentMOPickupStartArgs(
    val showtoolbar: Boolean = true,
    val seat: String = "",
    val block: String = "",
    val row: String = ""
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // These keys must match the strings that fromBundle reads, or the values fall back to
        // their defaults without any error.
        __result.putBoolean("showtoolbar", this.showtoolbar)
        __result.putString("seat", this.seat)
        __result.putString("block", this.block)
        __result.putString("row", this.row)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["showtoolbar"] = this.showtoolbar
        __result["seat"] = this.seat
        __result["block"] = this.block
        __result["row"] = this.row
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentMOPickupStartArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(FragmentMOPickupStartArgs::class.java.classLoader)
            val __showtoolbar : Boolean
            // getBoolean alone would return false for a missing key, so the containsKey check is
            // what keeps the default of true.
            if (bundle.containsKey("showtoolbar")) {
                __showtoolbar = bundle.getBoolean("showtoolbar")
            } else {
                __showtoolbar = true
            }
            val __seat : String
            if (bundle.containsKey("seat")) {
                // A key that is present but holds a null string is rejected rather than replaced
                // by the empty default; for example, putString("seat", null) makes this throw.
                __seat = bundle.getString("seat") ?:
                        throw IllegalArgumentException("Argument \"seat\" is marked as non-null but was passed a null value.")
            } else {
                __seat = ""
            }
            val __block : String
            if (bundle.containsKey("block")) {
                __block = bundle.getString("block") ?:
                        throw IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.")
            } else {
                __block = ""
            }
            val __row : String
            if (bundle.containsKey("row")) {
                __row = bundle.getString("row") ?:
                        throw IllegalArgumentException("Argument \"row\" is marked as non-null but was passed a null value.")
            } else {
                __row = ""
            }
            return FragmentMOPickupStartArgs(__showtoolbar, __seat, __block, __row)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentMOPickupStartArgs {
            val __showtoolbar : Boolean?
            if (savedStateHandle.contains("showtoolbar")) {
                // The stored value is read as Boolean?, and only an explicit null is rejected.
                __showtoolbar = savedStateHandle["showtoolbar"]
                if (__showtoolbar == null) {
                    throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
                }
            } else {
                // These are the same defaults as in fromBundle, so both readers build equal
                // objects from equally filled sources.
                __showtoolbar = true
            }
            val __seat : String?
            if (savedStateHandle.contains("seat")) {
                __seat = savedStateHandle["seat"]
                if (__seat == null) {
                    throw IllegalArgumentException("Argument \"seat\" is marked as non-null but was passed a null value")
                }
            } else {
                __seat = ""
            }
            val __block : String?
            if (savedStateHandle.contains("block")) {
                __block = savedStateHandle["block"]
                if (__block == null) {
                    throw IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value")
                }
            } else {
                __block = ""
            }
            val __row : String?
            if (savedStateHandle.contains("row")) {
                __row = savedStateHandle["row"]
                if (__row == null) {
                    throw IllegalArgumentException("Argument \"row\" is marked as non-null but was passed a null value")
                }
            } else {
                __row = ""
            }
            return FragmentMOPickupStartArgs(__showtoolbar, __seat, __block, __row)
        }
    }
}
