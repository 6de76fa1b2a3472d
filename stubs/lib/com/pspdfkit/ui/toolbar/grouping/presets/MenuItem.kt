// Stands in for PSPDFKit's toolbar item group (com.pspdfkit), which no registry serves here: the id
// of a group of the annotation creation toolbar and the ids of the items it holds.
package com.pspdfkit.ui.toolbar.grouping.presets

import androidx.annotation.IdRes

class MenuItem(
    @IdRes val groupId: Int,
    @IdRes val containedItemIds: IntArray,
)
