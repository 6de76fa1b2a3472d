package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.localization.Language
import kotlinx.parcelize.Parcelize

/**
 * The id of a CMS channel, e.g. "dradatec.com-de" (see [fcbChannelId]).
 */
@JvmInline
@Immutable
@Parcelize
value class ChannelId(val raw: String) : Parcelable {

    /**
     * Content of the member channels asks for the member permission; every other channel is free.
     */
    fun toPaywallPermissions(): Set<ContentPaywall> =
        if (myDradaTec.contains(this)) setOf(ContentPaywall.MyDradaTec) else emptySet()

    companion object {
        val empty: ChannelId = ChannelId("")

        /**
         * The member channels in every language.
         */
        val myDradaTec: Set<ChannelId> get() = Language.entries.map { it.myDradaTecChannelId }.toSet()
    }
}
