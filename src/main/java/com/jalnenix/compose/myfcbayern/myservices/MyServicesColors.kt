/*
 * Groups three colors; @Immutable promises Compose they never change after construction.
 */
package com.jalnenix.compose.myfcbayern.myservices

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class MyServicesColors(
    val title: Color,
    val container: Color,
    val content: Color,
)
