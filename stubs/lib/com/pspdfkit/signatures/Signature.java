// Stands in for PSPDFKit's signature (com.pspdfkit), which no registry serves here: only the type the
// copied signature listener names; nothing here creates signatures.
package com.pspdfkit.signatures;

public final class Signature {
}
