package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Singletons with composable declarations from [PlayerProfileShopSheet]
 */
internal object PlayerProfileShopSheetSingletons {

    /**
     * Label of the button that expands the sheet
     */
    val openSheetButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Öffne Bottom Sheet")
    }


    /**
     * Preview content showing [PlayerProfileShopSheet]
     */
    val shopSheetPreview: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.FullyExpanded)
        var config by remember { mutableStateOf(JerseyConfiguration.default) }

        AppSurface(color = Color.White) {
            // The reopen button sits in the same column as the sheet, so after the sheet is hidden
            // the button can set it back to FullyExpanded.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Button to reopen sheet
                Button(
                    onClick = { sheetState.currentDetent = SheetDetent.FullyExpanded },
                    content = openSheetButtonLabel
                )

                // The configuration is held in state outside the sheet and written back through
                // onJerseyChange, so a choice survives hiding and reopening the sheet. Both
                // onBuyClick and dismiss only hide the sheet: the URL passed to onBuyClick is
                // ignored here. The sheet is rebuilt from the same state on each expand.
                PlayerProfileShopSheet(
                    config,
                    ShopConfiguration(emptyMap()),
                    null,
                    onJerseyChange = { config = it },
                    onBuyClick = { _: UrlString.Complete -> sheetState.currentDetent = SheetDetent.Hidden },
                    bottomSheetState = sheetState,
                    onDismiss = { sheetState.currentDetent = SheetDetent.Hidden }
                )
            }
        }
    }


    /**
     * Label of the shop link button
     */
    val shopLinkButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = localize("player_shop_link_title", "Zum Shop"),
        )
    }
}
