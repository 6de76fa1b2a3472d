/*
 * Collects cached composable lambdas used as slot content by the wallet elements. Each is a
 * property of a singleton object, so the same instance is reused across recompositions. Several
 * are typed with a scope receiver (LazyItemScope, ColumnScope, RowScope), which lets them be
 * passed directly where such scoped content is expected.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R

/* Cached composable lambdas used by WalletElements. */
internal object ComposableSingletonsWalletElements {

    /**
     * Fixed idle state: isLoading is false and reload is a no-op, so the block never shows loading
     * and its reload action has no effect.
     */
    internal val idleFirstSyncBlock: @Composable () -> Unit = @Composable {
        WalletFirstSyncBlock(
            isLoading = false,
            reload = {}
        )
    }

    /**
     * LazyItemScope receiver lets this be used as a lazy list item; it adds 16 dp of horizontal
     * space before the filter items.
     */
    internal val filterRowLeadingSpacer: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Same 16 dp width as the leading spacer, giving symmetric padding after the last filter item.
     */
    internal val filterRowTrailingSpacer: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * The Box fills all space the enclosing column gives it and centres a 64 dp wallet vector icon
     * inside it.
     */
    internal val emptyWalletIcon: @Composable ColumnScope.() -> Unit = @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_wallet),
                contentDescription = "Empty Wallet",
                modifier = Modifier.size(64.dp)
            )
        }
    }

    /**
     * RowScope receiver means this is placed as row content; it draws a 42 dp filled Add icon with
     * no explicit tint.
     */
    internal val walletSyncIcon: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "wallet sync",
            modifier = Modifier.size(42.dp)
        )
    }
}
