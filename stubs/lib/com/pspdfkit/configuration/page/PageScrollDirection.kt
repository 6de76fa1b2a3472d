// Stands in for PSPDFKit's scroll direction setting (com.pspdfkit), which no registry serves here.
package com.pspdfkit.configuration.page

enum class PageScrollDirection { HORIZONTAL, VERTICAL }
