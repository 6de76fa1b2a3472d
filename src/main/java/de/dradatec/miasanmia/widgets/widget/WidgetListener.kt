/*
 * Declares click callbacks that pass the tapped item's identifier or URL; player clicks also pass
 * a name.
 */
package de.dradatec.miasanmia.widgets.widget

interface WidgetListener {
    fun articleClicked(id: String)
    /**
     * Callers may omit buttonText, which then arrives as null.
     */
    fun matchClicked(id: String, buttonText: String? = null)
    fun videoClicked(id: String)
    fun galleryClicked(id: String)
    fun urlClicked(url: String)
    fun playerClicked(playerId: String, name: String)
}
