package de.dradatec.miasanmia.article.helper

import android.graphics.drawable.Drawable
import de.dradatec.miasanmia.article.ArticleModuleConfig

class ColorHelper {

    /**
     * Creates the drawable for the header background, using the dark mode colors when dark mode is active
     * @return Drawable for header background or null if no app config or header colors are available
     */
    fun getBootstrapHeaderDrawable(): Drawable? {
        // Null when appConfig or its header colors are absent.
        return ArticleModuleConfig.appConfig?.headerColorCodes?.let {
            val drawable = createHeaderDrawable(it.liteMode.color1, it.liteMode.color2)
            // Dark mode picks the darkMode pair; otherwise the light drawable built above is
            // returned.
            if (isDarkModeActive()) {
                createHeaderDrawable(it.darkMode.color1, it.darkMode.color2)
            } else {
                drawable
            }
        }
    }
}
