/*
 * Maps either scriptlet fragment type to a ScriptletState, or to null when its id is not a valid
 * UUID. Only the Fanapp variant turns an empty title into null.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import de.dradatec.graphql.fragments.fragment.FanappScriptletFragment
import de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID

public fun FanappScriptletFragment.toScriptletState(): ScriptletState? {
    // UUID.fromString throws on a malformed id, so that case ends here with a null state.
    val uuid = Try { UUID.fromString(id) }.unwrapOr(null) ?: return null
    return ScriptletState(
        id = uuid,
        title = title?.takeIf { it.isNotEmpty() },
        content = content,
    )
}

public fun ScriptletFragment.toScriptletState(): ScriptletState? {
    val uuid = Try { UUID.fromString(id) }.unwrapOr(null) ?: return null
    return ScriptletState(
        id = uuid,
        title = title,
        content = content
    )
}
