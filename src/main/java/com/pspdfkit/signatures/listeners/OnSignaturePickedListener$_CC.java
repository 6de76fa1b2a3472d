/*
 * Provides static no-op bodies for two signature listener callbacks. Each takes the listener
 * instance first, followed by that callback's own arguments, and calling either one has no effect.
 */
package com.pspdfkit.signatures.listeners;

import androidx.annotation.NonNull;

import com.pspdfkit.signatures.Signature;
import com.pspdfkit.ui.signatures.SignatureUiData;

public abstract class OnSignaturePickedListener$_CC {

    public static void $default$onSignatureCreated(@NonNull OnSignaturePickedListener listener, @NonNull Signature signature, boolean flag) {

    }

    public static void $default$onSignatureUiDataCollected(@NonNull OnSignaturePickedListener listener, @NonNull Signature signature, @NonNull SignatureUiData signatureUiData) {

    }
}
