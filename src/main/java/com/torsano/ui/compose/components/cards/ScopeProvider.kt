package com.torsano.ui.compose.components.cards

import com.torsano.data.CardActionScope

/** An action that carries the scope it runs in. */
internal interface ScopeProvider {
    val scope: CardActionScope
}
