// Stands in for PSPDFKit's record of how a signature was entered (com.pspdfkit), which no registry
// serves here: only the type the copied signature listener names.
package com.pspdfkit.ui.signatures;

public final class SignatureUiData {
}
