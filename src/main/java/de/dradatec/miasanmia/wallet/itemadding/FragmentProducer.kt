/*
 * Wraps an existing fragment as a no-argument function returning that fragment.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : () -> Fragment {
   override operator fun invoke() = fragment
}
