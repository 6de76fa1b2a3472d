package de.dradatec.miasanmia.ui.theme.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Each preview renders twice, in light and in night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewSkipButton() {
    FlowSkipButton(text = "Weiter") {}
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewArenaFakeToolbar() {
    ArenaFakeToolbar {}
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAppSwitch() {
    val activatedState = ActivationState.Activated
    AppSwitch(
        checked = activatedState,
        onCheckedChange = {}
    )
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewOutlinedButton() {
    AppOutlinedButton(onClick = {}) {
        AppText(text = "Label")
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewBAckButton() {
    FlowBackButton({}, Modifier)
}

// Wallet-specific ContextLine

@Composable
fun WalletContextLine(
    text: String,
    icon: ImageVector,
    card: WalletCard?,
    onClick: (WalletCard?) -> Unit,
) {
    // The click handler binds the card into a no-argument lambda for ContextLine. Keying remember
    // on both onClick and card rebuilds it when either changes, so a click never reports a stale
    // card; otherwise the same lambda instance is reused across recompositions.
    ContextLine(
        text,
        icon,
        remember(onClick, card) { { onClick(card) } }
    )
}

// Article-specific ContextLine

@Composable
fun ArticlePreviewContextLine(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // No card to bind here, so onClick passes straight through.
    ContextLine(text, icon, onClick)
}
