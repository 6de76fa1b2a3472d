/*
 * Shows the state's menu items that pass showInMenu as cards in a TeaserRow, under an upper-cased
 * "My Services" header. Colors and sizes come from MyServicesDefaults unless the caller passes its
 * own. Each card click sends the item's menu id to actions.onCardClick, so the caller decides what
 * a click does. MyServiceCard draws one card: an icon above a one-line title, both tinted with the
 * content color.
 */
package com.jalnenix.compose.myfcbayern.myservices

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuItem

import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserRow
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcbSansTypography
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.util.Locale

import kotlinx.collections.immutable.toImmutableList

/**
 * The list is filtered again each time this function recomposes, and the result becomes an
 * immutable list. Items for which showInMenu is false never reach TeaserRow, so they get no card
 * and no click handler.
 */
@Composable
fun MyServices(
    state: MyServicesState,
    actions: MyServicesActions,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: MyServicesColors = MyServicesDefaults.myServicesColors(),
    sizes: MyServicesSizes = MyServicesDefaults.myServicesSizes(),
) {
    // Each card gets a fixed width of sizes.cardWidth. Its height then follows from
    // MyServicesDefaults.aspectRatio, applied last in the card's modifier chain.
    TeaserRow(
        teasers = state.items.filter { it.showInMenu() }.toImmutableList(),
        modifier = modifier,
        state = listState,
        cell = TeaserCell.Fixed(width = sizes.cardWidth),
        rowCell = TeaserCell.Adaptive(fraction = 1f),
        spacerHeight = sizes.titleSpacing,
        horizontal = when (AppTheme.deviceCategory) {
            // Phones align the row to the start, and both tablet orientations center it. Because
            // this when is used as a value, it must cover every DeviceCategory, so a new category
            // needs a branch here before the code compiles.
            DeviceCategory.Phone -> Alignment.Start
            DeviceCategory.TabletPortrait,
            DeviceCategory.TabletLandscape -> Alignment.CenterHorizontally
        },
        values = contentPadding,
        header = {
            Text(
                text = localize("myfcbayern_services_title", "My Services").uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(),
                color = colors.title,
                fontSize = sizes.titleFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcbSansTypography.default.fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = sizes.titleLineHeight
            )
        },
        teaser = { _, item ->
            MyServiceCard(
                item = item,
                contentColor = colors.content,
                fontSize = sizes.cardFontSize,
                modifier = Modifier
                    .clickable(onClick = { actions.onCardClick(item.menuId.id) })
                    .clip(MyServicesDefaults.shape)
                    .background(colors.container)
                    .aspectRatio(MyServicesDefaults.aspectRatio)
            )
        }
    )

}

/**
 * The caller's modifier supplies the click handler, clip shape, background and aspect ratio. This
 * function only lays out the contents inside them.
 */
@Composable
private fun MyServiceCard(
    item: MenuItem,
    contentColor: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier
) {
    // The modifier pads by 8dp at the sides and 16dp at the top and bottom. fillMaxHeight takes
    // the height the aspect ratio leaves, and wrapContentHeight then centers the icon and text
    // block vertically within it.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .padding(top = 16.dp, bottom = 16.dp)
            .fillMaxHeight()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A string resource is used when titleRes is set, and titleKey is localized only when
        // titleRes is null. The same title is used as the icon's content description and as the
        // visible text.
        val title = item.menuId.titleRes?.let { stringResource(it) }
            ?: localize(item.menuId.titleKey)
        // A null iconKey falls back to the placeholder drawable, so every card shows an icon.
        val icon = item.menuId.iconKey ?: R.drawable.menu_placeholder
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier
                .size(54.dp),
            tint = contentColor
        )
        // A fixed 10dp gap keeps the text apart from the 54dp icon at every card size.
        Spacer(Modifier.height(10.dp))
        // maxLines = 1 keeps every card's text block the same height, so a long title is cut off
        // rather than wrapped.
        Text(
            text = title,
            color = contentColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fcbSansTypography.default.fontFamily,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

}
