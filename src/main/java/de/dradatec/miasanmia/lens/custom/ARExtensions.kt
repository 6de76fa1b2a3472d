/*
 * Gives an activity a view binding that is built lazily from its layout inflater on first access,
 * with no thread synchronization.
 */
package de.dradatec.miasanmia.lens.custom

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
