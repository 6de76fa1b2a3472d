// Stands in for PSPDFKit's error of a document view outside a FragmentActivity (com.pspdfkit), which
// no registry serves here.
package com.pspdfkit.jetpack.compose

class NonFragmentActivityException :
    IllegalStateException("DocumentView must be shown inside a FragmentActivity.")
