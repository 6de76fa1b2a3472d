/*
 * Click action that hands the selected option's type string to onTypeSelected.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

internal class SelectTypeAction(
    private val onTypeSelected: (String) -> Unit,
    private val variant: JerseyOption,
) : () -> Unit {
    override fun invoke() {
        onTypeSelected(variant.type)
    }
}
