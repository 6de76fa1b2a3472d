// Stands in for PSPDFKit's viewer configuration (com.pspdfkit), which no registry serves here. The
// stand-in viewer (com.pspdfkit.ui.PdfActivity) reads the title and the scroll direction.
package com.pspdfkit.configuration.activity

import android.content.Context
import android.os.Parcelable
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.sharing.ShareFeatures
import com.pspdfkit.configuration.theming.ThemeMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfActivityConfiguration(
    val title: String?,
    val scrollDirection: PageScrollDirection,
    val layoutMode: PageLayoutMode,
    val themeMode: ThemeMode,
    val immersiveMode: Boolean,
    val printingEnabled: Boolean,
    val shareFeatures: List<ShareFeatures>,
) : Parcelable {

    class Builder(@Suppress("unused") private val context: Context) {
        private var title: String? = null
        private var scrollDirection = PageScrollDirection.HORIZONTAL
        private var layoutMode = PageLayoutMode.AUTO
        private var themeMode = ThemeMode.DEFAULT
        private var immersiveMode = false
        private var printingEnabled = true
        private var shareFeatures: List<ShareFeatures> = ShareFeatures.all().toList()

        /**
         * Returns the builder unchanged, as hideSettingsMenu, firstPageAlwaysSingle and
         * setAnnotationNoteHintingEnabled also do; in PSPDFKit each of these changes the viewer.
         */
        fun disableDocumentInfoView() = this
        fun disablePrinting() = apply { printingEnabled = false }
        fun setEnabledShareFeatures(features: java.util.EnumSet<ShareFeatures>) = apply { shareFeatures = features.toList() }
        fun hideSettingsMenu() = this
        fun firstPageAlwaysSingle(single: Boolean) = this
        fun useImmersiveMode(immersive: Boolean) = apply { immersiveMode = immersive }
        fun layoutMode(mode: PageLayoutMode) = apply { layoutMode = mode }
        fun setAnnotationNoteHintingEnabled(enabled: Boolean) = this
        fun scrollDirection(direction: PageScrollDirection) = apply { scrollDirection = direction }
        fun themeMode(mode: ThemeMode) = apply { themeMode = mode }
        fun title(title: String?) = apply { this.title = title }
        fun build() = PdfActivityConfiguration(title, scrollDirection, layoutMode, themeMode, immersiveMode, printingEnabled, shareFeatures)
    }
}
