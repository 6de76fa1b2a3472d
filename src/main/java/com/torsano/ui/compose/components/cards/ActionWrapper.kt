/*
 * Wraps an Action and its optional analytics map together with where the tap came from: a card, a
 * story page or a clip. Each of the three subclasses also carries a CardActionScope through
 * ScopeProvider. openedReason derives an OpenedReason from whichever subclass is present.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.data.CardActionScope
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason

@Suppress("ConstructorParameterNaming")
internal sealed class ActionWrapper(
    internal val action: Action,
    internal val analyticsContext: HashMap<String, Any>?
) {

    internal class Card(
        action: Action,
        analyticsContext: HashMap<String, Any>?,
        override val scope: CardActionScope
    ) : ActionWrapper(action, analyticsContext), ScopeProvider

    internal class Story(
        action: Action,
        analyticsContext: HashMap<String, Any>?,
        override val scope: CardActionScope
    ) : ActionWrapper(action, analyticsContext), ScopeProvider

    internal class Clip(
        action: Action,
        analyticsContext: HashMap<String, Any>?,
        override val scope: CardActionScope
    ) : ActionWrapper(action, analyticsContext), ScopeProvider

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass requires a new
     * branch here.
     */
    internal val openedReason: OpenedReason
        get() = when(this) {
            is Card -> OpenedReason.CARD
            is Clip -> OpenedReason.CLIP_ACTION_BUTTON
            is Story -> OpenedReason.PAGE_ACTION_BUTTON
        }
}
