/*
 * A category node linking to its parent category, or null when it has none.
 */
package com.jalnenix.fcb.model.bootstrap

data class BootstrapPushCategoryLeaf(
    override val id: String, val parent: BootstrapPushCategoryParent?
) : BootstrapPushCategory()
