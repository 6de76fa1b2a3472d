/*
 * Declares an app-specific FileProvider subclass with no added behavior.
 */
package de.dradatec.miasanmia.wallet

import androidx.core.content.FileProvider

class FcbFileProvider : FileProvider()
