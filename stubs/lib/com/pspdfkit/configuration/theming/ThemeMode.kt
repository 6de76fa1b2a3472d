// Stands in for PSPDFKit's theme setting (com.pspdfkit), which no registry serves here.
package com.pspdfkit.configuration.theming

enum class ThemeMode { DEFAULT, NIGHT }
