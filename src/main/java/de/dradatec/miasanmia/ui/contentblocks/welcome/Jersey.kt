/*
 * Models a jersey as a type string plus a view: the front, or the back carrying a name and number.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

data class Jersey(val type: String, val view: View) {
	sealed interface View {
		data object Front : View
		data class Back(
			val name: String,
			val number: String
		) : View
	}
}
