/*
 * Holds bootstrap settings for the info page and its background, logo and hero image, decoded by
 * kotlinx.serialization; every field and nested string is nullable, so callers must check each
 * level.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys come from the SerialName values, not the property names.
 */
@Serializable
data class BootstrapMyDradaTec(
    @SerialName("myfcbayern-info-page")
    val infoPageContentId: ByLanguage<String?>?,
    @SerialName("myfcbayern-info-page-hero-image")
    val infoPageHeroImage: InfoPageBackground<ByLanguage<String?>?>?,
    @SerialName("myfcbayern-background-image")
    val myDradaTecBackground: MyDradaTecBackground?,
    @SerialName("myfcbayern-logo-infopage")
    val infoPageLogo: ByTheme<String?>?
)
