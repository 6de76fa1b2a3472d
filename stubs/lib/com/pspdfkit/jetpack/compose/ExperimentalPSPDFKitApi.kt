// Stands in for PSPDFKit's marker of its experimental API (com.pspdfkit), which no registry serves here.
package com.pspdfkit.jetpack.compose

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPSPDFKitApi
