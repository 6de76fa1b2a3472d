/*
 * A producer that always returns the fragment it was built with.
 */
package de.dradatec.miasanmia.article

import androidx.fragment.app.Fragment

internal class ArticleFragmentSelfOwner(private val fragment: Fragment) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
