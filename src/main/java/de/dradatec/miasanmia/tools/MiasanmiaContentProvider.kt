/*
 * Base ContentProvider whose onCreate reports success at once, leaving the rest to subclasses.
 */
package de.dradatec.miasanmia.tools

import android.content.ContentProvider

abstract class MiasanmiaContentProvider: ContentProvider() {
    override fun onCreate() = true
}
