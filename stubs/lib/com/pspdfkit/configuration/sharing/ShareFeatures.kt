// Stands in for PSPDFKit's share settings (com.pspdfkit), which no registry serves here.
package com.pspdfkit.configuration.sharing

import java.util.EnumSet

enum class ShareFeatures {
    DOCUMENT_SHARING, TEXT_SHARING, IMAGE_SHARING;

    companion object {
        @JvmStatic
        fun none(): EnumSet<ShareFeatures> = EnumSet.noneOf(ShareFeatures::class.java)

        @JvmStatic
        fun all(): EnumSet<ShareFeatures> = EnumSet.allOf(ShareFeatures::class.java)
    }
}
