/*
 * Maps two distinct fragment types onto the same TagCollectionState, so the UI needs only one
 * model. Both turn a null title into an empty string and copy each tag's key and name one to one,
 * keeping the order.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment

fun TagCollectionFragment.toTagCollectionState(): TagCollectionState =
    TagCollectionState(
        title = title.orEmpty(),
        tags =
            tags.map { fragment ->
                Tag(
                    key = fragment.key,
                    name = fragment.name,
                )
            },
    )

/**
 * Matches the mapping above field for field, so a change to one should be made to both.
 */
fun FanappTagCollectionFragment.toTagCollectionState(): TagCollectionState =
    TagCollectionState(
        title = title.orEmpty(),
        tags =
            tags.map { fragment ->
                Tag(
                    key = fragment.key,
                    name = fragment.name,
                )
            },
    )
