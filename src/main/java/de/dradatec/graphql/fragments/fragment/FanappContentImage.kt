/*
 * Holds a content image's id, optional title and nested image. Equality, hashing and text form are
 * written out by hand and compare all fields by value.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

class FanappContentImage(
    val id: String,
    val title: String?,
    val image: Image
) : Fragment.Data {
    /**
     * Wraps the image-preset fragment together with the __typename it was read with; two images
     * are equal only if both match.
     */
    class Image(
        val __typename: String,
        val fanappImagePresetFragment: FanappImagePresetFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            val that = other as Image
            if (__typename != that.__typename) return false
            if (fanappImagePresetFragment != that.fanappImagePresetFragment) return false

            return true
        }

        /**
         * Combines the two field hashes with the usual multiplier 31, so the result depends on
         * field order.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fanappImagePresetFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanappContentImage) return false

        val that = other as FanappContentImage
        if (id != that.id) return false
        if (title != that.title) return false
        if (image != that.image) return false

        return true
    }

    /**
     * Follows the same field order as equals, keeping equal objects on equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null title adds 0, so with title null the result is 31 times id.hashCode(), plus 0,
        // before the image is mixed in.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "FanappContentImage(id=$id, title=$title, image=$image)"
    }
}
