/*
 * Contract for a widget's view, which receives possibly-null state and an actions object.
 */
package de.dradatec.miasanmia.widgets.ui

import android.view.View

interface WidgetView<in S, in A> {
    fun setData(state: S?, actions: A)

    val root: View
}
