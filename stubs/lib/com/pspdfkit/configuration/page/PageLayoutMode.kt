// Stands in for PSPDFKit's page layout setting (com.pspdfkit), which no registry serves here.
package com.pspdfkit.configuration.page

enum class PageLayoutMode { SINGLE, DOUBLE, AUTO }
