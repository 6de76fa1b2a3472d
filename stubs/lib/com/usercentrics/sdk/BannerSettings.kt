// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry): the
// look of the consent banner.
package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt

data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
)

data class GeneralStyleSettings(
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundModalHeader: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val buttonTextColor: Int? = null,
    @ColorInt val backgroundModalBody: Int? = null,
    @ColorInt val descriptionDividerColor: Int? = null,
    @ColorInt val descriptionBorderColor: Int? = null,
    val bannerFont: BannerFont? = null,
    val iconImage: UsercentricsImage? = null,
)

data class FirstLayerStyleSettings(
    @ColorInt val ctaPrimaryBackground: Int? = null,
    @ColorInt val ctaPrimaryText: Int? = null,
    @ColorInt val ctaSecondaryBackground: Int? = null,
    @ColorInt val ctaSecondaryText: Int? = null,
    @ColorInt val ctaSecondaryBorder: Int? = null,
    @ColorInt val linkColor: Int? = null,
)

data class BannerFont(
    val context: Context,
    val fontRes: Typeface,
    val fontSize: Float,
)
