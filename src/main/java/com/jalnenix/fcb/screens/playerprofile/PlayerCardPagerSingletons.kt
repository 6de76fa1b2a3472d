/*
 * Holds composable lambdas for the player card pager as properties of one object, so each lambda
 * is a single instance that callers can pass by reference. The preview lambda creates a pager
 * state with four pages and hands it to HorizontalCardPager with the theme's large horizontal
 * padding. It passes pageContent as the page renderer, which colors each page by the parity of its
 * index. For example, pages 0 to 3 show red, blue, red, blue. The badge lambda has
 * AnimatedVisibilityScope as its receiver, so it can be passed only where that scope is supplied,
 * such as AnimatedVisibility content.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Singletons with composable declarations from PlayerCardPager
 */
internal object PlayerCardPagerSingletons {

    /**
     * Pager page content: alternating red and blue pages
     */
    val pageContent: @Composable ((Int) -> Unit) = { page: Int ->
        Box(
            modifier = Modifier
                .background(if (page % 2 == 0) Color.Red else Color.Blue)
                .fillMaxSize()
        )
    }


    /**
     * Lambda wrapper for [HorizontalCardPager]
     */
    val cardPagerPreview: @Composable () -> Unit = {
        HorizontalCardPager(
            state = rememberPagerState(pageCount = { 4 }),
            contentPadding = PaddingValues(horizontal = AppTheme.spacing.large),
            pageContent = pageContent
        )
    }

    /**
     * Empty content taking an index
     */
    val emptyPageContent: @Composable ((Int) -> Unit) = {}

    /**
     * Round checkmark badge shown inside AnimatedVisibility
     */
    val checkmarkBadge: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(AppColor.globalBlue),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon fills the 32 dp circle minus 6 dp padding on each side, leaving a 20 dp
            // glyph. It is tinted white over the global blue background, and the clip keeps it
            // inside the circle.
            Icon(
                painter = painterResource(R.drawable.checkmark_jersey_config),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(6.dp),
                tint = Color.White
            )
        }
    }
}
