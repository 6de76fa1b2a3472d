// Stands in for PSPDFKit's signature picker listener (com.pspdfkit), which no registry serves here:
// the two callbacks whose default bodies the copied OnSignaturePickedListener$_CC holds; both do
// nothing unless overridden.
package com.pspdfkit.signatures.listeners;

import androidx.annotation.NonNull;

import com.pspdfkit.signatures.Signature;
import com.pspdfkit.ui.signatures.SignatureUiData;

public interface OnSignaturePickedListener {
    default void onSignatureCreated(@NonNull Signature signature, boolean isSignatureSaved) {
    }

    default void onSignatureUiDataCollected(@NonNull Signature signature, @NonNull SignatureUiData signatureUiData) {
    }
}
