/*
 * Builds the Compose onboarding flow for the Tippspiel feature: a full-screen pager over a
 * darkened background image, one page per TSOPage entry, with a dot indicator below it.
 * TippspielOnboarding owns the pager state and picks, for each page index, which page composable
 * to render, passing down the onFinish, onCancel and onToSettings callbacks. The page composables
 * hold no state of their own and only invoke those callbacks. Each page starts with Header, which
 * shows either a title next to a red badge drawn by DiagonalRoundedShape or the logo, plus an
 * end-aligned cancel button. storeShown records the shown flag in preferences, and none of the
 * composables here call it.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.batch.android.Batch
import com.jalnenix.fcb.R
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Persists the onboarding-shown flag through PrefsHelper. No composable in this file calls it, so
 * the flag is set only when some caller invokes it explicitly.
 */
fun storeShown(context: Context) {
    PrefsHelper.setTippspielOnboardingShown(context)
}

/**
 * Top row shared by all pages. A non-null title shows the badge and the uppercased title. A null
 * title shows only the centered logo. The cancel button at the end edge is present in both cases.
 */
@Composable
private fun Header(
    title: String?,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed 64dp height keeps every page's top row the same size, whether a title or the logo
    // is shown.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(64.dp)) {
        if (title != null) {
            Box(Modifier.align(Alignment.CenterStart)) {
                // The badge background is a 70 by 30 dp red shape. It is composed before the
                // label, so the label is drawn on top of it.
                DiagonalRoundedShape(height = 30.dp, 70.dp)
                Text(
                    localize("tippspiel_new_label"),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterStart),
                    style = AppTheme.typography.default.copy(
                        color = Color.White,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                        lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
                    )
                )
            }

            // The 60dp horizontal padding keeps the centered title clear of the badge on the left
            // and the cancel button on the right. Long titles wrap within that narrower width.
            Text(
                title.uppercase(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 60.dp),
                style = AppTheme.typography.default.copy(
                    color = Color.White,
                    fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                    fontWeight = FontWeight.Bold,
                    lineHeight = MaterialTheme.typography.headlineMedium.lineHeight
                ),
                textAlign = TextAlign.Center
            )
        } else {
            // Without a title, only the logo appears in the middle, and no badge is drawn.
            Image(
                painterResource(id = R.drawable.fcb_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // This is the last child of the Box, so it sits above the others at the end edge and
        // receives taps there. It forwards them to onCancel.
        IconButton(
            onClick = { onCancel() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 8.dp),
        ) {
        }
    }

}

/**
 * Hosts the whole flow. page selects which entry to show first, and loggedIn only affects the
 * label on the login page's button.
 */
@Composable
fun TippspielOnboarding(
    onFinish: () -> Unit,
    onCancel: () -> Unit,
    onToSettings: () -> Unit,
    modifier: Modifier = Modifier,
    page: TSOPage? = null,
    loggedIn: Boolean?,
) {
    // Read from the Batch SDK during composition. True means the user has not opted out of Batch,
    // which switches the Push page's text and hides its settings button.
    val batchActive = !Batch.isOptedOut(LocalContext.current)
    // Page order follows the declaration order of the TSOPage entries. The pager count, the
    // indicator and the index lookups all derive from this one list.
    val pages = TSOPage.entries.toMutableList()
    val pagerState = rememberPagerState(
        pageCount = { pages.size },
    )

    LaunchedEffect(page) {
        // indexOf yields -1 when page is null, and maxOf clamps that to the first page. For
        // example, page = null gives max(-1, 0) = 0, while an entry at index 3 scrolls to 3. The
        // effect reruns whenever the caller passes a different page, and scrollToPage jumps there
        // without animation.
        val targetPage = maxOf(pages.indexOf(page), 0)
        // The jump to the requested page happens whenever it differs from the current page.
        if (targetPage != pagerState.currentPage) {
            pagerState.scrollToPage(targetPage)
        }
    }

    Box(
        modifier = modifier
    ) {
        // The image is cropped to fill the Box behind the pager. The 40% black overlay drawn next
        // darkens it so the white text stays readable.
        Image(
            painter = painterResource(R.drawable.background_tippspiel_onboarding),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
        )

        // The three padding calls add up to 58dp at the top (48 + 10) and 108dp at the bottom (48
        // + 60). This leaves room below the pages for the indicator, which sits 52dp above the
        // bottom edge.
        HorizontalPager(
            state = pagerState, modifier = Modifier
                .padding(vertical = 48.dp)
                .padding(bottom = 60.dp)
                .padding(top = 10.dp)
        ) { pageIndex ->
            BoxWithConstraints(Modifier.fillMaxHeight()) {
                // maxHeight is the page height measured by BoxWithConstraints. Giving each page at
                // least that height lets SpaceBetween in the page columns spread content over the
                // full page, while taller content still scrolls.
                val pageModifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                // verticalScroll measures its content with unbounded height, so the minimum height
                // is applied again after it to keep short pages full height.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()) // Explicitly scrollable
                        .heightIn(min = maxHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // getOrNull returns null for an index outside the list, and that null case
                    // falls through to the Welcome branch below.
                    when (pages.getOrNull(pageIndex)) {
                        TSOPage.Groups -> TippspielOnboarding2(
                            localize("tippspiel_page3_title"),
                            onCancel,
                            localize("tippspiel_page3_desc"),
                            OnboardingImage.Groups.byLocale(),
                            pageModifier
                        )

                        // When Batch is opted out, the page shows the disabled text and adds a
                        // button labelled from tippspiel_page4_settings that calls onToSettings.
                        // Otherwise no button is passed, and the page keeps a blank slot of the
                        // same height.
                        TSOPage.Push -> TippspielOnboarding2(
                            localize("tippspiel_page4_title"),
                            onCancel,
                            text = if (batchActive) {
                                localize("tippspiel_page4_desc_enabled")
                            } else {
                                localize("tippspiel_page4_desc_disabled")
                            },
                            OnboardingImage.Push.byLocale(),
                            pageModifier,
                            if (!batchActive) {
                                Pair(localize("tippspiel_page4_settings"), onToSettings)
                            } else null,
                        )

                        TSOPage.Design -> TippspielOnboarding2(
                            localize("tippspiel_page2_title"),
                            onCancel,
                            localize("tippspiel_page2_desc"),
                            OnboardingImage.Design.byLocale(),
                            pageModifier,
                        )

                        TSOPage.Welcome, null -> TippspielOnboarding1(onFinish, onCancel, pageModifier)
                        // loggedIn is passed through only to choose the label of the start button.
                        TSOPage.Login -> TippspielOnboarding5(onFinish, onCancel, pageModifier, loggedIn)
                    }
                }
            }
        }

        // The indicator uses the same list size as the pager, so the number of dots always matches
        // the number of pages.
        PageIndicator(
            pageCount = pages.size, pagerState, modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp)
        )

    }

}

/**
 * Generic feature page: a header with the title, a large image, a centered description, and an
 * optional full-width action button. actionButton pairs the button label with its click handler.
 */
@Composable
fun TippspielOnboarding2(
    title: String?,
    onCancel: () -> Unit,
    text: String,
    @DrawableRes image: Int,
    modifier: Modifier = Modifier,
    actionButton: Pair<String, (() -> Unit)>? = null

) {
    Column(
        modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(title, onCancel)

        // The image after this spacer is 60% of the screen height from the configuration, not of
        // the page. On a 720dp tall screen that is 432dp, so together with the header and text a
        // page can exceed the pager height and scroll.
        Spacer(Modifier.height(24.dp))

        // Image
        Image(
            painterResource(image),
            modifier = Modifier
                .fillMaxWidth()
                .height((LocalConfiguration.current.screenHeightDp * 0.6).dp)
                .padding(horizontal = 32.dp),
            contentScale = ContentScale.Fit,
            contentDescription = null,
        )

        Spacer(Modifier.height(16.dp))

        // Description
        Text(
            text,
            modifier = Modifier
                .padding(horizontal = 32.dp),
            style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
            ),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(24.dp))

        // Action button
        if (actionButton != null) {
            // The button uses the globalRed container color and 10 percent rounded corners,
            // matching the start button on the login page.
            Button(
                onClick = actionButton.second,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 32.dp),
                shape = RoundedCornerShape(10),
                colors = ButtonDefaults.buttonColors(AppColor.globalRed),
            ) {
                Text(
                    actionButton.first, style = AppTheme.typography.default.copy(
                        color = Color.White,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Normal,
                        lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
                    ), textAlign = TextAlign.Center
                )
            }
        } else {
            // This box has the same 40dp height as the button, so the column keeps one height with
            // or without an action, and content does not shift between pages.
            Box(Modifier.height(40.dp))
        }
    }
}

/**
 * Final page: logo header, title, login image, description, and a start button that always calls
 * onFinish. loggedIn only changes the button's label.
 */
@Composable
fun TippspielOnboarding5(
    onFinish: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    loggedIn: Boolean?
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(null, onCancel)

        Spacer(Modifier.height(24.dp))

        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                localize("tippspiel_page5_title"), style = AppTheme.typography.default.copy(
                    color = Color.White,
                    fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = MaterialTheme.typography.headlineLarge.lineHeight
                ), textAlign = TextAlign.Center
            )
        }
        // The image after this spacer is capped at 75% of the screen height rather than fixed, for
        // example 540dp on a 720dp screen. With ContentScale.Fit it fits inside that limit and
        // stays smaller when its intrinsic height is smaller.
        Spacer(Modifier.height(16.dp))


        // Image
        Image(
            painterResource(OnboardingImage.Login.byLocale()),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.75).dp)
                .padding(horizontal = 32.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.height(16.dp))

        // Description
        Text(
            localize("tippspiel_page5_desc"),
            modifier = Modifier
                .padding(horizontal = 32.dp),
            style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
            ),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // Action button
        Button(
            onClick = onFinish,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(10),
            colors = ButtonDefaults.buttonColors(AppColor.globalRed),
        ) {
            // Only an explicit true selects the logged-in label. Both false and null show the
            // unlogged label.
            Text(
                localize(
                    if (loggedIn == true) {
                        "tippspiel_page5_start_logged"
                    } else {
                        "tippspiel_page5_start_unlogged"
                    }
                ), style = AppTheme.typography.default.copy(
                    color = Color.White,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontWeight = FontWeight.Normal,
                    lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
                ), textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Stacks a drawable above a bold white caption, both centered across the full width the parent
 * allows.
 */
@Composable
fun IconColumn(
    @DrawableRes image: Int,
    text: String,
    modifier: Modifier = Modifier

) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painterResource(image), contentDescription = null
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text, style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
            )
        )
    }
}

/**
 * Draws one 8dp dot per page inside a gray rounded pill. It reads the pager state and never
 * changes it.
 */
@Composable
fun PageIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(16.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(Color.Gray)
            .padding(horizontal = 8.dp, vertical = 4.dp),

        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // it is the dot index. Reading pagerState.currentPage here recomposes the dots whenever
        // the current page changes, so exactly one dot is white while the pager is in range.
        repeat(pageCount) {
            Box(
                Modifier
                    .padding(4.dp)
                    .size(8.dp)
                    .clip(MaterialTheme.shapes.small)
                    .background(
                        if (pagerState.currentPage == it) {
                            Color.White
                        } else {
                            Color.LightGray
                        }
                    )
            )
        }
    }
}

/**
 * Welcome page: logo header, a two-part greeting, a description, three icon entries and a skip
 * link. The 32dp side padding is applied after the caller's modifier, so it insets the content
 * within the width the pager gives the page.
 */
@Composable
fun TippspielOnboarding1(
    onFinish: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp),

        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(null, onCancel)

        Spacer(Modifier.height(24.dp))

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(localize("tippspiel_page1_welcome1"), style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Normal,
                lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
            ), textAlign = TextAlign.Center)

            // A spacer with only a minimum height and no content resolves to that 16dp minimum.
            Spacer(Modifier.heightIn(min = 16.dp))

            Text(localize("tippspiel_page1_welcome2"), style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = MaterialTheme.typography.headlineLarge.lineHeight
            ), textAlign = TextAlign.Center)
        }


        Spacer(Modifier.height(48.dp))
        Text(
            localize("tippspiel_page1_desc"),

            style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Normal,
                lineHeight = MaterialTheme.typography.bodyLarge.lineHeight
            ), textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(48.dp))
        // spacedBy places 32dp between the three entries only, not before the first or after the
        // last.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IconColumn(R.drawable.tippspiel_onboarding_icon1, localize("tippspiel_page1_entry1"))
            IconColumn(R.drawable.tippspiel_onboarding_icon2, localize("tippspiel_page1_entry2"))
            IconColumn(R.drawable.tippspiel_onboarding_icon3, localize("tippspiel_page1_entry3"))
        }

        Spacer(Modifier.height(48.dp))
        // The skip link calls onFinish, the same callback as the login page's start button.
        // Because clickable comes before padding, the 24 by 12 dp padding is part of the tappable
        // area.
        Text(
            localize("tippspiel_skip_onboarding"),
            modifier = Modifier
                .clickable(onClick = { onFinish() })
                .padding(horizontal = 24.dp, vertical = 12.dp),
            style = AppTheme.typography.default.copy(
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                fontWeight = FontWeight.Normal,
                lineHeight = MaterialTheme.typography.bodyMedium.lineHeight
            ), textAlign = TextAlign.Center
        )
    }
}

/**
 * Design-time preview on a 400 by 720 dp portrait phone spec at 440 dpi.
 */
@Preview(
    device = "spec:width=400dp,height=720dp,dpi=440,orientation=portrait",
    name = "PHONE"
)
@Composable
private fun Test() {
    AppTheme() {

    }
}

/**
 * Draws a filled globalRed shape of the given size with straight top and left edges. A curve on
 * the right pulls the bottom edge short of the full width.
 */
@Composable
fun DiagonalRoundedShape(height: Dp, width: Dp) {
    // size is in pixels, so the curve scales with the requested dp size. For the 70 by 30 dp
    // badge, the top edge spans the full 70dp, the control point lies at 56dp on the bottom line,
    // and the bottom edge ends 42dp from the left.
    Canvas(modifier = Modifier
        .width(width)
        .height(height),
        onDraw = {
            val scaledWidth = size.width
            val scaledHeight = size.height

            // Shape with a straight top and left edge and a curved right edge
            val diagonalPath = Path().apply {
                // Start from top-left corner
                moveTo(0F, 0F)

                // Draw the top edge
                lineTo(scaledWidth, 0F)

                // Curve from the top-right down to the bottom edge
                quadraticTo(
                    scaledWidth * 0.8F, scaledHeight, // Control point
                    scaledWidth * 0.6F, scaledHeight  // End point on the bottom edge
                )

                // Draw the bottom edge back to the left side
                lineTo(0F, scaledHeight)

                // Close the path to create the shape
                close()
            }

            // Draw the path on the canvas with the specified color
            drawPath(diagonalPath, AppColor.globalRed)
        })
}
