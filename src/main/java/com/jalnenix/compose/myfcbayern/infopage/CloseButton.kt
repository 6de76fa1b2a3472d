package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The round close button in the info page's top corner.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = IconButton(
    onClick = onClick,
    modifier = modifier,
    content = ComposableSingletonsInfoPageFragmentKt.closeIcon,
)
