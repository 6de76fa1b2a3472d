/*
 * Holds three fixed composable lambdas for the wallet's "add card" control. They are created once
 * as properties of a singleton object, so each caller reuses the same lambda instance as slot
 * content. This avoids allocating a new lambda on every recomposition.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/* Cached composable lambdas used by WalletComposer. */
internal object ComposableSingletonsWalletComposer {
    /**
     * Label text is a hard-coded literal rather than a string resource, drawn in fixed blue at 14
     * sp.
     */
    internal val addCardLabel: @Composable () -> Unit = @Composable {
        Text(
            text = "Karte hinzufügen",
            color = Color.Blue,
            fontSize = 14.sp
        )
    }

    /**
     * Same 36 dp outlined Add icon as themedAddIcon; the only difference is the fixed blue tint.
     */
    internal val blueAddIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Add,
            contentDescription = "Add to wallet",
            modifier = Modifier.size(36.dp),
            tint = Color.Blue
        )
    }

    /**
     * Tint comes from AppColor.defaultFontColor, read when the lambda composes, so it follows the
     * active theme.
     */
    internal val themedAddIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Add,
            contentDescription = "Add to wallet",
            modifier = Modifier.size(36.dp),
            tint = AppColor.defaultFontColor
        )
    }
}
