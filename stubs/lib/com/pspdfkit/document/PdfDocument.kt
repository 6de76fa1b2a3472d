// Stands in for PSPDFKit's open document (com.pspdfkit), which no registry serves here: where it was
// read from and how many pages it has.
package com.pspdfkit.document

import android.net.Uri

class PdfDocument(
    val documentUri: Uri,
    val pageCount: Int,
)
