package de.dradatec.miasanmia.lens.custom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import de.dradatec.miasanmia.magazine.extensions.FragmentViewBindingDelegate

/**
 * A Fragment extension that initializes a FragmentViewBindingDelegate instance.
 *
 * It returns the delegate to be used as a delegated property to the
 * fragment's view binding instance.
 *
 * @param viewBindingFactory Creates a ViewBinding instance from
 * a View, usually by calling the binding class's static bind() method
 */
public fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
