// Stands in for PSPDFKit's document listener (com.pspdfkit), which no registry serves here: told when
// the viewer shows another page.
package com.pspdfkit.listeners

import com.pspdfkit.document.PdfDocument

interface DocumentListener {
    fun onPageChanged(document: PdfDocument, pageIndex: Int) {}
}
