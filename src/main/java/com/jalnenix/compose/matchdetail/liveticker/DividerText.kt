/*
 * A divider label with optional home and away logos and an invalid flag that defaults to false.
 */
package com.jalnenix.compose.matchdetail.liveticker

import de.dradatec.miasanmia.tools.ImageSource

internal data class DividerText(
    val text: String,
    val homeLogo: ImageSource? = null,
    val awayLogo: ImageSource? = null,
    val invalid: Boolean = false,
)
