/*
 * A category node that holds the leaf categories grouped under it.
 */
package com.jalnenix.fcb.model.bootstrap

data class BootstrapPushCategoryParent(
    override val id: String, val children: List<BootstrapPushCategoryLeaf>
) : BootstrapPushCategory()
