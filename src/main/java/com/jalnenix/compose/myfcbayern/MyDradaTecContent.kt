/*
 * Holds one page of content: an id, an optional author, an optional stage and an ordered list of
 * blocks. Equality, hash code and string form are written by hand, field by field. As a result,
 * two separately built instances with equal fields compare equal. Together with @Immutable, this
 * lets Compose treat a new but equal instance as unchanged.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.ScriptletState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.welcome.WelcomeState
import de.dradatec.miasanmia.ui.stages.StageState

@Immutable
class MyDradaTecContent(
    val id: String,
    val author: String?,
    val stage: StageState?,
    val contentBlocks: List<MyDradaTecContentBlock>
) {
    companion object {
        /**
         * This blank instance has an empty id, no author, no stage and no blocks. It is private,
         * so only the companion can reach it.
         */
        private val empty: MyDradaTecContent = MyDradaTecContent(
            id = "",
            author = null,
            stage = null,
            contentBlocks = emptyList()
        )
        /**
         * This sample holds a welcome block, then a scriptlet block, then six identical tag
         * collection blocks, each built from its state type's own dummy.
         */
        val dummy: MyDradaTecContent = MyDradaTecContent(
            id = "",
            author = null,
            stage = null,
            contentBlocks = listOf(
                MyDradaTecContentBlock.Welcome(WelcomeState.dummy),
                MyDradaTecContentBlock.Scriptlet(ScriptletState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
            )
        )
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. The block lists
     * compare pairwise in order, so the same blocks in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDradaTecContent) return false

        if (id != other.id) return false
        if (author != other.author) return false
        if (stage != other.stage) return false
        if (contentBlocks != other.contentBlocks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null author or stage adds 0, which keeps hashCode consistent with equals when both
        // sides hold null.
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (stage?.hashCode() ?: 0)
        result = 31 * result + contentBlocks.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyDradaTecContent(id=$id, author=$author, stage=$stage, contentBlocks=$contentBlocks)"
    }
}
