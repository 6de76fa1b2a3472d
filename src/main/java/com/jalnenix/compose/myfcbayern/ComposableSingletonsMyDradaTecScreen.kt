/*
 * Holds composable lambdas as singletons so that they are created once rather than on each use.
 * One renders the screen inside a Box on the app background, with a UiState whose content,
 * services, jersey configuration and shop configuration are all Success dummy or default values.
 * The other is a RowScope title renderer for accordion headers that shows the given string
 * centered and in upper case.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.jalnenix.compose.myfcbayern.myservices.MyServicesState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import java.util.Locale

object ComposableSingletonsMyDradaTecScreen {
    // Screen filled with dummy data on the app background
    private val screenPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.background(AppColor.appBackground)) {
            // Because every Response in the state is Success and activeVideo is null, the screen
            // renders its loaded layout with no video active. Side ornament, player config and the
            // set are empty, and the listeners do nothing.
            MyDradaTecScreen(
                state =
                    MyDradaTecViewModel.UiState(
                        activeVideo = null,
                        content = Response.Success(MyDradaTecContent.dummy),
                        services = Response.Success(MyServicesState.dummy),
                        jerseyConfiguration = Response.Success(JerseyConfiguration.default),
                        shopConfiguration = Response.Success(ShopConfiguration.empty),
                    ),
                SideOrnament.empty,
                VideoPlayerConfig.empty,
                emptySet(),
                null,
                emitEvent = {},
                emitPresenterEvent = {},
                modifier = Modifier,
            )
        }
    }

    /**
     * fillMaxWidth followed by wrapContentWidth lets the text take only its own width while being
     * centered in the full row. Upper-casing uses Locale.ROOT, so the result does not depend on
     * the device locale. Text longer than two lines is cut off with an ellipsis.
     */
    internal val accordionTitle: @Composable RowScope.(String) -> Unit = { title ->
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(),
            text = title.uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
